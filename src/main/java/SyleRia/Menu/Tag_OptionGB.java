/*
 * Shows a dialog that writes, locks or destroys one tag over the connection SingleMainForm.ConnID,
 * using the EPC, TID and Userdata strings and the antenna number given to the constructor.
 * initComponents builds a null-layout form with a matching panel on top and three tabs below. The
 * constructor then replaces all six combo box lists and most labels with ResourceBundle text, and
 * the order of those lists is what dic_DataType and dic_LockType index into. Each tab's button
 * handler builds a '|'-separated command string, adds an optional '1,' match part and '2,'
 * password part joined by '&', passes it to the matching RFID_Option call and shows the returned
 * text. Item listeners on the write area combos keep the start address field in step with the
 * chosen area.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_String;
import com.melvanix.RFID_Option;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

/**
 * 国标标签其他操作设置窗口
 */
public class Tag_OptionGB extends JDialog {

    /**
     * These tag values are fixed at construction. The handlers copy them into EPCdata and build
     * match data from these strings, not from the text fields that display them, so edits in those
     * fields are not sent.
     */
    String EPC;
    String TID;
    String Userdata = "";
    /**
     * Stays -1 until the constructor sets it. It is the first field of every command string,
     * written in decimal by String.valueOf.
     */
    int AntNum = -1;
    /**
     * The bundle is taken from SingleMainForm when the dialog is created. Every key passed to
     * getString below must exist in it, because ResourceBundle.getString throws
     * MissingResourceException for an unknown key.
     */
    ResourceBundle rb = SingleMainForm.rb;
    /**
     * A scratch copy refilled at the start of each handler: slot 0 holds EPC, slot 1 TID, slot 2
     * Userdata. The match code picks the slot from the MatchType index.
     */
    private String[] EPCdata = new String[3];

    /**
     * initComponents must run first, because every widget touched below is created there. The rest
     * of the constructor discards the combo lists and label texts set there and installs localized
     * ones, while the listeners attached there stay in place.
     */
    public Tag_OptionGB(String EPC, String TID, String Userdata, int antNum) {
        super();
        this.EPC = EPC;
        this.TID = TID;
        this.Userdata = Userdata;
        AntNum = antNum;
        initComponents();

        panel.setBorder(BorderFactory
                .createTitledBorder(rb.getString("Matching_setting") + ":"));

        setTitle(rb.getString("GB_Tag_Option"));
        // The MatchType order is fixed: index 0 is no match, 1 is TID, 2 is EPC, and 3 to 18 are
        // Userdata0 to Userdata15. The handlers' index shift into dic_DataType relies on this
        // order, so inserting or reordering entries changes the area codes sent.
        MatchType.removeAllItems();
        MatchType.addItem(rb.getString("No_Match"));
        MatchType.addItem("TID");
        MatchType.addItem("EPC");
        MatchType.addItem("Userdata0");
        MatchType.addItem("Userdata1");
        MatchType.addItem("Userdata2");
        MatchType.addItem("Userdata3");
        MatchType.addItem("Userdata4");
        MatchType.addItem("Userdata5");
        MatchType.addItem("Userdata6");
        MatchType.addItem("Userdata7");
        MatchType.addItem("Userdata8");
        MatchType.addItem("Userdata9");
        MatchType.addItem("Userdata10");
        MatchType.addItem("Userdata11");
        MatchType.addItem("Userdata12");
        MatchType.addItem("Userdata13");
        MatchType.addItem("Userdata14");
        MatchType.addItem("Userdata15");
        lblhex.setText(rb.getString("AccessPWD") + "(Hex):");
        lb_MatchStart.setText(rb.getString("Start") + "(Hex):");
        lblMatchingTag.setText(rb.getString("Tag_Data") + ":");
        // These fields only display the constructor values; no handler reads them back.
        textField_1.setText(EPC);
        textField_2.setText(TID);
        textField_3.setText(Userdata);
        // MatchStart is copied as typed into every match part, so this default gives a start of
        // 0000 unless the user edits it.
        MatchStart.setText("0000");

        this.panel_5.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_write") + ":"));
        lblWrite.setText(rb.getString("Write_area") + ":");
        lblhex_1.setText(rb.getString("Start") + "(Hex):");
        lblhex_2.setText(rb.getString("Writedata") + "(Hex):");
        lb_BlockLen.setText(rb.getString("Write_PWD") + ":");
        lb_BlockLen2.setText(rb.getString("Write_PWD") + ":");

        DataType_Pwd_Item.removeAllItems();
        // The DataType order lines up with dic_DataType without any shift: index 1 EPC gives 0x10,
        // 2 Reserve gives 0x20, 3 Userdata0 gives 0x30, up to 18 Userdata15 at 0x3F. Index 0 maps
        // to 0x00.
        DataType.removeAllItems();
        DataType.addItem(rb.getString("No_Match"));
        DataType.addItem("EPC");
        DataType.addItem("Reserve");
        DataType.addItem("Userdata0");
        DataType.addItem("Userdata1");
        DataType.addItem("Userdata2");
        DataType.addItem("Userdata3");
        DataType.addItem("Userdata4");
        DataType.addItem("Userdata5");
        DataType.addItem("Userdata6");
        DataType.addItem("Userdata7");
        DataType.addItem("Userdata8");
        DataType.addItem("Userdata9");
        DataType.addItem("Userdata10");
        DataType.addItem("Userdata11");
        DataType.addItem("Userdata12");
        DataType.addItem("Userdata13");
        DataType.addItem("Userdata14");
        DataType.addItem("Userdata15");

        DataType_Pwd_Item.removeAllItems();
        DataType_EPC_Item.removeAllItems();
        btnConfirm.setText(rb.getString("Confirm"));

        // These are the sub-lists for the Reserve and EPC areas. Their indexes choose the start
        // address in their listeners: Destroy_PWD 0000, Access_PWD 0002, PC 0000 and EPC 0001.
        DataType_Pwd_Item.addItem(rb.getString("Destroy_PWD"));
        DataType_Pwd_Item.addItem(rb.getString("Access_PWD"));
        DataType_EPC_Item.addItem("PC");
        DataType_EPC_Item.addItem("EPC");
        // Both sub combos occupy the same bounds on the panel, so at most one should be visible at
        // a time; c1ItemStateChanged decides which one.
        DataType_Pwd_Item.setVisible(false);
        DataType_EPC_Item.setVisible(false);

        panel_6.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_lock") + ":"));
        // The LockArea index also goes through dic_DataType: 0 TID gives 0x00, 1 EPC 0x10, 2
        // Reserve 0x20, and 3 Area0 to 18 Area15 give 0x30 to 0x3F.
        LockArea.removeAllItems();
        LockArea.addItem("TID");
        LockArea.addItem("EPC");
        LockArea.addItem("Reserve");
        LockArea.addItem("Area0");
        LockArea.addItem("Area1");
        LockArea.addItem("Area2");
        LockArea.addItem("Area3");
        LockArea.addItem("Area4");
        LockArea.addItem("Area5");
        LockArea.addItem("Area6");
        LockArea.addItem("Area7");
        LockArea.addItem("Area8");
        LockArea.addItem("Area9");
        LockArea.addItem("Area10");
        LockArea.addItem("Area11");
        LockArea.addItem("Area12");
        LockArea.addItem("Area13");
        LockArea.addItem("Area14");
        LockArea.addItem("Area15");

        // The LockType index goes through dic_LockType. The first four entries map to 0x00 to 0x03
        // and the three safe-mode entries to 0x11, 0x12 and 0x13.
        LockType.removeAllItems();
        LockType.addItem(rb.getString("Read-Write"));
        LockType.addItem(rb.getString("Only-Read"));
        LockType.addItem(rb.getString("Only-Write"));
        LockType.addItem(rb.getString("NoRead-NoWrite"));
        LockType.addItem(rb.getString("Safe_mode_does_not_require_authentication"));
        LockType.addItem(rb.getString("Safe_mode_needs_to_be_authenticated_and_does_not_require_secure_communication"));
        LockType.addItem(rb.getString("Safe_mode_requires_authentication,to_secure_communication"));
        panel_7.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_destroy") + ":"));

    }

    private void MatchTypeItemStateChanged(ItemEvent e) {
    }

    /**
     * Reads only DataType's current index, so the event argument does not matter. A selection
     * change delivers a deselect event and a select event, and both calls reach the same result.
     */
    private void c1ItemStateChanged(ItemEvent e) {
        if (DataType.getSelectedIndex() == 1)//EPC
        {
            DataType_Pwd_Item.setVisible(false);
            DataType_EPC_Item.setVisible(true);
            // Selecting the index that is already selected fires no ItemEvent. The sub combo is
            // therefore moved to the other entry and back, which makes its listener rewrite
            // WriteDataStart while keeping the user's choice. Example: with PC selected, the start
            // becomes 0001 and then 0000 again.
            if (DataType_EPC_Item.getSelectedIndex() == 0) {
                DataType_EPC_Item.setSelectedIndex(1);
                DataType_EPC_Item.setSelectedIndex(0);
            } else {
                DataType_EPC_Item.setSelectedIndex(0);
                DataType_EPC_Item.setSelectedIndex(1);
            }


        } else if (DataType.getSelectedIndex() == 2)
        {
            DataType_Pwd_Item.setVisible(true);
            // The same toggle for the password list: the last event leaves 0000 for index 0 or
            // 0002 for index 1.
            if (DataType_Pwd_Item.getSelectedIndex() == 0) {
                DataType_Pwd_Item.setSelectedIndex(1);
                DataType_Pwd_Item.setSelectedIndex(0);
            } else {
                DataType_Pwd_Item.setSelectedIndex(0);
                DataType_Pwd_Item.setSelectedIndex(1);
            }
            DataType_EPC_Item.setVisible(false);
        } else {
            // Index 0 (No_Match), the Userdata entries and -1 hide both sub combos. For No_Match,
            // WriteDataStart keeps whatever it already held.
            DataType_Pwd_Item.setVisible(false);
            DataType_EPC_Item.setVisible(false);

        }

        // Every Userdata area gets start 0004 when selected. The field stays editable, so the
        // value actually sent is whatever it holds at confirm time.
        if (DataType.getSelectedIndex() >= 3)//userdata
        {
            WriteDataStart.setText("0004");
        }

    }

    /**
     * Sets the start word for the EPC area: PC at 0000, EPC at 0001. With no selection (index -1)
     * the field is left unchanged.
     */
    private void DataType_EPC_ItemItemStateChanged(ItemEvent e) {
        if (DataType_EPC_Item.getSelectedIndex() == 0)
        {
            WriteDataStart.setText("0000");
        } else if (DataType_EPC_Item.getSelectedIndex() == 1)
        {
            WriteDataStart.setText("0001");
        }
    }

    /**
     * Builds antenna|area|start|data, then the optional match and password parts, and sends the
     * string with RFID_Option.WriteGB. A password that is non-empty after trimming but not exactly
     * 8 characters long stops the handler with a message before anything is sent. An empty
     * password simply leaves out option 2.
     */
    private void btnConfirmActionPerformed(ActionEvent e) {
        EPCdata[0] = EPC;
        EPCdata[1] = TID;
        EPCdata[2] = Userdata;

        String param = "";
        String retVal = "";
        String errMsg = "";
        if (!Helper_String.isNullOrEmpty(WritePassword.getText().trim())
                && WritePassword.getText().trim().length() != 8) {
            errMsg = rb.getString("password_must_be_8_bit")
                    + "！";
            JOptionPane.showMessageDialog(null, errMsg, rb.getString("Tip"),
                    JOptionPane.CLOSED_OPTION);
            return;

        }

        //参数，天线号|区域|地址|数据|密码（可选）
        param += String.valueOf(AntNum) + "|";
        // dic_DataType returns a byte, and string concatenation writes it in decimal, so EPC
        // (0x10) becomes "16|" and Userdata0 (0x30) becomes "48|".
        param += this.dic_DataType(DataType.getSelectedIndex()) + "|";
        // The start text is sent as typed after trimming; nothing checks that it is hex or has
        // four characters.
        param += WriteDataStart.getText().trim() + "|";
        String param_4 = WriteData.getText().trim();
        // Odd-length data gets one '0' appended so that it holds whole hex pairs: "ABC" becomes
        // "ABC0". Empty data has length 0 and stays empty.
        if (param_4.length() % 2 != 0) {
            param_4 += "0";
        }
        param += param_4 + "|";
        //1,匹配数据
        if (MatchType.getSelectedIndex() != 0
                && MatchType.getSelectedIndex() != -1) {
            // The match part is laid out as the area code from PrintHexString, the MatchStart
            // text, one length byte and then the match data. Index -1 means nothing is selected,
            // and it is skipped in the same way as index 0.
            String kx_param_1 = "";
            // TID (index 1) and EPC (index 2) are shifted down by one before the lookup, to 0x00
            // and 0x10, as there is no Reserve entry here. Userdata0 (index 3) and up keep their
            // index, to 0x30 and up.
            kx_param_1 += Helper_String.PrintHexString(dic_DataType(MatchType.getSelectedIndex() < 3 ? MatchType.getSelectedIndex() - 1 : MatchType.getSelectedIndex()));
            kx_param_1 += MatchStart.getText().trim();
            if (MatchType.getSelectedIndex() == 1) {
                // The length is four times the character count, that is four bits per hex digit,
                // cast to byte. A 24-digit value gives 96, while 32 digits give 128, which the
                // cast turns into -128.
                kx_param_1 += Helper_String.ByteToString((byte) (EPCdata[1].length() * 4));
                // TID data is sent as given. EPC and Userdata go through Helper_String.MatchMask
                // first, and their length is taken from that result rather than from the raw
                // string.
                kx_param_1 += EPCdata[1];
            } else if (MatchType.getSelectedIndex() == 2) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[0]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[0]);
            } else if (MatchType.getSelectedIndex() == 3) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            } else {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            }

            // The part is prefixed with "1," and closed with '&' so that the password option can
            // follow it.
            param += "1," + kx_param_1 + "&";
        }

        //2,写密码
        if (!Helper_String.isNullOrEmpty(WritePassword.getText().trim())) {
            // This point is reached only with a password of exactly 8 characters, because any
            // other non-empty length returned earlier.
            param += "2," + WritePassword.getText().trim() + "&";
        }
        // The '&' is trimmed before the '|' because the string ends in '&' when any option was
        // added, and in the '|' after the data field when none was.
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');
        try {
            // Whatever text comes back is shown as the result. Exceptions are only printed to the
            // stack trace, so a failed call shows the user no message.
            retVal = RFID_Option.WriteGB(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, retVal, rb.getString("Tip"),
                    JOptionPane.CLOSED_OPTION);
        } catch (HeadlessException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Start word for the password area: index 0 (Destroy_PWD) starts at 0000 and index 1
     * (Access_PWD) at 0002. c1ItemStateChanged relies on these values when it toggles this list.
     */
    private void DataType_Pwd_ItemItemStateChanged(ItemEvent e) {
        if (DataType_Pwd_Item.getSelectedIndex() == 0) {
            WriteDataStart.setText("0000");
        } else if (DataType_Pwd_Item.getSelectedIndex() == 1)
        {
            WriteDataStart.setText("0002");
        }
    }

    /**
     * Builds the lock command as antenna|area|lock type, then the same optional match part as the
     * write handler and an optional '2,' lock password, and sends it with RFID_Option.LockGB. The
     * area and type bytes are written in decimal, so EPC with the first safe mode gives "16|17|".
     * This handler does not check the password length.
     */
    private void btnConfirm_1ActionPerformed(ActionEvent e) {
        EPCdata[0] = EPC;
        EPCdata[1] = TID;
        EPCdata[2] = Userdata;

        String param = "";
        String retVal = "";
        String kx_param_1 = "";
        param += String.valueOf(AntNum) + "|";
        //锁区域
        param += this.dic_DataType(LockArea.getSelectedIndex()) + "|";
        //锁类型
        param += this.dic_LockType(LockType.getSelectedIndex()) + "|";
        //1,匹配数据
        if (MatchType.getSelectedIndex() != 0
                && MatchType.getSelectedIndex() != -1) {
            // Uses the same index shift into dic_DataType and the same match layout as the write
            // handler.
            kx_param_1 += Helper_String.PrintHexString(dic_DataType(MatchType.getSelectedIndex() < 3 ? MatchType.getSelectedIndex() - 1 : MatchType.getSelectedIndex()));
            kx_param_1 += MatchStart.getText().trim();
            if (MatchType.getSelectedIndex() == 1) {
                kx_param_1 += Helper_String.ByteToString((byte) (EPCdata[1].length() * 4));
                kx_param_1 += EPCdata[1];
            } else if (MatchType.getSelectedIndex() == 2) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[0]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[0]);
            } else if (MatchType.getSelectedIndex() == 3) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            } else {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            }
            param += "1," + kx_param_1 + "&";
        }
        //2,写密码
        if (!Helper_String.isNullOrEmpty(LockPassword.getText().trim())) {
            // The lock password is added only when it is non-empty after trimming.
            param += "2," + LockPassword.getText().trim() + "&";
        }
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');
        try {
            // The reply or a failure is handled in the same way as in the write handler.
            retVal = RFID_Option.LockGB(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, retVal, rb.getString("Tip"),
                    JOptionPane.CLOSED_OPTION);
        } catch (HeadlessException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //销毁标签
    private void btnConnfirmActionPerformed(ActionEvent e) {
        // Builds the destroy command as antenna|2,destroy password, followed by the optional match
        // part.
        EPCdata[0] = EPC;
        // The match code below reads EPCdata, so the slots must be filled before it runs.
        EPCdata[1] = TID;
        EPCdata[2] = Userdata;

        String param = "";
        String retVal = "";
        String kx_param_1 = "";

        // Unlike the other two handlers, option 2 is always added here, even when DestroyPwd is
        // empty, which gives "2,&". After trimming, the order is antenna|2,password&1,match.
        param += String.valueOf(AntNum) + "|";
        //销毁密码, option 2 of Frame_0010_53
        param += "2," + DestroyPwd.getText().trim() + "&";
        //1,匹配数据
        if (MatchType.getSelectedIndex() != 0
                && MatchType.getSelectedIndex() != -1) {
            // Uses the same index shift and match layout as the write handler.
            kx_param_1 += Helper_String.PrintHexString(dic_DataType(MatchType.getSelectedIndex() < 3 ? MatchType.getSelectedIndex() - 1 : MatchType.getSelectedIndex()));
            kx_param_1 += MatchStart.getText().trim();
            if (MatchType.getSelectedIndex() == 1) {
                kx_param_1 += Helper_String.ByteToString((byte) (EPCdata[1].length() * 4));
                kx_param_1 += EPCdata[1];
            } else if (MatchType.getSelectedIndex() == 2) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[0]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[0]);
            } else if (MatchType.getSelectedIndex() == 3) {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            } else {
                kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[2]).length() * 4));
                kx_param_1 += Helper_String.MatchMask(EPCdata[2]);
            }
            param += "1," + kx_param_1 + "&";
        }
        // With no match selected the string ends in "2,<password>&", so only the '&' is removed
        // and the '|' trim finds nothing to remove.
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');
        try {
            // A failed call is only printed to the stack trace, as in the other handlers.
            retVal = RFID_Option.DestroyGB(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, retVal, rb.getString("Tip"),
                    JOptionPane.CLOSED_OPTION);
        } catch (HeadlessException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps a LockType index to its code: 0 to 3 stay as they are, 4 becomes 0x11, 5 becomes 0x12
     * and 6 becomes 0x13. Any other index, including -1, gives 0x00, the same as index 0.
     */
    private byte dic_LockType(int i) {
        switch (i) {
            case 0:
                return 0x00;
            case 1:
                return 0x01;
            case 2:
                return 0x02;
            case 3:
                return 0x03;
            case 4:
                return 0x11;
            case 5:
                return 0x12;
            case 6:
                return 0x13;
            default:
                return 0x00;
        }
    }

    /**
     * Maps a list index to an area code: 0 gives 0x00, 1 gives 0x10, 2 gives 0x20, and 3 to 18
     * give 0x30 plus (index - 3), so 18 gives 0x3F. Any other index, including -1, gives 0x00.
     * Each caller's list must keep the order this table assumes.
     */
    private byte dic_DataType(int i) {
        switch (i) {
            case 0:
                return 0x00;
            case 1:
                return 0x10;
            case 2:
                return 0x20;
            case 3:
                return 0x30;
            case 4:
                return 0x31;
            case 5:
                return 0x32;
            case 6:
                return 0x33;
            case 7:
                return 0x34;
            case 8:
                return 0x35;
            case 9:
                return 0x36;
            case 10:
                return 0x37;
            case 11:
                return 0x38;
            case 12:
                return 0x39;
            case 13:
                return 0x3A;
            case 14:
                return 0x3B;
            case 15:
                return 0x3C;
            case 16:
                return 0x3D;
            case 17:
                return 0x3E;
            case 18:
                return 0x3F;
            default:
                return 0x00;
        }
    }

    /**
     * Creates every widget and places it with absolute bounds on null layouts. The constructor
     * later replaces the combo models and most label texts set here, but the listeners attached
     * here stay in effect.
     */
    private void initComponents() {
        panel = new JPanel();
        lblMatchType = new JLabel();
        MatchType = new JComboBox();
        lblhex = new JLabel();
        AccessPwd = new JFormattedTextField();
        MatchStart = new JFormattedTextField();
        lb_MatchStart = new JLabel();
        textField_1 = new JFormattedTextField();
        lblModel_2 = new JLabel();
        lblModel_3 = new JLabel();
        textField_2 = new JFormattedTextField();
        lblModel_4 = new JLabel();
        textField_3 = new JFormattedTextField();
        lblMatchingTag = new JLabel();
        tabbedPane = new JTabbedPane();
        panel2 = new JPanel();
        panel_5 = new JPanel();
        lblWrite = new JLabel();
        DataType = new JComboBox();
        WriteDataStart = new JFormattedTextField();
        lblhex_1 = new JLabel();
        lblhex_2 = new JLabel();
        WriteData = new JFormattedTextField();
        btnConfirm = new JButton();
        DataType_Pwd_Item = new JComboBox();
        lb_BlockLen = new JLabel();
        WritePassword = new JFormattedTextField();
        DataType_EPC_Item = new JComboBox();
        panel_3 = new JPanel();
        panel_6 = new JPanel();
        lblLockArea = new JLabel();
        LockArea = new JComboBox();
        lblLockType = new JLabel();
        LockType = new JComboBox();
        btnConfirm_1 = new JButton();
        lb_BlockLen2 = new JLabel();
        LockPassword = new JFormattedTextField();
        panel_4 = new JPanel();
        panel_7 = new JPanel();
        lblh = new JLabel();
        btnConnfirm = new JButton();
        DestroyPwd = new JFormattedTextField();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each child must get setBounds; a child without bounds has zero size
        // and does not show.
        contentPane.setLayout(null);

        //======== panel ========
        {
            panel.setBorder(new TitledBorder("Param Setting"));
            panel.setLayout(null);

            //---- lblMatchType ----
            lblMatchType.setText("\u6a21\u5f0f\uff1a");
            panel.add(lblMatchType);
            lblMatchType.setBounds(20, 25, 70, 22);

            //---- MatchType ----
            MatchType.setModel(new DefaultComboBoxModel(new String[] {
                "None",
                "EPC",
                "TID",
                "UserData"
            }));
            MatchType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    MatchTypeItemStateChanged(e);
                }
            });
            panel.add(MatchType);
            MatchType.setBounds(95, 20, 110, 25);

            //---- lblhex ----
            lblhex.setText("\u8bbf\u95ee\u5bc6\u7801(Hex)\uff1a");
            panel.add(lblhex);
            lblhex.setBounds(235, 25, 120, 22);
            panel.add(AccessPwd);
            AccessPwd.setBounds(355, 25, 105, 20);

            //---- MatchStart ----
            MatchStart.setText("0000");
            panel.add(MatchStart);
            MatchStart.setBounds(570, 25, 55, 20);

            //---- lb_MatchStart ----
            lb_MatchStart.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel.add(lb_MatchStart);
            lb_MatchStart.setBounds(495, 25, 70, 22);
            panel.add(textField_1);
            textField_1.setBounds(90, 80, 215, 20);

            //---- lblModel_2 ----
            lblModel_2.setText("EPC:");
            panel.add(lblModel_2);
            lblModel_2.setBounds(40, 80, 50, 22);

            //---- lblModel_3 ----
            lblModel_3.setText("TID:");
            panel.add(lblModel_3);
            lblModel_3.setBounds(350, 80, 70, 22);
            panel.add(textField_2);
            textField_2.setBounds(380, 80, 215, 20);

            //---- lblModel_4 ----
            lblModel_4.setText("UserData:");
            panel.add(lblModel_4);
            lblModel_4.setBounds(5, 105, 70, 22);
            panel.add(textField_3);
            textField_3.setBounds(90, 105, 215, 20);

            //---- lblMatchingTag ----
            lblMatchingTag.setText("\u8bbf\u95ee\u5bc6\u7801(Hex)\uff1a");
            panel.add(lblMatchingTag);
            lblMatchingTag.setBounds(15, 55, 120, 22);

            //---- panel Preferred Size ----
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
        contentPane.add(panel);
        // The matching panel sits above the tabbed pane, so its settings feed all three command
        // handlers.
        panel.setBounds(5, 5, 640, 145);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //======== panel_5 ========
            {
                panel_5.setBorder(new TitledBorder("Write Tag"));
                panel_5.setLayout(null);

                //---- lblWrite ----
                lblWrite.setText("\u5199\u533a\u57df\uff1a");
                panel_5.add(lblWrite);
                lblWrite.setBounds(45, 30, 70, 22);

                //---- DataType ----
                DataType.setModel(new DefaultComboBoxModel(new String[] {
                    "Reserve",
                    "EPC",
                    "TID",
                    "UserData"
                }));
                // This call runs before the listener is attached, so it triggers no
                // c1ItemStateChanged.
                DataType.setSelectedIndex(0);
                DataType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        c1ItemStateChanged(e);
                    }
                });
                panel_5.add(DataType);
                DataType.setBounds(115, 30, 110, 25);

                //---- WriteDataStart ----
                WriteDataStart.setText("0000");
                panel_5.add(WriteDataStart);
                WriteDataStart.setBounds(350, 30, 55, 20);

                //---- lblhex_1 ----
                lblhex_1.setText("\u8d77\u59cb\u5730\u5740\uff1a");
                panel_5.add(lblhex_1);
                lblhex_1.setBounds(250, 30, 95, 22);

                //---- lblhex_2 ----
                lblhex_2.setText("\u5199\u5165\u6570\u636e:");
                panel_5.add(lblhex_2);
                lblhex_2.setBounds(250, 75, 95, 22);

                //---- WriteData ----
                WriteData.setText("00000000");
                // This default is replaced only if the user edits it; odd lengths are padded when
                // the write is sent.
                panel_5.add(WriteData);
                WriteData.setBounds(365, 75, 200, 50);

                //---- btnConfirm ----
                btnConfirm.setText("\u786e\u5b9a");
                btnConfirm.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConfirmActionPerformed(e);
                    }
                });
                panel_5.add(btnConfirm);
                btnConfirm.setBounds(495, 135, 70, 30);

                //---- DataType_Pwd_Item ----
                DataType_Pwd_Item.setModel(new DefaultComboBoxModel(new String[] {
                    "\u9500\u6bc1\u5bc6\u7801",
                    "\u8bbf\u95ee\u5bc6\u7801"
                }));
                DataType_Pwd_Item.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        DataType_Pwd_ItemItemStateChanged(e);
                    }
                });
                panel_5.add(DataType_Pwd_Item);
                DataType_Pwd_Item.setBounds(445, 30, 120, 25);

                //---- lb_BlockLen ----
                lb_BlockLen.setText("\u5199\u5bc6\u7801:");
                panel_5.add(lb_BlockLen);
                lb_BlockLen.setBounds(45, 80, 75, 22);
                panel_5.add(WritePassword);
                WritePassword.setBounds(115, 80, 105, 20);

                //---- DataType_EPC_Item ----
                DataType_EPC_Item.setModel(new DefaultComboBoxModel(new String[] {
                    "\u9500\u6bc1\u5bc6\u7801",
                    "\u8bbf\u95ee\u5bc6\u7801"
                }));
                DataType_EPC_Item.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        DataType_EPC_ItemItemStateChanged(e);
                    }
                });
                panel_5.add(DataType_EPC_Item);
                // Uses the same bounds as DataType_Pwd_Item and overlaps it; visibility decides
                // which one the user sees.
                DataType_EPC_Item.setBounds(445, 30, 120, 25);

                //---- panel_5 Preferred Size ----
                Dimension preferredSize1 = new Dimension();
                for(int i = 0; i < panel_5.getComponentCount(); i++) {
                    Rectangle bounds = panel_5.getComponent(i).getBounds();
                    preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
                    preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
                }
                Insets insets1 = panel_5.getInsets();
                preferredSize1.width += insets1.right;
                preferredSize1.height += insets1.bottom;
                panel_5.setMinimumSize(preferredSize1);
                panel_5.setPreferredSize(preferredSize1);
            }
            panel2.add(panel_5);
            panel_5.setBounds(5, 5, 630, 180);

            //---- panel2 Preferred Size ----
            Dimension preferredSize2 = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
                preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
            }
            Insets insets2 = panel2.getInsets();
            preferredSize2.width += insets2.right;
            preferredSize2.height += insets2.bottom;
            panel2.setMinimumSize(preferredSize2);
            panel2.setPreferredSize(preferredSize2);
        }
        // The tabs are added in the order Write, Lock, Destroy, and each tab has its own confirm
        // handler.
        tabbedPane.addTab("Write", panel2);

        //======== panel_3 ========
        {
            panel_3.setLayout(null);

            //======== panel_6 ========
            {
                panel_6.setBorder(new TitledBorder("Lock Tag"));
                panel_6.setLayout(null);

                //---- lblLockArea ----
                lblLockArea.setText("\u9501\u533a\u57df\uff1a");
                panel_6.add(lblLockArea);
                lblLockArea.setBounds(115, 45, 70, 22);

                //---- LockArea ----
                LockArea.setModel(new DefaultComboBoxModel(new String[] {
                    "\u9500\u6bc1\u5bc6\u7801",
                    "\u8bbf\u95ee\u5bc6\u7801",
                    "EPC",
                    "TID",
                    "UserData"
                }));
                LockArea.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        c1ItemStateChanged(e);
                    }
                });
                panel_6.add(LockArea);
                LockArea.setBounds(180, 40, 110, 30);

                //---- lblLockType ----
                lblLockType.setText("\u9501\u7c7b\u578b\uff1a");
                panel_6.add(lblLockType);
                lblLockType.setBounds(110, 90, 70, 22);

                //---- LockType ----
                LockType.setModel(new DefaultComboBoxModel(new String[] {
                    "\u89e3\u9501",
                    "\u9501",
                    "\u6c38\u4e45\u9501\u5b9a",
                    "\u6c38\u4e45\u89e3\u9501"
                }));
                LockType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        c1ItemStateChanged(e);
                    }
                });
                panel_6.add(LockType);
                LockType.setBounds(185, 85, 110, 30);

                //---- btnConfirm_1 ----
                btnConfirm_1.setText("\u786e\u5b9a");
                btnConfirm_1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConfirm_1ActionPerformed(e);
                    }
                });
                panel_6.add(btnConfirm_1);
                btnConfirm_1.setBounds(445, 90, 70, 30);

                //---- lb_BlockLen2 ----
                lb_BlockLen2.setText("\u5199\u5bc6\u7801:");
                panel_6.add(lb_BlockLen2);
                lb_BlockLen2.setBounds(340, 45, 75, 22);
                panel_6.add(LockPassword);
                LockPassword.setBounds(410, 45, 105, 20);

                //---- panel_6 Preferred Size ----
                Dimension preferredSize3 = new Dimension();
                for(int i = 0; i < panel_6.getComponentCount(); i++) {
                    Rectangle bounds = panel_6.getComponent(i).getBounds();
                    preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
                    preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
                }
                Insets insets3 = panel_6.getInsets();
                preferredSize3.width += insets3.right;
                preferredSize3.height += insets3.bottom;
                panel_6.setMinimumSize(preferredSize3);
                panel_6.setPreferredSize(preferredSize3);
            }
            panel_3.add(panel_6);
            panel_6.setBounds(5, 5, 630, 180);

            //---- panel_3 Preferred Size ----
            Dimension preferredSize4 = new Dimension();
            for(int i = 0; i < panel_3.getComponentCount(); i++) {
                Rectangle bounds = panel_3.getComponent(i).getBounds();
                preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
                preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
            }
            Insets insets4 = panel_3.getInsets();
            preferredSize4.width += insets4.right;
            preferredSize4.height += insets4.bottom;
            panel_3.setMinimumSize(preferredSize4);
            panel_3.setPreferredSize(preferredSize4);
        }
        tabbedPane.addTab("Lock", panel_3);

        //======== panel_4 ========
        {
            panel_4.setLayout(null);

            //======== panel_7 ========
            {
                panel_7.setBorder(new TitledBorder("Destroy Tag"));
                panel_7.setLayout(null);

                //---- lblh ----
                lblh.setText("\u9500\u6bc1\u5bc6\u7801\uff1a");
                panel_7.add(lblh);
                lblh.setBounds(100, 75, 70, 22);

                //---- btnConnfirm ----
                btnConnfirm.setText("\u786e\u5b9a");
                btnConnfirm.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConnfirmActionPerformed(e);
                    }
                });
                panel_7.add(btnConnfirm);
                btnConnfirm.setBounds(380, 70, 70, 30);
                // The destroy handler reads this field as trimmed text and sends it with no length
                // check.
                panel_7.add(DestroyPwd);
                DestroyPwd.setBounds(185, 75, 105, 20);

                //---- panel_7 Preferred Size ----
                Dimension preferredSize5 = new Dimension();
                for(int i = 0; i < panel_7.getComponentCount(); i++) {
                    Rectangle bounds = panel_7.getComponent(i).getBounds();
                    preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
                    preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
                }
                Insets insets5 = panel_7.getInsets();
                preferredSize5.width += insets5.right;
                preferredSize5.height += insets5.bottom;
                panel_7.setMinimumSize(preferredSize5);
                panel_7.setPreferredSize(preferredSize5);
            }
            panel_4.add(panel_7);
            panel_7.setBounds(5, 5, 630, 180);

            //---- panel_4 Preferred Size ----
            Dimension preferredSize6 = new Dimension();
            for(int i = 0; i < panel_4.getComponentCount(); i++) {
                Rectangle bounds = panel_4.getComponent(i).getBounds();
                preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
                preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
            }
            Insets insets6 = panel_4.getInsets();
            preferredSize6.width += insets6.right;
            preferredSize6.height += insets6.bottom;
            panel_4.setMinimumSize(preferredSize6);
            panel_4.setPreferredSize(preferredSize6);
        }
        tabbedPane.addTab("Destroy", panel_4);
        contentPane.add(tabbedPane);
        // The tabs start at y 160, below the matching panel, which ends at y 150.
        tabbedPane.setBounds(5, 160, 640, 225);

        //---- contentPane Preferred Size ----
        Dimension preferredSize7 = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize7.width = Math.max(bounds.x + bounds.width, preferredSize7.width);
            preferredSize7.height = Math.max(bounds.y + bounds.height, preferredSize7.height);
        }
        Insets insets7 = contentPane.getInsets();
        preferredSize7.width += insets7.right;
        preferredSize7.height += insets7.bottom;
        contentPane.setMinimumSize(preferredSize7);
        contentPane.setPreferredSize(preferredSize7);
        // pack sizes the dialog from the content pane preferred size computed just above.
        pack();
        setLocationRelativeTo(getOwner());
    }

    private JPanel panel;
    private JLabel lblMatchType;
    /**
     * All three handlers read this combo; its index selects both the match area code and the
     * EPCdata slot.
     */
    private JComboBox MatchType;
    private JLabel lblhex;
    private JFormattedTextField AccessPwd;
    /**
     * Its text goes unmodified, apart from trimming, into every match part.
     */
    private JFormattedTextField MatchStart;
    private JLabel lb_MatchStart;
    private JFormattedTextField textField_1;
    private JLabel lblModel_2;
    private JLabel lblModel_3;
    private JFormattedTextField textField_2;
    private JLabel lblModel_4;
    private JFormattedTextField textField_3;
    private JLabel lblMatchingTag;
    private JTabbedPane tabbedPane;
    private JPanel panel2;
    private JPanel panel_5;
    private JLabel lblWrite;
    private JComboBox DataType;
    /**
     * Written by the area listeners and read once per write command.
     */
    private JFormattedTextField WriteDataStart;
    private JLabel lblhex_1;
    private JLabel lblhex_2;
    private JFormattedTextField WriteData;
    private JButton btnConfirm;
    private JComboBox DataType_Pwd_Item;
    private JLabel lb_BlockLen;
    /**
     * An empty value means no option 2 is sent; any other value must be 8 characters after
     * trimming.
     */
    private JFormattedTextField WritePassword;
    private JComboBox DataType_EPC_Item;
    private JPanel panel_3;
    private JPanel panel_6;
    private JLabel lblLockArea;
    /**
     * Its index is mapped through dic_DataType, so its list order must match that table.
     */
    private JComboBox LockArea;
    private JLabel lblLockType;
    private JComboBox LockType;
    private JButton btnConfirm_1;
    private JLabel lb_BlockLen2;
    private JFormattedTextField LockPassword;
    private JPanel panel_4;
    private JPanel panel_7;
    private JLabel lblh;
    private JButton btnConnfirm;
    /**
     * The destroy handler always sends this field's text as option 2.
     */
    private JFormattedTextField DestroyPwd;
}
