/*
 * Checks the device search dialog and the UDP settings dialog against Announcer instances that
 * announce MACs over multicast. Each test opens SearchDevice, polls its table until the announced
 * MAC shows, and reaches the running search thread by reflection. It then asserts that the thread
 * ends when a server row is double-clicked, when the settings dialog takes over with its own
 * search, and when that dialog is cancelled. Windows, announcers and the stub are kept in fields
 * so that close can tear them down after every test.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;
import com.melvanix.DeviceSearch;
import com.melvanix.DeviceSearchTest;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Device_Model;
import com.melvanix.Models.Tag_Model;
import com.melvanix.RFIDReader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import readerstub.Announcer;
import readerstub.ReaderStub;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The search dialog and the reader settings dialog against the stand-in's announcer (needs a display).
 * Multicast: runs only inside a private network namespace with only loopback (see DeviceSearchTest).
 */
class SearchDeviceTest {

    /**
     * Everything a test starts or shows is listed here, so close can stop or dispose it even after
     * a failed assertion.
     */
    final List<Announcer> announcers = new ArrayList<>();
    final List<Window> opened = new ArrayList<>();
    ReaderStub stub;
    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model model) { }
        public void PortConnecting(String id) { }
        public void PortClosing(String id) { }
    };

    @BeforeEach
    void check() {
        // Assumptions skip the test rather than fail it when the network has more than loopback or
        // there is no display.
        assumeTrue(DeviceSearchTest.OnlyLoopback(), "multicast tests run only in a network namespace with only loopback");
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
    }

    @AfterEach
    void close() throws Exception {
        // Windows are disposed first, on the event thread, and the search is stopped before its
        // announcers close. The connection is closed only when a test started a stub.
        SwingUtilities.invokeAndWait(() -> opened.forEach(Window::dispose));
        RFIDReader.StopSearchDevice();
        announcers.forEach(Announcer::close);
        if (stub != null) {
            RFIDReader.CloseConn("127.0.0.1:" + stub.getPort());
            stub.close();
        }
    }

    /** The thread of the search running now (RFIDReader._DeviceSearch). */
    static Thread Search() throws Exception {
        // Reads the private field by reflection; getDeclaredField only sees fields that
        // DeviceSearch itself declares.
        Field f = DeviceSearch.class.getDeclaredField("prcThread1");
        f.setAccessible(true);
        return (Thread) f.get(RFIDReader._DeviceSearch);
    }

    static void Ends(Thread search, String what) throws InterruptedException {
        // Waits at most 5 seconds; a thread still running after that fails with the given message.
        search.join(5000);
        assertFalse(search.isAlive(), what);
    }

    static <T extends Component> T First(Container root, Class<T> type, String text) {
        for (Component k : root.getComponents()) {
            // A non-null text also needs type to be a button type, since the match casts to
            // AbstractButton. The search is depth-first and returns the first hit.
            if (type.isInstance(k) && (text == null || text.equals(((AbstractButton) k).getText()))) return type.cast(k);
            T t = k instanceof Container ? First((Container) k, type, text) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** Waits for the result box (JOptionPane), closes it and returns its message. */
    static Object Result() throws Exception {
        // Polls up to 400 times at 50 ms, about 20 seconds, and returns null if no showing dialog
        // holds a JOptionPane by then.
        for (int i = 0; i < 400; i++) {
            for (Window w : Window.getWindows()) {
                JOptionPane p = w.isShowing() && w instanceof JDialog ? First(((JDialog) w).getContentPane(), JOptionPane.class, null) : null;
                if (p != null) {
                    SwingUtilities.invokeAndWait(w::dispose);
                    return p.getMessage();
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Opens the search dialog as the main window does and waits for the row of this MAC. */
    int OpenSearch(SearchDevice[] d, String mac) throws Exception {
        SwingUtilities.invokeAndWait(() -> { d[0] = new SearchDevice(log); opened.add(d[0]); d[0].setVisible(true); });
        JTable table = First(d[0].getContentPane(), JTable.class, null);
        // The same 20-second poll, run on column 0 of the table, which holds the MAC; fail throws,
        // so -1 is never returned.
        for (int i = 0; i < 400; i++) {
            for (int row = 0; row < table.getRowCount(); row++) {
                if (mac.equals(table.getValueAt(row, 0))) return row;
            }
            Thread.sleep(50);
        }
        fail("no row for " + mac);
        return -1;
    }

    static void DoubleClick(JTable table, int x, int y) throws Exception {
        // Only a MOUSE_CLICKED event with click count 2 is dispatched, with no press or release,
        // straight to the table on the event thread.
        SwingUtilities.invokeAndWait(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, x, y, 2, false, MouseEvent.BUTTON1)));
    }

    @Test
    void doubleClickOnAServerRowConnectsAndStopsTheSearch() throws Exception {
        stub = ReaderStub.start("--tcp", "0");
        announcers.add(Announcer.start("00-1B-2C-3D-4E-07", stub.getPort()));
        SearchDevice[] d = new SearchDevice[1];
        int row = OpenSearch(d, "00-1B-2C-3D-4E-07");
        Thread search = Search();
        JTable table = First(d[0].getContentPane(), JTable.class, null);
        // below the last row there is no row: nothing happens
        DoubleClick(table, 5, table.getRowCount() * table.getRowHeight() + 5);
        assertTrue(d[0].isVisible());
        Rectangle r = table.getCellRect(row, 0, true);
        DoubleClick(table, r.x + 5, r.y + 5);
        // The double-click on the row connected to the stub's loopback address and hid the dialog.
        assertEquals("127.0.0.1:" + stub.getPort(), SingleMainForm.ConnID);
        assertFalse(d[0].isVisible());
        Ends(search, "the search stops");
    }

    @Test
    void settingsTakeTheirReadersReplyAndStopTheSearch() throws Exception {
        // No stub is started here: port 9090 appears only in the announcement and in the settings
        // text.
        announcers.add(Announcer.start("00-1B-2C-3D-4E-08", 9090));
        SearchDevice[] d = new SearchDevice[1];
        OpenSearch(d, "00-1B-2C-3D-4E-08");
        Thread listSearch = Search();
        // as the row's menu and the login open it
        UdpSetting[] us = new UdpSetting[1];
        SwingUtilities.invokeAndWait(() -> us[0] = new UdpSetting("MAC:00-1B-2C-3D-4E-08,DHCP:OFF,IP:127.0.0.1,"
                + "MASK:255.0.0.0,GATEWAY:127.0.0.1,SERVERPORT:9090,REMOTEIP:127.0.0.1,REMOTEPORT:9090,WORKINGMODE:SERVER", d[0]));
        UdpSetting u = us[0];
        opened.add(u);
        // The dialog is shown modal through invokeLater, because setVisible on a modal dialog
        // blocks its caller until the dialog closes.
        SwingUtilities.invokeLater(() -> { u.setModalityType(Dialog.ModalityType.APPLICATION_MODAL); u.setVisible(true); });
        Ends(listSearch, "the list's search gives way to the dialog's own");
        Thread search = Search();
        // Polls up to 100 times at 50 ms until the field holds a thread other than the list's,
        // which is the dialog's own search.
        for (int i = 0; i < 100 && search == listSearch; i++, search = Search()) Thread.sleep(50);
        // another reader's report comes first
        Device_Model otherReport = new Device_Model("^RFID_READER_INFORMATION:RDReaderStub,IP:127.0.0.9,MAC:00-1B-2C-3D-4E-09,DHCP:ON$");
        AbstractButton ok = First(u.getContentPane(), AbstractButton.class, u.rb.getString("Confirm"));
        String success = u.rb.getString("Setting_Success") + "!";
        // The other reader's report is fed in within the same event-thread task, right after the
        // click. The expected success text shows that this report is not taken as this reader's
        // reply.
        SwingUtilities.invokeLater(() -> { u.chkDHCP.setSelected(true); ok.doClick(); u.DeviceInfo(otherReport); });
        assertEquals(success, Result());
        Thread.sleep(500); // the dialog finishes with the reply it showed, as before a user's next click
        // tbxMac is private, so it is read by reflection, unlike chkMac and chkDHCP.
        Field f = UdpSetting.class.getDeclaredField("tbxMac");
        f.setAccessible(true);
        JTextField newMac = (JTextField) f.get(u);
        SwingUtilities.invokeLater(() -> { u.chkMac.setSelected(true); newMac.setText("00-1B-2C-3D-4E-0A"); ok.doClick(); u.DeviceInfo(otherReport); });
        assertEquals(success, Result(), "with a new MAC");
        SwingUtilities.invokeAndWait(() -> First(u.getContentPane(), AbstractButton.class, u.rb.getString("Cancel")).doClick());
        Ends(search, "Cancel stops the search");
    }
}
