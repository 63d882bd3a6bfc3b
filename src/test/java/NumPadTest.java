/*
 * Types digits by clicking NumPad's buttons and checks what Preset, Preset Tour and Start write:
 * the typed number becomes byte six, with command 07, 23 or 1F. An empty or cleared field must
 * write nothing.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class NumPadTest {
   private final ByteArrayOutputStream out = new ByteArrayOutputStream();
   private final NumPad pad = new NumPad(null, null, Panels.PORT, out, false, new CamSelect(null, null, Panels.PORT, out, false));

   private void press(String... labels) {
      for (String label : labels) {
         Panels.button(pad, label).doClick();
      }
   }

   @Test
   public void presetTourAndLearnStartSendTheTypedNumber() {
      press("1", "2", "Preset(E)");
      // Typing 1 then 2 gives 12 = 0x0C, and the checksum is 01 + 07 + 0C = 14.
      assertEquals("FF 01 00 07 00 0C 14", Panels.frames(out));
      // No digits are typed again, so the field still holds 12 after Preset.
      press("Preset Tour(R)");
      assertEquals("FF 01 00 23 00 0C 30", Panels.frames(out));
      press("Start(T)");
      assertEquals("FF 01 00 1F 00 0C 2C", Panels.frames(out));
   }

   @Test
   public void theFieldKeepsTwoDigitsAndAThirdStartsOver() {
      press("4", "7", "Preset(E)");
      // 47 = 0x2F, so the checksum is 01 + 07 + 2F = 37; typing 9 next discards 47, giving 09 and
      // checksum 11.
      assertEquals("FF 01 00 07 00 2F 37", Panels.frames(out));
      press("9", "Preset(E)");
      assertEquals("FF 01 00 07 00 09 11", Panels.frames(out));
   }

   @Test
   public void anEmptyOrClearedFieldWritesNothing() {
      for (String send : new String[] {"Preset(E)", "Preset Tour(R)", "Start(T)"}) {
         // Each case types a digit and clears it, so the field is empty before the send button is
         // clicked.
         press("5", "CLEAR(D)");
         try {
            // The test accepts a NumberFormatException here; the assertion still requires that no
            // byte was written.
            press(send);
         }
         catch (NumberFormatException expected) {
         }
         assertEquals(send, "", Panels.frames(out));
      }
   }
}
