/*
 * The five-index form of the same read-and-write dialog: on first opening it asks the reader for
 * its working-frequency list and ticks c0 to c4 accordingly. OK sends "0|" plus the ticked
 * indexes, for example "0|0,2,4" when c0, c2 and c4 are ticked, and shows the reader's reply.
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
 * Dialog that reads and sets the reader's working frequency as indexes 0 to 4, one check box
 * per index, for band 4 (ETSI 865~868 MHz) (frqETSI of SettingReader_Option).
 */
public class SettingWorkingFrequency4 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency4 dialog = new SettingWorkingFrequency4();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency4() 
	{
		setTitle(rb.getString("Working_Frequency"));
		// A 467 by 142 pixel window for a single row of five boxes above the button row.
		setBounds(100, 100, 467, 142);
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		// With no layout manager, every box needs explicit bounds: 5 columns 80 px apart, one row.
		this.contentPanel.setLayout(null);
		
		// Box i sits at x = 29 + 80 × i on the row at y 24, so c4 lands at 29 + 320 = 349.
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency4.c0.text"));
		c0.setBounds(29, 24, 78, 23);
		contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency4.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency4.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency4.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency4.c4.text"));
		c4.setBounds(349, 24, 78, 23);
		contentPanel.add(c4);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton(rb.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String sendParam="";				
				StringBuilder sb=new StringBuilder();
				// Checked from c0 to c4, so the indexes come out ascending; the trailing comma is
				// left for trimEnd to remove.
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
				// "0|" plus the ticked indexes in ascending order, e.g. "0|1,3".
				sendParam="0"+"|"+Helper_String.trimEnd(sb.toString(), ',');

				// Stays null when SetReaderWorkFrequency throws; the message box is shown either
				// way.
				String rtStr = null;
				try {
					rtStr = RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
				} catch (Exception e) {
					e.printStackTrace();
				} 
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			}
		});
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		// Enter triggers OK and sends the current selection.
		this.getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				close();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		// Runs only the first time the dialog is shown. Cancel merely hides it, so showing this
		// instance again does not re-read the reader.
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
				// A list needs a '|' in the reply and no leading '-'. Items outside 0 to 4, or not
				// written exactly, tick nothing, and the part before '|' is unused.
				if(varStr.length>1 && !rtStr.startsWith("-"))
				{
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
					}					
				}
				else
				{
					// An error reply, or one without '|', is shown as it is and no box is ticked.
					JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});
	}
	
	private void close() 
	{
		this.setVisible(false);
	}
}
