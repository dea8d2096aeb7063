/*
 * Sends the text area's contents as a custom command over the connection named by
 * SingleMainForm.ConnID, as many times as the count field says. initComponents places each control
 * at fixed coordinates and sizes the content pane to fit them. The constructor then replaces the
 * initial captions with resource-bundle text, and each press of the button calls
 * RFIDReader.SendCustomCommand once per repetition.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.RFIDReader;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class SendCommand extends JDialog {

    ResourceBundle rb = SingleMainForm.rb;

    public SendCommand() {
        initComponents();
        // Called after the pack() in initComponents, so this fixed size replaces the packed one.
        this.setSize(485, 260);
        this.setTitle(rb.getString("Custom_Send"));
        lblContent.setText(rb.getString("Content") + ":");
        lblCount.setText(rb.getString("Count") + ":");
        btnSend.setText(rb.getString("Send"));
    }

    private void btnSendActionPerformed(ActionEvent e) {
        int iMax = -1;

        // Text that is not an integer throws NumberFormatException from here; a count of zero or
        // less sends nothing.
        iMax = Integer.parseInt(formattedTextField1.getText());

        for (int i = 0; i < iMax; i++) {
            // The text is read on every pass, and all sends run on the event thread, blocking the
            // dialog until they finish.
            RFIDReader.SendCustomCommand(SingleMainForm.ConnID, textArea.getText());
        }
    }

    private void initComponents() {
        lblContent = new JLabel();
        formattedTextField1 = new JFormattedTextField();
        btnSend = new JButton();
        scrollPane1 = new JScrollPane();
        textArea = new JTextArea();
        lblCount = new JLabel();

        //======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //---- lblContent ----
        lblContent.setText("\u5185\u5bb9:");
        contentPane.add(lblContent);
        lblContent.setBounds(20, 55, 70, 22);

        //---- formattedTextField1 ----
        formattedTextField1.setText("1");
        contentPane.add(formattedTextField1);
        formattedTextField1.setBounds(340, 125, 75, 25);

        //---- btnSend ----
        btnSend.setText("\u53d1\u9001");
        btnSend.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnSendActionPerformed(e);
            }
        });
        contentPane.add(btnSend);
        btnSend.setBounds(360, 175, 75, 30);

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(textArea);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(80, 55, 350, 55);

        //---- lblCount ----
        lblCount.setText("\u6b21\u6570:");
        contentPane.add(lblCount);
        lblCount.setBounds(255, 125, 70, 22);

        { // compute preferred size
            // Preferred size is the furthest right and bottom edge of any child plus the insets.
            // With these bounds, btnSend ends at 360+75=435 across and 175+30=205 down, which
            // gives 435 by 205 before the insets are added.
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
        pack();
        setLocationRelativeTo(getOwner());
    }

    private JLabel lblContent;
    private JFormattedTextField formattedTextField1;
    private JButton btnSend;
    private JScrollPane scrollPane1;
    private JTextArea textArea;
    private JLabel lblCount;
}
