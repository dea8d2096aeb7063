/*
 * Dialog that lets the user write to, lock, and query the lock state of the tag whose TID and
 * antenna number are passed to the constructor. The constructor builds the Swing widgets, then
 * replaces several labels and borders with strings from the shared resource bundle. Each of the
 * three buttons reads the text fields and joins the antenna number, the TID and its own inputs
 * with pipe characters. It passes that string with SingleMainForm.ConnID to an RFID_Option call
 * and shows the returned text in a plain message box. Layout is absolute throughout, so every
 * widget carries fixed pixel bounds.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.RFID_Option;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;

public class Tag_Option6B extends JDialog {
	/**
	 * Read from SingleMainForm when the instance is created, so the dialog keeps the bundle set at
	 * that moment.
	 */
	ResourceBundle rb = SingleMainForm.rb;
	/**
	 * Used only to prefill the TID field; the handlers read that field, so any edit the user makes
	 * there is what gets sent.
	 */
	String TID ="";
	/**
	 * The -1 default is always overwritten by the constructor before any handler can run.
	 */
	int AntNum = -1;
	public Tag_Option6B(String TID, int AntNum) {
		this.TID=TID;
        this.AntNum=AntNum;
		// Must run first: every widget field is null until initComponents creates it, so the
		// setBorder and setText calls below would throw a NullPointerException without it.
		initComponents();
		panel.setBorder(BorderFactory.createTitledBorder(rb.getString("Matching_parameters")+":"));
		this.setTitle(rb.getString("Tag_Option6B"));
		// Applied after initComponents has already packed the window, so this fixed 570 by 325
		// size replaces the packed size.
		this.setSize(570, 325);
		u1.setText(TID);
		// Button captions and the Write and Lock tab titles keep the literals from initComponents;
		// only these labels and borders come from the bundle.
		panel_5.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_write")+":"));
		lblhex_1.setText(rb.getString("Start_Add")+"(Hex):");
		lblhex_2.setText(rb.getString("Write_Data")+"(Hex):");
		panel_6.setBorder(BorderFactory.createTitledBorder(rb.getString("Tag_lock")+":"));
		lblLockAdd.setText(rb.getString("Lock_Add")+":");

	}
	
	/**
	 * Builds "antenna|TID|start|data" from the Write tab; for example antenna 1, TID ABCD, start
	 * 00 and data 1122 give "1|ABCD|00|1122". Fields are trimmed but not checked, so empty text is
	 * passed on as an empty segment. On any exception the stack trace goes to standard error and
	 * no message box appears.
	 */
	private void btnConfirmActionPerformed(ActionEvent e) {
		String param = "";
        param += String.valueOf(this.AntNum)+'|';
        param += u1.getText().trim()+'|';
        param += w1.getText().trim()+'|';
        param += w2.getText().trim();
  		try {
			String result = RFID_Option.Write6B(SingleMainForm.ConnID, param);
			JOptionPane.showMessageDialog(null, result, rb.getString("Message"), JOptionPane.PLAIN_MESSAGE);
		} catch (HeadlessException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Builds "antenna|TID|lock address" from the Lock tab, e.g. "1|ABCD|05", and hands it to
	 * Lock6B; the returned text is shown unchanged.
	 */
	private void btnConfirm_1ActionPerformed(ActionEvent e) {
		String param = "";
        param += AntNum +"|";
        param += u1.getText().trim()+'|';
        param += l1.getText().trim();
  		try {
			String result = RFID_Option.Lock6B(SingleMainForm.ConnID, param);
			JOptionPane.showMessageDialog(null, result, rb.getString("Message"), JOptionPane.PLAIN_MESSAGE);
		} catch (HeadlessException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Sends exactly the same string as the lock button, read from the same l1 field, so the two
	 * buttons differ only in calling GetLock6B instead of Lock6B.
	 */
	private void btnNewButtonActionPerformed(ActionEvent e) {
		String param = "";
        param += AntNum +"|";
        param += u1.getText().trim()+'|';
        param += l1.getText().trim();
        try {
			String result = RFID_Option.GetLock6B(SingleMainForm.ConnID, param);
			JOptionPane.showMessageDialog(null, result, rb.getString("Message"), JOptionPane.PLAIN_MESSAGE);
		} catch (HeadlessException e1) {
			e1.printStackTrace();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Creates every widget, places each one at fixed bounds inside null-layout panels, and wires
	 * the three buttons to their handlers. Text set here is a default that the constructor partly
	 * overwrites.
	 */
	private void initComponents() {
		panel = new JPanel();
		lblModel_3 = new JLabel();
		u1 = new JFormattedTextField();
		tabbedPane = new JTabbedPane();
		panel2 = new JPanel();
		panel_5 = new JPanel();
		w1 = new JFormattedTextField();
		lblhex_1 = new JLabel();
		lblhex_2 = new JLabel();
		w2 = new JFormattedTextField();
		btnConfirm = new JButton();
		panel_3 = new JPanel();
		panel_6 = new JPanel();
		lblLockAdd = new JLabel();
		btnConfirm_1 = new JButton();
		btnNewButton = new JButton();
		l1 = new JFormattedTextField();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, components stay at the bounds set below and neither move nor resize
		// with the window.
		contentPane.setLayout(null);

		//======== panel ========
		{
			panel.setBorder(new TitledBorder("Param Setting"));
			panel.setLayout(null);

			//---- lblModel_3 ----
			lblModel_3.setText("TID:");
			panel.add(lblModel_3);
			lblModel_3.setBounds(45, 30, 70, 22);
			panel.add(u1);
			u1.setBounds(150, 30, 215, 20);

			{ // compute preferred size
				// Null layouts report no useful size of their own, so the preferred size is taken
				// as the furthest right and bottom edge of any child plus the right and bottom
				// insets. Here the TID field reaches 150+215=365 and the label's bottom is
				// 30+22=52, giving 365 by 52 before insets.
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
		}
		contentPane.add(panel);
		panel.setBounds(5, 10, 530, 95);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//======== panel_5 ========
			{
				panel_5.setBorder(new TitledBorder("Write Tag"));
				panel_5.setLayout(null);

				//---- w1 ----
				w1.setText("00");
				// Prefilled with 00, so this value is sent as the start field unless the user
				// changes it.
				panel_5.add(w1);
				w1.setBounds(110, 40, 55, 20);

				//---- lblhex_1 ----
				lblhex_1.setText("\u8d77\u59cb\u5730\u5740\uff1a");
				panel_5.add(lblhex_1);
				lblhex_1.setBounds(15, 40, 90, 22);

				//---- lblhex_2 ----
				lblhex_2.setText("\u5199\u5165\u6570\u636e:");
				panel_5.add(lblhex_2);
				lblhex_2.setBounds(190, 40, 95, 22);
				panel_5.add(w2);
				// The data field is 50 pixels high from y 25, so it extends above and below the
				// single-line labels beside it.
				w2.setBounds(290, 25, 210, 50);

				//---- btnConfirm ----
				btnConfirm.setText("\u786e\u5b9a");
				btnConfirm.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConfirmActionPerformed(e);
					}
				});
				panel_5.add(btnConfirm);
				btnConfirm.setBounds(420, 80, 80, 30);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel_5.getComponentCount(); i++) {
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
			// The write panel is 530 wide, so the button at x 420 with width 80 ends at 500 and
			// stays inside it.
			panel_5.setBounds(5, 5, 530, 125);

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
		// Tab titles are literals and are not replaced from the bundle.
		tabbedPane.addTab("Write", panel2);

		//======== panel_3 ========
		{
			panel_3.setLayout(null);

			//======== panel_6 ========
			{
				panel_6.setBorder(new TitledBorder("Lock Tag"));
				panel_6.setLayout(null);

				//---- lblLockAdd ----
				lblLockAdd.setText("\u9501\u533a\u57df\uff1a");
				panel_6.add(lblLockAdd);
				lblLockAdd.setBounds(20, 55, 100, 22);

				//---- btnConfirm_1 ----
				btnConfirm_1.setText("\u786e\u5b9a");
				btnConfirm_1.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConfirm_1ActionPerformed(e);
					}
				});
				panel_6.add(btnConfirm_1);
				btnConfirm_1.setBounds(230, 50, 70, 30);

				//---- btnNewButton ----
				btnNewButton.setText("\u83b7\u53d6\u72b6\u6001");
				btnNewButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnNewButtonActionPerformed(e);
					}
				});
				panel_6.add(btnNewButton);
				btnNewButton.setBounds(340, 50, 130, 30);
				panel_6.add(l1);
				// Placed between the label and the two buttons; both lock handlers read this one
				// field.
				l1.setBounds(100, 55, 70, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel_6.getComponentCount(); i++) {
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
			panel_6.setBounds(5, 5, 530, 125);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel_3.getComponentCount(); i++) {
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
		contentPane.add(tabbedPane);
		tabbedPane.setBounds(0, 110, 545, 170);

		{ // compute preferred size
			// For the content pane, the tabbed pane's right edge of 545 and bottom edge of
			// 110+170=280 set the preferred size that pack uses.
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
		// pack sizes the window from the preferred size just computed; the constructor later
		// resizes it.
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Every widget field below is assigned only in initComponents and read afterwards by the
	 * constructor and the button handlers.
	 */
	private JPanel panel;
	private JLabel lblModel_3;
	private JFormattedTextField u1;
	private JTabbedPane tabbedPane;
	private JPanel panel2;
	private JPanel panel_5;
	private JFormattedTextField w1;
	private JLabel lblhex_1;
	private JLabel lblhex_2;
	private JFormattedTextField w2;
	private JButton btnConfirm;
	private JPanel panel_3;
	private JPanel panel_6;
	private JLabel lblLockAdd;
	private JButton btnConfirm_1;
	private JButton btnNewButton;
	private JFormattedTextField l1;
}
