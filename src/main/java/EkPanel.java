/*
 * Builds a three-by-two Swing panel of six buttons, each of which writes one seven-byte frame to
 * the given output stream when clicked. Every frame is 0xFF, the camera number read from the
 * shared CamSelect at click time, then 0x00, 0x03, 0x00, a command byte that differs per button,
 * and a last byte that is the sum of bytes two to six. The command bytes run from 0x63 down to
 * 0x5D, with 0x5F not used. Unlike the focus panel, no stop frame follows. The stream is used as
 * given and is never flushed or closed here.
 */
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.swing.JButton;
import javax.swing.JPanel;

public class EkPanel extends JPanel {
   boolean prsCLK = false;
   boolean prsCCLK = false;
   Enumeration portLista;
   CommPortIdentifier portIda;
   SerialPort serialPorta;
   /**
    * The stream every button writes to. It is owned by the caller and is not opened, flushed or
    * closed in this class.
    */
   OutputStream outputStreama;
   boolean outputBufferEmptyFlaga;
   /**
    * The shared camera selector. It is read once per click, not cached, so each frame uses the
    * selection current at that moment.
    */
   CamSelect forCamAddrs;

   /**
    * Each button is added before its listener is attached, and the order of the add calls fixes
    * where each button sits in the grid.
    */
   public EkPanel(Enumeration portList, CommPortIdentifier portId, SerialPort serialPort, OutputStream outputStream, boolean outputBufferEmptyFlag, CamSelect camSelect) {
      this.portLista = portList;
      this.portIda = portId;
      this.serialPorta = serialPort;
      this.outputStreama = outputStream;
      this.outputBufferEmptyFlaga = outputBufferEmptyFlag;
      this.forCamAddrs = camSelect;

      // The grid fills row by row: Restore and UnAtt on the first row, Flip and Still on the
      // second, PlyLiv and GuiPtz on the third.
      setLayout(new GridLayout(3,2));

          JButton Restore = new JButton ("Restore(Q)");
          add(Restore);
          // For camera 1 this writes FF 01 00 03 00 63 67, since 1 + 0 + 3 + 0 + 0x63 = 0x67.
          Restore.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               System.out.println("Restore pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x63;
               // The largest sum here is 16 + 3 + 0x63 = 118, which still fits in one byte.
               // OutputStream.write(int) sends only the low eight bits of its argument.
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               // getName only feeds the log line. The bytes themselves go through outputStreama.
               System.out.println("Writing the RESTORE message to " + serialPorta.getName());
               // An IOException stops the frame at the failing byte and is reported on the error
               // stream. Bytes already written stay sent, and no flush is called here.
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
            }
          });

          JButton UnAtt = new JButton("Unattended Mode(W)");
          add(UnAtt);
          // For camera 2 the frame is FF 02 00 03 00 62 67, since 2 + 3 + 0x62 = 0x67.
          UnAtt.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               System.out.println("UnAtt pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x62;
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               System.out.println("Writing the UnAtt message to " + serialPorta.getName());
               // Failure handling is the same as in Restore: the frame stops at the failing byte.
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
            }
          });

          JButton Flip = new JButton("Flip(A)");
          add(Flip);
          // For camera 5 the frame is FF 05 00 03 00 61 69, since 5 + 3 + 0x61 = 0x69.
          Flip.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               System.out.println("Flip pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x61;
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               System.out.println("Writing the FLIP message to " + serialPorta.getName());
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
            }
          });

          JButton Still = new JButton("(S)till");
          add(Still);
          // For camera 16 the frame is FF 10 00 03 00 60 73, since 16 + 3 + 0x60 = 0x73.
          Still.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               System.out.println("Still pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x60;
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               System.out.println("Writing the STILL message to " + serialPorta.getName());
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
            }
          });

          JButton PlyLiv = new JButton("Playback / Live(Z)");
          add(PlyLiv);
          // For camera 1 the frame is FF 01 00 03 00 5E 62, since 1 + 3 + 0x5E = 0x62.
          PlyLiv.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               System.out.println("PlyLiv pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x5E;
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               System.out.println("Writing the PlyLiv message to " + serialPorta.getName());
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
            }
          });

          JButton GuiPtz = new JButton("GUI/PTZ Mode(X)");
          add(GuiPtz);
          // For camera 3 the frame is FF 03 00 03 00 5D 63, since 3 + 3 + 0x5D = 0x63.
          GuiPtz.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
               System.out.println("GuiPtz pressed.");
               final int hexWord1 = 0xFF;
               final int hexWord2 = forCamAddrs.getHex2();
               final int hexWord3 = 0x0;
               final int hexWord4 = 0x3;
               final int hexWord5 = 0x0;
               final int hexWord6 = 0x5D;
               final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
               System.out.println("Writing the GuiPtz message to " + serialPorta.getName());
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
            }
          });
   }
}
