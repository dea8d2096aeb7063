/*
 * A Swing dialog that edits the network settings of one RFID reader and checks each change against
 * the reader's own reply. When the window opens, it fills its fields from a comma-separated
 * KEY:VALUE string and restarts the device search with itself as the receiver. Confirm turns the
 * checked options into one "^...$" command, sends it through UdpConnect and raises IsModify.
 * Search replies then arrive in DeviceInfo, which compares the first reply from the targeted
 * reader with the checked options and reports the result. The Confirm handler and DeviceInfo work
 * together through the flags IsModify and IsModifyMac.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.Connect.UdpConnect;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Models.Device_Model;
import com.melvanix.RFIDReader;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class UdpSetting extends JDialog implements ISearchDevice {
	private final JPanel contentPanel = new JPanel();
	private JTextField tbxTmlMac;
	private JTextField tbxIP;
	private JTextField tbxMask;
	private JTextField tbxGateway;
	private JTextField tbxMac;
	private JTextField tbxPort;
	private JTextField tbxHostServerIP;
	private JTextField tbxHostServerPort;
	/**
	 * Inside the anonymous WindowAdapter, "this" means the adapter, so this field is what hands
	 * the dialog to StartSearchDevice as the ISearchDevice receiver.
	 */
	UdpSetting us = this;
	/**
	 * The field initializers below call rb.getString while the dialog is being built, so the
	 * shared bundle must already be loaded by then.
	 */
	ResourceBundle rb = SingleMainForm.rb;
	JCheckBox chckbxNewCheckBox = new JCheckBox(rb.getString("Reader_Mac") + ":");
	final JCheckBox chkDHCP = new JCheckBox("DHCP:");
	final JCheckBox chkIP = new JCheckBox(rb.getString("IP_Setting") + ":");
	final JCheckBox chkMac = new JCheckBox(rb.getString("Mac") + ":");
	final JCheckBox chkMode = new JCheckBox(rb.getString("Mode") + ":");
	final JCheckBox chkPort = new JCheckBox(rb.getString("Server_Port") + ":");
	final JRadioButton rdbServer = new JRadioButton(rb.getString("Server"));
	final JRadioButton rdbClient = new JRadioButton(rb.getString("Client"));
	final JCheckBox chkHostServerIP = new JCheckBox(rb.getString("Host_IP") + ":");
	final JCheckBox chkHostServerPort = new JCheckBox(rb.getString("Host_Port") + ":");
	/**
	 * Index 0 is OFF and index 1 is ON, from the order the items are added. Confirm, Init and
	 * DeviceInfo all rely on this index mapping.
	 */
	final JComboBox cbDHCP = new JComboBox();
	/**
	 * Grouping makes Server and Client exclusive. Before Init selects one, neither is selected.
	 */
	ButtonGroup bg = new ButtonGroup();
	/**
	 * Holds the key/value string Init parses, for example "DHCP:ON,WORKINGMODE:SERVER".
	 */
	private String CurrentConfig = "";
	private SearchDevice isd = null;
	Device_Model ModifyModel = new Device_Model();
	/**
	 * Set only after a command is sent, so DeviceInfo ignores search replies until then. The next
	 * reply from the reader consumes it and shows success or failure.
	 */
	private Boolean IsModify = false;
	/**
	 * Raised only when the command carries a MAC that differs from the terminal MAC. DeviceInfo
	 * then looks for the reader under the new MAC, and it clears this flag once a reply has been
	 * judged.
	 */
	private Boolean IsModifyMac = false;

	/**
	 * 
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			UdpSetting dialog = new UdpSetting(null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * Create the dialog.
	 */
	public UdpSetting(String currentConfig, SearchDevice Isd) {
		isd = Isd;
		CurrentConfig = currentConfig;
		bg.add(rdbServer);
		bg.add(rdbClient);
		setTitle(rb.getString("UDP_Reader_Setting"));
		setBounds(100, 100, 374, 485);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, each component sits exactly where its setBounds puts it. Each
		// checkbox shares its row's y position with its text field, so moving a row means changing
		// both.
		contentPanel.setLayout(null);

		JButton okButton = new JButton(rb.getString("Confirm"));
		okButton.setBounds(75, 399, 83, 23);
		contentPanel.add(okButton);
		okButton.setActionCommand("OK");
		// Pressing Enter in the dialog fires Confirm.
		getRootPane().setDefaultButton(okButton);

		JButton cancelButton = new JButton(rb.getString("Cancel"));
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				close();
			}
		});
		cancelButton.setBounds(182, 399, 83, 23);
		contentPanel.add(cancelButton);
		cancelButton.setActionCommand("Cancel");

		tbxTmlMac = new JTextField();
		// Shows the MAC that the command addresses. Users can't edit it. Init fills it, and
		// DeviceInfo replaces it after a successful change.
		tbxTmlMac.setEnabled(false);
		tbxTmlMac.setBounds(172, 27, 123, 21);
		contentPanel.add(tbxTmlMac);
		tbxTmlMac.setColumns(10);

		cbDHCP.setBounds(172, 58, 123, 21);
		cbDHCP.addItem(rb.getString("OFF"));
		cbDHCP.addItem(rb.getString("ON"));
		contentPanel.add(cbDHCP);

		tbxIP = new JTextField();
		tbxIP.setBounds(172, 115, 123, 21);
		contentPanel.add(tbxIP);
		tbxIP.setColumns(10);

		tbxMask = new JTextField();
		tbxMask.setBounds(172, 146, 123, 21);
		contentPanel.add(tbxMask);
		tbxMask.setColumns(10);

		tbxGateway = new JTextField();
		tbxGateway.setBounds(172, 177, 123, 21);
		contentPanel.add(tbxGateway);
		tbxGateway.setColumns(10);

		tbxMac = new JTextField();
		tbxMac.setBounds(172, 219, 123, 21);
		contentPanel.add(tbxMac);
		tbxMac.setColumns(10);

		rdbServer.setBounds(174, 260, 83, 23);
		contentPanel.add(rdbServer);

		rdbClient.setBounds(259, 260, 83, 23);
		contentPanel.add(rdbClient);

		tbxPort = new JTextField();
		tbxPort.setBounds(172, 298, 123, 21);
		contentPanel.add(tbxPort);
		tbxPort.setColumns(10);

		tbxHostServerIP = new JTextField();
		tbxHostServerIP.setBounds(172, 329, 123, 21);
		contentPanel.add(tbxHostServerIP);
		tbxHostServerIP.setColumns(10);

		tbxHostServerPort = new JTextField();
		tbxHostServerPort.setBounds(172, 360, 123, 21);
		contentPanel.add(tbxHostServerPort);
		tbxHostServerPort.setColumns(10);

		chckbxNewCheckBox.setBounds(37, 26, 129, 23);
		contentPanel.add(chckbxNewCheckBox);

		chkDHCP.setBounds(37, 57, 129, 23);
		contentPanel.add(chkDHCP);

		chkIP.setBounds(37, 88, 129, 23);
		contentPanel.add(chkIP);

		chkMac.setBounds(37, 218, 129, 23);
		contentPanel.add(chkMac);

		chkMode.setBounds(37, 260, 121, 23);
		contentPanel.add(chkMode);

		chkPort.setBounds(37, 297, 129, 23);
		contentPanel.add(chkPort);

		chkHostServerIP.setBounds(37, 328, 129, 23);
		contentPanel.add(chkHostServerIP);

		chkHostServerPort.setBounds(37, 359, 129, 23);
		contentPanel.add(chkHostServerPort);

		JLabel lblNewLabel = new JLabel(rb.getString("IP") + ":");
		lblNewLabel.setBounds(75, 118, 91, 15);
		contentPanel.add(lblNewLabel);

		JLabel lblNewLabel_1 = new JLabel(rb.getString("Mask") + ":");
		lblNewLabel_1.setBounds(75, 149, 91, 15);
		contentPanel.add(lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel(rb.getString("Gateway") + ":");
		lblNewLabel_2.setBounds(75, 180, 91, 15);
		contentPanel.add(lblNewLabel_2);

		// Builds the command in a fixed key order, and each checked option adds "KEY:VALUE,". A
		// checked option with an empty field shows a tip and returns before anything is sent.
		// Example: terminal MAC T, DHCP checked with ON, and Mode checked with Server gives
		// "^TERMINAL_MAC:T,DHCP_SW:ON,MODE:SERVER$".
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (tbxTmlMac.getText().equals("")) {
					JOptionPane.showMessageDialog(null, rb.getString("MAC_address_must_be_not_empty") + "!",
							rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				String command = "^TERMINAL_MAC:" + tbxTmlMac.getText().trim() + ",";
				// The combo always holds a selection, so DHCP needs no emptiness check.
				if (chkDHCP.isSelected()) {
					if (cbDHCP.getSelectedIndex() == 0) {
						command += "DHCP_SW:OFF,";
					} else {
						command += "DHCP_SW:ON,";
					}
				}

				if (chkIP.isSelected()) {
					// IP, mask and gateway travel together, so all three must be filled before any
					// of them is sent.
					if (tbxIP.getText().trim().equals("") || tbxMask.getText().trim().equals("")
							|| tbxGateway.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(null, rb.getString("Select_param_must_be_not_empty") + "!",
								rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					command += "IP:" + tbxIP.getText().trim() + ",MASK:" + tbxMask.getText().trim() + ",GATEWAY:"
							+ tbxGateway.getText().trim() + ",";
				}

				if (chkMac.isSelected()) {
					if (tbxMac.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(null, rb.getString("Select_param_must_be_not_empty") + "!",
								rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					// A MAC equal to the terminal MAC is left out and IsModifyMac stays false.
					// DeviceInfo then matches the reply by the unchanged terminal MAC.
					if (!tbxTmlMac.getText().trim().equals(tbxMac.getText().trim())) {
						command += "MAC:" + tbxMac.getText().trim() + ",";
						IsModifyMac = true;
					}
				}

				if (chkPort.isSelected()) {
					if (tbxPort.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(null, rb.getString("Select_param_must_be_not_empty") + "!",
								rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					command += "PORT:" + tbxPort.getText().trim() + ",";
				}

				if (chkHostServerIP.isSelected()) {
					if (tbxHostServerIP.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(null, rb.getString("Select_param_must_be_not_empty") + "!",
								rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					command += "HOST_SERVER_IP:" + tbxHostServerIP.getText().trim() + ",";
				}

				if (chkHostServerPort.isSelected()) {
					if (tbxHostServerPort.getText().trim().equals("")) {
						JOptionPane.showMessageDialog(null, rb.getString("Select_param_must_be_not_empty") + "!",
								rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					command += "HOST_SERVER_PORT:" + tbxHostServerPort.getText().trim() + ",";
				}

				// Any state other than Server selected sends CLIENT, including when neither radio
				// button is selected.
				if (chkMode.isSelected()) {
					if (rdbServer.isSelected()) {
						command += "MODE:SERVER,";
					} else {
						command += "MODE:CLIENT,";
					}
				}

				// Every option leaves a trailing comma. The string passes through trimEnd with ','
				// before the closing '$' is added.
				command = Helper_String.trimEnd(command, ',');
				command += "$";
				UdpConnect.RdrInfoSetting(command);
				// Raised only after the command is handed to UdpConnect, so replies that arrive
				// earlier are ignored by DeviceInfo.
				IsModify = true;
			}
		});

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				Init(CurrentConfig);
				// The dialog itself receives the search results through DeviceInfo, from its own
				// search in place of the one running. Searching stops in windowClosing or close().
				RFIDReader.StopSearchDevice();
				// A false return means no new search was started, and the user is asked to
				// restart.
				if (!RFIDReader.StartSearchDevice(us)) {
					JOptionPane.showMessageDialog(null, rb.getString("Init_failed_and_please_restart") + "!",
							rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
				}
			}

			@Override
			public void windowClosing(WindowEvent e) {
				// Closing with the window control ends the search. The Cancel path does the same
				// through close().
				RFIDReader.StopSearchDevice();
			}

			// Each item is trimmed and split at its first colon only, so a value may contain
			// colons, as in "MAC:AA:BB" giving "MAC" and "AA:BB". Items without a colon and
			// unknown keys are skipped. A DHCP or WORKINGMODE value other than the two listed
			// leaves the control unchanged. These keys differ from the ones the command uses; for
			// example, SERVERPORT fills the field sent as PORT.
			private void Init(String CurrentConfig) {
				String[] arrParam = CurrentConfig.split(",");
				for (String item : arrParam) {
					String[] keyValue = item.trim().split(":", 2);
					if (keyValue.length == 2) {
						if (keyValue[0].equals("MAC")) {
							// Writing the MAC into both fields means an untouched MAC field equals
							// the terminal MAC, so Confirm leaves MAC out of the command.
							tbxTmlMac.setText(keyValue[1]);
							tbxMac.setText(keyValue[1]);
						} else if (keyValue[0].equals("DHCP")) {
							if (keyValue[1].equals("ON")) {
								cbDHCP.setSelectedIndex(1);
							} else if (keyValue[1].equals("OFF")) {
								cbDHCP.setSelectedIndex(0);
							}
						} else if (keyValue[0].equals("IP")) {
							tbxIP.setText(keyValue[1]);
						} else if (keyValue[0].equals("MASK")) {
							tbxMask.setText(keyValue[1]);
						} else if (keyValue[0].equals("GATEWAY")) {
							tbxGateway.setText(keyValue[1]);
						} else if (keyValue[0].equals("SERVERPORT")) {
							tbxPort.setText(keyValue[1]);
						} else if (keyValue[0].equals("REMOTEIP")) {
							tbxHostServerIP.setText(keyValue[1]);
						} else if (keyValue[0].equals("REMOTEPORT")) {
							tbxHostServerPort.setText(keyValue[1]);
						} else if (keyValue[0].equals("WORKINGMODE")) {
							if (keyValue[1].equals("SERVER")) {
								rdbServer.setSelected(true);
							} else if (keyValue[1].equals("CLIENT")) {
								rdbClient.setSelected(true);
							}
						}
					}
				}
				// The port and host rows start disabled. The Mode listener below is what enables
				// them again.
				chkPort.setEnabled(false);
				chkHostServerIP.setEnabled(false);
				chkHostServerPort.setEnabled(false);
				tbxPort.setEnabled(false);
				tbxHostServerIP.setEnabled(false);
				tbxHostServerPort.setEnabled(false);
			}
		});

		// A ChangeListener fires on every model change of the checkbox, such as rollover or press,
		// not just on selection. Each call sets the rows from the current selection, so repeated
		// calls give the same result.
		chkMode.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				if (chkMode.isSelected()) {
					chkPort.setEnabled(true);
					chkHostServerIP.setEnabled(true);
					chkHostServerPort.setEnabled(true);
					tbxPort.setEnabled(true);
					tbxHostServerIP.setEnabled(true);
					tbxHostServerPort.setEnabled(true);
				} else {
					chkPort.setEnabled(false);
					chkHostServerIP.setEnabled(false);
					chkHostServerPort.setEnabled(false);
					chkPort.setEnabled(false);
					chkHostServerIP.setEnabled(false);
					chkHostServerPort.setEnabled(false);
					tbxPort.setEnabled(false);
					tbxHostServerIP.setEnabled(false);
					tbxHostServerPort.setEnabled(false);
				}
			}
		});
	}

	/**
	 * Stops the device search and hides the dialog. Hiding does not run windowClosing.
	 */
	protected void close() {
		// Stopping the search first means no further reply reaches DeviceInfo from this dialog's
		// search once it is hidden.
		RFIDReader.StopSearchDevice();
		this.setVisible(false);
	}

	/**
	 * Search debug messages are dropped here.
	 */
	@Override
	public void DebugMsg(String msg) {

	}

	/**
	 * Receives each reply from the device search. Nothing happens until Confirm has raised
	 * IsModify. Only checked options are compared, so unchecked fields in the reply have no
	 * effect. If DHCP or WORKINGMODE in the reply is neither of the two known values, it cannot
	 * cause a failure.
	 */
	@Override
	public void DeviceInfo(Device_Model model) {
		if (IsModify) {
			// Starts as success, and any compared mismatch turns it into failure. Nothing resets
			// it to true within this reply.
			boolean flag = true;
			// After a MAC change, a reply still carrying the old terminal MAC counts as failure, a
			// reply with the new MAC is checked field by field, and any other device's is skipped.
			if (IsModifyMac) {
				// Example: the terminal MAC is A and the new MAC is B. A reply from A fails at
				// once, a reply from C is skipped, and a reply from B is compared option by
				// option.
				if (model._MAC.equals(tbxTmlMac.getText().trim())) {
					flag = false;
				} else if (!model._MAC.equals(tbxMac.getText().trim())) {
					return;
				} else {
					if (chkDHCP.isSelected()) {
						// A mismatch happens when the reply says ON while index 0 (OFF) was
						// chosen, or the reply says OFF while index 1 (ON) was chosen.
						if (model._DHCP.equals("ON")) {
							if (cbDHCP.getSelectedIndex() == 0) {
								flag = false;
							}
						} else if (model._DHCP.equals("OFF")) {
							if (cbDHCP.getSelectedIndex() == 1) {
								flag = false;
							}
						}
					}
					if (chkIP.isSelected()) {
						// Only the IP itself is compared. The mask and gateway that were sent with
						// it are not checked.
						if (!model._IP.equals(tbxIP.getText().trim())) {
							flag = false;
						}
					}
					if (chkMac.isSelected()) {
						if (!model._MAC.equals(tbxMac.getText().trim())) {
							flag = false;
						}
					}
					if (chkPort.isSelected()) {
						if (!model._ServerPort.equals(tbxPort.getText().trim())) {
							flag = false;
						}
					}
					if (chkHostServerIP.isSelected()) {
						if (!model._RemoteIP.equals(tbxHostServerIP.getText().trim())) {
							flag = false;
						}
					}
					if (chkHostServerPort.isSelected()) {
						if (!model._RemotePort.equals(tbxHostServerPort.getText().trim())) {
							flag = false;
						}
					}
					if (chkMode.isSelected()) {
						// A reply of SERVER fails unless Server is selected, and a reply of CLIENT
						// fails unless Client is selected.
						if (model._WorkingMode.equals("SERVER")) {
							if (!rdbServer.isSelected()) {
								flag = false;
							}
						} else if (model._WorkingMode.equals("CLIENT")) {
							if (!rdbClient.isSelected()) {
								flag = false;
							}
						}
					}
				}
			} else {
				// Without a MAC change, only a reply from the reader with the terminal MAC is
				// checked. A reply from any other device is skipped.
				if (model._MAC.equals(tbxTmlMac.getText().trim())) {
					// Same DHCP comparison as in the MAC-change branch above.
					if (chkDHCP.isSelected()) {
						if (model._DHCP.equals("ON")) {
							if (cbDHCP.getSelectedIndex() == 0) {
								flag = false;
							}
						} else if (model._DHCP.equals("OFF")) {
							if (cbDHCP.getSelectedIndex() == 1) {
								flag = false;
							}
						}
					}
					if (chkIP.isSelected()) {
						if (!model._IP.equals(tbxIP.getText().trim())) {
							flag = false;
						}
					}
					// Port, host IP and host port are compared as exact strings after trimming the
					// dialog's fields, so "80" and "080" count as different.
					if (chkPort.isSelected()) {
						if (!model._ServerPort.equals(tbxPort.getText().trim())) {
							flag = false;
						}
					}
					if (chkHostServerIP.isSelected()) {
						if (!model._RemoteIP.equals(tbxHostServerIP.getText().trim())) {
							flag = false;
						}
					}
					if (chkHostServerPort.isSelected()) {
						if (!model._RemotePort.equals(tbxHostServerPort.getText().trim())) {
							flag = false;
						}
					}
					if (chkMode.isSelected()) {
						if (model._WorkingMode.equals("SERVER")) {
							if (!rdbServer.isSelected()) {
								flag = false;
							}
						} else if (model._WorkingMode.equals("CLIENT")) {
							if (!rdbClient.isSelected()) {
								flag = false;
							}
						}
					}
				} else {
					// Replies from other readers leave IsModify raised, so the check keeps waiting
					// for the targeted reader.
					return;
				}
			}
			// Both outcomes lower IsModify, so only the first matching reply after a command is
			// judged.
			if (flag) {
				IsModify = false;
				JOptionPane.showMessageDialog(null, rb.getString("Setting_Success") + "!", rb.getString("Result"),
						JOptionPane.INFORMATION_MESSAGE);
				// After success the terminal field takes the reply's MAC, so the next command
				// addresses the reader by its new MAC.
				tbxTmlMac.setText(model._MAC);
			} else {
				IsModify = false;
				JOptionPane.showMessageDialog(null, rb.getString("Setting_Failed") + "!", rb.getString("Result"),
						JOptionPane.INFORMATION_MESSAGE);
			}
			// Cleared whichever way the reply was judged, so the next command starts out assuming
			// no MAC change until Confirm sets it again.
			IsModifyMac = false;
		}
	}
}
