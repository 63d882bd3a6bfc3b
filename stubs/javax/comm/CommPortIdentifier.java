/*
 * Stand-in for the Java Communications API (javax.comm), which no package registry serves. It
 * keeps only the members this program calls and hands the real work on to jSerialComm.
 */
package javax.comm;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import com.fazecast.jSerialComm.SerialPortInvalidPortException;

/** Names one serial port of this machine; open gives the port itself. */
public class CommPortIdentifier {
   private final com.fazecast.jSerialComm.SerialPort port;

   private CommPortIdentifier(com.fazecast.jSerialComm.SerialPort port) {
      this.port = port;
   }

   /** The serial ports that jSerialComm finds on this machine. */
   public static Enumeration getPortIdentifiers() {
      Vector<CommPortIdentifier> ids = new Vector<CommPortIdentifier>();
      for (com.fazecast.jSerialComm.SerialPort found : com.fazecast.jSerialComm.SerialPort.getCommPorts()) {
         ids.add(new CommPortIdentifier(found));
      }
      return ids.elements();
   }

   /** The port of that name or path, such as /dev/ttyUSB0, COM1 or a pseudo-terminal. */
   public static CommPortIdentifier getPortIdentifier(String portName) throws NoSuchPortException {
      try {
         return new CommPortIdentifier(com.fazecast.jSerialComm.SerialPort.getCommPort(portName));
      }
      catch (SerialPortInvalidPortException e) {
         throw new NoSuchPortException(e.getMessage());
      }
   }

   /** Opens the port for this program alone. The owner's name and the wait are not used. */
   public SerialPort open(String appName, int timeout) throws PortInUseException {
      if (!port.openPort()) {
         throw new PortInUseException("in use, or not a serial port");
      }
      return new SerialPort() {
         public String getName() {
            return port.getSystemPortPath();
         }

         public void setSerialPortParams(int baudrate, int dataBits, int stopBits, int parity) throws UnsupportedCommOperationException {
            if (!port.setComPortParameters(baudrate, dataBits, stopBits, parity)) {
               throw new UnsupportedCommOperationException(getName() + " refuses " + baudrate + " baud");
            }
         }

         public OutputStream getOutputStream() {
            return port.getOutputStream();
         }
      };
   }
}
