/*
 * Shows a fixed-size dialog of 34 check boxes that choose which table columns are shown, and
 * passes the choice back through static fields of SyleRia.SingleMainForm. When the window first
 * opens, thisWindowOpened ticks each box whose entry in SingleMainForm.TableShowColumnIndex is
 * true. The Set button copies every box into tableShowCloumnIndex, raises
 * SingleMainForm.TableShowColumnFlag and points TableShowColumnIndex at that array. The Exit
 * button only hides the dialog. Box c_i always pairs with array index i, so the boxes, the local
 * array and the shared array must stay in the same order.
 */
package SyleRia.Menu;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;

/**
 * Closing by either button only hides the dialog, so the caller can show the same instance again
 * with its box states intact.
 */
public class TableShowOption extends JDialog {

	/**
	 * One flag per check box, with index i holding the state of c_i. okButtonActionPerformed
	 * rewrites all 34 entries and then hands this same array, not a copy, to SingleMainForm. A
	 * second Set on the same dialog therefore changes the array the main form already holds.
	 */
	private Boolean[] tableShowCloumnIndex = { true, true, true, true, true,
			true, true, true, true, true, false, false, false, false, false,
			false, false, false, false, false, false, false, false, false,
			false, false, false, false, false, false, true, false, false, false };

	/**
	 * Captured from SingleMainForm when the field initializer runs, before the constructor body.
	 * SingleMainForm.rb must already be set by then, or the getString calls below throw
	 * NullPointerException; a later change to that field does not reach this dialog.
	 */
	ResourceBundle rb = SyleRia.SingleMainForm.rb;

	public TableShowOption() {
		// initComponents must run first because it creates okButton and button2. The bundle text
		// set on the next lines replaces the literal captions it gives them.
		initComponents();
		setTitle(rb.getString("Table_Show_Option"));
		okButton.setText(rb.getString("Set"));
		button2.setText(rb.getString("Exit"));
		// Runs after the pack() inside initComponents, so this fixed 555 by 425 size overrides the
		// packed size, and setResizable(false) keeps it.
		setSize(555, 425);
	}

	/**
	 * Handles Set. Each block copies one box into the entry with the same number; for example, an
	 * unchecked c_5 makes index 5 false whatever it held before.
	 */
	private void okButtonActionPerformed(ActionEvent e) {
		if (c_0.isSelected()) {
			tableShowCloumnIndex[0] = true;
		} else {
			tableShowCloumnIndex[0] = false;
		}

		if (c_1.isSelected()) {
			tableShowCloumnIndex[1] = true;
		} else {
			tableShowCloumnIndex[1] = false;
		}

		if (c_2.isSelected()) {
			tableShowCloumnIndex[2] = true;
		} else {
			tableShowCloumnIndex[2] = false;
		}

		if (c_3.isSelected()) {
			tableShowCloumnIndex[3] = true;
		} else {
			tableShowCloumnIndex[3] = false;
		}

		if (c_4.isSelected()) {
			tableShowCloumnIndex[4] = true;
		} else {
			tableShowCloumnIndex[4] = false;
		}

		if (c_5.isSelected()) {
			tableShowCloumnIndex[5] = true;
		} else {
			tableShowCloumnIndex[5] = false;
		}

		if (c_6.isSelected()) {
			tableShowCloumnIndex[6] = true;
		} else {
			tableShowCloumnIndex[6] = false;
		}

		if (c_7.isSelected()) {
			tableShowCloumnIndex[7] = true;
		} else {
			tableShowCloumnIndex[7] = false;
		}

		if (c_8.isSelected()) {
			tableShowCloumnIndex[8] = true;
		} else {
			tableShowCloumnIndex[8] = false;
		}

		if (c_9.isSelected()) {
			tableShowCloumnIndex[9] = true;
		} else {
			tableShowCloumnIndex[9] = false;
		}

		if (c_10.isSelected()) {
			tableShowCloumnIndex[10] = true;
		} else {
			tableShowCloumnIndex[10] = false;
		}

		if (c_11.isSelected()) {
			tableShowCloumnIndex[11] = true;
		} else {
			tableShowCloumnIndex[11] = false;
		}

		if (c_12.isSelected()) {
			tableShowCloumnIndex[12] = true;
		} else {
			tableShowCloumnIndex[12] = false;
		}

		if (c_13.isSelected()) {
			tableShowCloumnIndex[13] = true;
		} else {
			tableShowCloumnIndex[13] = false;
		}

		if (c_14.isSelected()) {
			tableShowCloumnIndex[14] = true;
		} else {
			tableShowCloumnIndex[14] = false;
		}

		if (c_15.isSelected()) {
			tableShowCloumnIndex[15] = true;
		} else {
			tableShowCloumnIndex[15] = false;
		}

		if (c_16.isSelected()) {
			tableShowCloumnIndex[16] = true;
		} else {
			tableShowCloumnIndex[16] = false;
		}

		if (c_17.isSelected()) {
			tableShowCloumnIndex[17] = true;
		} else {
			tableShowCloumnIndex[17] = false;
		}

		if (c_18.isSelected()) {
			tableShowCloumnIndex[18] = true;
		} else {
			tableShowCloumnIndex[18] = false;
		}

		if (c_19.isSelected()) {
			tableShowCloumnIndex[19] = true;
		} else {
			tableShowCloumnIndex[19] = false;
		}

		if (c_20.isSelected()) {
			tableShowCloumnIndex[20] = true;
		} else {
			tableShowCloumnIndex[20] = false;
		}

		if (c_21.isSelected()) {
			tableShowCloumnIndex[21] = true;
		} else {
			tableShowCloumnIndex[21] = false;
		}

		if (c_22.isSelected()) {
			tableShowCloumnIndex[22] = true;
		} else {
			tableShowCloumnIndex[22] = false;
		}

		if (c_23.isSelected()) {
			tableShowCloumnIndex[23] = true;
		} else {
			tableShowCloumnIndex[23] = false;
		}

		if (c_24.isSelected()) {
			tableShowCloumnIndex[24] = true;
		} else {
			tableShowCloumnIndex[24] = false;
		}

		if (c_25.isSelected()) {
			tableShowCloumnIndex[25] = true;
		} else {
			tableShowCloumnIndex[25] = false;
		}

		if (c_26.isSelected()) {
			tableShowCloumnIndex[26] = true;
		} else {
			tableShowCloumnIndex[26] = false;
		}

		if (c_27.isSelected()) {
			tableShowCloumnIndex[27] = true;
		} else {
			tableShowCloumnIndex[27] = false;
		}

		if (c_28.isSelected()) {
			tableShowCloumnIndex[28] = true;
		} else {
			tableShowCloumnIndex[28] = false;
		}

		if (c_29.isSelected()) {
			tableShowCloumnIndex[29] = true;
		} else {
			tableShowCloumnIndex[29] = false;
		}

		if (c_30.isSelected()) {
			tableShowCloumnIndex[30] = true;
		} else {
			tableShowCloumnIndex[30] = false;
		}

		if (c_31.isSelected()) {
			tableShowCloumnIndex[31] = true;
		} else {
			tableShowCloumnIndex[31] = false;
		}

		if (c_32.isSelected()) {
			tableShowCloumnIndex[32] = true;
		} else {
			tableShowCloumnIndex[32] = false;
		}
		
		if (c_33.isSelected()) {
			tableShowCloumnIndex[33] = true;
		} else {
			tableShowCloumnIndex[33] = false;
		}

		// Publishes the choice: the flag is raised, and the main form's index field is replaced by
		// this dialog's own array rather than filled element by element.
		SyleRia.SingleMainForm.TableShowColumnFlag = true;
		SyleRia.SingleMainForm.TableShowColumnIndex = tableShowCloumnIndex;
		this.close();

	}

	/**
	 * Reached through the WindowAdapter added in initComponents, and AWT sends windowOpened only
	 * the first time a window becomes visible. Reopening this instance therefore does not resync
	 * the boxes. Boxes are only ever ticked here, never cleared, so a false entry leaves its box
	 * unchecked only because a new JCheckBox starts unchecked. A null element throws
	 * NullPointerException when it is unboxed.
	 */
	private void thisWindowOpened(WindowEvent e) {
		if (SyleRia.SingleMainForm.TableShowColumnIndex[0]) {
			c_0.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[1]) {
			c_1.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[2]) {
			c_2.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[3]) {
			c_3.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[4]) {
			c_4.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[5]) {
			c_5.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[6]) {
			c_6.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[7]) {
			c_7.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[8]) {
			c_8.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[9]) {
			c_9.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[10]) {
			c_10.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[11]) {
			c_11.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[12]) {
			c_12.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[13]) {
			c_13.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[14]) {
			c_14.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[15]) {
			c_15.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[16]) {
			c_16.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[17]) {
			c_17.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[18]) {
			c_18.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[19]) {
			c_19.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[20]) {
			c_20.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[21]) {
			c_21.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[22]) {
			c_22.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[23]) {
			c_23.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[24]) {
			c_24.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[25]) {
			c_25.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[26]) {
			c_26.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[27]) {
			c_27.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[28]) {
			c_28.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[29]) {
			c_29.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[30]) {
			c_30.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[31]) {
			c_31.setSelected(true);
		}

		if (SyleRia.SingleMainForm.TableShowColumnIndex[32]) {
			c_32.setSelected(true);
		}
		// Index 33 is the last one read, so a shared array with 33 or fewer entries fails here
		// with ArrayIndexOutOfBoundsException.
		if (SyleRia.SingleMainForm.TableShowColumnIndex[33]) {
			c_33.setSelected(true);
		}

	}

	/**
	 * Exit leaves the flag and the shared array untouched, so boxes changed since opening do not
	 * reach the main form, although they stay ticked in this instance.
	 */
	private void button2ActionPerformed(ActionEvent e) {
		this.close();
	}

	/**
	 * Builds every widget with absolute positions. Boxes sit in four columns at x = 45, 160, 280
	 * and 405, and rows step down 35 pixels from y = 30, so c_n lands in column n mod 4 and row n
	 * / 4. For example, c_30 is column 2, row 7, at (280, 275).
	 */
	private void initComponents() {
		c_0 = new JCheckBox();
		c_1 = new JCheckBox();
		c_2 = new JCheckBox();
		c_3 = new JCheckBox();
		c_4 = new JCheckBox();
		c_5 = new JCheckBox();
		c_6 = new JCheckBox();
		c_7 = new JCheckBox();
		c_8 = new JCheckBox();
		c_9 = new JCheckBox();
		c_10 = new JCheckBox();
		c_11 = new JCheckBox();
		c_12 = new JCheckBox();
		c_13 = new JCheckBox();
		c_14 = new JCheckBox();
		c_15 = new JCheckBox();
		c_16 = new JCheckBox();
		c_17 = new JCheckBox();
		c_18 = new JCheckBox();
		c_19 = new JCheckBox();
		c_20 = new JCheckBox();
		c_21 = new JCheckBox();
		c_22 = new JCheckBox();
		c_23 = new JCheckBox();
		c_24 = new JCheckBox();
		c_25 = new JCheckBox();
		c_26 = new JCheckBox();
		c_27 = new JCheckBox();
		c_28 = new JCheckBox();
		c_29 = new JCheckBox();
		c_30 = new JCheckBox();
		c_31 = new JCheckBox();
		c_32 = new JCheckBox();
		c_33 = new JCheckBox();
		okButton = new JButton();
		button2 = new JButton();

		// ======== this ========
		setResizable(false);
		// Connects the window's first opening to thisWindowOpened, which loads the saved selection
		// into the boxes.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With no layout manager, each component appears only where its setBounds puts it. A
		// component added without bounds keeps a zero size and is invisible.
		contentPane.setLayout(null);

		// ---- c_0 ----
		c_0.setText("Type");
		contentPane.add(c_0);
		// c_0 is the only box that takes its preferred size instead of a fixed width and height.
		c_0.setBounds(new Rectangle(new Point(45, 30), c_0.getPreferredSize()));

		// ---- c_1 ----
		c_1.setText("EPC");
		contentPane.add(c_1);
		c_1.setBounds(160, 30, 56, 26);

		// ---- c_2 ----
		c_2.setText("TID");
		contentPane.add(c_2);
		c_2.setBounds(280, 30, 56, 26);

		// ---- c_3 ----
		c_3.setText("UserData");
		contentPane.add(c_3);
		c_3.setBounds(405, 30, 90, 26);

		// ---- c_4 ----
		c_4.setText("ReserveData");
		contentPane.add(c_4);
		c_4.setBounds(45, 65, 110, 26);

		// ---- c_5 ----
		c_5.setText("TotalCount");
		contentPane.add(c_5);
		c_5.setBounds(160, 65, 105, 26);

		// ---- c_6 ----
		c_6.setText("ANT1");
		contentPane.add(c_6);
		c_6.setBounds(280, 65, 56, 26);

		// ---- c_7 ----
		c_7.setText("ANT2");
		contentPane.add(c_7);
		c_7.setBounds(405, 65, 56, 26);

		// ---- c_8 ----
		c_8.setText("ANT3");
		contentPane.add(c_8);
		c_8.setBounds(45, 100, 56, 26);

		// ---- c_9 ----
		c_9.setText("ANT4");
		contentPane.add(c_9);
		c_9.setBounds(160, 100, 56, 26);

		// ---- c_10 ----
		c_10.setText("ANT5");
		contentPane.add(c_10);
		c_10.setBounds(280, 100, 56, 26);

		// ---- c_11 ----
		c_11.setText("ANT6");
		contentPane.add(c_11);
		c_11.setBounds(405, 100, 56, 26);

		// ---- c_12 ----
		c_12.setText("ANT7");
		contentPane.add(c_12);
		c_12.setBounds(45, 135, 56, 26);

		// ---- c_13 ----
		c_13.setText("ANT8");
		contentPane.add(c_13);
		c_13.setBounds(160, 135, 56, 26);

		// ---- c_14 ----
		c_14.setText("ANT9");
		contentPane.add(c_14);
		c_14.setBounds(280, 135, 56, 26);

		// ---- c_15 ----
		c_15.setText("ANT10");
		contentPane.add(c_15);
		c_15.setBounds(405, 135, 65, 26);

		// ---- c_16 ----
		c_16.setText("ANT11");
		contentPane.add(c_16);
		c_16.setBounds(45, 170, 65, 26);

		// ---- c_17 ----
		c_17.setText("ANT12");
		contentPane.add(c_17);
		c_17.setBounds(160, 170, 65, 26);

		// ---- c_18 ----
		c_18.setText("ANT13");
		contentPane.add(c_18);
		c_18.setBounds(280, 170, 65, 26);

		// ---- c_19 ----
		c_19.setText("ANT14");
		contentPane.add(c_19);
		c_19.setBounds(405, 170, 65, 26);

		// ---- c_20 ----
		c_20.setText("ANT15");
		contentPane.add(c_20);
		c_20.setBounds(45, 205, 65, 26);

		// ---- c_21 ----
		c_21.setText("ANT16");
		contentPane.add(c_21);
		c_21.setBounds(160, 205, 65, 26);

		// ---- c_22 ----
		c_22.setText("ANT17");
		contentPane.add(c_22);
		c_22.setBounds(280, 205, 65, 26);

		// ---- c_23 ----
		c_23.setText("ANT18");
		contentPane.add(c_23);
		c_23.setBounds(405, 205, 65, 26);

		// ---- c_24 ----
		c_24.setText("ANT19");
		contentPane.add(c_24);
		c_24.setBounds(45, 240, 65, 26);

		// ---- c_25 ----
		c_25.setText("ANT20");
		contentPane.add(c_25);
		c_25.setBounds(160, 240, 65, 26);

		// ---- c_26 ----
		c_26.setText("ANT21");
		contentPane.add(c_26);
		c_26.setBounds(280, 240, 65, 26);

		// ---- c_27 ----
		c_27.setText("ANT22");
		contentPane.add(c_27);
		c_27.setBounds(405, 240, 65, 26);

		// ---- c_28 ----
		c_28.setText("ANT23");
		contentPane.add(c_28);
		c_28.setBounds(45, 275, 65, 26);

		// ---- c_29 ----
		c_29.setText("ANT24");
		contentPane.add(c_29);
		c_29.setBounds(160, 275, 65, 26);

		// ---- c_30 ----
		c_30.setText("RSSI");
		contentPane.add(c_30);
		c_30.setBounds(280, 275, 65, 26);

		// ---- c_31 ----
		c_31.setText("Frequency");
		contentPane.add(c_31);
		// Width 110 makes this the widest fixed box, reaching x = 515, which sets the content
		// pane's preferred width computed below.
		c_31.setBounds(405, 275, 110, 26);

		// ---- c_32 ----
		c_32.setText("Phase");
		contentPane.add(c_32);
		c_32.setBounds(45, 310, 110, 26);
		
		// ---- c_33 ----
		c_33.setText("ReadTime");
		contentPane.add(c_33);
		c_33.setBounds(160, 310, 110, 26);

		// ---- okButton ----
		okButton.setText("\u8bbe\u7f6e");
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				okButtonActionPerformed(e);
			}
		});
		contentPane.add(okButton);
		// Both buttons sit at y = 335 with height 30, ending at y = 365, the lowest edge in the
		// pane.
		okButton.setBounds(325, 335, 68, 30);

		// ---- button2 ----
		button2.setText("\u9000\u51fa");
		button2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				button2ActionPerformed(e);
			}
		});
		contentPane.add(button2);
		button2.setBounds(405, 335, 70, 30);

		// size the content pane to enclose all absolutely placed components
		Dimension preferredSize = new Dimension();
		// Keeps the farthest right and bottom edges of all added components. Among the fixed
		// bounds, c_31 gives 405 + 110 = 515 and the buttons give 335 + 30 = 365, so the size is
		// 515 by 365 before insets.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		// Bounds are measured from the pane's own origin, so the left and top insets are already
		// inside x and y; only the right and bottom insets remain to be added as margin.
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		// pack sizes the dialog around this preferred size, but the constructor's later setSize
		// call replaces that result.
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Check boxes in array order: c_i is written to and read from index i of the column flags, and
	 * the labels set in initComponents name each column.
	 */
	private JCheckBox c_0;
	private JCheckBox c_1;
	private JCheckBox c_2;
	private JCheckBox c_3;
	private JCheckBox c_4;
	private JCheckBox c_5;
	private JCheckBox c_6;
	private JCheckBox c_7;
	private JCheckBox c_8;
	private JCheckBox c_9;
	private JCheckBox c_10;
	private JCheckBox c_11;
	private JCheckBox c_12;
	private JCheckBox c_13;
	private JCheckBox c_14;
	private JCheckBox c_15;
	private JCheckBox c_16;
	private JCheckBox c_17;
	private JCheckBox c_18;
	private JCheckBox c_19;
	private JCheckBox c_20;
	private JCheckBox c_21;
	private JCheckBox c_22;
	private JCheckBox c_23;
	private JCheckBox c_24;
	private JCheckBox c_25;
	private JCheckBox c_26;
	private JCheckBox c_27;
	private JCheckBox c_28;
	private JCheckBox c_29;
	private JCheckBox c_30;
	private JCheckBox c_31;
	private JCheckBox c_32;
	private JCheckBox c_33;
	/**
	 * okButton runs the Set action and button2 runs the Exit action; the constructor gives both
	 * their visible text from the resource bundle.
	 */
	private JButton okButton;
	private JButton button2;

	/**
	 * Hides rather than disposes, so the instance, its box states and tableShowCloumnIndex remain
	 * for a later setVisible(true). It is protected, so a subclass can change how the dialog
	 * closes.
	 */
	protected void close() {
		this.setVisible(false);
	}
}
