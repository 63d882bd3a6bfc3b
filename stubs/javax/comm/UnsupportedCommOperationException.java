/*
 * Stand-in for the Java Communications API (javax.comm), which no package registry serves; the
 * ports behind it are jSerialComm's.
 */
package javax.comm;

public class UnsupportedCommOperationException extends Exception {
   public UnsupportedCommOperationException(String message) {
      super(message);
   }
}
