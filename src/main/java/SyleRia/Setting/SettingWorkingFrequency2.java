/*
 * Swing dialog with thirty-two check boxes, c0 to c31, for reading and writing the reader's
 * working frequency indexes. The first time the window appears, a window listener asks
 * RFID_Option.GetReaderWorkFrequency over SingleMainForm.ConnID for the current indexes and ticks
 * each matching box, or shows the reply when it is an error. OK walks the boxes in index order,
 * builds a comma list of the ticked ones and sends it with RFID_Option.SetReaderWorkFrequency,
 * then shows the reply. The boxes are constructor locals captured by both listeners, which is the
 * only state they share, and Cancel hides rather than disposes.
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
 * Dialog that reads and sets the reader's working frequency as indexes 0 to 31, one check box
 * per index, for band 2 (GB 840~845 and 920~925 MHz) (frqGB840And920 of SettingReader_Option).
 */
public class SettingWorkingFrequency2 extends JDialog {
	/**
	 * Panel for the thirty-two boxes; it fills the centre of the content pane while the buttons
	 * sit in the south panel.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Initialised before the constructor body, so the title, every box label and the button
	 * captions can all be read from it there.
	 */
	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Standalone entry point; the first setVisible(true) fires windowOpened and with it the
		// read from the reader.
		try {
			SettingWorkingFrequency2 dialog = new SettingWorkingFrequency2();
			// Affects only the window's close box; Cancel calls close(), which hides the dialog.
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency2() 
	{
		setTitle(rb.getString("Working_Frequency"));
		// 409 pixels tall instead of 252, to fit eight rows of boxes above the button row.
		setBounds(100, 100, 394, 409);
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		// With no layout manager, every box needs explicit bounds: 4 columns 80 px apart, 8 rows.
		this.contentPanel.setLayout(null);
		
		// Box cN stands for index N; labels come from keys SettingWorkingFrequency2.c0.text
		// through SettingWorkingFrequency2.c31.text.
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c0.text"));
		// Grid of four columns at x 29, 109, 189 and 269, each box 78 by 23 pixels; row 1 at y 24
		// holds indexes 0 to 3.
		c0.setBounds(29, 24, 78, 23);
		contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c4.text"));
		// Row 2, y 63: indexes 4 to 7.
		c4.setBounds(29, 63, 78, 23);
		contentPanel.add(c4);
		
		JCheckBox c5 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c5.text"));
		c5.setBounds(109, 63, 78, 23);
		contentPanel.add(c5);
		
		JCheckBox c6 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c6.text"));
		c6.setBounds(189, 63, 78, 23);
		contentPanel.add(c6);
		
		JCheckBox c7 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c7.text"));
		c7.setBounds(269, 63, 78, 23);
		contentPanel.add(c7);
		
		JCheckBox c8 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c8.text"));
		// Row 3, y 104: indexes 8 to 11.
		c8.setBounds(29, 104, 78, 23);
		contentPanel.add(c8);
		
		JCheckBox c9 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c9.text"));
		c9.setBounds(109, 104, 78, 23);
		contentPanel.add(c9);
		
		JCheckBox c10 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c10.text"));
		c10.setBounds(189, 104, 78, 23);
		contentPanel.add(c10);
		
		JCheckBox c11 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c11.text"));
		c11.setBounds(269, 104, 78, 23);
		contentPanel.add(c11);
		
		JCheckBox c12 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c12.text"));
		// Row 4, y 142: indexes 12 to 15.
		c12.setBounds(29, 142, 78, 23);
		contentPanel.add(c12);
		
		JCheckBox c13 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c13.text"));
		c13.setBounds(109, 142, 78, 23);
		contentPanel.add(c13);
		
		JCheckBox c14 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c14.text"));
		c14.setBounds(189, 142, 78, 23);
		contentPanel.add(c14);
		
		JCheckBox c15 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c15.text"));
		c15.setBounds(269, 142, 78, 23);
		contentPanel.add(c15);
		
		JCheckBox c16 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c16.text"));
		// Row 5, y 182: indexes 16 to 19.
		c16.setBounds(29, 182, 78, 23);
		contentPanel.add(c16);
		
		JCheckBox c17 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c17.text"));
		c17.setBounds(109, 182, 78, 23);
		contentPanel.add(c17);
		
		JCheckBox c18 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c18.text"));
		c18.setBounds(189, 182, 78, 23);
		contentPanel.add(c18);
		
		JCheckBox c19 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c19.text"));
		c19.setBounds(269, 182, 78, 23);
		contentPanel.add(c19);
		
		JCheckBox c20 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c20.text"));
		// Row 6, y 221: indexes 20 to 23.
		c20.setBounds(29, 221, 78, 23);
		contentPanel.add(c20);
		
		JCheckBox c21 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c21.text"));
		c21.setBounds(109, 221, 78, 23);
		contentPanel.add(c21);
		
		JCheckBox c22 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c22.text"));
		c22.setBounds(189, 221, 78, 23);
		contentPanel.add(c22);
		
		JCheckBox c23 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c23.text"));
		c23.setBounds(269, 221, 78, 23);
		contentPanel.add(c23);
		
		JCheckBox c24 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c24.text"));
		// Row 7, y 260: indexes 24 to 27.
		c24.setBounds(29, 260, 78, 23);
		contentPanel.add(c24);
		
		JCheckBox c25 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c25.text"));
		c25.setBounds(109, 260, 78, 23);
		contentPanel.add(c25);
		
		JCheckBox c26 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c26.text"));
		c26.setBounds(189, 260, 78, 23);
		contentPanel.add(c26);
		
		JCheckBox c27 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c27.text"));
		c27.setBounds(269, 260, 78, 23);
		contentPanel.add(c27);
		
		JCheckBox c28 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c28.text"));
		// Row 8, y 299: indexes 28 to 31, the last row before the button pane.
		c28.setBounds(29, 299, 78, 23);
		contentPanel.add(c28);
		
		JCheckBox c29 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c29.text"));
		c29.setBounds(109, 299, 78, 23);
		contentPanel.add(c29);
		
		JCheckBox c30 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c30.text"));
		c30.setBounds(189, 299, 78, 23);
		contentPanel.add(c30);
		
		JCheckBox c31 = new JCheckBox(rb.getString("SettingWorkingFrequency2.c31.text"));
		c31.setBounds(269, 299, 78, 23);
		contentPanel.add(c31);
		
		JPanel buttonPane = new JPanel();
		// Right-aligned flow keeps OK then Cancel together at the bottom right.
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton(rb.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			// Executes on the event dispatch thread, so the dialog does not respond until the
			// reader call returns.
			public void actionPerformed(ActionEvent arg0) {
				String sendParam="";				
				// The builder receives one "index," pair per ticked box, in order c0 to c31.
				StringBuilder sb=new StringBuilder();
				// Indexes 0 to 15: the same order as in the sixteen-box dialogs.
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
				// Indexes 16 to 31 continue the same pattern; with c2, c16 and c31 ticked the
				// builder ends as "2,16,31,", sent as "0|2,16,31".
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
				// "0|" plus the ticked indexes in ascending order, e.g. "0|1,3".
				sendParam="0"+"|"+Helper_String.trimEnd(sb.toString(), ',');

				// Stays null when SetReaderWorkFrequency throws; the exception is printed and the
				// box below still appears.
				String rtStr = null;
				try {
					// Goes through SingleMainForm.ConnID, the same handle the opening read uses;
					// this dialog never assigns it.
					rtStr = RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				// The reply is displayed unchanged and the dialog stays open, so the selection can
				// be adjusted and sent again.
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Enter triggers OK from anywhere in the dialog.
		this.getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Hides only; see close().
				close();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		// windowOpened is delivered only on the first showing of this dialog, so the reader is
		// queried once per instance; a hidden and re-shown dialog keeps the last selection.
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
				// split drops trailing empty strings, so "0|" yields a single element and is
				// displayed instead of parsed. Replies starting with "-" are always displayed. For
				// "0|3,20,31", varStr[1] is "3,20,31" and c3, c20 and c31 get ticked.
				if(varStr.length>1 && !rtStr.startsWith("-"))
				{
					// Only items that equal "0" to "31" exactly tick a box; anything else, such as
					// "32" or " 5", is passed over.
					for (String item: varStr[1].split(","))
					{
						// Each item goes through all thirty-two comparisons, since these are
						// separate ifs; exact equality keeps "2" from ticking c20 or c21.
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
						// Indexes 16 to 31, handled like the first sixteen.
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
					}					
				}
				else
				{
					// Shown in place of parsing; no box is touched.
					JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
	}
	
	/**
	 * setVisible(false) keeps the instance alive with its boxes and listeners, unlike the disposal
	 * main sets for the close box.
	 */
	private void close() 
	{
		this.setVisible(false);
	}
}
