/*
 * Shows a label and a Swing combo box holding camera numbers 1 to 16, and keeps the chosen number
 * in setter. The combo box listener turns each new selection into that number, and getHex2 hands
 * it out. The button panels hold one shared instance and call getHex2 every time they build a
 * serial frame, so a new selection takes effect on the next frame they send. No other state is
 * read or written here.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CamSelect extends JPanel {
   Enumeration portLista;
   CommPortIdentifier portIda;
   SerialPort serialPorta;
   OutputStream outputStreama;
   boolean outputBufferEmptyFlaga;

   /**
    * Starts at 1, so a frame built before any selection event still addresses camera 1.
    */
   int setter = 1; // BU sınıfta cam değeri değiştiriliyor.

   /**
    * Adds the label and then the combo box to the panel's default flow layout, in that order. The
    * connection arguments are kept in fields.
    */
   public CamSelect(Enumeration portList, CommPortIdentifier portId, SerialPort serialPort, OutputStream outputStream, boolean outputBufferEmptyFlag) {
      this.portLista = portList;
      this.portIda = portId;
      this.serialPorta = serialPort;
      this.outputStreama = outputStream;
      this.outputBufferEmptyFlaga = outputBufferEmptyFlag;

      JLabel lab = new JLabel ("Select CAM no:");
      add(lab);

      // Items are boxed Integers added in order, so index i holds the value i+1.
      JComboBox kutu = new JComboBox();
      kutu.addItem(1);
      kutu.addItem(2);
      kutu.addItem(3);
      kutu.addItem(4);
      kutu.addItem(5);
      kutu.addItem(6);
      kutu.addItem(7);
      kutu.addItem(8);
      kutu.addItem(9);
      kutu.addItem(10);
      kutu.addItem(11);
      kutu.addItem(12);
      kutu.addItem(13);
      kutu.addItem(14);
      kutu.addItem(15);
      kutu.addItem(16);

      // Runs on the Swing event thread on each selection. The button handlers that call getHex2
      // run on the same thread, so they always see the last value stored here.
      kutu.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            JComboBox cb = (JComboBox)e.getSource();

            // The tests are separate ifs, not an else-if chain, but the indices are distinct, so
            // at most one matches. Choosing 7 gives index 6 and sets setter to 7. An index outside
            // 0 to 15, such as -1 for no selection, matches nothing and leaves setter unchanged.
            if (cb.getSelectedIndex() == 0){
               setter = 1;
            }
               if (cb.getSelectedIndex() == 1){
                  setter = 2;
               }
                  if (cb.getSelectedIndex() == 2){
                     setter = 3;
                  }
                     if (cb.getSelectedIndex() == 3){
                        setter = 4;
                     }
                        if (cb.getSelectedIndex() == 4){
                           setter = 5;
                        }
                           if (cb.getSelectedIndex() == 5){
                              setter = 6;
                           }
                              if (cb.getSelectedIndex() == 6){
                                 setter = 7;
                              }
                                 if (cb.getSelectedIndex() == 7){
                                    setter = 8;
                                 }
                                    if (cb.getSelectedIndex() == 8){
                                       setter = 9;
                                    }
                                       if (cb.getSelectedIndex() == 9){
                                          setter = 10;
                                       }
                                          if (cb.getSelectedIndex() == 10){
                                             setter = 11;
                                          }
                                             if (cb.getSelectedIndex() == 11){
                                                setter = 12;
                                             }
                                                if (cb.getSelectedIndex() == 12){
                                                   setter = 13;
                                                }
                                                   if (cb.getSelectedIndex() == 13){
                                                      setter = 14;
                                                   }
                                                      if (cb.getSelectedIndex() == 14){
                                                         setter = 15;
                                                      }
                                                         if (cb.getSelectedIndex() == 15){
                                                            setter = 16;
                                                         }
         }
      });

      add(kutu);
   }

   /**
    * Returns the current camera number, between 1 and 16. Callers put it into the second byte of
    * each frame and add it into the frame's last byte.
    */
   public int getHex2 (){ // getter için lazım.
      return setter;
   }
}
