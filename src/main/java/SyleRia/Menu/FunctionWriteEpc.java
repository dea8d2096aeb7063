/*
 * Lets the user overwrite the EPC of a tag chosen in the main window, for either 6C or GB tags.
 * The constructor fills the "Now Tag" fields with the selected EPC and TID, and a caret listener
 * keeps the word-length field in step with the typed hex. Confirm builds a '|'-separated string:
 * antenna, two fixed fields, the new data with a leading PC word, then '&'-joined numbered options
 * for tag filter, password and, with more than eight antennas, an extra antenna value. This goes
 * with SingleMainForm.ConnID to WriteEPC or WriteGB, and a reply starting with "0" means success.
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
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * 写EPC
 */
public class FunctionWriteEpc extends JFrame {
	private String StrEPC;
	private String StrTID;
	private int AntNUM;
	/**
	 * One RFID_Option per form, used only for the write call.
	 */
	RFID_Option RFID_Option_2 = new RFID_Option();
	public SingleMainForm ContextForm;
	private String TagType;
	/**
	 * Extra antenna value, sent only when SingleMainForm.antCount exceeds 8 and this is non-null.
	 */
	String addAntNum = "";

	ResourceBundle rb = SingleMainForm.rb;

	/**
	 * @param strEPC        选中标签的EPC
	 * @param strTID        选中标签的TID
	 * @param intAntNum     天线编号
	 * @param contextForm   正在使用的主窗口实例
	 * @param TagType       标签类型
	 * @param AddAntNum     附加天线参数
	 * @wbp.parser.constructor
	 */
	public FunctionWriteEpc(String strEPC, String strTID, int intAntNum, SingleMainForm contextForm, String TagType, String AddAntNum) {
		ContextForm = contextForm;
		addAntNum = AddAntNum;
		AntNUM = intAntNum;
		StrEPC = strEPC;
		StrTID = strTID;
		this.TagType = TagType;
		initComponents();
		setTitle(rb.getString("Write_EPC"));
		lblPassword.setText(rb.getString("Password") + ":");
		lblEpcword.setText(rb.getString("EPC_Length") + "(Word):");
		lblEpchex_1.setText(rb.getString("EPC_Data") + "(Hex):");
		btnNewButton.setText(rb.getString("Confirm"));
		textField_SelectEPC.setText(StrEPC);
		textField_SelectTID.setText(StrTID);
		// Runs after initComponents, so this fixed size replaces the one pack() chose.
		setSize(500, 355);
	}

	private void btnNewButtonActionPerformed(ActionEvent e) {
		// Tag types other than "6C" and "GB" match neither branch, so Confirm then does nothing.
		if (TagType.equals("6C")) {
			String param = "";
			param += String.valueOf(AntNUM) + "|";
			param += "1|";
			param += "0001|";
			// textField_len must hold a decimal integer; empty or non-numeric text throws
			// NumberFormatException here before anything is sent.
			int iLen = Integer.valueOf(textField_len.getText().trim());
			// The 6C PC word carries the length in words in its top five bits: for 6 words, 6 <<
			// 11 = 12288 = 0x3000, giving "3000" once padded to four hex digits.
			String i_PC = Integer.toHexString(iLen << 11);
			String s_PC = Helper_String.PadLeft(i_PC, 4, '0');
			// Spaces are dropped, then the PC word plus data is right-padded with '0' to (len + 1)
			// words of four hex digits; with len 2 and data "ABCD12" this gives "1000ABCD1200".
			String s_EPC = Helper_String.PadRight(s_PC + txtrff_EPC.getText().replace(" ", ""), (iLen + 1) * 4, '0');
			param += s_EPC + "|";
			// A non-blank TID field selects the tag by TID; otherwise the filter is built from the
			// selected EPC. Each filter is a code, a start field, the match length in bits (hex
			// characters times 4, so 24 characters give 96), then the hex to match.
			if (!Helper_String.isNullOrEmpty(textField_SelectTID.getText().trim())) {
				String kx_param_1 = "";
				kx_param_1 += "02";
				kx_param_1 += "0000";
				// The cast to byte keeps only the low 8 bits, so the bit count is correct only for
				// up to 63 hex characters.
				kx_param_1 += Helper_String.ByteToString((byte) (textField_SelectTID.getText().trim().length() * 4));
				kx_param_1 += textField_SelectTID.getText().trim();
				param += "1," + kx_param_1 + "&";
			} else {
				String kx_param_1 = "";
				kx_param_1 += "01";
				kx_param_1 += "0020";
				kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(textField_SelectEPC.getText().trim()).length() * 4));
				kx_param_1 += Helper_String.MatchMask(textField_SelectEPC.getText().trim());
				param += "1," + kx_param_1 + "&";
			}
			// The password option is added only when the field is non-blank.
			if (!Helper_String.isNullOrEmpty(textField_pwd.getText().trim())) {
				param += "2," + textField_pwd.getText().trim() + "&";
			}
			// The extra-antenna option uses key 4 here but key 3 in the GB branch.
			if (SingleMainForm.antCount > 8 && addAntNum != null) {
				param += "4," + addAntNum + "&";
			}
			// Removes the trailing '&' left by the last option, then any trailing '|'.
			param = Helper_String.trimEnd(param, '&');
			param = Helper_String.trimEnd(param, '|');
			String rt = null;
			try {
				rt = RFID_Option_2.WriteEPC(SingleMainForm.ConnID, param);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			// Any reply not starting with "0" counts as a failure and is shown to the user as
			// returned.
			if (!rt.startsWith("0")) {
				JOptionPane.showMessageDialog(null, rb.getString("EPC_Write_Failed") + "：" + rt, rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, rb.getString("Write_OK") + "！", rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		// The GB branch has the same layout as the 6C branch but uses its own fixed fields, filter
		// codes and PC encoding.
		if (TagType.equals("GB")) {
			String param = "";
			param += String.valueOf(AntNUM) + "|";
			param += "16|";
			param += "0000|";
			int iLen = Integer.valueOf(textField_len.getText().trim());

			// GB keeps the length in the high byte of the PC word: 2 words give 2 << 8 = 512 =
			// 0x200, padded to "0200".
			String i_PC = Integer.toHexString(iLen << 8);
			String s_PC = Helper_String.PadLeft(i_PC, 4, '0');
			String s_EPC = Helper_String.PadRight(s_PC + txtrff_EPC.getText().replace(" ", ""), (iLen + 1) * 4, '0');
			param += s_EPC + "|";
			// The TID filter uses code "00", and the EPC filter below uses code "10" with start
			// "0010", unlike the 6C values.
			if (!Helper_String.isNullOrEmpty(textField_SelectTID.getText().trim())) {
				String kx_param_1 = "";
				kx_param_1 += "00";
				kx_param_1 += "0000";

				kx_param_1 += Helper_String.ByteToString((byte) (textField_SelectTID.getText().trim().length() * 4));
				kx_param_1 += textField_SelectTID.getText().trim();
				param += "1," + kx_param_1 + "&";
			} else {
				String kx_param_1 = "";
				kx_param_1 += "10";
				kx_param_1 += "0010";

				kx_param_1 += Helper_String.ByteToString((byte) (Helper_String.MatchMask(textField_SelectEPC.getText().trim()).length() * 4));
				kx_param_1 += Helper_String.MatchMask(textField_SelectEPC.getText().trim());
				param += "1," + kx_param_1 + "&";
			}
			if (!Helper_String.isNullOrEmpty(textField_pwd.getText().trim())) {
				param += "2," + textField_pwd.getText().trim() + "&";
			}
			if (SingleMainForm.antCount > 8 && addAntNum != null) {
				param += "3," + addAntNum + "&";
			}
			param = Helper_String.trimEnd(param, '&');
			param = Helper_String.trimEnd(param, '|');
			String rt = null;
			try {
				// GB tags are written through WriteGB, using the same shared connection ID.
				rt = RFID_Option_2.WriteGB(SingleMainForm.ConnID, param);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if (!rt.startsWith("0")) {
				JOptionPane.showMessageDialog(null, rb.getString("EPC_Write_Failed") + "：" + rt, rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, rb.getString("Write_OK") + "！", rb.getString("Write_EPC"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	private void txtrff_EPCKeyReleased(KeyEvent e) {
	}

	private void txtrff_EPCCaretUpdate(CaretEvent e) {
		// Keeps the word-length field at the text length divided by 4, rounded up: 10 characters
		// give 3. Spaces are counted here even though the write step removes them, so spaced input
		// gives a larger length.
		String tempStr = String.valueOf(txtrff_EPC.getText().length() % 4 == 0 ? (txtrff_EPC.getText().length() / 4) : (txtrff_EPC.getText().length() / 4 + 1));
		textField_len.setText(tempStr);
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		panel = new JPanel();
		textField_SelectEPC = new JTextField();
		label1 = new JLabel();
		textField_SelectTID = new JTextField();
		label2 = new JLabel();
		textField_pwd = new JTextField();
		lblPassword = new JLabel();
		textField_len = new JTextField();
		lblEpcword = new JLabel();
		lblEpchex_1 = new JLabel();
		txtrff_EPC = new JTextField();
		btnNewButton = new JButton();

		// ======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		// ======== panel ========
		{
			panel.setBorder(new TitledBorder("Now Tag"));
			panel.setLayout(null);
			panel.add(textField_SelectEPC);
			textField_SelectEPC.setBounds(110, 20, 265, textField_SelectEPC.getPreferredSize().height);

			// ---- label1 ----
			label1.setText("EPC(Hex):");
			panel.add(label1);
			label1.setBounds(30, 25, 65, label1.getPreferredSize().height);
			panel.add(textField_SelectTID);
			textField_SelectTID.setBounds(110, 55, 265, 30);

			// ---- label2 ----
			label2.setText("TID(Hex):");
			panel.add(label2);
			label2.setBounds(30, 60, 70, 22);

			// Sizes the null-layout panel from its children's furthest edges plus insets; the
			// bounds set when it is added to the content pane still decide where it is drawn.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel.getComponentCount(); i++) {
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
		panel.setBounds(10, 15, 465, 100);
		contentPane.add(textField_pwd);
		textField_pwd.setBounds(130, 125, 160, 30);

		// ---- lblPassword ----
		lblPassword.setText("\u5bc6\u7801:");
		contentPane.add(lblPassword);
		lblPassword.setBounds(20, 130, 95, 22);
		contentPane.add(textField_len);
		textField_len.setBounds(405, 125, 60, 30);

		// ---- lblEpcword ----
		lblEpcword.setText("EPC\u957f\u5ea6:");
		contentPane.add(lblEpcword);
		lblEpcword.setBounds(290, 130, 110, 22);

		// ---- lblEpchex_1 ----
		lblEpchex_1.setText("EPC\u6570\u636e(Hex):");
		contentPane.add(lblEpchex_1);
		lblEpchex_1.setBounds(20, 165, 95, 22);

		// ---- txtrff_EPC ----
		txtrff_EPC.addCaretListener(new CaretListener() {
			@Override
			public void caretUpdate(CaretEvent e) {
				txtrff_EPCCaretUpdate(e);
			}
		});
		contentPane.add(txtrff_EPC);
		txtrff_EPC.setBounds(130, 165, 335, 85);

		// ---- btnNewButton ----
		btnNewButton.setText("\u786e\u8ba4");
		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnNewButtonActionPerformed(e);
			}
		});
		contentPane.add(btnNewButton);
		btnNewButton.setBounds(360, 270, 105, 30);

		// Same sizing as for the panel: the furthest child edges plus insets become the content
		// pane's preferred size, which pack() then applies.
		Dimension preferredSize1 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = contentPane.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		contentPane.setMinimumSize(preferredSize1);
		contentPane.setPreferredSize(preferredSize1);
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
	private JTextField textField_pwd;
	private JLabel lblPassword;
	private JTextField textField_len;
	private JLabel lblEpcword;
	private JLabel lblEpchex_1;
	private JTextField txtrff_EPC;
	private JButton btnNewButton;
	// JFormDesigner - End of variables declaration //GEN-END:variables
}
