/*
 * Lets the user pick a serial port and baud rate and opens a reader connection through RFIDReader.
 * When the window first opens, thisWindowOpened loads the RXTX native support, lists the serial
 * ports in the first combo box and preselects a baud rate. The OK button then joins the two
 * choices into a "PORT:BAUD" string. On success that string becomes SingleMainForm.ConnID and the
 * dialog is hidden; on failure the dialog stays open for another try.
 */
package SyleRia.Connect;

import SyleRia.SingleMainForm;

import com.jamierf.rxtx.RXTXLoader;
import com.melvanix.Connect.SerialConnect;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.RFIDReader;

import gnu.io.CommPortIdentifier;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Description: Java串口连接选择界面
 */
public class SerialConnectReader extends JDialog {
  private final JPanel contentPanel = new JPanel();
  /**
   * Callback target passed to RFIDReader.CreateSerialConn. It is assigned after initComponents,
   * which works because only the OK handler reads it.
   */
  private IAsynchronousMessage ContextForm;
  // 语言初始化
  ResourceBundle rb = SingleMainForm.rb;

  public SerialConnectReader(IAsynchronousMessage contextForm) {
    initComponents();
    // Replaces the size that pack() chose in initComponents but keeps the location set there, so
    // the dialog is centred for the packed size rather than for 400x220.
    setSize(400, 220);

    ContextForm = contextForm;
    // 语言
    this.setTitle(rb.getString("Serial_Connect"));
    btn_OK.setText(rb.getString("OK"));
    label2.setText(rb.getString("Connect_Option"));

  }

  private void thisWindowOpened(WindowEvent e) {
    // Index 2 of the model built in initComponents is "115200", so that rate is preselected.
    comboBox2.setSelectedIndex(2);
    try {
      // Loads the RXTX native library before the ports are enumerated. A failure is only printed,
      // and enumeration is still attempted.
      RXTXLoader.load();
    } catch (IOException ex) {
      ex.printStackTrace();
    }
    // 通过CommPortIdentifier获取当前连接的端口
    Enumeration portList = SerialConnect.CurrentExistComNum();
    // 将可用的串口输出到comboBox1
    while (portList.hasMoreElements()) {
      CommPortIdentifier portId = (CommPortIdentifier) portList.nextElement();
      // Only serial ports are offered; other port types, such as parallel ports, are skipped.
      if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
        comboBox1.addItem(portId.getName());
      }
    }
  }

  private void btn_OKActionPerformed(ActionEvent e) {
    // Builds "PORT:BAUD", e.g. "COM3:115200", the same form JMain.Test passes. With no port
    // listed, the port is "null", which fails to connect below.
    String ConStr = String.valueOf(comboBox1.getSelectedItem()).trim() + ":"
        + comboBox2.getSelectedItem().toString();
    if (RFIDReader.CreateSerialConn(ConStr, ContextForm)) {
      SingleMainForm.ConnID = ConStr;

      JOptionPane.showMessageDialog(null,
          rb.getString("Success") + "!",
          rb.getString("Connect"),
          JOptionPane.INFORMATION_MESSAGE);// 模板,连接成功
      // Hides the dialog without disposing it. windowOpened fires only on the first display, so
      // showing the same instance again does not re-list the ports.
      close();

    } else {
      // The attempted string is appended so the user sees which port and rate failed, and the
      // dialog stays open.
      JOptionPane.showMessageDialog(null,
          rb.getString("Failure") + "!" + ConStr,
          rb.getString("Connect"),
          JOptionPane.ERROR_MESSAGE);// 模板,连接失败
    }
  }

  private void initComponents() {
    // JFormDesigner - Component initialization - DO NOT MODIFY //
    // GEN-BEGIN:initComponents
    comboBox1 = new JComboBox<>();
    comboBox2 = new JComboBox<>();
    btn_OK = new JButton();
    label1 = new JLabel();
    label2 = new JLabel();

    //======== this ========
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened( WindowEvent e ) {
        thisWindowOpened(e);
      }
    });
    Container contentPane = getContentPane();
    contentPane.setLayout(null);
    contentPane.add(comboBox1);
    comboBox1.setBounds(150, 55, 85, 25);

    //---- comboBox2 ----
    comboBox2.setModel(new DefaultComboBoxModel<>(new String[] {
      "9600",
      "19200",
      "115200",
      "230400",
      "460800"
    }));
    contentPane.add(comboBox2);
    comboBox2.setBounds(260, 55, 74, 25);

    //---- btn_OK ----
    btn_OK.setText("\u786e\u8ba4");
    btn_OK.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed( ActionEvent e ) {
        btn_OKActionPerformed(e);
      }
    });
    contentPane.add(btn_OK);
    btn_OK.setBounds(new Rectangle(new Point(275, 110), btn_OK.getPreferredSize()));
    contentPane.add(label1);
    label1.setBounds(35, 105, 75, label1.getPreferredSize().height);

    //---- label2 ----
    label2.setText("\u8fde\u63a5\u53c2\u6570\uff1a");
    contentPane.add(label2);
    label2.setBounds(30, 55, 115, label2.getPreferredSize().height);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // With a null layout the pane has no computed preferred size. It is taken as the furthest
      // right and bottom edge of any child plus the right and bottom insets, and pack() sizes the
      // dialog from it.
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
    // JFormDesigner - End of component initialization //
    // GEN-END:initComponents
  }

  // JFormDesigner - Variables declaration - DO NOT MODIFY //
  // GEN-BEGIN:variables
  private JComboBox comboBox1;
  private JComboBox comboBox2;
  private JButton btn_OK;
  private JLabel label1;
  private JLabel label2;
  // JFormDesigner - End of variables declaration //GEN-END:variables


  protected void close() {
    this.setVisible(false);
  }
}
