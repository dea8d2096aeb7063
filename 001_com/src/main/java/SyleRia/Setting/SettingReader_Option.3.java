package SyleRia.Setting;

import SyleRia.SingleMainForm;

import com.melvanix.Enumeration.eAntennaNo;
import com.melvanix.Helper.Helper_String;
import com.melvanix.RFID_Option;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Settings dialog that reads and writes baseband, antenna power, auto-sleep, RF band and
 * working frequency, and antenna selection on the reader.
 */
public class SettingReader_Option extends JDialog 
{	
	ResourceBundle rb = SingleMainForm.rb;
	/**
	 * Band index shared with the read/set handlers. It starts at 0 until the reader is queried.
	 */
	public int  rfIndex = 0;
	private int antCount = 0;

	// RF band index -> list of frequency labels
	HashMap<Integer,String[]> DIC_RF = new HashMap<>();
	
	
	private void btnSetActionPerformed(ActionEvent e)
	{
		String rtStr = null;
		String sendParam = "";
		if (bs1.getSelectedIndex()>=0) 
		{
			// Combo indexes 0 to 3 are sent as they are; any later entry is sent as 255. For
			// example, index 4 gives "1,255".
			if (bs1.getSelectedIndex()<4) 
			{
			   sendParam=sendParam + "1," + bs1.getSelectedIndex()+"&";
			}
			else
			{
			   sendParam=sendParam + "1,255&";
			}
		}
		// Key 2 takes its value from bs3 and key 3 from bs2; keep this pairing if the combos are
		// reordered.
		if (bs3.getSelectedIndex()>=0)
		{
		   sendParam=sendParam + "2," +bs3.getSelectedIndex()+"&";
		}
		if (bs2.getSelectedIndex()>=0)
		{
	       sendParam=sendParam + "3," +bs2.getSelectedIndex()+"&";
		}
		if (bs4.getSelectedIndex()>=0)
		{
		   sendParam=sendParam + "4," +bs4.getSelectedIndex()+"&";
		}

		// Drops the trailing separator. For example, "1,0&2,1&" becomes "1,0&2,1".
		sendParam=Helper_String.trimEnd(sendParam, '&');
		
		try 
		{
			// If this call throws, rtStr stays null and the result dialog below is shown with a
			// null message.
			rtStr = RFID_Option.SetEPCBaseBandParam(SingleMainForm.ConnID, sendParam);
		} catch (Exception e1) {e1.printStackTrace();}
		JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}


	private void btnGet_1ActionPerformed(ActionEvent e)
	{
		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetANTPowerParam(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		// The reply is expected as "antenna,powerIndex" pairs joined by '&', such as "1,20&2,20".
		// The power index is used directly as the combo selection.
		String[] varStr = rtStr.split("&");		
		if (varStr.length > 0) 
		{		
			for (String item : varStr) 
			{
				String[] varItem = item.split(",");				
				// Only antenna numbers 1 to 24 are applied; any other key in the reply is ignored.
				if (varItem[0].equals("1")) 
				{
					apc1.setSelectedIndex(Integer.valueOf(varItem[1]));
				}	
				else if (varItem[0].equals("2")) 
				{
					apc2.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("3")) 
				{
					apc3.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("4")) 
				{
					apc4.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("5")) 
				{
					apc5.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("6")) 
				{
					apc6.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("7")) 
				{
					apc7.setSelectedIndex(Integer.valueOf(varItem[1]));
				}	
				else if (varItem[0].equals("8")) 
				{
					apc8.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("9")) 
				{
					apc9.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("10")) 
				{
					apc10.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("11")) 
				{
					apc11.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("12")) 
				{
					apc12.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("13")) 
				{
					apc13.setSelectedIndex(Integer.valueOf(varItem[1]));
				}	
				else if (varItem[0].equals("14")) 
				{
					apc14.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("15")) 
				{
					apc15.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("16")) 
				{
					apc16.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("17")) 
				{
					apc17.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("18")) 
				{
					apc18.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("19")) 
				{
					apc19.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("20")) 
				{
					apc20.setSelectedIndex(Integer.valueOf(varItem[1]));
				}	
				else if (varItem[0].equals("21")) 
				{
					apc21.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("22")) 
				{
					apc22.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("23")) 
				{
					apc23.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				else if (varItem[0].equals("24")) 
				{
					apc24.setSelectedIndex(Integer.valueOf(varItem[1]));
				}
				
			}
		} 
		else 
		{
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}


	private void btnSet_1ActionPerformed(ActionEvent e) 
	{		
		String rtStr = null;
		String sendParam = "";
		// Only ticked antennas are sent, each as "antenna,comboIndex" followed by '&'.
		if (ap1.isSelected()) 
		{
			sendParam=sendParam + "1," +apc1.getSelectedIndex()+"&";
		}
		if (ap2.isSelected()) 
		{
			sendParam=sendParam + "2," +apc2.getSelectedIndex()+"&";
		}
		if (ap3.isSelected())
		{
		   sendParam=sendParam + "3," +apc3.getSelectedIndex()+"&";
		}
		if (ap4.isSelected())
		{
		   sendParam=sendParam + "4," +apc4.getSelectedIndex()+"&";
		}
		if (ap5.isSelected())
		{
		   sendParam=sendParam + "5," +apc5.getSelectedIndex()+"&";
		}
		if (ap6.isSelected())
		{
		   sendParam=sendParam + "6," +apc6.getSelectedIndex()+"&";
		}		
		if (ap7.isSelected())
		{
		   sendParam=sendParam + "7," +apc7.getSelectedIndex()+"&";
		}
		if (ap8.isSelected())
		{
		   sendParam=sendParam + "8," +apc8.getSelectedIndex()+"&";
		}
		if (ap9.isSelected())
		{
		   sendParam=sendParam + "9," +apc9.getSelectedIndex()+"&";
		}
		if (ap10.isSelected())
		{
		   sendParam=sendParam + "10," +apc10.getSelectedIndex()+"&";
		}	
		if (ap11.isSelected())
		{
		   sendParam=sendParam + "11," +apc11.getSelectedIndex()+"&";
		}
		if (ap12.isSelected())
		{
		   sendParam=sendParam + "12," +apc12.getSelectedIndex()+"&";
		}
		if (ap13.isSelected())
		{
		   sendParam=sendParam + "13," +apc13.getSelectedIndex()+"&";
		}
		if (ap14.isSelected())
		{
		   sendParam=sendParam + "14," +apc14.getSelectedIndex()+"&";
		}	
		if (ap15.isSelected())
		{
		   sendParam=sendParam + "15," +apc15.getSelectedIndex()+"&";
		}
		if (ap16.isSelected())
		{
		   sendParam=sendParam + "16," +apc16.getSelectedIndex()+"&";
		}
		if (ap17.isSelected())
		{
		   sendParam=sendParam + "17," +apc17.getSelectedIndex()+"&";
		}
		if (ap18.isSelected())
		{
		   sendParam=sendParam + "18," +apc18.getSelectedIndex()+"&";
		}		
		if (ap19.isSelected())
		{
		   sendParam=sendParam + "19," +apc19.getSelectedIndex()+"&";
		}
		if (ap20.isSelected())
		{
		   sendParam=sendParam + "20," +apc20.getSelectedIndex()+"&";
		}
		if (ap21.isSelected())
		{
		   sendParam=sendParam + "21," +apc21.getSelectedIndex()+"&";
		}
		if (ap22.isSelected())
		{
		   sendParam=sendParam + "22," +apc22.getSelectedIndex()+"&";
		}	
		if (ap23.isSelected())
		{
		   sendParam=sendParam + "23," +apc23.getSelectedIndex()+"&";
		}
		if (ap24.isSelected())
		{
		   sendParam=sendParam + "24," +apc24.getSelectedIndex()+"&";
		}
		
		sendParam=Helper_String.trimEnd(sendParam, '&');
		
		// An empty string after trimming means no antenna was ticked, so the reader is not called.
		if (sendParam.equals("")) 
		{
			JOptionPane.showMessageDialog(null, rb.getString("Please_select_checkbox_at_least_one"),rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}		
		
		try 
		{
			rtStr = RFID_Option.SetANTPowerParam(SingleMainForm.ConnID, sendParam);
		} catch (Exception e1) {e1.printStackTrace();}
		JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}


	private void btnNewButtonActionPerformed(ActionEvent e) 
	{
		String rtStr = null;		
		try 
		{
			rtStr = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		
		// The reply is expected as "sleepModeIndex|value". Anything other than exactly two parts
		// leaves the fields unchanged. Byte.valueOf limits the index to -128..127.
		String[] varStr = rtStr.split("\\|");
		if (varStr.length == 2) 
		{
			afs1.setSelectedIndex(Byte.valueOf(varStr[0]));
			afs2.setText(varStr[1]);
		}
	}
	
	
	private void btnSet_2ActionPerformed(ActionEvent e) 
	{
		String rtStr = null;
		String sendParam = "";
		// Index 0 sends only "0". Any other index adds "|1," and the trimmed text field. For
		// example, index 1 with "30" gives "1|1,30".
		if (afs1.getSelectedIndex() == 0) 
		{
			sendParam=sendParam + afs1.getSelectedIndex();
		}
		else
		{
			sendParam=sendParam + afs1.getSelectedIndex() + "|1," + afs2.getText().trim();
		}		
		
		try 
		{
			rtStr = RFID_Option.SetReaderAutoSleepParam(SingleMainForm.ConnID, sendParam);
		} catch (Exception e1) {e1.printStackTrace();}
		JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	


	private void buttonActionPerformed(ActionEvent e) 
	{	
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String rt = null;
			try 
			{
				rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			} catch (Exception e1) {e1.printStackTrace();}
			// rfIndex follows the band last read from or written to the reader. It picks both the
			// DIC_RF label list and the working-frequency dialog.
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
	}
	

	private void btnSet_3ActionPerformed(ActionEvent e) 
	{		
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String param = String.valueOf(fr1.getSelectedIndex());
			try
			{
				JOptionPane.showMessageDialog(null, RFID_Option.SetReaderRF(SingleMainForm.ConnID,param), rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);			
			} catch (Exception e1) {e1.printStackTrace();}
			// rfIndex is updated even when SetReaderRF throws, so it may no longer match the
			// reader.
			rfIndex = fr1.getSelectedIndex();
		}
	}

	
	private void button_1ActionPerformed(ActionEvent e) 
	{
		// The band must be read before the frequency list, because the list entries are indexes
		// into DIC_RF for the current rfIndex.
		wf2.removeAllItems();
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String rt = null;
			try 
			{
				rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			} catch (Exception e1) {e1.printStackTrace();}
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
		
		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		// The reply is expected as "mode|i,j,...". For example, "0|3,4" selects mode 0 and adds
		// labels 3 and 4 of the current band. A missing band key or an out-of-range index fails
		// here.
		String[] varStr = rtStr.split("\\|");
		
		if (varStr.length > 0) 
		{
			wf1.setSelectedIndex(Integer.valueOf(varStr[0]));
			for (String item : varStr[1].split(",")) {
				wf2.addItem(DIC_RF.get(rfIndex)[Integer.valueOf(item)]);
			}
		} 
		else {
			JOptionPane.showMessageDialog(null, rtStr,  rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	
	private void button_2ActionPerformed(ActionEvent e) {
		// Mode index 1 sends only "1" with no frequency list. Every other mode goes through the
		// band-specific dialog.
		if (wf1.getSelectedIndex()==1) {
			String sendParam = "1"; 
			String rtStr = null;
			
			try 
			{
				rtStr = RFID_Option.SetReaderWorkFrequency(SingleMainForm.ConnID, sendParam);
			} catch (Exception e1) {e1.printStackTrace();}
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
			{
				String rt = null;
				try 
				{
					rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
				} catch (Exception e1) {e1.printStackTrace();}
				rfIndex = Integer.valueOf(rt);
				fr1.setSelectedIndex(Integer.valueOf(rt));
			}
			
			// Only band indexes 0 to 8 open a dialog; any other value opens none and only reloads
			// the list.
			if (rfIndex == 0) 
			{
				SettingWorkingFrequency ttt = new SettingWorkingFrequency();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 1) 
			{
				SettingWorkingFrequency1 ttt = new SettingWorkingFrequency1();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 2) 
			{
				SettingWorkingFrequency2 ttt = new SettingWorkingFrequency2();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 3) 
			{
				SettingWorkingFrequency3 ttt = new SettingWorkingFrequency3();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 4) 
			{
				SettingWorkingFrequency4 ttt = new SettingWorkingFrequency4();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 5) 
			{
				SettingWorkingFrequency5 ttt = new SettingWorkingFrequency5();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 6) 
			{
				SettingWorkingFrequency6 ttt = new SettingWorkingFrequency6();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 7) 
			{
				SettingWorkingFrequency7 ttt = new SettingWorkingFrequency7();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rfIndex == 8) 
			{
				SettingWorkingFrequency8 ttt = new SettingWorkingFrequency8();
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			// Reloads the band and the frequency list from the reader after the dialog is shown,
			// so wf2 reflects the reader's state.
			WorkingFrequency();
		}
	}
	
	/**
	 * Same read sequence as button_1ActionPerformed, but an unexpected reply shows no message. The
	 * band is read first so labels come from the right DIC_RF entry.
	 */
	void WorkingFrequency() 
	{
		wf2.removeAllItems();
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String rt = null;
			try 
			{
				rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			} catch (Exception e1) {e1.printStackTrace();}
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}		

		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		
		// 拆分跳频枚举
		String[] varStr = rtStr.split("\\|");
		if (varStr.length > 0) 
		{
			wf1.setSelectedIndex(Integer.valueOf(varStr[0]));
			for (String item : varStr[1].split(",")) {
				wf2.addItem(DIC_RF.get(rfIndex)[Integer.valueOf(item)]);
			}
		}
	}


	private void btnSet_4ActionPerformed(ActionEvent e) {
		String param = "";
		int antNum = GetAntNum();
		param += String.valueOf(antNum);
		String addAntParam = GetAddAntParam();
		// param is the base mask, with "|25,<hex>" appended when extra antennas are chosen. For
		// example, "5|25,0001".
		if (!addAntParam.equals("")) 
		{
			param += "|25," + addAntParam;
		}
		else
		{
			// No antenna from 9 to 24 is ticked, but with more than 8 antennas the extended group
			// is still sent as "|25,0000" instead of being left out.
			if (antCount > 8) 
			{
				param += "|25,0000";
			}
		}
		
		// This check runs after param is built, so an empty choice stops here and nothing is sent
		// to the reader.
		if (antNum == 0 && addAntParam.equals(""))
		{
			JOptionPane.showMessageDialog(null,rb.getString("Please_select_checkbox_at_least_one"), rb.getString("Tip"),JOptionPane.INFORMATION_MESSAGE);	
			return;
		}
		
		try 
		{
			String rtStr = RFID_Option.SetReaderANT(SingleMainForm.ConnID, param);			
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
		} catch (Exception e1) {e1.printStackTrace();}
	}

	
	/**
	 * Builds a bitmask where antenna n sets bit n-1. For example, ant1 and ant3 ticked give 1 + 4
	 * = 5. The range is 0 to 255.
	 */
	public int GetAntNum() 
	{
		int AntNum = 0;
		if (ant1.isSelected()) {AntNum++;}
		if (ant2.isSelected()) {AntNum+=2;}
		if (ant3.isSelected()) {AntNum+=4;}
		if (ant4.isSelected()) {AntNum+=8;}
		if (ant5.isSelected()) {AntNum+=16;}
		if (ant6.isSelected()) {AntNum+=32;}
		if (ant7.isSelected()) {AntNum+=64;}
		if (ant8.isSelected()) {AntNum+=128;}
		return AntNum;
	}
	
	public String GetAddAntParam()
	{
		int addAntNum = 0;
		if (ant9.isSelected()) 		{addAntNum+=eAntennaNo._9.GetNum();}
		if (ant10.isSelected()) 	{addAntNum+=eAntennaNo._10.GetNum();}
		if (ant11.isSelected()) 	{addAntNum+=eAntennaNo._11.GetNum();}
		if (ant12.isSelected()) 	{addAntNum+=eAntennaNo._12.GetNum();}
		if (ant13.isSelected()) 	{addAntNum+=eAntennaNo._13.GetNum();}
		if (ant14.isSelected()) 	{addAntNum+=eAntennaNo._14.GetNum();}
		if (ant15.isSelected()) 	{addAntNum+=eAntennaNo._15.GetNum();}
		if (ant16.isSelected()) 	{addAntNum+=eAntennaNo._16.GetNum();}
		if (ant17.isSelected()) 	{addAntNum+=eAntennaNo._17.GetNum();}
		if (ant18.isSelected()) 	{addAntNum+=eAntennaNo._18.GetNum();}
		if (ant19.isSelected()) 	{addAntNum+=eAntennaNo._19.GetNum();}
		if (ant20.isSelected()) 	{addAntNum+=eAntennaNo._20.GetNum();}
		if (ant21.isSelected()) 	{addAntNum+=eAntennaNo._21.GetNum();}
		if (ant22.isSelected()) 	{addAntNum+=eAntennaNo._22.GetNum();}
		if (ant23.isSelected()) 	{addAntNum+=eAntennaNo._23.GetNum();}
		if (ant24.isSelected()) 	{addAntNum+=eAntennaNo._24.GetNum();}
		
		// The summed GetNum values are divided by 256, dropping the low 8 bits, so only bits 8 and
		// above reach the reader. For example, a sum of 0x300 becomes 3 and is sent as "0003".
		addAntNum = addAntNum/256;
		
		if (addAntNum != 0) 
		{
			// Hex text is left-padded to exactly 4 digits. For example, 0x1A becomes "001A".
			// Values above 0xFFFF would produce more than 4 digits.
			return Helper_String.PadLeft(Integer.toHexString(addAntNum), 4, '0');
		}
		else
		{
			return "";
		}
	}
	
	
	private JComboBox bs1;
	private JComboBox bs2;
	private JComboBox bs3;
	private JComboBox bs4;
	private JComboBox fr1;
	private JComboBox wf1;
	private JComboBox wf2;
	private JComboBox apc1;
	
	private JCheckBox ap1;
	private JCheckBox ap4;
	private JComboBox apc4;
	private JCheckBox ap7;
	private JComboBox apc7;
	private JCheckBox ap10;
	private JComboBox apc10;
	private JCheckBox ap13;
	private JComboBox apc13;
	private JCheckBox ap16;
	private JComboBox apc16;
	private JCheckBox ap19;
	private JComboBox apc19;
	private JCheckBox ap22;
	private JComboBox apc22;
	private JComboBox apc23;
	private JCheckBox ap23;
	private JCheckBox ap20;
	private JComboBox apc20;
	private JComboBox apc17;
	private JCheckBox ap17;
	private JCheckBox ap14;
	private JComboBox apc14;
	private JComboBox apc11;
	private JCheckBox ap11;
	private JCheckBox ap8;
	private JComboBox apc8;
	private JComboBox apc5;
	private JCheckBox ap5;
	private JCheckBox ap2;
	private JComboBox apc2;
	private JComboBox apc24;
	private JCheckBox ap24;
	private JCheckBox ap21;
	private JComboBox apc21;
	private JComboBox apc18;
	private JCheckBox ap18;
	private JCheckBox ap15;
	private JComboBox apc15;
	private JComboBox apc12;
	private JCheckBox ap12;
	private JCheckBox ap9;
	private JComboBox apc9;
	private JComboBox apc6;
	private JCheckBox ap6;
	private JCheckBox ap3;
	private JComboBox apc3;
	
	private JCheckBox ant1;
	private JCheckBox ant4;
	private JCheckBox ant7;
	private JCheckBox ant10;
	private JCheckBox ant13;
	private JCheckBox ant16;
	private JCheckBox ant19;
	private JCheckBox ant22;
	private JCheckBox ant23;
	
	private JCheckBox ant20;
	private JCheckBox ant17;
	private JCheckBox ant14;
	private JCheckBox ant11;
	private JCheckBox ant8;
	private JCheckBox ant5;
	private JCheckBox ant2;
	private JCheckBox ant24;
	private JCheckBox ant21;
	
	private JCheckBox ant18;
	private JCheckBox ant15;
	private JCheckBox ant12;
	private JCheckBox ant9;
	private JCheckBox ant6;
	private JCheckBox ant3;
	private JComboBox afs1;
	private JTextField afs2;
}
