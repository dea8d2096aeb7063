/*
 * Builds a dialog that writes hex user data to the selected tag through RFID_Option.WriteEPC,
 * using the shared SingleMainForm.ConnID connection. The constructor stores the selected EPC, TID,
 * antenna number and extra antenna text, creates the widgets, then localizes the labels from
 * SingleMainForm.rb. Typing in the data field keeps the word-length field up to date. The confirm
 * button reads every field to build a '|'-separated header with '&'-separated numbered options,
 * sends it, and shows the reply in a message box.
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
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class FunctionWriteUserdata extends JDialog 
{

	/**
	 * The constructor copies these into textField_SelectEPC and textField_SelectTID; the write
	 * reads those text fields, so any edit made there is what gets sent.
	 */
	private String StrEPC;
    private String StrTID;
    private int AntNUM;
    /**
     * Extra antenna text, sent as option 4 only when it is non-null and more than eight antennas
     * are reported.
     */
    private String addAntNum;
    public SingleMainForm ContextForm;
    /**
     * Read while the instance is built, so SingleMainForm.rb must already be loaded before this
     * dialog is constructed.
     */
    ResourceBundle rb = SingleMainForm.rb;
	
	/**
	 * contextForm must be a SingleMainForm, or the cast throws ClassCastException; null passes the
	 * cast.
	 */
	public FunctionWriteUserdata(String strEPC,String strTID,int antNUM,Object contextForm,String AddAntNum)
	{
		
    	ContextForm=(SingleMainForm)contextForm;
		AntNUM = antNUM;
		StrEPC = strEPC;
		StrTID = strTID;
		addAntNum=AddAntNum;
		
		// initComponents must run first, because it creates the widgets that the following setText
		// calls touch; those calls replace the designer's default label texts.
		initComponents();
		setTitle(rb.getString("Write_UserData"));
		lblPassword.setText(rb.getString("Password") + ":");
		lblEpcword.setText(rb.getString("Data_Length") + "(Word):");
		lblEpchex_1.setText(rb.getString("User_Data") + "(Hex):");
		btnNewButton.setText(rb.getString("Confirm"));
		textField_SelectEPC.setText(StrEPC);
		textField_SelectTID.setText(StrTID);
		
		// This comes after initComponents has packed the dialog, so this fixed size replaces the
		// packed one.
		this.setSize(510, 350);
	}
	
	private void btnNewButtonActionPerformed(ActionEvent e) {
		String param = "";
		param += String.valueOf(AntNUM) + "|";//Ant
		param += "3|";//type
		param += "0000|";//Addr
		// The length field must hold a decimal integer; txtrff_UserCaretUpdate normally fills it
		// with the word count, but the user can also edit it.
		int iLen = Integer.valueOf(textField_len.getText().trim());
		// Spaces are dropped, then the data is right-padded with '0' to iLen * 4 hex chars: iLen 3
		// gives 12 chars.
		String s_UserData = Helper_String.PadRight(txtrff_User.getText().replace(" ",""), iLen * 4,'0');
		param += s_UserData + "|";//UserData
		// A non-empty TID field takes priority over the EPC for the mask, so clearing it switches
		// to EPC masking.
		if (!Helper_String.isNullOrEmpty(textField_SelectTID.getText())) {
			// 如果选中了标签，就用选中的TID进行掩码
			// MemBank 1Byte, SAdr 2Byte, Len 1Byte, BlockData:根据MemBank，SAdr，Len 读取
			String kx_param_1 = "";
			kx_param_1 += "02";//MemBank
			kx_param_1 += "0000";//SAdr:固定为0x0000
			// Mask length in bits is four per hex char, so a 24-char TID gives 96.
			kx_param_1 += Helper_String.ByteToString((byte) (textField_SelectTID.getText().trim().length() * 4));//Len
			kx_param_1 += textField_SelectTID.getText().trim();//BlockData
			// Option 1 packs MemBank, start address, bit length and mask data into one hex run.
			param += "1," + kx_param_1 + "&";//TID
		} else {
			// 如果没选中标签，就用选中的EPC进行掩码
			// MemBank 1Byte, SAdr 2Byte, Len 1Byte, BlockData:根据MemBank，SAdr，Len 读取
			String kx_param_1 = "";
			kx_param_1 += "01";//MemBank
			kx_param_1 += "0020";//SAdr:固定为0x0020
			// Same bit-length rule, taken from the MatchMask result so that it matches the
			// BlockData appended next.
			kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(textField_SelectEPC.getText().trim()).length() * 4));//Len
			kx_param_1 += Helper_String.MatchMask(textField_SelectEPC.getText().trim());//BlockData
			param += "1," + kx_param_1 + "&";//EPC
		}

		// Option 2 is added only for a non-empty trimmed password.
		if (!Helper_String.isNullOrEmpty(textField_pwd.getText().trim()))
			param += "2," + textField_pwd.getText().trim() + "&";//Pwd
		
		// Trimming happens before the antenna option is added below, so that option brings its
		// own leading '&'.
		param=Helper_String.trimEnd(param, '&');
		param=Helper_String.trimEnd(param, '|');
		
		
		if(SingleMainForm.antCount>8&&addAntNum!=null) {
			param+="&4,"+addAntNum;
		}

		String rt = null;
		try
		{
			rt = RFID_Option.WriteEPC(SingleMainForm.ConnID, param);//执行UserData写入指令
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
		// A reply starting with "0" counts as success; any other reply is shown after the failure
		// text.
		if (!rt.startsWith("0")) {// 如果写入失败则将错误代码输出到界面上
			JOptionPane.showMessageDialog(null,rb.getString("UserData_Write_Failed")+"："+rt, rb.getString("Write_UserData"), JOptionPane.INFORMATION_MESSAGE);
		}
		else {
			JOptionPane.showMessageDialog(null,rb.getString("Write_OK") + "！", rb.getString("Write_UserData"), JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Word count is the ceiling of the character count over 4: 10 chars give 2 + 1 = 3. Spaces are
	 * counted here, although the write step strips them before padding.
	 */
	private void txtrff_UserCaretUpdate(CaretEvent e) {
		String tempStr = String.valueOf(txtrff_User.getText().length() % 4 == 0 ? txtrff_User.getText().length() / 4 : txtrff_User.getText().length() / 4 + 1);
		textField_len.setText(tempStr);
	}

	/**
	 * Places every widget at fixed pixel bounds under a null layout, then sizes the panel and
	 * content pane to fit them.
	 */
	private void initComponents() {
// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		txtrff_User = new JTextField();
		btnNewButton = new JButton();
		textField_len = new JTextField();
		lblEpcword = new JLabel();
		textField_pwd = new JTextField();
		lblEpchex_1 = new JLabel();
		lblPassword = new JLabel();
		panel = new JPanel();
		textField_SelectEPC = new JTextField();
		label1 = new JLabel();
		textField_SelectTID = new JTextField();
		label2 = new JLabel();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- txtrff_User ----
		txtrff_User.addCaretListener(new CaretListener() {
			@Override
			public void caretUpdate(CaretEvent e) {
				txtrff_UserCaretUpdate(e);
			}
		});
		contentPane.add(txtrff_User);
		txtrff_User.setBounds(135, 160, 335, 85);

		//---- btnNewButton ----
		btnNewButton.setText("\u786e\u8ba4");
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnNewButtonActionPerformed(e);
			}
		});
		contentPane.add(btnNewButton);
		btnNewButton.setBounds(380, 265, 90, 30);

		//---- textField_len ----
		contentPane.add(textField_len);
		textField_len.setBounds(410, 120, 60, 30);

		//---- lblEpcword ----
		lblEpcword.setText("EPC\u957f\u5ea6:");
		contentPane.add(lblEpcword);
		lblEpcword.setBounds(300, 125, 105, 22);
		contentPane.add(textField_pwd);
		textField_pwd.setBounds(135, 120, 160, 30);

		//---- lblEpchex_1 ----
		lblEpchex_1.setText("EPC\u6570\u636e(Hex):");
		contentPane.add(lblEpchex_1);
		lblEpchex_1.setBounds(25, 160, 95, 22);

		//---- lblPassword ----
		lblPassword.setText("\u5bc6\u7801:");
		contentPane.add(lblPassword);
		lblPassword.setBounds(30, 125, 90, 22);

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
		panel.setBounds(15, 10, 465, 100);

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
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JTextField txtrff_User;
	private JButton btnNewButton;
	/**
	 * The number in this field, not the length of the data, sets the padded data length.
	 */
	private JTextField textField_len;
	private JLabel lblEpcword;
	private JTextField textField_pwd;
	private JLabel lblEpchex_1;
	private JLabel lblPassword;
	private JPanel panel;
	private JTextField textField_SelectEPC;
	private JLabel label1;
	private JTextField textField_SelectTID;
	private JLabel label2;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
}
