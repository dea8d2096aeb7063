package SyleRia.Setting;

import SyleRia.SingleMainForm;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Param_Option;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * Settings dialog for the connected reader. Each loader below asks the reader over
 * SingleMainForm.ConnID for one setting, splits the reply on '|' or another separator, and fills
 * the matching controls only when the reply has the expected number of parts.
 */
public class SettingReader_Option extends JDialog {
	ResourceBundle rb = SingleMainForm.rb;
	/**
	 * Highest antenna number whose checkbox edgodicComponent leaves enabled. While it stays 0,
	 * every numbered checkbox is disabled.
	 */
	private int antCount = 0;
	/**
	 * Tab changes reload from the reader only once this is true.
	 */
	boolean isLoadOver = false;
	Param_Option Param_Set = new Param_Option();
	private JPanel panel_10;
	private JTextField fs1;
	private JTextField fs2;
	private JComboBox rs1;
	private JTextField rt1;
	private JPanel panel_13;
	private JButton is4;
	private JButton is5;
	private JTextField is1;
	private JLabel lblIp;
	private JTextField is2;
	private JLabel lblMask;
	private JTextField is3;
	private JLabel lblGateway;
	private JTextField sc1;
	private JTextField sc2;
	private JTextField sc3;
	private JRadioButton scr1;
	private JRadioButton scr2;
	private JTextField rss1;
	private JTextField ms1;
	private JComboBox dp1;
	private JComboBox sck1;
	private JTextField sck2;
	private JTextField txt_HeartBeatNum;
	private JTextField txt_HeartBeatInterval;
	private JComboBox cb_BuzzerSwitchControl;
	private JComboBox cb_BuzzerType;
	private JComboBox cb_BuzzerSwitch;
	private JLabel lblTimedelay;
	private JTextField gs5;
	private JLabel lblms_2;
	private JComboBox gs1;
	private JComboBox gs2;
	private JTextArea gs3;
	private JComboBox gs4;
	private JLabel lblUpload;
	private JComboBox gs6;
	private JComboBox ws1;
	private JComboBox ws2;
	private JComboBox ws3;
	private JButton b1;
	private JButton b2;
	private JButton b3;
	private JButton b4;
	private JTextField txt_DataOutPutFormat04;
	private JTextField txt_DataOutPutFormat05;
	private JTextField txt_DataOutPutFormat06;
	private JTextField txt_DataOutPutFormat07;
	private JComboBox cb_DataOutPutFormat01;
	private JComboBox cb_DataOutPutFormat02;
	private JComboBox cb_DataOutPutFormat03;
	
	/**
	 * Reloads the settings shown on the newly selected tab.
	 */
	private void tabbedPaneStateChanged(ChangeEvent e) {
		if (isLoadOver) {
			// Tab 0 holds the RF settings, tab 1 the communication settings and tab 2 the GPI and
			// Wiegand settings. Each tab change sends one query per loader listed.
			if (((JTabbedPane)e.getSource()).getSelectedIndex() == 0) {
				BasebandSetting();
				AntPower();
				AutoFreeSetting();
				FrequencyRange();
				WorkingFrequency();
				ANTEnable();
				FilterSetting();
			}
			if (((JTabbedPane)e.getSource()).getSelectedIndex() == 1) {
				RS232Setting();
				IPSetting();
				MACSetting();
				ReaderTime();
				ServerClient();
				RS485Setting();
				BreakPoint();
			}
			if (((JTabbedPane)e.getSource()).getSelectedIndex() == 2) {
				GPISetting();
				GPIState();
				WiegandSetting();
			}
		}
	}
	
	/**
	 * getDHCP
	 */
	void DHCP() {
		int selectIndex = -1;
		String param = this.Param_Set.GetDHCP(SingleMainForm.ConnID);
		String[] str = param.split("\\|");
		// A reply such as "1|x" selects mode 1 and disables panel_13. Only the panel is toggled
		// here, while button_18 also toggles each label and field.
		if (str.length == 2) {
			selectIndex = Integer.valueOf(str[0]);
			this.dp1.setSelectedIndex(selectIndex);
			if (selectIndex == 1) {
				this.panel_13.setEnabled(false);
			} else if (selectIndex == 0) {
				this.panel_13.setEnabled(true);
			}
		}
	}
	
	/**
	 * getSelfCheck
	 */
	void SelfChecking() {
		String rtStr = this.Param_Set.GetReaderSelfCheck(SingleMainForm.ConnID);
		String[] str = rtStr.split("\\|");
		if (str.length == 2) {
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
			sck2.setText(str[1]);
		} else if (str.length == 1) {
			// A one-part reply that is not a number is ignored here, while button_20 lets the same
			// parse fail.
			try {
				sck1.setSelectedIndex(Integer.valueOf(str[0]));
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * GetReaderWG
	 */
	void WiegandSetting() {
		String str = null;
		try {
			str = Param_Set.GetReaderWG(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		// Each of the three parts is parsed as a byte and used directly as a combo index.
		if (argArr.length == 3) {
			ws1.setSelectedIndex(Byte.valueOf(argArr[0]).byteValue());
			ws2.setSelectedIndex(Byte.valueOf(argArr[1]).byteValue());
			ws3.setSelectedIndex(Byte.valueOf(argArr[2]).byteValue());
		}
	}

	/**
	 * GetReaderGPIState
	 */
	void GPIState() {
		String str = null;
		try {
			str = Param_Set.GetReaderGPIState(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// The reply lists ports as "port,state" items joined by '&'. For example "1,0&2,1" turns
		// b1 gray and b2 red. State "0" shows gray and any other state red. Ports other than 1 to
		// 4 and malformed items are skipped.
		String[] argArr = str.split("&");
		for (String item : argArr) {
			String[] argArr_1 = item.split(",");
			if (argArr_1.length == 2) {
				if (argArr_1[0].equals("1")) {
					if (argArr_1[1].equals("0")) {
						b1.setBackground(Color.gray);
					} else {
						b1.setBackground(Color.red);
					}
				}
				if (argArr_1[0].equals("2")) {
					if (argArr_1[1].equals("0")) {
						b2.setBackground(Color.gray);
					} else {
						b2.setBackground(Color.red);
					}
				}
				if (argArr_1[0].equals("3")) {
					if (argArr_1[1].equals("0")) {
						b3.setBackground(Color.gray);
					} else {
						b3.setBackground(Color.red);
					}
				}
				if (argArr_1[0].equals("4")) {
					if (argArr_1[1].equals("0")) {
						b4.setBackground(Color.gray);
					} else {
						b4.setBackground(Color.red);
					}
				}
			}
		}
	}
	
	/**
	 * GetReaderGPIParam
	 */
	void GPISetting() {
		// The query is for the port selected in gs1, so gs1 must be set before this runs.
		String param = String.valueOf(gs1.getSelectedIndex());
		String str = null;
		try {
			str = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		if (argArr.length == 4) {	
			gs2.setSelectedIndex(Integer.valueOf(argArr[0]));
			gs3.setText(argArr[1]);
			gs4.setSelectedIndex(Integer.valueOf(argArr[2]));
			gs5.setText(argArr[3]);
		}
	}

	/**
	 * GetTagUpdateParam
	 */
	void BreakPoint() {
		String str = null;
		try {
			str = RFID_Option.GetTagUpdateParam(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		if (argArr.length == 2) {	
			fs1.setText(argArr[0]);
			fs2.setText(argArr[1]);
		}
	}

	/**
	 * GetReader485
	 */
	void RS485Setting() {
		try {
			rss1.setText(this.Param_Set.GetReader485(SingleMainForm.ConnID).split("\\|")[0].toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * GetReaderServerOrClient
	 */
	void ServerClient() {
		String searchResult = null;
		try {
			searchResult = Param_Set.GetReaderServerOrClient(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = searchResult.split("\\|");
		if (argArr.length == 4) {
			if (argArr[0].equals("0")) {
				scr1.setSelected(true);
				scr2.setSelected(false);
			} else {
				scr1.setSelected(false);
				scr2.setSelected(true);
			}
			sc1.setText(argArr[1]);
			sc2.setText(argArr[2]);
			sc3.setText(argArr[3]);
		}
	}

	/**
	 * GetReaderUTC
	 */
	void ReaderTime() {
		String str = null;
		try {
			str = Param_Set.GetReaderUTC(SingleMainForm.ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The reply is UTC seconds. The cast binds before the multiply, so fractional seconds are
		// dropped: 1.5 becomes 1000 ms. The result is shown in the JVM's default time zone.
		double utc = Double.valueOf(str).doubleValue();
		Date date = new Date((long) utc * 1000);
		TimeZone tz = TimeZone.getDefault();
		String myDate = getDateFormat(tz).format(date);
		rt1.setText(myDate);
	}

	/**
	 * GetReaderMac
	 */
	void MACSetting() {
		try {
			ms1.setText(this.Param_Set.GetReaderMacParam(SingleMainForm.ConnID));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * GetReaderNetworkPortParam
	 */
	void IPSetting() {
		String str = null;
		try {
			str = Param_Set.GetReaderNetworkPortParam(SingleMainForm.ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		if (argArr.length == 3) {
			is1.setText(argArr[0]);
			is2.setText(argArr[1]);
			is3.setText(argArr[2]);
		}
	}

	/**
	 * GetReaderSerialPortParam
	 */
	void RS232Setting() {
		int rt = -1;
		String str = null;
		try {
			str = Param_Set.GetReaderSerialPortParam(SingleMainForm.ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The reply is a single integer used directly as the rs1 index.
		rt = Integer.valueOf(str);
		rs1.setSelectedIndex(rt);
	}
	
	/**
	 * Shows the delay fields or the upload option depending on the selected GPI action.
	 */
	private void gs4ItemStateChanged(ItemEvent e) {
		// Action 6 shows the delay field in ms, and action 0 shows the upload option. Both can
		// never be visible at once.
		if (gs4.getSelectedIndex() == 6) {
			lblTimedelay.setVisible(true);
			lblms_2.setVisible(true);
			gs5.setVisible(true);
		} else {
			lblTimedelay.setVisible(false);
			lblms_2.setVisible(false);
			gs5.setVisible(false);
		}
		if (gs4.getSelectedIndex() == 0) {
			lblUpload.setVisible(true);
			gs6.setVisible(true);
		} else {
			lblUpload.setVisible(false);
			gs6.setVisible(false);
		}
	}

	/**
	 * GetDHCP
	 */
	private void button_18ActionPerformed(ActionEvent e) {
		int selectIndex = -1;
		String param = this.Param_Set.GetDHCP(SingleMainForm.ConnID);
		String[] str = param.split("\\|");
		if (str.length == 2) {
			selectIndex = Integer.valueOf(str[0]);
			this.dp1.setSelectedIndex(selectIndex);
			if (selectIndex == 1) {
				this.panel_13.setEnabled(false);
				lblIp.setEnabled(false);
				lblMask.setEnabled(false);
				lblGateway.setEnabled(false);
				is1.setEnabled(false);
				is2.setEnabled(false);
				is3.setEnabled(false);
				is4.setEnabled(false);
				is5.setEnabled(false);
			} else if (selectIndex == 0) {
				this.panel_13.setEnabled(true);
				lblIp.setEnabled(true);
				lblMask.setEnabled(true);
				lblGateway.setEnabled(true);
				is1.setEnabled(true);
				is2.setEnabled(true);
				is3.setEnabled(true);
				is4.setEnabled(true);
				is5.setEnabled(true);
			}
		}
	}

	/**
	 * SetDHCP
	 */
	private void button_19ActionPerformed(ActionEvent e) {
		String param = String.valueOf(dp1.getSelectedIndex());
		String rt = this.Param_Set.SetDHCP(SingleMainForm.ConnID, param);
		// Fields are locked only for mode "1" with the exact reply "0|OK". Any other reply,
		// including a failed DHCP switch, leaves the static IP fields editable.
		if (param.equals("1") && rt.equals("0|OK")) {
			this.panel_13.setEnabled(false);
			lblIp.setEnabled(false);
			lblMask.setEnabled(false);
			lblGateway.setEnabled(false);
			is1.setEnabled(false);
			is2.setEnabled(false);
			is3.setEnabled(false);
			is4.setEnabled(false);
			is5.setEnabled(false);
		} else {
			this.panel_13.setEnabled(true);
			lblIp.setEnabled(true);
			lblMask.setEnabled(true);
			lblGateway.setEnabled(true);
			is1.setEnabled(true);
			is2.setEnabled(true);
			is3.setEnabled(true);
			is4.setEnabled(true);
			is5.setEnabled(true);
		}
		JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * GetReaderSelfCheck
	 */
	private void button_20ActionPerformed(ActionEvent e) {
		String rtStr = this.Param_Set.GetReaderSelfCheck(SingleMainForm.ConnID);
		String[] str = rtStr.split("\\|");
		if (str.length == 2) {
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
			sck2.setText(str[1]);
		} else if (str.length == 1) {
			// Unlike SelfChecking, a non-numeric one-part reply throws here. Replies of any other
			// shape are shown to the user unchanged.
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
		} else {
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	/**
	 * SetReaderSelfCheck
	 */
	private void button_21ActionPerformed(ActionEvent e) {
		String param = "";
		param += String.valueOf(sck1.getSelectedIndex());
		// The value in sck2 is sent only for mode 1, giving for example "1|30". Other modes send
		// just the index, such as "0".
		if (sck1.getSelectedIndex() == 1) {
			param += "|" + sck2.getText().trim();
		}
		String rtStr = this.Param_Set.SetReaderSelfCheck(SingleMainForm.ConnID, param);
		JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Selects every enabled checkbox in panel_10.
	 */
	private void btnNewButton_6ActionPerformed(ActionEvent e) {
		for (int i = 0; i < panel_10.getComponents().length; i++) {
			if (panel_10.getComponents()[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) panel_10.getComponents()[i];
				// Disabled boxes are antennas beyond antCount and keep their current state.
				if (checkbox.isEnabled()) {
					checkbox.setSelected(true);
				}
			}
		}
	}

	/**
	 * Clears every enabled checkbox in panel_10.
	 */
	private void btnNewButton_7ActionPerformed(ActionEvent e) {
		for (int i = 0; i < panel_10.getComponents().length; i++) {
			if (panel_10.getComponents()[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) panel_10.getComponents()[i];
				if (checkbox.isEnabled()) {
					checkbox.setSelected(false);
				}
			}
		}
	}

	/**
	 * Enables only the checkboxes whose antenna number is within antCount.
	 */
	private void edgodicComponent(Component[] obj) {
		for (int i = 0; i < obj.length; i++) {
			if (obj[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) obj[i];
				try {
					String str = checkbox.getText();
					// A label containing "ANT" takes its number from the fourth character on, so
					// "ANT5" gives 5. Any other label takes it from the third character on. A
					// label without a number there prints the error and keeps its current enabled
					// state.
					if (str.toUpperCase().contains("ANT")) {
						if (Integer.valueOf(checkbox.getText().substring(3)) > antCount) {
							checkbox.setEnabled(false);
						} else {
							checkbox.setEnabled(true);
						}
					} else {
						if (Integer.valueOf(checkbox.getText().substring(2)) > antCount) {
							checkbox.setEnabled(false);
						} else {
							checkbox.setEnabled(true);
						}
					}
				} catch (Exception ex) {
					System.out.println(ex.getMessage());
				}
			}
		}
	}

	/**
	 * get HeartBeat
	 */
	private void btn_GetHeartbeatActionPerformed(ActionEvent e){
		String st = this.Param_Set.GetHeartbeat(SingleMainForm.ConnID);
		// A reply starting with '-' is shown as an error code, and the fields are left as they
		// were.
		if (st.startsWith("-")) {
			JOptionPane.showMessageDialog(null, st, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String[] strs = st.split("\\|");
		if (strs.length == 2){
			txt_HeartBeatInterval.setText(strs[0]);
			txt_HeartBeatNum.setText(strs[1]);
		}
	}
	/**
	 * set HeartBeat
	 */
	private void btn_SetHeartbeatActionPerformed(ActionEvent e){
		String hInt = txt_HeartBeatInterval.getText().trim();
		String hNum = txt_HeartBeatNum.getText().trim();
		// Both values are required after trimming. They are sent as "interval|count", for example
		// "10|3".
		if (Helper_String.isNullOrEmpty(hInt) || Helper_String.isNullOrEmpty(hNum)){
			JOptionPane.showMessageDialog(null, "Data is Null", rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		String param = hInt + "|" + hNum;
		String st = this.Param_Set.SetHeartbeat(SingleMainForm.ConnID, param);
		JOptionPane.showMessageDialog(null, st, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	
	
	/**
	 * Set Buzzer Control
	 */
	private void btn_SetBuzzerSwitchActionPerformed(ActionEvent e) {
		int selectIndex = cb_BuzzerSwitchControl.getSelectedIndex();
		if (selectIndex == -1) {
			JOptionPane.showMessageDialog(null, "Param Error", rb.getString("Result"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		selectIndex = cb_BuzzerType.getSelectedIndex();
		if (selectIndex == -1) {
			JOptionPane.showMessageDialog(null, "Param Error", rb.getString("Result"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Each index is prefixed with "0" to form two-character fields, so control 1 with type 2
		// gives "0102". This holds only while both indices are below 10.
		String param = "0" + cb_BuzzerSwitchControl.getSelectedIndex();
		param += "0" + cb_BuzzerType.getSelectedIndex();
		JOptionPane.showMessageDialog(null, RFIDReader._Config.SetBuzzerControl(SingleMainForm.ConnID, param),
				rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Set Buzzer Switch
	 */
	private void btn_BuzzerSetActionPerformed(ActionEvent e) {
		int selectIndex = cb_BuzzerSwitch.getSelectedIndex();
		if (selectIndex == -1) {
			JOptionPane.showMessageDialog(null, "Param Error", rb.getString("Result"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Index 1 is sent as "01".
		String param = "0" + cb_BuzzerSwitch.getSelectedIndex();
		JOptionPane.showMessageDialog(null, RFIDReader._Config.SetBuzzerSwitch(SingleMainForm.ConnID, param),
				rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Get Data Output Format
	 */
	private void btn_GetDataOutPutFormatActionPerformed(ActionEvent e){
		String res = RFIDReader._Config.GetDataOutPutFormat(SingleMainForm.ConnID);
		if (res.startsWith("-")) {
			return;
		}
		String[] strs = res.split("\\|");
		// At least seven parts are needed. Parts 4 and 5 are not read.
		if (strs.length < 7) {
			return;
		}
		cb_DataOutPutFormat01.setSelectedIndex(Integer.parseInt(strs[0]));
		cb_DataOutPutFormat02.setSelectedIndex(Integer.parseInt(strs[1]));
		cb_DataOutPutFormat03.setSelectedIndex(Integer.parseInt(strs[2]));
		// start and end fields hold their length at index 3 and the data after it
		int startlen = Integer.parseInt(strs[3].substring(3, 4));
		String startdata = "";
		if (startlen > 0) {
			startdata = strs[3].substring(4);
		}
		// Only the single character at position 3 is read as the length, so "ABC2XY" gives length
		// 2 and data "XY". A length of 0 leaves the text empty even when data follows.
		int endlen = Integer.parseInt(strs[6].substring(3, 4));
		String enddata = "";
		if (endlen > 0) {
			enddata = strs[6].substring(4);
		}
		txt_DataOutPutFormat04.setText(startdata);
		txt_DataOutPutFormat05.setText(startlen + "");
		txt_DataOutPutFormat06.setText(enddata);
		txt_DataOutPutFormat07.setText(endlen + "");
	}
	/**
	 * Set Data Output Format
	 */
	private void btn_SetDataOutPutFormatActionPerformed(ActionEvent e) {
		String swith = cb_DataOutPutFormat01.getSelectedIndex() + "";
		String outputFormat = cb_DataOutPutFormat02.getSelectedIndex() + "";
		String outDatatype = cb_DataOutPutFormat03.getSelectedIndex() + "";
		// The length fields 05 and 07 are not sent. Only the trimmed start and end text goes to
		// the reader.
		String startData = txt_DataOutPutFormat04.getText().trim();
		String endData = txt_DataOutPutFormat06.getText().trim();

		String res = RFIDReader._Config.SetDataOutPutFormat(SingleMainForm.ConnID, swith, outputFormat, outDatatype,
				startData, endData);

		JOptionPane.showMessageDialog(null, res, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
}
