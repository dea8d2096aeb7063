package SyleRia.Setting;

import SyleRia.SingleMainForm;

import com.melvanix.Enumeration.eAntennaNo;
import com.melvanix.Helper.Helper_String;
import com.melvanix.RFID_Option;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog that reads the connected reader's option settings, addressed by SingleMainForm.ConnID,
 * and shows them in its combos, checkboxes and text fields.
 */
public class SettingReader_Option extends JDialog
{
	/**
	 * Messages use the main form's resource bundle, taken when the dialog is created.
	 */
	ResourceBundle rb=SingleMainForm.rb;
	boolean isLoadOver=false;
	private JComboBox bs1;
	private JComboBox bs2;
	private JComboBox bs3;
	private JComboBox bs4;
	private JComboBox fr1;
	private JPanel panel_6;
	private JComboBox apc1;
	private JComboBox apc4;
	private JComboBox apc7;
	private JComboBox apc10;
	private JComboBox apc13;
	private JComboBox apc16;
	private JComboBox apc19;
	private JComboBox apc22;
	private JComboBox apc23;
	private JComboBox apc20;
	private JComboBox apc17;
	private JComboBox apc14;
	private JComboBox apc11;
	private JComboBox apc8;
	private JComboBox apc5;
	private JComboBox apc2;
	private JComboBox apc24;
	private JComboBox apc21;
	private JComboBox apc18;
	private JComboBox apc15;
	private JComboBox apc12;
	private JComboBox apc9;
	private JComboBox apc6;
	private JComboBox apc3;
	private JPanel panel_10;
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
	private JTextField fs1;
	private JTextField fs2;
	
	private void button_3ActionPerformed(ActionEvent e) {
		try
		{
				// All boxes are cleared first, so antennas the reader no longer reports do not
				// stay ticked.
				ant1.setSelected(false);
    			ant2.setSelected(false);
    			ant3.setSelected(false);
    			ant4.setSelected(false);
    			ant5.setSelected(false);
    			ant6.setSelected(false);
    			ant7.setSelected(false);
    			ant8.setSelected(false);
    			ant9.setSelected(false);
    			ant10.setSelected(false);
    			ant11.setSelected(false);
    			ant12.setSelected(false);
    			ant13.setSelected(false);
    			ant14.setSelected(false);
    			ant15.setSelected(false);
    			ant16.setSelected(false);
    			ant17.setSelected(false);
    			ant18.setSelected(false);
    			ant19.setSelected(false);
    			ant20.setSelected(false);
    			ant21.setSelected(false);
    			ant22.setSelected(false);
    			ant23.setSelected(false);
    			ant24.setSelected(false);
    			
    			// Reply format: a decimal mask for antennas 1-8, optionally followed by '|' and
    			// '&'-separated "number,value" parameters.
    			String rtStr=RFID_Option.GetReaderANT(SingleMainForm.ConnID);
    			
    			
    			String[] arr_Param=rtStr.split("\\|");
    			try
    			{
    				// first field: bit mask of antennas 1-8
    				int AntNum=Integer.valueOf(arr_Param[0]);
    				
    	    		// Bits are taken from the highest value down, subtracting each one found, so
    	    		// every later test sees only the lower bits. For example, 133 selects antenna
    	    		// 8 (133-128=5), then antenna 3 (5-4=1), then antenna 1.
    	    		if(AntNum>=128)
    	    		{
    	    			// A disabled checkbox stays unticked, but its bit is still subtracted
    	    			// below, so the lower antennas decode the same either way.
    	    			if(ant8.isEnabled())
    	    				ant8.setSelected(true);
    	    			AntNum=AntNum-128;
    	    		}
    	    		if(AntNum>=64 & AntNum<128)
    	    		{
    	    			if(ant7.isEnabled())
    	    				ant7.setSelected(true);
    	    			AntNum=AntNum-64;
    	    		}
    	    		if(AntNum>=32 & AntNum<64)
    	    		{
    	    			if(ant6.isEnabled())
    	    				ant6.setSelected(true);
    	    			AntNum=AntNum-32;
    	    		}
    	    		if(AntNum>=16 & AntNum<32)
    	    		{
    	    			if(ant5.isEnabled())
    	    				ant5.setSelected(true);
    	    			AntNum=AntNum-16;
    	    		}
    	    		if(AntNum>=8 & AntNum<16)
    	    		{	
    	    			if(ant4.isEnabled())
    	    				ant4.setSelected(true);
    	    			AntNum=AntNum-8;
    	    		}
    	    		if(AntNum>=4 & AntNum<8)
    	    		{	
    	    			if(ant3.isEnabled())
    	    				ant3.setSelected(true);
    	    			AntNum=AntNum-4;
    	    		}
    	    		if(AntNum>=2 & AntNum<4)
    	    		{	
    	    			if(ant2.isEnabled())
    	    				ant2.setSelected(true);
    	    			AntNum=AntNum-2;
    	    		}
    	    		if(AntNum>=1 & AntNum<2)
    	    		{	
    	    			if(ant1.isEnabled())
    	    				ant1.setSelected(true);
    	    			AntNum=AntNum-1;
    	    		}
    			}
    			catch(Exception ex)
    			{
    				// A bad first field only shows a message. The parameter list after the '|' is
    				// still decoded.
    				JOptionPane.showMessageDialog(null, ex.getMessage(), rb.getString("Error"), JOptionPane.CLOSED_OPTION);
    			}
    			
    			if(arr_Param.length>1)
    			{
    				String[] str=arr_Param[1].split("&");
				
    				for(String item:str)
    				{
				
    					String[] aaa=item.split(",");
					
					
    					// parameter 25 carries the hex mask of antennas 9-24
    					if(aaa[0].equals("25"))
    					{
    						// Multiplying by 256 lifts the hex value above the low byte already
    						// covered by the first field. For example, "1" becomes 256.
    						int addAntNum=Integer.valueOf(aaa[1],16)*256;
	    		    		// Antennas are tested from 24 down to 9 and each match is subtracted,
	    		    		// like the first field. Keep this descending order, or a larger value
	    		    		// would satisfy a smaller antenna's test.
	    		    		if(addAntNum>=eAntennaNo._24.GetNum())
	    		    		{
	    		    			if(ant24.isEnabled())
	    		    				ant24.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._24.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._23.GetNum())
	    		    		{
	    		    			if(ant23.isEnabled())
	    		    				ant23.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._23.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._22.GetNum())
	    		    		{
	    		    			if(ant22.isEnabled())
	    		    				ant22.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._22.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._21.GetNum())
	    		    		{
	    		    			if(ant21.isEnabled())
	    		    				ant21.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._21.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._20.GetNum())
	    		    		{
	    		    			if(ant20.isEnabled())
	    		    				ant20.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._20.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._19.GetNum())
	    		    		{
	    		    			if(ant19.isEnabled())
	    		    				ant19.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._19.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._18.GetNum())
	    		    		{
	    		    			if(ant18.isEnabled())
	    		    				ant18.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._18.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._17.GetNum())
	    		    		{
	    		    			if(ant17.isEnabled())
	    		    				ant17.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._17.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._16.GetNum())
	    		    		{
	    		    			if(ant16.isEnabled())
	    		    				ant16.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._16.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._15.GetNum())
	    		    		{
	    		    			if(ant15.isEnabled())
	    		    				ant15.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._15.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._14.GetNum())
	    		    		{
	    		    			if(ant14.isEnabled())
	    		    				ant14.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._14.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._13.GetNum())
	    		    		{
	    		    			if(ant13.isEnabled())
	    		    				ant13.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._13.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._12.GetNum())
	    		    		{
	    		    			if(ant12.isEnabled())
	    		    				ant12.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._12.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._11.GetNum())
	    		    		{
	    		    			if(ant11.isEnabled())
	    		    				ant11.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._11.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._10.GetNum())
	    		    		{
	    		    			if(ant10.isEnabled())
	    		    				ant10.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._10.GetNum();
	    		    		}
	    		    		if(addAntNum>=eAntennaNo._9.GetNum())
	    		    		{
	    		    			if(ant9.isEnabled())
	    		    				ant9.setSelected(true);
	    		    			addAntNum=addAntNum-eAntennaNo._9.GetNum();
	    		    		}
    					}
				
    				}
    			}
    		
		}catch(Exception ex) {
			  ex.printStackTrace();
		}

		
	}

	
	private void thisWindowOpened(WindowEvent e) {
		// Nothing is read from the reader until isLoadOver has been set.
		if(isLoadOver)
		{
			edgodicComponent(panel_6.getComponents());
			edgodicComponent(panel_10.getComponents());
			// The loaders run in this order, each with its own reader query. An exception that
			// escapes one of them, such as a null reply reaching split, skips every loader after
			// it.
			BasebandSetting();
			AntPower();
			AutoFreeSetting();
			FrequencyRange();
			WorkingFrequency();

			ANTEnable();
			FilterSetting();

		}
		
	}
	
	void FilterSetting()
	{
		// Stays null if the read throws, and the split below then throws to the caller.
		String rtStr=null;
    	try
		{
			rtStr=RFID_Option.GetTagUpdateParam(SingleMainForm.ConnID);
		}
		catch(Exception e1)
		{
			e1.printStackTrace();
		}
		
		String[] varStr=rtStr.split("\\|");
		// Expects exactly two '|' fields. Any other count leaves both text fields as they were.
		if(varStr.length==2)
		{	
			fs1.setText(varStr[0]);
			fs2.setText(varStr[1]);
		}	
	}
	
	void ANTEnable()
	{
		try
		{
			// All boxes are cleared before decoding, so a failure part-way leaves the antennas
			// after the failure point unticked instead of stale.
			ant1.setSelected(false);
			ant2.setSelected(false);
			ant3.setSelected(false);
			ant4.setSelected(false);
			ant5.setSelected(false);
			ant6.setSelected(false);
			ant7.setSelected(false);
			ant8.setSelected(false);
			ant9.setSelected(false);
			ant10.setSelected(false);
			ant11.setSelected(false);
			ant12.setSelected(false);
			ant13.setSelected(false);
			ant14.setSelected(false);
			ant15.setSelected(false);
			ant16.setSelected(false);
			ant17.setSelected(false);
			ant18.setSelected(false);
			ant19.setSelected(false);
			ant20.setSelected(false);
			ant21.setSelected(false);
			ant22.setSelected(false);
			ant23.setSelected(false);
			ant24.setSelected(false);
			
			// Same reply format and decoding as the button handler.
			String rtStr=RFID_Option.GetReaderANT(SingleMainForm.ConnID);
			
			
			String[] arr_Param=rtStr.split("\\|");
			try
			{
				// first field: bit mask of antennas 1-8
				int AntNum=Integer.valueOf(arr_Param[0]);
				
	    		// Same highest-first decoding as the button handler. For example, 3 ticks antennas
	    		// 2 and 1.
	    		if(AntNum>=128)
	    		{
	    			if(ant8.isEnabled())
	    				ant8.setSelected(true);
	    			AntNum=AntNum-128;
	    		}
	    		if(AntNum>=64 & AntNum<128)
	    		{
	    			if(ant7.isEnabled())
	    				ant7.setSelected(true);
	    			AntNum=AntNum-64;
	    		}
	    		if(AntNum>=32 & AntNum<64)
	    		{
	    			if(ant6.isEnabled())
	    				ant6.setSelected(true);
	    			AntNum=AntNum-32;
	    		}
	    		if(AntNum>=16 & AntNum<32)
	    		{
	    			if(ant5.isEnabled())
	    				ant5.setSelected(true);
	    			AntNum=AntNum-16;
	    		}
	    		if(AntNum>=8 & AntNum<16)
	    		{	
	    			if(ant4.isEnabled())
	    				ant4.setSelected(true);
	    			AntNum=AntNum-8;
	    		}
	    		if(AntNum>=4 & AntNum<8)
	    		{	
	    			if(ant3.isEnabled())
	    				ant3.setSelected(true);
	    			AntNum=AntNum-4;
	    		}
	    		if(AntNum>=2 & AntNum<4)
	    		{	
	    			if(ant2.isEnabled())
	    				ant2.setSelected(true);
	    			AntNum=AntNum-2;
	    		}
	    		if(AntNum>=1 & AntNum<2)
	    		{	
	    			if(ant1.isEnabled())
	    				ant1.setSelected(true);
	    			AntNum=AntNum-1;
	    		}
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(null, ex.getMessage(), rb.getString("Error"), JOptionPane.CLOSED_OPTION);
			}
			
			if(arr_Param.length>1)
			{
				String[] str=arr_Param[1].split("&");
			
				for(String item:str)
				{
			
					String[] aaa=item.split(",");
				
				
					// parameter 25 carries the hex mask of antennas 9-24
					if(aaa[0].equals("25"))
					{
						// Hex value shifted above the first field's byte. For example, "2" becomes
						// 512.
						int addAntNum=Integer.valueOf(aaa[1],16)*256;
	    	    		if(addAntNum>=eAntennaNo._24.GetNum())
	    	    		{
	    	    			if(ant24.isEnabled())
	    	    				ant24.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._24.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._23.GetNum())
	    	    		{
	    	    			if(ant23.isEnabled())
	    	    				ant23.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._23.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._22.GetNum())
	    	    		{
	    	    			if(ant22.isEnabled())
	    	    				ant22.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._22.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._21.GetNum())
	    	    		{
	    	    			if(ant21.isEnabled())
	    	    				ant21.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._21.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._20.GetNum())
	    	    		{
	    	    			if(ant20.isEnabled())
	    	    				ant20.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._20.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._19.GetNum())
	    	    		{
	    	    			if(ant19.isEnabled())
	    	    				ant19.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._19.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._18.GetNum())
	    	    		{
	    	    			if(ant18.isEnabled())
	    	    				ant18.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._18.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._17.GetNum())
	    	    		{
	    	    			if(ant17.isEnabled())
	    	    				ant17.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._17.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._16.GetNum())
	    	    		{
	    	    			if(ant16.isEnabled())
	    	    				ant16.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._16.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._15.GetNum())
	    	    		{
	    	    			if(ant15.isEnabled())
	    	    				ant15.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._15.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._14.GetNum())
	    	    		{
	    	    			if(ant14.isEnabled())
	    	    				ant14.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._14.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._13.GetNum())
	    	    		{
	    	    			if(ant13.isEnabled())
	    	    				ant13.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._13.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._12.GetNum())
	    	    		{
	    	    			if(ant12.isEnabled())
	    	    				ant12.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._12.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._11.GetNum())
	    	    		{
	    	    			if(ant11.isEnabled())
	    	    				ant11.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._11.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._10.GetNum())
	    	    		{
	    	    			if(ant10.isEnabled())
	    	    				ant10.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._10.GetNum();
	    	    		}
	    	    		if(addAntNum>=eAntennaNo._9.GetNum())
	    	    		{
	    	    			if(ant9.isEnabled())
	    	    				ant9.setSelected(true);
	    	    			addAntNum=addAntNum-eAntennaNo._9.GetNum();
	    	    		}
					}
			
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Holds the last RF index read from the reader. It is public, so other code can read it.
	 */
	public int rfIndex=0;
	void FrequencyRange()
	{
		
		// Skipped entirely when there is no connection ID, which leaves fr1 and rfIndex unchanged.
		if(!Helper_String.isNullOrEmpty(SingleMainForm.ConnID))
		{
			String rt=null;
			try
			{
				rt=RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
			
			// The reply is used as a plain decimal index. A null or non-numeric reply throws
			// NumberFormatException here, before fr1 is touched.
			rfIndex=Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
	}
	
    void AutoFreeSetting()
	{

			String rtStr=null;
	    	try
			{
				rtStr=RFID_Option.GetReaderAutoSleepParam(SingleMainForm.ConnID);
			}
			catch(Exception e1)
			{
				e1.printStackTrace();
			}
			
			String[] varStr=rtStr.split("\\|");
			// Expects a two-field reply: a combo index for afs1, then text for afs2.
			if(varStr.length==2)
			{
				// Byte.valueOf limits the index to -128..127. Larger values throw instead of
				// selecting.
				afs1.setSelectedIndex((int)Byte.valueOf(varStr[0]));
				afs2.setText(varStr[1]);
			}	

	}
	
    void BasebandSetting()
    {
    	
		String rtStr=null;
    	try
		{
			rtStr=RFID_Option.GetEPCBaseBandParam(SingleMainForm.ConnID);
		}
		catch(Exception e1)
		{
			e1.printStackTrace();
		}
		
		String[] varStr=rtStr.split("\\|");
		// Anything other than exactly four '|' fields leaves all four combos unchanged.
		if(varStr.length==4)
		{	
			// "255" cannot go through Byte.valueOf, which accepts only -128..127, so it is mapped
			// straight to the fifth entry.
			if(varStr[0].equals("255"))
				bs1.setSelectedIndex(4);
			else
				bs1.setSelectedIndex((int)Byte.valueOf(varStr[0]));
			// The fields are not in combo order: the second field sets bs3 and the third sets bs2.
			bs3.setSelectedIndex((int)Byte.valueOf(varStr[1]));
			bs2.setSelectedIndex((int)Byte.valueOf(varStr[2]));
			bs4.setSelectedIndex((int)Byte.valueOf(varStr[3]));
		}
    }
    
    
    void AntPower()
    {
    	String rtStr=null;
		try
		{
			rtStr=RFID_Option.GetANTPowerParam(SingleMainForm.ConnID);
		}
		catch(Exception e1)
		{
			e1.printStackTrace();
		}
		
    	// Reply format: '&'-separated "antenna,index" items for antennas 1-24. Antenna numbers
    	// outside 1-24 are skipped.
    	String[] varStr=rtStr.split("&");
		if(varStr.length>0)
		{	

			for(String item:varStr)
			{
	    		String[] varItem=item.split(",");
	    		if(varItem[0].equals("1"))
	    		{
	    			// The value is used directly as the combo index, so it must lie within the
	    			// combo's item range.
	    			apc1.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("2"))
	    		{
	    			apc2.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("3"))
	    		{
	    			apc3.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("4"))
	    		{
	    			apc4.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("5"))
	    		{
	    			apc5.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("6"))
	    		{
	    			apc6.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("7"))
	    		{
	    			apc7.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("8"))
	    		{
	    			apc8.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("9"))
	    		{
	    			apc9.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("10"))
	    		{
	    			apc10.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("11"))
	    		{
	    			apc11.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
	    		else if(varItem[0].equals("12"))
	    		{
	    			apc12.setSelectedIndex(Integer.valueOf(varItem[1]));
	    		}
		    	else if(varItem[0].equals("13"))
		    		apc13.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("14"))
		    		apc14.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("15"))
		    		apc15.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("16"))
		    		apc16.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("17"))
		    		apc17.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("18"))
		    		apc18.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("19"))
		    		apc19.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("20"))
		    		apc20.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("21"))
		    		apc21.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("22"))
		    		apc22.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("23"))
		    		apc23.setSelectedIndex(Integer.valueOf(varItem[1]));
		    	else if(varItem[0].equals("24"))
		    		apc24.setSelectedIndex(Integer.valueOf(varItem[1]));
			}
		}
		else
		{
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
    }
}
