import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Number pad panel that holds up to two typed digits and turns them, with the selected camera's
 * address, into seven-byte command frames written to the output stream passed in.
 */
public class NumPad extends JPanel{
	Enumeration portLista;
	CommPortIdentifier portIda;
	SerialPort serialPorta;
	OutputStream outputStreama;
	boolean outputBufferEmptyFlaga;
	CamSelect forCamAddrs;
	JTextField Jtf = new JTextField();//displays what's typed in
	
public NumPad(Enumeration portList, CommPortIdentifier portId, SerialPort serialPort, OutputStream outputStream, boolean outputBufferEmptyFlag, CamSelect camSelect) {//carries info from other objects
	portLista = portList;
	portIda = portId;
	serialPorta = serialPort;
	outputStreama = outputStream;
	outputBufferEmptyFlaga = outputBufferEmptyFlag;
	forCamAddrs = camSelect; //supplies the selected camera's address
	
	// Six rows of three give 18 cells, filled row by row in add() order. The blank labels hold
	// cells open, so moving or dropping any add() shifts every later component.
	setLayout(new GridLayout(6, 3));//the number pad layout
	
	JButton J1 = new JButton("1");
	add(J1);
	J1.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {//when pressed--|
			System.out.println("1 pressed.");//prints to the console
			// The field holds at most two digits, and a third press starts over with just that
			// digit. For example, "47" then 1 gives "1", not "471". Leading zeros stay, so "05"
			// later parses to 5.
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {//if the num pad is clear or has 1 digit the box adds the 1
				Jtf.setText(Jtf.getText() + "1");
				}
			else {//if the num pad already has 2 or more digits
					Jtf.setText("1");//a new 1 is added and the num pad is otherwise cleared
					}
				}
			});//close actionPerformed

	JButton J2 = new JButton("2");//the following are all basically the same (swap 2 for 3 for 4 ... 0)
	add(J2);
	J2.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("2 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "2");
				}
			else {
					Jtf.setText("2");
					}
				}
			});//close actionPerformed

	JButton J3 = new JButton("3");//the following are all basically the same (swap 3 for 4 ... 0)
	add(J3);
	J3.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("3 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "3");
				}
			else {
					Jtf.setText("3");
					}
				}
			});//close actionPerformed

	JButton J4 = new JButton("4");//as above (swap 4 for 5 ... 0)
	add(J4);
	J4.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("4 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "4");
				}
			else {
					Jtf.setText("4");
					}
				}
			});//close actionPerformed

	JButton J5 = new JButton("5");//as above (swap 5 for 6 ... 0)
	add(J5);
	J5.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("5 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "5");
				}
			else {
					Jtf.setText("5");
					}
				}
			});//close actionPerformed

	JButton J6 = new JButton("6");//as above (swap 6 for 7 ... 0)
	add(J6);
	J6.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("6 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "6");
				}
			else {
					Jtf.setText("6");
					}
				}
			});//close actionPerformed

	JButton J7 = new JButton("7");//as above (swap 7 for 8 ... 0)
	add(J7);
	J7.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("7 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "7");
				}
			else {
					Jtf.setText("7");
					}
				}
			});//close actionPerformed

	JButton J8 = new JButton("8");//as above (swap 8 and 9 and 0)
	add(J8);
	J8.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("8 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "8");
				}
			else {
					Jtf.setText("8");
					}
				}
			});//close actionPerformed

	JButton J9 = new JButton("9");//as above (swap 9 and 0)
	add(J9);
	J9.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("9 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "9");
				}
			else {
					Jtf.setText("9");
					}
				}
			});//close actionPerformed

	JButton J0 = new JButton("0");//as above (swap 0 for 0 :-D)
	add(J0);
	J0.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("0 pressed.");
			if(Jtf.getText().length() == 0 || Jtf.getText().length() == 1) {
				Jtf.setText(Jtf.getText() + "0");
				}
			else {
					Jtf.setText("0");
					}
				}
			});//close actionPerformed

	Jtf.setEditable(false);//keeps the user from typing into the box; only the number pad fills it
	add(Jtf);
	
	JButton JC = new JButton("CLEAR(D)");//just clears the text box--|
	add(JC);
	
	add(new JLabel());//totally a placeholder
	
	JC.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("CLEAR pressed.");
			// After a clear, Preset, Preset Tour and Start all fail to parse until a digit is
			// pressed.
			Jtf.setText("");//sets to nothing...
				}
			});//close actionPerformed

	JButton JPr = new JButton("Preset(E)");//for sending a go to preset command--|
	add(JPr);
	
	JPr.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {
			System.out.println("Preset pressed.");
			
			//The Preset message is FF [cam addr] 00 07 00 [int of Num Pad] XX
			//XX= Verify. Low byte of (CAM address + H1~H5)
			
			int sync;//these are the different hex bytes
			int addr;
			int cmd1;
			int cmd2;
			int data1;
			int data2;
			int checksum;
			
			/*sets the hex bytes to what they should be
			sync= max (0xff)
			addr= the selected cam addr
			cmd1= 0x00
			cmd2= 0x07
			data1= 0x00
			data2= the number pad's number (turned from string to an int)
			checksum= verify (addr thru data2 added up)*/
			sync=0xff;
			addr= forCamAddrs.getHex2();
			cmd1=0x0;
			cmd2=0x07;
			data1=0x0;
			// An empty field makes parseInt throw NumberFormatException. The catch below only
			// takes IOException, so the exception leaves the listener before any byte is sent.
			// With pad input only, the value is 0 to 99 and fits in one byte.
			data2= Integer.parseInt(Jtf.getText());
			// The sync byte is left out of the sum; only addr through data2 count. For example,
			// addr 1, cmd2 0x07 and data2 12 give 1 + 7 + 12 = 20 (0x14).
			checksum=addr+cmd1+cmd2+data1+data2;
			System.out.println("Writing the Preset message to " + serialPorta.getName());
			try {
				// The write order is the frame layout: sync first, then addr, cmd1, cmd2, data1,
				// data2 and checksum.
				outputStreama.write(sync);//sends it all
				outputStreama.write(addr);
				outputStreama.write(cmd1);
				outputStreama.write(cmd2);
				outputStreama.write(data1);
				outputStreama.write(data2);
				// write(int) sends only the low 8 bits, so a sum above 255 goes out as its low
				// byte, which the header calls the verify byte. For example, addr 200 + 0x23 + 99
				// = 334 (0x14E) is sent as 0x4E.
				outputStreama.write(checksum);
				}
				//write errors are reported on the error stream
				catch (IOException ev) {
					System.err.println("Writing failed: " + ev.getMessage());
					}
				}
			});//close actionPerformed, close addActionListener
    
	JButton JP = new JButton("Preset Tour(R)");//for sending a Preset Tour command--|
	add(JP);
	
	JP.addActionListener(new ActionListener() {
		@Override public void actionPerformed(ActionEvent e) {//similar to above (just changed the hex bytes and a few names)
			System.out.println("Preset pressed.");
	
			int sync;//these are the different hex bytes
			int addr;
			int cmd1;
			int cmd2;
			int data1;
			int data2;
			int checksum;

			/*sets the hex bytes to what they should be
			sync= max (0xff)
			addr= the selected cam addr
			cmd1= 0x00
			cmd2= 0x23
			data1= 0x00
			data2= the number pad's number (turned from string to an int)
			checksum= verify (addr thru data2 added up)*/
			sync=0xff;
			addr= forCamAddrs.getHex2();
			cmd1=0x0;
			// The Preset, Preset Tour and Start frames are built the same way and differ only in
			// cmd2.
			cmd2=0x23;//the one thing that sets this apart from the Preset message
			data1=0x0;
			// As in Preset, an empty field makes parseInt throw before anything is written.
			data2=Integer.parseInt(Jtf.getText());
			checksum=addr+cmd1+cmd2+data1+data2;
			System.out.println("Writing the Preset Tour message to " + serialPorta.getName());
			try {
				outputStreama.write(sync);//sends it all
				outputStreama.write(addr);
				outputStreama.write(cmd1);
				outputStreama.write(cmd2);
				outputStreama.write(data1);
				outputStreama.write(data2);
				outputStreama.write(checksum);
				}
				//write errors are reported on the error stream
				catch (IOException ev) {
					System.err.println("Writing failed: " + ev.getMessage());
					}
				}
			});//close actionPerformed, close addActionListener
			
			add(new JLabel());//another placeholder
			
			//instructions label
			JLabel lbl = new JLabel ("Learn Tour:");
			add(lbl);
			
			JButton JRC = new JButton("Start(T)");//for starting pattern record--|
			add(JRC);
			
			JRC.addActionListener(new ActionListener() {
				@Override public void actionPerformed(ActionEvent e) {//again similar to above ones
					System.out.println("Pattern REC Start pressed.");

					int sync;//these are the different hex bytes
					int addr;
					int cmd1;
					int cmd2;
					int data1;
					int data2;
					int checksum;
										
					/*sets the hex bytes to what they should be
					sync= max (0xff)
					addr= the selected cam addr
					cmd1= 0x00
					cmd2= 0x1f
					data1= 0X00
					data2= the number pad's number (turned from string to an int)
					checksum= verify (addr thru data2 added up)*/
					sync=0xff;
					addr= forCamAddrs.getHex2();
					cmd1=0x0;
					cmd2=0x1F;
					data1=0x00;
					// As above, the typed number goes out as data2, and an empty field stops the
					// frame before any write.
					data2=Integer.parseInt(Jtf.getText());
					checksum=addr+cmd1+cmd2+data1+data2;
					System.out.println("Writing the Learn Start message to " + serialPorta.getName());
					try {
						outputStreama.write(sync);//writes to port
						outputStreama.write(addr);
						outputStreama.write(cmd1);
						outputStreama.write(cmd2);
						outputStreama.write(data1);
						outputStreama.write(data2);
						outputStreama.write(checksum);
						}
						//write errors are reported on the error stream
						catch (IOException ev) {
							System.err.println("Writing failed: " + ev.getMessage());
							}
						}
					});//close actionPerformed, close addActionListener
					 
}//close constructor

//getters and setters for later use
public int getLength() {
	// The result is 0 to 2 while the field is filled only by the pad.
	return Jtf.getText().length();
	}
public String getTes() {
	return Jtf.getText();
	}
public int getTF() {
	// This throws NumberFormatException on an empty field, or on text put in through setTex that
	// is not a number.
	return Integer.parseInt(Jtf.getText());
	}
public void setTzero() {
	Jtf.setText("");
	}
public void setTex(String Tes) {
	// This bypasses the two-digit rule, so any text set here reaches parseInt as it stands.
	Jtf.setText(Tes);
	}

}//close NumPad class
