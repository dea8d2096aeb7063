package SyleRia.Setting;

import SyleRia.SingleMainForm;
import com.melvanix.Param_Option;
import com.melvanix.RFID_Option;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Dialog for reading and writing reader settings over the connection held in
 * SingleMainForm.ConnID. Most combo boxes are read by position, so the order of their addItem
 * calls is part of the device protocol.
 */
public class SettingReader_Option extends JDialog
{
    ResourceBundle rb = SingleMainForm.rb;
    private int antCount = 0;
    /**
     * Stays false until every list and label below has been filled, so it marks when the
     * constructor has finished.
     */
    boolean isLoadOver = false;
    HashMap<Integer, String[]> DIC_RF = new HashMap();
    int SelectAntNum = -1;

    /**
     * Sixteen channels spaced 0.25 MHz apart, for example 920.625 + 15 * 0.25 = 924.375. Their
     * positions in the array are the channel indexes.
     */
    String[] str0 = { "920.625", "920.875", "921.125", "921.375", "921.625", "921.875", "922.125", "922.375", "922.625", "922.875", "923.125", "923.375", "923.625", "923.875", "924.125", "924.375" };

    /**
     * Same spacing as str0, shifted down by 80 MHz: 840.625 + 15 * 0.25 = 844.375.
     */
    String[] str1 = { "840.625", "840.875", "841.125", "841.375", "841.625", "841.875", "842.125", "842.375", "842.625", "842.875", "843.125", "843.375", "843.625", "843.875", "844.125", "844.375" };

    /**
     * Five channels 0.6 MHz apart: 865.7 + 4 * 0.6 = 868.1.
     */
    String[] str4 = { "865.700", "866.300", "866.900", "867.500", "868.100" };

    /**
     * Four channels 1.2 MHz apart: 916.8 + 3 * 1.2 = 920.4.
     */
    String[] str5 = { "916.800", "918.000", "919.200", "920.400" };

    /**
     * Twenty-three channels 0.25 MHz apart: 922.25 + 22 * 0.25 = 927.75.
     */
    String[] str6 = { "922.250", "922.500", "922.750", "923.000", "923.250", "923.500", "923.750", "924.000", "924.250",
            "924.500", "924.750", "925.000", "925.250", "925.500", "925.750", "926.000", "926.250", "926.500",
            "926.750", "927.000", "927.250", "927.500", "927.750" };

    /**
     * Nine channels 0.25 MHz apart: 923.125 + 8 * 0.25 = 925.125.
     */
    String[] str7 = { "923.125", "923.375", "923.625", "923.875", "924.125", "924.375", "924.625", "924.875", "925.125" };
    /**
     * Five channels 0.2 MHz apart: 866.6 + 4 * 0.2 = 867.4.
     */
    String[] str8 = { "866.600", "866.800", "867.000", "867.200", "867.400" };

    private JTabbedPane tabbedPane;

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

    private JPanel panel_6;
    private JButton btnGet_1;
    private JButton btnSet_1;

    private JPanel panel_10;
    private JButton button_3;
    private JButton btnSet_4;
    private JButton btnNewButton_6;
    private JButton btnNewButton_7;

    private JPanel panel_7;
    private JComboBox afs1;
    private JButton btnNewButton;
    private JButton btnSet_2;

    private JPanel panel_11;
    private JLabel lblRepeattime;
    private JButton button_4;
    private JButton btnSet_5;
    private JLabel lblRssiMax;

    private JPanel panel_12;
    private JButton btnGet_2;
    private JButton btnSet_6;

    private JPanel panel_15;
    private JButton button_7;
    private JButton btnSet_9;

    private JPanel panel_13;
    private JButton is4;
    private JButton is5;
    private JLabel lblIp;
    private JLabel lblMask;
    private JLabel lblGateway;

    private JPanel panel_16;
    private JButton button_8;
    private JButton btnSet_10;
    private JRadioButton scr1;
    private JRadioButton scr2;

    private JPanel panel_17;
    private JButton button_9;
    private JButton btnGet_3;
    private JLabel lblRsAdd;

    private JPanel panel_18;
    private JButton button_10;
    private JButton btnSet_11;
    private JLabel lblNewLabel_1;
    private JComboBox bp1;

    private JPanel panel_14;
    private JButton button_6;
    private JButton btnSet_8;
    private JButton button_18;
    private JButton button_19;
    private JLabel lblNewLabel_3;
    private JComboBox dp1;

    private JPanel panel_27;
    private JButton button_20;
    private JButton button_21;
    private JLabel lblNewLabel_4;
    private JComboBox sck1;
    private JLabel lblNewLabel_5;

    private JPanel panel_Heartbeat;
    private JButton btn_GetHeartbeat;
    private JButton btn_SetHeartbeat;
    private JLabel lblHeartbeatTime;
    private JLabel lblHeartbeatCount;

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

    private JPanel panel_19;
    private JButton btnGet_4;
    private JButton btnSwt;
    private JLabel lblPort;
    private JLabel lblTimedelay;
    private JComboBox gs2;
    private JLabel lblTriggerstart;
    private JLabel lblTriggerstart_1;
    private JComboBox gs4;
    private JLabel lblTriggerStop;
    private JLabel lblUpload;
    private JComboBox gs6;

    private JPanel panel_21;
    private JButton button_16;

    public SettingReader_Option(int AntCount, int SelectAntNum)
    {
        // Every widget touched below is created here, so this call must come first.
        initComponents();
        this.SelectAntNum = SelectAntNum;

        antCount = AntCount;
        lblSTXLenght.setVisible(false);// 隐藏起始符长度标签 用于扩展
        txt_DataOutPutFormat05.setVisible(false);// 隐藏起始符长度数值 用于扩展
        lblETXLenght.setVisible(false);// 隐藏结束符长度标签 用于扩展
        txt_DataOutPutFormat07.setVisible(false);// 隐藏结束符长度数值 用于扩展

        // Each key matches an index in fr1, which is filled below in the same order (0 = GB
        // 920~925, 8 = RUS). Reordering fr1 or these keys pairs a region with the wrong channel
        // list.
        DIC_RF.put(Integer.valueOf(0), str0);
        DIC_RF.put(Integer.valueOf(1), str1);
        DIC_RF.put(Integer.valueOf(2), str2);
        DIC_RF.put(Integer.valueOf(3), str3);
        DIC_RF.put(Integer.valueOf(4), str4);
        DIC_RF.put(Integer.valueOf(5), str5);
        DIC_RF.put(Integer.valueOf(6), str6);
        DIC_RF.put(Integer.valueOf(7), str7);
        DIC_RF.put(Integer.valueOf(8), str8);
        tabbedPane.setTitleAt(0, rb.getString("RFID"));
        tabbedPane.setTitleAt(1, rb.getString("Reader"));
        tabbedPane.setTitleAt(2, rb.getString("GPIO/Wiegand"));
        tabbedPane.setTitleAt(3, rb.getString("Restore"));
        tabbedPane.setTitleAt(4, rb.getString("plOutPut"));

        this.lblNewLabel.setText(rb.getString("EPC_Speed") + ":");

        // EPC速率
        this.bs1.removeAllItems();
        // For indexes 0 to 3, the index equals the leading speed code. The code 255 sits at index
        // 4, and btnGetActionPerformed maps "255" there by hand. Inserting an item before AUTO
        // breaks that mapping.
        bs1.addItem("0|Tari=25us,FM0,LHF=40KHz");
        bs1.addItem(rb.getString("1|Dense"));
        bs1.addItem("2|Tari=25us,Miller4,LHF=300KHz");
        bs1.addItem(rb.getString("3|Fast"));
        bs1.addItem(rb.getString("255|AUTO"));

        // session
        this.bs2.removeAllItems();
        // The index equals the session number, 0 to 3.
        bs2.addItem("0");
        bs2.addItem("1");
        bs2.addItem("2");
        bs2.addItem("3");

        // 初始Q
        bs3.removeAllItems();
        // The index equals the initial Q value, 0 to 15. A reply value is used directly as the
        // index.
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
        // The index equals the search type code, 0 to 2.
        bs4.addItem(rb.getString("0|Single_Flag"));
        bs4.addItem(rb.getString("1|Flag_B"));
        bs4.addItem(rb.getString("2|Flag_A&B"));

        this.afs1.removeAllItems();
        afs1.addItem(rb.getString("OFF"));
        afs1.addItem(rb.getString("ON"));

        this.fr1.removeAllItems();
        fr1.addItem("GB,920~925MHz");
        fr1.addItem("GB,840~845MHz");
        fr1.addItem("GB,840~845MHz&920~925MHz");
        fr1.addItem("FCC,902~928MHz");
        fr1.addItem("ETSI,865~868MHz");
        fr1.addItem("JP,916.8~920.4 MHz");
        fr1.addItem("TW,922.25~927.75 MHz");
        fr1.addItem("ID,923.125~925.125MHz");
        // Must stay nine entries in the same order as the DIC_RF keys.
        fr1.addItem("RUS,866.6~867.4MHz");

        wf1.removeAllItems();
        wf1.addItem(rb.getString("Specified"));
        wf1.addItem(rb.getString("Auto"));

        bp1.removeAllItems();
        bp1.addItem(rb.getString("OFF"));
        bp1.addItem(rb.getString("ON"));

        sck1.removeAllItems();
        sck1.addItem(rb.getString("Close"));
        sck1.addItem(rb.getString("Open"));

        gs2.removeAllItems();
        gs2.addItem(rb.getString("OFF"));
        gs2.addItem(rb.getString("Low_level"));
        gs2.addItem(rb.getString("High_level"));
        gs2.addItem(rb.getString("Rising_edge"));
        gs2.addItem(rb.getString("Falling_edge"));
        gs2.addItem(rb.getString("Any_edge"));

        gs4.removeAllItems();
        gs4.addItem(rb.getString("OFF"));
        gs4.addItem(rb.getString("Low_level"));
        gs4.addItem(rb.getString("High_level"));
        gs4.addItem(rb.getString("Rising_edge"));
        gs4.addItem(rb.getString("Falling_edge"));
        gs4.addItem(rb.getString("Any_edge"));
        // gs4 has one more choice than gs2, so index 6 is valid only here.
        gs4.addItem(rb.getString("Delay"));

        gs6.removeAllItems();
        // ON is at index 0 here, which is the reverse of afs1 and bp1, where OFF is at 0.
        gs6.addItem(rb.getString("ON"));
        gs6.addItem(rb.getString("OFF"));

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

        ws1.removeAllItems();
        ws1.addItem(rb.getString("OFF"));
        ws1.addItem(rb.getString("ON"));

        ws2.removeAllItems();
        // The index picks the Wiegand frame length: 0 = 26, 1 = 34, 2 = 66.
        ws2.addItem(rb.getString("Wiegand") + "26");
        ws2.addItem(rb.getString("Wiegand") + "34");
        ws2.addItem(rb.getString("Wiegand") + "66");

        ws3.removeAllItems();
        ws3.addItem(rb.getString("End_of_the_EPC_data"));
        ws3.addItem(rb.getString("End_of_the_TID_data"));

        this.dp1.removeAllItems();
        dp1.addItem(rb.getString("Close"));
        dp1.addItem(rb.getString("Open"));

        // 蜂鸣器的开关
        this.cb_BuzzerSwitch.removeAllItems();
        // Open is at index 0 here, but cb_BuzzerSwitchControl below puts Close at 0. Code reading
        // the index must use each box's own order.
        cb_BuzzerSwitch.addItem(rb.getString("Open"));
        cb_BuzzerSwitch.addItem(rb.getString("Close"));

        // 蜂鸣器控制的开关
        this.cb_BuzzerSwitchControl.removeAllItems();
        cb_BuzzerSwitchControl.addItem(rb.getString("Close"));
        cb_BuzzerSwitchControl.addItem(rb.getString("Open"));

        // 蜂鸣器的类型 响一声 一直响
        this.cb_BuzzerType.removeAllItems();
        cb_BuzzerType.addItem(rb.getString("RingOnce"));
        cb_BuzzerType.addItem(rb.getString("AlwaysRinging"));

        // 数据输出格式
        this.cb_DataOutPutFormat01.removeAllItems();
        cb_DataOutPutFormat01.addItem(rb.getString("Close"));
        cb_DataOutPutFormat01.addItem(rb.getString("Open"));
        cb_DataOutPutFormat01.addItem(rb.getString("UDPOutput"));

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

        this.button_9.setText(rb.getString("Get"));
        this.btnGet_3.setText(rb.getString("Set"));

        this.button_10.setText(rb.getString("Get"));
        this.btnSet_11.setText(rb.getString("Set"));

        this.button_18.setText(rb.getString("Get"));
        this.button_19.setText(rb.getString("Set"));

        this.btnGet_4.setText(rb.getString("Get"));
        this.btnSwt.setText(rb.getString("Set"));

        b1.setBackground(Color.BLUE);
        // All four b buttons start blue.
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

        this.scr1.setText(rb.getString("Server"));
        this.scr2.setText(rb.getString("Client"));

        this.lblRsAdd.setText(rb.getString("RS485_ADD") + ":");

        this.lblNewLabel_1.setText(rb.getString("Resume_Up") + ":");

        this.lblNewLabel_3.setText(rb.getString("Status") + ":");
        this.lblNewLabel_4.setText(rb.getString("Status") + ":");

        this.lblNewLabel_5.setText(rb.getString("IP") + ":");

        this.lblTriggerstart.setText(rb.getString("TriggerStart") + ":");
        this.lblTriggerstart_1.setText(rb.getString("TriggerCode") + ":");
        this.lblTriggerStop.setText(rb.getString("TriggerStop") + ":");
        this.lblTimedelay.setText(rb.getString("TimeDelay") + ":");
        this.lblUpload.setText(rb.getString("Upload") + ":");
        this.lblLevel.setText(rb.getString("Level") + ":");

        this.lblOnoff.setText(rb.getString("ON-OFF") + ":");
        this.lbl_ON_Off.setText(rb.getString("ON-OFF") + ":");
        this.lbl_ON_Off2.setText(rb.getString("ON-OFF") + ":");

        this.lblDetails.setText(rb.getString("Details") + ":");

        this.lblFormat.setText(rb.getString("Format") + ":");

        this.lblHeartbeatTime.setText(rb.getString("HeartbeatTime") + ":");
        this.lblHeartbeatCount.setText(rb.getString("HeartbeatCount") + ":");

        this.lbl_Type.setText(rb.getString("Type") + ":");

        this.lblOpen001.setText(rb.getString("ON-OFF") + ":");

        this.lblDataFormat.setText(rb.getString("DataFormat") + ":");
        this.lblDataType.setText(rb.getString("DataContent") + ":");
        this.lblDataStart.setText(rb.getString("StartofText") + ":");
        this.lblSTXLenght.setText(rb.getString("STXLength") + ":");
        this.lblEndofText.setText(rb.getString("EndofText") + ":");
        this.lblETXLenght.setText(rb.getString("ETXLength") + ":");

        this.btnNewButton_1.setText(rb.getString("Restore_Factory"));

        this.lblPort.setText(rb.getString("Port"));

        cb_StartDataAddress.setText(rb.getString("WGDataStartIndex"));

        this.btnGet_1.setText(rb.getString("Get"));
        this.btnSet_1.setText(rb.getString("Set"));

        // Each title comes from rb. A missing key makes ResourceBundle.getString throw
        // MissingResourceException, which aborts construction of the dialog.
        this.panel_5.setBorder(BorderFactory.createTitledBorder(rb.getString("Baseband_Setting") + ":"));
        this.panel_6.setBorder(BorderFactory.createTitledBorder(rb.getString("Ant_Power") + ":"));
        this.panel_7.setBorder(BorderFactory.createTitledBorder(rb.getString("Auto_Free_Setting") + ":"));
        this.panel_8.setBorder(BorderFactory.createTitledBorder(rb.getString("Frequency_Range") + ":"));
        this.panel_9.setBorder(BorderFactory.createTitledBorder(rb.getString("Working_Frequency") + ":"));
        this.panel_10.setBorder(BorderFactory.createTitledBorder(rb.getString("ANT_Enable") + ":"));
        this.panel_11.setBorder(BorderFactory.createTitledBorder(rb.getString("Filter_Setting") + ":"));
        this.panel_12.setBorder(BorderFactory.createTitledBorder(rb.getString("RS232_Setting") + ":"));
        this.panel_13.setBorder(BorderFactory.createTitledBorder(rb.getString("IP_Setting") + ":"));
        this.panel_14.setBorder(BorderFactory.createTitledBorder(rb.getString("MAC_Setting") + ":"));
        this.panel_15.setBorder(BorderFactory.createTitledBorder(rb.getString("Reader_Time") + ":"));
        this.panel_16.setBorder(BorderFactory.createTitledBorder(rb.getString("Server/Client") + ":"));
        this.panel_27.setBorder(BorderFactory.createTitledBorder(rb.getString("Self-Checking") + ":"));
        this.panel_19.setBorder(BorderFactory.createTitledBorder(rb.getString("GPI_Setting") + ":"));
        this.panel_20.setBorder(BorderFactory.createTitledBorder(rb.getString("GPI_State") + ":"));
        this.panel_21.setBorder(BorderFactory.createTitledBorder(rb.getString("GPO_Setting") + ":"));
        this.panel_22.setBorder(BorderFactory.createTitledBorder(rb.getString("Wiegand_Setting") + ":"));
        this.panel_Heartbeat.setBorder(BorderFactory.createTitledBorder(rb.getString("HeartbeatSetting") + ":"));
        this.pl_BuzzerControl.setBorder(BorderFactory.createTitledBorder(rb.getString("BuzzerControl") + ":"));
        this.plBuzzerSwitch.setBorder(BorderFactory.createTitledBorder(rb.getString("BuzzerSwitch") + ":"));
        this.plOutPut.setBorder(BorderFactory.createTitledBorder(rb.getString("plOutPut") + ":"));
        this.panel_18.setBorder(BorderFactory.createTitledBorder(rb.getString("BreakPoint") + ":"));
        this.panel_17.setBorder(BorderFactory.createTitledBorder(rb.getString("485_Setting") + ":"));

        // Set last so it is true only after all the filling above.
        isLoadOver = true;
    }

    private void btnNewButton_1ActionPerformed(ActionEvent e)
    {
        // UIManager.put is global. These Yes/No labels stay in effect for every later option pane
        // in the application.
        UIManager.put("OptionPane.yesButtonText", this.rb.getString("Yes"));
        UIManager.put("OptionPane.noButtonText", this.rb.getString("No"));
        // Option type 0 is YES_NO_OPTION. Only a return of 0 (YES_OPTION) proceeds. No, or closing
        // the window, returns without sending anything.
        int n = JOptionPane.showConfirmDialog(null, this.rb.getString("Are_you_sure_Restore_Factory") + "?", this.rb.getString("Restore_Factory"), 0);
        if (n != 0)
        {
            return;
        }
        try
        {
            // The fixed string is passed unchanged with the connection id. The reader's reply text
            // is shown to the user as is.
            String msg = Param_Option.SetReaderRestoreFactory(SingleMainForm.ConnID, "5AA5A55A");
            // Message type -1 is PLAIN_MESSAGE, so the result is shown with no icon.
            JOptionPane.showMessageDialog(null, msg, this.rb.getString("Result"), -1);
        }
        catch (Exception e1)
        {
            // A failure is only printed to the console. The user sees no dialog.
            e1.printStackTrace();
        }
    }

    /**
     * Reads the baseband parameters and selects the matching entry in bs1, bs3, bs2 and bs4.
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

        // split takes a regex, so the pipe must be escaped. Unescaped, it would split between
        // every character.
        String[] varStr = rtStr.split("\\|");

        // The reply fields are, in order: speed code, initial Q, session, search type. Q comes
        // before session, so field 1 goes to bs3 and field 2 goes to bs2.
        if (varStr.length == 4)
        {
            // 255 does not fit a signed byte, and its list position is 4, so it is handled before
            // Byte.valueOf.
            if (varStr[0].equals("255"))
            {
                this.bs1.setSelectedIndex(4);
            }
            else
            {
                // Byte.valueOf throws NumberFormatException for non-numeric text or values above
                // 127. setSelectedIndex throws IllegalArgumentException for an index past the end
                // of the list.
                this.bs1.setSelectedIndex(Byte.valueOf(varStr[0]).byteValue());
            }

            this.bs3.setSelectedIndex(Byte.valueOf(varStr[1]).byteValue());

            this.bs2.setSelectedIndex(Byte.valueOf(varStr[2]).byteValue());

            this.bs4.setSelectedIndex(Byte.valueOf(varStr[3]).byteValue());
        }
        else
        {
            // Any reply without exactly four fields is treated as a message and shown raw. Message
            // type 1 is INFORMATION_MESSAGE.
            JOptionPane.showMessageDialog(null, rtStr, this.rb.getString("Result"), 1);
        }
    }
}
