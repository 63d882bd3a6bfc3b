/*
 * Helps the panel tests: a SerialPort that only answers its name, a depth-first search for a
 * button by its exact text, direct delivery of mouse events, and a hex dump that drains the
 * captured stream.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import javax.comm.SerialPort;
import javax.swing.AbstractButton;

/** What the panel tests share: a port that needs no device, finding a button, and reading the frames. */
class Panels {
   /**
    * setSerialPortParams does nothing and getOutputStream gives null, so each test passes its own
    * ByteArrayOutputStream to the panels.
    */
   static final SerialPort PORT = new SerialPort() {
      public String getName() {
         return "test port";
      }

      public void setSerialPortParams(int baudrate, int dataBits, int stopBits, int parity) {
      }

      public OutputStream getOutputStream() {
         return null;
      }
   };

   /**
    * Searches in component order, depth first, and returns the first exact match, or null when
    * none matches; calling doClick on that null makes a wrong label fail with a
    * NullPointerException.
    */
   static AbstractButton button(Container container, String text) {
      for (Component c : container.getComponents()) {
         if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
            return (AbstractButton) c;
         }
         if (c instanceof Container) {
            AbstractButton found = button((Container) c, text);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }

   static void mouse(Component button, int id) {
      // The event is sent straight to the button at point (1,1) with button 1 held, so it needs no
      // layout or focus.
      button.dispatchEvent(new MouseEvent(button, id, 0, InputEvent.BUTTON1_DOWN_MASK, 1, 1, 1, false, MouseEvent.BUTTON1));
   }

   /** The bytes written so far as upper-case hex pairs, one space apart; the stream is then emptied. */
   static String frames(ByteArrayOutputStream out) {
      StringBuilder hex = new StringBuilder();
      for (byte b : out.toByteArray()) {
         // b & 0xFF maps a byte to 0 to 255, so -1 prints as FF.
         hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02X", b & 0xFF));
      }
      // Emptied so the next call shows only bytes written after this one.
      out.reset();
      return hex.toString();
   }
}
