/*
 * Builds a dialog that writes hex user data into a chosen area of the selected tag through
 * RFID_Option.WriteGB, using the shared SingleMainForm.ConnID connection. The constructor stores
 * the selected EPC, TID and antenna number, creates the widgets, then localizes the labels from
 * SingleMainForm.rb. Choosing an area in the combo box sets writeType, and typing in the data
 * field keeps the word-length field up to date. The confirm button reads all of this state to
 * build a '|'-separated header with '&'-separated numbered options, sends it, and shows the reply
 * in a message box.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_String;
import com.melvanix.RFID_Option;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class FunctionWriteUserdata_GB extends JDialog
{
    /**
     * The constructor copies these into the tag text fields; the write reads those fields, so
     * edits made there are what gets sent.
     */
    private String StrEPC;
    private String StrTID;
    private int AntNUM;
    private String addAntNum;
    public SingleMainForm ContextForm;
    RFID_Option rfidOption = new RFID_Option();
    ResourceBundle rb = SingleMainForm.rb;
    /**
     * Area code sent as the type field. It starts at 0x30 to match the combo box's initial Area0
     * selection and is replaced on each selection change.
     */
    byte writeType = 0x30;

	/**
	 * contextForm must be a SingleMainForm, or the cast throws ClassCastException; null passes the
	 * cast.
	 */
	public FunctionWriteUserdata_GB(String strEPC, String strTID, int antNUM, Object contextForm)
	{

		ContextForm = (SingleMainForm) contextForm;
		AntNUM = antNUM;
		StrEPC = strEPC;
		StrTID = strTID;

		// initComponents must run before the setText calls, because they need the created widgets;
		// the calls replace the designer's default label texts.
		initComponents();
		setTitle(rb.getString("Write_UserData"));
		lblPassword.setText(rb.getString("Password") + ":");
		lblEpcword.setText(rb.getString("Data_Length") + "(Word):");
		lblEpchex_1.setText(rb.getString("User_Data") + "(Hex):");
		btnNewButton.setText(rb.getString("Confirm"));
		textField_SelectEPC.setText(StrEPC);
		textField_SelectTID.setText(StrTID);
		lblAntNo.setText(rb.getString("Area_No") + ":");
		// This comes after initComponents has packed the dialog, so this fixed size replaces the
		// packed one.
		this.setSize(510, 350);
	}

    private void btnNewButtonActionPerformed(ActionEvent e)
    {
        String param = "";
        param += String.valueOf(AntNUM) + "|"; // Ant
        // writeType is a byte, so string concatenation appends its decimal value: 0x30 becomes
        // "48" and 0x3F becomes "63".
        param += writeType + "|"; // type
        param += "0004|"; // Addr
        // The length field must hold a decimal integer; the caret listener normally fills it with
        // the word count, but the user can also edit it.
        int iLen = Integer.valueOf(textField_len.getText().trim());
        // Spaces are dropped, then the data is right-padded with '0' to iLen * 4 hex chars, so
        // iLen 2 gives 8 chars.
        String s_UserData = Helper_String.PadRight(txtrff_GBUser.getText().replace(" ", ""), iLen * 4, '0');
        param += s_UserData + "|"; // UserData
        // A non-empty TID field takes priority over the EPC for the mask, so clearing it switches
        // to EPC masking.
        if (!Helper_String.isNullOrEmpty(textField_SelectTID.getText()))
        {
            // 如果选中了标签，就用选中的TID进行掩码
            // MemBank 1Byte, SAdr 2Byte, Len 1Byte, BlockData:根据MemBank，SAdr，Len 读取
            String kx_param_1 = "";
            // The bank codes differ from FunctionWriteUserdata: this TID branch sends 00, and the
            // EPC branch sends 10 with start address 0x0010.
            kx_param_1 += "00";// MemBank
            kx_param_1 += "0000";// SAdr:固定为0x0000
            // Mask length in bits is four per hex char, so a 24-char TID gives 96.
            kx_param_1 += Helper_String.ByteToString((byte) (textField_SelectTID.getText().trim().length() * 4));//
            // Len
            kx_param_1 += textField_SelectTID.getText().trim();// BlockData
            // Option 1 packs MemBank, start address, bit length and mask data into one hex run.
            param += "1," + kx_param_1 + "&";// TID
        }
        else
        {
            // 如果没选中标签，就用选中的EPC进行掩码
            // MemBank 1Byte, SAdr 2Byte, Len 1Byte, BlockData:根据MemBank，SAdr，Len 读取
            String kx_param_1 = "";
            kx_param_1 += "10";// MemBank
            kx_param_1 += "0010";// SAdr:固定为0x0010
            // Same bit-length rule, taken from the MatchMask result so that it matches the
            // BlockData appended next.
            kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(textField_SelectEPC.getText().trim()).length() * 4));//
            // Len
            kx_param_1 += Helper_String.MatchMask(textField_SelectEPC.getText().trim());// BlockData
            param += "1," + kx_param_1 + "&";// EPC
        }

        // Option 2 is added only for a non-empty trimmed password.
        if (!Helper_String.isNullOrEmpty(textField_pwd.getText().trim()))
            param += "2," + textField_pwd.getText().trim() + "&";// Pwd

        // Unlike FunctionWriteUserdata, the antenna option here is numbered 3 and is appended
        // before trimming, so its trailing '&' is stripped along with the others.
        if (SingleMainForm.antCount > 8 && addAntNum != null)
        {
            param += "3," + addAntNum + "&";
        }

        // Removes the '&' left after the last option; the mask option is always appended, so there
        // is always at least one.
        param = Helper_String.trimEnd(param, '&');
        param = Helper_String.trimEnd(param, '|');

		String rt = null;
		try
		{
            rt = RFID_Option.WriteGB(SingleMainForm.ConnID, param);// 执行UserData写入指令
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // A reply starting with "0" counts as success; any other reply is shown after the failure
        // text.
        if (!rt.startsWith("0"))
        {// 如果写入失败则将错误代码输出到界面上
            JOptionPane.showMessageDialog(null, rb.getString("UserData_Write_Failed") + "：" + rt, rb.getString("Write_UserData"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
        else
        {
            JOptionPane.showMessageDialog(null, rb.getString("Write_OK") + "！", rb.getString("Write_UserData"),
                    JOptionPane.INFORMATION_MESSAGE);
        }
	}
    /**
     * Maps combo index i from 0 to 15 to writeType 0x30 + i, so Area10 gives 0x3A. Item events
     * fire for both the deselected and the selected item, and each call reads the current
     * selection, so the value ends on the new area. Any index outside 0 to 15, such as -1, leaves
     * writeType unchanged.
     */
    private void cb_WriteUser_DataTypeItemStateChanged(ItemEvent e)
    {
        if (cb_WriteUser_DataType.getSelectedIndex() == 0)
        {
            writeType = 0x30;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 1)
        {
            writeType = 0x31;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 2)
        {
            writeType = 0x32;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 3)
        {
            writeType = 0x33;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 4)
        {
            writeType = 0x34;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 5)
        {
            writeType = 0x35;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 6)
        {
            writeType = 0x36;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 7)
        {
            writeType = 0x37;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 8)
        {
            writeType = 0x38;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 9)
        {
            writeType = 0x39;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 10)
        {
            writeType = 0x3A;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 11)
        {
            writeType = 0x3B;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 12)
        {
            writeType = 0x3C;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 13)
        {
            writeType = 0x3D;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 14)
        {
            writeType = 0x3E;
        }
        if (cb_WriteUser_DataType.getSelectedIndex() == 15)
        {
            writeType = 0x3F;
        }
    }

	/**
	 * Word count is the ceiling of the character count over 4: 10 chars give 2 + 1 = 3. Spaces are
	 * counted here, although the write step strips them.
	 */
	private void txtrff_GBUserCaretUpdate(CaretEvent e)
	{
		String tempStr = String.valueOf(txtrff_GBUser.getText().length() % 4 == 0 ? txtrff_GBUser.getText().length() / 4 : txtrff_GBUser.getText().length() / 4
				+ 1);
		textField_len.setText(tempStr);
	}

	/**
	 * Places every widget at fixed pixel bounds under a null layout, then sizes the panel and
	 * content pane to fit them.
	 */
	private void initComponents()
	{
// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		panel = new JPanel();
		textField_SelectEPC = new JTextField();
		label1 = new JLabel();
		textField_SelectTID = new JTextField();
		label2 = new JLabel();
		lblEpchex_1 = new JLabel();
		txtrff_GBUser = new JTextField();
		textField_pwd = new JTextField();
		lblPassword = new JLabel();
		textField_len = new JTextField();
		lblEpcword = new JLabel();
		btnNewButton = new JButton();
		lblAntNo = new JLabel();
        cb_WriteUser_DataType = new JComboBox<>();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== panel ========
		{
			panel.setBorder(new TitledBorder("Now Tag"));
			panel.setLayout(null);

			//---- textField_SelectEPC ----
			panel.add(textField_SelectEPC);
			textField_SelectEPC.setBounds(110, 20, 265, textField_SelectEPC.getPreferredSize().height);

			//---- label1 ----
			label1.setText("EPC(Hex):");
			panel.add(label1);
			label1.setBounds(30, 25, 65, label1.getPreferredSize().height);

			//---- textField_SelectTID ----
			panel.add(textField_SelectTID);
			textField_SelectTID.setBounds(110, 55, 265, 30);

			//---- label2 ----
			label2.setText("TID(Hex):");
			panel.add(label2);
			label2.setBounds(30, 60, 70, 22);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom child edge plus the right and
				// bottom insets.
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
		contentPane.add(panel);
		panel.setBounds(10, 10, 465, 100);

		//---- lblEpchex_1 ----
		lblEpchex_1.setText("EPC\u6570\u636e(Hex):");
		contentPane.add(lblEpchex_1);
		lblEpchex_1.setBounds(20, 160, 95, 22);

		//---- txtrff_GBUser ----
		txtrff_GBUser.addCaretListener(new CaretListener() {
			@Override
			public void caretUpdate(CaretEvent e) {
				txtrff_GBUserCaretUpdate(e);
			}
		});
		contentPane.add(txtrff_GBUser);
		txtrff_GBUser.setBounds(130, 160, 335, 85);
		contentPane.add(textField_pwd);
		textField_pwd.setBounds(130, 120, 160, 30);

		//---- lblPassword ----
		lblPassword.setText("\u5bc6\u7801:");
		contentPane.add(lblPassword);
		lblPassword.setBounds(80, 125, 35, 22);

		//---- textField_len ----
		contentPane.add(textField_len);
		textField_len.setBounds(405, 120, 60, 30);

		//---- lblEpcword ----
		lblEpcword.setText("EPC\u957f\u5ea6:");
		contentPane.add(lblEpcword);
		lblEpcword.setBounds(290, 125, 115, 22);

		//---- btnNewButton ----
		btnNewButton.setText("\u786e\u8ba4");
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnNewButtonActionPerformed(e);
			}
		});
		contentPane.add(btnNewButton);
		btnNewButton.setBounds(385, 265, 80, 30);

		//---- lblAntNo ----
		lblAntNo.setText("\u5b50\u57df:");
		contentPane.add(lblAntNo);
		lblAntNo.setBounds(75, 265, 70, 22);

        //---- cb_WriteUser_DataType ----
        cb_WriteUser_DataType.setModel(new DefaultComboBoxModel<>(new String[] {"Area0",
                "Area1", "Area2", "Area3", "Area4", "Area5", "Area6", "Area7", "Area8", "Area9", "Area10",
                "Area11", "Area12", "Area13", "Area14", "Area15"}));
        // The listener is added after setModel, so filling the model does not call it, and
        // writeType keeps its initial 0x30.
        cb_WriteUser_DataType.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                cb_WriteUser_DataTypeItemStateChanged(e);
            }
        });
        contentPane.add(cb_WriteUser_DataType);
        // The width comes from the preferred size, which depends on the items, so it must be read
        // after the model is set.
        cb_WriteUser_DataType.setBounds(145, 260, cb_WriteUser_DataType.getPreferredSize().width,
                30);

		{ // compute preferred size
			// Same fit rule for the content pane; pack() then sizes the dialog from it.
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
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY //GEN-BEGIN:variables
	private JPanel panel;
	private JTextField textField_SelectEPC;
	private JLabel label1;
	private JTextField textField_SelectTID;
	private JLabel label2;
	private JLabel lblEpchex_1;
	private JTextField txtrff_GBUser;
	private JTextField textField_pwd;
	private JLabel lblPassword;
	private JTextField textField_len;
	private JLabel lblEpcword;
	private JButton btnNewButton;
	private JLabel lblAntNo;
    /**
     * Raw JComboBox; the handler only reads getSelectedIndex from it.
     */
    private JComboBox cb_WriteUser_DataType;
	// JFormDesigner - End of variables declaration //GEN-END:variables
}
