/*
 * Builds a Swing window that sends camera commands over one serial line. main opens and sets up
 * the port, then builds a ControlPanel in a frame on the event thread. The constructor passes the
 * same port, output stream and camera selector to each sub-panel and writes the Menu button's
 * frame itself. Last, it binds letter keys across the finished component tree. Keys arrive at
 * buttons as synthetic mouse presses and releases, so a button that acts on press or on release
 * responds the same way it does to the mouse.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The program's window: one CamSelect, whose camera number every other panel puts into its frames,
 * the three command panels and the Menu button, all writing to the same output stream. main opens
 * the serial port named by its first argument and shows this panel in a frame.
 */
public class ControlPanel extends JPanel {
   /** The key letter that a button shows in brackets, as in "(S)till" or "Restore(Q)". */
   static final Pattern KEY_LETTER = Pattern.compile("\\(([A-Z])\\)");

   Enumeration portLista;
   CommPortIdentifier portIda;
   SerialPort serialPorta;
   OutputStream outputStreama;
   boolean outputBufferEmptyFlaga;
   /**
    * The one camera selector that all three panels receive, so the camera picked there addresses
    * every frame they write; the Menu frame reads the address through getHex2.
    */
   CamSelect forCamAddrs;

   public ControlPanel(Enumeration portList, CommPortIdentifier portId, SerialPort serialPort, OutputStream outputStream, boolean outputBufferEmptyFlag) {
      this.portLista = portList;
      this.portIda = portId;
      this.serialPorta = serialPort;
      this.outputStreama = outputStream;
      this.outputBufferEmptyFlaga = outputBufferEmptyFlag;
      // Created before the panels because each panel's constructor takes it.
      this.forCamAddrs = new CamSelect(portList, portId, serialPort, outputStream, outputBufferEmptyFlag);

      setLayout(new BorderLayout());
      add(forCamAddrs, BorderLayout.NORTH);
      add(new EkPanel(portList, portId, serialPort, outputStream, outputBufferEmptyFlag, forCamAddrs), BorderLayout.WEST);
      add(new FocusExposureZoom(portList, portId, serialPort, outputStream, outputBufferEmptyFlag, forCamAddrs), BorderLayout.CENTER);
      add(new NumPad(portList, portId, serialPort, outputStream, outputBufferEmptyFlag, forCamAddrs), BorderLayout.EAST);

      MenuButton Menu = new MenuButton();
      add(Menu, BorderLayout.SOUTH);
      Menu.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            // An event with any other action command writes nothing.
            if (!"menu".equals(e.getActionCommand())) {
               return;
            }
            System.out.println("Menu pressed.");
            // Set-preset 95 (0x5F) calls up the camera's menu, in EkPanel's frame layout.
            final int hexWord1 = 0xFF;
            final int hexWord2 = forCamAddrs.getHex2();
            final int hexWord3 = 0x0;
            final int hexWord4 = 0x3;
            final int hexWord5 = 0x0;
            final int hexWord6 = 0x5F;
            // The checksum is the plain sum of bytes two to six; for camera 01 it is 0x01 + 0x03 +
            // 0x5F = 0x63, the frame FF 01 00 03 00 5F 63.
            final int hexWord7 = hexWord2 + hexWord3 + hexWord4 + hexWord5 + hexWord6;
            System.out.println("Writing the MENU message to " + serialPorta.getName());
            try {
               // The order of these writes is the frame's byte order, and OutputStream.write keeps
               // only the low eight bits of each int, so a sum such as 0xA0 + 0x03 + 0x5F = 0x102
               // goes out as 02.
               outputStreama.write(hexWord1);
               outputStreama.write(hexWord2);
               outputStreama.write(hexWord3);
               outputStreama.write(hexWord4);
               outputStreama.write(hexWord5);
               outputStreama.write(hexWord6);
               outputStreama.write(hexWord7);
            }
            catch (IOException ev){
               // A failed write is only reported; bytes written before it have already gone out,
               // and the frame is not resent.
               System.err.println("Writing failed: " + ev.getMessage());
            }
         }
      });

      // Must come after every add, because bindLetterKeys walks only the components present now; a
      // button added later gets no key.
      bindLetterKeys(this);
   }

   /**
    * Lets the key of each letter that a button shows in brackets work that button while focus is
    * in this window: the key's press and release reach the button as a left mouse press and
    * release, so action buttons click, and Open and Close send their frame and then their stop.
    */
   private void bindLetterKeys(Container container) {
      // Depth first through nested containers. A button whose text has a bracketed capital is
      // bound and not searched further; anything else that is a Container is searched.
      for (Component c : container.getComponents()) {
         // Non-buttons are matched against the empty string, so they never find a letter; find
         // takes the first bracketed capital, Q in Restore(Q).
         Matcher letter = KEY_LETTER.matcher(c instanceof JButton ? ((JButton) c).getText() : "");
         if (letter.find()) {
            // For the capitals A to Z this gives the matching VK_ code, Q giving VK_Q. If two
            // buttons show the same letter, the later one's binding replaces the earlier one's.
            int key = KeyEvent.getExtendedKeyCodeForChar(letter.group(1).charAt(0));
            // The press and release strokes are bound apart, so a button that acts while held sees
            // the key held down as one mouse hold.
            bindKey(KeyStroke.getKeyStroke(key, 0, false), (JButton) c, MouseEvent.MOUSE_PRESSED);
            bindKey(KeyStroke.getKeyStroke(key, 0, true), (JButton) c, MouseEvent.MOUSE_RELEASED);
         }
         else if (c instanceof Container) {
            bindLetterKeys((Container) c);
         }
      }
   }

   private void bindKey(KeyStroke stroke, final JButton button, final int mouseEvent) {
      // The stroke is used as its own action-map key, which links this input-map entry to the
      // action put next. WHEN_ANCESTOR_OF_FOCUSED_COMPONENT fires it while focus is on this panel
      // or any component inside it.
      getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(stroke, stroke);
      getActionMap().put(stroke, new AbstractAction() {
         public void actionPerformed(ActionEvent e) {
            // The event lands at the button's centre with button 1. A Swing button arms only on a
            // press inside its bounds, so a key clicks an action button only after the window has
            // been laid out, as pack does in main.
            button.dispatchEvent(new MouseEvent(button, mouseEvent, e.getWhen(), 0, button.getWidth() / 2, button.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
         }
      });
   }

   /** Opens the port named by the first argument at Pelco-D's 2400 baud, 8N1, and shows the window on it. */
   public static void main(String[] args) {
      if (args.length != 1) {
         System.err.println("Usage: java -jar target/cam-control.jar PORT   (for example /dev/ttyUSB0 or COM1)");
         // Exit status 2 marks wrong usage, kept apart from status 1 for a port that cannot be
         // opened.
         System.exit(2);
      }
      final Enumeration portList;
      final CommPortIdentifier portId;
      final SerialPort serialPort;
      final OutputStream outputStream;
      try {
         portList = CommPortIdentifier.getPortIdentifiers();
         portId = CommPortIdentifier.getPortIdentifier(args[0]);
         // The owner name and the 2000 ms wait are javax.comm's open arguments.
         serialPort = portId.open("ControlPanel", 2000);
         serialPort.setSerialPortParams(2400, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
         outputStream = serialPort.getOutputStream();
      }
      catch (Exception e) {
         System.err.println("Cannot open the serial port " + args[0] + ": " + e.getMessage());
         System.exit(1);
         // Never reached after exit, but it lets the compiler treat the final locals below as
         // assigned on every path that continues.
         return;
      }
      // The window is built on the event dispatch thread. The locals are final so that this
      // anonymous class can capture them.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            JFrame frame = new JFrame("CCTV camera control on " + serialPort.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new ControlPanel(portList, portId, serialPort, outputStream, false));
            frame.pack();
            frame.setVisible(true);
         }
      });
   }
}
