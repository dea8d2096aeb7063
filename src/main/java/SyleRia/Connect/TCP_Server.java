/*
 * Starts or stops a TCP server through RFIDReader so that a reader in client mode can connect to
 * this PC. When the window first opens, it checks whether a server is already running. If one is,
 * it shows the listen address and port, locks both inputs and sets IsStart. It then adds the local
 * IPv4 addresses to the IP combo box. One button toggles the server: with IsStart false the button
 * caption chooses between open and close, and with IsStart true the button closes the server and
 * clears SingleMainForm.ConnID.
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
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Description: TCP服务器 界面
 */
public class TCP_Server extends JDialog {
  /**
   * Passed to RFIDReader.OpenTcpServer, and also used for the start-success debug line.
   */
  IAsynchronousMessage contextForm=null;
  /**
   * Only thisWindowOpened sets this to true, when a server was already running; every other
   * assignment in this class sets it to false.
   */
  boolean IsStart =false;
  /**
   * Copied from SingleMainForm.rb before the constructor body runs, so the bundle must already be
   * loaded, or the first getString call throws NullPointerException.
   */
  ResourceBundle rb = SingleMainForm.rb;
  public TCP_Server(IAsynchronousMessage ContextForm) {
    contextForm=ContextForm;
    initComponents();
    setSize(515, 280);
    // 语言
    this.setTitle(rb.getString("TCP_Server"));
    btnStart.setText(rb.getString("Open"));
    label3.setText(rb.getString("Server_Port"));
    label2.setText(rb.getString("IP"));
  }

  private void btn_OKActionPerformed(ActionEvent e) {
    if(!IsStart)
    {
      try {
        // The caption doubles as state: it shows the localized "Open" text until a start succeeds
        // and the "Stop" text after that. The close branch is therefore reachable only if the two
        // texts differ.
        if (btnStart.getText().equals(rb.getString("Open"))) {
          // Both values are passed as trimmed strings, and parsing is left to RFIDReader. A false
          // return is turned into an exception so it reaches the same error dialog. With no IP
          // listed, getSelectedItem() is null, and the resulting NullPointerException is caught
          // below as well.
          if(RFIDReader.OpenTcpServer(cmbIP.getSelectedItem().toString().trim(),tbxPort.getText().trim(), contextForm))
          {
            // The inputs are locked while the server runs, so the IP and port shown stay the ones
            // in use.
            tbxPort.setEnabled(false);
            cmbIP.setEnabled(false);
            btnStart.setText(rb.getString("Stop"));
            IsStart=false;
            contextForm.WriteDebugMsg("Server Start Success!");
          }
          else
          {
            throw new Exception("IP Or Port Error!");
          }
        } else {
          // Closing from this branch leaves SingleMainForm.ConnID unchanged, unlike the IsStart
          // branch below.
          RFIDReader.CloseTcpServer();
          tbxPort.setEnabled(true);
          cmbIP.setEnabled(true);
          btnStart.setText(rb.getString("Open"));
        }
      } catch (Exception ex) {
        // Every failure is shown with its message, including the "IP Or Port Error!" thrown above,
        // and the inputs stay enabled.
        JOptionPane.showMessageDialog(null,
            "Server Start Error：" + ex.getMessage(),
            rb.getString("Error"),
            JOptionPane.ERROR_MESSAGE);
      }
    }
    else
    {
      try {
        // 关闭服务
        RFIDReader.CloseTcpServer();
        // Restores the state of a fresh dialog, so the next click goes through the caption-based
        // branch.
        tbxPort.setEnabled(true);
        cmbIP.setEnabled(true);
        IsStart=false;
        btnStart.setText(rb.getString("Open"));

        //删除连接
        SingleMainForm.ConnID = "";
      } catch (Exception ex) {
        // If CloseTcpServer throws, the resets above are skipped and the inputs stay locked; the
        // error is only logged.
        System.err.println("Close TCP Server :" + ex.getMessage());
      }
    }

  }

  private void thisWindowOpened(WindowEvent e) {
    try {
      // When a server is already up, its listen address is added first, so it becomes the selected
      // item, and the live port replaces the default.
      if(RFIDReader.GetServerStartUp())
      {
        // 获取本机IP地址
        cmbIP.addItem(RFIDReader.LISTENER.listenIP.toString());
        tbxPort.setText(String.valueOf(RFIDReader.LISTENER.listenPort));
        tbxPort.setEnabled(false);
        cmbIP.setEnabled(false);
        btnStart.setText(rb.getString("Stop"));
        IsStart=true;
      }

      //获取本地IP
      Enumeration allNetInterfaces = NetworkInterface.getNetworkInterfaces();
      InetAddress ip = null;
      while (allNetInterfaces.hasMoreElements()){
        NetworkInterface netInterface = (NetworkInterface)allNetInterfaces.nextElement();
        Enumeration addresses = netInterface.getInetAddresses();
        while (addresses.hasMoreElements()){
          ip = (InetAddress) addresses.nextElement();
          if (ip != null && ip instanceof Inet4Address){
            // 获取本机IP地址
            cmbIP.addItem(ip.getHostAddress());
          }
        }
      }
    } catch (SocketException ex) {
      ex.printStackTrace();
    }
  }

  private void initComponents() {
    label2 = new JLabel();
    label3 = new JLabel();
    tbxPort = new JFormattedTextField();
    btnStart = new JButton();
    panel3 = new JPanel();
    label4 = new JLabel();
    label5 = new JLabel();
    label6 = new JLabel();
    cmbIP = new JComboBox<>();

    //======== this ========
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened( WindowEvent e ) {
        thisWindowOpened(e);
      }
    });
    Container contentPane = getContentPane();
    contentPane.setLayout(null);

    //---- label2 ----
    label2.setText("\u672c\u5730IP\uff1a");
    contentPane.add(label2);
    label2.setBounds(20, 45, 100, 22);

    //---- label3 ----
    label3.setText("\u7aef\u53e3\uff1a");
    contentPane.add(label3);
    label3.setBounds(250, 45, 80, 22);

    //---- tbxPort ----
    tbxPort.setText("9090");
    contentPane.add(tbxPort);
    tbxPort.setBounds(320, 40, 60, 31);

    //---- btnStart ----
    btnStart.setText("\u6253\u5f00");
    btnStart.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed( ActionEvent e ) {
        btn_OKActionPerformed(e);
      }
    });
    contentPane.add(btnStart);
    btnStart.setBounds(400, 35, 68, 38);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder("\u8bfb\u53d6\u65b9\u5f0f"));
      panel3.setLayout(null);

      //---- label4 ----
      label4.setText("\u25cf After device configured to client mode, start");
      panel3.add(label4);
      label4.setBounds(25, 20, 355, 22);

      //---- label5 ----
      label5.setText("the TCP server mode, to device will take the");
      panel3.add(label5);
      label5.setBounds(45, 40, 355, 22);

      //---- label6 ----
      label6.setText("initiative to the IP and port connected to PC");
      panel3.add(label6);
      label6.setBounds(45, 60, 355, 22);

      { // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++) {
          Rectangle bounds = panel3.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize(preferredSize);
        panel3.setPreferredSize(preferredSize);
      }
    }
    contentPane.add(panel3);
    panel3.setBounds(60, 90, 400, 95);
    contentPane.add(cmbIP);
    cmbIP.setBounds(115, 40, 130, cmbIP.getPreferredSize().height);

    { // compute preferred size
      // Uses the same extent computation as for panel3 above, applied to the whole content pane
      // before pack().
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
  private JLabel label3;
  private JFormattedTextField tbxPort;
  private JButton btnStart;
  private JPanel panel3;
  private JLabel label4;
  private JLabel label5;
  private JLabel label6;
  private JComboBox cmbIP;
}
