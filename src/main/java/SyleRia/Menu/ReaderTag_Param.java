/*
 * Shows a three-tab dialog (6C, 6B and GB) where the user sets up a custom tag read, and passes
 * the result to SingleMainForm through its static fields. Each tab's confirm handler does two
 * jobs. It encodes the checked sections into a parameter string stored in readVarParam_6C, _6B or
 * _GB; the 6C and GB tabs write numbers as hex, and the 6B tab copies its fields as typed. It also
 * records every field of that tab as numbered "key,value" items joined by '&' in customRead_6C,
 * _6B or _GB. It then sets isGlobalRead, calls parent.readGlobal() and hides the dialog. When the
 * dialog first opens, Init6CParam, Init6BParam and InitGBParam parse those snapshots back into the
 * fields, and var chooses the starting tab, so each tab's writer and reader must keep the same key
 * numbers.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Closing only hides the dialog. A caller that keeps this instance and shows it again sees the
 * fields as last edited, not reloaded from the snapshots.
 */
public class ReaderTag_Param extends JDialog {
    /**
     * Read from SingleMainForm.rb when the instance is created, so the texts follow whichever
     * bundle was set at that moment.
     */
    ResourceBundle rb = SingleMainForm.rb;

    /**
     * Tab selector read in thisWindowOpened: "6C" picks tab 0, "6B" tab 1 and "GB" tab 2. The
     * match is case-sensitive, and the comparisons call equals on the literal, so a null or
     * unknown value is allowed and leaves the first tab selected.
     */
    String var="";
    /**
     * Target of readGlobal() after each confirm. initComponents does not read it, so assigning it
     * after that call is enough.
     */
    SingleMainForm parent;

    /**
     * The widgets must exist before any setText, so initComponents runs first. The rest replaces
     * the built-in label texts with bundle lookups. b1, c4 and g4 are emptied and refilled in the
     * same option order, so the handlers' index meanings still hold. c1 and g1 keep their built-in
     * items.
     */
    public ReaderTag_Param(String var, SingleMainForm parent) {
        this.var=var;
        initComponents();
        this.parent=parent;
        // pack() in initComponents sized the window from the content pane's preferred 600 by 385
        // plus insets and decorations. This fixed size replaces that.
        this.setSize(615, 430);
        ch1.setText(rb.getString("Matching"));
        ch3.setText(rb.getString("UserData"));
        ch4.setText(rb.getString("Reserved"));
        lblModel_1.setText(rb.getString("Model")+":");
        lblhex.setText(rb.getString("Content")+"(Hex):");
        lblStart_2.setText(rb.getString("Start")+":");

        lblModel_3.setText(rb.getString("Model")+":");
        lblLength.setText(rb.getString("Length")+":");

        lblStart.setText(rb.getString("Start")+":");
        lblLengtj.setText(rb.getString("Length")+":");

        lblStart_1.setText(rb.getString("Start")+":");
        lblLengtj_1.setText(rb.getString("Length")+":");

        btnConfirm.setText(rb.getString("Confirm"));
        lblModel_2.setText(rb.getString("Model")+":");

        // DefaultComboBoxModel selects the first element added to an empty model, so after each
        // refill the selected index is 0 until a snapshot or the user changes it.
        b1.removeAllItems();
        b1.addItem(rb.getString("Only_Read_6B_TID"));
        b1.addItem(rb.getString("Read_6B_TID+UserData"));
        b1.addItem(rb.getString("Only_Read_UserData"));
        c4.removeAllItems();
        c4.addItem(rb.getString("Autoadaptation"));
        c4.addItem(rb.getString("Fixed_length"));
        g4.removeAllItems();
        g4.addItem(rb.getString("Autoadaptation"));
        g4.addItem(rb.getString("Fixed_length"));

        lblUserdataStart.setText(rb.getString("UserData_Start")+":");
        lblUserdataLength.setText(rb.getString("UserData_Length")+":");
        lbltid.setText(rb.getString("Matching_TID")+":");
        btnConfirm_1.setText(rb.getString("Confirm"));

        gch1.setText(rb.getString("Matching"));
        gch3.setText(rb.getString("UserData"));
        lblStart_3.setText(rb.getString("Start")+":");
        lblModel_3.setText(rb.getString("Model")+":");
        lblContenthex.setText(rb.getString("Content")+":");
        lblModel_4.setText(rb.getString("Model")+":");
        lblStart_4.setText(rb.getString("Start")+":");
        lblLength_1.setText(rb.getString("Length")+":");
        lblLength_2.setText(rb.getString("Length")+":");
        lblSubarea.setText(rb.getString("Sub-area")+":");
        lblPasscode.setText(rb.getString("Password")+":");
        label4.setText(rb.getString("Model")+":");
        btnConfirm_2.setText(rb.getString("Confirm"));
        ch5.setText(rb.getString("Password"));

    }

    /**
     * Reacts only while EPC (index 1) is selected, presetting the start address to "32"; None, TID
     * and UserData leave c2 as typed. Init6CParam also triggers this when it restores index 1, but
     * it applies the saved start (key 3) right afterwards, and that value replaces the preset.
     */
    private void c1ItemStateChanged(ItemEvent e) {
        if (c1.getSelectedIndex()==1)
        {
            c2.setText("32");
        }

    }

    /**
     * Builds readVarParam_6C from the checked sections only, each written as its number, a comma,
     * the encoded values and '&'. With nothing checked the string stays empty. Every Short.valueOf
     * and Byte.valueOf runs before the first static field is written. An empty or out-of-range
     * number therefore throws NumberFormatException while SingleMainForm is still untouched and
     * the dialog is still open.
     */
    private void btnConfirmActionPerformed(ActionEvent e) {

        String rtParam = "";
        if (ch1.isSelected()) // 匹配
        {
            // Section 1 is the area byte, the 16-bit start, the mask length in bits and the mask.
            // Example: EPC, start 32 and content "E200" send 1, 32, 16 and the mask text, each
            // turned into hex by Helper_String.
            rtParam += "1,";
            // The combo index itself is the area code, in c1's item order: 0 None, 1 EPC, 2 TID, 3
            // UserData.
            String param1 = Helper_String.ByteToString((byte) c1.getSelectedIndex());
            // Short.valueOf accepts -32768 to 32767 and throws on empty text, so the start must
            // hold a number whenever this box is checked.
            param1 += GetHexStringByUInt16(Short.valueOf(c2.getText().trim()).shortValue());
            // The length is the match bit count, four bits per hex digit: "E200" gives 16.
            // MatchMask keeps at most 62 digits, so the bit count fits the byte.
            param1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(c3.getText().trim()).length() * 4));
            param1 += Helper_String.MatchMask(c3.getText().trim());
            rtParam += param1 + "&";
        }

        // Sends the read mode index (0 Autoadaptation, 1 Fixed_length, as the constructor refilled
        // c4) and the length as one byte.
        if (ch2.isSelected()) // 读取模式
        {
            rtParam += "2,";
            rtParam += Helper_String.ByteToString((byte) c4.getSelectedIndex());
            // Byte.valueOf accepts only -128 to 127, so a length such as "200" throws here.
            rtParam += GetHexStringByByte(Byte.valueOf(c5.getText().trim()).byteValue());
            rtParam += "&";
        }

        // The user data and reserved sections share one layout: a 16-bit start followed by a
        // one-byte length. The defaults give start 0 with length 6 here, and start 0 with length 4
        // for the reserved area.
        if (ch3.isSelected()) // 用户区
        {
            rtParam += "3,";
            rtParam += GetHexStringByUInt16(Short.valueOf(c6.getText().trim()).shortValue());
            rtParam += GetHexStringByByte(Byte.valueOf(c7.getText().trim()).byteValue());
            rtParam += "&";

        }

        if (ch4.isSelected()) // 保留区
        {
            rtParam += "4,";
            rtParam += GetHexStringByUInt16(Short.valueOf(c8.getText().trim()).shortValue());
            rtParam += GetHexStringByByte(Byte.valueOf(c9.getText().trim()).byteValue());
            rtParam += "&";

        }
        // The password is appended as typed, with no hex conversion, unlike the numeric sections.
        // A blank field drops section 5 even when ch5 is checked.
        if (ch5.isSelected()&&!Helper_String.isNullOrEmpty(c10.getText().trim())) // 访问密码
        {
            rtParam += "5,"+c10.getText().trim()+"&";
        }

        // Each section appends its own '&', so the string ends with one whenever any section was
        // checked; this call is given that character to trim.
        rtParam = Helper_String.trimEnd(rtParam, '&');

        // The encoded string and the snapshot are both stored before readGlobal(), so the parent
        // sees the new settings when it runs. isGlobalRead is set to true on every confirm.
        SingleMainForm.readVarParam_6C = rtParam;

        SingleMainForm.isGlobalRead = true;
        SingleMainForm.customRead_6C=getReadParam6C();

        parent.readGlobal();

        // Runs only after readGlobal() returns, so if readGlobal throws, the dialog stays visible.
        this.close();

    }

    /**
     * Records all fifteen keys whatever is checked, so the whole tab can be restored: checkboxes
     * as 1 or 0, combos as their index, and text fields as trimmed text or "#". With the defaults
     * this gives "1,0&2,0&3,0&4,0&5,0&6,0&7,6&8,0&9,0&10,6&11,0&12,0&13,4&14,0&15,00000000" once
     * the trailing '&' is trimmed.
     */
    String getReadParam6C() {
        String readParam6C = "";
        if (this.ch1.isSelected()) {
            readParam6C += "1,1&";
        } else {
            readParam6C += "1,0&";
        }

        // Key 2 precedes key 3 on purpose. Init6CParam replays items in this order, so the
        // restored start overrides the "32" that selecting EPC presets.
        readParam6C += "2,"+this.c1.getSelectedIndex()+"&";

        // "#" stands in for an empty field. String.split drops trailing empty strings, so a bare
        // "3," would split into one element and param[1] would throw in Init6CParam.
        if (this.c2.getText().trim().equals("")) {
            readParam6C += "3,#&";
        } else {
            readParam6C += "3,"+this.c2.getText().trim()+"&";
        }

        // The mask is saved as typed. MatchMask is applied only when the confirm handler encodes
        // it.
        if (this.c3.getText().trim().equals("")) {
            readParam6C += "4,#&";
        } else {
            readParam6C += "4,"+this.c3.getText().trim()+"&";
        }



        if (this.ch2.isSelected()) {
            readParam6C += "5,1&";
        } else {
            readParam6C += "5,0&";
        }

        readParam6C += "6,"+this.c4.getSelectedIndex()+"&";


        if (this.c5.getText().trim().equals("")) {
            readParam6C += "7,#&";
        } else {
            readParam6C += "7,"+this.c5.getText().trim()+"&";
        }



        if (this.ch3.isSelected()) {
            readParam6C += "8,1&";
        } else {
            readParam6C += "8,0&";
        }

        if (this.c6.getText().trim().equals("")) {
            readParam6C += "9,#&";
        } else {
            readParam6C += "9,"+this.c6.getText().trim()+"&";
        }

        if (this.c7.getText().trim().equals("")) {
            readParam6C += "10,#&";
        } else {
            readParam6C += "10,"+this.c7.getText().trim()+"&";
        }



        if (this.ch4.isSelected()) {
            readParam6C += "11,1&";
        } else {
            readParam6C += "11,0&";
        }
        if (this.c8.getText().trim().equals("")) {
            readParam6C += "12,#&";
        } else {
            readParam6C += "12,"+this.c8.getText().trim()+"&";
        }

        if (this.c9.getText().trim().equals("")) {
            readParam6C += "13,#&";
        } else {
            readParam6C += "13,"+this.c9.getText().trim()+"&";
        }



        // Keys 14 and 15 keep the password box and text separately, so a checked box with a blank
        // password restores as checked with an empty field.
        if (this.ch5.isSelected()) {
            readParam6C += "14,1&";
        } else {
            readParam6C += "14,0&";
        }

        if (this.c10.getText().trim().equals("")) {
            readParam6C += "15,#&";
        } else {
            readParam6C += "15,"+this.c10.getText().trim()+"&";
        }

        readParam6C = Helper_String.trimEnd(readParam6C, '&');

        return readParam6C;
    }

    /**
     * Builds readVarParam_6B as the mode index, a '|', then up to two sections. b2 and b3 are
     * joined as typed, with no separator and no hex conversion. Nothing is parsed as a number
     * here, so any text is accepted. Example: mode 1, start "0", length "6" and blank TID give
     * "1|1,06&" before trimming.
     */
    private void btnConfirm_1ActionPerformed(ActionEvent e) {

        String rtParam = "";
        rtParam += b1.getSelectedIndex() + "|";

        // Whether the user area section is sent depends only on b3: with b3 blank, b2 is not sent
        // even if filled.
        if (!Helper_String.isNullOrEmpty(b3.getText().trim())) // 用户区
        {
            rtParam += "1," + b2.getText().trim() + b3.getText().trim() + "&";
        }

        if (!Helper_String.isNullOrEmpty(b4.getText().trim())) // TID
        {
            // The TID section is always last and has no '&' of its own. If b4 is blank, the string
            // ends with the user section's '&' or with the '|'.
            rtParam += "2," + b4.getText().trim();
        }


        rtParam = Helper_String.trimEnd(rtParam, '&');

        // As in the 6C tab, both statics are written before readGlobal() and the dialog hides only
        // after it returns.
        SingleMainForm.readVarParam_6B = rtParam;
        SingleMainForm.isGlobalRead = true;

        SingleMainForm.customRead_6B=getReadParam6B();

        parent.readGlobal();

        this.close();

    }

    /**
     * Keys 1 to 4 are b1's index, then b2, b3 and b4, with "#" for empty text for the same split
     * reason as in getReadParam6C.
     */
    String getReadParam6B() {
        String readParam6B = "";

        readParam6B+="1,"+this.b1.getSelectedIndex()+"&";
        if (this.b2.getText().trim().equals("")) {
            readParam6B += "2,#&";
        } else {
            readParam6B +="2,"+this.b2.getText().trim()+"&";
        }

        if (this.b3.getText().trim().equals("")) {
            readParam6B += "3,#&";
        } else {
            readParam6B += "3,"+this.b3.getText().trim()+"&";
        }

        if (this.b4.getText().trim().equals("")) {
            readParam6B += "4,#&";
        } else {
            readParam6B += "4,"+this.b4.getText().trim()+"&";
        }


        readParam6B = Helper_String.trimEnd(readParam6B, '&');

        return readParam6B;
    }

    /**
     * Builds readVarParam_GB with sections 1, 2, 3 and 5. The password (section 5) sits inside the
     * gch3 block, so it is sent only when the user data box is checked, and it follows section 3
     * directly. The number parsing again comes before any static field is written.
     */
    private void btnConfirm_2ActionPerformed(ActionEvent e) {

        String rtParam = "";

        if (gch1.isSelected()) // 匹配
        {
            rtParam += "1,";
            // The combo index itself goes to dic_Select, so None gives 0xFF and Area15 0x3F.
            String param1 = Helper_String.ByteToString(dic_Select(g1.getSelectedIndex()));
            // g2 is parsed only when gch1 is checked. An empty or non-numeric start then throws
            // before anything is stored.
            param1 += GetHexStringByUInt16(Short.valueOf(g2.getText().trim()).shortValue());
            param1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(g3.getText().trim()).length() * 4));
            param1 += Helper_String.MatchMask(g3.getText().trim());
            rtParam += param1 + "&";
        }

        if (gch2.isSelected()) // 读取模式
        {
            rtParam += "2,";
            // Same read mode encoding as the 6C tab: g4's index as one byte, then the length g5 as
            // one byte within -128 to 127.
            rtParam += Helper_String.ByteToString((byte) (g4.getSelectedIndex()));
            rtParam += GetHexStringByByte(Byte.valueOf(g5.getText().trim()).byteValue());
            rtParam += "&";
        }

        if (gch3.isSelected()) // 用户区
        {
            rtParam += "3,";
            // Sub-area n is sent as 0x30 + n, so "5" becomes 0x35, the same byte dic_Select gives
            // Area5. The sum is computed as an int and cast back to byte, so values above 79 wrap
            // into negative bytes.
            rtParam += GetHexStringByByte((byte) (Byte.valueOf(g6.getText().trim()).byteValue()+0x30));
            // g7 is the 16-bit start and g8 the one-byte length. The labels place g7 under Start
            // and g8 under Length.
            rtParam += GetHexStringByUInt16(Short.valueOf(g7.getText().trim()).shortValue());
            rtParam += GetHexStringByByte(Byte.valueOf(g8.getText().trim()).byteValue());
            rtParam += "&";

            // 添加访问密码
            if (!Helper_String.isNullOrEmpty(g9.getText().trim())) {
                rtParam += "5,";
                rtParam += g9.getText().trim();
                rtParam += "&";
            }

        }

        rtParam = Helper_String.trimEnd(rtParam, '&');

        // The encoded string and the snapshot are stored before readGlobal(), as in the other
        // tabs.
        SingleMainForm.readVarParam_GB = rtParam;
        SingleMainForm.isGlobalRead = true;

        SingleMainForm.customRead_GB=getReadParamGB();

        parent.readGlobal();

        this.close();
    }

    /**
     * Maps 0 to 19 to the bytes below: EPC (1) to the GB EPC area 0x10 and TID (2) to 0x00, as
     * in Tag_OptionGB. Negative values and anything above 19 fall through to 0x00, the same
     * result as 2.
     */
    private byte dic_Select(int i) {
        if (i == 0)
            return (byte) 0xFF;
        if (i == 1)
            return (byte) 0x10;
        if (i == 2)
            return (byte) 0x00;
        if (i == 3)
            return (byte) 0x20;
        // Indexes 4 to 19 step by one from 0x30, so Area0 is 0x30 and Area10 is 0x3A.
        if (i == 4)
            return (byte) 0x30;
        if (i == 5)
            return (byte) 0x31;
        if (i == 6)
            return (byte) 0x32;
        if (i == 7)
            return (byte) 0x33;
        if (i == 8)
            return (byte) 0x34;
        if (i == 9)
            return (byte) 0x35;
        if (i == 10)
            return (byte) 0x36;
        if (i == 11)
            return (byte) 0x37;
        if (i == 12)
            return (byte) 0x38;
        if (i == 13)
            return (byte) 0x39;
        if (i == 14)
            return (byte) 0x3A;
        if (i == 15)
            return (byte) 0x3B;
        if (i == 16)
            return (byte) 0x3C;
        if (i == 17)
            return (byte) 0x3D;
        if (i == 18)
            return (byte) 0x3E;
        if (i == 19)
            return (byte) 0x3F;
        return 0x00;

    }
    /**
     * Keys 1 to 12 cover gch1, g1, g2, g3, gch2, g4, g5, gch3, g6, g7, g8 and g9. No checkbox
     * guards the password, so key 12 holds g9's text and is restored whatever gch3 is.
     */
    String getReadParamGB(){
        String readParamGB = "";

        if (this.gch1.isSelected()) {
            readParamGB += "1,1&";
        } else {
            readParamGB += "1,0&";
        }

        // g1 has twenty items, so the saved index is 0 to 19. It is stored as the index, not as
        // dic_Select's byte, and InitGBParam sets it back as an index.
        readParamGB += "2,"+this.g1.getSelectedIndex()+"&";

        if (this.g2.getText().trim().equals("")) {
            readParamGB += "3,#&";
        } else {
            readParamGB += "3,"+this.g2.getText().trim()+"&";
        }

        if (this.g3.getText().trim().equals("")) {
            readParamGB += "4,#&";
        } else {
            readParamGB += "4,"+this.g3.getText().trim()+"&";
        }



        if (this.gch2.isSelected()) {
            readParamGB += "5,1&";
        } else {
            readParamGB += "5,0&";
        }

        readParamGB += "6,"+this.g4.getSelectedIndex()+"&";


        if (this.g5.getText().trim().equals("")) {
            readParamGB += "7,#&";
        } else {
            readParamGB += "7,"+this.g5.getText().trim()+"&";
        }



        if (this.gch3.isSelected()) {
            readParamGB += "8,1&";
        } else {
            readParamGB += "8,0&";
        }

        if (this.g6.getText().trim().equals("")) {
            readParamGB += "9,#&";
        } else {
            readParamGB += "9,"+this.g6.getText().trim()+"&";
        }

        if (this.g7.getText().trim().equals("")) {
            readParamGB += "10,#&";
        } else {
            readParamGB += "10,"+this.g7.getText().trim()+"&";
        }



        if (this.g8.getText().trim().equals("")) {
            readParamGB += "11,#&";
        } else {
            readParamGB += "11,"+this.g8.getText().trim()+"&";
        }
        if (this.g9.getText().trim().equals("")) {
            readParamGB += "12,#&";
        } else {
            readParamGB += "12,"+this.g9.getText().trim()+"&";
        }


        readParamGB = Helper_String.trimEnd(readParamGB, '&');

        return readParamGB;
    }
    /**
     * windowOpened fires only the first time the window becomes visible, and close() only hides,
     * so the snapshots are loaded once per instance. All three tabs are loaded whatever var says.
     * Tab selection comes last, because the loads do not depend on it.
     */
    private void thisWindowOpened(WindowEvent e) {
        Init6CParam();
        Init6BParam();
        InitGBParam();


        if("6C".equals(var))
        {
            tabbedPane.setSelectedIndex(0);
        }
        if("6B".equals(var))
        {
            tabbedPane.setSelectedIndex(1);
        }
        if("GB".equals(var))
        {
            tabbedPane.setSelectedIndex(2);
        }

    }
    /**
     * Applies the same bundle texts as the constructor and also sets the title from "Custom_Read".
     * Here the confirm buttons get ':' and lblContenthex gets "(Hex):".
     */
    void SetControlTest()
    {
        this.setTitle(rb.getString("Custom_Read"));
        ch1.setText(rb.getString("Matching"));
        ch3.setText(rb.getString("UserData"));
        ch4.setText(rb.getString("Reserved"));
        lblModel_1.setText(rb.getString("Model")+":");
        lblhex.setText(rb.getString("Content")+"(Hex):");
        lblStart.setText(rb.getString("Start")+":");
        lblStart_2.setText(rb.getString("Start")+":");
        lblLength.setText(rb.getString("Length")+":");
        lblLengtj.setText(rb.getString("Length")+":");
        lblStart_1.setText(rb.getString("Start")+":");
        lblLengtj_1.setText(rb.getString("Length")+":");
        lblModel_2.setText(rb.getString("Model")+":");
        lblUserdataStart.setText(rb.getString("UserData_Start")+":");
        lblUserdataLength.setText(rb.getString("UserData_Length")+":");
        lbltid.setText(rb.getString("Matching_TID")+":");
        lblPasscode.setText(rb.getString("Password")+":");
        lblSubarea.setText(rb.getString("Sub-area")+":");
        lblLength_2.setText(rb.getString("Length")+":");

        lblLength_1.setText(rb.getString("Length")+":");
        lblStart_4.setText(rb.getString("Start")+":");
        lblModel_4.setText(rb.getString("Model")+":");

        lblContenthex.setText(rb.getString("Content")+"(Hex):");
        lblModel_3.setText(rb.getString("Model")+":");
        lblStart_3.setText(rb.getString("Start")+":");
        btnConfirm.setText(rb.getString("Confirm")+":");
        btnConfirm_1.setText(rb.getString("Confirm")+":");
        btnConfirm_2.setText(rb.getString("Confirm")+":");

    }
    /**
     * An empty snapshot leaves the defaults from initComponents. Otherwise each '&' item is split
     * at ',' and matched by key. Keys with no branch are ignored, and each key is tested by its
     * own if, so only the matching branch acts. Because ',' and '&' are the separators, a saved
     * text that contained either comes back cut short. An item with a key from the list but no
     * comma throws ArrayIndexOutOfBoundsException on param[1].
     */
    void Init6CParam() {
        if(SingleMainForm.customRead_6C.equals("")==false)
        {
            String[] customRead_6C = SingleMainForm.customRead_6C.split("&");
            for (String customRead_6C1:customRead_6C
            ) {
                String[] param=customRead_6C1.split(",");
                if(param[0].equals("1"))
                {
                    if(param[1].equals("1"))
                    {
                        this.ch1.setSelected(true);
                    }else {
                        this.ch1.setSelected(false);
                    }
                }
                if(param[0].equals("2"))
                {
                    // Integer.valueOf throws on non-numeric text. setSelectedIndex throws
                    // IllegalArgumentException for an index outside the combo, e.g. 4 for c1's
                    // four items. Restoring index 1 runs c1ItemStateChanged.
                    this.c1.setSelectedIndex(Integer.valueOf(param[1]));
                }
                if(param[0].equals("3"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c2.setText("");
                    }else {
                        this.c2.setText(param[1]);
                    }
                }
                if(param[0].equals("4"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c3.setText("");
                    }else {
                        this.c3.setText(param[1]);
                    }
                }


                if(param[0].equals("5"))
                {
                    if(param[1].equals("1"))
                    {
                        this.ch2.setSelected(true);
                    }else {
                        this.ch2.setSelected(false);
                    }
                }
                if(param[0].equals("6"))
                {
                    // c4 holds two items after the constructor refill, so only 0 and 1 restore
                    // without an exception.
                    this.c4.setSelectedIndex(Integer.valueOf(param[1]));
                }
                if(param[0].equals("7"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c5.setText("");
                    }else {
                        this.c5.setText(param[1]);
                    }
                }


                if(param[0].equals("8"))
                {
                    if(param[1].equals("1"))
                    {
                        this.ch3.setSelected(true);
                    }else {
                        this.ch3.setSelected(false);
                    }
                }
                if(param[0].equals("9"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c6.setText("");
                    }else {
                        this.c6.setText(param[1]);
                    }
                }
                if(param[0].equals("10"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c7.setText("");
                    }else {
                        this.c7.setText(param[1]);
                    }
                }


                if(param[0].equals("11"))
                {
                    if(param[1].equals("1"))
                    {
                        this.ch4.setSelected(true);
                    }else {
                        this.ch4.setSelected(false);
                    }
                }
                if(param[0].equals("12"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c8.setText("");
                    }else {
                        this.c8.setText(param[1]);
                    }
                }
                if(param[0].equals("13"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c9.setText("");
                    }else {
                        this.c9.setText(param[1]);
                    }
                }


                if(param[0].equals("14"))
                {
                    if(param[1].equals("1"))
                    {
                        this.ch5.setSelected(true);
                    }else {
                        this.ch5.setSelected(false);
                    }
                }
                if(param[0].equals("15"))
                {
                    if(param[1].equals("#"))
                    {
                        this.c10.setText("");
                    }else {
                        this.c10.setText(param[1]);
                    }
                }
            }
        }
    }
    /**
     * Same parsing as Init6CParam, over keys 1 to 4. b1 was refilled with three items in the
     * constructor before this runs, so saved indexes 0 to 2 are valid.
     */
    void Init6BParam()
    {
        if(SingleMainForm.customRead_6B.equals("")==false)
        {
            String[] customRead_6B = SingleMainForm.customRead_6B.split("&");
            for (String customRead_6B1:customRead_6B
            ) {
                String[] param=customRead_6B1.split(",");
                if(param[0].equals("1"))
                {

                    this.b1.setSelectedIndex(Integer.valueOf(param[1]));
                }
                if(param[0].equals("2"))
                {
                    if(param[1].equals("#"))
                    {
                        this.b2.setText("");
                    }else {
                        this.b2.setText(param[1]);
                    }
                }
                if(param[0].equals("3"))
                {
                    if(param[1].equals("#"))
                    {
                        this.b3.setText("");
                    }else {
                        this.b3.setText(param[1]);
                    }
                }


                if(param[0].equals("4"))
                {
                    if(param[1].equals("#"))
                    {
                        this.b4.setText("");
                    }else {
                        this.b4.setText(param[1]);
                    }
                }

            }
        }


    }
    /**
     * Same parsing as Init6CParam, over keys 1 to 12 as written by getReadParamGB. g1 accepts
     * indexes 0 to 19 and g4 accepts 0 or 1.
     */
    void InitGBParam()
    {
        if(SingleMainForm.customRead_GB.equals("")==false)
        {
            String[] customRead_GB = SingleMainForm.customRead_GB.split("&");
            for (String customRead_GB1:customRead_GB
            ) {
                String[] param=customRead_GB1.split(",");
                if(param[0].equals("1"))
                {
                    if(param[1].equals("1"))
                    {
                        this.gch1.setSelected(true);
                    }else {
                        this.gch1.setSelected(false);
                    }
                }
                if(param[0].equals("2"))
                {
                    this.g1.setSelectedIndex(Integer.valueOf(param[1]));
                }
                if(param[0].equals("3"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g2.setText("");
                    }else {
                        this.g2.setText(param[1]);
                    }
                }
                if(param[0].equals("4"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g3.setText("");
                    }else {
                        this.g3.setText(param[1]);
                    }
                }


                if(param[0].equals("5"))
                {
                    if(param[1].equals("1"))
                    {
                        this.gch2.setSelected(true);
                    }else {
                        this.gch2.setSelected(false);
                    }
                }
                if(param[0].equals("6"))
                {
                    this.g4.setSelectedIndex(Integer.valueOf(param[1]));
                }
                if(param[0].equals("7"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g5.setText("");
                    }else {
                        this.g5.setText(param[1]);
                    }
                }


                if(param[0].equals("8"))
                {
                    if(param[1].equals("1"))
                    {
                        this.gch3.setSelected(true);
                    }else {
                        this.gch3.setSelected(false);
                    }
                }
                if(param[0].equals("9"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g6.setText("");
                    }else {
                        this.g6.setText(param[1]);
                    }
                }
                if(param[0].equals("10"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g7.setText("");
                    }else {
                        this.g7.setText(param[1]);
                    }
                }


                if(param[0].equals("11"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g8.setText("");
                    }else {
                        this.g8.setText(param[1]);
                    }
                }
                if(param[0].equals("12"))
                {
                    if(param[1].equals("#"))
                    {
                        this.g9.setText("");
                    }else {
                        this.g9.setText(param[1]);
                    }
                }

            }
        }
    }
    /**
     * All three panels and the content pane use null layouts with fixed bounds. Moving or resizing
     * a field means editing its setBounds, and the preferred-size blocks adapt automatically. The
     * default texts set here give the confirm handlers parseable numbers on a first use.
     */
    private void initComponents() {
        tabbedPane = new JTabbedPane();
        panel = new JPanel();
        ch1 = new JCheckBox();
        ch2 = new JCheckBox();
        ch3 = new JCheckBox();
        ch4 = new JCheckBox();
        lblModel_1 = new JLabel();
        c1 = new JComboBox<>();
        lblStart = new JLabel();
        c2 = new JFormattedTextField();
        lblhex = new JLabel();
        c3 = new JFormattedTextField();
        label4 = new JLabel();
        c4 = new JComboBox<>();
        lblLength = new JLabel();
        c5 = new JFormattedTextField();
        lblStart_2 = new JLabel();
        c6 = new JFormattedTextField();
        lblStart_1 = new JLabel();
        c8 = new JFormattedTextField();
        lblLengtj_1 = new JLabel();
        c7 = new JFormattedTextField();
        lblLengtj = new JLabel();
        c9 = new JFormattedTextField();
        btnConfirm = new JButton();
        ch5 = new JCheckBox();
        c10 = new JFormattedTextField();
        panel_1 = new JPanel();
        lblModel_2 = new JLabel();
        b1 = new JComboBox<>();
        lblUserdataStart = new JLabel();
        b2 = new JFormattedTextField();
        lblUserdataLength = new JLabel();
        b3 = new JFormattedTextField();
        lbltid = new JLabel();
        b4 = new JFormattedTextField();
        btnConfirm_1 = new JButton();
        panel_2 = new JPanel();
        gch1 = new JCheckBox();
        lblModel_3 = new JLabel();
        g1 = new JComboBox<>();
        lblStart_3 = new JLabel();
        g2 = new JFormattedTextField();
        g3 = new JFormattedTextField();
        lblContenthex = new JLabel();
        gch2 = new JCheckBox();
        lblModel_4 = new JLabel();
        g4 = new JComboBox<>();
        g5 = new JFormattedTextField();
        lblLength_1 = new JLabel();
        gch3 = new JCheckBox();
        lblSubarea = new JLabel();
        g6 = new JFormattedTextField();
        lblLength_2 = new JLabel();
        g8 = new JFormattedTextField();
        btnConfirm_2 = new JButton();
        lblStart_4 = new JLabel();
        g7 = new JFormattedTextField();
        lblPasscode = new JLabel();
        g9 = new JFormattedTextField();

        //======== this ========
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== panel ========
        {
            panel.setLayout(null);

            //---- ch1 ----
            ch1.setText("\u5339\u914d");
            panel.add(ch1);
            ch1.setBounds(30, 40, 95, ch1.getPreferredSize().height);

            //---- ch2 ----
            ch2.setText("TID");
            panel.add(ch2);
            ch2.setBounds(30, 135, 56, 26);

            //---- ch3 ----
            ch3.setText("\u7528\u6237\u6570\u636e");
            panel.add(ch3);
            ch3.setBounds(30, 195, 90, 26);

            //---- ch4 ----
            ch4.setText("\u4fdd\u7559\u533a");
            panel.add(ch4);
            ch4.setBounds(30, 250, 85, 26);

            //---- lblModel_1 ----
            lblModel_1.setText("\u5339\u914d\u6a21\u5f0f\uff1a");
            panel.add(lblModel_1);
            lblModel_1.setBounds(new Rectangle(new Point(130, 40), lblModel_1.getPreferredSize()));

            //---- c1 ----
            c1.setModel(new DefaultComboBoxModel<>(new String[] {
                "None",
                "EPC",
                "TID",
                "UserData"
            }));
            // Only c1 has a listener. Choosing EPC in g1 on the GB tab presets nothing.
            c1.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    c1ItemStateChanged(e);
                }
            });
            panel.add(c1);
            c1.setBounds(205, 35, c1.getPreferredSize().width, 30);

            //---- lblStart ----
            lblStart.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel.add(lblStart);
            lblStart.setBounds(360, 40, 70, 22);

            //---- c2 ----
            c2.setText("0");
            panel.add(c2);
            c2.setBounds(435, 35, 55, 30);

            //---- lblhex ----
            lblhex.setText("\u5185\u5bb9(Hex)\uff1a");
            panel.add(lblhex);
            lblhex.setBounds(125, 80, 85, 22);

            //---- c3 ----
            c3.setText("0");
            panel.add(c3);
            c3.setBounds(205, 75, 285, 30);

            //---- label4 ----
            label4.setText("\u8bfb\u53d6\u6a21\u5f0f\uff1a");
            panel.add(label4);
            label4.setBounds(130, 140, 70, 22);

            //---- c4 ----
            c4.setModel(new DefaultComboBoxModel<>(new String[] {
                "\u81ea\u9002\u5e94",
                "\u5b9a\u957f"
            }));
            panel.add(c4);
            c4.setBounds(205, 135, 110, 30);

            //---- lblLength ----
            lblLength.setText("\u957f\u5ea6\uff1a");
            panel.add(lblLength);
            lblLength.setBounds(330, 140, 50, 22);

            //---- c5 ----
            c5.setText("6");
            panel.add(c5);
            c5.setBounds(375, 135, 55, 30);

            //---- lblStart_2 ----
            lblStart_2.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel.add(lblStart_2);
            lblStart_2.setBounds(135, 195, 70, 22);

            //---- c6 ----
            c6.setText("0");
            panel.add(c6);
            c6.setBounds(210, 190, 55, 30);

            //---- lblStart_1 ----
            lblStart_1.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel.add(lblStart_1);
            lblStart_1.setBounds(135, 250, 70, 22);

            //---- c8 ----
            c8.setText("0");
            panel.add(c8);
            c8.setBounds(210, 245, 55, 30);

            //---- lblLengtj_1 ----
            lblLengtj_1.setText("\u957f\u5ea6\uff1a");
            panel.add(lblLengtj_1);
            lblLengtj_1.setBounds(330, 195, 50, 22);

            //---- c7 ----
            c7.setText("6");
            panel.add(c7);
            c7.setBounds(375, 190, 55, 30);

            //---- lblLengtj ----
            lblLengtj.setText("\u957f\u5ea6\uff1a");
            panel.add(lblLengtj);
            lblLengtj.setBounds(330, 250, 50, 22);

            //---- c9 ----
            c9.setText("4");
            panel.add(c9);
            c9.setBounds(375, 245, 55, 30);

            //---- btnConfirm ----
            btnConfirm.setText("\u786e\u8ba4");
            btnConfirm.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnConfirmActionPerformed(e);
                }
            });
            panel.add(btnConfirm);
            btnConfirm.setBounds(455, 295, 80, 30);

            //---- ch5 ----
            ch5.setText("\u8bbf\u95ee\u5bc6\u7801");
            panel.add(ch5);
            ch5.setBounds(30, 290, 85, 26);

            //---- c10 ----
            c10.setText("00000000");
            panel.add(c10);
            c10.setBounds(135, 285, 140, 30);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Each dimension is the furthest right or bottom edge among the children. Here the
                // confirm button (x 455, width 80, y 295, height 30) gives 535 by 325. Only the
                // right and bottom insets are added, because the bounds are measured from the
                // panel's own corner.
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
        // Tabs are added in the order 6C, 6B, GB, giving indexes 0, 1 and 2 as used by
        // thisWindowOpened.
        tabbedPane.addTab("Tag_6C", panel);

        //======== panel_1 ========
        {
            panel_1.setLayout(null);

            //---- lblModel_2 ----
            lblModel_2.setText("\u6a21\u5f0f\uff1a");
            panel_1.add(lblModel_2);
            lblModel_2.setBounds(135, 30, 70, 22);

            //---- b1 ----
            b1.setModel(new DefaultComboBoxModel<>(new String[] {
                "\u53ea\u8bfb6C\u6807\u7b7eTID",
                "\u8bfb6C\u6807\u7b7eTID\u548c\u7528\u6237\u533a",
                "\u53ea\u8bfb\u7528\u6237\u533a"
            }));
            panel_1.add(b1);
            b1.setBounds(230, 25, 165, 30);

            //---- lblUserdataStart ----
            lblUserdataStart.setText("\u7528\u6237\u533a\u8d77\u59cb\u5b57\u8282\u5730\u5740\uff1a");
            panel_1.add(lblUserdataStart);
            lblUserdataStart.setBounds(45, 90, 140, 22);

            //---- b2 ----
            b2.setText("0");
            panel_1.add(b2);
            b2.setBounds(230, 80, 55, 30);

            //---- lblUserdataLength ----
            lblUserdataLength.setText("\u7528\u6237\u533a\u957f\u5ea6\uff1a");
            panel_1.add(lblUserdataLength);
            lblUserdataLength.setBounds(105, 150, 110, 22);

            //---- b3 ----
            b3.setText("6");
            panel_1.add(b3);
            b3.setBounds(230, 145, 55, 30);

            //---- lbltid ----
            lbltid.setText("\u5339\u914dTID\uff1a");
            panel_1.add(lbltid);
            lbltid.setBounds(100, 210, 105, 22);
            // b4 gets no initial text. A first 6B confirm therefore sends no TID section and saves
            // key 4 as "#".
            panel_1.add(b4);
            b4.setBounds(230, 205, 235, 30);

            //---- btnConfirm_1 ----
            btnConfirm_1.setText("\u786e\u8ba4");
            btnConfirm_1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnConfirm_1ActionPerformed(e);
                }
            });
            panel_1.add(btnConfirm_1);
            btnConfirm_1.setBounds(385, 275, 80, 30);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For this panel, b4 and btnConfirm_1 both end at x 465 and the button's bottom is
                // 305, giving 465 by 305.
                for(int i = 0; i < panel_1.getComponentCount(); i++) {
                    Rectangle bounds = panel_1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel_1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel_1.setMinimumSize(preferredSize);
                panel_1.setPreferredSize(preferredSize);
            }
        }
        tabbedPane.addTab("tag_6B", panel_1);

        //======== panel_2 ========
        {
            panel_2.setLayout(null);

            //---- gch1 ----
            gch1.setText("\u5339\u914d");
            panel_2.add(gch1);
            gch1.setBounds(50, 30, 95, 26);

            //---- lblModel_3 ----
            lblModel_3.setText("\u5339\u914d\u6a21\u5f0f\uff1a");
            panel_2.add(lblModel_3);
            lblModel_3.setBounds(145, 30, 75, 22);

            //---- g1 ----
            g1.setModel(new DefaultComboBoxModel<>(new String[] {
                "None",
                "EPC",
                "TID",
                "UserData",
                "Area0",
                "Area1",
                "Area2",
                "Area3",
                "Area4",
                "Area5",
                "Area6",
                "Area7",
                "Area8",
                "Area9",
                "Area10",
                "Area11",
                "Area12",
                "Area13",
                "Area14",
                "Area15"
            }));
            panel_2.add(g1);
            g1.setBounds(240, 25, 88, 30);

            //---- lblStart_3 ----
            lblStart_3.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel_2.add(lblStart_3);
            lblStart_3.setBounds(380, 30, 70, 22);

            //---- g2 ----
            g2.setText("0");
            panel_2.add(g2);
            g2.setBounds(455, 25, 55, 30);
            // g3 starts empty, unlike c3 on the 6C tab, so MatchMask receives an empty string if
            // the match box is checked without typing a mask.
            panel_2.add(g3);
            g3.setBounds(240, 65, 285, 30);

            //---- lblContenthex ----
            lblContenthex.setText("\u5185\u5bb9(Hex)\uff1a");
            panel_2.add(lblContenthex);
            lblContenthex.setBounds(145, 70, 85, 22);

            //---- gch2 ----
            gch2.setText("TID");
            panel_2.add(gch2);
            gch2.setBounds(50, 125, 56, 26);

            //---- lblModel_4 ----
            lblModel_4.setText("\u8bfb\u53d6\u6a21\u5f0f\uff1a");
            panel_2.add(lblModel_4);
            lblModel_4.setBounds(155, 130, 70, 22);

            //---- g4 ----
            g4.setModel(new DefaultComboBoxModel<>(new String[] {
                "\u81ea\u9002\u5e94",
                "\u5b9a\u957f"
            }));
            panel_2.add(g4);
            g4.setBounds(240, 125, 110, 30);

            //---- g5 ----
            g5.setText("6");
            panel_2.add(g5);
            g5.setBounds(395, 125, 55, 30);

            //---- lblLength_1 ----
            lblLength_1.setText("\u957f\u5ea6\uff1a");
            panel_2.add(lblLength_1);
            lblLength_1.setBounds(350, 130, 50, 22);

            //---- gch3 ----
            gch3.setText("\u7528\u6237\u6570\u636e");
            panel_2.add(gch3);
            gch3.setBounds(50, 170, 90, 26);

            //---- lblSubarea ----
            lblSubarea.setText("\u5b50\u57df\uff1a");
            panel_2.add(lblSubarea);
            lblSubarea.setBounds(155, 170, 75, 22);

            //---- g6 ----
            g6.setText("0");
            panel_2.add(g6);
            g6.setBounds(240, 165, 55, 30);

            //---- lblLength_2 ----
            lblLength_2.setText("\u957f\u5ea6\uff1a");
            panel_2.add(lblLength_2);
            lblLength_2.setBounds(350, 210, 50, 22);

            //---- g8 ----
            g8.setText("6");
            panel_2.add(g8);
            g8.setBounds(395, 205, 55, 30);

            //---- btnConfirm_2 ----
            btnConfirm_2.setText("\u786e\u8ba4");
            btnConfirm_2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnConfirm_2ActionPerformed(e);
                }
            });
            panel_2.add(btnConfirm_2);
            btnConfirm_2.setBounds(440, 295, 80, 30);

            //---- lblStart_4 ----
            lblStart_4.setText("\u8d77\u59cb\u5730\u5740\uff1a");
            panel_2.add(lblStart_4);
            lblStart_4.setBounds(155, 210, 70, 22);

            //---- g7 ----
            g7.setText("4");
            panel_2.add(g7);
            g7.setBounds(240, 205, 55, 30);

            //---- lblPasscode ----
            lblPasscode.setText("\u5bc6\u7801\uff1a");
            panel_2.add(lblPasscode);
            lblPasscode.setBounds(150, 245, 90, 22);
            // g9 starts empty, so the GB tab sends no password until one is typed.
            panel_2.add(g9);
            g9.setBounds(240, 240, 115, 30);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // For this panel, g3 reaches x 525 and btnConfirm_2's bottom is 325, giving 525 by
                // 325.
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
        tabbedPane.addTab("Tag_GB", panel_2);
        contentPane.add(tabbedPane);
        // The tabbed pane is the only child of the content pane, so the block below yields 600 by
        // 385, i.e. 10 + 590 and 5 + 380.
        tabbedPane.setBounds(10, 5, 590, 380);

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
        // pack() uses the preferred size just computed. The constructor later replaces the
        // resulting size with setSize.
        pack();
        setLocationRelativeTo(getOwner());
    }
    /**
     * Hides without disposing, so the instance and its field values stay alive, and a later
     * setVisible(true) does not fire windowOpened again.
     */
    protected void close() {
        this.setVisible(false);
    }
    /**
     * 16位数值转为字节并反转字节序
     */
    protected byte[] GetReverseU16(short data) {
        byte[] rt = Helper_String.IntToBytes(data);
        rt = Helper_Protocol.Reverse(rt);
        return rt;
    }

    /**
     * 32位数值转为字节并反转字节序
     */
    protected byte[] GetReverseU32(int data) {
        byte[] rt = Helper_String.IntToBytes(data);
        rt = Helper_Protocol.Reverse(rt);
        return rt;
    }

    protected String GetHexStringByByte(byte iParam) {
        return Helper_String.ByteToString(iParam);
    }

    /**
     * Every start address on the 6C and GB tabs goes through here. The bytes from IntToBytes are
     * reversed before hex conversion, so their order in the string is the reverse of what
     * IntToBytes produced.
     */
    protected String GetHexStringByUInt16(short iParam) {
        return Helper_String.ByteToString(GetReverseU16(iParam));
    }

    protected String GetHexStringByUInt32(int iParam) {
        return Helper_String.ByteToString(GetReverseU32(iParam));
    }

    private JTabbedPane tabbedPane;
    private JPanel panel;
    /**
     * Section boxes of the 6C tab: ch1 match, ch2 TID read, ch3 user data, ch4 reserved area. ch5,
     * declared further down, is the password.
     */
    private JCheckBox ch1;
    private JCheckBox ch2;
    private JCheckBox ch3;
    private JCheckBox ch4;
    private JLabel lblModel_1;
    /**
     * Match area for the 6C tab; its selected index is sent directly as the area byte.
     */
    private JComboBox c1;
    private JLabel lblStart;
    /**
     * Match start address, sent as a 16-bit value.
     */
    private JFormattedTextField c2;
    private JLabel lblhex;
    /**
     * Match mask in hex, passed through MatchMask only when confirming.
     */
    private JFormattedTextField c3;
    private JLabel label4;
    /**
     * Read mode for the TID section, index 0 or 1 after the constructor refill.
     */
    private JComboBox c4;
    private JLabel lblLength;
    private JFormattedTextField c5;
    private JLabel lblStart_2;
    /**
     * c6 and c7 are the user data start and length; c8 and c9 are the reserved area start and
     * length. Their declaration order differs from the on-screen order.
     */
    private JFormattedTextField c6;
    private JLabel lblStart_1;
    private JFormattedTextField c8;
    private JLabel lblLengtj_1;
    private JFormattedTextField c7;
    private JLabel lblLengtj;
    private JFormattedTextField c9;
    private JButton btnConfirm;
    private JCheckBox ch5;
    /**
     * Password text for section 5 of the 6C tab, sent as typed.
     */
    private JFormattedTextField c10;
    private JPanel panel_1;
    private JLabel lblModel_2;
    /**
     * 6B mode combo: its index opens readVarParam_6B, ahead of the '|'.
     */
    private JComboBox b1;
    private JLabel lblUserdataStart;
    /**
     * b2 and b3 hold the user area start and length, concatenated as typed. b4 holds the TID to
     * match.
     */
    private JFormattedTextField b2;
    private JLabel lblUserdataLength;
    private JFormattedTextField b3;
    private JLabel lbltid;
    private JFormattedTextField b4;
    private JButton btnConfirm_1;
    private JPanel panel_2;
    private JCheckBox gch1;
    private JLabel lblModel_3;
    /**
     * GB match area. Its index goes through dic_Select to get the byte that is sent.
     */
    private JComboBox g1;
    private JLabel lblStart_3;
    private JFormattedTextField g2;
    private JFormattedTextField g3;
    private JLabel lblContenthex;
    private JCheckBox gch2;
    private JLabel lblModel_4;
    private JComboBox g4;
    private JFormattedTextField g5;
    private JLabel lblLength_1;
    private JCheckBox gch3;
    private JLabel lblSubarea;
    /**
     * g6 is the GB sub-area number, sent as 0x30 + n. g7 and g8 are the start and length within
     * it.
     */
    private JFormattedTextField g6;
    private JLabel lblLength_2;
    private JFormattedTextField g8;
    private JButton btnConfirm_2;
    private JLabel lblStart_4;
    private JFormattedTextField g7;
    private JLabel lblPasscode;
    /**
     * GB password, sent only with the user data section.
     */
    private JFormattedTextField g9;
}
