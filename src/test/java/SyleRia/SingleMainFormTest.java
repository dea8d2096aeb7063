/*
 * Opens the main window and its dialogs on the event thread and checks that each shows its bundle
 * text, no raw bundle key, and fully loaded toolbar icons. Further tests connect to a ReaderStub
 * and drive dialogs through reflected private controls to check what reaches the reader. These
 * cover the read mask, a matched GB read, a GB write, a one-word user-data write seen in the
 * stub's tag state, and a rejected login. A last test checks that the serial, 485 and USB connect
 * dialogs report failure when their list is empty. The helpers come from SettingReader_OptionTest
 * by static import.
 */
package SyleRia;

import SyleRia.Connect.SerialConnectReader;
import SyleRia.Connect.TcpConnectReader;
import SyleRia.Connect.UsbConnectReader;
import SyleRia.Connect._485ConnectReader;
import SyleRia.Menu.*;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.RFIDReader;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import javax.swing.*;
import javax.swing.border.TitledBorder;
import java.awt.*;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import static SyleRia.Setting.SettingReader_OptionTest.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The main window and the dialogs of the reading / writing jobs open with bundle texts and the toolbar icons. */
class SingleMainFormTest {

    static final String EPC = "E20000172211014418900001", TID = "E2801105200074A1B2C3D401";

    /** Texts a user sees: window title, labels, buttons, menus, border and tab titles. */
    static void Texts(Component c, List<String> out) {
        if (c instanceof Frame f) out.add(f.getTitle());
        if (c instanceof Dialog d) out.add(d.getTitle());
        if (c instanceof JLabel l) out.add(l.getText());
        if (c instanceof AbstractButton b) out.add(b.getText());
        if (c instanceof JComponent j && j.getBorder() instanceof TitledBorder t) out.add(t.getTitle());
        if (c instanceof JTabbedPane t) for (int i = 0; i < t.getTabCount(); i++) out.add(t.getTitleAt(i));
        // Menu items live in the menu's popup, not among its components, so the menu components of
        // a JMenu are walked separately; null texts are collected too.
        if (c instanceof JMenu m) for (Component s : m.getMenuComponents()) Texts(s, out);
        if (c instanceof Container k) for (Component s : k.getComponents()) Texts(s, out);
    }

    /** Builds the window on the event thread, shows it briefly, checks its texts, disposes it. */
    static Window Show(Supplier<Window> make, String key) throws Exception {
        Window[] w = new Window[1];
        SwingUtilities.invokeAndWait(() -> { w[0] = make.get(); w[0].setVisible(true); });
        Thread.sleep(300);
        ResourceBundle rb = SingleMainForm.rb;
        List<String> texts = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> Texts(w[0], texts));
        String name = w[0].getClass().getSimpleName();
        assertTrue(w[0].isShowing(), name);
        // rb is the main form's static bundle; the key's text must differ from the key, and some
        // shown text must start with it.
        assertNotEquals(key, rb.getString(key), name + ": " + key + " has a bundle text");
        assertTrue(texts.stream().anyMatch(t -> t != null && t.startsWith(rb.getString(key))), name + " shows " + key + ": " + texts);
        for (String t : texts) {
            // A trailing (Hex) and an ASCII or full-width colon are cut, so a label Write_EPC:
            // checks as Write_EPC and fails if that is a bundle key, since it holds an underscore.
            String s = t == null ? "" : t.replaceAll("(\\(Hex\\))?[:：]$", "");
            assertFalse(s.contains("_") && rb.containsKey(s), name + " shows the key " + s);
        }
        return w[0];
    }

    @Test
    void mainWindowAndDialogsOpen() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // the main window as JMain opens it
        SingleMainForm[] form = new SingleMainForm[1];
        Window main = Show(() -> { form[0] = new SingleMainForm(); form[0].setSize(1175, 685); return form[0]; }, "MainTitle");
        List<ImageIcon> icons = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> Icons(main, icons));
        // Eleven toolbar buttons carry an ImageIcon, and each must be fully loaded with a positive
        // width.
        assertEquals(11, icons.size(), "toolbar icons");
        icons.forEach(i -> assertTrue(i.getIconWidth() > 0 && i.getImageLoadStatus() == MediaTracker.COMPLETE));
        assertFalse(main.getIconImages().isEmpty());

        // the dialogs, built as the main window's handlers build them
        SingleMainForm f = form[0];
        // LinkedHashMap keeps insertion order, so the dialogs open one at a time in this order;
        // each key is the bundle key its dialog must show.
        Map<String, Supplier<Window>> dialogs = new LinkedHashMap<>();
        dialogs.put("TCP_Connect", () -> new TcpConnectReader(f, SingleMainForm.TcpConnParam));
        dialogs.put("Matching", () -> new ReaderTag_Param("GB", f));
        dialogs.put("Table_Show_Option", TableShowOption::new);
        dialogs.put("Write_EPC", () -> new FunctionWriteEpc(EPC, TID, 1, f, "6C", "0000"));
        dialogs.put("Write_UserData", () -> new FunctionWriteUserdata(EPC, TID, 1, f, "0000"));
        dialogs.put("Area_No", () -> new FunctionWriteUserdata_GB(EPC, TID, 1, f));
        dialogs.put("6C_Tag_Option", () -> new Tag_Option(EPC, TID, "", 1));
        dialogs.put("Tag_Option6B", () -> new Tag_Option6B("E00000710E5F4F0A", 1));
        dialogs.put("GB_Tag_Option", () -> new Tag_OptionGB(EPC, TID, "", 1));
        for (Map.Entry<String, Supplier<Window>> d : dialogs.entrySet()) {
            Window w = Show(d.getValue(), d.getKey());
            SwingUtilities.invokeAndWait(w::dispose);
        }
        SwingUtilities.invokeAndWait(main::dispose);
    }

    @Test
    void dialogsSendWhatTheUserChose() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // A CopyOnWriteArrayList, because tags arrive through the callback while this thread reads
        // the list.
        List<String> epcs = new CopyOnWriteArrayList<>();
        boolean[] over = new boolean[1];
        try (ReaderStub stub = ReaderStub.start("--tcp", "0")) {
            String c = "127.0.0.1:" + stub.getPort();
            assertTrue(RFIDReader.CreateTcpConn(c, new IAsynchronousMessage() {
                public void OutPutTags(Tag_Model m) { epcs.add(m._EPC); }
                public void PortConnecting(String id) { }
                public void PortClosing(String id) { }
                public void OutPutTagsOver() { over[0] = true; }
            }));
            SingleMainForm.ConnID = c;
            SingleMainForm f = OnEdt(SingleMainForm::new);
            try {
                // Select All, then a 4-antenna reader: ANT5 to ANT24 leave the read mask
                OnEdt(() -> { ((JButton) F(f, "btn_all")).doClick(); f.CheckEnableButton(); return null; });
                // With four antennas the mask is 1 + 2 + 4 + 8 = 15, the first field of the read
                // parameter.
                assertTrue(f.GetReadTagParam("").startsWith("15|"), f.GetReadTagParam(""));

                // custom GB read (single) matching the EPC area: only that tag answers
                ReaderTag_Param p = OnEdt(() -> new ReaderTag_Param("GB", f));
                // All the choices and the Confirm click happen in one event-thread task; the
                // read's tags then arrive through the callback.
                OnEdt(() -> {
                    ((JRadioButton) F(f, "rb_gb")).setSelected(true);
                    ((JRadioButton) F(f, "rdbtnSingle")).setSelected(true);
                    ((JCheckBox) F(p, "gch1")).setSelected(true);
                    ((JComboBox<?>) F(p, "g1")).setSelectedIndex(1);
                    ((JTextField) F(p, "g2")).setText("16");
                    ((JTextField) F(p, "g3")).setText("4742000000000000000000A1");
                    ((JButton) F(p, "btnConfirm_2")).doClick();
                    return null;
                });
                // Waits up to 5 seconds for OutPutTagsOver. Duplicates are dropped because one tag
                // may be reported more than once.
                for (int i = 0; i < 100 && !over[0]; i++) Thread.sleep(50);
                assertEquals(List.of("4742000000000000000000A1"), epcs.stream().distinct().toList());

                // GB write matching Userdata0 reaches the tag whose user area 0 holds that data
                Tag_OptionGB g = OnEdt(() -> new Tag_OptionGB("4742000000000000000000A1", "E0C1000000000000000000B1", "4742555345523030", 1));
                OnEdt(() -> {
                    ((JComboBox<?>) F(g, "MatchType")).setSelectedIndex(3);
                    ((JComboBox<?>) F(g, "DataType")).setSelectedIndex(1);
                    ((JTextField) F(g, "WriteDataStart")).setText("0001");
                    ((JTextField) F(g, "WriteData")).setText("4742000000000000000000D1");
                    return null;
                });
                assertEquals("0|OK", Press(g, "btnConfirm"));

                // one word of user data by ANT9 of 16: one word goes out, the antenna option after its own '&'
                SingleMainForm.antCount = 16;
                FunctionWriteUserdata w = OnEdt(() -> new FunctionWriteUserdata(EPC, TID, 0, f, "0001"));
                OnEdt(() -> { ((JTextField) F(w, "txtrff_User")).setText("AAAA"); ((JTextField) F(w, "textField_len")).setText("1"); return null; });
                assertTrue(String.valueOf(Press(w, "btnNewButton")).startsWith(SingleMainForm.rb.getString("Write_OK")));
                // The stub's state is read under its lock. Bytes 2 and 3 still reading 3 and 4
                // show that no more than the one word was written.
                synchronized (stub.getState()) {
                    assertArrayEquals(new byte[]{(byte) 0xAA, (byte) 0xAA, 3, 4}, java.util.Arrays.copyOf(stub.getState().Tags.get(0).Banks.get(3), 4));
                }

                // a login pair set by the settings replaces the built-in one
                System.setProperty("login.password", "secret");
                PwdInput l = OnEdt(() -> new PwdInput("", null));
                OnEdt(() -> { ((JTextField) F(l, "tb1")).setText("admin"); ((JTextField) F(l, "tb2")).setText("002121"); return null; });
                // The default button is clicked later, so this thread can close the wrong-login
                // box.
                SwingUtilities.invokeLater(l.getRootPane().getDefaultButton()::doClick);
                assertTrue(WaitFor(() -> CloseResult()));
                assertTrue(String.valueOf(Shown).startsWith(SingleMainForm.rb.getString("Username_or_password_is_wrong")));
            } finally {
                System.clearProperty("login.password");
                SingleMainForm.antCount = 0;
                // Every window left open by any step above is disposed before the connection
                // closes.
                SwingUtilities.invokeAndWait(() -> { for (Window w : Window.getWindows()) w.dispose(); });
                RFIDReader.CloseConn(c);
            }
        }
    }

    @Test
    void connectDialogsWithNothingListedReportFailure() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // Each dialog is built with a null callback; only the failure reply is checked.
        List<Supplier<JDialog>> dialogs = List.of(() -> new SerialConnectReader(null), () -> new _485ConnectReader(null), () -> new UsbConnectReader(null));
        for (Supplier<JDialog> make : dialogs) {
            JDialog d = OnEdt(() -> { JDialog w = make.get(); w.setVisible(true); return w; });
            OnEdt(() -> { ((JComboBox<?>) F(d, "comboBox1")).removeAllItems(); return null; }); // after windowOpened lists them
            // OK with nothing listed must answer with the bundle's Failure text.
            String a = String.valueOf(Press(d, "btn_OK"));
            assertTrue(a.startsWith(SingleMainForm.rb.getString("Failure")), d.getTitle() + ": " + a);
            SwingUtilities.invokeAndWait(d::dispose);
        }
    }

    static void Icons(Component c, List<ImageIcon> out) {
        // Only ImageIcon instances count; buttons with other icons or none are skipped.
        if (c instanceof AbstractButton b && b.getIcon() instanceof ImageIcon i) out.add(i);
        if (c instanceof Container k) for (Component s : k.getComponents()) Icons(s, out);
    }
}
