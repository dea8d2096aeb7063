/*
 * A dialog shows and changes which of five work-frequency indices (0 to 4) the reader on
 * SingleMainForm.ConnID uses, with one check box for each index. When the window is first shown,
 * the window listener reads the current setting and ticks the boxes named in the reply. OK turns
 * the ticked boxes into a request for RFID_Option.SetReaderWorkFrequency and shows the reader's
 * reply. Both calls and all labels depend on SingleMainForm's static ConnID and rb being set up
 * first.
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

public class SettingWorkingFrequency8 extends JDialog {

	private final JPanel contentPanel = new JPanel();

	/**
	 * Copied from SingleMainForm.rb when the instance is built, and the constructor calls
	 * getString on it straight away, so the bundle must be loaded before any dialog is created.
	 */
	ResourceBundle rb=SingleMainForm.rb;
	public static void main(String[] args) {
		try {
			SettingWorkingFrequency8 dialog = new SettingWorkingFrequency8();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SettingWorkingFrequency8() {
		setTitle(rb.getString("Working_Frequency"));
		setBounds(100, 100, 467, 142);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With no layout manager each box keeps the bounds set below, and the boxes sit 80 pixels
		// apart, box i at x = 29 + 80*i.
		contentPanel.setLayout(null);
		
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency8.c0.text"));
		c0.setBounds(29, 24, 78, 23);
		contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency8.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency8.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency8.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency8.c4.text"));
		c4.setBounds(349, 24, 78, 23);
		contentPanel.add(c4);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton(rb.getString("OK"));
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						String sendParam="";
						// Ticked indices are appended in order 0 to 4, each followed by a comma,
						// so with c0 and c2 ticked sb holds "0,2,".
						StringBuilder sb = new StringBuilder();
						if(c0.isSelected()) {
							sb.append("0").append(",");
						}
						if(c1.isSelected()) {
							sb.append("1").append(",");
						}
						if(c2.isSelected()) {
							sb.append("2").append(",");
						}
						if(c3.isSelected()) {
							sb.append("3").append(",");
						}
						if(c4.isSelected()) {
							sb.append("4").append(",");
						}
						
							
						// The trailing comma is trimmed and "0|" is put in front, so that example
						// is sent as "0|0,2".
						sendParam+="0|"+Helper_String.trimEnd(sb.toString(), ',');
						String rtStr=null;
						try {
							rtStr=RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);  
						
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter in the dialog fires OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton(rb.getString("Cancel"));
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent arg0) {
						close();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}
		addWindowListener(new WindowAdapter() {

			// Swing calls windowOpened only the first time a window is shown, and close() hides
			// the dialog rather than disposing it, so showing the same instance again does not
			// re-read the reader.
			public void windowOpened(WindowEvent arg0) {
				String rtStr=null;
				try {
					rtStr=RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				// The reply is split on "|", and its second field is the comma list of indices. A
				// reply with no "|", or an error reply ("-2|Timeout!", "-3|..."), is shown to the
				// user instead.
				String[] varStr=rtStr.split("\\|");
				// Example: "0|1,3" splits into "0" and "1,3", and the loop then ticks c1 and c3.
				if(varStr.length>1 && !rtStr.startsWith("-")) {
					String[] varStrFreq=varStr[1].split(",");
				    // Boxes are only ever ticked here, never cleared, and any item other than "0"
				    // to "4" matches no box and is ignored.
				    for(String item : varStrFreq) {
				    	if(item.equals("0")) {
				    		c0.setSelected(true);
				    	}
				    	if(item.equals("1")) {
				    		c1.setSelected(true);
				    	}
				    	if(item.equals("2")) {
				    		c2.setSelected(true);
				    	}
				    	if(item.equals("3")) {
				    		c3.setSelected(true);
				    	}
				    	if(item.equals("4")) {
				    		c4.setSelected(true);
				    	}
				    }
				}else {
					JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);  
				}
			}
		});
	}
	
	//Close current interface.
	private void close() { 
		// Only hides the dialog, and the instance keeps its ticked boxes.
		this.setVisible(false);
	}
	
	
}
