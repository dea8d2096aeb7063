/*
 * Shows a tabbed Swing dialog that reads and writes a connected RFID reader's settings. Every call
 * passes SingleMainForm.ConnID, whether it goes to static RFID_Option calls, to the Param_Set
 * instance or to RFIDReader._Config. The constructor runs initComponents to build and place the
 * controls, fills the combo boxes (whose item positions are the values exchanged with the reader),
 * maps band numbers to channel tables in DIC_RF and sets texts from rb, then raises isLoadOver.
 * Opening the window and selecting tabs 0 to 2 run silent loaders, while each Get or Set button
 * handles one setting and shows the reply. rfIndex links the band code to the channel lookups.
 */
package SyleRia.Setting;

import SyleRia.SingleMainForm;

import com.melvanix.Enumeration.eAntennaNo;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Param_Option;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Option settings dialog for the RFID reader: holds the dialog's state,
 * the frequency channel tables and the user interface controls.
 * <p>
 * Dialog for reading and writing reader settings over the connection held in
 * SingleMainForm.ConnID. Most combo boxes are read by position, so the order of their addItem
 * calls is part of the device protocol.
 * <p>
 * Settings dialog that reads and writes baseband, antenna power, auto-sleep, RF band and
 * working frequency, and antenna selection on the reader.
 * <p>
 * Dialog for reader settings. Holds the form fields and the event handlers that read and
 * write the reader's options, such as tag update parameters, serial, network, MAC, clock,
 * server mode, RS-485, breakpoint upload, GPI, GPO and Wiegand settings.
 * <p>
 * Dialog that reads the connected reader's option settings, addressed by SingleMainForm.ConnID,
 * and shows them in its combos, checkboxes and text fields.
 * <p>
 * Settings dialog for the connected reader. Each loader below asks the reader over
 * SingleMainForm.ConnID for one setting, splits the reply on '|' or another separator, and fills
 * the matching controls only when the reply has the expected number of parts.
 * <p>
 * Settings dialog built entirely with absolute positioning: every container uses a null layout and
 * each child gets fixed pixel bounds, so moving or resizing one control means editing its
 * coordinates by hand and checking neighbours for overlap.
 */
public class SettingReader_Option extends JDialog
{
	// 多语言文件读取
	/**
	 * Read once, when the dialog is constructed. If SingleMainForm.rb is replaced later, this
	 * field keeps the earlier bundle, and it stays null if the bundle was not yet set.
	 *
	 * Messages use the main form's resource bundle, taken when the dialog is created.
	 */
	ResourceBundle rb=SingleMainForm.rb;
	/**
	 * Band index shared with the read/set handlers. It starts at 0 until the reader is queried.
	 *
	 * Holds the last RF index read from the reader. It is public, so other code can read it.
	 */
	public int rfIndex=0;
	/**
	 * Highest antenna number whose checkbox enableAntCheckBoxes leaves enabled. While it stays 0,
	 * every numbered checkbox is disabled.
	 */
	private int antCount =0;
	private int selectAntNum=0;
	/**
	 * Stays false until every list and label below has been filled, so it marks when the
	 * constructor has finished.
	 *
	 * Tab changes reload from the reader only once this is true.
	 */
	boolean isLoadOver = false;
	
	// RF band index -> list of frequency labels
	 HashMap<Integer,String[]> DIC_RF=new HashMap<Integer,String[]>();
	 
	 /**
	  * Holds the constructor's SelectAntNum argument. The -1 initial value is replaced as soon as
	  * the constructor body runs, because field initializers run before it.
	  */
	 int SelectAntNum=-1;
 // Frequency channel tables in MHz
 String[] frqGB920 ={"920.625","920.875","921.125","921.375","921.625","921.875","922.125","922.375",
		 						"922.625","922.875","923.125","923.375","923.625","923.875","924.125","924.375"};
 /**
  * Same 16 channels and 0.25 MHz step as frqGB920, moved 80 MHz lower: 840.625 + 15 × 0.25 = 844.375.
  */
 String[] frqGB840 ={"840.625","840.875","841.125","841.375","841.625","841.875","842.125","842.375",
					 "842.625","842.875","843.125","843.375","843.625","843.875","844.125","844.375"};
 /**
  * frqGB840 followed by frqGB920, 32 entries in all, with the first 920.625 MHz channel at position 16. It
  * is a separate literal, so a change to either source table must be repeated here.
  */
 String[] frqGB840And920 ={"840.625","840.875","841.125","841.375","841.625","841.875","842.125","842.375",
		 "842.625","842.875","843.125","843.375","843.625","843.875","844.125","844.375",
			"920.625","920.875","921.125","921.375","921.625","921.875","922.125","922.375",
			 "922.625","922.875","923.125","923.375","923.625","923.875","924.125","924.375"};
 /**
  * 51 channels 0.5 MHz apart: 902.75 + 50 × 0.5 = 927.75. As band 3 in DIC_RF, a channel index
  * from the reader such as 10 selects "907.750".
  */
 String[] frqFCC ={"902.750","903.250","903.750","904.250","904.750","905.250","905.750","906.250","906.750",
			"907.250","907.750","908.250","908.750","909.250","909.750","910.250","910.750","911.250",
			"911.750","912.250","912.750","913.250","913.750","914.250","914.750","915.250","915.750",
			"916.250","916.750","917.250","917.750","918.250","918.750","919.250","919.750","920.250",
			"920.750","921.250","921.750","922.250","922.750","923.250","923.750","924.250","924.750",
			"925.250","925.750","926.250","926.750","927.250","927.750"};
 /**
  * 5 channels, 0.6 MHz apart: 865.7 + 4 × 0.6 = 868.1.
  * Five channels 0.6 MHz apart: 865.7 + 4 * 0.6 = 868.1.
  */
 String[] frqETSI ={"865.700","866.300","866.900","867.500","868.100"};
 /**
  * 4 channels, 1.2 MHz apart: 916.8 + 3 × 1.2 = 920.4.
  * Four channels 1.2 MHz apart: 916.8 + 3 * 1.2 = 920.4.
  */
 String[] frqJP ={"916.800","918.000","919.200","920.400"};
 /**
  * 23 channels, 0.25 MHz apart: (927.75 − 922.25) / 0.25 + 1 = 23.
  * Twenty-three channels 0.25 MHz apart: 922.25 + 22 * 0.25 = 927.75.
  */
 String[] frqTW ={"922.250","922.500","922.750","923.000","923.250","923.500","923.750","924.000",
			 "924.250","924.500","924.750","925.000","925.250","925.500","925.750","926.000",
			 "926.250","926.500","926.750","927.000","927.250","927.500","927.750"};
 /**
  * 9 channels, 0.25 MHz apart: (925.125 − 923.125) / 0.25 + 1 = 9.
  * Nine channels 0.25 MHz apart: 923.125 + 8 * 0.25 = 925.125.
  */
 String[] frqID ={"923.125","923.375","923.625","923.875","924.125","924.375","924.625","924.875","925.125"};
 /**
  * 5 channels, 0.2 MHz apart: 866.6 + 4 × 0.2 = 867.4.
  * Five channels 0.2 MHz apart: 866.6 + 4 * 0.2 = 867.4.
  */
 String[] frqRUS ={"866.600","866.800","867.000","867.200","867.400"};
	
	/**
	 * Instance through which the Reader and GPIO/Wiegand handlers query and set the reader. The
	 * factory restore handler instead calls SetReaderRestoreFactory on the Param_Option class
	 * itself.
	 */
	Param_Option Param_Set=new Param_Option() ;
	
	/**
	 * Holds five pages in the order RFID, Reader, GPIO/Wiegand, Restore and output format. The
	 * constructor retitles them by position 0 to 4, and tabbedPaneStateChanged loads by positions
	 * 0, 1 and 2, so adding or reordering a tab means updating both places.
	 */
	private JTabbedPane tabbedPane;
	/**
	 * Page for tab 0. It holds the baseband, band, working frequency, power, antenna enable, auto
	 * idle and filter group panels, each placed with fixed bounds.
	 */
	private JPanel panel;
	private JPanel panel_5;
	private JLabel lblNewLabel;
	/**
	 * EPC speed selector. Positions 0 to 3 are sent and read as the speed code itself, and
	 * position 4 stands for the reader value 255 in both directions.
	 */
	private JComboBox bs1;
	private JButton btnGet;
	private JButton btnSet;
	private JLabel lblSession;
	/**
	 * Session selector with items "0" to "3", so the selected index is the session number sent in
	 * pair 3.
	 */
	private JComboBox bs2;
	private JLabel lblQv;
	/**
	 * Initial Q selector with sixteen items, so index 0 to 15 is the Q value sent in pair 2,
	 * whatever the visible text says.
	 */
	private JComboBox bs3;
	private JLabel lblSearchType;
	/**
	 * Search type selector with three items whose index 0 to 2 is sent in pair 4.
	 */
	private JComboBox bs4;
	private JPanel panel_8;
	/**
	 * Band selector. Its nine items follow the same order as the DIC_RF keys 0 to 8, so one index
	 * serves as the reader's band code, as the channel table key and as the choice of
	 * working-frequency dialog.
	 */
	private JComboBox fr1;
	private JButton button;
	private JButton btnSet_3;
	private JPanel panel_9;
	private JLabel lblAuto;
	/**
	 * Working frequency mode: index 0 is the specified list and index 1 is automatic. button_2
	 * sends "1" on its own only when automatic is chosen.
	 */
	private JComboBox wf1;
	private JButton button_1;
	private JButton button_2;
	private JLabel lblFrqList;
	/**
	 * Shows the channel labels the reader reports for the current band. It is cleared and refilled
	 * on every load and is not read back when sending.
	 */
	private JComboBox wf2;
	private JPanel panel_6;
	private JButton btnGet_1;
	private JButton btnSet_1;
	/**
	 * Power level for antenna 1. Like every apcN combo it holds the strings "0" to "33" in order,
	 * so the selected index is the level that is sent and received.
	 */
	private JComboBox apc1;
	/**
	 * Chooses whether antenna 1's level goes into the pairs btnSet_1 sends. Reading powers fills
	 * the apcN combos whatever these boxes hold.
	 */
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
	 * Antenna enable boxes ant1 to ant24 sit in panel_10. Their "ANTn" texts let
	 * enableAntCheckBoxes parse the antenna number and disable boxes above antCount.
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
	/**
	 * Auto idle switch: index 0 OFF, 1 ON. Only ON makes btnSet_2 send the time in afs2.
	 */
	private JComboBox afs1;
	private JButton btnNewButton;
	private JButton btnSet_2;
	/**
	 * Auto idle time text, sent as typed after "1," when afs1 is ON. The label beside it reads
	 * x10ms.
	 */
	private JTextField afs2;
	private JLabel label6;
	private JPanel panel_11;
	private JLabel lblRepeattime;
	private JButton button_4;
	private JButton btnSet_5;
	private JLabel lblRssiMax;
	/**
	 * Filter repeat time text. It is sent as pair 1 when non-empty, and the label beside it reads
	 * x10ms.
	 */
	private JTextField fs1;
	/**
	 * RSSI threshold text. It is sent as pair 2 when non-empty and must not exceed 255.
	 */
	private JTextField fs2;
	private JLabel label10;
	private JPanel panel8;
	private JPanel panel_12;
	/**
	 * Serial rate selector whose index 0 to 4 is the code exchanged with the reader, mapped to the
	 * five rates listed in initComponents.
	 */
	private JComboBox rs1;
	private JButton btnGet_2;
	private JButton btnSet_6;
	private JPanel panel_15;
	private JButton button_7;
	private JButton btnSet_9;
	/**
	 * Reader clock text in the form yyyy-MM-dd HH:mm:ss in the JVM's default time zone. It is
	 * filled by the Get button and parsed back by the Set button.
	 */
	private JTextField rt1;
	private JPanel panel_13;
	private JButton is4;
	private JButton is5;
	/**
	 * Static IP text. It is sent as the first '|' part by is5 and disabled together with is2 and
	 * is3 when DHCP is on.
	 */
	private JTextField is1;
	private JLabel lblIp;
	/**
	 * Subnet mask text, the second '|' part of the network parameter.
	 */
	private JTextField is2;
	private JLabel lblMask;
	/**
	 * Gateway text, the third '|' part of the network parameter.
	 */
	private JTextField is3;
	private JLabel lblGateway;
	private JPanel panel_16;
	private JButton button_8;
	private JButton btnSet_10;
	/**
	 * Port text used when the reader is in server mode (scr1). It is sent as pair 1.
	 */
	private JTextField sc1;
	/**
	 * Remote host text used in client mode (scr2). It is sent as pair 2, and only when non-empty
	 * does client mode send any pair.
	 */
	private JTextField sc2;
	/**
	 * Remote port text for client mode, sent as pair 3 next to sc2.
	 */
	private JTextField sc3;
	/**
	 * Server mode choice. The ButtonGroup built at the end of initComponents pairs it with scr2 so
	 * that one deselects the other.
	 */
	private JRadioButton scr1;
	private JRadioButton scr2;
	private JPanel panel_17;
	private JButton button_9;
	private JButton btnGet_3;
	/**
	 * RS-485 address text. It is filled with the first '|' part of the reply and sent trimmed only
	 * when non-empty.
	 */
	private JTextField rss1;
	private JLabel lblRsAdd;
	private JPanel panel_18;
	private JButton button_10;
	private JButton btnSet_11;
	private JLabel lblNewLabel_1;
	/**
	 * Breakpoint upload switch with OFF at index 0 and ON at index 1. The index is the value
	 * exchanged with the reader.
	 */
	private JComboBox bp1;
	private JPanel panel_14;
	private JButton button_6;
	private JButton btnSet_8;
	/**
	 * MAC text. It takes the reader's reply unparsed and is sent back trimmed.
	 */
	private JTextField ms1;
	private JPanel panel_26;
	private JButton button_18;
	private JButton button_19;
	private JLabel lblNewLabel_3;
	/**
	 * DHCP switch with Close at 0 and Open at 1. When DHCP is on, the static IP controls of
	 * panel_13 are disabled.
	 */
	private JComboBox dp1;
	private JPanel panel_27;
	private JButton button_20;
	private JButton button_21;
	private JLabel lblNewLabel_4;
	/**
	 * Self-check switch with Close at 0 and Open at 1. Only Open makes button_21 append the sck2
	 * text.
	 */
	private JComboBox sck1;
	/**
	 * Self-check target text, sent after '|' only when sck1 is Open.
	 */
	private JTextField sck2;
	private JLabel lblNewLabel_5;
	private JPanel panel_Heartbeat;
	private JButton btn_GetHeartbeat;
	private JButton btn_SetHeartbeat;
	private JLabel lblHeartbeatTime;
	/**
	 * Heartbeat count. It is the second '|' part both in the reply and in what is sent.
	 */
	private JTextField txt_HeartBeatNum;
	private JLabel lblHeartbeatCount;
	/**
	 * Heartbeat interval. It is the first '|' part both ways, and its label reads x100ms.
	 */
	private JTextField txt_HeartBeatInterval;
	private JLabel lblHeartbeatTime2;
	private JPanel pl_BuzzerControl;
	private JButton btn_SetBuzzerSwitch;
	/**
	 * Buzzer control switch with Close at 0 and Open at 1. It is sent as "0" followed by the
	 * index.
	 */
	private JComboBox cb_BuzzerSwitchControl;
	private JLabel lbl_ON_Off2;
	private JLabel lbl_Type;
	/**
	 * Buzzer sound type with RingOnce at 0 and AlwaysRinging at 1. It is sent as the second
	 * two-character code.
	 */
	private JComboBox cb_BuzzerType;
	private JPanel plBuzzerSwitch;
	private JButton btn_BuzzerSet;
	private JLabel lbl_ON_Off;
	/**
	 * Buzzer switch with Open at 0 and Close at 1, the reverse of cb_BuzzerSwitchControl's order.
	 */
	private JComboBox cb_BuzzerSwitch;
	private JPanel panel_2;
	private JPanel panel_19;
	private JButton btnGet_4;
	private JButton btnSwt;
	private JLabel lblPort;
	private JLabel lblTimedelay;
	/**
	 * GPI delay text. It is visible and sent as "1,<delay>" only while gs4 is at Delay (index 6).
	 */
	private JTextField gs5;
	private JLabel lblms_2;
	/**
	 * GPI port selector GPI1 to GPI4. Its index 0 to 3 is the port parameter for both reading and
	 * writing.
	 */
	private JComboBox gs1;
	/**
	 * Trigger start condition with six items. Their positions match the first six items of gs4, so
	 * the two can be compared by index.
	 */
	private JComboBox gs2;
	private JLabel lblTriggerstart;
	private JLabel lblTriggerstart_1;
	private JScrollPane scrollPane1;
	/**
	 * Trigger command text. It is placed raw between '|' separators when the GPI setting is sent.
	 */
	private JTextArea gs3;
	/**
	 * Trigger stop condition with seven items. Index 6 (Delay) and index 0 (OFF) each add one
	 * extra field when sending.
	 */
	private JComboBox gs4;
	private JLabel lblTriggerStop;
	private JLabel lblUpload;
	/**
	 * Upload choice with ON at 0 and OFF at 1. It is visible and sent only while gs4 is OFF.
	 */
	private JComboBox gs6;
	private JPanel panel_21;
	private JButton button_16;
	/**
	 * Level for GPO 1: Low at index 0 and High at 1, sent as "1,<index>" when ch1 is checked.
	 */
	private JComboBox cm1;
	/**
	 * Includes GPO 1 in what button_16 sends. The GPO levels are never read from the reader here.
	 */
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
	/**
	 * Wiegand switch with OFF at 0 and ON at 1, the first '|' part.
	 */
	private JComboBox ws1;
	/**
	 * Wiegand format: index 0, 1 and 2 for 26, 34 and 66 bits, the second '|' part.
	 */
	private JComboBox ws2;
	/**
	 * Wiegand data choice: end of EPC at 0 or end of TID at 1, the third '|' part.
	 */
	private JComboBox ws3;
	private JLabel lblOnoff;
	private JLabel lblDetails;
	private JLabel lblFormat;
  private JCheckBox cb_StartDataAddress;                  // 韦根0x0001寄存器起始模式地址设置
	/**
	 * Value sent after "1," as the fourth Wiegand part, when cb_StartDataAddress is ticked. A
	 * four-part reply refills it.
	 */
	private JTextField txt_0001_0D_03;
	private JPanel panel_20;
	private JButton button_11;
	private JLabel label29;
	private JLabel label30;
	private JLabel label31;
	private JLabel label32;
	private JLabel lblLevel;
	/**
	 * Indicator for GPI 1. It starts blue from the constructor, turns gray for level "0" and red
	 * for any other level read.
	 */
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
   /**
    * Start marker data. It is filled from part 3 of the format reply and passed to
    * SetDataOutPutFormat trimmed.
    */
   private JTextField  txt_DataOutPutFormat04;
   private JLabel lblDataStart;
   /**
    * Start marker length. It is filled by the Get handler but hidden by the constructor and not
    * read when sending.
    */
   private 	JTextField txt_DataOutPutFormat05;
   private 	JLabel lblSTXLenght;
   /**
    * End marker data. It is filled from part 6 of the format reply and passed to
    * SetDataOutPutFormat trimmed.
    */
   private	JTextField txt_DataOutPutFormat06;
   private     JLabel lblEndofText;
   private         JLabel lblETXLenght;
   /**
    * End marker length. Like txt_DataOutPutFormat05, it is written on Get, hidden and not sent.
    */
   private            JTextField txt_DataOutPutFormat07;
   private           JLabel lblOpen001;
   private       JLabel lblDataFormat;
   private          JLabel lblDataType;
   /**
    * Output switch with Close, Open and UDPOutput at indices 0, 1 and 2. The index is passed as a
    * string when setting.
    */
   private          JComboBox cb_DataOutPutFormat01 ;
   private          JComboBox cb_DataOutPutFormat02;
   private          JComboBox cb_DataOutPutFormat03;

    /**
     * Builds the dialog. AntCount becomes antCount, the highest antenna number whose boxes stay
     * enabled once the window opens. The rb field was already taken from SingleMainForm.rb when
     * fields initialized, so every getString below needs that bundle set, and each missing key
     * throws MissingResourceException.
     */
    public SettingReader_Option(int AntCount, int SelectAntNum)
    {
        // Must come first, since every control the following lines fill, hide or retitle is
        // created there. isLoadOver is still false during it, so events fired while building do
        // not query the reader.
        initComponents();
        this.SelectAntNum = SelectAntNum;

        // Only stored here. The boxes are enabled or disabled from it later, when thisWindowOpened
        // calls enableAntCheckBoxes.
        antCount = AntCount;
        // The Get handler still writes lengths into the hidden length fields, and the Set handler
        // sends only the start and end data texts.
        lblSTXLenght.setVisible(false);// 隐藏起始符长度标签 用于扩展
        txt_DataOutPutFormat05.setVisible(false);// 隐藏起始符长度数值 用于扩展
        lblETXLenght.setVisible(false);// 隐藏结束符长度标签 用于扩展
        txt_DataOutPutFormat07.setVisible(false);// 隐藏结束符长度数值 用于扩展

        // Keys 0 to 8 follow fr1's item order, and the reader's band number is used directly as
        // the key: band 3 looks up frqFCC, band 8 frqRUS.
        DIC_RF.put(Integer.valueOf(0), frqGB920);
        DIC_RF.put(Integer.valueOf(1), frqGB840);
        DIC_RF.put(Integer.valueOf(2), frqGB840And920);
        DIC_RF.put(Integer.valueOf(3), frqFCC);
        DIC_RF.put(Integer.valueOf(4), frqETSI);
        DIC_RF.put(Integer.valueOf(5), frqJP);
        DIC_RF.put(Integer.valueOf(6), frqTW);
        DIC_RF.put(Integer.valueOf(7), frqID);
        DIC_RF.put(Integer.valueOf(8), frqRUS);
        // Titles are set by position over the placeholder titles of initComponents, so they rely
        // on the addTab order there.
        tabbedPane.setTitleAt(0, rb.getString("RFID"));
        tabbedPane.setTitleAt(1, rb.getString("Reader"));
        tabbedPane.setTitleAt(2, rb.getString("GPIO/Wiegand"));
        tabbedPane.setTitleAt(3, rb.getString("Restore"));
        tabbedPane.setTitleAt(4, rb.getString("plOutPut"));

        // Each label text is the bundle entry with ':' appended. The same pattern repeats for the
        // labels below.
        this.lblNewLabel.setText(rb.getString("EPC_Speed") + ":");

        // EPC速率
        this.bs1.removeAllItems();
        // Item position is the speed code: btnSet sends positions 0 to 3 as they are and position
        // 4 as 255, and the loaders map a reply of 255 back to position 4. Inserting an item
        // anywhere in this list shifts every code after it.
        bs1.addItem("0|Tari=25us,FM0,LHF=40KHz");
        // Some items come from bundle keys whose text starts with the code, so the visible prefix
        // and the position should agree.
        bs1.addItem(rb.getString("1|Dense"));
        bs1.addItem("2|Tari=25us,Miller4,LHF=300KHz");
        bs1.addItem(rb.getString("3|Fast"));
        bs1.addItem(rb.getString("255|AUTO"));

        // session
        this.bs2.removeAllItems();
        // Positions 0 to 3 equal the session numbers exchanged with the reader.
        bs2.addItem("0");
        bs2.addItem("1");
        bs2.addItem("2");
        bs2.addItem("3");

        // 初始Q
        bs3.removeAllItems();
        // Sixteen entries for Q 0 to 15. Positions 0 and 4 show localized captions, but the index
        // is still the value sent and received.
        bs3.addItem(rb.getString("0|Single"));
        bs3.addItem("1");
        bs3.addItem("2");
        bs3.addItem("3");
        bs3.addItem(rb.getString("4|Multi"));
        bs3.addItem("5");
        bs3.addItem("6");
        bs3.addItem("7");
        bs3.addItem("8");
        bs3.addItem("9");
        bs3.addItem("10");
        bs3.addItem("11");
        bs3.addItem("12");
        bs3.addItem("13");
        bs3.addItem("14");
        bs3.addItem("15");

        // 寻卡方式
        bs4.removeAllItems();
        // Positions 0 to 2 are the search type codes in pair 4 of the baseband parameter.
        bs4.addItem(rb.getString("0|Single_Flag"));
        bs4.addItem(rb.getString("1|Flag_B"));
        bs4.addItem(rb.getString("2|Flag_A&B"));

        // OFF then ON, so the index is the auto idle state sent as the first part of the
        // parameter.
        this.afs1.removeAllItems();
        afs1.addItem(rb.getString("OFF"));
        afs1.addItem(rb.getString("ON"));

        // Order must match DIC_RF keys and the SettingWorkingFrequency dialogs opened in button_2.
        // For example, position 4 is ETSI, table frqETSI and SettingWorkingFrequency4.
        this.fr1.removeAllItems();
        fr1.addItem("GB,920~925MHz");
        fr1.addItem("GB,840~845MHz");
        fr1.addItem("GB,840~845MHz&920~925MHz");
        fr1.addItem("FCC,902~928MHz");
        fr1.addItem("ETSI,865~868MHz");
        fr1.addItem("JP,916.8~920.4 MHz");
        fr1.addItem("TW,922.25~927.75 MHz");
        fr1.addItem("ID,923.125~925.125MHz");
        fr1.addItem("RUS,866.6~867.4MHz");

        // Index 0 is the specified list and index 1 is automatic. The reader's first
        // working-frequency part selects one of them.
        wf1.removeAllItems();
        wf1.addItem(rb.getString("Specified"));
        wf1.addItem(rb.getString("Auto"));

        // OFF at 0 and ON at 1, matching the single number the breakpoint upload reply and request
        // carry.
        bp1.removeAllItems();
        bp1.addItem(rb.getString("OFF"));
        bp1.addItem(rb.getString("ON"));

        // Close at 0 and Open at 1. button_21 sends the index and adds the sck2 text only for
        // Open.
        sck1.removeAllItems();
        sck1.addItem(rb.getString("Close"));
        sck1.addItem(rb.getString("Open"));

        // Six start conditions from OFF to Any_edge. Their positions equal gs4's first six, which
        // btnSwt relies on when it compares the two indices.
        gs2.removeAllItems();
        gs2.addItem(rb.getString("OFF"));
        gs2.addItem(rb.getString("Low_level"));
        gs2.addItem(rb.getString("High_level"));
        gs2.addItem(rb.getString("Rising_edge"));
        gs2.addItem(rb.getString("Falling_edge"));
        gs2.addItem(rb.getString("Any_edge"));

        // Adding the first item to the empty gs4 selects it and fires its item listener, so
        // gs4ItemStateChanged already runs here with index 0: the delay controls are hidden and
        // the upload choice is shown.
        gs4.removeAllItems();
        gs4.addItem(rb.getString("OFF"));
        gs4.addItem(rb.getString("Low_level"));
        gs4.addItem(rb.getString("High_level"));
        gs4.addItem(rb.getString("Rising_edge"));
        gs4.addItem(rb.getString("Falling_edge"));
        gs4.addItem(rb.getString("Any_edge"));
        gs4.addItem(rb.getString("Delay"));

        // Unlike the other on/off combos in this dialog, ON is index 0 here. btnSwt sends the raw
        // index after "2,".
        gs6.removeAllItems();
        gs6.addItem(rb.getString("ON"));
        gs6.addItem(rb.getString("OFF"));

        // All four GPO level combos are emptied first, then each gets Low at index 0 and High at
        // index 1.
        cm1.removeAllItems();
        cm2.removeAllItems();
        cm3.removeAllItems();
        cm4.removeAllItems();

        cm1.addItem(rb.getString("Low"));
        cm1.addItem(rb.getString("High"));

        cm2.addItem(rb.getString("Low"));
        cm2.addItem(rb.getString("High"));

        cm3.addItem(rb.getString("Low"));
        cm3.addItem(rb.getString("High"));

        cm4.addItem(rb.getString("Low"));
        cm4.addItem(rb.getString("High"));

        // OFF at 0 and ON at 1 for the Wiegand switch, the first part exchanged.
        ws1.removeAllItems();
        ws1.addItem(rb.getString("OFF"));
        ws1.addItem(rb.getString("ON"));

        // Bit formats 26, 34 and 66 at positions 0, 1 and 2. The bundle word is prefixed to each
        // number.
        ws2.removeAllItems();
        ws2.addItem(rb.getString("Wiegand") + "26");
        ws2.addItem(rb.getString("Wiegand") + "34");
        ws2.addItem(rb.getString("Wiegand") + "66");

        // End of EPC data at 0 and end of TID data at 1, matching the third Wiegand part.
        ws3.removeAllItems();
        ws3.addItem(rb.getString("End_of_the_EPC_data"));
        ws3.addItem(rb.getString("End_of_the_TID_data"));

        // Close at 0 and Open at 1. The DHCP handlers treat index 1 as the state that disables the
        // static IP controls.
        this.dp1.removeAllItems();
        dp1.addItem(rb.getString("Close"));
        dp1.addItem(rb.getString("Open"));

        // 蜂鸣器的开关
        this.cb_BuzzerSwitch.removeAllItems();
        // Open at 0 and Close at 1, so Open goes out as "00". cb_BuzzerSwitchControl below uses
        // the opposite order.
        cb_BuzzerSwitch.addItem(rb.getString("Open"));
        cb_BuzzerSwitch.addItem(rb.getString("Close"));

        // 蜂鸣器控制的开关
        this.cb_BuzzerSwitchControl.removeAllItems();
        // Close at 0 and Open at 1. This is the first two-character code in the buzzer control
        // parameter.
        cb_BuzzerSwitchControl.addItem(rb.getString("Close"));
        cb_BuzzerSwitchControl.addItem(rb.getString("Open"));

        // 蜂鸣器的类型 响一声 一直响
        this.cb_BuzzerType.removeAllItems();
        // RingOnce at 0 and AlwaysRinging at 1. This is the second two-character code in the
        // buzzer control parameter.
        cb_BuzzerType.addItem(rb.getString("RingOnce"));
        cb_BuzzerType.addItem(rb.getString("AlwaysRinging"));

        // 数据输出格式
        this.cb_DataOutPutFormat01.removeAllItems();
        // Three output modes. Their index is passed as the switch argument of SetDataOutPutFormat
        // and selected from part 0 of the reply.
        cb_DataOutPutFormat01.addItem(rb.getString("Close"));
        cb_DataOutPutFormat01.addItem(rb.getString("Open"));
        cb_DataOutPutFormat01.addItem(rb.getString("UDPOutput"));

        // Button captions from initComponents are placeholders, and each is overwritten here by a
        // bundle text.
        this.btnGet.setText(rb.getString("Get"));
        this.btnSet.setText(rb.getString("Set"));

        this.btnSet_2.setText(rb.getString("Set"));

        this.btnNewButton.setText(rb.getString("Get"));

        this.btnSet_3.setText(rb.getString("Set"));

        this.button.setText(rb.getString("Get"));
        this.button_1.setText(rb.getString("Get"));
        this.button_2.setText(rb.getString("Set"));

        this.button_3.setText(rb.getString("Get"));
        this.btnSet_4.setText(rb.getString("Set"));
        this.btnNewButton_6.setText(rb.getString("Select_All"));
        this.btnNewButton_7.setText(rb.getString("Unselect_All"));

        this.button_4.setText(rb.getString("Get"));
        this.btnSet_5.setText(rb.getString("Set"));

        this.btnGet_2.setText(rb.getString("Get"));
        this.btnSet_6.setText(rb.getString("Set"));

        this.is4.setText(rb.getString("Get"));
        this.is5.setText(rb.getString("Set"));

        this.is4.setText(rb.getString("Get"));
        this.is5.setText(rb.getString("Set"));

        this.button_6.setText(rb.getString("Get"));
        this.btnSet_8.setText(rb.getString("Set"));

        this.button_7.setText(rb.getString("Get"));
        this.btnSet_9.setText(rb.getString("Set"));

        // button_9 is captioned Get and is wired to btnGet_3ActionPerformed, which reads. btnGet_3
        // is captioned Set and is wired to button_9ActionPerformed, which writes.
        this.button_9.setText(rb.getString("Get"));
        this.btnGet_3.setText(rb.getString("Set"));

        this.button_10.setText(rb.getString("Get"));
        this.btnSet_11.setText(rb.getString("Set"));

        this.button_18.setText(rb.getString("Get"));
        this.button_19.setText(rb.getString("Set"));

        this.btnGet_4.setText(rb.getString("Get"));
        this.btnSwt.setText(rb.getString("Set"));

        // Blue marks a level not yet read. The GPI state loaders recolor each indicator gray or
        // red when its port appears in a reply.
        b1.setBackground(Color.BLUE);
        b2.setBackground(Color.BLUE);
        b3.setBackground(Color.BLUE);
        b4.setBackground(Color.BLUE);

        button_16.setText(rb.getString("Set"));

        button_17.setText(rb.getString("Get"));

        btnSet_12.setText(rb.getString("Set"));

        btn_GetHeartbeat.setText(rb.getString("Get"));
        btn_SetHeartbeat.setText(rb.getString("Set"));
        btn_GetDataOutPutFormat.setText(rb.getString("Get"));
        btn_SetDataOutPutFormat.setText(rb.getString("Set"));
        button_8.setText(rb.getString("Get"));
        btnSet_10.setText(rb.getString("Set"));

        button_20.setText(rb.getString("Get"));
        button_21.setText(rb.getString("Set"));

        btn_SetBuzzerSwitch.setText(rb.getString("Set"));
        btn_BuzzerSet.setText(rb.getString("Set"));
        button_11.setText(rb.getString("Get"));

        // Baseband labels follow the on-screen order of the combos: session next to bs2, Q next to
        // bs3 and search type next to bs4.
        lblSession.setText(rb.getString("Session") + ":");

        lblQv.setText(rb.getString("QV") + ":");

        lblSearchType.setText(rb.getString("Search_Type") + ":");

        lblAuto.setText(rb.getString("Mode") + ":");

        lblFrqList.setText(rb.getString("Frq_List") + ":");

        lblRepeattime.setText(rb.getString("RepeatTime") + ":");

        lblRssiMax.setText(rb.getString("RSSI_Max") + ":");

        lblIp.setText(rb.getString("IP") + ":");

        lblMask.setText(rb.getString("Mask") + ":");

        lblGateway.setText(rb.getString("Gateway") + ":");

        // These captions replace the "text" placeholders given to the radio buttons in
        // initComponents.
        this.scr1.setText(rb.getString("Server"));
        this.scr2.setText(rb.getString("Client"));

        this.lblRsAdd.setText(rb.getString("RS485_ADD") + ":");

        this.lblNewLabel_1.setText(rb.getString("Resume_Up") + ":");

        // Both labels read Status: one sits beside dp1 in the DHCP panel and one beside sck1 in
        // the self-check panel.
        this.lblNewLabel_3.setText(rb.getString("Status") + ":");
        this.lblNewLabel_4.setText(rb.getString("Status") + ":");

        // Caption for the sck2 field in the self-check panel.
        this.lblNewLabel_5.setText(rb.getString("IP") + ":");

        // GPI panel captions. lblTimedelay and lblUpload are shown or hidden later by
        // gs4ItemStateChanged.
        this.lblTriggerstart.setText(rb.getString("TriggerStart") + ":");
        this.lblTriggerstart_1.setText(rb.getString("TriggerCode") + ":");
        this.lblTriggerStop.setText(rb.getString("TriggerStop") + ":");
        this.lblTimedelay.setText(rb.getString("TimeDelay") + ":");
        this.lblUpload.setText(rb.getString("Upload") + ":");
        this.lblLevel.setText(rb.getString("Level") + ":");

        // The same ON-OFF caption is used for the Wiegand switch and for both buzzer panels.
        this.lblOnoff.setText(rb.getString("ON-OFF") + ":");
        this.lbl_ON_Off.setText(rb.getString("ON-OFF") + ":");
        this.lbl_ON_Off2.setText(rb.getString("ON-OFF") + ":");

        this.lblDetails.setText(rb.getString("Details") + ":");

        this.lblFormat.setText(rb.getString("Format") + ":");

        this.lblHeartbeatTime.setText(rb.getString("HeartbeatTime") + ":");
        this.lblHeartbeatCount.setText(rb.getString("HeartbeatCount") + ":");

        this.lbl_Type.setText(rb.getString("Type") + ":");

        // Output-format captions: lblOpen001, lblDataFormat and lblDataType sit beside the three
        // combos, and lblDataStart and lblEndofText beside the start and end data fields.
        this.lblOpen001.setText(rb.getString("ON-OFF") + ":");

        this.lblDataFormat.setText(rb.getString("DataFormat") + ":");
        this.lblDataType.setText(rb.getString("DataContent") + ":");
        this.lblDataStart.setText(rb.getString("StartofText") + ":");
        this.lblSTXLenght.setText(rb.getString("STXLength") + ":");
        this.lblEndofText.setText(rb.getString("EndofText") + ":");
        this.lblETXLenght.setText(rb.getString("ETXLength") + ":");

        // The only control on the Restore tab.
        this.btnNewButton_1.setText(rb.getString("Restore_Factory"));

        // Unlike the other labels, this one gets no ':' appended.
        this.lblPort.setText(rb.getString("Port"));

        // Caption for the box that adds the fourth Wiegand part when ticked.
        cb_StartDataAddress.setText(rb.getString("WGDataStartIndex"));

        this.btnGet_1.setText(rb.getString("Get"));
        this.btnSet_1.setText(rb.getString("Set"));

        // New titled borders replace those created in initComponents, so the placeholder titles
        // there never show once construction ends.
        this.panel_5.setBorder(BorderFactory.createTitledBorder(rb.getString("Baseband_Setting") + ":"));
        this.panel_6.setBorder(BorderFactory.createTitledBorder(rb.getString("Ant_Power") + ":"));
        this.panel_7.setBorder(BorderFactory.createTitledBorder(rb.getString("Auto_Free_Setting") + ":"));
        this.panel_8.setBorder(BorderFactory.createTitledBorder(rb.getString("Frequency_Range") + ":"));
        this.panel_9.setBorder(BorderFactory.createTitledBorder(rb.getString("Working_Frequency") + ":"));
        // Title for the antenna enable group whose boxes button_3, btnSet_4 and the select-all
        // buttons act on.
        this.panel_10.setBorder(BorderFactory.createTitledBorder(rb.getString("ANT_Enable") + ":"));
        this.panel_11.setBorder(BorderFactory.createTitledBorder(rb.getString("Filter_Setting") + ":"));
        this.panel_12.setBorder(BorderFactory.createTitledBorder(rb.getString("RS232_Setting") + ":"));
        this.panel_13.setBorder(BorderFactory.createTitledBorder(rb.getString("IP_Setting") + ":"));
        this.panel_14.setBorder(BorderFactory.createTitledBorder(rb.getString("MAC_Setting") + ":"));
        this.panel_15.setBorder(BorderFactory.createTitledBorder(rb.getString("Reader_Time") + ":"));
        this.panel_16.setBorder(BorderFactory.createTitledBorder(rb.getString("Server/Client") + ":"));
        // Title for the self-check panel (panel_27). The DHCP panel keeps the title set in
        // initComponents.
        this.panel_27.setBorder(BorderFactory.createTitledBorder(rb.getString("Self-Checking") + ":"));
        this.panel_19.setBorder(BorderFactory.createTitledBorder(rb.getString("GPI_Setting") + ":"));
        this.panel_20.setBorder(BorderFactory.createTitledBorder(rb.getString("GPI_State") + ":"));
        this.panel_21.setBorder(BorderFactory.createTitledBorder(rb.getString("GPO_Setting") + ":"));
        this.panel_22.setBorder(BorderFactory.createTitledBorder(rb.getString("Wiegand_Setting") + ":"));
        this.panel_Heartbeat.setBorder(BorderFactory.createTitledBorder(rb.getString("HeartbeatSetting") + ":"));
        this.pl_BuzzerControl.setBorder(BorderFactory.createTitledBorder(rb.getString("BuzzerControl") + ":"));
        this.plBuzzerSwitch.setBorder(BorderFactory.createTitledBorder(rb.getString("BuzzerSwitch") + ":"));
        // The output-format panel uses the same bundle key as tab 4's title.
        this.plOutPut.setBorder(BorderFactory.createTitledBorder(rb.getString("plOutPut") + ":"));
        this.panel_18.setBorder(BorderFactory.createTitledBorder(rb.getString("BreakPoint") + ":"));
        this.panel_17.setBorder(BorderFactory.createTitledBorder(rb.getString("485_Setting") + ":"));

        // Set last. Adding the first tab inside initComponents already fired a tab change event,
        // and this flag kept that event from querying the reader before the combos were filled.
        isLoadOver = true;
    }

    /**
     * Asks for confirmation with localized Yes and No captions. Only a Yes answer sends the
     * restore request with its fixed argument and shows the reply; No or closing the box returns
     * without contacting the reader.
     */
    private void btnNewButton_1ActionPerformed(ActionEvent e)
    {
        // UIManager.put changes the look-and-feel defaults, so these captions also apply to later
        // option panes elsewhere in the application.
        UIManager.put("OptionPane.yesButtonText", this.rb.getString("Yes"));
        UIManager.put("OptionPane.noButtonText", this.rb.getString("No"));
        int n = JOptionPane.showConfirmDialog(null, this.rb.getString("Are_you_sure_Restore_Factory") + "?", this.rb.getString("Restore_Factory"), JOptionPane.YES_NO_OPTION);
        // showConfirmDialog returns CLOSED_OPTION when the box is closed, which also takes this
        // early return.
        if (n != JOptionPane.YES_OPTION)
        {
            return;
        }
        try
        {
            // Called on the Param_Option class rather than the Param_Set instance. The argument
            // string is passed through unchanged.
            String msg = Param_Option.SetReaderRestoreFactory(SingleMainForm.ConnID, "5AA5A55A");
            JOptionPane.showMessageDialog(null, msg, this.rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
        }
        catch (Exception e1)
        {
            // An exception leaves the user with no message; only the stack trace is printed.
            e1.printStackTrace();
        }
    }

    /**
     * Reads the baseband parameters as "speed|Q|session|search" and selects the combos from them.
     * For example, "255|4|1|2" selects bs1 position 4 (AUTO), bs3 4, bs2 1 and bs4 2. Any reply
     * without exactly four parts is shown as a message instead.
     */
    private void btnGetActionPerformed(ActionEvent e)
    {
        String rtStr = null;

        try
        {
            rtStr = RFID_Option.GetEPCBaseBandParam(SingleMainForm.ConnID);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }

        // The reply order is speed, Q, session, search type, which differs from the on-screen
        // order of bs2 and bs3.
        String[] varStr = rtStr.split("\\|");

        if (varStr.length == 4)
        {
            // 255 has no position of its own and maps to the last bs1 item, index 4.
            if (varStr[0].equals("255"))
            {
                this.bs1.setSelectedIndex(4);
            }
            else
            {
                // Byte.valueOf accepts only -128 to 127, and setSelectedIndex throws
                // IllegalArgumentException for an index past the item count. For example, a speed
                // of 5 fails here.
                this.bs1.setSelectedIndex(Byte.valueOf(varStr[0]).byteValue());
            }

            this.bs3.setSelectedIndex(Byte.valueOf(varStr[1]).byteValue());

            this.bs2.setSelectedIndex(Byte.valueOf(varStr[2]).byteValue());

            this.bs4.setSelectedIndex(Byte.valueOf(varStr[3]).byteValue());
        }
        else
        {
            JOptionPane.showMessageDialog(null, rtStr, this.rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
        }
    }

	/**
	 * Builds "code,value" pairs joined with '&' for each combo that has a selection: 1 speed, 2 Q,
	 * 3 session, 4 search type. With bs1 at 4, bs3 at 5, bs2 at 1 and bs4 at 0 it sends
	 * "1,255&2,5&3,1&4,0". The reply is shown in a message box.
	 */
	private void btnSetActionPerformed(ActionEvent e)
	{
		String rtStr = null;
		String sendParam = "";
		if (bs1.getSelectedIndex()>=0) 
		{
			// Positions 0 to 3 are speed codes. Position 4, AUTO, is sent as 255.
			if (bs1.getSelectedIndex()<4) 
			{
			   sendParam=sendParam + "1," + bs1.getSelectedIndex()+"&";
			}
			else
			{
			   sendParam=sendParam + "1,255&";
			}
		}
		// The pairs go in code order 1 to 4, so Q (bs3) is appended before session (bs2).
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

		// Every pair ends in '&', so the separator after the last pair is dropped before sending.
		sendParam=Helper_String.trimEnd(sendParam, '&');
		
		try 
		{
			rtStr = RFID_Option.SetEPCBaseBandParam(SingleMainForm.ConnID, sendParam);
		} catch (Exception e1) {e1.printStackTrace();}
		JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}


	/**
	 * Reads antenna powers as '&'-separated "antenna,level" pairs and selects each level in the
	 * matching apcN combo. For example, "1,30&2,25" sets apc1 to 30 and apc2 to 25. Antenna
	 * numbers outside 1 to 24 are ignored, and a reply starting with '-' is shown instead.
	 */
	private void btnGet_1ActionPerformed(ActionEvent e)
	{
		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetANTPowerParam(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		// Splitting a string that has no '&' still yields one element, so the length test always
		// passes, and the '-' prefix is what tells an error reply apart.
		String[] varStr = rtStr.split("&");		
		// An error reply ("-2|Timeout!", "-3|...") goes to the message below.
		if (varStr.length > 0 && !rtStr.startsWith("-")) 
		{		
			for (String item : varStr) 
			{
				// Every pair needs a comma; a pair without one makes varItem[1] throw
				// ArrayIndexOutOfBoundsException.
				String[] varItem = item.split(",");				
				if (varItem[0].equals("1")) 
				{
					// The level is used directly as the combo index. This works because apcN lists
					// "0" to "33" in order; a level above 33 throws.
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


	/**
	 * Sends "antenna,level" pairs joined by '&' only for antennas whose apN box is checked. For
	 * example, ap2 at level 20 and ap5 at level 30 give "2,20&5,30". With no box checked it shows
	 * a tip and sends nothing.
	 */
	private void btnSet_1ActionPerformed(ActionEvent e) 
	{		
		String rtStr = null;
		String sendParam = "";
		// Pairs are appended in antenna order 1 to 24, whatever the on-screen column layout.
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
		
		// Removes the '&' that the last checked antenna left at the end.
		sendParam=Helper_String.trimEnd(sendParam, '&');
		
		// The result is empty only when no apN box is checked, since each checked box adds a
		// non-empty pair.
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


	/**
	 * Reads auto idle as "state|time" into afs1 and afs2. For example, "1|50" selects ON and shows
	 * 50 next to the x10ms label. A reply starting with '-' is shown, and other part counts change
	 * nothing.
	 */
	private void btnNewButtonActionPerformed(ActionEvent e) 
	{
		String rtStr = null;		
		try 
		{
			rtStr = RFID_Option.GetReaderAutoSleepParam(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		
		// An error reply ("-2|Timeout!", "-3|...") also has two parts; it is shown instead.
		if (rtStr.startsWith("-")) 
		{
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String[] varStr = rtStr.split("\\|");
		if (varStr.length == 2) 
		{
			// The parsed byte becomes the combo index: 0 OFF, 1 ON.
			afs1.setSelectedIndex(Byte.valueOf(varStr[0]));
			afs2.setText(varStr[1]);
		}
	}
	
	
	/**
	 * Sends "0" for OFF, or "1|1,<time>" for ON with the trimmed afs2 text, so ON with 50 gives
	 * "1|1,50". The time text is sent as typed.
	 */
	private void btnSet_2ActionPerformed(ActionEvent e) 
	{
		String rtStr = null;
		String sendParam = "";
		if (afs1.getSelectedIndex() == 0) 
		{
			// OFF sends only the index, so afs2's content is left out.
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
	


	/**
	 * Reads the band number, selects it in fr1 and stores it in rfIndex for the channel lookups.
	 * Does nothing when ConnID is null or empty, and shows any reply containing '|' as an error.
	 */
	private void buttonActionPerformed(ActionEvent e) 
	{	
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String rt = null;
			try 
			{
				rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			} catch (Exception e1) {e1.printStackTrace();}
			// An error reply ("code|text") is no band number; it is shown instead.
			if (rt.contains("|")) 
			{
				JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			// rfIndex is set before fr1. If fr1 rejects a number past 8, the field has already
			// taken the new value.
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
	}
	

	/**
	 * Sends fr1's index as the band code and shows the reply, then records that index in rfIndex
	 * whatever the reply said, so the following channel lookups use the requested band.
	 */
	private void btnSet_3ActionPerformed(ActionEvent e) 
	{		
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String param = String.valueOf(fr1.getSelectedIndex());
			try
			{
				JOptionPane.showMessageDialog(null, RFID_Option.SetReaderRF(SingleMainForm.ConnID,param), rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);			
			} catch (Exception e1) {e1.printStackTrace();}
			// Runs even if SetReaderRF threw, because the exception is caught above.
			rfIndex = fr1.getSelectedIndex();
		}
	}

	
	/**
	 * Refreshes the band first, then reads the working frequency, selects the mode in wf1 and
	 * lists the reported channel labels in wf2. wf2 is emptied before any reader call, so an error
	 * reply leaves it empty.
	 */
	private void button_1ActionPerformed(ActionEvent e) 
	{
		// Cleared first, so old channels never mix with the newly read list.
		wf2.removeAllItems();
		if (!Helper_String.isNullOrEmpty(SingleMainForm.ConnID)) 
		{
			String rt = null;
			try 
			{
				rt = RFID_Option.GetReaderRF(SingleMainForm.ConnID);
			} catch (Exception e1) {e1.printStackTrace();}
			// An error reply ("code|text") is no band number; it is shown instead.
			if (rt.contains("|")) 
			{
				JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
		
		// Unlike the band query, this call is made even when ConnID is null or empty.
		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		// The reply is expected as "mode|i,j,...". For example, "0|3,4" selects mode 0 and adds
		// labels 3 and 4 of the current band. A missing band key or an out-of-range index fails
		// here. An error reply ("-2|Timeout!", "-3|...") also has two parts and goes to the message.
		String[] varStr = rtStr.split("\\|");
		
		if (varStr.length > 1 && !rtStr.startsWith("-")) 
		{
			wf1.setSelectedIndex(Integer.valueOf(varStr[0]));
			for (String item : varStr[1].split(",")) {
				// For band 2 (GB 840 and 920), index 16 gives "920.625", the first entry of the
				// upper range, because that table joins both 16-channel lists.
				wf2.addItem(DIC_RF.get(rfIndex)[Integer.valueOf(item)]);
			}
		} 
		else {
			JOptionPane.showMessageDialog(null, rtStr,  rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	
	/**
	 * In automatic mode (wf1 index 1) it sends "1" and shows the reply. Otherwise it refreshes
	 * rfIndex from the reader, opens the channel dialog for that band, SettingWorkingFrequency for
	 * band 0 and SettingWorkingFrequency1 to 8 for bands 1 to 8, then reloads the mode and list
	 * through WorkingFrequency.
	 */
	private void button_2ActionPerformed(ActionEvent e) {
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
				// An error reply ("code|text") is no band number; it is shown and no dialog opens.
				if (rt.contains("|")) 
				{
					JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				rfIndex = Integer.valueOf(rt);
				fr1.setSelectedIndex(Integer.valueOf(rt));
			}
			
			// At most one of these nine tests matches. A band outside 0 to 8 opens no dialog and
			// goes straight to the reload.
			if (rfIndex == 0) 
			{
				// Disposed when closed. The reload below runs after setVisible returns, so it
				// reflects the dialog's changes only if that call waits for the dialog to close.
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
			// Re-reads band and channels so that wf1 and wf2 show the reader's state after the
			// dialog.
			WorkingFrequency();
		}
	}
	
	/**
	 * Silent loader used on window open, on tab 0 and after button_2. It parses like
	 * button_1ActionPerformed but shows no message for an error reply.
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
			// An error reply ("code|text") is no band number; nothing is loaded.
			if (rt.contains("|")) return;
			rfIndex = Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}		

		String rtStr = null;
		try 
		{
			rtStr = RFID_Option.GetReaderWorkFrequency(SingleMainForm.ConnID);
		} catch (Exception e1) {e1.printStackTrace();}
		
		// 拆分跳频枚举
		// An error reply ("-2|Timeout!", "-3|...") also has two parts; it loads nothing.
		String[] varStr = rtStr.split("\\|");
		if (varStr.length > 1 && !rtStr.startsWith("-")) 
		{
			wf1.setSelectedIndex(Integer.valueOf(varStr[0]));
			for (String item : varStr[1].split(",")) {
				// The table is chosen by rfIndex. When ConnID is empty the band query is skipped,
				// and rfIndex keeps its last value, 0 until first set.
				wf2.addItem(DIC_RF.get(rfIndex)[Integer.valueOf(item)]);
			}
		}
	}


	/**
	 * Sends the selection as the decimal mask of antennas 1 to 8, followed by "|25," and a
	 * four-digit hex word for antennas 9 to 24 when any of those is checked. For example, ant1 and
	 * ant3 give "5", and ant1, ant3 and ant9 give "5|25," plus GetAddAntParam's word. With nothing
	 * checked it shows a tip.
	 */
	private void btnSet_4ActionPerformed(ActionEvent e) {
		String param = "";
		int antNum = GetAntNum();
		param += String.valueOf(antNum);
		String addAntParam = GetAddAntParam();
		if (!addAntParam.equals("")) 
		{
			param += "|25," + addAntParam;
		}
		else
		{
			// Readers with more than 8 antennas always get the extended part, all zeros when none
			// of 9 to 24 is checked, so those antennas are explicitly switched off. Smaller
			// readers get only the mask.
			if (antCount > 8) 
			{
				param += "|25,0000";
			}
		}
		
		// Checked after param is built, so an empty selection never reaches the reader.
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
	 * Returns the bit mask of antennas 1 to 8, with antenna n adding 2^(n-1). For example, ant1,
	 * ant2 and ant8 give 1 + 2 + 128 = 131. The result lies in 0 to 255 and counts a checked box
	 * even when it is disabled.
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
	
	/**
	 * Sums the eAntennaNo values of the checked boxes ant9 to ant24, divides by 256 and returns
	 * the quotient as hex padded with '0' to four digits, for example a quotient of 5 gives
	 * "0005". Returns an empty string when nothing is checked, which callers test for.
	 */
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
		
		// Integer division drops any part of the sum below 256.
		addAntNum = addAntNum/256;
		
		if (addAntNum != 0) 
		{
			// Integer.toHexString writes lowercase digits, so a quotient of 255 becomes "ff"
			// before padding.
			return Helper_String.PadLeft(Integer.toHexString(addAntNum), 4, '0');
		}
		else
		{
			return "";
		}
	}

  // 获取反馈时间和RSSI过滤
  private void button_4ActionPerformed(ActionEvent e)
  {
    // Reads the filter setting as "time|rssi" into fs1 and fs2. For example, "10|200" shows 10
    // next to the x10ms label and 200 as the threshold. A reply starting with '-' is shown; any
    // other part count changes nothing.
    String rtStr = null;
    try
    {
      rtStr = RFID_Option.GetTagUpdateParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // An error reply ("-2|Timeout!", "-3|...") also has two fields; it is shown instead.
    if (rtStr.startsWith("-"))
    {
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    String[] varStr = rtStr.split("\\|");
    if (varStr.length == 2)
    {
      fs1.setText(varStr[0]);
      fs2.setText(varStr[1]);
    }
  }

  // 设置反馈时间和RSSI过滤
  private void btnSet_5ActionPerformed(ActionEvent e)
  {

    // 判断最大RSSI值是否大于255，超过此值就取消本次设置
    if (!Helper_String.isNullOrEmpty(fs2.getText().trim()) && Integer.parseInt(fs2.getText().trim()) > 255)
    {
      // An RSSI above 255 stops here before anything is sent. A non-numeric fs2 makes parseInt
      // throw NumberFormatException at the test above instead.
      JOptionPane.showMessageDialog(null, rb.getString("RSSI_must_be_less_then_255"), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    // Builds "1,<time>&2,<rssi>" from whichever of fs1 and fs2 is non-empty. fs1 = 10 alone gives
    // "1,10", and both 10 and 200 give "1,10&2,200". With both empty an empty string is sent.
    String sendParam = "";

    if (!Helper_String.isNullOrEmpty(fs1.getText().trim()))
      sendParam += "1," + fs1.getText().trim() + "&";
    if (!Helper_String.isNullOrEmpty(fs2.getText().trim()))
      sendParam += "2," + fs2.getText().trim();

    // Only matters when fs2 is empty, since then the fs1 pair is the last one and still ends in
    // '&'.
    sendParam = Helper_String.trimEnd(sendParam, '&');

    String rtStr = null;
    try
    {
      rtStr = RFID_Option.SetTagUpdateParam(SingleMainForm.ConnID, sendParam);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  // 获取读写器指定串口波特率、指定串口DataBit,Stopbit,Parity,Fcontrol等
  private void btnGet_2ActionPerformed(ActionEvent e)
  {
    // Reads the serial rate as one number and selects it as the rs1 index: 0 9600, 1 19200, 2
    // 115200, 3 230400 and 4 460800 bps, following the model built in initComponents.
    int rt = -1;
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderSerialPortParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    // An error reply ("code|text") is no index; it is shown instead.
    if (rtStr.contains("|"))
    {
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // A reply of 5 or more has no rs1 item, and setSelectedIndex throws IllegalArgumentException.
    rt = Integer.valueOf(rtStr);

    rs1.setSelectedIndex(rt);
  }

  // 设置读写器指定串口波特率、指定串口DataBit,Stopbit,Parity,Fcontrol等
  private void btnSet_6ActionPerformed(ActionEvent e)
  {
    // Sends rs1's index, not the rate, so 115200 bps goes out as "2".
    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderSerialPortParam(SingleMainForm.ConnID, String.valueOf(rs1.getSelectedIndex())), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器的网络参数
  private void is4ActionPerformed(ActionEvent e)
  {
    // Reads "ip|mask|gateway" into is1, is2 and is3. Any other part count, error replies included,
    // is shown as a message.
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderNetworkPortParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    String[] ipParam = rtStr.split("\\|");
    if (ipParam.length == 3)
    {
      is1.setText(ipParam[0]);
      is2.setText(ipParam[1]);
      is3.setText(ipParam[2]);
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  // 设置读写器的网络参数
  private void is5ActionPerformed(ActionEvent e)
  {
    // Joins the three trimmed texts with '|' as typed, so three empty fields send "||".
    String param = "";
    param += is1.getText().trim() + "|";
    param += is2.getText().trim() + "|";
    param += is3.getText().trim();
    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderNetworkPortParam(SingleMainForm.ConnID, param), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器MAC地址
  private void button_6ActionPerformed(ActionEvent e)
  {
    // Writes the reply straight into ms1, so an error reply ends up in the field rather than in a
    // message box.
    try
    {
      ms1.setText(Param_Set.GetReaderMacParam(SingleMainForm.ConnID));
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 设置读写器MAC地址
  private void btnSet_8ActionPerformed(ActionEvent e)
  {
    // Sends the trimmed ms1 text as typed and shows the reply.
    try
    {
      String str = Param_Set.SetReaderMacParam(SingleMainForm.ConnID, ms1.getText().trim());
      JOptionPane.showMessageDialog(null, str, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器的时钟信息
  private void button_7ActionPerformed(ActionEvent e)
  {
    // Reads the reader clock as UTC seconds, a number that may carry a fraction, and shows it in
    // rt1 in the yyyy-MM-dd HH:mm:ss pattern. Replies containing '|' are shown as messages.
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderUTC(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // An error reply ("code|text") is no time; it is shown instead.
    if (rtStr.contains("|"))
    {
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    double utc = Double.valueOf(rtStr);
    Date date = new Date((long) utc * 1000);
    // Uses the JVM's default zone, so machines in different zones show different text for the same
    // reader time.
    TimeZone tz = TimeZone.getDefault();
    String str = getDateFormat(tz).format(date);
    rt1.setText(str);
  }

  /**
   * Returns a new formatter with the given zone on each call, so no SimpleDateFormat instance is
   * shared. Its output pattern is one that Timestamp.valueOf in getTimestamp accepts, which lets
   * rt1 round-trip.
   */
  SimpleDateFormat getDateFormat(TimeZone timeZone)
  {
    SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    formater.setTimeZone(timeZone);
    return formater;
  }

  //设置读写器的时钟信息
  private void btnSet_9ActionPerformed(ActionEvent e)
  {
    // Turns rt1 back into epoch milliseconds in the default zone, converts that to the reader's
    // seconds-with-fraction text and sends it, showing the reply.
    String utc = "";
    try {
      // Timestamp.valueOf reads the text in the default zone, the same zone button_7 displays in,
      // so Get followed by Set keeps the instant to the second.
      long ts = getTimestamp(rt1.getText());
      String tmp = String.valueOf(ts);
      // The reader takes seconds with a fraction. The millisecond count is split before its last
      // three digits and padded with one "0", so 1700000000123 becomes "1700000000.1230". If
      // parsing fails, utc stays empty, and SetReaderUTC refuses it with its parameter error.
      utc = tmp.substring(0, tmp.length() - 3) + "." + tmp.substring(tmp.length() - 3) + "0";
    } catch (ParseException | IllegalArgumentException e3) {
      // Timestamp.valueOf reports a bad format with IllegalArgumentException. The ParseException
      // branch covers getTimestamp's declared exception.
      e3.printStackTrace();
    }
    String str = "";
    try
    {
      str = Param_Set.SetReaderUTC(SingleMainForm.ConnID, utc);
      JOptionPane.showMessageDialog(null, str, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
      // Shown only when SetReaderUTC throws; the reply message above is then skipped.
      JOptionPane.showMessageDialog(null, rb.getString("Parameter_Error"), rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  /**
   * Converts "yyyy-[m]m-[d]d hh:mm:ss[.f...]" text to epoch milliseconds in the default zone
   * through Timestamp.valueOf. Other text throws IllegalArgumentException, not the declared
   * ParseException.
   */
  public long getTimestamp(String sTime) throws ParseException
  {
    Timestamp ts = Timestamp.valueOf(sTime);
    return ts.getTime();
  }

  // 获取读写器设置为客户端（通信模式）或服务器（通信模式）
  private void button_8ActionPerformed(ActionEvent e)
  {
    // Reads "mode|port|host|port", selects scr1 for mode "0" and scr2 for any other mode, then
    // fills sc1, sc2 and sc3 in that order. Any other part count, error replies included, is
    // ignored without a message.
    String searchResult = null;
    try
    {
      searchResult = Param_Set.GetReaderServerOrClient(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    String[] varParam = searchResult.split("\\|");
    if (varParam.length == 4)
    {
      // Both buttons are set explicitly, which the ButtonGroup would also enforce when one is
      // selected.
      if (varParam[0].equals("0"))
      {
        scr1.setSelected(true);
        scr2.setSelected(false);
      }
      else
      {
        scr1.setSelected(false);
        scr2.setSelected(true);
      }
      sc1.setText(varParam[1]);
      sc2.setText(varParam[2]);
      sc3.setText(varParam[3]);
    }
  }

  // 设置读写器设置为客户端（通信模式）或服务器（通信模式）
  private void btnSet_10ActionPerformed(ActionEvent e)
  {
    // Builds "0|" for server or "1|" for client, then adds "1,<port>" for server or
    // "2,<host>&3,<port>" for client when that mode's first field is filled. Server with port 9090
    // gives "0|1,9090". If the needed field is empty, only "0|" or "1|" is sent.
    String param = "";
    param += scr1.isSelected() ? "0|" : "1|";
    if (scr1.isSelected() && !Helper_String.isNullOrEmpty(sc1.getText().trim()))
    {
      param += "1," + sc1.getText().trim();
    } else if (scr2.isSelected() && !Helper_String.isNullOrEmpty(sc2.getText().trim()))
    {
      // Only sc2 is tested for emptiness, so an empty sc3 sends "3," with nothing after it.
      param += "2," + sc2.getText().trim() + "&3," + sc3.getText().trim();
    }

    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderServerOrClient(SingleMainForm.ConnID, param), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取 RS485 通信波特率
  private void btnGet_3ActionPerformed(ActionEvent e)
  {
    try
    {
      // Runs from button_9, captioned Get. Shows the first '|' part of the RS-485 reply in rss1
      // and drops any parts after it.
      String rt = Param_Set.GetReader485(SingleMainForm.ConnID);
      // An error reply ("-2|Timeout!", "-3|...") is no address; it is shown instead.
      if (rt.startsWith("-"))
      {
        JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
        return;
      }
      rss1.setText(rt.split("\\|")[0].toString());
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 设置 RS485 通信波特率
  private void button_9ActionPerformed(ActionEvent e)
  {
    // Runs from btnGet_3, captioned Set. Sends the trimmed rss1 text only when it is non-empty; an
    // empty field sends and shows nothing.
    if (!Helper_String.isNullOrEmpty(rss1.getText().trim()))
    {
      String rt = null;
      try
      {
        rt = Param_Set.SetReader485(SingleMainForm.ConnID, rss1.getText().trim());
      }
      catch (Exception e1)
      {
        e1.printStackTrace();
      }
      JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
  }

  // 在断网的情况下，是否启动断点续传功能
  private void button_10ActionPerformed(ActionEvent e)
  {
    // Reads breakpoint upload as one number and selects it in bp1: 0 OFF, 1 ON. A reply that is
    // not a plain integer, such as one containing '|', throws NumberFormatException inside the try
    // and only prints a stack trace.
    int selectIndex = -1;
    String param = null;
    try
    {
      param = Param_Set.GetBreakPointUpload(SingleMainForm.ConnID);
      selectIndex = Integer.valueOf(param);
      bp1.setSelectedIndex(selectIndex);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  /**
   * Sends bp1's index, "0" for OFF or "1" for ON, and shows the reply.
   */
  private void btnSet_11ActionPerformed(ActionEvent e)
  {
    String param = String.valueOf(bp1.getSelectedIndex());
    String rt = null;
    try
    {
      rt = Param_Set.SetBreakPointUpload(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Reads the GPI settings for gs1's port and fills the trigger fields. A four-part reply
   * "start|code|stop|delay" leaves gs6 as it was, and a fifth part selects gs6. Any other shape is
   * shown as a message.
   */
  private void btnGet_4ActionPerformed(ActionEvent e)
  {
    // The port goes out as the gs1 index, so GPI1 is "0".
    String param = String.valueOf(gs1.getSelectedIndex());

    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    String[] arrParam = rtStr.split("\\|");
    if (arrParam.length == 4)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      // A changed index fires gs4ItemStateChanged, which shows or hides the delay and upload
      // controls to match the stop condition just read.
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
    }
    else if (arrParam.length == 5)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
      gs6.setSelectedIndex(Integer.valueOf(arrParam[4]));
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Same load as btnGet_4, run when gs1's selection changes. The event's state is not checked, and
   * JComboBox fires one DESELECTED and one SELECTED event per change, so one change of port
   * queries the reader twice, both times with the new index.
   */
  private void gs1ItemStateChanged(ItemEvent e)
  {
    // By the time either event arrives, getSelectedIndex already returns the new port.
    String param = String.valueOf(gs1.getSelectedIndex());

    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    String[] arrParam = rtStr.split("\\|");
    if (arrParam.length == 4)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
    }
    else if (arrParam.length == 5)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
      gs6.setSelectedIndex(Integer.valueOf(arrParam[4]));
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Sends the GPI setting as "port|start|code|stop|" followed by "1,<delay>" for stop Delay (index
   * 6) or "2,<upload>" for stop OFF (index 0). Port GPI2, start Rising_edge, code X, stop Delay
   * and delay 20 give "1|3|X|6|1,20". For other stop conditions, the trailing '|' is removed.
   */
  private void btnSwtActionPerformed(ActionEvent e)
  {

    // Start and stop may match only when both are OFF (index 0), so Rising_edge for both is
    // refused. The comparison works because gs2's six items are the first six of gs4.
    if (gs2.getSelectedIndex() > 0 && gs2.getSelectedIndex() == gs4.getSelectedIndex())
    {
      JOptionPane.showMessageDialog(null, rb.getString("TriggerStart_must_be_no_equals_TriggerStop") + "!", rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    String strParam = "";
    strParam += gs1.getSelectedIndex() + "|";
    strParam += gs2.getSelectedIndex() + "|";
    // The command text goes in as typed, so it must not contain '|'.
    strParam += gs3.getText().trim() + "|";
    strParam += gs4.getSelectedIndex() + "|";

    // Delay and OFF exclude each other, so at most one optional field follows the stop part.
    if (gs4.getSelectedIndex() == 6)
    {
      strParam += "1," + gs5.getText().trim();
    }

    if (gs4.getSelectedIndex() == 0)
    {
      strParam += "2," + gs6.getSelectedIndex();
    }

    // 去除右侧的|分隔符
    strParam = Helper_String.trimEnd(strParam, '|');

    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderGPIParam(SingleMainForm.ConnID, strParam), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器GPI状态
  private void button_11ActionPerformed(ActionEvent e)
  {
    // Reads the GPI levels as '&'-separated "port,level" pairs and colours b1 to b4: gray for
    // level "0", red for anything else. Ports outside 1 to 4 and pairs without exactly one comma
    // are skipped, and a port missing from the reply keeps its previous colour.
    String rtParam = null;
    try
    {
      rtParam = Param_Set.GetReaderGPIState(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    String[] arrParam = rtParam.split("&");
    for (String item : arrParam)
    {
      String[] arrItem = item.split(",");
      if (arrItem.length == 2)
      {
        // The four port tests are independent ifs, so a reply listing the same port twice applies
        // its last level.
        if (arrItem[0].equals("1"))
        {
          if (arrItem[1].equals("0"))
            b1.setBackground(Color.gray); // 低电平
          else
            b1.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("2"))
        {
          if (arrItem[1].equals("0"))
            b2.setBackground(Color.gray); // 低电平
          else
            b2.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("3"))
        {
          if (arrItem[1].equals("0"))
            b3.setBackground(Color.gray); // 低电平
          else
            b3.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("4"))
        {
          if (arrItem[1].equals("0"))
            b4.setBackground(Color.gray); // 低电平
          else
            b4.setBackground(Color.red); // 高电平
        }
      }
    }
  }

  // 设置读写器GPO的状态
  private void button_16ActionPerformed(ActionEvent e)
  {
    // Sends "port,level" pairs joined by '&' for each checked chN, with level 0 for Low and 1 for
    // High from cmN. For example, ch1 High and ch3 Low give "1,1&3,0". With no box checked it
    // shows a tip.
    String param = "";
    if (ch1.isSelected())
      param += "1," + cm1.getSelectedIndex() + "&";
    if (ch2.isSelected())
      param += "2," + cm2.getSelectedIndex() + "&";
    if (ch3.isSelected())
      param += "3," + cm3.getSelectedIndex() + "&";
    if (ch4.isSelected())
      param += "4," + cm4.getSelectedIndex() + "&";
    // Each checked box appends an '&', so no '&' means nothing was checked.
    if (!param.contains("&"))
    {
      JOptionPane.showMessageDialog(null, rb.getString("Please_select_checkbox_at_least_one"), rb.getString("Tip"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // 去除右侧的&分隔符
    param = Helper_String.trimEnd(param, '&');

    String rt = null;
    try
    {
      rt = Param_Set.SetReaderGPOState(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
  }

  // 获取读写器韦根信息
  private void button_17ActionPerformed(ActionEvent e)
  {
    // Reads the Wiegand setting from "switch|format|details" into ws1, ws2 and ws3. An optional
    // fourth part "key,value" puts its value in txt_0001_0D_03 and ticks cb_StartDataAddress, so
    // "1|1|0|1,3" selects ON, Wiegand34 and end of EPC and shows 3. Other part counts change
    // nothing.
    String rtParam = null;
    try
    {
      rtParam = Param_Set.GetReaderWG(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    String[] arrParam = rtParam.split("\\|");
    if (arrParam.length == 3)
    {
      // Byte.valueOf limits each part to -128 to 127, and the byte then widens to the int index.
      ws1.setSelectedIndex((byte) Byte.valueOf(arrParam[0]));
      ws2.setSelectedIndex((byte) Byte.valueOf(arrParam[1]));
      ws3.setSelectedIndex((byte) Byte.valueOf(arrParam[2]));
    } else if (arrParam.length == 4)         // 含0x0001寄存器地址设置
    {
      ws1.setSelectedIndex((byte) Byte.valueOf(arrParam[0]));
      ws2.setSelectedIndex((byte) Byte.valueOf(arrParam[1]));
      ws3.setSelectedIndex((byte) Byte.valueOf(arrParam[2]));

      // Takes the second comma-separated piece of the fourth part; a fourth part without a comma
      // throws ArrayIndexOutOfBoundsException.
      txt_0001_0D_03.setText(arrParam[3].split(",")[1]);
      // Only a four-part reply touches the box. A three-part reply leaves its tick and
      // txt_0001_0D_03 as they were.
      cb_StartDataAddress.setSelected(true);
    }

  }

  // 设置读写器韦根信息
  private void btnSet_12ActionPerformed(ActionEvent e)
  {
    // Sends the three ws indices as "switch|format|details", then adds "|1,<value>" when
    // cb_StartDataAddress is ticked and its field is non-empty. For example, ON, Wiegand26, end of
    // TID with value 3 gives "1|0|1|1,3".
    String param = "";
    param += ws1.getSelectedIndex() + "|" + ws2.getSelectedIndex() + "|" + ws3.getSelectedIndex();

    // 韦根0x0001寄存器起始模式地址设置
    if (cb_StartDataAddress.isSelected() && !Helper_String.isNullOrEmpty(txt_0001_0D_03.getText().trim()))
    {
      param += "|1," + txt_0001_0D_03.getText().trim();
    }

    String rt = null;
    try
    {
      rt = Param_Set.SetReaderWG(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);

  }

	/**
	 * Clears all 24 antenna boxes, reads the selection and ticks the enabled boxes it names. The
	 * reply is "mask" or "mask|25,hex&...": the decimal mask covers antennas 1 to 8, and parameter
	 * 25 carries the word for 9 to 24. ANTEnable repeats this parsing for the silent loads.
	 */
	private void button_3ActionPerformed(ActionEvent e) {
		try
		{
				// Cleared first, so an antenna missing from the reply ends up unticked.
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
    			
    			// Called inside the outer try, so a failed call or a null reply ends the handler
    			// with only a printed trace and all boxes cleared.
    			String rtStr=RFID_Option.GetReaderANT(SingleMainForm.ConnID);
    			
    			
    			String[] arr_Param=rtStr.split("\\|");
    			try
    			{
    				// first field: bit mask of antennas 1-8
    				int AntNum=Integer.valueOf(arr_Param[0]);
    				
    	    		// Tests bits from 128 down, subtracting each bit found, so the later range
    	    		// checks see only the lower bits. For example, 133 ticks ant8 (133 - 128 = 5),
    	    		// then ant3 (5 - 4 = 1), then ant1.
    	    		if(AntNum>=128)
    	    		{
    	    			// A disabled box, one whose number is above antCount, is not ticked even
    	    			// when the reader names it, but its bit is still subtracted.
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
    				// A non-numeric first part shows the parse message under the Error title, and
    				// the extended part below is still examined.
    				JOptionPane.showMessageDialog(null, ex.getMessage(), rb.getString("Error"), JOptionPane.CLOSED_OPTION);
    			}
    			
    			// The extended part exists only when the reply contains a '|'.
    			if(arr_Param.length>1)
    			{
    				// Each '&' item is a "code,value" pair, and only code 25 is acted on; other
    				// codes are skipped.
    				String[] str=arr_Param[1].split("&");
				
    				for(String item:str)
    				{
				
    					String[] arrItem=item.split(",");
					
					
    					// parameter 25 carries the hex mask of antennas 9-24
    					if(arrItem[0].equals("25"))
    					{
    						// The hex word is scaled by 256, undoing GetAddAntParam's division, so
    						// "0005" becomes 1280. It is then broken down from antenna 24 downward
    						// against the eAntennaNo values.
    						int addAntNum=Integer.valueOf(arrItem[1],16)*256;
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
			  // Failures in the reader call or in the extended part end up here as a printed trace
			  // only.
			  ex.printStackTrace();
		}

		
	}

	
	/**
	 * On first showing it enables or disables the power and antenna boxes from antCount, then
	 * loads every tab 0 setting from the reader in turn. The other tabs load only when selected.
	 */
	private void thisWindowOpened(WindowEvent e) {
		if(isLoadOver)
		{
			// Runs before the loaders, so ANTEnable below ticks only boxes for antennas up to
			// antCount.
			enableAntCheckBoxes(panel_6.getComponents());
			enableAntCheckBoxes(panel_10.getComponents());
			BasebandSetting();
			AntPower();
			AutoFreeSetting();
			FrequencyRange();
			// WorkingFrequency queries the band again after FrequencyRange, so rfIndex is
			// refreshed twice during this open.
			WorkingFrequency();

			// Must follow enableAntCheckBoxes, because it ticks only enabled boxes.
			ANTEnable();
			FilterSetting();

		}
		
	}
	
	/**
	 * Silent counterpart of button_4ActionPerformed, used by the window-open and tab 0 loads.
	 */
	void FilterSetting()
	{
		String rtStr=null;
    	try
		{
			// A call that throws leaves rtStr null, and the split below then throws out of the
			// loader.
			rtStr=RFID_Option.GetTagUpdateParam(SingleMainForm.ConnID);
		}
		catch(Exception e1)
		{
			e1.printStackTrace();
		}
		
		String[] varStr=rtStr.split("\\|");
		// Expects exactly two '|' fields. Any other count, or an error reply ("-2|Timeout!",
		// "-3|..."), leaves both text fields as they were.
		if(varStr.length==2 && !rtStr.startsWith("-"))
		{	
			fs1.setText(varStr[0]);
			fs2.setText(varStr[1]);
		}	
	}
	
	/**
	 * Silent loader for the antenna selection on window open and tab 0, with the same parsing and
	 * enabled-box rule as button_3ActionPerformed.
	 */
	void ANTEnable()
	{
		try
		{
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
			
			// Boxes were already cleared above, so a failing reply leaves every antenna unticked.
			String rtStr=RFID_Option.GetReaderANT(SingleMainForm.ConnID);
			
			
			String[] arr_Param=rtStr.split("\\|");
			try
			{
				// first field: bit mask of antennas 1-8
				int AntNum=Integer.valueOf(arr_Param[0]);
				
	    		// Because each found bit is subtracted, the upper bounds in the later tests always
	    		// hold once reached, so each test checks one bit.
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
				// Unlike the silent loaders elsewhere, a bad mask here still produces a message
				// box when the window opens.
				JOptionPane.showMessageDialog(null, ex.getMessage(), rb.getString("Error"), JOptionPane.CLOSED_OPTION);
			}
			
			if(arr_Param.length>1)
			{
				String[] str=arr_Param[1].split("&");
			
				for(String item:str)
				{
			
					String[] arrItem=item.split(",");
				
				
					// parameter 25 carries the hex mask of antennas 9-24
					if(arrItem[0].equals("25"))
					{
						// Integer.valueOf with radix 16 accepts upper- or lowercase digits, so
						// "00FF" and "00ff" give the same 255 × 256.
						int addAntNum=Integer.valueOf(arrItem[1],16)*256;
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
	 * Silent counterpart of buttonActionPerformed: refreshes rfIndex and fr1 from the band reply,
	 * and does nothing when ConnID is null or empty.
	 */
	void FrequencyRange()
	{
		
		// When no connection id is set, rfIndex keeps its previous value, and channel lookups use
		// that band.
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
			
			// The reply is used as a plain decimal index. An error reply ("code|text") loads
			// nothing; any other non-numeric reply throws NumberFormatException here, before fr1
			// is touched.
			if(rt.contains("|")) return;
			rfIndex=Integer.valueOf(rt);
			fr1.setSelectedIndex(Integer.valueOf(rt));
		}
	}
	
    /**
     * Silent counterpart of btnNewButtonActionPerformed for the window-open and tab 0 loads.
     */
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
			// Expects a two-field reply: a combo index for afs1, then text for afs2. An error reply
			// ("-2|Timeout!", "-3|...") also has two fields and loads nothing.
			if(varStr.length==2 && !rtStr.startsWith("-"))
			{
				// The parsed byte is cast to int and used directly as the index: 0 OFF, 1 ON.
				afs1.setSelectedIndex((int)Byte.valueOf(varStr[0]));
				afs2.setText(varStr[1]);
			}	

	}
	
    /**
     * Silent counterpart of btnGetActionPerformed: a reply without exactly four parts is ignored
     * rather than shown.
     */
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
		if(varStr.length==4)
		{	
			// Same 255-to-AUTO mapping as the Get button, so both paths keep the bs1 positions in
			// step.
			if(varStr[0].equals("255"))
				bs1.setSelectedIndex(4);
			else
				bs1.setSelectedIndex((int)Byte.valueOf(varStr[0]));
			bs3.setSelectedIndex((int)Byte.valueOf(varStr[1]));
			bs2.setSelectedIndex((int)Byte.valueOf(varStr[2]));
			bs4.setSelectedIndex((int)Byte.valueOf(varStr[3]));
		}
    }
    
    
    /**
     * Counterpart of btnGet_1ActionPerformed, run on window open and tab 0. Unlike the other
     * loaders it shows an error reply, so opening the dialog or returning to tab 0 while the
     * reader answers with an error pops up a message.
     */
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
		
    	String[] varStr=rtStr.split("&");
		// An error reply ("-2|Timeout!", "-3|...") goes to the message below.
		if(varStr.length>0 && !rtStr.startsWith("-"))
		{	

			// Each pair is "antenna,level", and the level is used as the apcN index, which holds
			// for levels 0 to 33.
			for(String item:varStr)
			{
	    		String[] varItem=item.split(",");
	    		if(varItem[0].equals("1"))
	    		{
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
			// Shown for replies starting with '-'; the other loaders on this tab stay silent on
			// errors.
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
    }

	/**
	 * Reloads the settings shown on the newly selected tab.
	 */
	private void tabbedPaneStateChanged(ChangeEvent e) {
		// Tab 3 (restore) and tab 4 (output format) load nothing; the output format is read only
		// by its Get button. Every reselection of a tab queries its settings again.
		if (isLoadOver) {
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
				// The eight tab 1 loaders run one after another on the event thread, so the tab
				// switch waits until all reader calls return.
				RS232Setting();
				IPSetting();
				MACSetting();
				ReaderTime();
				ServerClient();
				RS485Setting();
				BreakPoint();
				DHCP();
			}
			// GPISetting loads whichever port gs1 shows, GPI1 on the first visit.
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
		// Silent DHCP loader for tab 1. Compared with button_18, only panel_13 itself is toggled
		// here, and its labels, fields and buttons keep their enabled state.
		int selectIndex = -1;
		String param = this.Param_Set.GetDHCP(SingleMainForm.ConnID);
		String[] str = param.split("\\|");
		// A reply such as "1|x" selects mode 1 and disables panel_13. Only the panel is toggled
		// here, while button_18 also toggles each label and field. An error reply ("-2|Timeout!",
		// "-3|...") also has two parts and loads nothing.
		if (str.length == 2 && !param.startsWith("-")) {
			selectIndex = Integer.valueOf(str[0]);
			// dp1 has two items, so a state other than 0 or 1 throws here, before panel_13 is
			// touched.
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
		// Reads the self-check setting: "state|text" fills sck1 and sck2, and a single part
		// selects only sck1. Error replies starting with '-' change nothing.
		String rtStr = this.Param_Set.GetReaderSelfCheck(SingleMainForm.ConnID);
		String[] str = rtStr.split("\\|");
		// An error reply ("-2|Timeout!", "-3|...") also has two parts and loads nothing.
		if (str.length == 2 && !rtStr.startsWith("-")) {
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
			sck2.setText(str[1]);
		} else if (str.length == 1) {
			// A single part that is not an integer, or is out of range, is dropped without a
			// message.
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
		// Silent tab 2 loader with the same parsing as button_17ActionPerformed. Replies with
		// other part counts change nothing.
		String str = null;
		try {
			str = Param_Set.GetReaderWG(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		// Each of the first three parts is parsed as a byte and used directly as a combo index.
		if (argArr.length == 3 || argArr.length == 4) {
			ws1.setSelectedIndex(Byte.valueOf(argArr[0]).byteValue());
			ws2.setSelectedIndex(Byte.valueOf(argArr[1]).byteValue());
			ws3.setSelectedIndex(Byte.valueOf(argArr[2]).byteValue());
		}
		// Runs after the three combos, so a four-part reply sets both the combos and the start
		// address.
		if (argArr.length == 4) {
			txt_0001_0D_03.setText(argArr[3].split(",")[1]);
			cb_StartDataAddress.setSelected(true);
		}
	}

	/**
	 * GetReaderGPIState
	 */
	void GPIState() {
		// Same colouring as button_11ActionPerformed, run on each tab 2 selection.
		String str = null;
		try {
			str = Param_Set.GetReaderGPIState(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// An error reply has no "port,level" item with a valid port, so no indicator changes.
		String[] argArr = str.split("&");
		for (String item : argArr) {
			String[] arrItem = item.split(",");
			if (arrItem.length == 2) {
				if (arrItem[0].equals("1")) {
					if (arrItem[1].equals("0")) {
						b1.setBackground(Color.gray);
					} else {
						b1.setBackground(Color.red);
					}
				}
				if (arrItem[0].equals("2")) {
					if (arrItem[1].equals("0")) {
						b2.setBackground(Color.gray);
					} else {
						b2.setBackground(Color.red);
					}
				}
				if (arrItem[0].equals("3")) {
					if (arrItem[1].equals("0")) {
						b3.setBackground(Color.gray);
					} else {
						b3.setBackground(Color.red);
					}
				}
				if (arrItem[0].equals("4")) {
					if (arrItem[1].equals("0")) {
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
		// Loads the port currently selected in gs1. The selection itself does not change, so gs1's
		// item listener does not fire here.
		String param = String.valueOf(gs1.getSelectedIndex());
		String str = null;
		try {
			str = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		if (argArr.length == 4 || argArr.length == 5) {	
			gs2.setSelectedIndex(Integer.valueOf(argArr[0]));
			gs3.setText(argArr[1]);
			gs4.setSelectedIndex(Integer.valueOf(argArr[2]));
			gs5.setText(argArr[3]);
		}
		// Runs after the common fields, so a five-part reply also sets the upload choice.
		if (argArr.length == 5) gs6.setSelectedIndex(Integer.valueOf(argArr[4]));
	}

	/**
	 * GetBreakPointUpload
	 */
	void BreakPoint() {
		// Accepts only a one-part reply, so an error reply containing '|' is ignored. A one-part
		// reply that is not an integer makes Integer.valueOf throw.
		String str = null;
		try {
			str = Param_Set.GetBreakPointUpload(SingleMainForm.ConnID);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		String[] argArr = str.split("\\|");
		if (argArr.length == 1) {	
			bp1.setSelectedIndex(Integer.valueOf(argArr[0]));
		}
	}

	/**
	 * GetReader485
	 */
	void RS485Setting() {
		// Silent counterpart of btnGet_3ActionPerformed for tab 1.
		try {
			String rt = this.Param_Set.GetReader485(SingleMainForm.ConnID);
			// An error reply ("-2|Timeout!", "-3|...") is no address; it loads nothing.
			if (!rt.startsWith("-")) rss1.setText(rt.split("\\|")[0].toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * GetReaderServerOrClient
	 */
	void ServerClient() {
		// Silent counterpart of button_8ActionPerformed: a reply without exactly four parts leaves
		// the mode and the three fields as they were.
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
		// Silent tab 1 loader with the same display conversion as button_7ActionPerformed.
		String str = null;
		try {
			str = Param_Set.GetReaderUTC(SingleMainForm.ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The reply is UTC seconds. The cast binds before the multiply, so fractional seconds are
		// dropped: 1.5 becomes 1000 ms. The result is shown in the JVM's default time zone. An
		// error reply ("code|text") loads nothing.
		if (str.contains("|")) return;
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
		// Writes the raw reply into ms1 whatever it is, with no error check.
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
		// Silent counterpart of is4ActionPerformed: only a three-part reply changes the fields.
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
		// Silent counterpart of btnGet_2ActionPerformed for tab 1.
		int rt = -1;
		String str = null;
		try {
			str = Param_Set.GetReaderSerialPortParam(SingleMainForm.ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// The reply is a single integer used directly as the rs1 index. An error reply
		// ("code|text") loads nothing.
		if (str.contains("|")) return;
		rt = Integer.valueOf(str);
		rs1.setSelectedIndex(rt);
	}
	
	/**
	 * Shows the delay fields or the upload option depending on the selected GPI action.
	 */
	private void gs4ItemStateChanged(ItemEvent e) {
		// Index 6 (Delay) shows gs5 and its labels, and index 0 (OFF) shows the upload choice.
		// btnSwt sends exactly the extra field that is visible, so the screen matches what goes
		// out.
		if (gs4.getSelectedIndex() == 6) {
			lblTimedelay.setVisible(true);
			lblms_2.setVisible(true);
			gs5.setVisible(true);
		} else {
			lblTimedelay.setVisible(false);
			lblms_2.setVisible(false);
			gs5.setVisible(false);
		}
		// Indices 1 to 5 hide both groups, matching btnSwt sending no extra field for them.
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
		// Reads the DHCP state. State 1 disables panel_13 with all its labels, fields and buttons,
		// state 0 enables them, and other states only select dp1 and then throw for lack of an
		// item. Error replies are shown.
		int selectIndex = -1;
		String param = this.Param_Set.GetDHCP(SingleMainForm.ConnID);
		// An error reply ("-2|Timeout!", "-3|...") also has two parts; it is shown instead.
		if (param.startsWith("-")) {
			JOptionPane.showMessageDialog(null, param, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String[] str = param.split("\\|");
		// Only two-part replies are used, and the second part is not read.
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
		// Sends dp1's index. The IP controls are disabled only when the index is 1 and the reply
		// is exactly "0|OK"; in every other case they are re-enabled, including a refused request
		// to turn DHCP on.
		String param = String.valueOf(dp1.getSelectedIndex());
		String rt = this.Param_Set.SetDHCP(SingleMainForm.ConnID, param);
		// The test compares whole strings, so a reply with extra text or different case re-enables
		// the controls.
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
		// Same parsing as SelfChecking, but an unexpected shape is shown, and a single non-numeric
		// part throws instead of being ignored.
		String rtStr = this.Param_Set.GetReaderSelfCheck(SingleMainForm.ConnID);
		String[] str = rtStr.split("\\|");
		// An error reply ("-2|Timeout!", "-3|...") goes to the message below.
		if (str.length == 2 && !rtStr.startsWith("-")) {
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
			sck2.setText(str[1]);
		} else if (str.length == 1) {
			sck1.setSelectedIndex(Integer.valueOf(str[0]));
		} else {
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
		}
	}
	/**
	 * SetReaderSelfCheck
	 */
	private void button_21ActionPerformed(ActionEvent e) {
		// Sends sck1's index, adding "|<text>" from sck2 only for Open (index 1). Open with text T
		// gives "1|T", and Close gives "0".
		String param = "";
		param += String.valueOf(sck1.getSelectedIndex());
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
		// Acts on every JCheckBox child of panel_10, so a new antenna box added there is covered.
		// Each getComponents() call returns a fresh copy of the child array.
		for (int i = 0; i < panel_10.getComponents().length; i++) {
			if (panel_10.getComponents()[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) panel_10.getComponents()[i];
				// Disabled boxes, those for antennas above antCount, are left as they are.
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
		// Same scan as the select-all handler, clearing instead; disabled boxes keep their state.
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
	private void enableAntCheckBoxes(Component[] components) {
		// Parses the antenna number from each checkbox text. Texts containing "ANT" lose three
		// characters ("ANT12" gives 12), and others lose two. With antCount 8, ANT1 to ANT8 are
		// enabled and ANT9 to ANT24 disabled. Non-checkbox children are skipped.
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) components[i];
				try {
					String str = checkbox.getText();
					// Upper-casing makes "ant5" take this branch too, and substring(3) assumes the
					// letters are at the start.
					if (str.toUpperCase().contains("ANT")) {
						if (Integer.valueOf(checkbox.getText().substring(3)) > antCount) {
							checkbox.setEnabled(false);
						} else {
							checkbox.setEnabled(true);
						}
					} else {
						// Text without "ANT" loses two characters, so "CH3" would parse as 3.
						// Shorter or non-numeric text lands in the catch.
						if (Integer.valueOf(checkbox.getText().substring(2)) > antCount) {
							checkbox.setEnabled(false);
						} else {
							checkbox.setEnabled(true);
						}
					}
				} catch (Exception ex) {
					// A parse failure is printed, and the box keeps its previous enabled state.
					System.out.println(ex.getMessage());
				}
			}
		}
	}

	/**
	 * get HeartBeat
	 */
	private void btn_GetHeartbeatActionPerformed(ActionEvent e){
		// Reads "interval|count" into txt_HeartBeatInterval and txt_HeartBeatNum. For example,
		// "50|3" shows 50 next to the x100ms label and 3 as the count.
		String st = this.Param_Set.GetHeartbeat(SingleMainForm.ConnID);
		if (st.startsWith("-")) {
			JOptionPane.showMessageDialog(null, st, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Replies that do not start with '-' and lack exactly two parts change nothing.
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
		// Both fields are required, and the pair is sent as "interval|count", for example "50|3",
		// with no numeric check.
		String hInt = txt_HeartBeatInterval.getText().trim();
		String hNum = txt_HeartBeatNum.getText().trim();
		if (Helper_String.isNullOrEmpty(hInt) || Helper_String.isNullOrEmpty(hNum)){
			JOptionPane.showMessageDialog(null, "Data is Null", rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		// Interval comes first, the same order the Get handler reads.
		String param = hInt + "|" + hNum;
		String st = this.Param_Set.SetHeartbeat(SingleMainForm.ConnID, param);
		JOptionPane.showMessageDialog(null, st, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	
	
	/**
	 * Set Buzzer Control
	 */
	private void btn_SetBuzzerSwitchActionPerformed(ActionEvent e) {
		// Sends two two-character codes, "0" followed by each index, so Open (1) with
		// AlwaysRinging (1) gives "0101" and Close with RingOnce gives "0000". The -1 tests catch
		// combos with no selection, shown with a fixed English message.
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

		// Each combo has two items, so each index is one digit and the "0" prefix always makes two
		// characters.
		String param = "0" + cb_BuzzerSwitchControl.getSelectedIndex();
		param += "0" + cb_BuzzerType.getSelectedIndex();
		JOptionPane.showMessageDialog(null, RFIDReader._Config.SetBuzzerControl(SingleMainForm.ConnID, param),
				rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Set Buzzer Switch
	 */
	private void btn_BuzzerSetActionPerformed(ActionEvent e) {
		// Open is index 0 in this combo, so Open sends "00" and Close "01", the reverse of
		// cb_BuzzerSwitchControl's order.
		int selectIndex = cb_BuzzerSwitch.getSelectedIndex();
		if (selectIndex == -1) {
			JOptionPane.showMessageDialog(null, "Param Error", rb.getString("Result"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Same two-character form as the buzzer control codes.
		String param = "0" + cb_BuzzerSwitch.getSelectedIndex();
		JOptionPane.showMessageDialog(null, RFIDReader._Config.SetBuzzerSwitch(SingleMainForm.ConnID, param),
				rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}
	/**
	 * Get Data Output Format
	 */
	private void btn_GetDataOutPutFormatActionPerformed(ActionEvent e){
		// Needs at least seven '|' parts. Parts 0 to 2 select the switch, format and content
		// combos, part 3 holds the start marker and part 6 the end marker; parts 4 and 5 are not
		// read. Error replies and shorter replies return without a message.
		String res = RFIDReader._Config.GetDataOutPutFormat(SingleMainForm.ConnID);
		if (res.startsWith("-")) {
			return;
		}
		String[] strs = res.split("\\|");
		// With fewer parts strs[6] would not exist, so returning here keeps the marker parsing
		// within bounds.
		if (strs.length < 7) {
			return;
		}
		cb_DataOutPutFormat01.setSelectedIndex(Integer.parseInt(strs[0]));
		cb_DataOutPutFormat02.setSelectedIndex(Integer.parseInt(strs[1]));
		cb_DataOutPutFormat03.setSelectedIndex(Integer.parseInt(strs[2]));
		// start and end fields hold their length at index 3 and the data after it
		int startlen = Integer.parseInt(strs[3].substring(3, 4));
		// The length is the single digit at position 3 of the part and the data starts at position
		// 4. A part whose fourth character is 2, followed by "AABB", gives length 2 and data
		// "AABB"; with 0 the data stays empty whatever follows.
		String startdata = "";
		if (startlen > 0) {
			startdata = strs[3].substring(4);
		}
		// The end marker uses the same layout, in part 6.
		int endlen = Integer.parseInt(strs[6].substring(3, 4));
		String enddata = "";
		if (endlen > 0) {
			enddata = strs[6].substring(4);
		}
		txt_DataOutPutFormat04.setText(startdata);
		// The lengths go into the hidden fields; the Set handler does not send them.
		txt_DataOutPutFormat05.setText(startlen + "");
		txt_DataOutPutFormat06.setText(enddata);
		txt_DataOutPutFormat07.setText(endlen + "");
	}
	/**
	 * Set Data Output Format
	 */
	private void btn_SetDataOutPutFormatActionPerformed(ActionEvent e) {
		// Passes the three combo indices as strings, for example "1", "0" and "0", plus the
		// trimmed start and end texts as separate arguments, then shows the reply.
		String swith = cb_DataOutPutFormat01.getSelectedIndex() + "";
		String outputFormat = cb_DataOutPutFormat02.getSelectedIndex() + "";
		String outDatatype = cb_DataOutPutFormat03.getSelectedIndex() + "";
		String startData = txt_DataOutPutFormat04.getText().trim();
		String endData = txt_DataOutPutFormat06.getText().trim();

		String res = RFIDReader._Config.SetDataOutPutFormat(SingleMainForm.ConnID, swith, outputFormat, outDatatype,
				startData, endData);

		JOptionPane.showMessageDialog(null, res, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
	}

    /**
     * Creates every control, then places each with fixed bounds on five tab pages. Captions and
     * titles here are placeholders that the constructor mostly replaces from rb. The unit labels
     * "x10ms" and "x100ms", the GPI and GPO labels "1" to "4" and panel_26's title keep the texts
     * set here.
     */
    private void initComponents() {
        // Every control is created before any listener is attached or any item added, so a
        // listener that fires during layout finds its fields assigned.
        tabbedPane = new JTabbedPane();
        panel = new JPanel();
        panel_5 = new JPanel();
        lblNewLabel = new JLabel();
        bs1 = new JComboBox<>();
        btnGet = new JButton();
        btnSet = new JButton();
        lblSession = new JLabel();
        bs2 = new JComboBox<>();
        lblQv = new JLabel();
        bs3 = new JComboBox<>();
        lblSearchType = new JLabel();
        bs4 = new JComboBox<>();
        panel_8 = new JPanel();
        fr1 = new JComboBox<>();
        button = new JButton();
        btnSet_3 = new JButton();
        panel_9 = new JPanel();
        lblAuto = new JLabel();
        wf1 = new JComboBox<>();
        button_1 = new JButton();
        button_2 = new JButton();
        lblFrqList = new JLabel();
        wf2 = new JComboBox<>();
        panel_6 = new JPanel();
        btnGet_1 = new JButton();
        btnSet_1 = new JButton();
        apc1 = new JComboBox<>();
        ap1 = new JCheckBox();
        ap4 = new JCheckBox();
        apc4 = new JComboBox<>();
        ap7 = new JCheckBox();
        apc7 = new JComboBox<>();
        ap10 = new JCheckBox();
        apc10 = new JComboBox<>();
        ap13 = new JCheckBox();
        apc13 = new JComboBox<>();
        ap16 = new JCheckBox();
        apc16 = new JComboBox<>();
        ap19 = new JCheckBox();
        apc19 = new JComboBox<>();
        ap22 = new JCheckBox();
        apc22 = new JComboBox<>();
        apc23 = new JComboBox<>();
        ap23 = new JCheckBox();
        ap20 = new JCheckBox();
        apc20 = new JComboBox<>();
        apc17 = new JComboBox<>();
        ap17 = new JCheckBox();
        ap14 = new JCheckBox();
        apc14 = new JComboBox<>();
        apc11 = new JComboBox<>();
        ap11 = new JCheckBox();
        ap8 = new JCheckBox();
        apc8 = new JComboBox<>();
        apc5 = new JComboBox<>();
        ap5 = new JCheckBox();
        ap2 = new JCheckBox();
        apc2 = new JComboBox<>();
        apc24 = new JComboBox<>();
        ap24 = new JCheckBox();
        ap21 = new JCheckBox();
        apc21 = new JComboBox<>();
        apc18 = new JComboBox<>();
        ap18 = new JCheckBox();
        ap15 = new JCheckBox();
        apc15 = new JComboBox<>();
        apc12 = new JComboBox<>();
        ap12 = new JCheckBox();
        ap9 = new JCheckBox();
        apc9 = new JComboBox<>();
        apc6 = new JComboBox<>();
        ap6 = new JCheckBox();
        ap3 = new JCheckBox();
        apc3 = new JComboBox<>();
        panel_10 = new JPanel();
        button_3 = new JButton();
        btnSet_4 = new JButton();
        ant1 = new JCheckBox();
        ant4 = new JCheckBox();
        ant7 = new JCheckBox();
        ant10 = new JCheckBox();
        ant13 = new JCheckBox();
        ant16 = new JCheckBox();
        ant19 = new JCheckBox();
        ant22 = new JCheckBox();
        ant23 = new JCheckBox();
        ant20 = new JCheckBox();
        ant17 = new JCheckBox();
        ant14 = new JCheckBox();
        ant11 = new JCheckBox();
        ant8 = new JCheckBox();
        ant5 = new JCheckBox();
        ant2 = new JCheckBox();
        ant24 = new JCheckBox();
        ant21 = new JCheckBox();
        ant18 = new JCheckBox();
        ant15 = new JCheckBox();
        ant12 = new JCheckBox();
        ant9 = new JCheckBox();
        ant6 = new JCheckBox();
        ant3 = new JCheckBox();
        btnNewButton_6 = new JButton();
        btnNewButton_7 = new JButton();
        panel_7 = new JPanel();
        afs1 = new JComboBox<>();
        btnNewButton = new JButton();
        btnSet_2 = new JButton();
        afs2 = new JTextField();
        label6 = new JLabel();
        panel_11 = new JPanel();
        lblRepeattime = new JLabel();
        button_4 = new JButton();
        btnSet_5 = new JButton();
        lblRssiMax = new JLabel();
        fs1 = new JTextField();
        fs2 = new JTextField();
        label10 = new JLabel();
        panel8 = new JPanel();
        panel_12 = new JPanel();
        rs1 = new JComboBox<>();
        btnGet_2 = new JButton();
        btnSet_6 = new JButton();
        panel_15 = new JPanel();
        button_7 = new JButton();
        btnSet_9 = new JButton();
        rt1 = new JTextField();
        panel_13 = new JPanel();
        is4 = new JButton();
        is5 = new JButton();
        is1 = new JTextField();
        lblIp = new JLabel();
        is2 = new JTextField();
        lblMask = new JLabel();
        is3 = new JTextField();
        lblGateway = new JLabel();
        panel_16 = new JPanel();
        button_8 = new JButton();
        btnSet_10 = new JButton();
        sc1 = new JTextField();
        sc2 = new JTextField();
        sc3 = new JTextField();
        scr1 = new JRadioButton();
        scr2 = new JRadioButton();
        panel_17 = new JPanel();
        button_9 = new JButton();
        btnGet_3 = new JButton();
        rss1 = new JTextField();
        lblRsAdd = new JLabel();
        panel_18 = new JPanel();
        button_10 = new JButton();
        btnSet_11 = new JButton();
        lblNewLabel_1 = new JLabel();
        bp1 = new JComboBox<>();
        panel_14 = new JPanel();
        button_6 = new JButton();
        btnSet_8 = new JButton();
        ms1 = new JTextField();
        panel_26 = new JPanel();
        button_18 = new JButton();
        button_19 = new JButton();
        lblNewLabel_3 = new JLabel();
        dp1 = new JComboBox<>();
        panel_27 = new JPanel();
        button_20 = new JButton();
        button_21 = new JButton();
        lblNewLabel_4 = new JLabel();
        sck1 = new JComboBox<>();
        sck2 = new JTextField();
        lblNewLabel_5 = new JLabel();
        panel_Heartbeat = new JPanel();
        btn_GetHeartbeat = new JButton();
        btn_SetHeartbeat = new JButton();
        lblHeartbeatTime = new JLabel();
        txt_HeartBeatNum = new JTextField();
        lblHeartbeatCount = new JLabel();
        txt_HeartBeatInterval = new JTextField();
        lblHeartbeatTime2 = new JLabel();
        pl_BuzzerControl = new JPanel();
        btn_SetBuzzerSwitch = new JButton();
        cb_BuzzerSwitchControl = new JComboBox<>();
        lbl_ON_Off2 = new JLabel();
        lbl_Type = new JLabel();
        cb_BuzzerType = new JComboBox<>();
        plBuzzerSwitch = new JPanel();
        btn_BuzzerSet = new JButton();
        lbl_ON_Off = new JLabel();
        cb_BuzzerSwitch = new JComboBox<>();
        panel_2 = new JPanel();
        panel_19 = new JPanel();
        btnGet_4 = new JButton();
        btnSwt = new JButton();
        lblPort = new JLabel();
        lblTimedelay = new JLabel();
        gs5 = new JTextField();
        lblms_2 = new JLabel();
        gs1 = new JComboBox<>();
        gs2 = new JComboBox<>();
        lblTriggerstart = new JLabel();
        lblTriggerstart_1 = new JLabel();
        scrollPane1 = new JScrollPane();
        gs3 = new JTextArea();
        gs4 = new JComboBox<>();
        lblTriggerStop = new JLabel();
        lblUpload = new JLabel();
        gs6 = new JComboBox<>();
        panel_21 = new JPanel();
        button_16 = new JButton();
        cm1 = new JComboBox<>();
        ch1 = new JCheckBox();
        cm4 = new JComboBox<>();
        ch4 = new JCheckBox();
        cm3 = new JComboBox<>();
        ch3 = new JCheckBox();
        cm2 = new JComboBox<>();
        ch2 = new JCheckBox();
        panel_22 = new JPanel();
        button_17 = new JButton();
        btnSet_12 = new JButton();
        ws1 = new JComboBox<>();
        ws2 = new JComboBox<>();
        ws3 = new JComboBox<>();
        lblOnoff = new JLabel();
        lblDetails = new JLabel();
        lblFormat = new JLabel();
        cb_StartDataAddress = new JCheckBox();
        txt_0001_0D_03 = new JTextField();
        panel_20 = new JPanel();
        button_11 = new JButton();
        label29 = new JLabel();
        label30 = new JLabel();
        label31 = new JLabel();
        label32 = new JLabel();
        lblLevel = new JLabel();
        b1 = new JButton();
        b2 = new JButton();
        b3 = new JButton();
        b4 = new JButton();
        panel23 = new JPanel();
        btnNewButton_1 = new JButton();
        panel1 = new JPanel();
        plOutPut = new JPanel();
        btn_GetDataOutPutFormat = new JButton();
        btn_SetDataOutPutFormat = new JButton();
        txt_DataOutPutFormat04 = new JTextField();
        lblDataStart = new JLabel();
        txt_DataOutPutFormat05 = new JTextField();
        lblSTXLenght = new JLabel();
        txt_DataOutPutFormat06 = new JTextField();
        lblEndofText = new JLabel();
        lblETXLenght = new JLabel();
        txt_DataOutPutFormat07 = new JTextField();
        lblOpen001 = new JLabel();
        lblDataFormat = new JLabel();
        lblDataType = new JLabel();
        cb_DataOutPutFormat01 = new JComboBox<>();
        cb_DataOutPutFormat02 = new JComboBox<>();
        cb_DataOutPutFormat03 = new JComboBox<>();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                // windowOpened fires only the first time the dialog becomes visible, so the
                // initial reader loads do not repeat when it is hidden and shown again.
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        // With no layout manager each child needs explicit bounds. The preferred-size blocks below
        // derive sizes from those bounds.
        contentPane.setLayout(null);

        //======== tabbedPane ========
        {
            // Attached before the first addTab, so adding tab 0 fires stateChanged right away;
            // isLoadOver, still false, keeps that event from loading.
            tabbedPane.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    tabbedPaneStateChanged(e);
                }
            });

            //======== panel ========
            {
                panel.setLayout(null);

                //======== panel_5 ========
                {
                    // Placeholder title; the constructor sets the localized border.
                    panel_5.setBorder(new TitledBorder("EPC\u57fa\u5e26\u53c2\u6570:"));
                    panel_5.setLayout(null);

                    //---- lblNewLabel ----
                    lblNewLabel.setText("EPC\u57fa\u5e26\u901f\u7387:");
                    panel_5.add(lblNewLabel);
                    lblNewLabel.setBounds(20, 20, 100, lblNewLabel.getPreferredSize().height);

                    //---- bs1 ----
                    bs1.setFont(bs1.getFont().deriveFont(bs1.getFont().getSize() - 1f));
                    panel_5.add(bs1);
                    bs1.setBounds(110, 20, 200, 25);

                    //---- btnGet ----
                    btnGet.setText("\u83b7\u53d6");
                    btnGet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGetActionPerformed(e);
                        }
                    });
                    panel_5.add(btnGet);
                    btnGet.setBounds(355, 25, 68, 25);

                    //---- btnSet ----
                    btnSet.setText("\u8bbe\u7f6e");
                    btnSet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSetActionPerformed(e);
                        }
                    });
                    panel_5.add(btnSet);
                    btnSet.setBounds(355, 60, 68, 25);

                    //---- lblSession ----
                    lblSession.setText("\u56de\u8bdd:");
                    panel_5.add(lblSession);
                    lblSession.setBounds(30, 50, 90, 22);

                    //---- bs2 ----
                    bs2.setFont(bs2.getFont().deriveFont(bs2.getFont().getSize() - 1f));
                    panel_5.add(bs2);
                    bs2.setBounds(110, 50, 70, 25);

                    //---- lblQv ----
                    lblQv.setText("Q\u503c:");
                    panel_5.add(lblQv);
                    lblQv.setBounds(200, 55, 60, 22);

                    //---- bs3 ----
                    bs3.setFont(bs3.getFont().deriveFont(bs3.getFont().getSize() - 1f));
                    panel_5.add(bs3);
                    bs3.setBounds(240, 50, 70, 25);

                    //---- lblSearchType ----
                    lblSearchType.setText("\u641c\u7d22\u65b9\u5f0f:");
                    panel_5.add(lblSearchType);
                    lblSearchType.setBounds(25, 80, 85, 22);

                    //---- bs4 ----
                    bs4.setFont(bs4.getFont().deriveFont(bs4.getFont().getSize() - 1f));
                    panel_5.add(bs4);
                    bs4.setBounds(110, 80, 200, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // Preferred size is the furthest right and bottom edge of the children
                        // plus the right and bottom insets. Here the widest edge is btnGet at 355
                        // + 68 = 423 and the lowest is bs4 at 80 + 25 = 105. The same block
                        // repeats for each container.
                        for(int i = 0; i < panel_5.getComponentCount(); i++) {
                            Rectangle bounds = panel_5.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_5.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_5.setMinimumSize(preferredSize);
                        panel_5.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_5);
                // Because panel uses a null layout, these bounds, 445 × 110, decide what is shown,
                // not the preferred size computed above.
                panel_5.setBounds(20, 15, 445, 110);

                //======== panel_8 ========
                {
                    panel_8.setBorder(new TitledBorder("\u9891\u6bb5:"));
                    panel_8.setLayout(null);

                    //---- fr1 ----
                    fr1.setFont(fr1.getFont().deriveFont(fr1.getFont().getSize() - 1f));
                    panel_8.add(fr1);
                    fr1.setBounds(40, 20, 185, 25);

                    //---- button ----
                    button.setText("\u83b7\u53d6");
                    button.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            buttonActionPerformed(e);
                        }
                    });
                    panel_8.add(button);
                    button.setBounds(280, 20, 68, 25);

                    //---- btnSet_3 ----
                    btnSet_3.setText("\u8bbe\u7f6e");
                    btnSet_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_3ActionPerformed(e);
                        }
                    });
                    panel_8.add(btnSet_3);
                    btnSet_3.setBounds(355, 20, 68, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_8.getComponentCount(); i++) {
                            Rectangle bounds = panel_8.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_8.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_8.setMinimumSize(preferredSize);
                        panel_8.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_8);
                // Placed in the right column at x 480, beside panel_5.
                panel_8.setBounds(480, 15, 445, 60);

                //======== panel_9 ========
                {
                    panel_9.setBorder(new TitledBorder("\u5de5\u4f5c\u9891\u7387:"));
                    panel_9.setLayout(null);

                    //---- lblAuto ----
                    lblAuto.setText("\u9891\u6bb5:");
                    panel_9.add(lblAuto);
                    lblAuto.setBounds(30, 20, 100, lblAuto.getPreferredSize().height);

                    //---- wf1 ----
                    wf1.setFont(wf1.getFont().deriveFont(wf1.getFont().getSize() - 1f));
                    panel_9.add(wf1);
                    wf1.setBounds(120, 20, 200, 25);

                    //---- button_1 ----
                    button_1.setText("\u83b7\u53d6");
                    button_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_1ActionPerformed(e);
                        }
                    });
                    panel_9.add(button_1);
                    button_1.setBounds(355, 15, 68, 25);

                    //---- button_2 ----
                    button_2.setText("\u8bbe\u7f6e");
                    button_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_2ActionPerformed(e);
                        }
                    });
                    panel_9.add(button_2);
                    button_2.setBounds(355, 45, 68, 25);

                    //---- lblFrqList ----
                    lblFrqList.setText("\u9891\u70b9\u5217\u8868:");
                    panel_9.add(lblFrqList);
                    lblFrqList.setBounds(35, 50, 85, 22);

                    //---- wf2 ----
                    wf2.setFont(wf2.getFont().deriveFont(wf2.getFont().getSize() - 1f));
                    panel_9.add(wf2);
                    wf2.setBounds(120, 50, 200, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_9.getComponentCount(); i++) {
                            Rectangle bounds = panel_9.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_9.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_9.setMinimumSize(preferredSize);
                        panel_9.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_9);
                // Sits under panel_8 in the right column, 85 pixels tall to fit the mode and
                // channel rows.
                panel_9.setBounds(480, 80, 445, 85);

                //======== panel_6 ========
                {
                    panel_6.setBorder(new TitledBorder("\u5929\u7ebf\u529f\u7387:"));
                    panel_6.setLayout(null);

                    //---- btnGet_1 ----
                    btnGet_1.setText("\u83b7\u53d6");
                    btnGet_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_1ActionPerformed(e);
                        }
                    });
                    panel_6.add(btnGet_1);
                    btnGet_1.setBounds(370, 65, 68, 25);

                    //---- btnSet_1 ----
                    btnSet_1.setText("\u8bbe\u7f6e");
                    btnSet_1.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_1ActionPerformed(e);
                        }
                    });
                    panel_6.add(btnSet_1);
                    btnSet_1.setBounds(370, 155, 68, 25);

                    //---- apc1 ----
                    apc1.setFont(apc1.getFont().deriveFont(apc1.getFont().getSize() - 2f));
                    // Items "0" to "33" make the index equal to the power level. Each of the 24
                    // power combos uses the same list, and changing it changes what every level
                    // index means.
                    apc1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc1);
                    apc1.setBounds(80, 20, 50, 20);

                    //---- ap1 ----
                    ap1.setText("ANT1");
                    ap1.setFont(ap1.getFont().deriveFont(ap1.getFont().getSize() - 2f));
                    panel_6.add(ap1);
                    // ap1 takes its preferred width, while the other power boxes use fixed widths
                    // of 56 to 65 pixels.
                    ap1.setBounds(15, 20, ap1.getPreferredSize().width, 20);

                    //---- ap4 ----
                    ap4.setText("ANT4");
                    ap4.setFont(ap4.getFont().deriveFont(ap4.getFont().getSize() - 2f));
                    panel_6.add(ap4);
                    // Power rows run three antennas wide, columns at x 15, 135 and 255, rows 25
                    // pixels apart from y 20: 1, 2, 3 on the first row, 4, 5, 6 on the second,
                    // down to 22, 23, 24 at y 195.
                    ap4.setBounds(15, 45, 56, 20);

                    //---- apc4 ----
                    apc4.setFont(apc4.getFont().deriveFont(apc4.getFont().getSize() - 2f));
                    apc4.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc4);
                    apc4.setBounds(80, 45, 50, 20);

                    //---- ap7 ----
                    ap7.setText("ANT7");
                    ap7.setFont(ap7.getFont().deriveFont(ap7.getFont().getSize() - 2f));
                    panel_6.add(ap7);
                    ap7.setBounds(15, 70, 56, 20);

                    //---- apc7 ----
                    apc7.setFont(apc7.getFont().deriveFont(apc7.getFont().getSize() - 2f));
                    apc7.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc7);
                    apc7.setBounds(80, 70, 50, 20);

                    //---- ap10 ----
                    ap10.setText("ANT10");
                    ap10.setFont(ap10.getFont().deriveFont(ap10.getFont().getSize() - 2f));
                    panel_6.add(ap10);
                    ap10.setBounds(15, 95, 65, 20);

                    //---- apc10 ----
                    apc10.setFont(apc10.getFont().deriveFont(apc10.getFont().getSize() - 2f));
                    apc10.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc10);
                    apc10.setBounds(80, 95, 50, 20);

                    //---- ap13 ----
                    ap13.setText("ANT13");
                    ap13.setFont(ap13.getFont().deriveFont(ap13.getFont().getSize() - 2f));
                    panel_6.add(ap13);
                    ap13.setBounds(15, 120, 65, 20);

                    //---- apc13 ----
                    apc13.setFont(apc13.getFont().deriveFont(apc13.getFont().getSize() - 2f));
                    apc13.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc13);
                    apc13.setBounds(80, 120, 50, 20);

                    //---- ap16 ----
                    ap16.setText("ANT16");
                    ap16.setFont(ap16.getFont().deriveFont(ap16.getFont().getSize() - 2f));
                    panel_6.add(ap16);
                    ap16.setBounds(15, 145, 65, 20);

                    //---- apc16 ----
                    apc16.setFont(apc16.getFont().deriveFont(apc16.getFont().getSize() - 2f));
                    apc16.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc16);
                    apc16.setBounds(80, 145, 50, 20);

                    //---- ap19 ----
                    ap19.setText("ANT19");
                    ap19.setFont(ap19.getFont().deriveFont(ap19.getFont().getSize() - 2f));
                    panel_6.add(ap19);
                    ap19.setBounds(15, 170, 65, 20);

                    //---- apc19 ----
                    apc19.setFont(apc19.getFont().deriveFont(apc19.getFont().getSize() - 2f));
                    apc19.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc19);
                    apc19.setBounds(80, 170, 50, 20);

                    //---- ap22 ----
                    ap22.setText("ANT22");
                    ap22.setFont(ap22.getFont().deriveFont(ap22.getFont().getSize() - 2f));
                    panel_6.add(ap22);
                    ap22.setBounds(15, 195, 65, 20);

                    //---- apc22 ----
                    apc22.setFont(apc22.getFont().deriveFont(apc22.getFont().getSize() - 2f));
                    apc22.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc22);
                    apc22.setBounds(80, 195, 50, 20);

                    //---- apc23 ----
                    apc23.setFont(apc23.getFont().deriveFont(apc23.getFont().getSize() - 2f));
                    apc23.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc23);
                    apc23.setBounds(200, 195, 50, 20);

                    //---- ap23 ----
                    ap23.setText("ANT23");
                    ap23.setFont(ap23.getFont().deriveFont(ap23.getFont().getSize() - 2f));
                    panel_6.add(ap23);
                    ap23.setBounds(135, 195, 65, 20);

                    //---- ap20 ----
                    ap20.setText("ANT20");
                    ap20.setFont(ap20.getFont().deriveFont(ap20.getFont().getSize() - 2f));
                    panel_6.add(ap20);
                    ap20.setBounds(135, 170, 65, 20);

                    //---- apc20 ----
                    apc20.setFont(apc20.getFont().deriveFont(apc20.getFont().getSize() - 2f));
                    apc20.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc20);
                    apc20.setBounds(200, 170, 50, 20);

                    //---- apc17 ----
                    apc17.setFont(apc17.getFont().deriveFont(apc17.getFont().getSize() - 2f));
                    apc17.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc17);
                    apc17.setBounds(200, 145, 50, 20);

                    //---- ap17 ----
                    ap17.setText("ANT17");
                    ap17.setFont(ap17.getFont().deriveFont(ap17.getFont().getSize() - 2f));
                    panel_6.add(ap17);
                    ap17.setBounds(135, 145, 65, 20);

                    //---- ap14 ----
                    ap14.setText("ANT14");
                    ap14.setFont(ap14.getFont().deriveFont(ap14.getFont().getSize() - 2f));
                    panel_6.add(ap14);
                    ap14.setBounds(135, 120, 65, 20);

                    //---- apc14 ----
                    apc14.setFont(apc14.getFont().deriveFont(apc14.getFont().getSize() - 2f));
                    apc14.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc14);
                    apc14.setBounds(200, 120, 50, 20);

                    //---- apc11 ----
                    apc11.setFont(apc11.getFont().deriveFont(apc11.getFont().getSize() - 2f));
                    apc11.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc11);
                    apc11.setBounds(200, 95, 50, 20);

                    //---- ap11 ----
                    ap11.setText("ANT11");
                    ap11.setFont(ap11.getFont().deriveFont(ap11.getFont().getSize() - 2f));
                    panel_6.add(ap11);
                    ap11.setBounds(135, 95, 65, 20);

                    //---- ap8 ----
                    ap8.setText("ANT8");
                    ap8.setFont(ap8.getFont().deriveFont(ap8.getFont().getSize() - 2f));
                    panel_6.add(ap8);
                    ap8.setBounds(135, 70, 56, 20);

                    //---- apc8 ----
                    apc8.setFont(apc8.getFont().deriveFont(apc8.getFont().getSize() - 2f));
                    apc8.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc8);
                    apc8.setBounds(200, 70, 50, 20);

                    //---- apc5 ----
                    apc5.setFont(apc5.getFont().deriveFont(apc5.getFont().getSize() - 2f));
                    apc5.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc5);
                    apc5.setBounds(200, 45, 50, 20);

                    //---- ap5 ----
                    ap5.setText("ANT5");
                    ap5.setFont(ap5.getFont().deriveFont(ap5.getFont().getSize() - 2f));
                    panel_6.add(ap5);
                    ap5.setBounds(135, 45, 56, 20);

                    //---- ap2 ----
                    ap2.setText("ANT2");
                    ap2.setFont(ap2.getFont().deriveFont(ap2.getFont().getSize() - 2f));
                    panel_6.add(ap2);
                    ap2.setBounds(135, 20, 56, 20);

                    //---- apc2 ----
                    apc2.setFont(apc2.getFont().deriveFont(apc2.getFont().getSize() - 2f));
                    apc2.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc2);
                    apc2.setBounds(200, 20, 50, 20);

                    //---- apc24 ----
                    apc24.setFont(apc24.getFont().deriveFont(apc24.getFont().getSize() - 2f));
                    apc24.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc24);
                    apc24.setBounds(315, 195, 50, 20);

                    //---- ap24 ----
                    ap24.setText("ANT24");
                    ap24.setFont(ap24.getFont().deriveFont(ap24.getFont().getSize() - 2f));
                    panel_6.add(ap24);
                    ap24.setBounds(255, 195, 60, 20);

                    //---- ap21 ----
                    ap21.setText("ANT21");
                    ap21.setFont(ap21.getFont().deriveFont(ap21.getFont().getSize() - 2f));
                    panel_6.add(ap21);
                    ap21.setBounds(255, 170, 60, 20);

                    //---- apc21 ----
                    apc21.setFont(apc21.getFont().deriveFont(apc21.getFont().getSize() - 2f));
                    apc21.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc21);
                    apc21.setBounds(315, 170, 50, 20);

                    //---- apc18 ----
                    apc18.setFont(apc18.getFont().deriveFont(apc18.getFont().getSize() - 2f));
                    apc18.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc18);
                    apc18.setBounds(315, 145, 50, 20);

                    //---- ap18 ----
                    ap18.setText("ANT18");
                    ap18.setFont(ap18.getFont().deriveFont(ap18.getFont().getSize() - 2f));
                    panel_6.add(ap18);
                    ap18.setBounds(255, 145, 60, 20);

                    //---- ap15 ----
                    ap15.setText("ANT15");
                    ap15.setFont(ap15.getFont().deriveFont(ap15.getFont().getSize() - 2f));
                    panel_6.add(ap15);
                    ap15.setBounds(255, 120, 60, 20);

                    //---- apc15 ----
                    apc15.setFont(apc15.getFont().deriveFont(apc15.getFont().getSize() - 2f));
                    apc15.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc15);
                    apc15.setBounds(315, 120, 50, 20);

                    //---- apc12 ----
                    apc12.setFont(apc12.getFont().deriveFont(apc12.getFont().getSize() - 2f));
                    apc12.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc12);
                    apc12.setBounds(315, 95, 50, 20);

                    //---- ap12 ----
                    ap12.setText("ANT12");
                    ap12.setFont(ap12.getFont().deriveFont(ap12.getFont().getSize() - 2f));
                    panel_6.add(ap12);
                    ap12.setBounds(255, 95, 60, 20);

                    //---- ap9 ----
                    ap9.setText("ANT9");
                    ap9.setFont(ap9.getFont().deriveFont(ap9.getFont().getSize() - 2f));
                    panel_6.add(ap9);
                    ap9.setBounds(255, 70, 56, 20);

                    //---- apc9 ----
                    apc9.setFont(apc9.getFont().deriveFont(apc9.getFont().getSize() - 2f));
                    apc9.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc9);
                    apc9.setBounds(315, 70, 50, 20);

                    //---- apc6 ----
                    apc6.setFont(apc6.getFont().deriveFont(apc6.getFont().getSize() - 2f));
                    apc6.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc6);
                    apc6.setBounds(315, 45, 50, 20);

                    //---- ap6 ----
                    ap6.setText("ANT6");
                    ap6.setFont(ap6.getFont().deriveFont(ap6.getFont().getSize() - 2f));
                    panel_6.add(ap6);
                    ap6.setBounds(255, 45, 56, 20);

                    //---- ap3 ----
                    ap3.setText("ANT3");
                    ap3.setFont(ap3.getFont().deriveFont(ap3.getFont().getSize() - 2f));
                    panel_6.add(ap3);
                    ap3.setBounds(255, 20, 56, 20);

                    //---- apc3 ----
                    apc3.setFont(apc3.getFont().deriveFont(apc3.getFont().getSize() - 2f));
                    apc3.setModel(new DefaultComboBoxModel<>(new String[] {
                        "0",
                        "1",
                        "2",
                        "3",
                        "4",
                        "5",
                        "6",
                        "7",
                        "8",
                        "9",
                        "10",
                        "11",
                        "12",
                        "13",
                        "14",
                        "15",
                        "16",
                        "17",
                        "18",
                        "19",
                        "20",
                        "21",
                        "22",
                        "23",
                        "24",
                        "25",
                        "26",
                        "27",
                        "28",
                        "29",
                        "30",
                        "31",
                        "32",
                        "33"
                    }));
                    panel_6.add(apc3);
                    apc3.setBounds(315, 20, 50, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_6.getComponentCount(); i++) {
                            Rectangle bounds = panel_6.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_6.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_6.setMinimumSize(preferredSize);
                        panel_6.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_6);
                // The power group takes the left column under the baseband group, 225 pixels tall
                // for eight rows.
                panel_6.setBounds(20, 125, 445, 225);

                //======== panel_10 ========
                {
                    // Placeholder title; the constructor replaces it with the ANT_Enable text.
                    panel_10.setBorder(new TitledBorder("\u5929\u7ebf\u4f7f\u80fd:"));
                    panel_10.setLayout(null);

                    //---- button_3 ----
                    button_3.setText("\u83b7\u53d6");
                    button_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_3ActionPerformed(e);
                        }
                    });
                    panel_10.add(button_3);
                    button_3.setBounds(350, 35, 68, 25);

                    //---- btnSet_4 ----
                    btnSet_4.setText("\u8bbe\u7f6e");
                    btnSet_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_4ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnSet_4);
                    btnSet_4.setBounds(350, 70, 68, 25);

                    //---- ant1 ----
                    ant1.setText("ANT1");
                    ant1.setFont(ant1.getFont().deriveFont(ant1.getFont().getSize() - 2f));
                    panel_10.add(ant1);
                    // Antenna boxes sit five per row at x 10, 80, 145, 205 and 270, rows y 25 to
                    // 125, numbered left to right: 1 to 5, then 6 to 10, up to 21 to 24 on the
                    // last row.
                    ant1.setBounds(10, 25, ant1.getPreferredSize().width, 20);

                    //---- ant4 ----
                    ant4.setText("ANT4");
                    ant4.setFont(ant4.getFont().deriveFont(ant4.getFont().getSize() - 2f));
                    panel_10.add(ant4);
                    // Each antenna text must stay "ANTn", because enableAntCheckBoxes parses the
                    // number after the third character.
                    ant4.setBounds(205, 25, 56, 20);

                    //---- ant7 ----
                    ant7.setText("ANT7");
                    ant7.setFont(ant7.getFont().deriveFont(ant7.getFont().getSize() - 2f));
                    panel_10.add(ant7);
                    ant7.setBounds(80, 50, 56, 20);

                    //---- ant10 ----
                    ant10.setText("ANT10");
                    ant10.setFont(ant10.getFont().deriveFont(ant10.getFont().getSize() - 2f));
                    panel_10.add(ant10);
                    ant10.setBounds(270, 50, 65, 20);

                    //---- ant13 ----
                    ant13.setText("ANT13");
                    ant13.setFont(ant13.getFont().deriveFont(ant13.getFont().getSize() - 2f));
                    panel_10.add(ant13);
                    ant13.setBounds(145, 75, 65, 20);

                    //---- ant16 ----
                    ant16.setText("ANT16");
                    ant16.setFont(ant16.getFont().deriveFont(ant16.getFont().getSize() - 2f));
                    panel_10.add(ant16);
                    ant16.setBounds(10, 100, 65, 20);

                    //---- ant19 ----
                    ant19.setText("ANT19");
                    ant19.setFont(ant19.getFont().deriveFont(ant19.getFont().getSize() - 2f));
                    panel_10.add(ant19);
                    ant19.setBounds(205, 100, 65, 20);

                    //---- ant22 ----
                    ant22.setText("ANT22");
                    ant22.setFont(ant22.getFont().deriveFont(ant22.getFont().getSize() - 2f));
                    panel_10.add(ant22);
                    ant22.setBounds(80, 125, 65, 20);

                    //---- ant23 ----
                    ant23.setText("ANT23");
                    ant23.setFont(ant23.getFont().deriveFont(ant23.getFont().getSize() - 2f));
                    panel_10.add(ant23);
                    ant23.setBounds(145, 125, 65, 20);

                    //---- ant20 ----
                    ant20.setText("ANT20");
                    ant20.setFont(ant20.getFont().deriveFont(ant20.getFont().getSize() - 2f));
                    panel_10.add(ant20);
                    ant20.setBounds(270, 100, 65, 20);

                    //---- ant17 ----
                    ant17.setText("ANT17");
                    ant17.setFont(ant17.getFont().deriveFont(ant17.getFont().getSize() - 2f));
                    panel_10.add(ant17);
                    ant17.setBounds(80, 100, 65, 20);

                    //---- ant14 ----
                    ant14.setText("ANT14");
                    ant14.setFont(ant14.getFont().deriveFont(ant14.getFont().getSize() - 2f));
                    panel_10.add(ant14);
                    ant14.setBounds(205, 75, 65, 20);

                    //---- ant11 ----
                    ant11.setText("ANT11");
                    ant11.setFont(ant11.getFont().deriveFont(ant11.getFont().getSize() - 2f));
                    panel_10.add(ant11);
                    ant11.setBounds(10, 75, 65, 20);

                    //---- ant8 ----
                    ant8.setText("ANT8");
                    ant8.setFont(ant8.getFont().deriveFont(ant8.getFont().getSize() - 2f));
                    panel_10.add(ant8);
                    ant8.setBounds(145, 50, 56, 20);

                    //---- ant5 ----
                    ant5.setText("ANT5");
                    ant5.setFont(ant5.getFont().deriveFont(ant5.getFont().getSize() - 2f));
                    panel_10.add(ant5);
                    ant5.setBounds(270, 25, 56, 20);

                    //---- ant2 ----
                    ant2.setText("ANT2");
                    ant2.setFont(ant2.getFont().deriveFont(ant2.getFont().getSize() - 2f));
                    panel_10.add(ant2);
                    ant2.setBounds(80, 25, 56, 20);

                    //---- ant24 ----
                    ant24.setText("ANT24");
                    ant24.setFont(ant24.getFont().deriveFont(ant24.getFont().getSize() - 2f));
                    panel_10.add(ant24);
                    ant24.setBounds(205, 125, 60, 20);

                    //---- ant21 ----
                    ant21.setText("ANT21");
                    ant21.setFont(ant21.getFont().deriveFont(ant21.getFont().getSize() - 2f));
                    panel_10.add(ant21);
                    ant21.setBounds(10, 125, 60, 20);

                    //---- ant18 ----
                    ant18.setText("ANT18");
                    ant18.setFont(ant18.getFont().deriveFont(ant18.getFont().getSize() - 2f));
                    panel_10.add(ant18);
                    ant18.setBounds(145, 100, 60, 20);

                    //---- ant15 ----
                    ant15.setText("ANT15");
                    ant15.setFont(ant15.getFont().deriveFont(ant15.getFont().getSize() - 2f));
                    panel_10.add(ant15);
                    ant15.setBounds(270, 75, 60, 20);

                    //---- ant12 ----
                    ant12.setText("ANT12");
                    ant12.setFont(ant12.getFont().deriveFont(ant12.getFont().getSize() - 2f));
                    panel_10.add(ant12);
                    ant12.setBounds(80, 75, 60, 20);

                    //---- ant9 ----
                    ant9.setText("ANT9");
                    ant9.setFont(ant9.getFont().deriveFont(ant9.getFont().getSize() - 2f));
                    panel_10.add(ant9);
                    ant9.setBounds(205, 50, 56, 20);

                    //---- ant6 ----
                    ant6.setText("ANT6");
                    ant6.setFont(ant6.getFont().deriveFont(ant6.getFont().getSize() - 2f));
                    panel_10.add(ant6);
                    ant6.setBounds(10, 50, 56, 20);

                    //---- ant3 ----
                    ant3.setText("ANT3");
                    ant3.setFont(ant3.getFont().deriveFont(ant3.getFont().getSize() - 2f));
                    panel_10.add(ant3);
                    ant3.setBounds(145, 25, 56, 20);

                    //---- btnNewButton_6 ----
                    btnNewButton_6.setText("\u5168\u9009");
                    btnNewButton_6.setFont(btnNewButton_6.getFont().deriveFont(btnNewButton_6.getFont().getSize() - 1f));
                    btnNewButton_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButton_6ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnNewButton_6);
                    // Select-all and unselect-all act only on JCheckBox children of panel_10, so
                    // these buttons are not affected.
                    btnNewButton_6.setBounds(335, 100, 100, 25);

                    //---- btnNewButton_7 ----
                    btnNewButton_7.setText("\u5168\u4e0d\u9009");
                    btnNewButton_7.setFont(btnNewButton_7.getFont().deriveFont(btnNewButton_7.getFont().getSize() - 1f));
                    btnNewButton_7.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButton_7ActionPerformed(e);
                        }
                    });
                    panel_10.add(btnNewButton_7);
                    btnNewButton_7.setBounds(320, 130, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_10.getComponentCount(); i++) {
                            Rectangle bounds = panel_10.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_10.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_10.setMinimumSize(preferredSize);
                        panel_10.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_10);
                panel_10.setBounds(480, 170, 445, 160);

                //======== panel_7 ========
                {
                    panel_7.setBorder(new TitledBorder("\u81ea\u52a8\u7a7a\u95f2\u8bbe\u7f6e:"));
                    panel_7.setLayout(null);

                    //---- afs1 ----
                    afs1.setFont(afs1.getFont().deriveFont(afs1.getFont().getSize() - 1f));
                    panel_7.add(afs1);
                    afs1.setBounds(30, 20, 75, 25);

                    //---- btnNewButton ----
                    btnNewButton.setText("\u83b7\u53d6");
                    btnNewButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnNewButtonActionPerformed(e);
                        }
                    });
                    panel_7.add(btnNewButton);
                    btnNewButton.setBounds(280, 20, 68, 25);

                    //---- btnSet_2 ----
                    btnSet_2.setText("\u8bbe\u7f6e");
                    btnSet_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_2ActionPerformed(e);
                        }
                    });
                    panel_7.add(btnSet_2);
                    btnSet_2.setBounds(355, 20, 68, 25);

                    //---- afs2 ----
                    afs2.setFont(afs2.getFont().deriveFont(afs2.getFont().getSize() - 1f));
                    panel_7.add(afs2);
                    afs2.setBounds(135, 20, 60, 25);

                    //---- label6 ----
                    label6.setText("x10ms");
                    panel_7.add(label6);
                    // Unit label for afs2; the constructor leaves its text as set here.
                    label6.setBounds(205, 25, 50, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_7.getComponentCount(); i++) {
                            Rectangle bounds = panel_7.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_7.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_7.setMinimumSize(preferredSize);
                        panel_7.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_7);
                panel_7.setBounds(20, 350, 445, 60);

                //======== panel_11 ========
                {
                    panel_11.setBorder(new TitledBorder("\u8fc7\u6ee4\u8bbe\u7f6e:"));
                    panel_11.setLayout(null);

                    //---- lblRepeattime ----
                    lblRepeattime.setText("\u8fc7\u6ee4\u65f6\u95f4:");
                    panel_11.add(lblRepeattime);
                    lblRepeattime.setBounds(55, 20, 100, lblRepeattime.getPreferredSize().height);

                    //---- button_4 ----
                    button_4.setText("\u83b7\u53d6");
                    button_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_4ActionPerformed(e);
                        }
                    });
                    panel_11.add(button_4);
                    button_4.setBounds(345, 15, 68, 25);

                    //---- btnSet_5 ----
                    btnSet_5.setText("\u8bbe\u7f6e");
                    btnSet_5.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_5ActionPerformed(e);
                        }
                    });
                    panel_11.add(btnSet_5);
                    btnSet_5.setBounds(345, 45, 68, 25);

                    //---- lblRssiMax ----
                    lblRssiMax.setText("RSSI\u9608\u503c:");
                    panel_11.add(lblRssiMax);
                    lblRssiMax.setBounds(55, 50, 85, 22);

                    //---- fs1 ----
                    fs1.setFont(fs1.getFont().deriveFont(fs1.getFont().getSize() - 1f));
                    panel_11.add(fs1);
                    fs1.setBounds(140, 20, 95, 20);

                    //---- fs2 ----
                    fs2.setFont(fs2.getFont().deriveFont(fs2.getFont().getSize() - 1f));
                    panel_11.add(fs2);
                    fs2.setBounds(140, 50, 95, 20);

                    //---- label10 ----
                    label10.setText("x10ms");
                    panel_11.add(label10);
                    // Unit label on the repeat time row only; the RSSI row has none.
                    label10.setBounds(245, 20, 50, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_11.getComponentCount(); i++) {
                            Rectangle bounds = panel_11.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_11.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_11.setMinimumSize(preferredSize);
                        panel_11.setPreferredSize(preferredSize);
                    }
                }
                panel.add(panel_11);
                panel_11.setBounds(480, 330, 445, 85);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel.getComponentCount(); i++) {
                        Rectangle bounds = panel.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel.setMinimumSize(preferredSize);
                    panel.setPreferredSize(preferredSize);
                }
            }
            // Tab 0. The constructor replaces this title with setTitleAt(0, ...).
            tabbedPane.addTab("RFID\u914d\u7f6e111", panel);

            //======== panel8 ========
            {
                panel8.setLayout(null);

                //======== panel_12 ========
                {
                    panel_12.setBorder(new TitledBorder("\u4e32\u53e3\u8bbe\u7f6e:"));
                    panel_12.setLayout(null);

                    //---- rs1 ----
                    rs1.setFont(rs1.getFont().deriveFont(rs1.getFont().getSize() - 1f));
                    // Position 0 to 4 is the code exchanged with the reader. The texts are display
                    // only and are never sent.
                    rs1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "9600 bps",
                        "19200 bps",
                        "115200 bps",
                        "230400 bps",
                        "460800bps"
                    }));
                    panel_12.add(rs1);
                    rs1.setBounds(40, 20, 170, 25);

                    //---- btnGet_2 ----
                    btnGet_2.setText("\u83b7\u53d6");
                    btnGet_2.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_2ActionPerformed(e);
                        }
                    });
                    panel_12.add(btnGet_2);
                    btnGet_2.setBounds(255, 20, 68, 25);

                    //---- btnSet_6 ----
                    btnSet_6.setText("\u8bbe\u7f6e");
                    btnSet_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_6ActionPerformed(e);
                        }
                    });
                    panel_12.add(btnSet_6);
                    btnSet_6.setBounds(345, 20, 68, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_12.getComponentCount(); i++) {
                            Rectangle bounds = panel_12.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_12.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_12.setMinimumSize(preferredSize);
                        panel_12.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_12);
                panel_12.setBounds(15, 10, 445, 60);

                //======== panel_15 ========
                {
                    panel_15.setBorder(new TitledBorder("\u8bfb\u5199\u5668\u65f6\u95f4:"));
                    panel_15.setLayout(null);

                    //---- button_7 ----
                    button_7.setText("\u83b7\u53d6");
                    button_7.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_7ActionPerformed(e);
                        }
                    });
                    panel_15.add(button_7);
                    button_7.setBounds(255, 20, 68, 25);

                    //---- btnSet_9 ----
                    btnSet_9.setText("\u8bbe\u7f6e");
                    btnSet_9.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_9ActionPerformed(e);
                        }
                    });
                    panel_15.add(btnSet_9);
                    btnSet_9.setBounds(345, 20, 68, 25);

                    //---- rt1 ----
                    rt1.setFont(rt1.getFont().deriveFont(rt1.getFont().getSize() - 1f));
                    panel_15.add(rt1);
                    // Holds the clock text that button_7 and ReaderTime write and btnSet_9 parses.
                    rt1.setBounds(50, 25, 180, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_15.getComponentCount(); i++) {
                            Rectangle bounds = panel_15.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_15.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_15.setMinimumSize(preferredSize);
                        panel_15.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_15);
                panel_15.setBounds(475, 10, 445, 60);

                //======== panel_13 ========
                {
                    // Placeholder border; the constructor gives panel_13 its IP title.
                    panel_13.setBorder(new TitledBorder("\u8bfb\u5199\u5668\u65f6\u95f4:"));
                    panel_13.setLayout(null);

                    //---- is4 ----
                    is4.setText("\u83b7\u53d6");
                    is4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            is4ActionPerformed(e);
                        }
                    });
                    panel_13.add(is4);
                    is4.setBounds(340, 30, 68, 25);

                    //---- is5 ----
                    is5.setText("\u8bbe\u7f6e");
                    is5.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            is5ActionPerformed(e);
                        }
                    });
                    panel_13.add(is5);
                    is5.setBounds(340, 65, 68, 25);

                    //---- is1 ----
                    is1.setFont(is1.getFont().deriveFont(is1.getFont().getSize() - 1f));
                    panel_13.add(is1);
                    is1.setBounds(105, 25, 190, 20);

                    //---- lblIp ----
                    lblIp.setText("IP:");
                    panel_13.add(lblIp);
                    lblIp.setBounds(15, 25, 70, 22);

                    //---- is2 ----
                    is2.setFont(is2.getFont().deriveFont(is2.getFont().getSize() - 1f));
                    panel_13.add(is2);
                    is2.setBounds(105, 50, 190, 20);

                    //---- lblMask ----
                    lblMask.setText("\u5b50\u7f51\u63a9\u7801:");
                    panel_13.add(lblMask);
                    lblMask.setBounds(15, 50, 80, 22);

                    //---- is3 ----
                    is3.setFont(is3.getFont().deriveFont(is3.getFont().getSize() - 1f));
                    panel_13.add(is3);
                    is3.setBounds(105, 75, 190, 20);

                    //---- lblGateway ----
                    lblGateway.setText("\u5173\u7f51:");
                    panel_13.add(lblGateway);
                    lblGateway.setBounds(15, 75, 65, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_13.getComponentCount(); i++) {
                            Rectangle bounds = panel_13.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_13.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_13.setMinimumSize(preferredSize);
                        panel_13.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_13);
                panel_13.setBounds(15, 70, 445, 110);

                //======== panel_16 ========
                {
                    panel_16.setBorder(new TitledBorder("\u670d\u52a1\u5668/\u5ba2\u6237\u7aef:"));
                    panel_16.setLayout(null);

                    //---- button_8 ----
                    button_8.setText("\u83b7\u53d6");
                    button_8.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_8ActionPerformed(e);
                        }
                    });
                    panel_16.add(button_8);
                    button_8.setBounds(340, 15, 68, 25);

                    //---- btnSet_10 ----
                    btnSet_10.setText("\u8bbe\u7f6e");
                    btnSet_10.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_10ActionPerformed(e);
                        }
                    });
                    panel_16.add(btnSet_10);
                    btnSet_10.setBounds(340, 45, 68, 25);

                    //---- sc1 ----
                    sc1.setFont(sc1.getFont().deriveFont(sc1.getFont().getSize() - 1f));
                    // Default port text shown until a server/client read replaces it.
                    sc1.setText("9090");
                    panel_16.add(sc1);
                    sc1.setBounds(105, 25, 205, 20);

                    //---- sc2 ----
                    sc2.setFont(sc2.getFont().deriveFont(sc2.getFont().getSize() - 1f));
                    // Default remote host text shown until a server/client read replaces it.
                    sc2.setText("192.168.1.116");
                    panel_16.add(sc2);
                    sc2.setBounds(105, 50, 125, 20);

                    //---- sc3 ----
                    sc3.setFont(sc3.getFont().deriveFont(sc3.getFont().getSize() - 1f));
                    sc3.setText("9090");
                    panel_16.add(sc3);
                    sc3.setBounds(245, 50, 65, 20);

                    //---- scr1 ----
                    scr1.setText("text");
                    // Both radio buttons start unselected with "text" captions. The constructor
                    // sets their captions, and the ButtonGroup at the end of this method makes
                    // them exclusive.
                    scr1.setFont(scr1.getFont().deriveFont(scr1.getFont().getSize() - 1f));
                    panel_16.add(scr1);
                    scr1.setBounds(5, 25, 95, 20);

                    //---- scr2 ----
                    scr2.setText("text");
                    scr2.setFont(scr2.getFont().deriveFont(scr2.getFont().getSize() - 1f));
                    panel_16.add(scr2);
                    scr2.setBounds(5, 50, 100, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_16.getComponentCount(); i++) {
                            Rectangle bounds = panel_16.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_16.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_16.setMinimumSize(preferredSize);
                        panel_16.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_16);
                panel_16.setBounds(475, 70, 445, 85);

                //======== panel_17 ========
                {
                    panel_17.setBorder(new TitledBorder("485\u8bbe\u7f6e:"));
                    panel_17.setLayout(null);

                    //---- button_9 ----
                    button_9.setText("\u83b7\u53d6");
                    button_9.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // button_9 triggers the RS-485 read handler, matching the Get caption
                            // the constructor gives it.
                            btnGet_3ActionPerformed(e);
                        }
                    });
                    panel_17.add(button_9);
                    button_9.setBounds(255, 20, 68, 25);

                    //---- btnGet_3 ----
                    btnGet_3.setText("\u8bbe\u7f6e");
                    btnGet_3.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // btnGet_3 triggers the RS-485 write handler, matching its Set
                            // caption.
                            button_9ActionPerformed(e);
                        }
                    });
                    panel_17.add(btnGet_3);
                    btnGet_3.setBounds(340, 20, 68, 25);

                    //---- rss1 ----
                    rss1.setFont(rss1.getFont().deriveFont(rss1.getFont().getSize() - 1f));
                    panel_17.add(rss1);
                    rss1.setBounds(105, 25, 115, 20);

                    //---- lblRsAdd ----
                    lblRsAdd.setText("485\u5730\u5740:");
                    panel_17.add(lblRsAdd);
                    lblRsAdd.setBounds(15, 25, 75, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_17.getComponentCount(); i++) {
                            Rectangle bounds = panel_17.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_17.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_17.setMinimumSize(preferredSize);
                        panel_17.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_17);
                panel_17.setBounds(475, 155, 445, 60);

                //======== panel_18 ========
                {
                    panel_18.setBorder(new TitledBorder("\u65ad\u70b9\u7eed\u4f20:"));
                    panel_18.setLayout(null);

                    //---- button_10 ----
                    button_10.setText("\u83b7\u53d6");
                    button_10.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_10ActionPerformed(e);
                        }
                    });
                    panel_18.add(button_10);
                    button_10.setBounds(255, 20, 68, 25);

                    //---- btnSet_11 ----
                    btnSet_11.setText("\u8bbe\u7f6e");
                    btnSet_11.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_11ActionPerformed(e);
                        }
                    });
                    panel_18.add(btnSet_11);
                    btnSet_11.setBounds(340, 20, 68, 25);

                    //---- lblNewLabel_1 ----
                    lblNewLabel_1.setText("\u7eed\u4f20\u72b6\u6001:");
                    panel_18.add(lblNewLabel_1);
                    lblNewLabel_1.setBounds(25, 25, 75, 22);

                    //---- bp1 ----
                    bp1.setFont(bp1.getFont().deriveFont(bp1.getFont().getSize() - 1f));
                    panel_18.add(bp1);
                    bp1.setBounds(110, 25, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_18.getComponentCount(); i++) {
                            Rectangle bounds = panel_18.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_18.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_18.setMinimumSize(preferredSize);
                        panel_18.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_18);
                panel_18.setBounds(475, 215, 445, 60);

                //======== panel_14 ========
                {
                    panel_14.setBorder(new TitledBorder("MAC\u5730\u5740\u8bbe\u7f6e:"));
                    panel_14.setLayout(null);

                    //---- button_6 ----
                    button_6.setText("\u83b7\u53d6");
                    button_6.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_6ActionPerformed(e);
                        }
                    });
                    panel_14.add(button_6);
                    button_6.setBounds(255, 20, 68, 25);

                    //---- btnSet_8 ----
                    btnSet_8.setText("\u8bbe\u7f6e");
                    btnSet_8.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_8ActionPerformed(e);
                        }
                    });
                    panel_14.add(btnSet_8);
                    btnSet_8.setBounds(345, 20, 68, 25);

                    //---- ms1 ----
                    ms1.setFont(ms1.getFont().deriveFont(ms1.getFont().getSize() - 1f));
                    panel_14.add(ms1);
                    ms1.setBounds(50, 25, 180, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_14.getComponentCount(); i++) {
                            Rectangle bounds = panel_14.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_14.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_14.setMinimumSize(preferredSize);
                        panel_14.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_14);
                panel_14.setBounds(15, 180, 445, 60);

                //======== panel_26 ========
                {
                    // This title is not replaced by the constructor.
                    panel_26.setBorder(new TitledBorder("DHCP:"));
                    panel_26.setLayout(null);

                    //---- button_18 ----
                    button_18.setText("\u83b7\u53d6");
                    button_18.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_18ActionPerformed(e);
                        }
                    });
                    panel_26.add(button_18);
                    button_18.setBounds(255, 20, 68, 25);

                    //---- button_19 ----
                    button_19.setText("\u8bbe\u7f6e");
                    button_19.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_19ActionPerformed(e);
                        }
                    });
                    panel_26.add(button_19);
                    button_19.setBounds(340, 20, 68, 25);

                    //---- lblNewLabel_3 ----
                    lblNewLabel_3.setText("\u72b6\u6001:");
                    panel_26.add(lblNewLabel_3);
                    lblNewLabel_3.setBounds(25, 25, 75, 22);

                    //---- dp1 ----
                    dp1.setFont(dp1.getFont().deriveFont(dp1.getFont().getSize() - 1f));
                    panel_26.add(dp1);
                    dp1.setBounds(110, 25, 115, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_26.getComponentCount(); i++) {
                            Rectangle bounds = panel_26.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_26.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_26.setMinimumSize(preferredSize);
                        panel_26.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_26);
                panel_26.setBounds(15, 240, 445, 60);

                //======== panel_27 ========
                {
                    panel_27.setBorder(new TitledBorder("\u7f51\u7edc\u81ea\u68c0:"));
                    panel_27.setLayout(null);

                    //---- button_20 ----
                    button_20.setText("\u83b7\u53d6");
                    button_20.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_20ActionPerformed(e);
                        }
                    });
                    panel_27.add(button_20);
                    button_20.setBounds(340, 20, 68, 25);

                    //---- button_21 ----
                    button_21.setText("\u8bbe\u7f6e");
                    button_21.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_21ActionPerformed(e);
                        }
                    });
                    panel_27.add(button_21);
                    button_21.setBounds(340, 50, 68, 25);

                    //---- lblNewLabel_4 ----
                    lblNewLabel_4.setText("\u72b6\u6001:");
                    panel_27.add(lblNewLabel_4);
                    lblNewLabel_4.setBounds(25, 25, 75, 22);

                    //---- sck1 ----
                    sck1.setFont(sck1.getFont().deriveFont(sck1.getFont().getSize() - 1f));
                    panel_27.add(sck1);
                    sck1.setBounds(110, 25, 115, 25);

                    //---- sck2 ----
                    sck2.setFont(sck2.getFont().deriveFont(sck2.getFont().getSize() - 1f));
                    // Default text shown in sck2 until a self-check read returns two parts.
                    sck2.setText("192.168.1.116");
                    panel_27.add(sck2);
                    sck2.setBounds(110, 55, 180, 20);

                    //---- lblNewLabel_5 ----
                    lblNewLabel_5.setText("\u5730\u5740:");
                    panel_27.add(lblNewLabel_5);
                    lblNewLabel_5.setBounds(25, 55, 75, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_27.getComponentCount(); i++) {
                            Rectangle bounds = panel_27.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_27.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_27.setMinimumSize(preferredSize);
                        panel_27.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_27);
                panel_27.setBounds(475, 275, 445, 90);

                //======== panel_Heartbeat ========
                {
                    panel_Heartbeat.setBorder(new TitledBorder("\u5fc3\u8df3\u5305\u8bbe\u7f6e:"));
                    panel_Heartbeat.setLayout(null);

                    //---- btn_GetHeartbeat ----
                    btn_GetHeartbeat.setText("\u83b7\u53d6");
                    btn_GetHeartbeat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_GetHeartbeatActionPerformed(e);
                        }
                    });
                    panel_Heartbeat.add(btn_GetHeartbeat);
                    btn_GetHeartbeat.setBounds(310, 20, 68, 25);

                    //---- btn_SetHeartbeat ----
                    btn_SetHeartbeat.setText("\u8bbe\u7f6e");
                    btn_SetHeartbeat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetHeartbeatActionPerformed(e);
                        }
                    });
                    panel_Heartbeat.add(btn_SetHeartbeat);
                    btn_SetHeartbeat.setBounds(310, 50, 68, 25);

                    //---- lblHeartbeatTime ----
                    lblHeartbeatTime.setText("\u53d1\u9001\u95f4\u9694:");
                    panel_Heartbeat.add(lblHeartbeatTime);
                    lblHeartbeatTime.setBounds(20, 25, 110, 22);

                    //---- txt_HeartBeatNum ----
                    txt_HeartBeatNum.setFont(txt_HeartBeatNum.getFont().deriveFont(txt_HeartBeatNum.getFont().getSize() - 1f));
                    panel_Heartbeat.add(txt_HeartBeatNum);
                    txt_HeartBeatNum.setBounds(130, 55, 110, 20);

                    //---- lblHeartbeatCount ----
                    lblHeartbeatCount.setText("\u68c0\u6d4b\u6b21\u6570:");
                    panel_Heartbeat.add(lblHeartbeatCount);
                    lblHeartbeatCount.setBounds(20, 55, 110, 22);

                    //---- txt_HeartBeatInterval ----
                    txt_HeartBeatInterval.setFont(txt_HeartBeatInterval.getFont().deriveFont(txt_HeartBeatInterval.getFont().getSize() - 1f));
                    panel_Heartbeat.add(txt_HeartBeatInterval);
                    txt_HeartBeatInterval.setBounds(130, 25, 110, 20);

                    //---- lblHeartbeatTime2 ----
                    lblHeartbeatTime2.setText("x100ms");
                    // Unit label beside the interval field on the first row; the count field sits
                    // on the second row at y 55.
                    panel_Heartbeat.add(lblHeartbeatTime2);
                    lblHeartbeatTime2.setBounds(250, 25, 55, 22);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_Heartbeat.getComponentCount(); i++) {
                            Rectangle bounds = panel_Heartbeat.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_Heartbeat.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_Heartbeat.setMinimumSize(preferredSize);
                        panel_Heartbeat.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(panel_Heartbeat);
                // The heartbeat panel is placed in the left column under the DHCP panel, at y 300.
                panel_Heartbeat.setBounds(15, 300, 445, 90);

                //======== pl_BuzzerControl ========
                {
                    pl_BuzzerControl.setBorder(new TitledBorder("\u8702\u9e23\u5668\u63a7\u5236:"));
                    pl_BuzzerControl.setLayout(null);

                    //---- btn_SetBuzzerSwitch ----
                    btn_SetBuzzerSwitch.setText("\u8bbe\u7f6e");
                    btn_SetBuzzerSwitch.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetBuzzerSwitchActionPerformed(e);
                        }
                    });
                    pl_BuzzerControl.add(btn_SetBuzzerSwitch);
                    btn_SetBuzzerSwitch.setBounds(345, 20, 65, 25);

                    //---- cb_BuzzerSwitchControl ----
                    cb_BuzzerSwitchControl.setFont(cb_BuzzerSwitchControl.getFont().deriveFont(cb_BuzzerSwitchControl.getFont().getSize() - 1f));
                    pl_BuzzerControl.add(cb_BuzzerSwitchControl);
                    cb_BuzzerSwitchControl.setBounds(80, 25, 70, 25);

                    //---- lbl_ON_Off2 ----
                    lbl_ON_Off2.setText("\u5f00\u5173:");
                    pl_BuzzerControl.add(lbl_ON_Off2);
                    lbl_ON_Off2.setBounds(15, 25, 75, 22);

                    //---- lbl_Type ----
                    lbl_Type.setText("\u7c7b\u578b:");
                    pl_BuzzerControl.add(lbl_Type);
                    lbl_Type.setBounds(175, 25, 75, 22);

                    //---- cb_BuzzerType ----
                    cb_BuzzerType.setFont(cb_BuzzerType.getFont().deriveFont(cb_BuzzerType.getFont().getSize() - 1f));
                    pl_BuzzerControl.add(cb_BuzzerType);
                    cb_BuzzerType.setBounds(235, 25, 100, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < pl_BuzzerControl.getComponentCount(); i++) {
                            Rectangle bounds = pl_BuzzerControl.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = pl_BuzzerControl.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        pl_BuzzerControl.setMinimumSize(preferredSize);
                        pl_BuzzerControl.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(pl_BuzzerControl);
                pl_BuzzerControl.setBounds(475, 365, 445, 60);

                //======== plBuzzerSwitch ========
                {
                    plBuzzerSwitch.setBorder(new TitledBorder("\u8702\u9e23\u5668\u5f00\u5173:"));
                    plBuzzerSwitch.setLayout(null);

                    //---- btn_BuzzerSet ----
                    btn_BuzzerSet.setText("\u8bbe\u7f6e");
                    btn_BuzzerSet.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_BuzzerSetActionPerformed(e);
                        }
                    });
                    plBuzzerSwitch.add(btn_BuzzerSet);
                    btn_BuzzerSet.setBounds(300, 20, 68, 25);

                    //---- lbl_ON_Off ----
                    lbl_ON_Off.setText("\u5f00\u5173:");
                    plBuzzerSwitch.add(lbl_ON_Off);
                    lbl_ON_Off.setBounds(25, 25, 75, 22);

                    //---- cb_BuzzerSwitch ----
                    cb_BuzzerSwitch.setFont(cb_BuzzerSwitch.getFont().deriveFont(cb_BuzzerSwitch.getFont().getSize() - 1f));
                    plBuzzerSwitch.add(cb_BuzzerSwitch);
                    cb_BuzzerSwitch.setBounds(110, 25, 85, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < plBuzzerSwitch.getComponentCount(); i++) {
                            Rectangle bounds = plBuzzerSwitch.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = plBuzzerSwitch.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        plBuzzerSwitch.setMinimumSize(preferredSize);
                        plBuzzerSwitch.setPreferredSize(preferredSize);
                    }
                }
                panel8.add(plBuzzerSwitch);
                plBuzzerSwitch.setBounds(15, 390, 445, 60);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel8.getComponentCount(); i++) {
                        Rectangle bounds = panel8.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel8.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel8.setMinimumSize(preferredSize);
                    panel8.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u8bfb\u5199\u5668\u914d\u7f6e", panel8);

            //======== panel_2 ========
            {
                panel_2.setLayout(null);

                //======== panel_19 ========
                {
                    panel_19.setBorder(new TitledBorder("GPI\u8bbe\u7f6e:"));
                    panel_19.setLayout(null);

                    //---- btnGet_4 ----
                    btnGet_4.setText("\u83b7\u53d6");
                    btnGet_4.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnGet_4ActionPerformed(e);
                        }
                    });
                    panel_19.add(btnGet_4);
                    btnGet_4.setBounds(270, 160, 68, 25);

                    //---- btnSwt ----
                    btnSwt.setText("\u8bbe\u7f6e");
                    btnSwt.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSwtActionPerformed(e);
                        }
                    });
                    panel_19.add(btnSwt);
                    btnSwt.setBounds(355, 160, 68, 25);

                    //---- lblPort ----
                    lblPort.setText("\u7aef\u53e3:");
                    panel_19.add(lblPort);
                    lblPort.setBounds(25, 25, 70, 22);

                    //---- lblTimedelay ----
                    lblTimedelay.setText("\u5ef6\u65f6:");
                    panel_19.add(lblTimedelay);
                    // The delay label, gs5 and lblms_2 share the row at y 165. gs4ItemStateChanged
                    // shows them only for Delay.
                    lblTimedelay.setBounds(25, 165, 80, 22);

                    //---- gs5 ----
                    gs5.setFont(gs5.getFont().deriveFont(gs5.getFont().getSize() - 1f));
                    panel_19.add(gs5);
                    gs5.setBounds(80, 165, 95, 20);

                    //---- lblms_2 ----
                    lblms_2.setText("x10ms");
                    panel_19.add(lblms_2);
                    lblms_2.setBounds(185, 165, 65, 22);

                    //---- gs1 ----
                    gs1.setFont(gs1.getFont().deriveFont(gs1.getFont().getSize() - 1f));
                    // The model is set before the item listener is added, so filling gs1 fires no
                    // reader load.
                    gs1.setModel(new DefaultComboBoxModel<>(new String[] {
                        "GPI1",
                        "GPI2",
                        "GPI3",
                        "GPI4"
                    }));
                    // Later selection changes on gs1 reload the GPI settings for the newly chosen
                    // port.
                    gs1.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            gs1ItemStateChanged(e);
                        }
                    });
                    panel_19.add(gs1);
                    gs1.setBounds(105, 25, 70, 25);

                    //---- gs2 ----
                    gs2.setFont(gs2.getFont().deriveFont(gs2.getFont().getSize() - 1f));
                    panel_19.add(gs2);
                    gs2.setBounds(340, 25, 75, 25);

                    //---- lblTriggerstart ----
                    lblTriggerstart.setText("\u89e6\u53d1\u6761\u4ef6:");
                    panel_19.add(lblTriggerstart);
                    lblTriggerstart.setBounds(235, 25, 100, 22);

                    //---- lblTriggerstart_1 ----
                    lblTriggerstart_1.setText("\u89e6\u53d1\u6267\u884c\u6307\u4ee4:");
                    panel_19.add(lblTriggerstart_1);
                    lblTriggerstart_1.setBounds(25, 55, 95, 22);

                    //======== scrollPane1 ========
                    {
                        // gs3 scrolls inside a 395 × 45 area for long trigger commands.
                        scrollPane1.setViewportView(gs3);
                    }
                    panel_19.add(scrollPane1);
                    scrollPane1.setBounds(25, 75, 395, 45);

                    //---- gs4 ----
                    gs4.setFont(gs4.getFont().deriveFont(gs4.getFont().getSize() - 1f));
                    // gs4 has no items yet when this listener is attached, so the constructor's
                    // addItem calls fire it.
                    gs4.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            gs4ItemStateChanged(e);
                        }
                    });
                    panel_19.add(gs4);
                    gs4.setBounds(155, 130, 70, 25);

                    //---- lblTriggerStop ----
                    lblTriggerStop.setText("\u89e6\u53d1\u505c\u6b62\u6761\u4ef6:");
                    panel_19.add(lblTriggerStop);
                    lblTriggerStop.setBounds(25, 130, 130, 22);

                    //---- lblUpload ----
                    lblUpload.setText("\u89e6\u53d1\u6761\u4ef6:");
                    panel_19.add(lblUpload);
                    // Placeholder caption; the constructor replaces it with the Upload text.
                    lblUpload.setBounds(265, 130, 75, 22);

                    //---- gs6 ----
                    gs6.setFont(gs6.getFont().deriveFont(gs6.getFont().getSize() - 1f));
                    panel_19.add(gs6);
                    gs6.setBounds(345, 130, 75, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_19.getComponentCount(); i++) {
                            Rectangle bounds = panel_19.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_19.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_19.setMinimumSize(preferredSize);
                        panel_19.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_19);
                panel_19.setBounds(15, 15, 445, 200);

                //======== panel_21 ========
                {
                    panel_21.setBorder(new TitledBorder("GPO\u8bbe\u7f6e:"));
                    panel_21.setLayout(null);

                    //---- button_16 ----
                    button_16.setText("\u8bbe\u7f6e");
                    button_16.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_16ActionPerformed(e);
                        }
                    });
                    panel_21.add(button_16);
                    button_16.setBounds(315, 105, 68, 25);

                    //---- cm1 ----
                    cm1.setFont(cm1.getFont().deriveFont(cm1.getFont().getSize() - 1f));
                    panel_21.add(cm1);
                    cm1.setBounds(105, 30, 75, 25);

                    //---- ch1 ----
                    ch1.setText("1");
                    ch1.setFont(ch1.getFont().deriveFont(ch1.getFont().getSize() - 2f));
                    panel_21.add(ch1);
                    // GPO rows pair a box with a level combo: 1 top-left, 2 top-right, 3
                    // bottom-left, 4 bottom-right.
                    ch1.setBounds(50, 30, 52, 20);

                    //---- cm4 ----
                    cm4.setFont(cm4.getFont().deriveFont(cm4.getFont().getSize() - 1f));
                    panel_21.add(cm4);
                    cm4.setBounds(305, 70, 75, 25);

                    //---- ch4 ----
                    ch4.setText("4");
                    ch4.setFont(ch4.getFont().deriveFont(ch4.getFont().getSize() - 2f));
                    panel_21.add(ch4);
                    ch4.setBounds(250, 70, 52, 20);

                    //---- cm3 ----
                    cm3.setFont(cm3.getFont().deriveFont(cm3.getFont().getSize() - 1f));
                    panel_21.add(cm3);
                    cm3.setBounds(105, 65, 75, 25);

                    //---- ch3 ----
                    ch3.setText("3");
                    ch3.setFont(ch3.getFont().deriveFont(ch3.getFont().getSize() - 2f));
                    panel_21.add(ch3);
                    ch3.setBounds(50, 65, 52, 20);

                    //---- cm2 ----
                    cm2.setFont(cm2.getFont().deriveFont(cm2.getFont().getSize() - 1f));
                    panel_21.add(cm2);
                    cm2.setBounds(305, 30, 75, 25);

                    //---- ch2 ----
                    ch2.setText("2");
                    ch2.setFont(ch2.getFont().deriveFont(ch2.getFont().getSize() - 2f));
                    panel_21.add(ch2);
                    ch2.setBounds(250, 30, 52, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_21.getComponentCount(); i++) {
                            Rectangle bounds = panel_21.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_21.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_21.setMinimumSize(preferredSize);
                        panel_21.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_21);
                panel_21.setBounds(470, 15, 445, 145);

                //======== panel_22 ========
                {
                    panel_22.setBorder(new TitledBorder("\u97e6\u6839\u8bbe\u7f6e:"));
                    panel_22.setLayout(null);

                    //---- button_17 ----
                    button_17.setText("\u83b7\u53d6");
                    button_17.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_17ActionPerformed(e);
                        }
                    });
                    panel_22.add(button_17);
                    button_17.setBounds(275, 135, 68, 25);

                    //---- btnSet_12 ----
                    btnSet_12.setText("\u8bbe\u7f6e");
                    btnSet_12.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnSet_12ActionPerformed(e);
                        }
                    });
                    panel_22.add(btnSet_12);
                    btnSet_12.setBounds(360, 135, 68, 25);

                    //---- ws1 ----
                    ws1.setFont(ws1.getFont().deriveFont(ws1.getFont().getSize() - 1f));
                    panel_22.add(ws1);
                    ws1.setBounds(90, 35, 75, 25);

                    //---- ws2 ----
                    ws2.setFont(ws2.getFont().deriveFont(ws2.getFont().getSize() - 1f));
                    panel_22.add(ws2);
                    ws2.setBounds(290, 30, 75, 25);

                    //---- ws3 ----
                    ws3.setFont(ws3.getFont().deriveFont(ws3.getFont().getSize() - 1f));
                    panel_22.add(ws3);
                    ws3.setBounds(90, 75, 270, 25);

                    //---- lblOnoff ----
                    lblOnoff.setText("\u5f00\u5173:");
                    panel_22.add(lblOnoff);
                    lblOnoff.setBounds(20, 35, 80, 22);

                    //---- lblDetails ----
                    lblDetails.setText("\u8be6\u7ec6:");
                    panel_22.add(lblDetails);
                    lblDetails.setBounds(20, 75, 80, 22);

                    //---- lblFormat ----
                    lblFormat.setText("\u683c\u5f0f:");
                    panel_22.add(lblFormat);
                    lblFormat.setBounds(210, 35, 75, 22);

                    //---- cb_StartDataAddress ----
                    cb_StartDataAddress.setText("\u6570\u636e\u8f93\u51fa\u8d77\u59cb\u5730\u5740");
                    panel_22.add(cb_StartDataAddress);
                    // This box and txt_0001_0D_03 share the row at y 110 under the Wiegand details
                    // combo.
                    cb_StartDataAddress.setBounds(5, 110, 170, cb_StartDataAddress.getPreferredSize().height);
                    // txt_0001_0D_03 keeps the default font, unlike the other fields in this
                    // panel.
                    panel_22.add(txt_0001_0D_03);
                    txt_0001_0D_03.setBounds(180, 110, 50, 20);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_22.getComponentCount(); i++) {
                            Rectangle bounds = panel_22.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_22.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_22.setMinimumSize(preferredSize);
                        panel_22.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_22);
                panel_22.setBounds(470, 160, 445, 180);

                //======== panel_20 ========
                {
                    panel_20.setBorder(new TitledBorder("GPI\u72b6\u6001:"));
                    panel_20.setLayout(null);

                    //---- button_11 ----
                    button_11.setText("\u83b7\u53d6");
                    button_11.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            button_11ActionPerformed(e);
                        }
                    });
                    panel_20.add(button_11);
                    button_11.setBounds(350, 55, 68, 25);

                    //---- label29 ----
                    label29.setText("1");
                    panel_20.add(label29);
                    label29.setBounds(100, 30, 40, 22);

                    //---- label30 ----
                    label30.setText("2");
                    panel_20.add(label30);
                    label30.setBounds(165, 30, 40, 22);

                    //---- label31 ----
                    label31.setText("3");
                    panel_20.add(label31);
                    label31.setBounds(230, 30, 40, 22);

                    //---- label32 ----
                    label32.setText("4");
                    panel_20.add(label32);
                    label32.setBounds(290, 30, 40, 22);

                    //---- lblLevel ----
                    lblLevel.setText("\u7535\u5e73:");
                    panel_20.add(lblLevel);
                    lblLevel.setBounds(15, 65, 75, 22);

                    //---- b1 ----
                    b1.setBackground(new Color(204, 204, 204));
                    // Light gray until the constructor turns it blue. The GPI state loaders then
                    // set gray or red.
                    panel_20.add(b1);
                    b1.setBounds(90, 60, 30, 30);

                    //---- b2 ----
                    b2.setBackground(new Color(204, 204, 204));
                    panel_20.add(b2);
                    b2.setBounds(155, 60, 30, 30);

                    //---- b3 ----
                    b3.setBackground(new Color(204, 204, 204));
                    panel_20.add(b3);
                    b3.setBounds(220, 60, 30, 30);

                    //---- b4 ----
                    b4.setBackground(new Color(204, 204, 204));
                    panel_20.add(b4);
                    b4.setBounds(280, 60, 30, 30);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < panel_20.getComponentCount(); i++) {
                            Rectangle bounds = panel_20.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel_20.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel_20.setMinimumSize(preferredSize);
                        panel_20.setPreferredSize(preferredSize);
                    }
                }
                panel_2.add(panel_20);
                panel_20.setBounds(15, 215, 445, 120);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel_2.getComponentCount(); i++) {
                        Rectangle bounds = panel_2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel_2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel_2.setMinimumSize(preferredSize);
                    panel_2.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("GPI/O\u97e6\u6839", panel_2);

            //======== panel23 ========
            {
                panel23.setLayout(null);

                //---- btnNewButton_1 ----
                btnNewButton_1.setText("\u6062\u590d\u51fa\u5382\u8bbe\u7f6e");
                // The factory restore button's font is enlarged by 11 points so it fills its 330 ×
                // 110 area.
                btnNewButton_1.setFont(btnNewButton_1.getFont().deriveFont(btnNewButton_1.getFont().getSize() + 11f));
                btnNewButton_1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnNewButton_1ActionPerformed(e);
                    }
                });
                panel23.add(btnNewButton_1);
                // The only child of the restore page.
                btnNewButton_1.setBounds(300, 45, 330, 110);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel23.getComponentCount(); i++) {
                        Rectangle bounds = panel23.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel23.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel23.setMinimumSize(preferredSize);
                    panel23.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u6062\u590d\u51fa\u5382\u8bbe\u7f6e", panel23);

            //======== panel1 ========
            {
                panel1.setLayout(null);

                //======== plOutPut ========
                {
                    plOutPut.setBorder(new TitledBorder("\u8f93\u51fa\u683c\u5f0f\u914d\u7f6e:"));
                    plOutPut.setLayout(null);

                    //---- btn_GetDataOutPutFormat ----
                    btn_GetDataOutPutFormat.setText("\u83b7\u53d6");
                    btn_GetDataOutPutFormat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_GetDataOutPutFormatActionPerformed(e);
                        }
                    });
                    plOutPut.add(btn_GetDataOutPutFormat);
                    btn_GetDataOutPutFormat.setBounds(460, 225, 68, 25);

                    //---- btn_SetDataOutPutFormat ----
                    btn_SetDataOutPutFormat.setText("\u8bbe\u7f6e");
                    btn_SetDataOutPutFormat.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btn_SetDataOutPutFormatActionPerformed(e);
                        }
                    });
                    plOutPut.add(btn_SetDataOutPutFormat);
                    btn_SetDataOutPutFormat.setBounds(545, 225, 68, 25);

                    //---- txt_DataOutPutFormat04 ----
                    txt_DataOutPutFormat04.setFont(txt_DataOutPutFormat04.getFont().deriveFont(txt_DataOutPutFormat04.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat04);
                    txt_DataOutPutFormat04.setBounds(405, 40, 95, 20);

                    //---- lblDataStart ----
                    lblDataStart.setText("\u6570\u636e\u5e27\u5934:");
                    plOutPut.add(lblDataStart);
                    lblDataStart.setBounds(295, 40, 90, 22);

                    //---- txt_DataOutPutFormat05 ----
                    txt_DataOutPutFormat05.setFont(txt_DataOutPutFormat05.getFont().deriveFont(txt_DataOutPutFormat05.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat05);
                    txt_DataOutPutFormat05.setBounds(405, 80, 95, 20);

                    //---- lblSTXLenght ----
                    lblSTXLenght.setText("\u5e27\u5934\u957f\u5ea6:");
                    plOutPut.add(lblSTXLenght);
                    lblSTXLenght.setBounds(315, 80, 80, 22);

                    //---- txt_DataOutPutFormat06 ----
                    txt_DataOutPutFormat06.setFont(txt_DataOutPutFormat06.getFont().deriveFont(txt_DataOutPutFormat06.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat06);
                    txt_DataOutPutFormat06.setBounds(405, 125, 95, 20);

                    //---- lblEndofText ----
                    lblEndofText.setText("\u6570\u636e\u5e27\u5c3e:");
                    plOutPut.add(lblEndofText);
                    lblEndofText.setBounds(295, 125, 85, 22);

                    //---- lblETXLenght ----
                    lblETXLenght.setText("\u5e27\u5c3e\u957f\u5ea6:");
                    plOutPut.add(lblETXLenght);
                    lblETXLenght.setBounds(315, 170, 65, 22);

                    //---- txt_DataOutPutFormat07 ----
                    txt_DataOutPutFormat07.setFont(txt_DataOutPutFormat07.getFont().deriveFont(txt_DataOutPutFormat07.getFont().getSize() - 1f));
                    plOutPut.add(txt_DataOutPutFormat07);
                    txt_DataOutPutFormat07.setBounds(405, 170, 95, 20);

                    //---- lblOpen001 ----
                    lblOpen001.setText("\u6570\u636e\u5e27\u5934:");
                    plOutPut.add(lblOpen001);
                    lblOpen001.setBounds(45, 50, 70, 22);

                    //---- lblDataFormat ----
                    lblDataFormat.setText("\u5e27\u5934\u957f\u5ea6:");
                    plOutPut.add(lblDataFormat);
                    lblDataFormat.setBounds(45, 100, 80, 22);

                    //---- lblDataType ----
                    lblDataType.setText("\u6570\u636e\u5e27\u5c3e:");
                    plOutPut.add(lblDataType);
                    lblDataType.setBounds(45, 150, 65, 22);

                    //---- cb_DataOutPutFormat01 ----
                    cb_DataOutPutFormat01.setFont(cb_DataOutPutFormat01.getFont().deriveFont(cb_DataOutPutFormat01.getFont().getSize() - 1f));
                    plOutPut.add(cb_DataOutPutFormat01);
                    cb_DataOutPutFormat01.setBounds(135, 50, 75, 25);

                    //---- cb_DataOutPutFormat02 ----
                    cb_DataOutPutFormat02.setFont(cb_DataOutPutFormat02.getFont().deriveFont(cb_DataOutPutFormat02.getFont().getSize() - 1f));
                    // HEX at 0 and ASCII at 1. The index is sent and selected from part 1 of the
                    // format reply.
                    cb_DataOutPutFormat02.setModel(new DefaultComboBoxModel<>(new String[] {
                        "HEX",
                        "ASCII"
                    }));
                    plOutPut.add(cb_DataOutPutFormat02);
                    cb_DataOutPutFormat02.setBounds(135, 95, 75, 25);

                    //---- cb_DataOutPutFormat03 ----
                    cb_DataOutPutFormat03.setFont(cb_DataOutPutFormat03.getFont().deriveFont(cb_DataOutPutFormat03.getFont().getSize() - 1f));
                    // EPC at 0 and TID at 1. The index is sent and selected from part 2 of the
                    // format reply.
                    cb_DataOutPutFormat03.setModel(new DefaultComboBoxModel<>(new String[] {
                        "EPC",
                        "TID"
                    }));
                    plOutPut.add(cb_DataOutPutFormat03);
                    cb_DataOutPutFormat03.setBounds(135, 150, 75, 25);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for(int i = 0; i < plOutPut.getComponentCount(); i++) {
                            Rectangle bounds = plOutPut.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = plOutPut.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        plOutPut.setMinimumSize(preferredSize);
                        plOutPut.setPreferredSize(preferredSize);
                    }
                }
                panel1.add(plOutPut);
                // The output-format panel is placed at x 105 with a fixed 655 × 280 size on its
                // page.
                plOutPut.setBounds(105, 75, 655, 280);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel1.getComponentCount(); i++) {
                        Rectangle bounds = panel1.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel1.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel1.setMinimumSize(preferredSize);
                    panel1.setPreferredSize(preferredSize);
                }
            }
            tabbedPane.addTab("\u8f93\u51fa\u683c\u5f0f", panel1);
        }
        contentPane.add(tabbedPane);
        // Negative x moves the tab pane 10 pixels left inside the content pane, which the
        // preferred-size block below uses as its right edge: -10 + 935 = 925.
        tabbedPane.setBounds(-10, 10, 935, 495);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the dialog to the content pane's preferred size just computed, 925 × 505 plus
        // insets, from the tab pane's right and bottom edges.
        pack();
        // A JDialog built with no arguments has a hidden shared owner frame, and when the owner is
        // not showing the window is centred on the screen.
        setLocationRelativeTo(getOwner());

        // server and client radio buttons are mutually exclusive
        ButtonGroup bg = new ButtonGroup();
        bg.add(scr1);
        bg.add(scr2);
    }
}
