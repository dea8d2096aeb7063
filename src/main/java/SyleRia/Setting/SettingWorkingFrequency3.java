/*
 * Shows fifty-one check boxes, indexes 0 to 50, that mirror the reader's working-frequency list
 * over the connection SingleMainForm.ConnID. When the window first opens, its listener asks the
 * reader for the list, splits the reply at '|' and ',' and ticks the box of each index found, or
 * shows the reply if it is an error. Pressing OK, or Enter since it is the default button, walks
 * the boxes in ascending order, joins the ticked indexes into a comma list behind a "0|" prefix,
 * sends it and shows the reader's reply. The boxes are locals of the constructor that both
 * listeners capture, so reading and writing always work on the same 51 boxes.
 */
package SyleRia.Setting;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_String;
import com.melvanix.RFID_Option;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog that reads and sets the reader's working frequency as indexes 0 to 50, one check box
 * per index, for band 3 (FCC 902~928 MHz) (frqFCC of SettingReader_Option).
 */
public class SettingWorkingFrequency3 extends JDialog {
	/**
	 * Holds every check box; it fills the CENTER of the content pane while the button row sits in
	 * SOUTH.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Read from SingleMainForm.rb when the instance is built, before the constructor body runs, so
	 * that bundle must already be loaded; the title, every box label and both button texts are
	 * looked up in it.
	 */
	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Standalone launch that builds the dialog and shows it; an exception during construction
		// is only printed.
		try {
			SettingWorkingFrequency3 dialog = new SettingWorkingFrequency3();
			// Closing from the title bar disposes this dialog, while Cancel only hides it.
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency3() 
	{
		setTitle(rb.getString("Working_Frequency"));
		// Fixed 394 by 604 pixel window placed at screen position 100,100; the boxes inside are
		// placed by absolute coordinates.
		setBounds(100, 100, 394, 604);
		// The empty border leaves 5 pixels between the window edge and the box panel.
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		// With no layout manager, every box needs explicit bounds: 4 columns 80 px apart, 13 rows.
		this.contentPanel.setLayout(null);
		
		// Box i sits in column i % 4 and row i / 4: x is 29 + 80 × column, and y steps down by
		// about 40 from 24 to 494. For c50, 50 % 4 = 2 gives x 189 and 50 / 4 = 12 gives the last
		// row at y 494, which holds only c48 to c50. Each label key follows the pattern
		// SettingWorkingFrequency3.cN.text.
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c0.text"));
		c0.setBounds(29, 24, 78, 23);
		contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c4.text"));
		c4.setBounds(29, 63, 78, 23);
		contentPanel.add(c4);
		
		JCheckBox c5 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c5.text"));
		c5.setBounds(109, 63, 78, 23);
		contentPanel.add(c5);
		
		JCheckBox c6 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c6.text"));
		c6.setBounds(189, 63, 78, 23);
		contentPanel.add(c6);
		
		JCheckBox c7 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c7.text"));
		c7.setBounds(269, 63, 78, 23);
		contentPanel.add(c7);
		
		JCheckBox c8 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c8.text"));
		c8.setBounds(29, 104, 78, 23);
		contentPanel.add(c8);
		
		JCheckBox c9 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c9.text"));
		c9.setBounds(109, 104, 78, 23);
		contentPanel.add(c9);
		
		JCheckBox c10 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c10.text"));
		c10.setBounds(189, 104, 78, 23);
		contentPanel.add(c10);
		
		JCheckBox c11 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c11.text"));
		c11.setBounds(269, 104, 78, 23);
		contentPanel.add(c11);
		
		JCheckBox c12 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c12.text"));
		c12.setBounds(29, 142, 78, 23);
		contentPanel.add(c12);
		
		JCheckBox c13 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c13.text"));
		c13.setBounds(109, 142, 78, 23);
		contentPanel.add(c13);
		
		JCheckBox c14 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c14.text"));
		c14.setBounds(189, 142, 78, 23);
		contentPanel.add(c14);
		
		JCheckBox c15 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c15.text"));
		c15.setBounds(269, 142, 78, 23);
		contentPanel.add(c15);
		
		JCheckBox c16 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c16.text"));
		c16.setBounds(29, 182, 78, 23);
		contentPanel.add(c16);
		
		JCheckBox c17 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c17.text"));
		c17.setBounds(109, 182, 78, 23);
		contentPanel.add(c17);
		
		JCheckBox c18 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c18.text"));
		c18.setBounds(189, 182, 78, 23);
		contentPanel.add(c18);
		
		JCheckBox c19 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c19.text"));
		c19.setBounds(269, 182, 78, 23);
		contentPanel.add(c19);
		
		JCheckBox c20 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c20.text"));
		c20.setBounds(29, 221, 78, 23);
		contentPanel.add(c20);
		
		JCheckBox c21 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c21.text"));
		c21.setBounds(109, 221, 78, 23);
		contentPanel.add(c21);
		
		JCheckBox c22 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c22.text"));
		c22.setBounds(189, 221, 78, 23);
		contentPanel.add(c22);
		
		JCheckBox c23 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c23.text"));
		c23.setBounds(269, 221, 78, 23);
		contentPanel.add(c23);
		
		JCheckBox c24 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c24.text"));
		c24.setBounds(29, 260, 78, 23);
		contentPanel.add(c24);
		
		JCheckBox c25 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c25.text"));
		c25.setBounds(109, 260, 78, 23);
		contentPanel.add(c25);
		
		JCheckBox c26 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c26.text"));
		c26.setBounds(189, 260, 78, 23);
		contentPanel.add(c26);
		
		JCheckBox c27 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c27.text"));
		c27.setBounds(269, 260, 78, 23);
		contentPanel.add(c27);
		
		JCheckBox c28 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c28.text"));
		c28.setBounds(29, 299, 78, 23);
		contentPanel.add(c28);
		
		JCheckBox c29 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c29.text"));
		c29.setBounds(109, 299, 78, 23);
		contentPanel.add(c29);
		
		JCheckBox c30 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c30.text"));
		c30.setBounds(189, 299, 78, 23);
		contentPanel.add(c30);
		
		JCheckBox c31 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c31.text"));
		c31.setBounds(269, 299, 78, 23);
		contentPanel.add(c31);
		
		JCheckBox c32 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c32.text"));
		c32.setBounds(29, 338, 78, 23);
		contentPanel.add(c32);
		
		JCheckBox c33 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c33.text"));
		c33.setBounds(109, 338, 78, 23);
		contentPanel.add(c33);
		
		JCheckBox c34 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c34.text"));
		c34.setBounds(189, 338, 78, 23);
		contentPanel.add(c34);
		
		JCheckBox c35 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c35.text"));
		c35.setBounds(269, 338, 78, 23);
		contentPanel.add(c35);
		
		JCheckBox c36 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c36.text"));
		c36.setBounds(29, 377, 78, 23);
		contentPanel.add(c36);
		
		JCheckBox c37 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c37.text"));
		c37.setBounds(109, 377, 78, 23);
		contentPanel.add(c37);
		
		JCheckBox c38 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c38.text"));
		c38.setBounds(189, 377, 78, 23);
		contentPanel.add(c38);
		
		JCheckBox c39 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c39.text"));
		c39.setBounds(269, 377, 78, 23);
		contentPanel.add(c39);
		
		JCheckBox c40 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c40.text"));
		c40.setBounds(29, 416, 78, 23);
		contentPanel.add(c40);
		
		JCheckBox c41 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c41.text"));
		c41.setBounds(109, 416, 78, 23);
		contentPanel.add(c41);
		
		JCheckBox c42 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c42.text"));
		c42.setBounds(189, 416, 78, 23);
		contentPanel.add(c42);
		
		JCheckBox c43 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c43.text"));
		c43.setBounds(269, 416, 78, 23);
		contentPanel.add(c43);
		
		JCheckBox c44 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c44.text"));
		c44.setBounds(29, 455, 78, 23);
		contentPanel.add(c44);
		
		JCheckBox c45 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c45.text"));
		c45.setBounds(109, 455, 78, 23);
		contentPanel.add(c45);
		
		JCheckBox c46 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c46.text"));
		c46.setBounds(189, 455, 78, 23);
		contentPanel.add(c46);
		
		JCheckBox c47 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c47.text"));
		c47.setBounds(269, 455, 78, 23);
		contentPanel.add(c47);
		
		JCheckBox c48 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c48.text"));
		c48.setBounds(29, 494, 78, 23);
		contentPanel.add(c48);
		
		JCheckBox c49 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c49.text"));
		c49.setBounds(109, 494, 78, 23);
		contentPanel.add(c49);
		
		JCheckBox c50 = new JCheckBox(rb.getString("SettingWorkingFrequency3.c50.text"));
		c50.setBounds(189, 494, 78, 23);
		contentPanel.add(c50);
		
		// Right-aligned row for OK and Cancel under the boxes.
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton(rb.getString("OK"));
		// Builds the request from the current box states and sends it; the dialog stays open after
		// sending.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String sendParam="";				
				// Each ticked box appends its index and a comma. The checks run from c0 up to c50,
				// so the list comes out ascending, with each index at most once, and ends in a
				// comma for trimEnd to strip. With nothing ticked, sb stays empty.
				StringBuilder sb=new StringBuilder();
				if(c0.isSelected())
				{
					sb.append("0").append(",");
				}
				if(c1.isSelected())
				{
					sb.append("1").append(",");
				}
				if(c2.isSelected())
				{
					sb.append("2").append(",");
				}
				if(c3.isSelected())
				{
					sb.append("3").append(",");
				}
				if(c4.isSelected())
				{
					sb.append("4").append(",");
				}
				if(c5.isSelected())
				{
					sb.append("5").append(",");
				}
				if(c6.isSelected())
				{
					sb.append("6").append(",");
				}
				if(c7.isSelected())
				{
					sb.append("7").append(",");
				}
				if(c8.isSelected())
				{
					sb.append("8").append(",");
				}
				if(c9.isSelected())
				{
					sb.append("9").append(",");
				}
				if(c10.isSelected())
				{
					sb.append("10").append(",");
				}
				if(c11.isSelected())
				{
					sb.append("11").append(",");
				}
				if(c12.isSelected())
				{
					sb.append("12").append(",");
				}
				if(c13.isSelected())
				{
					sb.append("13").append(",");
				}
				if(c14.isSelected())
				{
					sb.append("14").append(",");
				}
				if(c15.isSelected())
				{
					sb.append("15").append(",");
				}
				if(c16.isSelected())
				{
					sb.append("16").append(",");
				}
				if(c17.isSelected())
				{
					sb.append("17").append(",");
				}
				if(c18.isSelected())
				{
					sb.append("18").append(",");
				}
				if(c19.isSelected())
				{
					sb.append("19").append(",");
				}
				if(c20.isSelected())
				{
					sb.append("20").append(",");
				}
				if(c21.isSelected())
				{
					sb.append("21").append(",");
				}
				if(c22.isSelected())
				{
					sb.append("22").append(",");
				}
				if(c23.isSelected())
				{
					sb.append("23").append(",");
				}
				if(c24.isSelected())
				{
					sb.append("24").append(",");
				}
				if(c25.isSelected())
				{
					sb.append("25").append(",");
				}
				if(c26.isSelected())
				{
					sb.append("26").append(",");
				}
				if(c27.isSelected())
				{
					sb.append("27").append(",");
				}
				if(c28.isSelected())
				{
					sb.append("28").append(",");
				}
				if(c29.isSelected())
				{
					sb.append("29").append(",");
				}
				if(c30.isSelected())
				{
					sb.append("30").append(",");
				}
				if(c31.isSelected())
				{
					sb.append("31").append(",");
				}
				if(c32.isSelected())
				{
					sb.append("32").append(",");
				}
				if(c33.isSelected())
				{
					sb.append("33").append(",");
				}
				if(c34.isSelected())
				{
					sb.append("34").append(",");
				}
				if(c35.isSelected())
				{
					sb.append("35").append(",");
				}
				if(c36.isSelected())
				{
					sb.append("36").append(",");
				}
				if(c37.isSelected())
				{
					sb.append("37").append(",");
				}
				if(c38.isSelected())
				{
					sb.append("38").append(",");
				}
				if(c39.isSelected())
				{
					sb.append("39").append(",");
				}
				if(c40.isSelected())
				{
					sb.append("40").append(",");
				}
				if(c41.isSelected())
				{
					sb.append("41").append(",");
				}
				if(c42.isSelected())
				{
					sb.append("42").append(",");
				}
				if(c43.isSelected())
				{
					sb.append("43").append(",");
				}
				if(c44.isSelected())
				{
					sb.append("44").append(",");
				}
				if(c45.isSelected())
				{
					sb.append("45").append(",");
				}
				if(c46.isSelected())
				{
					sb.append("46").append(",");
				}
				if(c47.isSelected())
				{
					sb.append("47").append(",");
				}
				if(c48.isSelected())
				{
					sb.append("48").append(",");
				}
				if(c49.isSelected())
				{
					sb.append("49").append(",");
				}
				if(c50.isSelected())
				{
					sb.append("50").append(",");
				}
				// "0|" plus the ticked indexes in ascending order, e.g. "0|1,3".
				sendParam="0"+"|"+Helper_String.trimEnd(sb.toString(), ',');

				// Stays null when SetReaderWorkFrequency throws; the exception is only printed and
				// the message box is still shown with whatever rtStr holds.
				String rtStr = null;
				try {
					rtStr = RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				// The parent is null, so the box is centred on the screen rather than over this
				// dialog; it is modal and blocks until dismissed.
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Enter anywhere in the dialog triggers OK, which sends the current selection.
		this.getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		// Cancel sends nothing and only hides the dialog, so the box states stay in this instance.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				close();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		// windowOpened fires only the first time a window is shown, so the reader's list is loaded
		// once per instance; hiding with Cancel and showing the same instance again does not
		// reload it.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				String rtStr = null;
				try {
					rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// "mode|i,j,..." : each index ticks its box; boxes are never cleared here. An error
				// reply ("-2|Timeout!", "-3|...") is shown instead.
				String [] varStr=rtStr.split("\\|");
				// The pipe is escaped because split takes a regular expression. A reply such as
				// "0|1,3" splits into "0" and "1,3". It is treated as a list only if it holds at
				// least one '|' and does not start with '-'. The part before the '|' is not used.
				if(varStr.length>1 && !rtStr.startsWith("-"))
				{
					// Items are compared as exact strings, so "03" or " 3" ticks nothing and any
					// index above 50 is ignored; for "1,3" the loop ticks c1 and c3. The tests are
					// separate ifs, so each item is checked against all 51 values.
					for (String item: varStr[1].split(","))
					{
						if(item.equals("0"))
						{
							c0.setSelected(true);
						}
						if(item.equals("1"))
						{
							c1.setSelected(true);
						}
						if(item.equals("2"))
						{
							c2.setSelected(true);
						}
						if(item.equals("3"))
						{
							c3.setSelected(true);
						}
						if(item.equals("4"))
						{
							c4.setSelected(true);
						}
						if(item.equals("5"))
						{
							c5.setSelected(true);
						}
						if(item.equals("6"))
						{
							c6.setSelected(true);
						}
						if(item.equals("7"))
						{
							c7.setSelected(true);
						}
						if(item.equals("8"))
						{
							c8.setSelected(true);
						}
						if(item.equals("9"))
						{
							c9.setSelected(true);
						}
						if(item.equals("10"))
						{
							c10.setSelected(true);
						}
						if(item.equals("11"))
						{
							c11.setSelected(true);
						}
						if(item.equals("12"))
						{
							c12.setSelected(true);
						}
						if(item.equals("13"))
						{
							c13.setSelected(true);
						}
						if(item.equals("14"))
						{
							c14.setSelected(true);
						}
						if(item.equals("15"))
						{
							c15.setSelected(true);
						}
						if(item.equals("16"))
						{
							c16.setSelected(true);
						}
						if(item.equals("17"))
						{
							c17.setSelected(true);
						}
						if(item.equals("18"))
						{
							c18.setSelected(true);
						}
						if(item.equals("19"))
						{
							c19.setSelected(true);
						}
						if(item.equals("20"))
						{
							c20.setSelected(true);
						}
						if(item.equals("21"))
						{
							c21.setSelected(true);
						}
						if(item.equals("22"))
						{
							c22.setSelected(true);
						}
						if(item.equals("23"))
						{
							c23.setSelected(true);
						}
						if(item.equals("24"))
						{
							c24.setSelected(true);
						}
						if(item.equals("25"))
						{
							c25.setSelected(true);
						}
						if(item.equals("26"))
						{
							c26.setSelected(true);
						}
						if(item.equals("27"))
						{
							c27.setSelected(true);
						}
						if(item.equals("28"))
						{
							c28.setSelected(true);
						}
						if(item.equals("29"))
						{
							c29.setSelected(true);
						}
						if(item.equals("30"))
						{
							c30.setSelected(true);
						}
						if(item.equals("31"))
						{
							c31.setSelected(true);
						}
						if(item.equals("32"))
						{
							c32.setSelected(true);
						}
						if(item.equals("33"))
						{
							c33.setSelected(true);
						}
						if(item.equals("34"))
						{
							c34.setSelected(true);
						}
						if(item.equals("35"))
						{
							c35.setSelected(true);
						}
						if(item.equals("36"))
						{
							c36.setSelected(true);
						}
						if(item.equals("37"))
						{
							c37.setSelected(true);
						}
						if(item.equals("38"))
						{
							c38.setSelected(true);
						}
						if(item.equals("39"))
						{
							c39.setSelected(true);
						}
						if(item.equals("40"))
						{
							c40.setSelected(true);
						}
						if(item.equals("41"))
						{
							c41.setSelected(true);
						}
						if(item.equals("42"))
						{
							c42.setSelected(true);
						}
						if(item.equals("43"))
						{
							c43.setSelected(true);
						}
						if(item.equals("44"))
						{
							c44.setSelected(true);
						}
						if(item.equals("45"))
						{
							c45.setSelected(true);
						}
						if(item.equals("46"))
						{
							c46.setSelected(true);
						}
						if(item.equals("47"))
						{
							c47.setSelected(true);
						}
						if(item.equals("48"))
						{
							c48.setSelected(true);
						}
						if(item.equals("49"))
						{
							c49.setSelected(true);
						}
						if(item.equals("50"))
						{
							c50.setSelected(true);
						}
					}					
				}
				else
				{
					// Reached for an error reply or for one without '|'; the raw reply is shown
					// and no box is ticked by this read.
					JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
	}
	
	/**
	 * Hides the dialog without disposing it, so the same instance can be shown again with its
	 * current box states.
	 */
	private void close() 
	{
		this.setVisible(false);
	}
}
