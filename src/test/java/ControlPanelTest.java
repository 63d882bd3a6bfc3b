/*
 * Checks the assembled window by capturing its writes in a ByteArrayOutputStream. It covers the
 * Menu frame, that the camera picked in the shared selector reaches frames from all three panels,
 * and that letter keys press buttons through the key bindings. Panels.frames reads and empties the
 * captured bytes, so each assertion sees only what the steps since the last one wrote.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ControlPanelTest {
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   /**
    * JUnit builds a fresh instance for each test, so each test starts with an empty stream and its
    * own window.
    */
   private final ControlPanel window = new ControlPanel(null, null, Panels.PORT, out, false);

   @Test
   public void menuCallsUpTheCameraMenu() {
      Panels.button(window, "Menu").doClick();
      assertEquals("FF 01 00 03 00 5F 63", Panels.frames(out));
   }

   @Test
   public void theChosenCameraReachesEveryPanel() {
      ((JComboBox) window.forCamAddrs.getComponent(1)).setSelectedIndex(4);
      Panels.button(window, "Restore(Q)").doClick();
      assertEquals("FF 05 00 03 00 63 6B", Panels.frames(out));
      Panels.button(window, "(N)ear").doClick();
      // One click gives a move frame, checksum 05 + 01 = 06, followed by a stop frame with
      // checksum 05.
      assertEquals("FF 05 01 00 00 00 06 FF 05 00 00 00 00 05", Panels.frames(out));
      Panels.button(window, "3").doClick();
      Panels.button(window, "Preset(E)").doClick();
      // The typed 3 becomes byte six, and the checksum is 05 + 07 + 03 = 0F.
      assertEquals("FF 05 00 07 00 03 0F", Panels.frames(out));
   }

   /** A key as the window's focus owner, here the Menu button, hands it to Swing's key bindings. */
   private void key(int id, int keyCode) {
      // processKeyBindings walks up from the event's source, so with the Menu button as source the
      // window's ancestor bindings fire without a shown, focused window.
      SwingUtilities.processKeyBindings(new KeyEvent(Panels.button(window, "Menu"), id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
   }

   private static void layOut(Container container) {
      // Gives every nested component real bounds; setSize alone lays out only the top level.
      container.doLayout();
      for (Component c : container.getComponents()) {
         if (c instanceof Container) {
            layOut((Container) c);
         }
      }
   }

   @Test
   public void aLetterKeyClicksTheButtonThatShowsIt() {
      // A mouse press arms a button only inside its bounds, so the window is laid out as pack would.
      window.setSize(window.getPreferredSize());
      layOut(window);
      key(KeyEvent.KEY_PRESSED, KeyEvent.VK_Q);
      key(KeyEvent.KEY_RELEASED, KeyEvent.VK_Q);
      // The Q key clicks Restore(Q) with address 01, so the checksum is 01 + 03 + 63 = 67.
      assertEquals("FF 01 00 03 00 63 67", Panels.frames(out));
   }

   @Test
   public void theOpenKeySendsOpenOnPressAndTheStopOnRelease() {
      // The window is not laid out here, so these frames must follow the raw key press and release
      // rather than a button click.
      key(KeyEvent.KEY_PRESSED, KeyEvent.VK_O);
      assertEquals("FF 01 02 00 00 00 03", Panels.frames(out));
      key(KeyEvent.KEY_RELEASED, KeyEvent.VK_O);
      assertEquals("FF 01 00 00 00 00 01", Panels.frames(out));
   }
}
