/*
 * Clicks each of EkPanel's six function buttons and checks that each writes one command-03 frame
 * with camera 01, that button's preset number and the summed checksum.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class EkPanelTest {
   @Test
   public void eachFunctionWritesItsSetPresetFrame() {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      EkPanel panel = new EkPanel(null, null, Panels.PORT, out, false, new CamSelect(null, null, Panels.PORT, out, false));
      String[][] cases = {
         {"Restore(Q)", "FF 01 00 03 00 63 67"},
         {"Unattended Mode(W)", "FF 01 00 03 00 62 66"},
         {"Flip(A)", "FF 01 00 03 00 61 65"},
         {"(S)till", "FF 01 00 03 00 60 64"},
         {"Playback / Live(Z)", "FF 01 00 03 00 5E 62"},
         {"GUI/PTZ Mode(X)", "FF 01 00 03 00 5D 61"},
      };
      for (String[] c : cases) {
         Panels.button(panel, c[0]).doClick();
         // The label is the failure message, so a wrong frame names its button; frames empties the
         // stream between cases. Example: (S)till gives 01 + 03 + 60 = 64.
         assertEquals(c[0], c[1], Panels.frames(out));
      }
   }
}
