/*
 * Stand-in for the Java Communications API (javax.comm), which no package registry serves; the
 * ports behind it are jSerialComm's.
 */
package javax.comm;

public class PortInUseException extends Exception {
   public PortInUseException(String message) {
      super(message);
   }
}
