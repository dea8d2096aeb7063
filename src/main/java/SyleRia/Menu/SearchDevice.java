/*
 * Runs a network search for reader devices through the reader library and lists each reported
 * device once in a table, with the library's debug messages on a second tab. Opening the window
 * starts the search and passes this dialog as the ISearchDevice callback. DeviceInfo adds rows,
 * using dic_Rows to skip a MAC and IP pair already listed, and DebugMsg appends to the text area.
 * A double click on a row in SERVER mode opens a TCP connection to that device and records it in
 * SingleMainForm.ConnID. A right click offers a popup that hands the row's settings to the
 * PwdInput dialog, and the window-closing event or close() stops the search.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.DeviceSearch;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Models.Device_Model;
import com.melvanix.RFIDReader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class SearchDevice extends JDialog implements ISearchDevice {

    private final JPanel contentPanel = new JPanel();
    private JTable table;
    private DefaultTableModel tableModel;
    /**
     * Replaced by a new instance on each right click in createPopupMenu; the instance given to
     * addPopup in the constructor is this first, empty one.
     */
    JPopupMenu popupMenu = new JPopupMenu();
    /**
     * Debug tab text, cleared by DebugMsg after 10000 messages.
     */
    JTextArea tb_Msg = new JTextArea();

    /**
     * Every caption and message text is looked up here, so SingleMainForm.rb must be loaded before
     * the dialog is built.
     */
    ResourceBundle rb = SingleMainForm.rb;

    /**
     * Standalone launch with no message context, so a connection made from here passes a null
     * contextForm to CreateTcpConn.
     */
    public static void main(String[] args) {
        try {
            SearchDevice dialog = new SearchDevice(null);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            dialog.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inside the anonymous listeners `this` is the listener, so they use this field to hand the
     * dialog on as the search callback and to PwdInput.
     */
    SearchDevice iSearchDevice = this;
    /**
     * Passed to CreateTcpConn and receives the messages of a connection opened from this dialog.
     */
    IAsynchronousMessage contextForm = null;
    /**
     * Lines appended since the debug text was last cleared.
     */
    private int nowDebugMessageCount = 0;
    private ArrayList<Device_Model> listDevice = new ArrayList<Device_Model>();
    /**
     * Keys are "MAC|IP" and each value is just the table, so only the key set matters: it stops
     * the same device from being listed twice. The same MAC at two IPs gives two rows.
     */
    private HashMap<String, JTable> dic_Rows = new HashMap<String, JTable>();
    /**
     * Row under the last right click, or -1 when the click missed every row; the popup menu action
     * reads it.
     */
    int selectedRow = 0;

    public SearchDevice(IAsynchronousMessage contextForm) {
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowOpened(WindowEvent event) {
                // The search starts only once the window is shown. It stops in the window-closing
                // event, or in close(), which just hides the dialog and so does not reach this
                // listener.
                if (!StartSearchDevice(iSearchDevice)) {

                    JOptionPane.showMessageDialog(null, "Start Search Failure!", rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
                }
            }

            @Override
            public void windowClosing(WindowEvent e) {
                StopSearchDevice();
            }

        });

        this.contextForm = contextForm;

        setTitle(rb.getString("Search_Device"));
        setBounds(100, 100, 1091, 490);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        getContentPane().add(contentPanel, BorderLayout.CENTER);
        // Null layout: every child is placed by the absolute setBounds coordinates below.
        contentPanel.setLayout(null);

        JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
        tabbedPane.setBounds(0, 0, 1075, 452);
        contentPanel.add(tabbedPane);

        JPanel panel = new JPanel();
        tabbedPane.addTab(rb.getString("Search"), null, panel, null);
        panel.setLayout(null);

        JPanel panel_2 = new JPanel();
        panel_2.setBounds(0, 0, 1060, 102);
        panel.add(panel_2);
        panel_2.setBorder(BorderFactory.createTitledBorder(rb.getString("Searching") + ":"));
        panel_2.setLayout(null);

        JButton btnClear = new JButton(rb.getString("Clear"));
        btnClear.setBounds(435, 33, 93, 36);
        panel_2.add(btnClear);

        JPanel panel_4 = new JPanel();
        panel_4.setBounds(614, 22, 356, 59);
        panel_2.add(panel_4);
        panel_4.setBorder(BorderFactory.createTitledBorder(rb.getString("Tip") + ":"));
        panel_4.setLayout(null);

        JLabel lblDoubleClickOn = new JLabel(rb.getString("Double_click_to_connect_devices."));
        lblDoubleClickOn.setBounds(37, 21, 367, 15);
        panel_4.add(lblDoubleClickOn);

        JLabel lblNewLabel = new JLabel("");
        lblNewLabel.setIcon(new ImageIcon(SearchDevice.class.getResource("/_loading.gif")));
        lblNewLabel.setBounds(10, 22, 380, 59);
        panel_2.add(lblNewLabel);

        JPanel panel_3 = new JPanel();
        panel_3.setBounds(0, 101, 1060, 322);
        panel.add(panel_3);
        panel_3.setBorder(BorderFactory.createTitledBorder(rb.getString("Device_List") + ":"));
        panel_3.setLayout(null);
        {
            // The column order fixes the indexes used elsewhere (2 IP, 5 ServerPort, 8
            // WorkingMode), and DeviceInfo must add values in this same order.
            String[] titleName = {"MAC", "DHCP", "IP", "Mask", "Gateway", "ServerPort", "RemoteIP", "RemotePort",
                    "WorkingMode", "ConnectState", "DeviceType"};
            tableModel = new DefaultTableModel(
                    (Object[][]) null, titleName);
        }

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setBounds(10, 22, 1040, 290);
        panel_3.add(scrollPane);
        {
            // Read-only cells, so a double click goes to the connect handler instead of starting
            // an edit.
            table = new JTable(tableModel) {
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            };
        }

        scrollPane.setViewportView(table);
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event) {
                if (event.getClickCount() == 2) {

                    Point p = event.getPoint();
                    int row = table.rowAtPoint(p);
                    // A double click below the last row, or on an empty table, is no row.
                    if (row == -1) return;

                    // Only a row whose mode text is exactly "SERVER" is connected to; any other
                    // mode shows an error.
                    String sWorkingMode = tableModel.getValueAt(row, 8).toString();

                    if (sWorkingMode.equals("SERVER")) {
                        // The connection string is the IP column and the ServerPort column joined
                        // by a colon, in the form IP:port.
                        searchDeviceConnect(tableModel.getValueAt(row, 2).toString() + ":" + tableModel.getValueAt(row, 5).toString());
                        // The dialog is hidden after the attempt whether or not the connection
                        // succeeded.
                        close();
                    } else
                        JOptionPane.showMessageDialog(null, rb.getString("Reader_in_client_mode") + "!", rb.getString("Error"), JOptionPane.ERROR_MESSAGE);
                }

                if (SwingUtilities.isRightMouseButton(event)) {

                    JTable source = (JTable) event.getComponent();
                    int row = source.rowAtPoint(event.getPoint());//获取鼠标右键指向的行
                    // Stored before the -1 check, so selectedRow can hold -1.
                    selectedRow = row;

                    if (row == -1) return;

                    // A right click inside an existing multi-row selection keeps it; a click on an
                    // unselected row selects just that row.
                    int[] rowsSelected = source.getSelectedRows();
                    boolean isSelected = false;
                    for (int rs : rowsSelected) {
                        if (row == rs) {
                            isSelected = true;

                            break;
                        }
                    }

                    if (!isSelected) {
                        source.setRowSelectionInterval(row, row);
                    }

                    // A fresh menu is built each time; its item reads selectedRow only when
                    // chosen.
                    createPopupMenu();

                    popupMenu.show(event.getComponent(), event.getX(), event.getY());

                    return;
                }
            }
        });

        {
            JPanel panel_1 = new JPanel();
            tabbedPane.addTab(rb.getString("Debug"), null, panel_1, null);
            panel_1.setLayout(null);

            tb_Msg.setBounds(0, 0, 1070, 423);
            panel_1.add(tb_Msg);
        }

        // Lets the popup trigger also fire on the dialog itself, outside the table.
        addPopup(this, popupMenu);

        btnClear.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {

                // Clears the table rows and the seen keys together, so a device reported again
                // after Clear is listed anew.
                synchronized (dic_Rows) {

                    // Removes row 0 until the model is empty.
                    while (tableModel.getRowCount() > 0)
                        tableModel.removeRow(0);
                    dic_Rows.clear();
                }

            }
        });

    }

    @Override
    public void DebugMsg(String message) {

        // Bounds the text size: the 10001st message starts on an empty area with the count reset
        // to zero.
        if (this.nowDebugMessageCount >= 10000) {

            this.nowDebugMessageCount = 0;
            this.tb_Msg.setText("");
        }

        tb_Msg.append(message + "\r\n");
        this.nowDebugMessageCount++;

    }

    @Override
    public void DeviceInfo(Device_Model device) {

        // Rows are identified by MAC and IP together.
        String sRowKey = device._MAC + "|" + device._IP;
        // A repeat report of a known device is ignored and does not update its row.
        if (!dic_Rows.containsKey(sRowKey)) {

            Object[] rowData = {device._MAC, device._DHCP, device._IP, device._Mask, device._Gateway, device._ServerPort,
                    device._RemoteIP, device._RemotePort, device._WorkingMode, device._ConnectMode, device._DeviceType};
            tableModel.addRow(rowData);

            dic_Rows.put(sRowKey, table);
        }

    }

    /**
     * Stops the search and hides the dialog. It does not dispose it.
     */
    protected void close() {
        StopSearchDevice();
        this.setVisible(false);
    }

    public void searchDeviceConnect(String connParam) {
        // Opens the connection with this dialog's contextForm as its message receiver.
        Boolean isConnect = RFIDReader.CreateTcpConn(connParam, contextForm);
        if (isConnect) {
            // Recorded for later calls that take the current connection, such as SendCommand's.
            SingleMainForm.ConnID = connParam;//连接设备
        } else {
            JOptionPane.showMessageDialog(
                    null,
                    rb.getString("Connect_reader_failure") + "！",
                    rb.getString("Error"),
                    JOptionPane.ERROR_MESSAGE
            );
        }
    }

    /**
     * Creates a new DeviceSearch that reports to msg, stores it in RFIDReader._DeviceSearch and
     * starts it; any exception makes the result false.
     */
    public static Boolean StartSearchDevice(ISearchDevice msg) {
        Boolean rt = false;
        try {
            RFIDReader._DeviceSearch = new DeviceSearch(msg);
            RFIDReader._DeviceSearch.Start();
            rt = true;
        } catch (Exception ex) {

        }

        return rt;
    }

    public static void StopSearchDevice() {
        RFIDReader.StopSearchDevice();
    }

    private void createPopupMenu() {
        popupMenu = new JPopupMenu();

        JMenuItem settingMenuItem = new JMenuItem();
        settingMenuItem.setText(rb.getString("Setting_Reader_Parameter"));
        settingMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Columns 0 to 8 of the right-clicked row as "KEY:value" pairs joined by commas;
                // DeviceType is left out.
                String CurrentConfig =
                        "MAC:" + tableModel.getValueAt(selectedRow, 0).toString() +
                                ",DHCP:" + tableModel.getValueAt(selectedRow, 1).toString() +
                                ",IP:" + tableModel.getValueAt(selectedRow, 2).toString() +
                                ",MASK:" + tableModel.getValueAt(selectedRow, 3).toString() +
                                ",GATEWAY:" + tableModel.getValueAt(selectedRow, 4).toString() +
                                ",SERVERPORT:" + tableModel.getValueAt(selectedRow, 5).toString() +
                                ",REMOTEIP:" + tableModel.getValueAt(selectedRow, 6).toString() +
                                ",REMOTEPORT:" + tableModel.getValueAt(selectedRow, 7).toString() +
                                ",WORKINGMODE:" + tableModel.getValueAt(selectedRow, 8).toString();

                // The application-modal dialog blocks here until it closes, and only then is the
                // search dialog closed.
                JDialog pwdDialog = new PwdInput(CurrentConfig, iSearchDevice);
                pwdDialog.setLocationRelativeTo(null);
                pwdDialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                pwdDialog.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
                pwdDialog.setVisible(true);

                close();
            }
        });

        popupMenu.add(settingMenuItem);
    }

    /**
     * Checks both press and release because which event is the popup trigger differs between
     * platforms.
     */
    private static void addPopup(Component component, final JPopupMenu popup) {
        component.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }

            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    showMenu(e);
                }
            }

            private void showMenu(MouseEvent e) {
                popup.show(e.getComponent(), e.getX(), e.getY());
            }
        });
    }
}
