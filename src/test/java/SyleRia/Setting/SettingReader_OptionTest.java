/*
 * Runs the advanced settings dialog and the working-frequency dialogs against a ReaderStub reached
 * over a real TCP connection. Each test first writes values into the stub through RFID_Option and
 * Param_Option, opens a dialog, and reads its private controls by reflection to check that they
 * show those values. Other tests close or mute the connection and check the error replies the
 * dialogs show. The static helpers OnEdt, WaitFor, F, Press, CloseResult and Shown run Swing work
 * on the event thread and catch result boxes, and the other GUI tests share them.
 */
package SyleRia.Setting;

import SyleRia.SingleMainForm;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Param_Option;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The advanced settings dialog against the reader stand-in: its controls show the reader's settings (needs a display). */
public class SettingReader_OptionTest {

    ReaderStub stub;
    String c;
    final List<Window> opened = new ArrayList<>();

    @BeforeEach
    void connect() throws Exception {
        // Skipping here leaves stub null, which tells disconnect there is nothing to close.
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
        stub = ReaderStub.start("--tcp", "0");
        c = "127.0.0.1:" + stub.getPort();
        assertTrue(RFIDReader.CreateTcpConn(c, new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model model) { }
            public void PortConnecting(String id) { }
            public void PortClosing(String id) { }
        }));
        // The dialogs take their connection from SingleMainForm.ConnID, as the tests that blank it
        // show.
        SingleMainForm.ConnID = c;
    }

    @AfterEach
    void disconnect() throws Exception {
        if (stub == null) return;
        SwingUtilities.invokeAndWait(() -> opened.forEach(Window::dispose));
        RFIDReader.CloseConn(c);
        stub.close();
    }

    public static <T> T OnEdt(Callable<T> f) throws Exception {
        // One-element arrays carry the result and any exception out of the lambda, which cannot
        // assign to locals; the exception is rethrown on the calling thread.
        Object[] rt = new Object[1];
        Exception[] ex = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try { rt[0] = f.call(); } catch (Exception e) { ex[0] = e; }
        });
        if (ex[0] != null) throw ex[0];
        @SuppressWarnings("unchecked") T t = (T) rt[0];
        return t;
    }

    public static boolean WaitFor(Callable<Boolean> cond) throws Exception {
        // Checks up to 100 times at 50 ms, about 5 seconds. Each check runs on the event thread,
        // so it reads Swing state on the thread that changes it.
        for (int i = 0; i < 100; i++) {
            if (OnEdt(cond)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    <T extends Window> T Show(Callable<T> make) throws Exception {
        // Building, listing and showing happen in one event-thread task, so a window is listed for
        // disposal before it can appear.
        T w = OnEdt(() -> {
            T d = make.call();
            opened.add(d);
            d.setVisible(true);
            return d;
        });
        return w;
    }

    public static Object F(Object o, String name) throws Exception {
        // getDeclaredField on the runtime class finds only the fields that class itself declares,
        // private ones included; an inherited field throws NoSuchFieldException.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static int Idx(Object o, String name) throws Exception { return ((JComboBox<?>) F(o, name)).getSelectedIndex(); }

    static String Text(Object o, String name) throws Exception { return ((JTextComponent) F(o, name)).getText(); }

    static boolean Ticked(Object o, String name) throws Exception { return ((AbstractButton) F(o, name)).isSelected(); }

    /**
     * Walks depth-first in component order; a match that is itself a container is searched too.
     */
    static <T extends Component> List<T> All(Container root, Class<T> type) {
        List<T> rt = new ArrayList<>();
        for (Component k : root.getComponents()) {
            if (type.isInstance(k)) rt.add(type.cast(k));
            if (k instanceof Container) rt.addAll(All((Container) k, type));
        }
        return rt;
    }

    @Test
    void openingFillsEveryTabFromTheReader() throws Exception {
        // A 0|OK reply confirms each set. The base-band string is key,value pairs joined by &: the
        // 5 of key 2 shows in bs3, and the 1 of key 3 shows in bs2.
        assertEquals("0|OK", RFID_Option.SetEPCBaseBandParam(c, "1,2&2,5&3,1&4,2"));
        assertEquals("0|OK", RFID_Option.SetANTPowerParam(c, "1,20"));
        assertEquals("0|OK", RFID_Option.SetReaderAutoSleepParam(c, "1|1,25"));
        assertEquals("0|OK", RFID_Option.SetReaderRF(c, "3"));
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(c, "0|2,4"));
        assertEquals("0|OK", RFID_Option.SetReaderANT(c, "5"));
        assertEquals("0|OK", RFID_Option.SetTagUpdateParam(c, "1,120&2,45"));
        assertEquals("0|OK", Param_Option.SetReaderSerialPortParam(c, "3"));
        assertEquals("0|OK", Param_Option.SetReaderMacParam(c, "00-11-22-AA-BB-CC"));
        assertEquals("0|OK", Param_Option.SetReader485(c, "7"));
        assertEquals("0|OK", Param_Option.SetBreakPointUpload(c, "1"));
        assertEquals("0|OK", Param_Option.SetDHCP(c, "1"));
        assertEquals("0|OK", Param_Option.SetReaderGPIParam(c, "0|3|021000020101|6|1,50"));
        assertEquals("0|OK", Param_Option.SetReaderWG(c, "1|2|1|1,3"));

        SettingReader_Option d = Show(() -> new SettingReader_Option(4, 0));
        assertTrue(WaitFor(() -> Text(d, "fs1").equals("120")), "the RFID tab is loaded on opening");
        assertEquals(2, Idx(d, "bs1"));
        assertEquals(5, Idx(d, "bs3"));
        assertEquals(1, Idx(d, "bs2"));
        assertEquals(2, Idx(d, "bs4"));
        // Antenna 1 at power 20 selects index 20 of apc1.
        assertEquals(20, Idx(d, "apc1"));
        assertEquals(1, Idx(d, "afs1"));
        assertEquals("25", Text(d, "afs2"));
        assertEquals(3, Idx(d, "fr1"));
        assertEquals(0, Idx(d, "wf1"));
        assertEquals("903.750", OnEdt(() -> ((JComboBox<?>) F(d, "wf2")).getItemAt(0)));
        assertEquals("904.750", OnEdt(() -> ((JComboBox<?>) F(d, "wf2")).getItemAt(1)));
        // The antenna value 5 is binary 0101, so antennas 1 and 3 are ticked and antennas 2 and 4
        // are not.
        assertTrue(Ticked(d, "ant1") && !Ticked(d, "ant2") && Ticked(d, "ant3") && !Ticked(d, "ant4"));
        assertEquals("45", Text(d, "fs2"));

        // The other tabs load only when selected, hence the wait after each switch.
        OnEdt(() -> { ((JTabbedPane) F(d, "tabbedPane")).setSelectedIndex(1); return null; });
        assertTrue(WaitFor(() -> Text(d, "ms1").equals("00-11-22-AA-BB-CC")));
        assertEquals(3, Idx(d, "rs1"));
        assertEquals("7", Text(d, "rss1"));
        assertEquals(1, Idx(d, "bp1"));
        assertEquals(1, Idx(d, "dp1"));
        assertFalse(OnEdt(() -> ((Component) F(d, "panel_13")).isEnabled()), "DHCP on: the IP panel is disabled");

        OnEdt(() -> { ((JTabbedPane) F(d, "tabbedPane")).setSelectedIndex(2); return null; });
        // The WG setting 1|2|1|1,3 comes back as 1 in ws1, 2 in ws2 and 3 in txt_0001_0D_03.
        assertTrue(WaitFor(() -> Idx(d, "ws1") == 1));
        assertEquals(2, Idx(d, "ws2"));
        assertEquals("3", Text(d, "txt_0001_0D_03"));
        assertEquals(3, Idx(d, "gs2"));
        assertEquals("021000020101", Text(d, "gs3"));
        assertEquals(6, Idx(d, "gs4"));
        assertEquals("50", Text(d, "gs5"));
    }

    @Test
    void workingFrequencyDialogsTickTheReadersChannelsAndSetNewOnes() throws Exception {
        // Each of bands 0 to 8 has its own dialog class, named with the band number except for
        // band 0.
        for (int band = 0; band <= 8; band++) {
            assertEquals("0|OK", RFID_Option.SetReaderRF(c, String.valueOf(band)));
            // Channels 0 and 2 are set, so the first three boxes read ticked, unticked, ticked,
            // and exactly two boxes are ticked in all.
            assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(c, "0|0,2"));
            Class<?> k = Class.forName("SyleRia.Setting.SettingWorkingFrequency" + (band == 0 ? "" : band));
            JDialog w = Show(() -> (JDialog) k.getDeclaredConstructor().newInstance());
            List<JCheckBox> boxes = OnEdt(() -> All(w.getContentPane(), JCheckBox.class));
            assertTrue(WaitFor(() -> boxes.get(0).isSelected()), k.getSimpleName());
            assertEquals(List.of(true, false, true), OnEdt(() -> boxes.subList(0, 3).stream().map(JCheckBox::isSelected).toList()));
            assertEquals(2, OnEdt(() -> boxes.stream().filter(JCheckBox::isSelected).count()));
            if (band == 5) {
                // untick the first, tick the second, OK: the reader takes channels 1 and 2
                JButton ok = OnEdt(() -> All(w.getContentPane(), JButton.class).get(0));
                // Clicked later so this thread can close the result box that OK brings up; the
                // reader then reports channels 1 and 2.
                SwingUtilities.invokeLater(() -> { boxes.get(0).setSelected(false); boxes.get(1).setSelected(true); ok.doClick(); });
                assertTrue(WaitFor(() -> CloseResult()));
                assertEquals("0|1,2", RFID_Option.GetReaderWorkFrequency(c));
            }
            OnEdt(() -> { w.dispose(); return null; });
        }
    }

    /** Clicks the named button later on the event thread, then closes the box it shows and returns its message. */
    public static Object Press(Object d, String button) throws Exception {
        AbstractButton b = (AbstractButton) F(d, button);
        SwingUtilities.invokeLater(b::doClick);
        assertTrue(WaitFor(() -> CloseResult()), button + " shows its result");
        // CloseResult fills Shown during WaitFor.
        return Shown;
    }

    @Test
    void getsShowTheErrorReplyWhenTheReaderFails() throws Exception {
        assertEquals("0|OK", RFID_Option.SetTagUpdateParam(c, "1,120&2,45"));
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(c, "0|2,4"));
        SettingReader_Option d = Show(() -> new SettingReader_Option(4, 0));
        assertTrue(WaitFor(() -> Text(d, "fs1").equals("120")));
        OnEdt(() -> { ((JTextComponent) F(d, "rt1")).setText(""); return null; }); // no clock typed
        assertEquals("-3|Parameters error!", Press(d, "btnSet_9"));

        stub.setMute(true); // the reader stops answering
        // A muted stub answers nothing, so this get ends in the -2 timeout reply.
        assertEquals("-2|Timeout!", Press(d, "btnNewButton"));
        RFIDReader.CloseConn(c); // the connection is gone
        for (String b : List.of("btnGet_1", "btnNewButton", "button", "button_1", "button_2", "button_4",
                "btnGet_2", "button_7", "button_18", "button_20", "button_9"))
            assertEquals("-3|Parameters error!", Press(d, b), b);
        // The failed gets leave the values loaded on opening in place.
        assertEquals("120", Text(d, "fs1"));
        assertEquals("45", Text(d, "fs2"));
        SingleMainForm.ConnID = ""; // as the main window sets it after a drop: the band is not read
        assertEquals("-3|Parameters error!", Press(d, "button_1"));
    }

    @Test
    void loadersSkipTheErrorReplyWhenTheReaderFails() throws Exception {
        assertEquals("0|OK", RFID_Option.SetTagUpdateParam(c, "1,120&2,45"));
        assertEquals("0|OK", Param_Option.SetReader485(c, "7"));
        SettingReader_Option d = Show(() -> new SettingReader_Option(4, 0));
        assertTrue(WaitFor(() -> Text(d, "fs1").equals("120")));
        JTabbedPane tabs = (JTabbedPane) F(d, "tabbedPane");
        // Both tabs load once while connected, so rss1 already holds 7 before the connection
        // closes.
        OnEdt(() -> { tabs.setSelectedIndex(1); tabs.setSelectedIndex(2); return null; });
        RFIDReader.CloseConn(c);
        // the Reader tab's loaders run in a chain: one that throws skips the rest
        OnEdt(() -> { tabs.setSelectedIndex(1); return null; });
        assertEquals("7", Text(d, "rss1"));
        for (String id : List.of(c, "")) {
            SingleMainForm.ConnID = id;
            // These calls run inside one invokeAndWait, where a modal box from any loader would
            // block this thread. So these loaders must report nothing, both for a closed
            // connection and for an empty ID.
            OnEdt(() -> { d.AutoFreeSetting(); d.FrequencyRange(); d.WorkingFrequency(); d.FilterSetting(); d.SelfChecking(); return null; });
        }
        assertEquals("120", Text(d, "fs1"));
        // Unlike the loaders above, AntPower shows the error reply, so it runs later and WaitFor
        // closes its box.
        SwingUtilities.invokeLater(d::AntPower);
        assertTrue(WaitFor(() -> CloseResult()));
        assertEquals("-3|Parameters error!", Shown);
    }

    @Test
    void workingFrequencyDialogsShowTheErrorReply() throws Exception {
        // The connection is closed before any dialog opens, so each dialog's first read fails and
        // shows -3 as it opens.
        RFIDReader.CloseConn(c);
        for (int band = 0; band <= 8; band++) {
            Class<?> k = Class.forName("SyleRia.Setting.SettingWorkingFrequency" + (band == 0 ? "" : band));
            Show(() -> (JDialog) k.getDeclaredConstructor().newInstance());
            assertTrue(WaitFor(() -> CloseResult()), k.getSimpleName());
            assertEquals("-3|Parameters error!", Shown);
        }
    }

    /** The message of the result box that CloseResult closed last. */
    public static Object Shown;

    /** Closes the result box (JOptionPane) that a set shows. */
    public static boolean CloseResult() {
        // Scans every window for the first showing JDialog with a JOptionPane in it, records its
        // message in Shown and disposes it. Returns false while no such box is showing, which
        // makes WaitFor poll again.
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JDialog && !All(((JDialog) w).getContentPane(), JOptionPane.class).isEmpty()) {
                Shown = All(((JDialog) w).getContentPane(), JOptionPane.class).get(0).getMessage();
                w.dispose();
                return true;
            }
        }
        return false;
    }
}
