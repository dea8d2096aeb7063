/*
 * A Swing dialog that lets the user view and change the reader's working-frequency selection as
 * nine check boxes, indexed 0 to 8, over the connection in SingleMainForm.ConnID. On the window's
 * first opening, its listener asks RFID_Option for the current list and ticks the boxes it names.
 * OK turns the ticked boxes into a string of the form "0|" plus their indices, sends it, and shows
 * the reply. The listeners share the local boxes by capture, so the same box means the same index
 * for reading and writing.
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

public class SettingWorkingFrequency7 extends JDialog {
	private final JPanel contentPanel = new JPanel();
	/**
	 * Because field initializers run before the constructor body, rb is ready for the title and
	 * label lookups, provided SingleMainForm.rb was set first.
	 */
	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			// When run on its own, the dialog is disposed on a title-bar close, whereas Cancel
			// only hides it.
			SettingWorkingFrequency7 dialog = new SettingWorkingFrequency7();
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public SettingWorkingFrequency7() 
	{
		setTitle(rb.getString("Working_Frequency"));
		setBounds(100, 100, 394, 207);
		this.getContentPane().setLayout(new BorderLayout());
		this.contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		this.getContentPane().add(this.contentPanel, BorderLayout.CENTER);
		// Boxes are placed by absolute bounds in a four-column grid, 80 pixels apart, so the
		// 207-pixel height fits three rows plus the buttons.
		this.contentPanel.setLayout(null);
		
		JCheckBox c0 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c0.text"));
		c0.setBounds(29, 24, 78, 23);
		this.contentPanel.add(c0);
		
		JCheckBox c1 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c1.text"));
		c1.setBounds(109, 24, 78, 23);
		contentPanel.add(c1);
		
		JCheckBox c2 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c2.text"));
		c2.setBounds(189, 24, 78, 23);
		contentPanel.add(c2);
		
		JCheckBox c3 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c3.text"));
		c3.setBounds(269, 24, 78, 23);
		contentPanel.add(c3);
		
		JCheckBox c4 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c4.text"));
		c4.setBounds(29, 63, 78, 23);
		contentPanel.add(c4);
		
		JCheckBox c5 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c5.text"));
		c5.setBounds(109, 63, 78, 23);
		contentPanel.add(c5);
		
		JCheckBox c6 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c6.text"));
		c6.setBounds(189, 63, 78, 23);
		contentPanel.add(c6);
		
		JCheckBox c7 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c7.text"));
		c7.setBounds(269, 63, 78, 23);
		contentPanel.add(c7);
		
		// c8 sits alone in the third row, under c0.
		JCheckBox c8 = new JCheckBox(rb.getString("SettingWorkingFrequency7.c8.text"));
		c8.setBounds(29, 104, 78, 23);
		contentPanel.add(c8);
		
		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
		
		JButton okButton = new JButton(rb.getString("OK"));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) 
			{
				String sendParam="";				
				// Each ticked box adds its index and a comma in fixed index order, so ticking c8
				// then c2 still yields "2,8,".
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
				// trimEnd gets ',' for the separator after the last index, and the fixed "0|"
				// field is prefixed. An empty selection leaves nothing after the bar.
				sendParam="0"+"|"+Helper_String.trimEnd(sb.toString(), ',');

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
		// Pressing Enter in the dialog fires OK.
		this.getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// The dialog is hidden, not disposed, so the same instance keeps its box state if
				// shown again.
				close();
			}
		});
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);
		
		
		this.addWindowListener(new WindowAdapter() {
			// AWT delivers windowOpened only on the first showing, so the reader is asked for its
			// setting once per dialog instance.
			@Override
			public void windowOpened(WindowEvent e) {
				String rtStr = null;
				try {
					rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
				// The bar is escaped because split reads a regex, so "0|0,4,8" becomes ["0",
				// "0,4,8"].
				String [] varStr=rtStr.split("\\|");
				
				// Only a reply with a second field and no leading '-' is parsed for boxes.
				if(varStr.length>1 && !rtStr.startsWith("-"))
				{
					// Only the second field is read, and further fields are ignored. For
					// "0|0,4,8", this ticks c0, c4 and c8.
					for (String item: varStr[1].split(","))
					{
						// Matches are exact and independent, so indices above 8, or with spaces,
						// tick nothing, and no box is ever unticked here.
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
					}					
				}
				else
				{
					// A reply without '|', or an error reply ("-2|Timeout!", "-3|..."), is shown
					// to the user as it is.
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
