/*
 * Shows a small dialog that opens an RS-485 serial connection to an RFID reader. When the window
 * first opens, it loads the RXTX native library, lists the serial ports it finds and preselects
 * 115200 baud. Pressing OK joins the address, port and baud rate into one string and passes it to
 * RFIDReader.Create485Conn along with the main window's message handler. On success that string is
 * kept in SingleMainForm.ConnID for later reader calls and the dialog is hidden; on failure an
 * error box appears and the dialog stays open for another try.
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
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 *  485串口连接
 */
public class _485ConnectReader extends JDialog {
    private final JPanel contentPanel = new JPanel();
    private JTextField textField;
    /**
     * Receiver for the reader's asynchronous messages, handed on to Create485Conn when connecting.
     */
    private IAsynchronousMessage ContextForm;
    ResourceBundle rb=SingleMainForm.rb;

    /**
     * @param ContextForm 正在使用的主窗口实例
     */
    public _485ConnectReader(IAsynchronousMessage ContextForm) {
    	setTitle(rb.getString("485_Connect"));
        this.ContextForm=ContextForm;
        initComponents();
        // Runs after initComponents, so this fixed size replaces the size that pack() computed
        // there.
        setSize(375, 220);
        setTitle(rb.getString("485_Connect"));
        btn_OK.setText(rb.getString("OK"));
        label2.setText(rb.getString("Connect_Option"));
        
    }

	/**
	 * Joins the address field, the selected serial port and the baud rate with ':' into one
	 * connection string. With the defaults and a port named P this gives "1:P:115200"; with no
	 * port listed, P is "null", which fails to connect.
	 */
	private void btn_OKActionPerformed(ActionEvent e) {
         //拼接参数=地址:串口编号:波特率
		String ConStr=TextField1.getText()+":"+String.valueOf(comboBox1.getSelectedItem()).trim() + ":"+comboBox2.getSelectedItem().toString();
         
      		 Boolean result = RFIDReader.Create485Conn(ConStr, ContextForm);
      		 if (result)
      		 {
      			// Only a successful connection replaces the shared connection ID; a failed attempt
      			// leaves any earlier value in place.
      			SingleMainForm.ConnID = ConStr;
      		 	JOptionPane.showMessageDialog(null, rb.getString("Success") + "!", rb.getString("Connect"),JOptionPane.INFORMATION_MESSAGE);
      		 	close();
      		 	return;
      		 }
      		JOptionPane.showMessageDialog(null, rb.getString("Failure") + "!", rb.getString("Connect"),JOptionPane.ERROR_MESSAGE);
         
                 
	}

	private void thisWindowOpened(WindowEvent e) {
		// Index 2 of the baud list is "115200". windowOpened fires only on the first showing, so
		// this default and the port scan run once per dialog instance.
		comboBox2.setSelectedIndex(2);
		// If the native library fails to load, the trace is printed and the port scan still runs,
		// which may then find no ports and leave the port box empty.
		try {
			RXTXLoader.load(); 
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        Enumeration portList = SerialConnect.CurrentExistComNum();

        while (portList.hasMoreElements()) {
            CommPortIdentifier portId = (CommPortIdentifier) portList.nextElement();
            // Only serial ports are offered; any other port type in the enumeration is skipped.
            if(portId.getPortType() == CommPortIdentifier.PORT_SERIAL){
            	comboBox1.addItem(portId.getName());
            }
        }
	}

	private void initComponents() {
		//JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		label2 = new JLabel();
		comboBox1 = new JComboBox<>();
		comboBox2 = new JComboBox<>();
		btn_OK = new JButton();
		TextField1 = new JFormattedTextField();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		// With a null layout, every component is placed by the absolute bounds set below.
		contentPane.setLayout(null);

		//---- label2 ----
		label2.setText("\u8fde\u63a5\u53c2\u6570\uff1a");
		contentPane.add(label2);
		label2.setBounds(20, 50, 110, 22);
		contentPane.add(comboBox1);
		comboBox1.setBounds(130, 50, 85, 25);

		//---- comboBox2 ----
		comboBox2.setModel(new DefaultComboBoxModel<>(new String[] {
			"9600",
			"19200",
			"115200",
			"230400",
			"460800"
		}));
		contentPane.add(comboBox2);
		comboBox2.setBounds(220, 50, 74, 25);

		//---- btn_OK ----
		btn_OK.setText("\u786e\u8ba4");
		btn_OK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btn_OKActionPerformed(e);
			}
		});
		contentPane.add(btn_OK);
		btn_OK.setBounds(250, 100, 70, 38);

		//---- TextField1 ----
		TextField1.setText("1");
		contentPane.add(TextField1);
		TextField1.setBounds(305, 50, 45, 31);

		// A null layout computes no size of its own, so the preferred size is taken from the
		// furthest right and bottom child edges plus the pane's insets; pack() then sizes the
		// dialog to it.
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
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}
	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JLabel label2;
	private JComboBox comboBox1;
	private JComboBox comboBox2;
	private JButton btn_OK;
	private JFormattedTextField TextField1;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

    protected void close() {
        // Hides the dialog without disposing it.
        this.setVisible(false);
    }

}
