package SyleRia;

import SyleRia.Connect.TcpConnectReader;
import SyleRia.Menu.*;
import org.junit.jupiter.api.Test;

import javax.swing.*;
import javax.swing.border.TitledBorder;
import java.awt.*;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.function.Supplier;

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
        assertNotEquals(key, rb.getString(key), name + ": " + key + " has a bundle text");
        assertTrue(texts.stream().anyMatch(t -> t != null && t.startsWith(rb.getString(key))), name + " shows " + key + ": " + texts);
        for (String t : texts) {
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
        assertEquals(11, icons.size(), "toolbar icons");
        icons.forEach(i -> assertTrue(i.getIconWidth() > 0 && i.getImageLoadStatus() == MediaTracker.COMPLETE));
        assertFalse(main.getIconImages().isEmpty());

        // the dialogs, built as the main window's handlers build them
        SingleMainForm f = form[0];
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

    static void Icons(Component c, List<ImageIcon> out) {
        if (c instanceof AbstractButton b && b.getIcon() instanceof ImageIcon i) out.add(i);
        if (c instanceof Container k) for (Component s : k.getComponents()) Icons(s, out);
    }
}
