/*
 * Builds a Swing dialog that writes, locks or kills one UHF tag through RFID_Option, using the
 * EPC, TID, user data and antenna number handed to its constructor. initComponents lays out a
 * shared matching panel above a tabbed pane. The constructor then replaces most of its texts and
 * combo items with strings from SingleMainForm.rb. Each Confirm handler copies the constructor
 * values into EPCdata and builds one command string from '|'-separated fields plus optional parts
 * joined by '&'. It strips the trailing separators and passes the string with
 * SingleMainForm.ConnID to WriteEPC, LockEPC or DestroyEPC. The item listeners keep the
 * start-address fields and the visible sub-combos in step with the chosen areas.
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
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 6C 标签操作对话框：写入、锁定、销毁
 */

public class Tag_Option extends JDialog {
    private String minDB = "0";
    private String maxDB = "36";
    private String antCount = "2";
    private ArrayList<String> bandList = new ArrayList<>();
    private ArrayList<String> RFIDProtocolList = new ArrayList<>();
    /**
     * One RFID_Option per dialog carries all three tag commands, and whatever text each command
     * returns is shown unchanged in a Tip box.
     */
    RFID_Option RFID_Option = new RFID_Option();
    /**
     * Read from SingleMainForm when the dialog is constructed, so that bundle must already be
     * loaded; every localized label, combo item and error message below goes through it.
     */
    ResourceBundle rb = SingleMainForm.rb;

    //存放 EPC、TID、UserData 数据
    String[] EPCdata = new String[3];
    /**
     * Tag values given to the constructor. Every handler copies these into EPCdata before
     * matching, so the editable text fields that display them are never read back, and edits made
     * there never reach a command.
     */
    String EPC = "";
    String UserData = "";
    String TID = "";
    /**
     * Sent unchanged as the first '|' field of every command; -1 is only the value before the
     * constructor assigns it.
     */
    int AntNum = -1;

    /**
     * initComponents must run first because every component touched below is created there. Its
     * item listeners are already attached when the combos are rebuilt here, so each
     * removeAllItems, addItem and setSelectedIndex call also runs the matching handler. After the
     * last two selections the Write tab shows the EPC area with the EPC item, and WriteDataStart
     * reads 0002.
     */
    public Tag_Option(String EPC, String TID, String UserData, int AntNum) {
        this.EPC = EPC;
        this.TID = TID;
        this.UserData = UserData;
        this.AntNum = AntNum;
        initComponents();
        this.setTitle(rb.getString("6C_Tag_Option"));

        //初始化参数
        panel.setBorder(BorderFactory.createTitledBorder(rb.getString("Matching_setting") + ":"));
        // Replaces the size that pack() in initComponents just computed, so the dialog always
        // opens at 675 by 445.
        this.setSize(675, 445);

        //参数解释
        lblModel.setText(rb.getString("Model") + ":");
        // Refilling MatchType fires MatchTypeItemStateChanged, so MatchStart follows the new first
        // item, No_Match, and is hidden. The order None, EPC, TID, UserData must stay, because the
        // handlers use the index minus one into EPCdata and send the index as the match area.
        MatchType.removeAllItems();
        MatchType.addItem(rb.getString("No_Match"));
        MatchType.addItem(rb.getString("Match_EPC"));
        MatchType.addItem(rb.getString("Match_TID"));
        MatchType.addItem(rb.getString("Match_userdata"));
        lblhex.setText(rb.getString("AccessPWD") + "(Hex):");
        lb_MatchStart.setText(rb.getString("Start") + "(Hex):");
        lblMatchingTag.setText(rb.getString("Tag_Data") + ":");

        textField_1.setText(EPC);
        textField_2.setText(TID);
        textField_3.setText(UserData);
        // Set again after the listener-driven updates above, so the match start reads 0000
        // whatever those events left behind.
        MatchStart.setText("0000");

        BlockWrite.setText(rb.getString("BlockWrite"));
        panel_5.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_write") + ":"));
        lblWritearea.setText(rb.getString("Write_area") + ":");
        lblhex_1.setText(rb.getString("Start") + "(Hex):");

        // Refilling fires DataType_EPC_ItemItemStateChanged and first selects PC; PC maps to start
        // word 0001 and EPC to 0002.
        DataType_EPC_Item.removeAllItems();
        DataType_EPC_Item.addItem("PC");
        DataType_EPC_Item.addItem("EPC");

        lblhex_2.setText(rb.getString("Writedata") + "(Hex):");
        lb_BlockLen.setText(rb.getString("Data_Length") + ":");
        // Index 0 is the destroy password and index 1 the access password.
        // DataType_Pwd_ItemItemStateChanged turns them into start words 0000 and 0002, so this
        // order must match that handler.
        DataType_Pwd_Item.removeAllItems();
        DataType_Pwd_Item.addItem(rb.getString("Destroy_PWD"));
        DataType_Pwd_Item.addItem(rb.getString("Access_PWD"));
        btnConfirm.setText(rb.getString("Confirm"));

        btnConnfirm.setText(rb.getString("Confirm"));

        panel_6.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_lock") + ":"));
        // The LockArea index, from 0 for the destroy password to 4 for user data, is sent directly
        // as the lock area code, so the order of these five items is part of the command format.
        LockArea.removeAllItems();
        LockArea.addItem(rb.getString("Destroy_PWD"));
        LockArea.addItem(rb.getString("Access_PWD"));
        LockArea.addItem("EPC");
        LockArea.addItem("TID");
        LockArea.addItem("Userdata");

        // The LockType index, 0 to 3, is sent as the lock type code, so reordering these items
        // changes what the reader is asked to do.
        LockType.removeAllItems();
        LockType.addItem(rb.getString("Unlock"));
        LockType.addItem(rb.getString("Lock"));
        LockType.addItem(rb.getString("Forever_lock"));
        LockType.addItem(rb.getString("Forever_unlock"));
        btnConfirm_1.setText(rb.getString("Confirm"));

        lblLockArea.setText(rb.getString("Lock_Area") + ":");
        lblLockType.setText(rb.getString("Lock_Type") + ":");

        panel_7.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_destroy") + ":"));
        lblh.setText(rb.getString("Destroy_PWD") + ":");
        lblh.setText(rb.getString("Destroy_PWD") + ":");
        lblh.setText(rb.getString("Destroy_PWD") + ":");
        lblh.setText(rb.getString("Destroy_PWD") + ":");

        // Choosing the EPC area shows DataType_EPC_Item and hides DataType_Pwd_Item; choosing its
        // EPC item then sets WriteDataStart to 0002, the dialog's starting write address.
        DataType.setSelectedIndex(1);
        DataType_EPC_Item.setSelectedIndex(1);
        // The block length field and its label stay hidden until BlockWrite is ticked, and
        // BlockWriteStateChanged shows or hides them together.
        BlockLen.setVisible(false);
        lb_BlockLen.setVisible(false);
    }

    /**
     * Runs for DataType, LockArea and LockType changes and for both the deselect and the select
     * event of each change, but always reads DataType. Reserve (0) shows the password picker and
     * takes the start word from it, and EPC (1) shows the PC/EPC picker. TID, UserData or no
     * selection hide both pickers and leave WriteDataStart as it was. The two pickers share the
     * same bounds, so only one may be visible. Any change of lock area or lock type also resets a
     * start address typed by hand.
     */
    private void selectionItemStateChanged(ItemEvent e) {
        if (DataType.getSelectedIndex() == 0) {
            this.DataType_EPC_Item.setVisible(false);
            this.DataType_Pwd_Item.setVisible(true);
            if (this.DataType_Pwd_Item.getSelectedIndex() == 0) {
                // In the Gen2 reserved bank the kill password takes words 0-1 and the access
                // password words 2-3, hence 0000 and 0002.
                this.WriteDataStart.setText("0000");
            } else if (this.DataType_Pwd_Item.getSelectedIndex() == 1) {
                this.WriteDataStart.setText("0002");
            }
        } else if (DataType.getSelectedIndex() == 1) {
            this.DataType_EPC_Item.setVisible(true);
            this.DataType_Pwd_Item.setVisible(false);
            if (this.DataType_EPC_Item.getSelectedIndex() == 0) {
                // In the Gen2 EPC bank word 1 holds the PC, and the EPC itself starts at word 2.
                this.WriteDataStart.setText("0001");
            } else if (this.DataType_EPC_Item.getSelectedIndex() == 1) {
                this.WriteDataStart.setText("0002");
            }
        } else {
            this.DataType_Pwd_Item.setVisible(false);
            this.DataType_EPC_Item.setVisible(false);
        }
    }

    /**
     * Builds the write command 'antenna|area|start|data' and then adds up to three optional parts:
     * '1,' for the matching filter, '2,' for the access password and '3,' for the block length.
     * The first two end in '&'. Example: antenna 1, EPC area, start 0002 and data ABC with no
     * options give '1|1|0002|ABC0|', trimmed to '1|1|0002|ABC0'. An exception from WriteEPC is
     * only printed, so the user then sees no message at all.
     */
    private void btnConfirmActionPerformed(ActionEvent e) {
        //给标签的数组赋值
        EPCdata[0] = this.EPC;
        EPCdata[1] = this.TID;
        EPCdata[2] = this.UserData;

        String param = "";
        String errMsg = "";

        //检测密码长度
        if (this.DataType.getSelectedIndex() == 0 && this.WriteData.getText().trim().length() != 8) {
            // Only the Reserve area is checked, because a Gen2 password is 32 bits, which is 8 hex
            // characters. Any other trimmed length ends the handler here, before a command is
            // built; the other areas accept data of any length.
            errMsg = rb.getString("password_must_be_8_bit") + "！";
            JOptionPane.showMessageDialog(null, errMsg, rb.getString("Error"), JOptionPane.DEFAULT_OPTION);
            return;
        }

        // DataType's index is sent as the area number: Reserve 0, EPC 1, TID 2, UserData 3.
        param += String.valueOf(AntNum) + "|";//天线ID
        param += String.valueOf(this.DataType.getSelectedIndex()) + "|";//写区域
        param += this.WriteDataStart.getText().trim() + "|";//写起始地址
        // An odd number of hex characters is padded on the right with one '0' so the data fills
        // whole bytes: ABC becomes ABC0, while ABCD is sent as is.
        String param_4 = this.WriteData.getText().trim();
        if (param_4.length() % 2 != 0) {
            param_4 += "0";
        }
        param += param_4 + "|";//写入的数据

        //如果有过滤
        if (this.MatchType.getSelectedIndex() != 0) {
            // Filter part: the MatchType index as two digits (EPC 01, TID 02, UserData 03), then
            // MatchStart as typed, then the mask length in bits, then the mask data. The index
            // minus one picks the source, so EPC matching reads EPCdata[0]. For example, if
            // MatchMask yields 8 characters, the length is 32 bits.
            String kx_param_1 = "";
            kx_param_1 += Helper_String.PadLeft(String.valueOf(this.MatchType.getSelectedIndex()), 2, '0');//匹配区域
            kx_param_1 += this.MatchStart.getText().trim();//起始地址
            // Each hex character is 4 bits, so a 24-character EPC gives 96. MatchMask keeps at
            // most 62 characters, so the bit count fits the byte.
            kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]).length() * 4));//匹配长度，按位计算，字符串长度乘以4
            kx_param_1 += EPCdata[this.MatchType.getSelectedIndex() - 1].equals(null) ? "" : Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]);//匹配数据
            // '1,' tags the filter part, and its '&' separates it from any part that follows.
            param += "1," + kx_param_1 + "&";
        }

        // The access password part is added only when the field is not empty after trimming; its
        // length is not checked here.
        if (!Helper_String.isNullOrEmpty(this.AccessPwd.getText().trim())) {
            param += "2," + this.AccessPwd.getText().trim() + "&";
        }

        // Block write adds '3,' and BlockLen's trimmed text with no '&' after it, so it has to
        // stay the last optional part.
        if (this.BlockWrite.isSelected()) {
            param += "3," + this.BlockLen.getText().trim();
        }

        // Removes the trailing separator: the '&' left by an optional part that ended the string,
        // or otherwise the '|' written after the data field.
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');
        try {
            // SingleMainForm.ConnID selects the reader connection shared by all three commands.
            String str = RFID_Option.WriteEPC(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, str, rb.getString("Tip"), JOptionPane.DEFAULT_OPTION);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Uses the same mapping as the Reserve branch of selectionItemStateChanged, applied when only
     * the password item changes; the two places must be kept in step.
     */
    private void DataType_Pwd_ItemItemStateChanged(ItemEvent e) {
        if (this.DataType_Pwd_Item.getSelectedIndex() == 0) {
            this.WriteDataStart.setText("0000");
        } else if (this.DataType_Pwd_Item.getSelectedIndex() == 1) {
            this.WriteDataStart.setText("0002");
        }
    }

    /**
     * Uses the same PC-to-0001 and EPC-to-0002 mapping as the EPC branch of
     * selectionItemStateChanged, run when only the EPC item changes.
     */
    private void DataType_EPC_ItemItemStateChanged(ItemEvent e) {
        if (this.DataType_EPC_Item.getSelectedIndex() == 0) {
            this.WriteDataStart.setText("0001");
        } else if (this.DataType_EPC_Item.getSelectedIndex() == 1) {
            this.WriteDataStart.setText("0002");
        }
    }

    /**
     * Builds 'antenna|area|type' from the LockArea and LockType indexes and adds the same '1,'
     * filter part as a write. It appends '2,' with the access password when one is typed. Example:
     * antenna 2, EPC area (2) and Forever_lock (2) with no filter and no password give '2|2|2|',
     * trimmed to '2|2|2'. Unlike the write handler, it does not check the password length.
     */
    private void btnConfirm_1ActionPerformed(ActionEvent e) {
        //给标签的数组赋值
        EPCdata[0] = this.EPC;
        EPCdata[1] = this.TID;
        EPCdata[2] = this.UserData;

        String param = "";
        param += String.valueOf(AntNum) + "|";//天线ID
        param += String.valueOf(this.LockArea.getSelectedIndex()) + "|";//锁区域
        param += String.valueOf(this.LockType.getSelectedIndex()) + "|";//锁类型

        //如果有过滤
        if (this.MatchType.getSelectedIndex() != 0) {
            String kx_param_1 = "";
            kx_param_1 += Helper_String.PadLeft(String.valueOf(this.MatchType.getSelectedIndex()), 2, '0');//匹配区域
            kx_param_1 += this.MatchStart.getText().trim();//起始地址
            kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]).length() * 4));//匹配长度，按位计算，字符串长度乘以4
            kx_param_1 += Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]);//匹配数据
            param += "1," + kx_param_1 + "&";
        }

        if (!Helper_String.isNullOrEmpty(this.AccessPwd.getText().trim())) {
            // No '&' follows the password, so this must remain the last part; a filter part before
            // it keeps its '&' as the separator.
            param += "2," + this.AccessPwd.getText().trim();
        }
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');

        try {
            String str = RFID_Option.LockEPC(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, str, rb.getString("Tip"), JOptionPane.DEFAULT_OPTION);
        } catch (HeadlessException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Sends 'antenna|destroy password|' plus the optional filter part to DestroyEPC. The access
     * password field is not read here, and the destroy password is passed without a length check.
     * Example: antenna 1 and password AABBCCDD with no filter give '1|AABBCCDD'.
     */
    private void btnConnfirmActionPerformed(ActionEvent e) {
        //给标签的数组赋值
        EPCdata[0] = this.EPC;
        EPCdata[1] = this.TID;
        EPCdata[2] = this.UserData;

        String param = "";
        param += String.valueOf(AntNum) + "|";//天线ID
        param += this.DestroyPwd.getText().trim() + "|";//销毁密码

        //如果有过滤
        if (this.MatchType.getSelectedIndex() != 0) {
            String kx_param_1 = "";
            kx_param_1 += Helper_String.PadLeft(String.valueOf(this.MatchType.getSelectedIndex()), 2, '0');//匹配区域
            kx_param_1 += this.MatchStart.getText().trim();//起始地址
            kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]).length() * 4));//匹配长度，按位计算，字符串长度乘以4
            kx_param_1 += Helper_String.MatchMask(EPCdata[this.MatchType.getSelectedIndex() - 1]);//匹配数据
            param += "1," + kx_param_1 + "&";
        }
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');

        try {
            String str = RFID_Option.DestroyEPC(SingleMainForm.ConnID, param);
            JOptionPane.showMessageDialog(null, str, rb.getString("Tip"), JOptionPane.DEFAULT_OPTION);
        } catch (HeadlessException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * EPC matching starts at 0020, which is hex for 32, the size of two 16-bit words; every other
     * choice starts at 0000. A start address typed by hand is overwritten on each change. With
     * No_Match the start field and its label are hidden, just as the handlers skip the filter part
     * at index 0.
     */
    private void MatchTypeItemStateChanged(ItemEvent e) {
        // 根据匹配模式设置匹配起始地址
        if (this.MatchType.getSelectedIndex() == 1) {
            this.MatchStart.setText("0020");
        } else {
            this.MatchStart.setText("0000");
        }

        //如果不匹配epc，TID,USER，则使匹配的部分元素隐藏
        if (this.MatchType.getSelectedIndex() == 0) {
            this.MatchStart.setVisible(false);
            this.lb_MatchStart.setVisible(false);
        } else {
            this.MatchStart.setVisible(true);
            this.lb_MatchStart.setVisible(true);
        }
    }

    /**
     * The ChangeListener fires on any change of the button model, such as rollover or press, not
     * only on ticking. Because the handler just mirrors isSelected, repeated calls leave the same
     * result.
     */
    private void BlockWriteStateChanged(ChangeEvent e) {
        // 如果选择了块写
        if (this.BlockWrite.isSelected()) {
            this.BlockLen.setVisible(true);
            this.lb_BlockLen.setVisible(true);
        } else {
            this.BlockLen.setVisible(false);
            this.lb_BlockLen.setVisible(false);
        }
    }

    /**
     * Creates every component and places it with null layouts and fixed bounds: the matching panel
     * at the top, and below it a tabbed pane with Write, Lock and Destroy tabs. It also wires each
     * combo, checkbox and button to the handlers above. The constructor later replaces most texts
     * set here, but the tab titles, the write-area items and the EPC, TID and UserData labels keep
     * these values.
     */
    private void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
        panel = new JPanel();
        lblModel = new JLabel();
        MatchType = new JComboBox<>();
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
        lblWritearea = new JLabel();
        DataType = new JComboBox<>();
        WriteDataStart = new JFormattedTextField();
        lblhex_1 = new JLabel();
        lblhex_2 = new JLabel();
        DataType_EPC_Item = new JComboBox<>();
        BlockWrite = new JCheckBox();
        WriteData = new JFormattedTextField();
        btnConfirm = new JButton();
        DataType_Pwd_Item = new JComboBox<>();
        lb_BlockLen = new JLabel();
        BlockLen = new JFormattedTextField();
        panel_3 = new JPanel();
        panel_6 = new JPanel();
        lblLockArea = new JLabel();
        LockArea = new JComboBox<>();
        lblLockType = new JLabel();
        LockType = new JComboBox<>();
        btnConfirm_1 = new JButton();
        panel_4 = new JPanel();
        panel_7 = new JPanel();
        lblh = new JLabel();
        btnConnfirm = new JButton();
        DestroyPwd = new JFormattedTextField();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, positions come only from setBounds, so every child needs explicit
        // bounds and nothing moves or resizes with the window.
        contentPane.setLayout(null);

        //======== panel ========
        {
            panel.setBorder(new TitledBorder("Param Setting"));
            panel.setLayout(null);

            //---- lblModel ----
            lblModel.setText("\u6a21\u5f0f\uff1a");
            panel.add(lblModel);
            lblModel.setBounds(35, 25, 70, 22);

            //---- MatchType ----
            MatchType.setModel(new DefaultComboBoxModel<>(new String[] {
                "None",
                "EPC",
                "TID",
                "UserData"
            }));
            // The handler is called for both the deselected and the selected event of one change.
            MatchType.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    MatchTypeItemStateChanged(e);
                }
            });
            panel.add(MatchType);
            MatchType.setBounds(85, 20, 110, 25);

            //---- lblhex ----
            lblhex.setText("\u8bbf\u95ee\u5bc6\u7801(Hex)\uff1a");
            panel.add(lblhex);
            lblhex.setBounds(230, 25, 125, 22);
            panel.add(AccessPwd);
            AccessPwd.setBounds(355, 25, 105, 20);

            //---- MatchStart ----
            MatchStart.setText("0000");
            panel.add(MatchStart);
            MatchStart.setBounds(570, 25, 55, 20);

            //---- lb_MatchStart ----
            lb_MatchStart.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel.add(lb_MatchStart);
            lb_MatchStart.setBounds(465, 25, 100, 22);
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

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // A null layout gives no useful preferred size, so it is taken from the farthest
                // right and bottom edges of the children plus the right and bottom insets. Here
                // those edges are 625, where MatchStart ends, and 127, where lblModel_4 ends.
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
        contentPane.add(panel);
        panel.setBounds(10, 15, 640, 145);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //======== panel_5 ========
            {
                panel_5.setBorder(new TitledBorder("Write Tag"));
                panel_5.setLayout(null);

                //---- lblWritearea ----
                lblWritearea.setText("\u5199\u533a\u57df\uff1a");
                panel_5.add(lblWritearea);
                lblWritearea.setBounds(30, 30, 95, 22);

                //---- DataType ----
                DataType.setModel(new DefaultComboBoxModel<>(new String[] {
                    "Reserve",
                    "EPC",
                    "TID",
                    "UserData"
                }));
                // Reserve is selected before the listener is added, so no handler runs here; the
                // constructor later switches the area to EPC.
                DataType.setSelectedIndex(0);
                DataType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        selectionItemStateChanged(e);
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
                lblhex_1.setBounds(235, 30, 110, 22);

                //---- lblhex_2 ----
                lblhex_2.setText("\u5199\u5165\u6570\u636e:");
                panel_5.add(lblhex_2);
                lblhex_2.setBounds(145, 75, 100, 22);

                //---- DataType_EPC_Item ----
                DataType_EPC_Item.setModel(new DefaultComboBoxModel<>(new String[] {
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
                DataType_EPC_Item.setBounds(445, 30, 120, 25);

                //---- BlockWrite ----
                BlockWrite.setText("\u5757\u5199");
                BlockWrite.addChangeListener(new ChangeListener() {
                    @Override
                    public void stateChanged(ChangeEvent e) {
                        BlockWriteStateChanged(e);
                    }
                });
                panel_5.add(BlockWrite);
                // The height comes from the checkbox's own preferred size, so its text fits
                // whatever font is in use.
                BlockWrite.setBounds(20, 135, 80, BlockWrite.getPreferredSize().height);
                panel_5.add(WriteData);
                WriteData.setBounds(255, 75, 310, 50);

                //---- btnConfirm ----
                btnConfirm.setText("\u786e\u5b9a");
                btnConfirm.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConfirmActionPerformed(e);
                    }
                });
                panel_5.add(btnConfirm);
                btnConfirm.setBounds(475, 135, 90, 30);

                //---- DataType_Pwd_Item ----
                DataType_Pwd_Item.setModel(new DefaultComboBoxModel<>(new String[] {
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
                // This combo takes the same bounds as DataType_EPC_Item, and
                // selectionItemStateChanged keeps only one of the two visible.
                DataType_Pwd_Item.setBounds(445, 30, 120, 25);

                //---- lb_BlockLen ----
                lb_BlockLen.setText("\u9501:");
                panel_5.add(lb_BlockLen);
                lb_BlockLen.setBounds(110, 135, 90, 22);
                panel_5.add(BlockLen);
                BlockLen.setBounds(200, 135, 60, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // For panel_5 the farthest edges are 565, shared by the two pickers, WriteData
                    // and btnConfirm, and 165 at the bottom of btnConfirm, before the insets are
                    // added.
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
            panel2.add(panel_5);
            panel_5.setBounds(5, 5, 630, 180);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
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
        // The tab titles are fixed English strings and are never taken from the resource bundle.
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
                lblLockArea.setBounds(100, 75, 70, 22);

                //---- LockArea ----
                LockArea.setModel(new DefaultComboBoxModel<>(new String[] {
                    "\u9500\u6bc1\u5bc6\u7801",
                    "\u8bbf\u95ee\u5bc6\u7801",
                    "EPC",
                    "TID",
                    "UserData"
                }));
                // LockArea and LockType reuse the write-area handler, so picking a lock option
                // also reapplies the Write tab's picker visibility and start-address defaults.
                LockArea.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        selectionItemStateChanged(e);
                    }
                });
                panel_6.add(LockArea);
                LockArea.setBounds(165, 70, 110, 30);

                //---- lblLockType ----
                lblLockType.setText("\u9501\u7c7b\u578b\uff1a");
                panel_6.add(lblLockType);
                lblLockType.setBounds(330, 75, 70, 22);

                //---- LockType ----
                LockType.setModel(new DefaultComboBoxModel<>(new String[] {
                    "\u89e3\u9501",
                    "\u9501",
                    "\u6c38\u4e45\u9501\u5b9a",
                    "\u6c38\u4e45\u89e3\u9501"
                }));
                LockType.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged(ItemEvent e) {
                        selectionItemStateChanged(e);
                    }
                });
                panel_6.add(LockType);
                LockType.setBounds(410, 70, 110, 30);

                //---- btnConfirm_1 ----
                btnConfirm_1.setText("\u786e\u5b9a");
                btnConfirm_1.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConfirm_1ActionPerformed(e);
                    }
                });
                panel_6.add(btnConfirm_1);
                btnConfirm_1.setBounds(440, 125, 80, 30);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // For panel_6 the farthest edges are 520, where LockType and btnConfirm_1 end,
                    // and 155 at the bottom of btnConfirm_1.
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
            panel_3.add(panel_6);
            panel_6.setBounds(5, 5, 630, 180);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel_3.getComponentCount(); i++) {
                    Rectangle bounds = panel_3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel_3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel_3.setMinimumSize(preferredSize);
                panel_3.setPreferredSize(preferredSize);
            }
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
                lblh.setBounds(60, 75, 110, 22);

                //---- btnConnfirm ----
                btnConnfirm.setText("\u786e\u5b9a");
                btnConnfirm.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnConnfirmActionPerformed(e);
                    }
                });
                panel_7.add(btnConnfirm);
                btnConnfirm.setBounds(370, 70, 80, 30);
                panel_7.add(DestroyPwd);
                DestroyPwd.setBounds(185, 75, 105, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // For panel_7 the farthest edges are 450, where btnConnfirm ends, and 100 at
                    // its bottom.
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
            panel_4.add(panel_7);
            panel_7.setBounds(5, 5, 630, 180);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel_4.getComponentCount(); i++) {
                    Rectangle bounds = panel_4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel_4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel_4.setMinimumSize(preferredSize);
                panel_4.setPreferredSize(preferredSize);
            }
        }
        tabbedPane.addTab("Destroy", panel_4);
        contentPane.add(tabbedPane);
        // The matching panel ends at y 160, so the tabbed pane starting at 170 leaves the matching
        // settings visible while any of the three tabs is open.
        tabbedPane.setBounds(10, 170, 640, 225);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Both top-level children end at x 650, and the tabbed pane reaches y 395, so these
            // set the content pane's preferred size before its insets are added.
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
        // pack() sizes the dialog from the preferred size just computed, but the constructor
        // overrides it right afterwards with a fixed size.
        pack();
        setLocationRelativeTo(getOwner());
        // JFormDesigner - End of component initialization  //GEN-END:initComponents
    }

    // JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
    private JPanel panel;
    private JLabel lblModel;
    private JComboBox MatchType;
    private JLabel lblhex;
    /**
     * Shared by the write and lock commands; when left blank, no '2,' part is sent.
     */
    private JFormattedTextField AccessPwd;
    /**
     * Hex match start, sent as typed after trimming; MatchTypeItemStateChanged rewrites it on
     * every match-type change.
     */
    private JFormattedTextField MatchStart;
    private JLabel lb_MatchStart;
    /**
     * textField_1 to textField_3 only display the constructor values; no handler reads them back.
     */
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
    private JLabel lblWritearea;
    private JComboBox DataType;
    /**
     * Hex start address, sent as typed after trimming; the area and item handlers overwrite it on
     * each change.
     */
    private JFormattedTextField WriteDataStart;
    private JLabel lblhex_1;
    private JLabel lblhex_2;
    private JComboBox DataType_EPC_Item;
    private JCheckBox BlockWrite;
    private JFormattedTextField WriteData;
    private JButton btnConfirm;
    private JComboBox DataType_Pwd_Item;
    private JLabel lb_BlockLen;
    /**
     * Read only when BlockWrite is ticked, and then sent as typed after '3,'.
     */
    private JFormattedTextField BlockLen;
    private JPanel panel_3;
    private JPanel panel_6;
    private JLabel lblLockArea;
    private JComboBox LockArea;
    private JLabel lblLockType;
    private JComboBox LockType;
    private JButton btnConfirm_1;
    private JPanel panel_4;
    private JPanel panel_7;
    private JLabel lblh;
    private JButton btnConnfirm;
    private JFormattedTextField DestroyPwd;
    // JFormDesigner - End of variables declaration  //GEN-END:variables
}
