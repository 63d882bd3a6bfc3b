/*
 * Stand-in for the Java Communications API (javax.comm), which no package registry serves. It
 * keeps only the members this program calls; the port that CommPortIdentifier.open gives hands
 * the real work on to jSerialComm.
 */
package javax.comm;

import java.io.IOException;
import java.io.OutputStream;

/** An open serial port. The line settings take jSerialComm's values, so they pass through as they are. */
public abstract class SerialPort {
   public static final int DATABITS_8 = 8;
   public static final int STOPBITS_1 = com.fazecast.jSerialComm.SerialPort.ONE_STOP_BIT;
   public static final int PARITY_NONE = com.fazecast.jSerialComm.SerialPort.NO_PARITY;

   public abstract String getName();

   public abstract void setSerialPortParams(int baudrate, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException;

   public abstract OutputStream getOutputStream() throws IOException;
}
