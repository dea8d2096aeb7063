package SyleRia.Setting;

import SyleRia.SingleMainForm;
import com.melvanix.Param_Option;
import java.util.HashMap;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Option settings dialog for the RFID reader: holds the dialog's state,
 * the frequency channel tables and the user interface controls.
 */
public class SettingReader_Option extends JDialog
{
	/**
	 * Read once, when the dialog is constructed. If SingleMainForm.rb is replaced later, this
	 * field keeps the earlier bundle, and it stays null if the bundle was not yet set.
	 */
	ResourceBundle rb=SingleMainForm.rb;
	public int rfIndex=0;
	private int antCount =0;
	private int selectAntNum=0;
	boolean isLoadOver = false;
	
	 /**
	  * Starts empty. get on a key that was never put returns null, so a lookup has to be checked
	  * before the array is used.
	  */
	 HashMap<Integer,String[]> DIC_RF=new HashMap<Integer,String[]>();
	 
	 /**
	  * A separate field from selectAntNum, which differs only in letter case. This one starts at
	  * -1, the other at 0.
	  */
	 int SelectAntNum=-1;
 // Frequency channel tables in MHz
 String[] str0 ={"920.625","920.875","921.125","921.375","921.625","921.875","922.125","922.375",
		 						"922.625","922.875","923.125","923.375","923.625","923.875","924.125","924.375"};
 /**
  * Same 16 channels and 0.25 MHz step as str0, moved 80 MHz lower: 840.625 + 15 × 0.25 = 844.375.
  */
 String[] str1 ={"840.625","840.875","841.125","841.375","841.625","841.875","842.125","842.375",
					 "842.625","842.875","843.125","843.375","843.625","843.875","844.125","844.375"};
 /**
  * str1 followed by str0, 32 entries in all, with the first 920.625 MHz channel at position 16. It
  * is a separate literal, so a change to either source table must be repeated here.
  */
 String[] str2 ={"840.625","840.875","841.125","841.375","841.625","841.875","842.125","842.375",
		 "842.625","842.875","843.125","843.375","843.625","843.875","844.125","844.375",
			"920.625","920.875","921.125","921.375","921.625","921.875","922.125","922.375",
			 "922.625","922.875","923.125","923.375","923.625","923.875","924.125","924.375"};
 /**
  * Holds 51 entries; frequencies are stored as text, so they must be parsed before any arithmetic.
  */
 String[] str3 ={"902.750","903.250","903.750","904.250","904.750","905.250","905.750","906.250","906.750",
			"907.250","907.750","908.250","908.750","909.250","909.750","910.250","910.750","911.750",
			"911.750","912.250","912.750","913.250","913.750","914.250","914.750","915.250","915.750",
			"916.250","916.750","917.250","917.750","918.250","918.750","919.250","919.750","920.750",
			"920.750","921.750","921.750","922.250","922.750","923.250","923.750","924.250","924.750",
			"925.250","925.750","926.250","926.750","927.250","927.750"};
 /**
  * 5 channels, 0.6 MHz apart: 865.7 + 4 × 0.6 = 868.1.
  */
 String[] str4 ={"865.700","866.300","866.900","867.500","868.100"};
 /**
  * 4 channels, 1.2 MHz apart: 916.8 + 3 × 1.2 = 920.4.
  */
 String[] str5 ={"916.800","918.000","919.200","920.400"};
 /**
  * 23 channels, 0.25 MHz apart: (927.75 − 922.25) / 0.25 + 1 = 23.
  */
 String[] str6 ={"922.250","922.500","922.750","923.000","923.250","923.500","923.750","924.000",
			 "924.250","924.500","924.750","925.000","925.250","925.500","925.750","926.000",
			 "926.250","926.500","926.750","927.000","927.250","927.500","927.750"};
 /**
  * 9 channels, 0.25 MHz apart: (925.125 − 923.125) / 0.25 + 1 = 9.
  */
 String[] str7 ={"923.125","923.375","923.625","923.875","924.125","924.375","924.625","924.875","925.125"};
 /**
  * 5 channels, 0.2 MHz apart: 866.6 + 4 × 0.2 = 867.4.
  */
 String[] str8 ={"866.600","866.800","867.000","867.200","867.400"};
	
	/**
	 * One Param_Option per dialog, created together with the dialog.
	 */
	Param_Option Param_Set=new Param_Option() ;
	
	private JTabbedPane tabbedPane;
	private JPanel panel;
	private JPanel panel_5;
	private JLabel lblNewLabel;
	private JComboBox bs1;
	private JButton btnGet;
	private JButton btnSet;
	private JLabel lblSession;
	private JComboBox bs2;
	private JLabel lblQv;
	private JComboBox bs3;
	private JLabel lblSearchType;
	private JComboBox bs4;
	private JPanel panel_8;
	private JComboBox fr1;
	private JButton button;
	private JButton btnSet_3;
	private JPanel panel_9;
	private JLabel lblAuto;
	private JComboBox wf1;
	private JButton button_1;
	private JButton button_2;
	private JLabel lblFrqList;
	private JComboBox wf2;
	private JPanel panel_6;
	private JButton btnGet_1;
	private JButton btnSet_1;
	/**
	 * Checkboxes ap1 to ap24 pair with combo boxes apc1 to apc24 by the number in the name.
	 * Declaration order here is not numeric, so the name, not the position, links each pair.
	 */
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
	private JPanel panel_10;
	private JButton button_3;
	private JButton btnSet_4;
	/**
	 * Checkboxes ant1 to ant24, 24 in all, declared in the same non-numeric order as the ap
	 * fields.
	 */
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
	private JButton btnNewButton_6;
	private JButton btnNewButton_7;
	private JPanel panel_7;
	private JComboBox afs1;
	private JButton btnNewButton;
	private JButton btnSet_2;
	private JTextField afs2;
	private JLabel label6;
	private JPanel panel_11;
	private JLabel lblRepeattime;
	private JButton button_4;
	private JButton btnSet_5;
	private JLabel lblRssiMax;
	private JTextField fs1;
	private JTextField fs2;
	private JLabel label10;
	private JPanel panel8;
	private JPanel panel_12;
	private JComboBox rs1;
	private JButton btnGet_2;
	private JButton btnSet_6;
	private JPanel panel_15;
	private JButton button_7;
	private JButton btnSet_9;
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
	private JPanel panel_16;
	private JButton button_8;
	private JButton btnSet_10;
	private JTextField sc1;
	private JTextField sc2;
	private JTextField sc3;
	private JRadioButton scr1;
	private JRadioButton scr2;
	private JPanel panel_17;
	private JButton button_9;
	private JButton btnGet_3;
	private JTextField rss1;
	private JLabel lblRsAdd;
	private JPanel panel_18;
	private JButton button_10;
	private JButton btnSet_11;
	private JLabel lblNewLabel_1;
	private JComboBox bp1;
	private JPanel panel_14;
	private JButton button_6;
	private JButton btnSet_8;
	private JTextField ms1;
	private JPanel panel_26;
	private JButton button_18;
	private JButton button_19;
	private JLabel lblNewLabel_3;
	private JComboBox dp1;
	private JPanel panel_27;
	private JButton button_20;
	private JButton button_21;
	private JLabel lblNewLabel_4;
	private JComboBox sck1;
	private JTextField sck2;
	private JLabel lblNewLabel_5;
	private JPanel panel_Heartbeat;
	private JButton btn_GetHeartbeat;
	private JButton btn_SetHeartbeat;
	private JLabel lblHeartbeatTime;
	private JTextField txt_HeartBeatNum;
	private JLabel lblHeartbeatCount;
	private JTextField txt_HeartBeatInterval;
	private JLabel lblHeartbeatTime2;
	private JPanel pl_BuzzerControl;
	private JButton btn_SetBuzzerSwitch;
	private JComboBox cb_BuzzerSwitchControl;
	private JLabel lbl_ON_Off2;
	private JLabel lbl_Type;
	private JComboBox cb_BuzzerType;
	private JPanel plBuzzerSwitch;
	private JButton btn_BuzzerSet;
	private JLabel lbl_ON_Off;
	private JComboBox cb_BuzzerSwitch;
	private JPanel panel_2;
	private JPanel panel_19;
	private JButton btnGet_4;
	private JButton btnSwt;
	private JLabel lblPort;
	private JLabel lblTimedelay;
	private JTextField gs5;
	private JLabel lblms_2;
	private JComboBox gs1;
	private JComboBox gs2;
	private JLabel lblTriggerstart;
	private JLabel lblTriggerstart_1;
	private JScrollPane scrollPane1;
	private JTextArea gs3;
	private JComboBox gs4;
	private JLabel lblTriggerStop;
	private JLabel lblUpload;
	private JComboBox gs6;
	private JPanel panel_21;
	private JButton button_16;
	/**
	 * The four cm combo boxes pair with the ch checkboxes by number, cm1 with ch1 through cm4 with
	 * ch4.
	 */
	private JComboBox cm1;
	private JCheckBox ch1;
	private JComboBox cm4;
	private JCheckBox ch4;
	private JComboBox cm3;
	private JCheckBox ch3;
	private JComboBox cm2;
	private JCheckBox ch2;
	private JPanel panel_22;
	private JButton button_17;
	private JButton btnSet_12;
	private JComboBox ws1;
	private JComboBox ws2;
	private JComboBox ws3;
	private JLabel lblOnoff;
	private JLabel lblDetails;
	private JLabel lblFormat;
	private JCheckBox cb_StartDataAddress;
	private JTextField txt_0001_0D_03;
	private JPanel panel_20;
	private JButton button_11;
	private JLabel label29;
	private JLabel label30;
	private JLabel label31;
	private JLabel label32;
	private JLabel lblLevel;
	private JButton b1;
	private JButton b2;
	private JButton b3;
	private JButton b4;
	private JPanel panel23;
	private JButton btnNewButton_1;
	private JPanel panel1;
	private JPanel plOutPut;
	private JButton btn_GetDataOutPutFormat;
   private 	JButton btn_SetDataOutPutFormat;
   private JTextField  txt_DataOutPutFormat04;
   private JLabel lblDataStart;
   private 	JTextField txt_DataOutPutFormat05;
   private 	JLabel lblSTXLenght;
   private	JTextField txt_DataOutPutFormat06;
   private     JLabel lblEndofText;
   private         JLabel lblETXLenght;
   private            JTextField txt_DataOutPutFormat07;
   private           JLabel lblOpen001;
   private       JLabel lblDataFormat;
   private          JLabel lblDataType;
   private          JComboBox cb_DataOutPutFormat01 ;
   private          JComboBox cb_DataOutPutFormat02;
   private          JComboBox cb_DataOutPutFormat03;
		
}
