/*
 * A Swing main window for one RFID reader: it connects over serial, TCP, 485 or USB, starts and
 * stops tag reads, and lists each tag in a table with per-antenna counts. Connection dialogs get
 * this form as their IAsynchronousMessage, and its callbacks PortConnecting, OutPutTags and
 * PortClosing set the static ConnID, fill the table and clear ConnID again. The reader calls made
 * here pass ConnID. Read buttons stop any running read, clear the table, build a parameter string
 * from the antenna boxes, read mode and tag type through GetReadTagParam, and start a thread that
 * refreshes the counters about once a second. CheckEnableButton sets which controls are enabled
 * from the connection and read state and, while connected, asks the reader for its antenna count.
 * The language comes from a properties file read at construction; changing it rewrites that file
 * and exits.
 */
package SyleRia;

import SyleRia.Connect.SerialConnectReader;
import SyleRia.Connect.TCP_Server;
import SyleRia.Connect.TcpConnectReader;
import SyleRia.Connect.UsbConnectReader;
import SyleRia.Connect._485ConnectReader;
import SyleRia.Menu.FunctionWriteEpc;
import SyleRia.Menu.FunctionWriteUserdata;
import SyleRia.Menu.FunctionWriteUserdata_GB;
import SyleRia.Menu.ReaderTag_Param;
import SyleRia.Menu.SearchDevice;
import SyleRia.Menu.SendCommand;
import SyleRia.Menu.SoftUpdate;
import SyleRia.Menu.TableShowOption;
import SyleRia.Menu.Tag_Option;
import SyleRia.Menu.Tag_Option6B;
import SyleRia.Menu.Tag_OptionGB;
import SyleRia.Setting.SettingReader_Option;

import com.melvanix.Enumeration.eAntennaNo;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Param_Option;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class SingleMainForm extends JFrame implements IAsynchronousMessage {

	// 国际化
	public static Locale locale = Locale.getDefault();
	/**
	 * Loaded for the default locale when the class loads. getLanguage replaces it and locale from
	 * the language file at the start of the constructor, so the rb.getString calls that build the
	 * window use the chosen language.
	 */
	public static ResourceBundle rb = ResourceBundle.getBundle("Language", locale);
	// 读取语言配置时加锁
	public Object languageLock = new Object();

	/**
	 * Alias for this form. Inside anonymous Runnable classes such as the one in
	 * TCPPortConnectting, this names the Runnable, so the alias is what gets passed to dialogs and
	 * to CreateTcpConn as the message callback.
	 */
	IAsynchronousMessage contextForm = this;

	// read or write card status
	Param_Option Param_Set = new Param_Option();
	/**
	 * Model of tb_TagList, taken in the constructor after initComponents. OutPutTags and ClearList
	 * read and write rows through it, and OutPutTags returns early while it is null.
	 */
	private DefaultTableModel tableModel; // tag data table model

	// To have a receiving method
	public static String ConnID = ""; // Connect ID
	boolean showDebug = false;

	private Map<String, Tag_Model> tagReportMap = new HashMap<String, Tag_Model>(); // to
																					// record
																					// data
																					// form
																					// label
																					// reports
	public int ANTCount = 0; // number of ants
	/**
	 * One flag per table column in model order: 34 entries, Type through ReadTime.
	 * RenewShowTableColumn shows the columns whose flag is true and collapses the rest to zero
	 * width. The defaults show Type, EPC, TID, UserData, ReserveData, TotalCount, ANT1 to ANT4 and
	 * RSSI. TableShowColumnFlag below starts true, so the first focus gain applies these defaults.
	 */
	public static Boolean[] TableShowColumnIndex = { true, true, true, true, true, true, true, true, true, true, false,
			false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
			false, false, false, false, true, false, false, false }; // List and
																		// column
																		// display
																		// index
	public static boolean TableShowColumnFlag = true;
	public Boolean IsMultiConnect = false;

	/**
	 * True only while a continuous loop read runs. tsb_Read_Enable sets it; the stop and close
	 * paths clear it. CheckEnableButton uses it to lock reading, writing and the setting menus.
	 */
	private Boolean IsStartRead = false; // Is continuous reading
	/**
	 * Keyed by "EPC|TID". The value put is always tb_TagList, so only the keys matter: their count
	 * is the distinct-tag total that FlushState shows. The map is also the lock shared by
	 * OutPutTags and ClearList. RenewRowIndex below maps the same keys to table row indices, and
	 * renewRowIndex is the next index to hand out.
	 */
	private HashMap<String, JTable> dic_Rows = new HashMap<String, JTable>(); // Main
																				// rows
																				// collection
																				// of
																				// label
																				// reports
	private HashMap<String, Integer> RenewRowIndex = new HashMap<String, Integer>(); // Main
																						// row
																						// collection
																						// of
																						// labels
																						// reported
																						// to
																						// obtain
																						// the
																						// index
																						// value
																						// of
																						// the
																						// row
																						// to
																						// be
																						// refreshed
	private int renewRowIndex = 0; // Row index given to the next new tag
	/**
	 * Keeps the StartFlush refresh thread looping. The thread sets it true when it starts and
	 * leaves its loop once a stop handler sets it false. While it is true, StartFlush returns at
	 * once, so a repeated read start does not add a second loop.
	 */
	private Boolean IsFlush = false;
	public RFID_Option RFID_Option_2 = new RFID_Option(); // read-write card

														// static
														// method

	// reading
	long TJ_LastTagcount = 0;
	/**
	 * Set at each read start. FlushState measures elapsed time from it, so it has to be set before
	 * StartFlush runs.
	 */
	Date TJ_Run_Start; // Statistics start time
	private Boolean IsReadEPC = false; // Whether EPC reads
	/**
	 * Counts the reports OutPutTags accepts, repeats of known tags included. It is shown in the
	 * read-count label and reset at each read start and on stop.
	 */
	private int ReadCount = 0; // Number of reads
	private boolean IsDebug = false;

	// Read-write card public parameters
	public static boolean isGlobalRead = false;
	/**
	 * Extra read parameters for the 6C, 6B and GB reads that readGlobal starts. GetReadTagParam
	 * appends them after the antenna and mode fields.
	 */
	public static String readVarParam_6C = "";
	public static String readVarParam_6B = "";
	public static String readVarParam_GB = "";
	public static String customRead_6C = "";
	public static String customRead_6B = "";
	public static String customRead_GB = "";
	public static String TcpConnParam = "";

	// Antenna control
	public static int selectAntNum = 0;
	/**
	 * Power range of the reader. These defaults stand until InitReaderProerty parses the first two
	 * fields of the reader property string.
	 */
	private String minDB = "0";
	private String maxDB = "36";
	/**
	 * Antenna count reported by the reader, zero until InitReaderProerty parses it. Above 8, it
	 * makes GetReadTagParam add the ANT9 to ANT24 field. It also bounds which ANT checkboxes
	 * enableAntCheckBoxes leaves enabled, and it is passed to the advanced settings dialog.
	 */
	public static int antCount = 0; // Number of ANTs supported by the reader
	private ArrayList<String> bandList = new ArrayList<String>();
	private ArrayList<String> RFIDProtocolList = new ArrayList<String>();

	/**
	 * getLanguage has to run before initComponents and the text setup below, because every
	 * rb.getString call here reads the bundle it loads.
	 */
	public SingleMainForm() {
		// Show Language
		getLanguage();
		initComponents();
		// The model built in initComponents starts with one all-null placeholder row. Removing it
		// puts the first tag at row 0, matching the index 0 that OutPutTags stores for it in
		// RenewRowIndex.
		tableModel = (DefaultTableModel) tb_TagList.getModel();
		this.tableModel.removeRow(0);
		// The debug log area starts hidden. meuItem_DeBugActionPerformed toggles it and resizes
		// the window.
		this.tb_DebugMsg.setVisible(false);
		this.scrollPane1.setVisible(false);
		// Modify the interface text content through language settings
		this.btn_CloseConn.setToolTipText(rb.getString("Close_Connect"));
		this.btn_WiteEPC.setToolTipText(rb.getString("Write_EPC"));
		this.btn_WriteUserData.setToolTipText(rb.getString("Write_UserData"));
		this.btn_WriteGlobal.setToolTipText(rb.getString("Custom_Write(advance)"));
		this.btn_SelectColumn.setToolTipText(rb.getString("Select_Coloum"));
		this.btn_ClearList.setToolTipText(rb.getString("Clear_List"));
		this.btn_Restart.setToolTipText(rb.getString("Restart_Reader"));
		this.btn_Stop.setToolTipText(rb.getString("Stop"));
		this.btn_Read_Global.setToolTipText(rb.getString("Custom_Read(advance)"));
		this.btn_GetTID.setToolTipText(rb.getString("Read_TID"));
		this.btn_GetEPC.setToolTipText(rb.getString("Read_EPC"));
		this.meu_Connect.setText(rb.getString("Connect"));
		this.meuItem_Exit.setText(rb.getString("Exit"));
		this.meuItem_SerialConn.setText(rb.getString("Serial_Connect"));
		this.meuItem_SearchDevice.setText(rb.getString("Search_Device"));
		this.meuItem_DeBug.setText(rb.getString("OpenDebug"));
		this.meuItem_TCPServer.setText(rb.getString("TCP_Server"));
		this.meu_Setting.setText(rb.getString("Parameter_Setting"));
		this.meuItem_Global.setText(rb.getString("Advanced"));
		this.meuItem_ClearCatch.setText(rb.getString("Clear_Cache"));
		this.meuItemGetCatch.setText(rb.getString("Get_Cache"));
		this.meu_Tool.setText(rb.getString("Tools"));
		this.rdbtnSingle.setText(rb.getString("Single"));
		this.rdbtnWhile.setText(rb.getString("Inventory"));
		this.meuItem_APPSoftUpdate.setText(rb.getString("Application_Update"));
		this.meuItem_BasebandSoftUpdate.setText(rb.getString("Baseband_Update"));
		this.meuItem_SendCommand.setText(rb.getString("Custom_Send"));
		this.meu_ReaderInfo.setText(rb.getString("ReaderInfo"));
		this.meuItem_APPInfo.setText(rb.getString("ReaderInfo"));
		this.meuItem_BasebandInfo.setText(rb.getString("Baseband_Info"));
		this.meuItem_SN.setText(rb.getString("SN"));
		this.meuItem_ReaderBattery.setText(rb.getString("meuItem_ReaderBattery"));
		this.meu_Language.setText(rb.getString("Language"));
		this.setTitle(rb.getString("MainTitle"));
		this.label1.setText(rb.getString("ReadAllCount"));
		this.label2.setText(rb.getString("ReadCount01"));
		this.label3.setText(rb.getString("Speed(T/S)"));
		this.label4.setText(rb.getString("Time"));
		this.lb_NowConn.setText(rb.getString("NowConnect"));
		this.btn_Unall.setText(rb.getString("Unselect_All"));
		this.btn_all.setText(rb.getString("Select_All"));
		// The titled borders are rebuilt from the bundle, replacing the titles set in
		// initComponents.
		this.pl_ReaderControl.setBorder(BorderFactory.createTitledBorder(rb.getString("Control") + ":"));
		this.panel3.setBorder(BorderFactory.createTitledBorder(rb.getString("Read_Type") + ":"));
		this.panel4.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_Type") + ":"));
		this.panel2.setBorder(BorderFactory.createTitledBorder(rb.getString("Read_Time") + ":"));
		// Language setting
		this.meu_Language.setVisible(false);
		// WiFi and whitelist items are hidden
		this.menuItem46.setVisible(false);
		// Besides the language menu, these two tool items are hidden. initComponents also disables
		// them and gives them no action listener.
		this.menuItem47.setVisible(false);
	}

	/**** Interface events ******/
	/**
	 * Stop reading event
	 */
	private void btn_StopAncestorAdded(AncestorEvent e) {
		// Resets the same counters and flags as btn_StopActionPerformed and stops the reader, but
		// leaves the buttons as they are. Any exception from StopReader is ignored.
		renewRowIndex = 0;
		ReadCount = 0;
		IsStartRead = false;
		IsFlush = false;
		try {
			RFID_Option.StopReader(ConnID);
		} catch (Exception e1) {
		}
	}

	/**
	 * Serial port connection
	 */
	private void meuItem_SerialConnActionPerformed(ActionEvent e) {
		// Close a connection
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			// An open connection is dropped before a new one is chosen: all connections close,
			// every control except the Connect menu is disabled, and ConnID is null until a
			// callback supplies the new ID.
			RFIDReader.CloseAllConnect();
			CheckEnableButton1();
			ConnID = null;
			this.lb_ConnStr.setText("---");
		}

		// The dialog receives this form as its message sink, so the connection it opens reports
		// back through PortConnecting and the tag callbacks here.
		JDialog ttt = new SerialConnectReader(contextForm);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Disconnect
	 */
	private void btn_CloseConnActionPerformed(ActionEvent e) {
		// Close a connection
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			// A continuous read is stopped before the link closes. An exception from StopReader is
			// printed, and the close still goes ahead.
			try {
				if (IsStartRead) {
					RFID_Option.StopReader(ConnID);
					IsStartRead = false;
				}
			} catch (Exception ex) {
				System.out.print(ex.getMessage());
			}
			// Only the current connection is closed here, whereas the connect menu items close all
			// of them. Clearing ConnID and then calling CheckEnableButton disables everything that
			// needs a reader.
			RFIDReader.CloseConn(ConnID);
			ConnID = "";
			this.lb_ConnStr.setText("---");

			CheckEnableButton();
		}
	}

	/**
	 * Window open
	 */
	private void thisWindowOpened(WindowEvent e) {
		// Sets the first enabled state. With no connection yet, this turns off reading, writing
		// and the reader menus.
		CheckEnableButton();
	}

	/**
	 * Get focus
	 */
	private void thisWindowGainedFocus(WindowEvent e) {
		// Runs whenever the window regains focus, for example after a dialog closes. This lets the
		// label, column widths and buttons follow changes to the static ConnID and
		// TableShowColumnFlag.
		this.lb_ConnStr.setText(ConnID);
		if (TableShowColumnFlag) {
			// Column widths are reapplied only while the flag is set. Clearing the flag makes
			// later focus gains skip this work until something sets it again.
			RenewShowTableColumn();
			TableShowColumnFlag = false;
		}
		CheckEnableButton();
	}

	/**
	 * Exit
	 */
	private void meuItem_ExitActionPerformed(ActionEvent e) {
		System.exit(0);
	}

	/**
	 * TCP connection
	 */
	private void meuItem_TCPConnActionPerformed(ActionEvent e) {
		// Close a connection
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			RFIDReader.CloseAllConnect();
			CheckEnableButton1();
			ConnID = null;
			this.lb_ConnStr.setText("---");
		}
		// Same close-then-open flow as the serial item, with the static TcpConnParam string passed
		// to the TCP dialog as a second argument.
		JDialog ttt = new TcpConnectReader(contextForm, TcpConnParam);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * 485 connection
	 */
	private void meuItem_485ConnActionPerformed(ActionEvent e) {
		// Close a connection
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			RFIDReader.CloseAllConnect();
			CheckEnableButton1();
			ConnID = null;
			this.lb_ConnStr.setText("---");
		}

		// Same close-then-open flow as the serial item, opening the 485 dialog with this form as
		// callback.
		JDialog ttt = new _485ConnectReader(contextForm);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * USB connection
	 */
	private void meuItem_USBConnActionPerformed(ActionEvent e) {
		// Close a connection
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			RFIDReader.CloseAllConnect();
			CheckEnableButton1();
			ConnID = null;
			this.lb_ConnStr.setText("---");
		}
		// Same close-then-open flow as the serial item, opening the USB dialog with this form as
		// callback.
		JDialog ttt = new UsbConnectReader(contextForm);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Read EPC data
	 */
	private void btn_GetEPCActionPerformed(ActionEvent e) {
		// The start time and counters are reset before the read, so FlushState times and counts
		// this read alone. IsReadEPC marks an EPC read for OutPutTags.
		TJ_Run_Start = new Date();
		IsReadEPC = true;
		ReadCount = 0;
		String rt = "";
		try {
			// Each reading must stop previous
			RFID_Option.StopReader(ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// ClearList empties the table and the row maps so row indices restart at 0 for this read.
		// If no reader is connected, it shows an error dialog.
		ClearList();
		// The tag-type radio button picks the call: GetEPC for 6C, Get6B for 6B and GetGB for GB.
		// The EPC read passes an empty extra parameter, except for 6B, which passes "0".
		if (rb_6c.isSelected()) {
			try {
				rt = RFID_Option.GetEPC(ConnID, GetReadTagParam(""));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (rb_6b.isSelected()) {
			try {
				rt = RFID_Option.Get6B(ConnID, GetReadTagParam("0"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (rb_gb.isSelected()) {
			try {
				rt = RFID_Option.GetGB(ConnID, GetReadTagParam(""));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

		// A result starting with "0" means the reader accepted the command. Any other text is
		// shown as the error, and no refresh thread starts.
		if (!rt.startsWith("0")) {
			JOptionPane.showMessageDialog(null, rt, rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			try {
				// Starts the counter refresh and, in loop mode, marks the continuous read so that
				// the controls lock.
				tsb_Read_Enable();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * Shared tail of every read start. The counters go back to zero and the refresh thread starts,
	 * but only loop mode sets IsStartRead. A single read therefore leaves the buttons enabled,
	 * while the refresh thread keeps running until stop.
	 */
	private void tsb_Read_Enable() throws InterruptedException {

		count = 0;
		TJ_LastTagcount = 0;
		// Open the task refresh interface
		StartFlush();

		if (rdbtnWhile.isSelected()) {
			IsStartRead = true;
			CheckEnableButton();
		}
	}

	/**
	 * Open thread refresh interface
	 * 
	 * @throws InterruptedException
	 */
	public void StartFlush() throws InterruptedException {
		// Open the task refresh interface
		if (IsFlush) {
			return;
		}
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// Set inside the thread. When a stop handler clears it, the loop ends after the
				// current sleep.
				IsFlush = true;
				long flushCount = 0;
				while (IsFlush) {
					// The loop ticks every 500 ms but refreshes only on even ticks, so FlushState
					// runs about once a second and its count difference reads as tags per second.
					// For example, ticks 0, 2 and 4 refresh at 0, 1000 and 2000 ms.
					if (flushCount % 2 == 0) {
						FlushState();
					}
					flushCount += 1;
					try {
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		})).start();
	}

	/**
	 * Refresh reading status
	 */
	public void FlushState() {
		// Runs on the refresh thread started by StartFlush, about once a second, while tag
		// callbacks update the table.
		synchronized (tb_TagList) {
			long nowTagCount = count;
			// The tag total is the number of distinct EPC|TID keys, not the number of reads.
			label_Tag_Count.setText(String.valueOf(dic_Rows.size()));
			Date now = new Date();
			// elapsedMillis holds elapsed milliseconds. Dropping the last three digits gives whole
			// seconds, so 12345 ms shows "12".
			long elapsedMillis = now.getTime() - TJ_Run_Start.getTime();
			String time = String.valueOf(elapsedMillis);
			if (time.length() > 3) {
				time = time.substring(0, time.length() - 3);
			} else {
				time = time.substring(0, 1);
			}
			label_Time.setText(time);
			// Speed is the count added since the previous refresh. With 500 at the last refresh
			// and 620 now, the label shows 120, which at one refresh per second is tags per
			// second.
			long l_Speed = Math.abs(nowTagCount - TJ_LastTagcount);
			label_Speed.setText(String.valueOf(l_Speed));
			TJ_LastTagcount = count;
			label_ReadCount.setText(String.valueOf(ReadCount));
		}
	}

	/**
	 * TCP server
	 */
	private void meuItem_TCPServerActionPerformed(ActionEvent e) {
		// Opens the TCP server dialog without closing the current connection, unlike the other
		// connect items. PortConnecting adopts a connection directly whenever
		// RFIDReader.GetServerStartUp returns true.
		JDialog ttt = new TCP_Server(contextForm);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Stop reading event
	 */
	private void btn_StopActionPerformed(ActionEvent e) {
		// Clears the counters and both run flags, so the refresh thread ends after its next sleep.
		// It then stops the reader and refreshes the buttons. An exception from the stop call is
		// swallowed, and the buttons are then left as they were.
		renewRowIndex = 0;
		ReadCount = 0;
		IsStartRead = false;
		IsFlush = false;
		try {
			RFID_Option.StopReader(ConnID);
			CheckEnableButton();

		} catch (Exception e1) {
		}
	}

	/**
	 * Read TID data
	 */
	private void btn_GetTIDActionPerformed(ActionEvent e) {
		// Same flow as the EPC read, except that IsReadEPC is false. The 6C and GB reads pass
		// "2,0006" as the extra parameter, which GetReadTagParam appends after the antenna and
		// mode fields; 6B passes "0", as for EPC.
		TJ_Run_Start = new Date();
		IsReadEPC = false;
		ReadCount = 0;
		String rt = "";
		try {
			// Each reading must stop previous
			RFID_Option.StopReader(ConnID);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		ClearList();
		if (rb_6c.isSelected()) {
			try {
				rt = RFID_Option.GetEPC(ConnID, GetReadTagParam("2,0006"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (rb_6b.isSelected()) {
			try {
				rt = RFID_Option.Get6B(ConnID, GetReadTagParam("0"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else if (rb_gb.isSelected()) {
			try {
				rt = RFID_Option.GetGB(ConnID, GetReadTagParam("2,0006"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		if (!rt.startsWith("0")) {
			JOptionPane.showMessageDialog(null, rt, rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
			return;
		} else {
			try {
				tsb_Read_Enable();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Read custom parameters
	 */
	private void btn_Read_GlobalActionPerformed(ActionEvent e) {
		// The list is cleared first. The dialog for the selected tag type then gets this form,
		// whose public readGlobal starts a read from the static readVarParam fields once
		// isGlobalRead is set.
		ClearList();
		if (rb_6c.isSelected()) {
			JDialog ttt = new ReaderTag_Param("6C", this);
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
			ttt.setModal(true);
		}
		if (rb_6b.isSelected()) {
			JDialog ttt = new ReaderTag_Param("6B", this);
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
			ttt.setModal(true);
		}
		if (rb_gb.isSelected()) {
			JDialog ttt = new ReaderTag_Param("GB", this);
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
			ttt.setModal(true);
		}
	}

	/**
	 * Acts only when isGlobalRead is set, and clears the flag first, so a second call without a
	 * new request does nothing. Otherwise it follows the EPC read flow with the stored
	 * readVarParam string for the selected tag type. Unlike the read buttons, it does not stop a
	 * running read first.
	 */
	public void readGlobal() {
		if (isGlobalRead) {
			isGlobalRead = false;
			String rtStr = "";
			TJ_Run_Start = new Date();
			IsReadEPC = true;
			ReadCount = 0;
			ClearList();
			if (rb_6c.isSelected()) {
				try {
					// Each tag type is tested by its own if rather than else-if. The button group
					// in initComponents allows only one selection, so just one of these calls
					// runs.
					rtStr = RFID_Option.GetEPC(ConnID, GetReadTagParam(readVarParam_6C));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (rb_6b.isSelected()) {
				try {
					rtStr = RFID_Option.Get6B(ConnID, GetReadTagParam(readVarParam_6B));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			if (rb_gb.isSelected()) {
				try {
					rtStr = RFID_Option.GetGB(ConnID, GetReadTagParam(readVarParam_GB));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

			if (!rtStr.startsWith("0")) {
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				try {
					tsb_Read_Enable();

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Get the antennas to be read
	 * 
	 * @return
	 */
	private int GetReadAnt() {
		// Adds the eAntennaNo value of each ticked box among ANT1 to ANT8. The write and
		// tag-option dialogs receive this sum as their antenna argument, while ANT9 to ANT24
		// travel separately through GetAddAntParam.
		int antNUM = 0;
		if (cb_ANT01.isSelected()) {
			antNUM += eAntennaNo._1.GetNum();
		}
		if (cb_ANT02.isSelected()) {
			antNUM += eAntennaNo._2.GetNum();
		}
		if (cb_ANT03.isSelected()) {
			antNUM += eAntennaNo._3.GetNum();
		}
		if (cb_ANT04.isSelected()) {
			antNUM += eAntennaNo._4.GetNum();
		}
		if (cb_ANT05.isSelected()) {
			antNUM += eAntennaNo._5.GetNum();
		}
		if (cb_ANT06.isSelected()) {
			antNUM += eAntennaNo._6.GetNum();
		}
		if (cb_ANT07.isSelected()) {
			antNUM += eAntennaNo._7.GetNum();
		}
		if (cb_ANT08.isSelected()) {
			antNUM += eAntennaNo._8.GetNum();
		}
		return antNUM;
	}

	/**
	 * Write EPC
	 */
	private void btn_WiteEPCActionPerformed(ActionEvent e) {

		// The write acts on the selected table row. Without a selection, a notice is shown and
		// nothing opens.
		int selectedRow = this.tb_TagList.getSelectedRow();
		if (selectedRow < 0) {
			JOptionPane.showMessageDialog(null, rb.getString("Please_select_a_row_on_table") + "！",
					rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Column 0 holds the tag type. 6B rows have to be written through the advanced write
		// instead.
		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("6B")) {
			JOptionPane.showMessageDialog(null, rb.getString("6B_Tag_must_be_write_by_writeglobal") + "！",
					rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// EPC and TID come from columns 1 and 2 of the selected row and identify the tag to the
		// dialog.
		String strEPC = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 1).toString();
		String strTID = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 2).toString();

		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("6C")) {
			// 6C and GB rows open the same EPC dialog, passing their type string, the ANT1 to ANT8
			// sum and the extended antenna parameter.
			FunctionWriteEpc ttt = new FunctionWriteEpc(strEPC, strTID, GetReadAnt(), this, "6C", GetAddAntParam());

			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
		}
		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("GB")) {
			FunctionWriteEpc ttt = new FunctionWriteEpc(strEPC, strTID, GetReadAnt(), this, "GB", GetAddAntParam());
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
		}
	}

	/**
	 * To burn User area
	 */
	private void btn_WriteUserDataActionPerformed(ActionEvent e) {
		// Same row and 6B checks as the EPC write, with the same dialog title.
		if (tb_TagList.getSelectedRow() < 0) {
			JOptionPane.showMessageDialog(null, rb.getString("Please_select_a_row_on_table") + "！",
					rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("6B")) {
			JOptionPane.showMessageDialog(null, rb.getString("6B_Tag_must_be_write_by_writeglobal") + "！",
					rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String strEPC = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 1).toString();
		String strTID = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 2).toString();

		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("6C")) {
			// 6C rows also pass the extended antenna parameter; the GB dialog below gets only the
			// ANT1 to ANT8 sum.
			JDialog ttt = new FunctionWriteUserdata(strEPC, strTID, GetReadAnt(), contextForm, GetAddAntParam());
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
		}
		if (tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 0).toString().equals("GB")) {
			JDialog ttt = new FunctionWriteUserdata_GB(strEPC, strTID, GetReadAnt(), contextForm);
			ttt.setLocationRelativeTo(null);
			ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
			ttt.setVisible(true);
		}
	}

	/**
	 * The user sends an advanced command
	 */
	private void btn_WriteGlobalActionPerformed(ActionEvent e) {
		// The dialog is chosen by the tag-type radio button, not by the Type column of the
		// selected row. The 6C and GB dialogs get EPC, TID and UserData from columns 1 to 3; the
		// 6B dialog gets only the TID.
		if (CheckNowConnect()) {
			if (tb_TagList.getSelectedRow() < 0) {
				JOptionPane.showMessageDialog(null, rb.getString("Please_select_a_row_on_table") + "！",
						rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			int AntNum = GetReadAnt();
			if (rb_6c.isSelected()) {
				String strEPC = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 1).toString();
				String strTID = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 2).toString();
				String strUserdata = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 3).toString();
				JDialog ttt = new Tag_Option(strEPC, strTID, strUserdata, AntNum);
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rb_6b.isSelected()) {
				String strTID = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 2).toString();
				JDialog ttt = new Tag_Option6B(strTID, AntNum);
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
			if (rb_gb.isSelected()) {
				String strEPC = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 1).toString();
				String strTID = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 2).toString();
				String strUserdata = tb_TagList.getValueAt(tb_TagList.getSelectedRow(), 3).toString();
				JDialog ttt = new Tag_OptionGB(strEPC, strTID, strUserdata, AntNum);
				ttt.setLocationRelativeTo(null);
				ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
				ttt.setVisible(true);
			}
		}
	}

	/**
	 * Custom give instructions
	 */
	private void meuItem_SendCommandActionPerformed(ActionEvent e) {
		// Opens the custom command dialog without a connection check. The Tools menu holding this
		// item is disabled while no reader is connected.
		JDialog ttt = new SendCommand();
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Enable Debug
	 */
	private void meuItem_DeBugActionPerformed(ActionEvent e) {
		// Toggles the log pane and IsDebug together. The window grows by 80 pixels, from 690 to
		// 770 high, to uncover the text area placed at y 595.
		if (!showDebug) {
			IsDebug = true;
			showDebug = true;
			this.scrollPane1.setVisible(true);
			this.tb_DebugMsg.setVisible(true);
			setSize(1175, 770);
		} else {
			IsDebug = false;
			showDebug = false;
			this.scrollPane1.setVisible(false);
			this.tb_DebugMsg.setVisible(false);
			setSize(1175, 690);
		}
	}

	/**
	 * Read device information
	 */
	private void meuItem_APPInfoActionPerformed(ActionEvent e) {

		// The reply is split on "|". With exactly three fields it is read as version, name and
		// power-on seconds; any other shape is shown as returned.
		if (CheckNowConnect()) {

			String vStr = null;
			try {
				vStr = Param_Set.GetReaderInformation(ConnID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			String[] arrStr = vStr.split("\\|");
			if (arrStr.length == 3) {
				// Power-on seconds are split into days, hours, minutes and seconds. 90061 gives 1
				// D 1 H 1 M 1 S: 90061 / 86400 = 1, the remainder 3661 / 3600 = 1, then 61 / 60 =
				// 1 and 61 % 60 = 1.
				int sdTime = Integer.valueOf(arrStr[2]);
				int iDay = sdTime / 86400;
				int iHours = sdTime % 86400 / 3600;
				int iMinute = (sdTime % 86400) % 3600 / 60;
				int iSecond = (sdTime % 86400) % 3600 % 60;

				// The name field loses its first two characters before display.
				JOptionPane.showMessageDialog(null, rb.getString("Application_version") + "："
						+ arrStr[0] + "\r\n" + rb.getString("Reader_Name") + "："
						+ arrStr[1].substring(2, arrStr[1].length()) + "\r\n" + rb.getString("Power_on_Time")
						+ "："
						+ iDay + " D " + iHours + " H " + iMinute + " M " + iSecond + "S",
						rb.getString("Reader_Info"), JOptionPane.PLAIN_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, vStr, rb.getString("Reader_Info"), JOptionPane.PLAIN_MESSAGE);
			}
		}
	}

	/**
	 * Baseband version
	 */
	private void meuItem_BasebandInfoActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			String vStr = null;
			try {
				// The baseband version text is shown exactly as the reader returns it.
				vStr = Param_Set.GetReaderBaseBandSoftVersion(ConnID);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			JOptionPane.showMessageDialog(null, vStr, rb.getString("Baseband_Info"), JOptionPane.PLAIN_MESSAGE);
		}
	}

	/**
	 * Read the serial number
	 */
	private void meuItem_SNActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			String vStr = null;
			try {
				vStr = RFID_Option.Get_0101_33(ConnID);
				// A value starting with fifteen F characters is shown as an empty serial number.
				if (vStr.startsWith("FFFFFFFFFFFFFFF")) {
					vStr = "";
				}
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			JOptionPane.showMessageDialog(null, "SN:" + vStr, rb.getString("SN"), JOptionPane.PLAIN_MESSAGE);
		}
	}

	/**
	 * Turns each two-digit hex pair into one character, so "4142" gives "AB". The input needs an
	 * even length; with an odd length, the last substring call throws.
	 */
	String hexToAscii(String hexStr) {
		StringBuilder output = new StringBuilder("");

		for (int i = 0; i < hexStr.length(); i += 2) {
			String hexPair = hexStr.substring(i, i + 2);
			output.append((char) Integer.parseInt(hexPair, 16));
		}

		return output.toString();
	}

	/**
	 * Reader restart
	 */
	private void btn_RestartActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			// Sends the restart through Param_Set and shows no result.
			Param_Set.ReSetReader(ConnID);
		}
	}

	/**
	 * Clear list
	 */
	private void btn_ClearListActionPerformed(ActionEvent e) {
		ClearList();
	}

	/**
	 * Select column
	 */
	private void btn_SelectColumnActionPerformed(ActionEvent e) {
		// Column visibility comes from TableShowColumnIndex through RenewShowTableColumn, which
		// thisWindowGainedFocus calls while TableShowColumnFlag is true.
		JDialog ttt = new TableShowOption();
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Clear breakpoint cache
	 */
	private void meuItem_ClearCatchActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			String rtStr = null;
			try {
				// The reader's answer string is shown as returned.
				rtStr = Param_Set.ClearBreakPointCache(ConnID);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
		}
	}

	/**
	 * Get cache data
	 */
	private void meuItemGetCatchActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			String rtStr = null;
			try {
				rtStr = Param_Set.GetBreakPointCacheTag(ConnID);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// Result codes map to messages: "0" to the cache-obtained text, "1" to no cache, and
			// "2" to data return finished. Any other reply is shown raw.
			if (rtStr.equals("0")) {
				JOptionPane.showMessageDialog(null, rb.getString("Obtain_cache_success") + "！", rb.getString("Result"),
						JOptionPane.PLAIN_MESSAGE);
			} else if (rtStr.equals("1")) {
				JOptionPane.showMessageDialog(null, rb.getString("No_Cache") + "！", rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			} else if (rtStr.equals("2")) {
				JOptionPane.showMessageDialog(null, rb.getString("Data_back_finish") + "！", rb.getString("Result"),
						JOptionPane.PLAIN_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
			}
		}
	}

	// translate into Chinese
	private void meuItem_ZH_CNActionPerformed(ActionEvent e) {
		
		// setLanguage rewrites the language file and exits, so the choice applies at the next
		// start.
		setLanguage("zh");
	}
	// translate into English
	private void meuItem_EnglishActionPerformed(ActionEvent e) {
		
		setLanguage("en");
	}

	private void meuItem_APPSoftUpdateActionPerformed(ActionEvent e) {
		// The application and baseband update items open the same SoftUpdate dialog, told apart
		// only by the "Application" or "Baseband" argument.
		JDialog ttt = new SoftUpdate("Application");

		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Baseband upgrade
	 */
	private void meuItem_BasebandSoftUpdateActionPerformed(ActionEvent e) {
		JDialog ttt = new SoftUpdate("Baseband");
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * Reader power
	 */
	private void meuItem_ReaderBatteryActionPerformed(ActionEvent e) {
		if (CheckNowConnect()) {
			String vStr = null;
			try {
				// The battery level is read through RFIDReader._Config and shown exactly as
				// returned.
				vStr = RFIDReader._Config.GetReaderElectricity(ConnID);
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			JOptionPane.showMessageDialog(null, vStr, rb.getString("GetReaderElectricity"), JOptionPane.PLAIN_MESSAGE);
		}
	}

	/**
	 * Advanced settings
	 */
	private void meuItem_GlobalActionPerformed(ActionEvent e) {
		// The advanced settings dialog gets the reader's antenna count and the static
		// selectAntNum.
		JDialog ttt = new SettingReader_Option(antCount, selectAntNum);
		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	/**
	 * All connections are closed before the process exits.
	 */
	private void thisWindowClosing(WindowEvent e) {
		RFIDReader.CloseAllConnect();
		System.exit(0);
	}

	/**
	 * Search device
	 */
	private void meuItem_SearchDeviceActionPerformed(ActionEvent e) {
		try {
			// Any open connection is closed first, which also stops a continuous read. An
			// exception is printed, and the search dialog still opens.
			CloseNowConnect();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		JDialog ttt = new SearchDevice(contextForm);

		ttt.setLocationRelativeTo(null);
		ttt.setDefaultCloseOperation(ttt.DISPOSE_ON_CLOSE);
		ttt.setVisible(true);
	}

	// Close the current connection
	public void CloseNowConnect() throws InterruptedException {
		// Same steps as the close button, but an InterruptedException from StopReader reaches the
		// caller instead of being printed.
		if (!Helper_String.isNullOrEmpty(ConnID)) {
			if (IsStartRead) {
				RFID_Option.StopReader(ConnID);
				IsStartRead = false;
			}
			RFIDReader.CloseConn(ConnID);
			ConnID = "";
			this.lb_ConnStr.setText("---");
			CheckEnableButton();
		}
	}

	/**
	 * Select all
	 */
	private void btn_allActionPerformed(ActionEvent e) {
		// getComponents also returns the buttons and sub-panels, which the instanceof test skips.
		// Only enabled boxes change, so antennas disabled for exceeding the reader's count stay
		// unticked.
		for (int i = 0; i < pl_ReaderControl.getComponents().length; i++) {
			if (pl_ReaderControl.getComponents()[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) pl_ReaderControl.getComponents()[i];
				if (checkbox.isEnabled()) {
					checkbox.setSelected(true);
				}
			}
		}
	}

	/**
	 * Select None
	 */
	private void btn_UnallActionPerformed(ActionEvent e) {
		for (int i = 0; i < pl_ReaderControl.getComponents().length; i++) {
			if (pl_ReaderControl.getComponents()[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) pl_ReaderControl.getComponents()[i];
				if (checkbox.isEnabled()) {
					checkbox.setSelected(false);
				}
			}
		}
	}

	/*****************************************
	 * Protected method
	 ****************************************/
	/**
	 * Interface component initialization
	 * 
	 */
	@SuppressWarnings("deprecation")
	private void initComponents() {
		// Builds the menus, toolbar, tag table, antenna panel and status labels with absolute
		// bounds. The constructor then replaces their texts from the bundle.
		menuBar1 = new JMenuBar();
		meu_Connect = new JMenu();
		meuItem_SerialConn = new JMenuItem();
		meuItem_TCPConn = new JMenuItem();
		meuItem_485Conn = new JMenuItem();
		meuItem_USBConn = new JMenuItem();
		meuItem_TCPServer = new JMenuItem();
		meuItem_SearchDevice = new JMenuItem();
		meuItem_Exit = new JMenuItem();
		meu_Setting = new JMenu();
		meuItem_ClearCatch = new JMenuItem();
		meuItemGetCatch = new JMenuItem();
		meuItem_Global = new JMenuItem();
		meu_Tool = new JMenu();
		meuItem_DeBug = new JMenuItem();
		meuItem_APPSoftUpdate = new JMenuItem();
		meuItem_BasebandSoftUpdate = new JMenuItem();
		meuItem_SendCommand = new JMenuItem();
		menuItem46 = new JMenuItem();
		menuItem47 = new JMenuItem();
		meu_ReaderInfo = new JMenu();
		meuItem_APPInfo = new JMenuItem();
		meuItem_BasebandInfo = new JMenuItem();
		meuItem_SN = new JMenuItem();
		meuItem_ReaderBattery = new JMenuItem();
		meu_Language = new JMenu();
		meuItem_ZH_CN = new JMenuItem();
		meuItem_English = new JMenuItem();
		btn_GetEPC = new JButton();
		btn_GetTID = new JButton();
		btn_Read_Global = new JButton();
		btn_Stop = new JButton();
		btn_WiteEPC = new JButton();
		btn_WriteUserData = new JButton();
		btn_WriteGlobal = new JButton();
		btn_SelectColumn = new JButton();
		btn_ClearList = new JButton();
		btn_Restart = new JButton();
		btn_CloseConn = new JButton();
		scrollPane2 = new JScrollPane();
		tb_TagList = new JTable();
		pl_ReaderControl = new JPanel();
		cb_ANT01 = new JCheckBox();
		cb_ANT02 = new JCheckBox();
		cb_ANT03 = new JCheckBox();
		cb_ANT04 = new JCheckBox();
		cb_ANT05 = new JCheckBox();
		cb_ANT06 = new JCheckBox();
		cb_ANT07 = new JCheckBox();
		cb_ANT08 = new JCheckBox();
		cb_ANT09 = new JCheckBox();
		cb_ANT10 = new JCheckBox();
		cb_ANT11 = new JCheckBox();
		cb_ANT12 = new JCheckBox();
		cb_ANT13 = new JCheckBox();
		cb_ANT14 = new JCheckBox();
		cb_ANT15 = new JCheckBox();
		cb_ANT16 = new JCheckBox();
		cb_ANT17 = new JCheckBox();
		cb_ANT18 = new JCheckBox();
		cb_ANT19 = new JCheckBox();
		cb_ANT20 = new JCheckBox();
		cb_ANT21 = new JCheckBox();
		cb_ANT22 = new JCheckBox();
		cb_ANT23 = new JCheckBox();
		cb_ANT24 = new JCheckBox();
		btn_all = new JButton();
		btn_Unall = new JButton();
		panel3 = new JPanel();
		rdbtnWhile = new JRadioButton();
		rdbtnSingle = new JRadioButton();
		panel4 = new JPanel();
		rb_6c = new JRadioButton();
		rb_6b = new JRadioButton();
		rb_gb = new JRadioButton();
		panel2 = new JPanel();
		label1 = new JLabel();
		label2 = new JLabel();
		label3 = new JLabel();
		label4 = new JLabel();
		label_Tag_Count = new JLabel();
		label_ReadCount = new JLabel();
		label_Speed = new JLabel();
		label_Time = new JLabel();
		lb_NowConn = new JLabel();
		lb_ConnStr = new JLabel();
		scrollPane1 = new JScrollPane();
		tb_DebugMsg = new JTextArea();

		// ======== this ========
		setTitle("\u8bfb\u5199\u5668\u7ba1\u7406\u8f6f\u4ef6v1.7");
		setBackground(new Color(204, 204, 204));
		// The window icon and the toolbar images are loaded by name from the class-path root.
		setIconImage(new ImageIcon(getClass().getResource("/logo32.png")).getImage());
		// Closing the window routes to thisWindowClosing, which closes connections and exits.
		// Opening it routes to thisWindowOpened for the first button state.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				thisWindowClosing(e);
			}

			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		// Each focus gain reruns thisWindowGainedFocus, which refreshes the connection label,
		// column widths and button state.
		addWindowFocusListener(new WindowAdapter() {
			@Override
			public void windowGainedFocus(WindowEvent e) {
				thisWindowGainedFocus(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout, every component is placed with setBounds. The preferred-size blocks
		// below compute sizes from those bounds for pack.
		contentPane.setLayout(null);

		// ======== meu_Connect ========
		{
			meu_Connect.setText("\u8fde\u63a5\u8bfb\u5199\u5668");

			// ---- meuItem_SerialConn ----
			meuItem_SerialConn.setText("\u4e32\u53e3\u8fde\u63a5");
			meuItem_SerialConn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_SerialConnActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_SerialConn);

			// ---- meuItem_TCPConn ----
			meuItem_TCPConn.setText("TCP");
			meuItem_TCPConn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_TCPConnActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_TCPConn);

			// ---- meuItem_485Conn ----
			meuItem_485Conn.setText("485");
			meuItem_485Conn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_485ConnActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_485Conn);

			// ---- meuItem_USBConn ----
			meuItem_USBConn.setText("USB");
			meuItem_USBConn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_USBConnActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_USBConn);

			// ---- meuItem_TCPServer ----
			meuItem_TCPServer.setText("TCP\u670d\u52a1\u5668");
			meuItem_TCPServer.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_TCPServerActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_TCPServer);

			// ---- meuItem_SearchDevice ----
			meuItem_SearchDevice.setText("\u641c\u7d22\u8bbe\u5907");
			meuItem_SearchDevice.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_SearchDeviceActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_SearchDevice);

			// ---- meuItem_Exit ----
			meuItem_Exit.setText("\u9000\u51fa");
			meuItem_Exit.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_ExitActionPerformed(e);
				}
			});
			meu_Connect.add(meuItem_Exit);
		}
		menuBar1.add(meu_Connect);

		// ======== meu_Setting ========
		{
			meu_Setting.setText("\u914d\u7f6e");

			// ---- meuItem_ClearCatch ----
			meuItem_ClearCatch.setText("\u6e05\u9664\u7f13\u5b58");
			meuItem_ClearCatch.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_ClearCatchActionPerformed(e);
				}
			});
			meu_Setting.add(meuItem_ClearCatch);

			// ---- meuItemGetCatch ----
			meuItemGetCatch.setText("\u83b7\u53d6\u7f13\u5b58");
			meuItemGetCatch.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItemGetCatchActionPerformed(e);
				}
			});
			meu_Setting.add(meuItemGetCatch);

			// ---- meuItem_Global ----
			meuItem_Global.setText("\u9ad8\u7ea7");
			meuItem_Global.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_GlobalActionPerformed(e);
				}
			});
			meu_Setting.add(meuItem_Global);
		}
		menuBar1.add(meu_Setting);

		// ======== meu_Tool ========
		{
			meu_Tool.setText("\u5de5\u5177");

			// ---- meuItem_DeBug ----
			meuItem_DeBug.setText("\u8c03\u8bd5\u5f00\u5173");
			meuItem_DeBug.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_DeBugActionPerformed(e);
				}
			});
			meu_Tool.add(meuItem_DeBug);

			// ---- meuItem_APPSoftUpdate ----
			meuItem_APPSoftUpdate.setText("\u8f6f\u4ef6\u5347\u7ea7");
			meuItem_APPSoftUpdate.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_APPSoftUpdateActionPerformed(e);
				}
			});
			meu_Tool.add(meuItem_APPSoftUpdate);

			// ---- meuItem_BasebandSoftUpdate ----
			meuItem_BasebandSoftUpdate.setText("\u57fa\u5e26\u5347\u7ea7");
			meuItem_BasebandSoftUpdate.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_BasebandSoftUpdateActionPerformed(e);
				}
			});
			meu_Tool.add(meuItem_BasebandSoftUpdate);

			// ---- meuItem_SendCommand ----
			meuItem_SendCommand.setText("\u81ea\u5b9a\u4e49\u53d1\u9001\u6307\u4ee4");
			meuItem_SendCommand.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_SendCommandActionPerformed(e);
				}
			});
			meu_Tool.add(meuItem_SendCommand);

			// ---- menuItem46 ----
			menuItem46.setText("WiFi");
			// These two items stay disabled and get no action listener.
			menuItem46.setEnabled(false);
			meu_Tool.add(menuItem46);

			// ---- menuItem47 ----
			menuItem47.setText("\u767d\u540d\u5355");
			menuItem47.setEnabled(false);
			meu_Tool.add(menuItem47);
		}
		menuBar1.add(meu_Tool);

		// ======== meu_ReaderInfo ========
		{
			meu_ReaderInfo.setText("\u8bfb\u5199\u5668\u4fe1\u606f");

			// ---- meuItem_APPInfo ----
			meuItem_APPInfo.setText("\u8f6f\u4ef6\u7248\u672c");
			meuItem_APPInfo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_APPInfoActionPerformed(e);
				}
			});
			meu_ReaderInfo.add(meuItem_APPInfo);

			// ---- meuItem_BasebandInfo ----
			meuItem_BasebandInfo.setText("\u57fa\u5e26\u7248\u672c");
			meuItem_BasebandInfo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_BasebandInfoActionPerformed(e);
				}
			});
			meu_ReaderInfo.add(meuItem_BasebandInfo);

			// ---- meuItem_SN ----
			meuItem_SN.setText("\u5e8f\u5217\u53f7");
			meuItem_SN.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_SNActionPerformed(e);
				}
			});
			meu_ReaderInfo.add(meuItem_SN);

			// ---- meuItem_ReaderBattery ----
			meuItem_ReaderBattery.setText("\u8bfb\u5199\u5668\u7535\u91cf");
			meuItem_ReaderBattery.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_ReaderBatteryActionPerformed(e);
				}
			});
			meu_ReaderInfo.add(meuItem_ReaderBattery);
		}
		menuBar1.add(meu_ReaderInfo);

		// ======== meu_Language ========
		{
			meu_Language.setText("\u8bed\u8a00");

			// ---- meuItem_ZH_CN ----
			meuItem_ZH_CN.setText("\u4e2d\u6587");
			meuItem_ZH_CN.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_ZH_CNActionPerformed(e);
				}
			});
			meu_Language.add(meuItem_ZH_CN);

			// ---- meuItem_English ----
			meuItem_English.setText("English");
			meuItem_English.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					meuItem_EnglishActionPerformed(e);
				}
			});
			meu_Language.add(meuItem_English);
		}
		menuBar1.add(meu_Language);
		setJMenuBar(menuBar1);

		// ---- btn_GetEPC ----
		btn_GetEPC.setIcon(new ImageIcon(getClass().getResource("/10010.png")));
		// Under the null layout, the 64 by 64 sizes do not decide placement; setBounds below fixes
		// each button at 50 by 50.
		btn_GetEPC.setMinimumSize(new Dimension(64, 64));
		btn_GetEPC.setPreferredSize(new Dimension(64, 64));
		btn_GetEPC.setToolTipText("Read EPC");
		btn_GetEPC.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_GetEPCActionPerformed(e);
			}
		});
		contentPane.add(btn_GetEPC);
		// Toolbar buttons sit 50 pixels apart from x 35. The gaps from 235 to 310 and from 460 to
		// 575 split them into read, write and list groups.
		btn_GetEPC.setBounds(35, 15, 50, 50);

		// ---- btn_GetTID ----
		btn_GetTID.setIcon(new ImageIcon(getClass().getResource("/10011.png")));
		btn_GetTID.setMinimumSize(new Dimension(64, 64));
		btn_GetTID.setPreferredSize(new Dimension(64, 64));
		btn_GetTID.setToolTipText("Read TID");
		btn_GetTID.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_GetTIDActionPerformed(e);
			}
		});
		contentPane.add(btn_GetTID);
		btn_GetTID.setBounds(85, 15, 50, 50);

		// ---- btn_Read_Global ----
		btn_Read_Global.setIcon(new ImageIcon(getClass().getResource("/10012.png")));
		btn_Read_Global.setMinimumSize(new Dimension(64, 64));
		btn_Read_Global.setPreferredSize(new Dimension(64, 64));
		btn_Read_Global.setToolTipText("Read");
		btn_Read_Global.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_Read_GlobalActionPerformed(e);
			}
		});
		contentPane.add(btn_Read_Global);
		btn_Read_Global.setBounds(135, 15, 50, 50);

		// ---- btn_Stop ----
		btn_Stop.setIcon(new ImageIcon(getClass().getResource("/10013.png")));
		btn_Stop.setMinimumSize(new Dimension(64, 64));
		btn_Stop.setPreferredSize(new Dimension(64, 64));
		btn_Stop.setToolTipText("Stop");
		btn_Stop.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_StopActionPerformed(e);
			}
		});
		contentPane.add(btn_Stop);
		btn_Stop.setBounds(185, 15, 50, 50);

		// ---- btn_WiteEPC ----
		btn_WiteEPC.setIcon(new ImageIcon(getClass().getResource("/10015.png")));
		btn_WiteEPC.setMinimumSize(new Dimension(64, 64));
		btn_WiteEPC.setPreferredSize(new Dimension(64, 64));
		btn_WiteEPC.setToolTipText("Write EPC");
		btn_WiteEPC.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_WiteEPCActionPerformed(e);
			}
		});
		contentPane.add(btn_WiteEPC);
		btn_WiteEPC.setBounds(310, 15, 50, 50);

		// ---- btn_WriteUserData ----
		btn_WriteUserData.setIcon(new ImageIcon(getClass().getResource("/10016.png")));
		btn_WriteUserData.setMinimumSize(new Dimension(64, 64));
		btn_WriteUserData.setPreferredSize(new Dimension(64, 64));
		btn_WriteUserData.setToolTipText("Write Userdata");
		btn_WriteUserData.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_WriteUserDataActionPerformed(e);
			}
		});
		contentPane.add(btn_WriteUserData);
		btn_WriteUserData.setBounds(360, 15, 50, 50);

		// ---- btn_WriteGlobal ----
		btn_WriteGlobal.setIcon(new ImageIcon(getClass().getResource("/10014.png")));
		btn_WriteGlobal.setMinimumSize(new Dimension(64, 64));
		btn_WriteGlobal.setPreferredSize(new Dimension(64, 64));
		btn_WriteGlobal.setToolTipText("Write");
		btn_WriteGlobal.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_WriteGlobalActionPerformed(e);
			}
		});
		contentPane.add(btn_WriteGlobal);
		btn_WriteGlobal.setBounds(410, 15, 50, 50);

		// ---- btn_SelectColumn ----
		btn_SelectColumn.setIcon(new ImageIcon(getClass().getResource("/10017.png")));
		btn_SelectColumn.setMinimumSize(new Dimension(64, 64));
		btn_SelectColumn.setPreferredSize(new Dimension(64, 64));
		btn_SelectColumn.setToolTipText("Set Column");
		btn_SelectColumn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_SelectColumnActionPerformed(e);
			}
		});
		contentPane.add(btn_SelectColumn);
		btn_SelectColumn.setBounds(575, 15, 50, 50);

		// ---- btn_ClearList ----
		btn_ClearList.setIcon(new ImageIcon(getClass().getResource("/10020.png")));
		btn_ClearList.setMinimumSize(new Dimension(64, 64));
		btn_ClearList.setPreferredSize(new Dimension(64, 64));
		btn_ClearList.setToolTipText("Clear Rows");
		btn_ClearList.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_ClearListActionPerformed(e);
			}
		});
		contentPane.add(btn_ClearList);
		btn_ClearList.setBounds(625, 15, 50, 50);

		// ---- btn_Restart ----
		btn_Restart.setIcon(new ImageIcon(getClass().getResource("/10018.png")));
		btn_Restart.setMinimumSize(new Dimension(64, 64));
		btn_Restart.setPreferredSize(new Dimension(64, 64));
		btn_Restart.setToolTipText("Restart");
		btn_Restart.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_RestartActionPerformed(e);
			}
		});
		contentPane.add(btn_Restart);
		btn_Restart.setBounds(675, 15, 50, 50);

		// ---- btn_CloseConn ----
		btn_CloseConn.setIcon(new ImageIcon(getClass().getResource("/10022.png")));
		btn_CloseConn.setMinimumSize(new Dimension(64, 64));
		btn_CloseConn.setPreferredSize(new Dimension(64, 64));
		btn_CloseConn.setToolTipText("Close Conn");
		btn_CloseConn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_CloseConnActionPerformed(e);
			}
		});
		contentPane.add(btn_CloseConn);
		btn_CloseConn.setBounds(725, 15, 50, 50);

		// ======== scrollPane2 ========
		{

			// ---- tb_TagList ----
			tb_TagList.setModel(new DefaultTableModel(
					new Object[][] { { null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
							null, null, null, null, null, null }, },
					new String[] { "Type", "EPC", "TID", "UserData", "ReserveData", "TotalCount", "ANT1", "ANT2",
							"ANT3", "ANT4", "ANT5", "ANT6", "ANT7", "ANT8", "ANT9", "ANT10", "ANT11", "ANT12", "ANT13",
							"ANT14", "ANT15", "ANT16", "ANT17", "ANT18", "ANT19", "ANT20", "ANT21", "ANT22", "ANT23",
							"ANT24", "RSSI", "Frequency", "Phase", "ReadTime" }) {
				// One flag per column, all false, so no cell can be edited. The 34 column names
				// fix the indices OutPutTags writes: 5 is TotalCount, 6 to 29 are ANT1 to ANT24,
				// 30 is RSSI and 33 is ReadTime.
				boolean[] columnEditable = new boolean[] { false, false, false, false, false, false, false, false,
						false, false, false, false, false, false, false, false, false, false, false, false, false,
						false, false, false, false, false, false, false, false, false, false, false, false, false };

				@Override
				public boolean isCellEditable(int rowIndex, int columnIndex) {
					return columnEditable[columnIndex];
				}
			});
			tb_TagList.setBackground(Color.white);
			// With auto-resize off, hidden columns collapse to zero width while shown ones keep
			// their 80-pixel width, and the scroll pane scrolls sideways.
			tb_TagList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The write actions read only getSelectedRow, which is the first row of a selected
			// interval.
			tb_TagList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
			scrollPane2.setViewportView(tb_TagList);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(15, 80, 840, 510);

		// ======== pl_ReaderControl ========
		{
			pl_ReaderControl.setBorder(new TitledBorder("\u8bfb\u5199\u5668\u63a7\u5236"));
			pl_ReaderControl.setLayout(null);

			// ---- cb_ANT01 ----
			cb_ANT01.setText("ANT1");
			// ANT1 is the only antenna box ticked when the window opens.
			cb_ANT01.setSelected(true);
			pl_ReaderControl.add(cb_ANT01);
			cb_ANT01.setBounds(new Rectangle(new Point(10, 25), cb_ANT01.getPreferredSize()));

			// ---- cb_ANT02 ----
			cb_ANT02.setText("ANT2");
			pl_ReaderControl.add(cb_ANT02);
			cb_ANT02.setBounds(80, 25, 56, 26);

			// ---- cb_ANT03 ----
			cb_ANT03.setText("ANT3");
			pl_ReaderControl.add(cb_ANT03);
			cb_ANT03.setBounds(155, 25, 56, 26);

			// ---- cb_ANT04 ----
			cb_ANT04.setText("ANT4");
			pl_ReaderControl.add(cb_ANT04);
			cb_ANT04.setBounds(225, 25, 56, 26);

			// ---- cb_ANT05 ----
			cb_ANT05.setText("ANT5");
			pl_ReaderControl.add(cb_ANT05);
			cb_ANT05.setBounds(10, 50, 56, 26);

			// ---- cb_ANT06 ----
			cb_ANT06.setText("ANT6");
			pl_ReaderControl.add(cb_ANT06);
			cb_ANT06.setBounds(80, 50, 56, 26);

			// ---- cb_ANT07 ----
			cb_ANT07.setText("ANT7");
			pl_ReaderControl.add(cb_ANT07);
			cb_ANT07.setBounds(155, 50, 56, 26);

			// ---- cb_ANT08 ----
			cb_ANT08.setText("ANT8");
			pl_ReaderControl.add(cb_ANT08);
			cb_ANT08.setBounds(225, 50, 56, 26);

			// ---- cb_ANT09 ----
			cb_ANT09.setText("ANT9");
			pl_ReaderControl.add(cb_ANT09);
			cb_ANT09.setBounds(10, 75, 56, 26);

			// ---- cb_ANT10 ----
			cb_ANT10.setText("ANT10");
			pl_ReaderControl.add(cb_ANT10);
			cb_ANT10.setBounds(80, 75, 70, 26);

			// ---- cb_ANT11 ----
			cb_ANT11.setText("ANT11");
			pl_ReaderControl.add(cb_ANT11);
			cb_ANT11.setBounds(155, 75, 65, 26);

			// ---- cb_ANT12 ----
			cb_ANT12.setText("ANT12");
			pl_ReaderControl.add(cb_ANT12);
			cb_ANT12.setBounds(225, 75, 65, 26);

			// ---- cb_ANT13 ----
			cb_ANT13.setText("ANT13");
			pl_ReaderControl.add(cb_ANT13);
			cb_ANT13.setBounds(10, 100, 65, 26);

			// ---- cb_ANT14 ----
			cb_ANT14.setText("ANT14");
			pl_ReaderControl.add(cb_ANT14);
			cb_ANT14.setBounds(80, 100, 65, 26);

			// ---- cb_ANT15 ----
			cb_ANT15.setText("ANT15");
			pl_ReaderControl.add(cb_ANT15);
			cb_ANT15.setBounds(155, 100, 65, 26);

			// ---- cb_ANT16 ----
			cb_ANT16.setText("ANT16");
			pl_ReaderControl.add(cb_ANT16);
			cb_ANT16.setBounds(225, 100, 65, 26);

			// ---- cb_ANT17 ----
			cb_ANT17.setText("ANT17");
			pl_ReaderControl.add(cb_ANT17);
			cb_ANT17.setBounds(10, 125, 65, 26);

			// ---- cb_ANT18 ----
			cb_ANT18.setText("ANT18");
			pl_ReaderControl.add(cb_ANT18);
			cb_ANT18.setBounds(80, 125, 65, 26);

			// ---- cb_ANT19 ----
			cb_ANT19.setText("ANT19");
			pl_ReaderControl.add(cb_ANT19);
			cb_ANT19.setBounds(155, 125, 65, 26);

			// ---- cb_ANT20 ----
			cb_ANT20.setText("ANT20");
			pl_ReaderControl.add(cb_ANT20);
			cb_ANT20.setBounds(225, 125, 65, 26);

			// ---- cb_ANT21 ----
			cb_ANT21.setText("ANT21");
			pl_ReaderControl.add(cb_ANT21);
			cb_ANT21.setBounds(10, 150, 65, 26);

			// ---- cb_ANT22 ----
			cb_ANT22.setText("ANT22");
			pl_ReaderControl.add(cb_ANT22);
			cb_ANT22.setBounds(80, 150, 65, 26);

			// ---- cb_ANT23 ----
			cb_ANT23.setText("ANT23");
			pl_ReaderControl.add(cb_ANT23);
			cb_ANT23.setBounds(155, 150, 65, 26);

			// ---- cb_ANT24 ----
			cb_ANT24.setText("ANT24");
			pl_ReaderControl.add(cb_ANT24);
			cb_ANT24.setBounds(225, 150, 65, 26);

			// ---- btn_all ----
			btn_all.setText("\u5168\u9009");
			btn_all.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btn_allActionPerformed(e);
				}
			});
			pl_ReaderControl.add(btn_all);
			btn_all.setBounds(45, 185, 85, 30);

			// ---- btn_Unall ----
			btn_Unall.setText("\u5168\u4e0d\u9009");
			btn_Unall.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btn_UnallActionPerformed(e);
				}
			});
			pl_ReaderControl.add(btn_Unall);
			btn_Unall.setBounds(165, 185, 95, 30);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("\u8bfb\u53d6\u65b9\u5f0f"));
				panel3.setLayout(null);

				// ---- rdbtnWhile ----
				rdbtnWhile.setText("\u5faa\u73af");
				// Loop read and 6C are the starting choices. The button groups at the end of
				// initComponents make each set exclusive.
				rdbtnWhile.setSelected(true);
				panel3.add(rdbtnWhile);
				rdbtnWhile.setBounds(40, 15, 100, rdbtnWhile.getPreferredSize().height);

				// ---- rdbtnSingle ----
				rdbtnSingle.setText("\u5355\u6b21");
				panel3.add(rdbtnSingle);
				rdbtnSingle.setBounds(140, 15, 100, rdbtnSingle.getPreferredSize().height);

				{ // compute preferred size
					// The preferred size is the furthest right and bottom edge of the children
					// plus the right and bottom insets. In panel3, a child at x 140 with width 100
					// gives a width of 240 plus the inset.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel3.setMinimumSize(preferredSize);
					panel3.setPreferredSize(preferredSize);
				}
			}
			pl_ReaderControl.add(panel3);
			panel3.setBounds(20, 220, 255, 50);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder("\u6807\u7b7e\u7c7b\u578b"));
				panel4.setLayout(null);

				// ---- rb_6c ----
				rb_6c.setText("6C");
				rb_6c.setSelected(true);
				panel4.add(rb_6c);
				rb_6c.setBounds(new Rectangle(new Point(20, 20), rb_6c.getPreferredSize()));

				// ---- rb_6b ----
				rb_6b.setText("6B");
				panel4.add(rb_6b);
				rb_6b.setBounds(new Rectangle(new Point(100, 20), rb_6b.getPreferredSize()));

				// ---- rb_gb ----
				rb_gb.setText("GB");
				panel4.add(rb_gb);
				rb_gb.setBounds(new Rectangle(new Point(175, 20), rb_gb.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel4.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel4.setMinimumSize(preferredSize);
					panel4.setPreferredSize(preferredSize);
				}
			}
			pl_ReaderControl.add(panel4);
			panel4.setBounds(20, 280, 255, 55);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pl_ReaderControl.getComponentCount(); i++) {
					Rectangle bounds = pl_ReaderControl.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pl_ReaderControl.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pl_ReaderControl.setMinimumSize(preferredSize);
				pl_ReaderControl.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pl_ReaderControl);
		pl_ReaderControl.setBounds(860, 10, 295, 360);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("\u5b9e\u65f6\u4fe1\u606f"));
			panel2.setLayout(null);

			// ---- label1 ----
			label1.setText("\u6807\u7b7e\u603b\u6570");
			panel2.add(label1);
			label1.setBounds(40, 35, 75, label1.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("\u8bfb\u53d6\u6b21\u6570");
			panel2.add(label2);
			label2.setBounds(40, 60, 75, 22);

			// ---- label3 ----
			label3.setText("\u901f\u7387(T/S)");
			label3.setToolTipText("\u901f\u7387(T/S)\uff1a");
			panel2.add(label3);
			label3.setBounds(40, 85, 90, 22);

			// ---- label4 ----
			label4.setText("\u65f6\u95f4(S)");
			panel2.add(label4);
			label4.setBounds(40, 110, 75, 22);

			// ---- label_Tag_Count ----
			label_Tag_Count.setText("0");
			panel2.add(label_Tag_Count);
			label_Tag_Count.setBounds(130, 35, 75, 22);

			// ---- label_ReadCount ----
			label_ReadCount.setText("0");
			panel2.add(label_ReadCount);
			label_ReadCount.setBounds(130, 60, 75, 22);

			// ---- label_Speed ----
			label_Speed.setText("0");
			panel2.add(label_Speed);
			label_Speed.setBounds(130, 85, 75, 22);

			// ---- label_Time ----
			label_Time.setText("0");
			panel2.add(label_Time);
			label_Time.setBounds(130, 110, 75, 22);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(865, 385, 285, 205);

		// ---- lb_NowConn ----
		lb_NowConn.setText("\u5f53\u524d\u8fde\u63a5\uff1a");
		contentPane.add(lb_NowConn);
		lb_NowConn.setBounds(875, 590, 75, lb_NowConn.getPreferredSize().height);
		contentPane.add(lb_ConnStr);
		lb_ConnStr.setBounds(955, 590, 200, 22);

		// ======== scrollPane1 ========
		{
			scrollPane1.setViewportView(tb_DebugMsg);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(15, 595, 840, 100);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack sizes the window from the content pane's computed preferred size. meuItem_DeBug
		// later sets fixed sizes instead.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// The groups are built after pack. They make While and Single mutually exclusive, and
		// likewise 6C, 6B and GB.
		buttonGroup1.add(rdbtnWhile);
		buttonGroup1.add(rdbtnSingle);

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rb_6c);
		buttonGroup2.add(rb_6b);
		buttonGroup2.add(rb_gb);
	}

	@Override
	public void WriteDebugMsg(String msg) {
		// Log lines appear only while debug is on. The caret moves to the end first so the view
		// follows the newest line.
		if (IsDebug) {
			Date d = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
			tb_DebugMsg.setCaretPosition(tb_DebugMsg.getDocument().getLength());
			tb_DebugMsg.append("Reader: " + ConnID + " --- " + "Time: " + sdf.format(d) + " --- " + msg + "\n");
		}
	}

	/**
	 * Log messages are dropped here; the debug text goes through WriteDebugMsg.
	 */
	@Override
	public void WriteLog(String msg) {

	}

	/**
	 * Called with the ID of a connection. When RFIDReader.GetServerStartUp returns true, that ID
	 * becomes the current connection at once; otherwise the user is asked, on a new thread,
	 * whether to reconnect.
	 */
	@Override
	public void PortConnecting(String connID) {
		System.out.println(connID);
		if (RFIDReader.GetServerStartUp()) {
			ConnID = connID;
			this.lb_ConnStr.setText(ConnID);
			CheckEnableButton();
		} else {
			TCPPortConnectting(connID);
		}
	}

	/**
	 * Ask whether to reconnect the TCP port
	 */
	private void TCPPortConnectting(String connID) {
		(new Thread(new Runnable() {
			@Override
			public void run() {
				// The Yes and No texts are set globally through UIManager, so they also apply to
				// later option panes.
				UIManager.put("OptionPane.yesButtonText", rb.getString("Yes"));
				UIManager.put("OptionPane.noButtonText", rb.getString("No"));
				int n = JOptionPane.showConfirmDialog(null,
						rb.getString("Auto_Reconnect") + "?", rb.getString("Auto_Reconnect"), JOptionPane.YES_NO_OPTION);
				// 0 is JOptionPane.YES_OPTION. The old link is closed, and a TCP connection with
				// the same ID is created with this form as callback. ConnID takes the ID whether
				// or not the connect succeeded; answering No only closes it.
				if (n == 0) {
					RFIDReader.CloseConn(connID);
					if (RFIDReader.CreateTcpConn(connID, contextForm)) {
						System.out.println(connID + "Connect Success");
					} else {
						System.out.println(connID + "Connect Failure");
					}
					ConnID = connID;
					CheckEnableButton();
				} else {
					RFIDReader.CloseConn(connID);
				}
			}
		})).start();

	}

	@Override
	public void PortClosing(String connID) {
		// Only a closing for the current connection clears ConnID; other IDs are ignored. The
		// buttons follow on the next CheckEnableButton call, for example on a focus gain.
		if (connID.equals(ConnID)) {
			if (IsDebug) {
				Date d = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
				tb_DebugMsg.setCaretPosition(tb_DebugMsg.getDocument().getLength());
				tb_DebugMsg.append(
						"Reader: " + ConnID + " --- " + "Time: " + sdf.format(d) + " --- " + "PortClosing" + "\n");
			}
			ConnID = "";
		}
	}

	/**
	 * Reports accepted since the last read start. FlushState takes differences of it for the
	 * speed, and ClearList and tsb_Read_Enable reset it.
	 */
	private long count = 0;

	/**
	 * Tags with a non-zero _Result are dropped. Each tag is keyed by EPC and TID: the first report
	 * adds a row with total 1 and 1 in its antenna column, and repeats raise those counts and
	 * overwrite RSSI and ReadTime in place.
	 */
	@Override
	public void OutPutTags(Tag_Model tag) {
		if (tag.equals(null) || tag._Result != 0) {
			return;
		}

		// add the contents of the label item to the table
		if (this.tableModel == null) {
			return;
		}
		if (this.tb_TagList == null) {
			return;
		}
		synchronized (dic_Rows) {
			count += 1;
			// The key joins EPC and TID, so two reports with equal EPC but different TID fill two
			// rows.
			if (!dic_Rows.containsKey(tag._EPC + "|" + tag._TID)) {
				Object[] rowValues = { tag._TagType, tag._EPC, tag._TID, tag._UserData, tag._TagetData, tag._TotalCount,
						tag._ANT1_COUNT, tag._ANT2_COUNT, tag._ANT3_COUNT, tag._ANT4_COUNT, tag._ANT5_COUNT,
						tag._ANT6_COUNT, tag._ANT7_COUNT, tag._ANT8_COUNT, tag._ANT9_COUNT, tag._ANT10_COUNT,
						tag._ANT11_COUNT, tag._ANT12_COUNT, tag._ANT13_COUNT, tag._ANT14_COUNT, tag._ANT15_COUNT,
						tag._ANT16_COUNT, tag._ANT17_COUNT, tag._ANT18_COUNT, tag._ANT19_COUNT, tag._ANT20_COUNT,
						tag._ANT21_COUNT, tag._ANT22_COUNT, tag._ANT23_COUNT, tag._ANT24_COUNT, tag._RSSI,
						tag._Frequency, tag._Phase, tag._ReadTime };
				// Antenna N maps to column 5 + N, so antenna 3 goes to column 8, labelled ANT3.
				// Antenna numbers above 24 leave the antenna columns and the total as the tag
				// reported them.
				if (tag._ANT_NUM <= 24) {
					// Event record the number of corresponding antennas
					rowValues[5 + tag._ANT_NUM] = 1;
					rowValues[5] = 1;
				}
				// Rows are only appended, so a new tag's row index equals the number of keys added
				// before it. RenewRowIndex records that index for later updates.
				tableModel.addRow(rowValues);
				dic_Rows.put(tag._EPC + "|" + tag._TID, tb_TagList);
				RenewRowIndex.put(tag._EPC + "|" + tag._TID, renewRowIndex);
				renewRowIndex++;
				ReadCount++;
			} else {
				// The stored index is used as a model row index. Rows are removed only by
				// ClearList, which resets the index maps at the same time.
				int i = RenewRowIndex.get(tag._EPC + "|" + tag._TID);
				if (tag._TagType.equals("6C") || tag._TagType.equals("GB")) {
					// Both branches apply the same update, so EPC and TID reads are counted alike.
					if (IsReadEPC) {
						// Refresh the total read count
						tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5)) + 1, i, 5);
						if (tag._ANT_NUM <= 24) {
							// Event record the number of corresponding antennas
							tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5 + tag._ANT_NUM)) + 1, i,
									5 + tag._ANT_NUM);
						}
						// Column 30 keeps the latest RSSI and column 33 the latest read time;
						// Frequency and Phase keep the values from the first report.
						tableModel.setValueAt(tag._RSSI, i, 30);
						tableModel.setValueAt(tag._ReadTime, i, 33);
						ReadCount++;
					} else {
						tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5)) + 1, i, 5);
						if (tag._ANT_NUM <= 24) {
							tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5 + tag._ANT_NUM)) + 1, i,
									5 + tag._ANT_NUM);
						}
						tableModel.setValueAt(tag._RSSI, i, 30);
						tableModel.setValueAt(tag._ReadTime, i, 33);
						ReadCount++;
					}
				}
				// 6B repeats get the same count, RSSI and time updates. A repeat of any other type
				// changes nothing and does not add to ReadCount.
				if (tag._TagType.equals("6B")) {
					tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5)) + 1, i, 5);
					if (tag._ANT_NUM <= 24) {
						tableModel.setValueAt(ObjectToInt(tableModel.getValueAt(i, 5 + tag._ANT_NUM)) + 1, i,
								5 + tag._ANT_NUM);
					}
					tableModel.setValueAt(tag._RSSI, i, 30);
					tableModel.setValueAt(tag._ReadTime, i, 33);
					ReadCount++;
				}
			}
		}
	}

	/**
	 * A null cell counts as 0; anything else is parsed from its text. A cell holding 4 becomes 4,
	 * and the caller then stores 5.
	 */
	public int ObjectToInt(Object o) {
		if (o == null) {
			return 0;
		}
		return Integer.parseInt(o.toString());
	}

	/**
	 * End-of-read notifications are ignored.
	 */
	@Override
	public void OutPutTagsOver() {

	}

	/**
	 * GPI notifications are ignored.
	 */
	@Override
	public void GPIControlMsg(GPI_Model gpi_model) {

	}

	/**
	 * Whether the control buttons are available
	 */
	public void CheckEnableButton() {
		// Everything is enabled first and then disabled by state. With no connection, only the
		// Connect and Language menus stay active. A continuous read also locks reading, writing
		// and the setting, tool and info menus, leaving Stop, the list buttons, restart and close
		// usable.
		meu_Connect.setEnabled(true);
		meu_Language.setEnabled(true);
		meu_Tool.setEnabled(true);
		meu_ReaderInfo.setEnabled(true);
		meu_Setting.setEnabled(true);
		btn_GetEPC.setEnabled(true);
		btn_GetTID.setEnabled(true);
		btn_Read_Global.setEnabled(true);
		btn_Stop.setEnabled(true);
		btn_WiteEPC.setEnabled(true);
		btn_WriteUserData.setEnabled(true);
		btn_WriteGlobal.setEnabled(true);
		btn_SelectColumn.setEnabled(true);
		btn_ClearList.setEnabled(true);
		btn_Restart.setEnabled(true);
		btn_CloseConn.setEnabled(true);

		if (Helper_String.isNullOrEmpty(ConnID)) {
			meu_Tool.setEnabled(false);
			meu_Setting.setEnabled(false);
			meu_ReaderInfo.setEnabled(false);
			btn_GetEPC.setEnabled(false);
			btn_GetTID.setEnabled(false);
			btn_Read_Global.setEnabled(false);
			btn_Stop.setEnabled(false);
			btn_WiteEPC.setEnabled(false);
			btn_WriteUserData.setEnabled(false);
			btn_WriteGlobal.setEnabled(false);
			btn_SelectColumn.setEnabled(false);
			btn_ClearList.setEnabled(false);
			btn_Restart.setEnabled(false);
			btn_CloseConn.setEnabled(false);
		} else if (IsStartRead) {
			btn_GetEPC.setEnabled(false);
			btn_GetTID.setEnabled(false);
			btn_Read_Global.setEnabled(false);
			btn_WiteEPC.setEnabled(false);
			btn_WriteUserData.setEnabled(false);
			btn_WriteGlobal.setEnabled(false);
			meu_Setting.setEnabled(false);
			meu_Tool.setEnabled(false);
			meu_ReaderInfo.setEnabled(false);
		}

		// Once the reader's antenna count is known, the antenna boxes are limited to it.
		if (antCount > 0) {
			enableAntCheckBoxes(pl_ReaderControl.getComponents());
		}
		// ConnID is also compared with "---", the placeholder the label shows. While connected,
		// every call reads the reader properties again, so this happens on each focus gain as
		// well.
		if (!Helper_String.isNullOrEmpty(ConnID) && !ConnID.equals("---")) {
			try {
				InitReaderProerty();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Read the reader properties and save the number of antennas
	 * 
	 * @throws InterruptedException
	 */
	private void InitReaderProerty() throws InterruptedException {
		// The property string is split on "|" and used only when it has exactly five fields:
		// minimum and maximum power, antenna count, and comma lists of bands and protocols. Any
		// other shape leaves all values unchanged.
		String strReaderProperty = RFID_Option.GetReaderProperty(ConnID);

		String[] str_array = strReaderProperty.split("\\|");
		if (str_array.length == 5) {
			minDB = str_array[0];
			maxDB = str_array[1];
			// parseInt throws on a non-numeric count; CheckEnableButton catches the exception and
			// prints it.
			antCount = Integer.parseInt(str_array[2]);
			if (antCount > 0) {
				enableAntCheckBoxes(pl_ReaderControl.getComponents());
			}
			String[] str_bandList = str_array[3].split(",");
			String[] str_RFIDProtocolList = str_array[4].split(",");
			for (int i = 0; i < str_bandList.length; i++) {
				bandList.add(str_bandList[i]);
			}
			for (int i = 0; i < str_RFIDProtocolList.length; i++) {
				RFIDProtocolList.add(str_RFIDProtocolList[i]);
			}
		}
	}

	/**
	 * Enables the ANT checkboxes of pl_ReaderControl up to antCount and disables and unticks the
	 * rest: with antCount 4, ANT5 to ANT24 are disabled and leave the read mask. Checkbox text without "ANT" is parsed from index 2.
	 * A non-number there is printed and the box is left as it is.
	 */
	private void enableAntCheckBoxes(Component[] components) {
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof JCheckBox) {
				JCheckBox checkbox = (JCheckBox) components[i];
				try {
					String text = checkbox.getText();
					if (text.contains("ANT")) {
						// Text "ANT12" gives substring(3) "12", which is compared with antCount as
						// a number.
						if (Integer.valueOf(checkbox.getText().substring(3)) > antCount) {
							checkbox.setEnabled(false);
							checkbox.setSelected(false);
						} else {
							checkbox.setEnabled(true);
						}
					} else {
						if (Integer.valueOf(checkbox.getText().substring(2)) > antCount) {
							checkbox.setEnabled(false);
							checkbox.setSelected(false);
						} else {
							checkbox.setEnabled(true);
						}
					}
				} catch (Exception ex) {
					// A box whose text has no number after the prefix is only reported on the
					// console.
					System.out.println(ex.getMessage());
				}
			}
		}
	}

	/**
	 * Show column methods
	 */
	public void showTableColumn(JTable table, int column) {
		// Shown columns get a preferred and minimum width of 80 and a maximum of 380. Both the
		// table's column model and the header's column model are set.
		int width = 80; // The same width, or according to your own needs can be
						// more finely
		TableColumnModel columns = table.getColumnModel();
		TableColumn column_id_data = columns.getColumn(column);
		column_id_data.setMaxWidth(width + 300);
		column_id_data.setPreferredWidth(width);
		column_id_data.setMinWidth(width);
		TableColumn column_id_header = table.getTableHeader().getColumnModel().getColumn(column);
		column_id_header.setMaxWidth(width + 300);
		column_id_header.setPreferredWidth(width);
		column_id_header.setMinWidth(width);
	}

	/**
	 * Hide column methods
	 * 
	 */
	public static void hideTableColumn(JTable table, int column) {
		// Zero maximum, preferred and minimum widths hide the column but keep it in the model, so
		// OutPutTags can still write to it by index.
		TableColumnModel columns = table.getColumnModel();
		TableColumn column_id_data = columns.getColumn(column);
		column_id_data.setMaxWidth(0);
		column_id_data.setPreferredWidth(0);
		column_id_data.setMinWidth(0);
		TableColumn column_id_header = table.getTableHeader().getColumnModel().getColumn(column);
		column_id_header.setMaxWidth(0);
		column_id_header.setPreferredWidth(0);
		column_id_header.setMinWidth(0);
	}

	/**
	 * Refresh the list of displayed columns
	 */
	public void RenewShowTableColumn() {
		// Walks all 34 flags, showing or hiding each column and counting the shown ones. With the
		// defaults, 11 columns show and setSize receives 1100 as its second argument.
		int showColumnNum = 0;
		for (int i = 0; i < TableShowColumnIndex.length; i++) {
			if (TableShowColumnIndex[i]) {
				showTableColumn(tb_TagList, i);
				showColumnNum++;
			} else {
				hideTableColumn(tb_TagList, i);
			}
		}
		tb_TagList.setSize(tb_TagList.getHeight(), showColumnNum * 100);
	}

	/**
	 * Disable the controls while the connection is being changed
	 */
	public void CheckEnableButton1() {
		// Used while a connection is replaced. Every reader control and menu, Language included,
		// goes off; only the Connect menu stays on until CheckEnableButton runs again.
		meu_Language.setEnabled(false);
		meu_ReaderInfo.setEnabled(false);
		meu_Setting.setEnabled(false);
		meu_Tool.setEnabled(false);
		meu_Connect.setEnabled(true);
		btn_GetEPC.setEnabled(false);
		btn_GetTID.setEnabled(false);
		btn_Read_Global.setEnabled(false);
		btn_Stop.setEnabled(false);
		btn_WiteEPC.setEnabled(false);
		btn_WriteUserData.setEnabled(false);
		btn_WriteGlobal.setEnabled(false);
		btn_SelectColumn.setEnabled(false);
		btn_ClearList.setEnabled(false);
		btn_Restart.setEnabled(false);
		btn_CloseConn.setEnabled(false);
	}

	/**
	 * Clear the list data
	 */
	public void ClearList() {
		// Without a connection, CheckNowConnect shows an error, the table is left as it is, and
		// only the four labels reset.
		if (CheckNowConnect()) {
			synchronized (dic_Rows) {
				if (tableModel != null) {
					for (int i = 0; i < tableModel.getRowCount(); i++) {
						tableModel.removeRow(i);
					}
					// setRowCount(0) leaves the model empty. The key map, the row-index map and
					// the next index reset with it, so new tags restart at row 0 in step with the
					// table.
					tableModel.setRowCount(0);
					dic_Rows.clear();
					RenewRowIndex.clear();
					renewRowIndex = 0;
				}
			}
			count = 0;
		}
		this.label_Speed.setText("0");
		this.label_Tag_Count.setText("0");
		this.label_ReadCount.setText("0");
		this.label_Time.setText("0");
	}

	/**
	 * Check if you are currently connected to a reader
	 */
	private Boolean CheckNowConnect() {
		// Guard used by the reader actions: while ConnID is null or empty, it shows an error
		// dialog and returns false.
		if (Helper_String.isNullOrEmpty(ConnID)) {

			JOptionPane.showMessageDialog(null, rb.getString("Please_connect_reader_first") + "！", rb.getString("Error"),
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Gets the tag-read antenna parameters
	 * 
	 * @param varParam
	 */
	public String GetReadTagParam(String varParam) {
		// Builds "antennas|mode|extra" for the read calls. With an ANT1 to ANT8 sum of 1, loop
		// mode, extra "2,0006" and antCount 4, the result is "1|1|2,0006".
		String rt = "";
		// Stays -1 only if neither mode button is selected. The default selection and the button
		// group keep one of them selected.
		int singleOrWhile = -1; // one or the other
		int antNUM = 0; // Use antenna
		// Control antennas
		if (cb_ANT01.isSelected()) {
			antNUM += eAntennaNo._1.GetNum();
		}
		if (cb_ANT02.isSelected()) {
			antNUM += eAntennaNo._2.GetNum();
		}
		if (cb_ANT03.isSelected()) {
			antNUM += eAntennaNo._3.GetNum();
		}
		if (cb_ANT04.isSelected()) {
			antNUM += eAntennaNo._4.GetNum();
		}
		if (cb_ANT05.isSelected()) {
			antNUM += eAntennaNo._5.GetNum();
		}
		if (cb_ANT06.isSelected()) {
			antNUM += eAntennaNo._6.GetNum();
		}
		if (cb_ANT07.isSelected()) {
			antNUM += eAntennaNo._7.GetNum();
		}
		if (cb_ANT08.isSelected()) {
			antNUM += eAntennaNo._8.GetNum();
		}
		if (rdbtnWhile.isSelected()) {
			singleOrWhile = 1;
		}
		if (rdbtnSingle.isSelected()) {
			singleOrWhile = 0;
		}
		// The cast keeps the low eight bits as a signed byte, so a sum of 3 prints "3" and a sum
		// of 200 prints "-56".
		rt = rt + (byte) antNUM + "|" + singleOrWhile + "|";
		String addAntParam = GetAddAntParam();
		// The code put before the extended antenna field is "10" for 6C, "06" for GB and "03" for
		// 6B.
		String PID = "10";
		if (rb_gb.isSelected()) {
			PID = "06";
		} else if (rb_6b.isSelected()) {
			PID = "03";
		}
		if (!Helper_String.isNullOrEmpty(varParam)) {
			rt = rt + varParam;
			// With more than 8 antennas and any of ANT9 to ANT24 ticked, a further field follows
			// an "&". For example, extra "2,0006" with GetAddAntParam "0001" on 6C gives
			// "1|1|2,0006&10,0001".
			if (antCount > 8 && !addAntParam.equals("0000")) {
				rt = rt + "&" + PID + "," + addAntParam;
			}
		} else {
			// Without an extra parameter, the field follows the mode directly, as in
			// "1|1|10,0001".
			if (antCount > 8 && !addAntParam.equals("0000")) {
				rt = rt + PID + "," + addAntParam;
			}
		}
		// Trailing "|" characters are trimmed, so "1|1|" becomes "1|1" when nothing follows the
		// mode.
		rt = Helper_String.trimEnd(rt, '|');
		return rt;
	}

	/**
	 * Obtain additional antenna parameters
	 * 
	 * @return
	 */
	public String GetAddAntParam() {
		// Sums the eAntennaNo values of the ticked ANT9 to ANT24 boxes, divides by 256 with
		// integer division, and returns the quotient as hex padded to four digits: a sum of 768
		// gives 3 and "0003". A quotient of 0, which any sum below 256 gives, returns "0000", and
		// GetReadTagParam treats that as no extended antennas.
		int addAntNum = 0;
		if (cb_ANT09.isSelected()) {
			addAntNum += eAntennaNo._9.GetNum();
		}
		if (cb_ANT10.isSelected()) {
			addAntNum += eAntennaNo._10.GetNum();
		}
		if (cb_ANT11.isSelected()) {
			addAntNum += eAntennaNo._11.GetNum();
		}
		if (cb_ANT12.isSelected()) {
			addAntNum += eAntennaNo._12.GetNum();
		}
		if (cb_ANT13.isSelected()) {
			addAntNum += eAntennaNo._13.GetNum();
		}
		if (cb_ANT14.isSelected()) {
			addAntNum += eAntennaNo._14.GetNum();
		}
		if (cb_ANT15.isSelected()) {
			addAntNum += eAntennaNo._15.GetNum();
		}
		if (cb_ANT16.isSelected()) {
			addAntNum += eAntennaNo._16.GetNum();
		}
		if (cb_ANT17.isSelected()) {
			addAntNum += eAntennaNo._17.GetNum();
		}
		if (cb_ANT18.isSelected()) {
			addAntNum += eAntennaNo._18.GetNum();
		}
		if (cb_ANT19.isSelected()) {
			addAntNum += eAntennaNo._19.GetNum();
		}
		if (cb_ANT20.isSelected()) {
			addAntNum += eAntennaNo._20.GetNum();
		}
		if (cb_ANT21.isSelected()) {
			addAntNum += eAntennaNo._21.GetNum();
		}
		if (cb_ANT22.isSelected()) {
			addAntNum += eAntennaNo._22.GetNum();
		}
		if (cb_ANT23.isSelected()) {
			addAntNum += eAntennaNo._23.GetNum();
		}
		if (cb_ANT24.isSelected()) {
			addAntNum += eAntennaNo._24.GetNum();
		}
		addAntNum = addAntNum / 256;
		if (addAntNum != 0) {
			return Helper_String.PadLeft(Integer.toHexString(addAntNum), 4, '0');
		} else {
			return "0000";
		}
	}

	// change language

	/**
	 * set language
	 * 
	 * @param lang
	 */
	public void setLanguage(String lang) {
		try {
			changeValueByPropertyName("/languageChoice.properties", "lg", lang);
			// The process exits once changeValueByPropertyName returns. An error inside that
			// method's own try block is printed and does not prevent the exit; getLanguage reads
			// the choice at the next start.
			System.exit(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * get language
	 */
	public void getLanguage() {
		// Reads key lg from languageChoice.properties in the working directory: "en" selects
		// Locale.US and any other value Locale.CHINA. If the file or key is missing, the exception
		// is printed and locale and rb keep their previous values.
		synchronized (languageLock) {
			try {
				Properties prop = new Properties();
				// Get the path of profile
				String confPath = System.getProperty("user.dir") + File.separator + "languageChoice.properties";
				FileInputStream in = new FileInputStream(confPath);
				// to a configuration file to load
				prop.load(in);
				String language = prop.getProperty("lg");
				if (language.equals("en")) {
					locale = Locale.US;
				} else {
					locale = Locale.CHINA;
				}
				// The constructor calls this method first, so rb is replaced before any window
				// text is built.
				rb = ResourceBundle.getBundle("Language", locale);
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Use exist-config-file change language
	 * 
	 * @param propertiesFileName
	 * @param propertyName
	 * @param propertyValue
	 * @return
	 */
	@SuppressWarnings("static-access")
	private boolean changeValueByPropertyName(String propertiesFileName, String propertyName, String propertyValue) {

		// The file is located as a class-path resource of that name and opened through its URL
		// path.
		propertiesFileName = this.getClass().getResource(propertiesFileName).getPath();
		/**configuration whether files successfully */
		boolean writeOK = true;
		Properties p = new Properties();
		try {
			FileInputStream in = new FileInputStream(propertiesFileName);
			p.load(in);
			in.close();
			// All entries are loaded, only the one property is replaced, and the whole set is
			// stored back under the "Just Test" header. Properties.store also writes a timestamp
			// line and keeps neither the original order nor the original comments.
			p.setProperty(propertyName, propertyValue);
			FileOutputStream out = new FileOutputStream(propertiesFileName);
			p.store(out, "Just Test");
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return writeOK;

	}

	/**
	 * Components created in initComponents; the constructor, the handlers and the callbacks use
	 * them directly.
	 */
	private JMenuBar menuBar1;
	private JMenu meu_Connect;
	private JMenuItem meuItem_SerialConn;
	private JMenuItem meuItem_TCPConn;
	private JMenuItem meuItem_485Conn;
	private JMenuItem meuItem_USBConn;
	private JMenuItem meuItem_TCPServer;
	private JMenuItem meuItem_SearchDevice;
	private JMenuItem meuItem_Exit;
	private JMenu meu_Setting;
	private JMenuItem meuItem_ClearCatch;
	private JMenuItem meuItemGetCatch;
	private JMenuItem meuItem_Global;
	private JMenu meu_Tool;
	private JMenuItem meuItem_DeBug;
	private JMenuItem meuItem_APPSoftUpdate;
	private JMenuItem meuItem_BasebandSoftUpdate;
	private JMenuItem meuItem_SendCommand;
	private JMenuItem menuItem46;
	private JMenuItem menuItem47;
	private JMenu meu_ReaderInfo;
	private JMenuItem meuItem_APPInfo;
	private JMenuItem meuItem_BasebandInfo;
	private JMenuItem meuItem_SN;
	private JMenuItem meuItem_ReaderBattery;
	private JMenu meu_Language;
	private JMenuItem meuItem_ZH_CN;
	private JMenuItem meuItem_English;
	private JButton btn_GetEPC;
	private JButton btn_GetTID;
	private JButton btn_Read_Global;
	private JButton btn_Stop;
	private JButton btn_WiteEPC;
	private JButton btn_WriteUserData;
	private JButton btn_WriteGlobal;
	private JButton btn_SelectColumn;
	private JButton btn_ClearList;
	private JButton btn_Restart;
	private JButton btn_CloseConn;
	private JScrollPane scrollPane2;
	/**
	 * Tag table that OutPutTags fills. FlushState also uses it as its lock.
	 */
	private JTable tb_TagList;
	private JPanel pl_ReaderControl;
	private JCheckBox cb_ANT01;
	private JCheckBox cb_ANT02;
	private JCheckBox cb_ANT03;
	private JCheckBox cb_ANT04;
	private JCheckBox cb_ANT05;
	private JCheckBox cb_ANT06;
	private JCheckBox cb_ANT07;
	private JCheckBox cb_ANT08;
	private JCheckBox cb_ANT09;
	private JCheckBox cb_ANT10;
	private JCheckBox cb_ANT11;
	private JCheckBox cb_ANT12;
	private JCheckBox cb_ANT13;
	private JCheckBox cb_ANT14;
	private JCheckBox cb_ANT15;
	private JCheckBox cb_ANT16;
	private JCheckBox cb_ANT17;
	private JCheckBox cb_ANT18;
	private JCheckBox cb_ANT19;
	private JCheckBox cb_ANT20;
	private JCheckBox cb_ANT21;
	private JCheckBox cb_ANT22;
	private JCheckBox cb_ANT23;
	private JCheckBox cb_ANT24;
	private JButton btn_all;
	private JButton btn_Unall;
	private JPanel panel3;
	private JRadioButton rdbtnWhile;
	private JRadioButton rdbtnSingle;
	private JPanel panel4;
	private JRadioButton rb_6c;
	private JRadioButton rb_6b;
	private JRadioButton rb_gb;
	private JPanel panel2;
	private JLabel label1;
	private JLabel label2;
	private JLabel label3;
	private JLabel label4;
	private JLabel label_Tag_Count;
	private JLabel label_ReadCount;
	private JLabel label_Speed;
	private JLabel label_Time;
	private JLabel lb_NowConn;
	/**
	 * Shows ConnID, or "---" after a close.
	 */
	private JLabel lb_ConnStr;
	private JScrollPane scrollPane1;
	/**
	 * Log target of WriteDebugMsg and PortClosing while debug is on.
	 */
	private JTextArea tb_DebugMsg;

}
