/*
 * Checks the frames that FocusExposureZoom writes to a stream it shares with its selector. Near
 * and Far write a move and then a stop on one click. Open and Close write their frame on mouse
 * press and the stop only on release. Mouse events go through Panels.mouse, so the frames after
 * press and after release are checked separately.
 */
import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class FocusExposureZoomTest {
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final FocusExposureZoom panel = new FocusExposureZoom(null, null, Panels.PORT, out, false, new CamSelect(null, null, Panels.PORT, out, false));

   @Test
   public void nearAndFarStopAfterEachClick() {
      Panels.button(panel, "(N)ear").doClick();
      // Near's command byte 01 gives checksum 01 + 01 = 02, and Far's byte 80 gives 81; each stop
      // has checksum 01.
      assertEquals("FF 01 01 00 00 00 02 FF 01 00 00 00 00 01", Panels.frames(out));
      Panels.button(panel, "(F)ar").doClick();
      assertEquals("FF 01 00 80 00 00 81 FF 01 00 00 00 00 01", Panels.frames(out));
   }

   @Test
   public void openWritesOnPressAndStopsOnRelease() {
      Panels.mouse(Panels.button(panel, "(O)pen"), MouseEvent.MOUSE_PRESSED);
      assertEquals("FF 01 02 00 00 00 03", Panels.frames(out));
      Panels.mouse(Panels.button(panel, "(O)pen"), MouseEvent.MOUSE_RELEASED);
      // The frame after the release is checked separately, so this also proves the press alone
      // wrote no stop.
      assertEquals("FF 01 00 00 00 00 01", Panels.frames(out));
   }

   @Test
   public void closeWritesIrisCloseOnPressAndStopsOnRelease() {
      Panels.mouse(Panels.button(panel, "(C)lose"), MouseEvent.MOUSE_PRESSED);
      assertEquals("FF 01 04 00 00 00 05", Panels.frames(out));
      Panels.mouse(Panels.button(panel, "(C)lose"), MouseEvent.MOUSE_RELEASED);
      assertEquals("FF 01 00 00 00 00 01", Panels.frames(out));
   }
}
