/*
 * Builds a two-by-two Swing panel whose four buttons write seven-byte frames to the output stream
 * it is given. Each frame is addressed to the camera number currently held by a shared CamSelect.
 * Every frame is 0xFF, the camera number, four command bytes, and a last byte equal to the camera
 * number plus the command bytes. The handlers read the camera number again on every event, so a
 * change in the combo box applies to the next frame with no other wiring. All writes happen inside
 * listeners on the Swing event thread. A failed write is logged, and the rest of that batch is
 * skipped.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Panel of four buttons. Near and Far send their frame and then a stop frame, with all four command
 * bytes zero, per action event. Open and Close send a frame on mouse press and the stop frame on
 * release.
 */
public class FocusExposureZoom extends JPanel {
    boolean prsNear = false;
    boolean prsFar = false;
    boolean prsOpen = false;
    boolean prsClose = false;

    Enumeration portLista;
    CommPortIdentifier portIda;
    SerialPort serialPorta;
    /**
     * The caller's stream that every frame goes to. This class never flushes or closes it.
     */
    OutputStream outputStreama;
    boolean outputBufferEmptyFlaga;
    /**
     * Read through getHex2 inside each handler, never stored in a local field, so each frame
     * follows the current selection.
     */
    CamSelect forCamAddrs;

    /**
     * The stream and port are used as handed in. Nothing here opens the port or checks that it is
     * open before a button is used.
     */
    public FocusExposureZoom(Enumeration portList, CommPortIdentifier portId, SerialPort serialPort, OutputStream outputStream, boolean outputBufferEmptyFlag, CamSelect camSelect) {
        this.portLista = portList;
        this.portIda = portId;
        this.serialPorta = serialPort;
        this.outputStreama = outputStream;
        this.outputBufferEmptyFlaga = outputBufferEmptyFlag;
        this.forCamAddrs = camSelect; // CAM select instance'ı burada da kullanmak istiyoruz.

        // The grid fills row by row: Near and Far on the first row, Open and Close on the second.
        setLayout(new GridLayout(2,2));

            // creating the objects:
            JButton Near = new JButton("(N)ear");
            add(Near);
            // An action event fires once per completed click, after the mouse is released. The
            // move frame and the stop frame are therefore written back to back, with no pause
            // between them.
            Near.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.out.println("Near pressed.");
                prsNear = true;
                   // Sending the instruction to the SERIAL PORT:
                   final int hexWord1 = 0xFF;
                   // Read at click time, so it reflects the latest combo box choice.
                   final int hexWord2 = forCamAddrs.getHex2();
                   final int hexWord3 = 0x01;
                   final int hexWord4 = 0x00;
                   final int hexWord5 = 0x00;
                   final int hexWord6 = 0x00;
                   // For camera 3 this is 3 + 1 = 4, giving FF 03 01 00 00 00 04, and then the
                   // stop frame FF 03 00 00 00 00 03.
                   final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                   System.out.println("Writing the NEAR message to " + serialPorta.getName());
                   // A failed write ends the frame early and is reported on the error stream.
                   // Earlier bytes have already been sent.
                   try {
                      outputStreama.write(hexWord1);
                      outputStreama.write(hexWord2);
                      outputStreama.write(hexWord3);
                      outputStreama.write(hexWord4);
                      outputStreama.write(hexWord5);
                      outputStreama.write(hexWord6);
                      outputStreama.write(hexWord7);
                      // Then the stop frame, whose sum is the camera number alone, so focus moves one
                      // step and no further.
                      outputStreama.write(hexWord1);
                      outputStreama.write(hexWord2);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      // With all four command bytes zero, the sum reduces to hexWord2, so the
                      // camera number is written again.
                      outputStreama.write(hexWord2);
                   }
                   catch (IOException ev){
                      System.err.println("Writing failed: " + ev.getMessage());
                   }
                // Ending the SERIAL PORT operation.
            }
            });

            // Far sets its command bit in the fourth byte (0x80), while Near uses the third byte
            // (0x01).
            JButton Far = new JButton("(F)ar");
            add(Far);
            // Like Near, one click writes the focus frame and then the stop frame.
            Far.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                System.out.println("Far pressed.");
                // Sending the instruction to the SERIAL PORT:
                   final int hexWord1 = 0xFF;
                   final int hexWord2 = forCamAddrs.getHex2();
                   final int hexWord3 = 0x00;
                   final int hexWord4 = 0x80;
                   final int hexWord5 = 0x00;
                   final int hexWord6 = 0x00;
                   // For camera 16 the sum is 16 + 0x80 = 144, written as 0x90. That is the
                   // largest value any frame in this panel produces, so it fits one byte.
                   final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                   System.out.println("Writing the FAR message to " + serialPorta.getName());
                   try {
                      outputStreama.write(hexWord1);
                      outputStreama.write(hexWord2);
                      outputStreama.write(hexWord3);
                      outputStreama.write(hexWord4);
                      outputStreama.write(hexWord5);
                      outputStreama.write(hexWord6);
                      outputStreama.write(hexWord7);
                      // The stop frame for Far matches Near's: FF, the camera number, four zeros,
                      // and the camera number again.
                      outputStreama.write(hexWord1);
                      outputStreama.write(hexWord2);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      outputStreama.write(0x00);
                      outputStreama.write(hexWord2);
                   }
                   catch (IOException ev){
                      System.err.println("Writing failed: " + ev.getMessage());
                   }
                // Ending the SERIAL PORT operation.
            }
            });

            JButton Open = new JButton("(O)pen");
            add(Open);
            // Open is driven by mouse events, not action events. Activating the button from the
            // keyboard fires an action event, and no listener handles that here. The press sends
            // the move frame and the release sends the stop frame, so the time between them is how
            // long the button is held.
            Open.addMouseListener(new MouseListener(){
                // These three handlers only log the event to standard output and send nothing.
                public void mouseClicked(MouseEvent mouseEvent){
                    System.out.println("Tiklandim: " + mouseEvent);
                }
                public void mouseEntered(MouseEvent mouseEvent){
                    System.out.println("Girdim: " + mouseEvent);
                }
                public void mouseExited(MouseEvent mouseEvent){
                    System.out.println("Ciktim: " + mouseEvent);
                }
                // For camera 5 the press writes FF 05 02 00 00 00 07, since 5 + 2 = 7.
                public void mousePressed(MouseEvent mouseEvent){
                    System.out.println("Basildim: " + mouseEvent);
                    // Sending the instruction to the SERIAL PORT:
                       final int hexWord1 = 0xFF;
                       // Read again on each press, so a press and its release could carry
                       // different camera numbers if the selection changed in between.
                       final int hexWord2 = forCamAddrs.getHex2();
                       final int hexWord3 = 0x02;
                       final int hexWord4 = 0x00;
                       final int hexWord5 = 0x00;
                       final int hexWord6 = 0x00;
                       final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                       System.out.println("Writing the OPEN message to " + serialPorta.getName());
                       try {
                          outputStreama.write(hexWord1);
                          outputStreama.write(hexWord2);
                          outputStreama.write(hexWord3);
                          outputStreama.write(hexWord4);
                          outputStreama.write(hexWord5);
                          outputStreama.write(hexWord6);
                          outputStreama.write(hexWord7);
                       }
                       catch (IOException ev){
                          System.err.println("Writing failed: " + ev.getMessage());
                       }
                    // Ending the SERIAL PORT operation.
                }
                // Swing delivers the release to the component where the press began, so the stop
                // frame is sent even if the pointer has left the button.
                public void mouseReleased(MouseEvent mouseEvent){
                    System.out.println("Birakildim: " + mouseEvent);
                    // Sending the instruction to the SERIAL PORT:
                       final int hexWord1 = 0xFF;
                       final int hexWord2 = forCamAddrs.getHex2();
                       final int hexWord3 = 0x00;
                       final int hexWord4 = 0x00;
                       final int hexWord5 = 0x00;
                       final int hexWord6 = 0x00;
                       // All command bytes are zero, so the last byte equals the camera number.
                       // For camera 7 the frame is FF 07 00 00 00 00 07.
                       final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                       System.out.println("Writing the OPEN STOP message to " + serialPorta.getName());
                       try {
                          outputStreama.write(hexWord1);
                          outputStreama.write(hexWord2);
                          outputStreama.write(hexWord3);
                          outputStreama.write(hexWord4);
                          outputStreama.write(hexWord5);
                          outputStreama.write(hexWord6);
                          outputStreama.write(hexWord7);
                       }
                       catch (IOException ev){
                          System.err.println("Writing failed: " + ev.getMessage());
                       }
                    // Ending the SERIAL PORT operation.
                }
            }
         );

            JButton Close = new JButton("(C)lose");
            add(Close);
            // Same press and release scheme as Open, with command byte 0x04 on press.
            Close.addMouseListener(new MouseListener(){
                public void mouseClicked(MouseEvent mouseEvent){
                    System.out.println("Tiklandim: " + mouseEvent);
                }
                public void mouseEntered(MouseEvent mouseEvent){
                    System.out.println("Girdim: " + mouseEvent);
                }
                public void mouseExited(MouseEvent mouseEvent){
                    System.out.println("Ciktim: " + mouseEvent);
                }
                public void mousePressed(MouseEvent mouseEvent){
                    System.out.println("Basildim: " + mouseEvent);
                    // Sending the instruction to the SERIAL PORT:
                    final int hexWord1 = 0xFF;
                    final int hexWord2 = forCamAddrs.getHex2();
                    final int hexWord3 = 0x04;
                    final int hexWord4 = 0x00;
                    final int hexWord5 = 0x00;
                    final int hexWord6 = 0x00;
                    // For camera 12 this is 12 + 4 = 16, giving FF 0C 04 00 00 00 10.
                    final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                    System.out.println("Writing the CLOSE message to " + serialPorta.getName());
                    try {
                        outputStreama.write(hexWord1);
                        outputStreama.write(hexWord2);
                        outputStreama.write(hexWord3);
                        outputStreama.write(hexWord4);
                        outputStreama.write(hexWord5);
                        outputStreama.write(hexWord6);
                        outputStreama.write(hexWord7);
                    }
                    catch (IOException ev){
                       System.err.println("Writing failed: " + ev.getMessage());
                    }
                // Ending the SERIAL PORT operation.
                }
                // The release sends the same zero-command stop frame as Open's release.
                public void mouseReleased(MouseEvent mouseEvent){
                    System.out.println("Birakildim: " + mouseEvent);
                    // Sending the instruction to the SERIAL PORT:
                    final int hexWord1 = 0xFF;
                    final int hexWord2 = forCamAddrs.getHex2();
                    final int hexWord3 = 0x00;
                    final int hexWord4 = 0x00;
                    final int hexWord5 = 0x00;
                    final int hexWord6 = 0x00;
                    final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
                    System.out.println("Writing the CLOSE STOP message to " + serialPorta.getName());
                    try {
                        outputStreama.write(hexWord1);
                        outputStreama.write(hexWord2);
                        outputStreama.write(hexWord3);
                        outputStreama.write(hexWord4);
                        outputStreama.write(hexWord5);
                        outputStreama.write(hexWord6);
                        outputStreama.write(hexWord7);
                    }
                    catch (IOException ev){
                       System.err.println("Writing failed: " + ev.getMessage());
                    }
                // Ending the SERIAL PORT operation.
                }
            }
        );
    }
}
