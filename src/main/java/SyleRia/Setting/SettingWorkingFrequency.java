/*
 * Swing dialog with sixteen check boxes, c0 to c15, that shows the frequency indexes the reader
 * reports and sends a new set back to it. The first time the window opens, a window listener calls
 * RFID_Option.GetReaderWorkFrequency on SingleMainForm.ConnID. It then ticks the box for each
 * index in the reply, or shows the reply as a message when it is an error. OK builds a comma list
 * from the ticked boxes, sends it through RFID_Option.SetReaderWorkFrequency and shows the reply.
 * The boxes exist only as constructor locals captured by both listeners, so no field holds them,
 * and Cancel only hides the dialog.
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
 * Dialog that reads and sets the reader's working frequency as indexes 0 to 15, one check box
 * per index, for band 0 (GB 920~925 MHz) (frqGB920 of SettingReader_Option).
 */
public class SettingWorkingFrequency extends JDialog {
	/**
	 * Holds the sixteen boxes; the constructor puts it in the centre of a BorderLayout content
	 * pane, with the button row below it.
	 */
	private final JPanel contentPanel = new JPanel();
	/**
	 * Field initialisers run before the constructor body, so this bundle is already set when
	 * setTitle, every box label and both buttons look up their text.
	 */
	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Standalone launch; making the dialog visible is what fires windowOpened and so the first
		// read from the reader.
		try {
			SettingWorkingFrequency dialog = new SettingWorkingFrequency();
			// The window's close box disposes the dialog, while the Cancel button only hides it
			// through close().
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency() 
	{
		setTitle(rb.getString("Working_Frequency"));
		// Fixed 394 by 252 pixel window at screen position 100,100, sized for four rows of boxes
		// plus the button row.
		setBounds(100, 100, 394, 252);
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		// With no layout manager, every box needs explicit bounds: 4 columns 80 px apart, 4 rows.
		this.contentPanel.setLayout(null);
		
		// Box cN stands for index N; its label is looked up under the key
		// SettingWorkingFrequency.cN.text.
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency.c0.text"));
		// First row at y 24 holds indexes 0 to 3, at x 29, 109, 189 and 269, each box 78 by 23
		// pixels.
		c0.setBounds(29, 24, 78, 23);
		contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency.c4.text"));
		// Second row, y 63: indexes 4 to 7.
		c4.setBounds(29, 63, 78, 23);
		contentPanel.add(c4);
		
		JCheckBox c5 = new JCheckBox(rb.getString("SettingWorkingFrequency.c5.text"));
		c5.setBounds(109, 63, 78, 23);
		contentPanel.add(c5);
		
		JCheckBox c6 = new JCheckBox(rb.getString("SettingWorkingFrequency.c6.text"));
		c6.setBounds(189, 63, 78, 23);
		contentPanel.add(c6);
		
		JCheckBox c7 = new JCheckBox(rb.getString("SettingWorkingFrequency.c7.text"));
		c7.setBounds(269, 63, 78, 23);
		contentPanel.add(c7);
		
		JCheckBox c8 = new JCheckBox(rb.getString("SettingWorkingFrequency.c8.text"));
		// Third row, y 104: indexes 8 to 11.
		c8.setBounds(29, 104, 78, 23);
		contentPanel.add(c8);
		
		JCheckBox c9 = new JCheckBox(rb.getString("SettingWorkingFrequency.c9.text"));
		c9.setBounds(109, 104, 78, 23);
		contentPanel.add(c9);
		
		JCheckBox c10 = new JCheckBox(rb.getString("SettingWorkingFrequency.c10.text"));
		c10.setBounds(189, 104, 78, 23);
		contentPanel.add(c10);
		
		JCheckBox c11 = new JCheckBox(rb.getString("SettingWorkingFrequency.c11.text"));
		c11.setBounds(269, 104, 78, 23);
		contentPanel.add(c11);
		
		JCheckBox c12 = new JCheckBox(rb.getString("SettingWorkingFrequency.c12.text"));
		// Fourth row, y 142: indexes 12 to 15.
		c12.setBounds(29, 142, 78, 23);
		contentPanel.add(c12);
		
		JCheckBox c13 = new JCheckBox(rb.getString("SettingWorkingFrequency.c13.text"));
		c13.setBounds(109, 142, 78, 23);
		contentPanel.add(c13);
		
		JCheckBox c14 = new JCheckBox(rb.getString("SettingWorkingFrequency.c14.text"));
		c14.setBounds(189, 142, 78, 23);
		contentPanel.add(c14);
		
		JCheckBox c15 = new JCheckBox(rb.getString("SettingWorkingFrequency.c15.text"));
		c15.setBounds(269, 142, 78, 23);
		contentPanel.add(c15);
		
		JPanel buttonPane = new JPanel();
		// Right-aligned, so OK and then Cancel sit at the bottom right in the order they are
		// added.
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton(rb.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			// Runs on the event dispatch thread, so the dialog does not respond until the reader
			// call below returns.
			public void actionPerformed(ActionEvent arg0) {
				String sendParam="";				
				// Boxes are tested from c0 to c15 and each ticked one appends its index and a
				// comma, so the list is always ascending with one trailing comma; c0, c10 and c15
				// give "0,10,15,".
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
				// "0|" plus the ticked indexes in ascending order, e.g. "0|1,3".
				sendParam="0"+"|"+Helper_String.trimEnd(sb.toString(), ',');

				// Stays null if the call throws; the exception is only printed and the message box
				// is shown either way.
				String rtStr = null;
				try {
					// Every reader call in this dialog goes through the shared
					// SingleMainForm.ConnID, which the dialog only reads.
					rtStr = RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				// Shows the reply as it comes back, success or error; the dialog stays open, so
				// several sets can be sent in a row.
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Pressing Enter in the dialog triggers OK.
		this.getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				close();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		// windowOpened fires only the first time the window is shown, so a dialog hidden by Cancel
		// and shown again keeps its boxes and does not query the reader again.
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
				// split drops trailing empty strings, so a reply like "0|" gives one element and
				// is shown as a message rather than parsed. A reply starting with "-" is shown
				// even when it has a second field. For "0|2,5", varStr[1] is "2,5" and c2 and c5
				// get ticked.
				if(varStr.length>1 && !rtStr.startsWith("-"))
				{
					// Items are compared as exact strings, so an index above 15 or one with spaces
					// such as " 3" ticks nothing.
					for (String item: varStr[1].split(","))
					{
						// Separate ifs, not else-ifs: each item is compared with all sixteen
						// strings, yet at most one can match.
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
					}					
				}
				else
				{
					// The error text replaces any parsing; no box changes.
					JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
	}
	
	/**
	 * Hides without disposing, so the instance and its selection survive and can be shown again by
	 * whoever holds it.
	 */
	private void close() 
	{
		this.setVisible(false);
	}
}
