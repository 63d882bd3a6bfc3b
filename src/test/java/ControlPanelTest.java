import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import javax.swing.JComboBox;

import org.junit.Test;

public class ControlPanelTest {
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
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
      assertEquals("FF 05 01 00 00 00 06", Panels.frames(out));
      Panels.button(window, "3").doClick();
      Panels.button(window, "Preset(E)").doClick();
      assertEquals("FF 05 00 07 00 03 0F", Panels.frames(out));
   }
}
