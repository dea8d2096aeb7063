/*
 * Lets the user choose a USB HID reader from a list and connect to it through RFIDReader. On first
 * display, the window-opened handler fills the combo box from RFIDReader.GetUsbHidDeviceList,
 * using each entry's toString. OK passes the trimmed selection to RFIDReader.CreateUsbConn. On
 * success the selection becomes SingleMainForm.ConnID and the dialog is hidden; otherwise an error
 * names the attempted entry and the dialog stays open.
 */
package SyleRia.Connect;

import SyleRia.SingleMainForm;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.RFIDReader;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Description: USB连接选择界面
 */
public class UsbConnectReader extends JDialog {
  private final JPanel contentPanel = new JPanel();
  /**
   * Callback target for RFIDReader.CreateUsbConn. It is assigned after initComponents, which works
   * because only the OK handler reads it.
   */
  private IAsynchronousMessage ContextForm;
  // 语言
  ResourceBundle rb = SingleMainForm.rb;

  public UsbConnectReader(IAsynchronousMessage contextForm) {
    initComponents();

    ContextForm = contextForm;
    // Replaces the size that pack() chose in initComponents.
    setSize(435, 175);

    // 语言
    this.setTitle(rb.getString("USB_Connect"));
    btn_OK.setText(rb.getString("OK"));
    label2.setText(rb.getString("Connect_Option"));

  }

  private void btn_OKActionPerformed(ActionEvent e) {
    // The entry text is trimmed and used as is. With an empty device list, it is "null", which
    // fails to connect below.
    String ConStr = String.valueOf(comboBox1.getSelectedItem()).trim();
    if (RFIDReader.CreateUsbConn(ConStr, ContextForm)) {
      SingleMainForm.ConnID = ConStr;
      JOptionPane.showMessageDialog(null,
          rb.getString("Success") + "!",
          rb.getString("Connect"),
          JOptionPane.INFORMATION_MESSAGE);// 模板,连接成功

      // Hides the dialog without disposing it. windowOpened fires only on the first display, so
      // showing the same instance again does not re-list the devices.
      close();
    } else {
      JOptionPane.showMessageDialog(null,
          rb.getString("Failure") + "!" + ConStr,
          rb.getString("Connect"),
          JOptionPane.ERROR_MESSAGE);// 模板,连接失败
    }

  }

  private void thisWindowOpened(WindowEvent e) {

    try {
      // A failure while listing is only logged to stderr, and any entries added before it stay in
      // the box.
      for (Object str : RFIDReader.GetUsbHidDeviceList()) {
        comboBox1.addItem(str.toString());
      }
    } catch (Exception ex) {
      System.err.println("UsbConnectReader: " + ex.getMessage());
    }

  }

  private void initComponents() {
    label2 = new JLabel();
    comboBox1 = new JComboBox<>();
    btn_OK = new JButton();

    // Registered here so the device list is read when the dialog is first shown, not when it is
    // constructed.
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened( WindowEvent e ) {
        thisWindowOpened(e);
      }
    });
    Container contentPane = getContentPane();
    contentPane.setLayout(null);

    //---- label2 ----
    label2.setText("\u8fde\u63a5\u53c2\u6570\uff1a");
    contentPane.add(label2);
    label2.setBounds(25, 30, 120, 22);
    contentPane.add(comboBox1);
    comboBox1.setBounds(130, 25, 240, 30);

    //---- btn_OK ----
    btn_OK.setText("\u786e\u8ba4");
    btn_OK.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed( ActionEvent e ) {
        btn_OKActionPerformed(e);
      }
    });
    contentPane.add(btn_OK);
    btn_OK.setBounds(300, 70, 70, 33);

    { // compute preferred size
      // The null layout computes no preferred size, so it is derived from the child extents plus
      // the right and bottom insets.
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
  private JComboBox comboBox1;
  private JButton btn_OK;


  protected void close() {
    this.setVisible(false);
  }
}
