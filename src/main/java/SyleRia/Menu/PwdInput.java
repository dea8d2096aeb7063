/*
 * Shows a login dialog that must be passed before UdpSetting opens. The constructor lays out
 * username and password fields with fixed bounds and wires two buttons. Confirm checks the entered
 * pair and, on a match, opens a modal UdpSetting with the stored config string and SearchDevice,
 * then hides this dialog. Cancel only hides it. CurrentConfig and isd are only handed on to
 * UdpSetting.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class PwdInput extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private String CurrentConfig="";
	private SearchDevice isd =null;


	/**
	 * Standalone launcher that passes null for both the config and the device, which are only
	 * handed on to UdpSetting.
	 */
	public static void main(String[] args) {
		try {
			PwdInput dialog = new PwdInput(null,null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	private JTextField tb1;
	private JTextField tb2;
	/**
	 * Field initializers run before the constructor body, so SingleMainForm.rb must be loaded
	 * before this dialog is created.
	 */
	ResourceBundle rb = SingleMainForm.rb;
	public PwdInput(String currentConfig,SearchDevice Isd)
	{
		isd =Isd;
		this.CurrentConfig=currentConfig;
		setTitle(rb.getString("Login"));
		// contentPanel uses no layout manager, so each child below is placed only by its own
		// setBounds.
		setBounds(100, 100, 375, 212);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(null);
		
		JButton okButton = new JButton(rb.getString("Confirm"));
		okButton.setBounds(82, 117, 75, 23);
		contentPanel.add(okButton);
		okButton.setActionCommand("OK");
		// Makes Enter in either field run the Confirm check.
		getRootPane().setDefaultButton(okButton);
		
		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.setBounds(193, 117, 75, 23);
		contentPanel.add(cancelButton);
		cancelButton.setActionCommand("Cancel");
		
		tb1 = new JTextField();
		tb1.setBounds(144, 34, 155, 21);
		contentPanel.add(tb1);
		tb1.setColumns(10);
		
		tb2 = new JPasswordField(20);
		tb2.setBounds(144, 70, 155, 21);
		contentPanel.add(tb2);
		tb2.setColumns(10);
		
		JLabel lblNewLabel = new JLabel(rb.getString("Username") + ":");
		lblNewLabel.setBounds(57, 37, 77, 15);
		contentPanel.add(lblNewLabel);
		
		JLabel lblNewLabel_1 = new JLabel(rb.getString("Password")+":");
		lblNewLabel_1.setBounds(57, 73, 77, 15);
		contentPanel.add(lblNewLabel_1);
		
		okButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Both fields are trimmed before they are compared with the pair set by the
				// login.user and login.password settings. Any other input only shows the error
				// message and leaves this dialog open.
				if(tb1.getText().trim().equals(System.getProperty("login.user", "admin"))&&tb2.getText().trim().equals(System.getProperty("login.password", "002121")))
				{
					JDialog ttt=new UdpSetting(CurrentConfig,isd);
            		ttt.setLocationRelativeTo(null);  
            		ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            		ttt.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
            		// The modality is set before setVisible, so this call blocks until UdpSetting
            		// closes, and close() only runs afterwards.
            		ttt.setVisible(true);
            		close();
            		
				}
				else {
					JOptionPane.showMessageDialog(null, rb.getString("Username_or_password_is_wrong")+ "!", rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
				}
			}
		});
		

		cancelButton.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
	}
	
	/**
	 * Only hides the dialog and does not dispose it, so the same instance can be shown again.
	 */
	protected void close() {
		setVisible(false);
	}

}
