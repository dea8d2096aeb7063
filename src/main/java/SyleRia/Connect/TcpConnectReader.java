/*
 * Lets the user type an "IP:port" string and opens a TCP client connection to a reader through
 * RFIDReader. The constructor fills the field with a saved parameter when one is given, and OK
 * passes the raw field text to RFIDReader.CreateTcpConn. On success that text is stored both as
 * the active SingleMainForm.ConnID and as SingleMainForm.TcpConnParam, so a later dialog can be
 * prefilled with it. The dialog is then hidden.
 */
package SyleRia.Connect;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Interface.IAsynchronousMessage;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Description: Tcp Client连接选择界面
 */
public class TcpConnectReader extends JDialog {
  private final JPanel contentPanel = new JPanel();
  private JTextField textField;
  private IAsynchronousMessage ContextForm;
  // 语言初始化
  ResourceBundle rb = SingleMainForm.rb;

  /**
   * Dialog for connecting to a reader over TCP. The text field holds an "IP:port" string: the
   * saved parameter, or the default when none is saved yet.
   */
  public TcpConnectReader(IAsynchronousMessage contextForm,String tcpConnParam) {
    ContextForm = contextForm;
    initComponents();
    // This must run after initComponents, which creates TextField1 with its designer default. A
    // null or empty parameter keeps that default.
    if (!Helper_String.isNullOrEmpty(tcpConnParam)) {
      TextField1.setText(tcpConnParam);
    }
    // Replaces the size that pack() chose; the location set in initComponents is kept.
    setSize(355, 180);

    // 语言
    this.setTitle(rb.getString("TCP_Connect"));
    btn_OK.setText(rb.getString("OK"));
    label2.setText(rb.getString("Connect_Option"));
  }

  private void btn_OKActionPerformed(ActionEvent e) {
    // The text is passed untrimmed, unlike in the serial and USB dialogs, and format checks are
    // left to RFIDReader.
    if (RFIDReader.CreateTcpConn(TextField1.getText(), ContextForm)) {
      SingleMainForm.ConnID = TextField1.getText();
      // Saved for prefilling the next TcpConnectReader, while ConnID above marks the current
      // connection.
      SingleMainForm.TcpConnParam = TextField1.getText();
      JOptionPane.showMessageDialog(null,
          rb.getString("Success") + "!",
          rb.getString("Connect"),
          JOptionPane.PLAIN_MESSAGE);// 模板,连接成功
      close();
    } else {
      // On failure the dialog stays open with the text unchanged, so it can be corrected.
      JOptionPane.showMessageDialog(null,
          rb.getString("Failure") + "!",
          rb.getString("Connect"),
          JOptionPane.ERROR_MESSAGE);// 模板,连接失败
    }
  }

  private void initComponents() {
    label2 = new JLabel();
    TextField1 = new JFormattedTextField();
    btn_OK = new JButton();

    Container contentPane = getContentPane();
    contentPane.setLayout(null);

    //---- label2 ----
    label2.setText("\u8fde\u63a5\u53c2\u6570\uff1a");
    contentPane.add(label2);
    label2.setBounds(15, 25, 115, 22);

    //---- TextField1 ----
    TextField1.setText("192.168.1.116:9090");
    contentPane.add(TextField1);
    TextField1.setBounds(140, 25, 165, TextField1.getPreferredSize().height);

    //---- btn_OK ----
    btn_OK.setText("\u786e\u8ba4");
    btn_OK.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed( ActionEvent e ) {
        btn_OKActionPerformed(e);
      }
    });
    contentPane.add(btn_OK);
    btn_OK.setBounds(220, 70, 73, 38);

    { // compute preferred size
      // With a null layout the preferred size is the largest child right and bottom edge plus the
      // insets, which pack() below uses.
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
  }

  private JLabel label2;
  private JFormattedTextField TextField1;
  private JButton btn_OK;


  protected void close() {
    this.setVisible(false);
  }
}
