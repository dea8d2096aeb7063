/*
 * Drives the TCP connect dialog against a ReaderStub on a free loopback port. The address typed
 * and confirmed must be stored in SingleMainForm.TcpConnParam, and a dialog built again from that
 * parameter must show it prefilled. The shared static fields are saved first and restored in
 * finally, so other tests see them unchanged.
 */
package SyleRia.Connect;

import SyleRia.SingleMainForm;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.RFIDReader;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import java.awt.Component;
import java.awt.GraphicsEnvironment;

import static SyleRia.Setting.SettingReader_OptionTest.CloseResult;
import static SyleRia.Setting.SettingReader_OptionTest.WaitFor;
import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

/** The TCP connect dialog against the reader stand-in (needs a display). */
class TcpConnectReaderTest {

    /**
     * Returns the first direct child of the content pane of the given type, or null. Nested panels
     * are not searched, so the test relies on the text field and the button sitting at the top
     * level.
     */
    static <T> T First(JDialog d, Class<T> type) {
        for (Component c : d.getContentPane().getComponents()) {
            if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    @Test
    void reopenedDialogShowsTheAddressLastConnected() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "no display");
        IAsynchronousMessage log = new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model model) { }
            public void PortConnecting(String id) { }
            public void PortClosing(String id) { }
        };
        String saved = SingleMainForm.TcpConnParam, savedID = SingleMainForm.ConnID;
        // Port 0 lets the stub pick a free port, which getPort reads back.
        try (ReaderStub stub = ReaderStub.start("--tcp", "0")) {
            String c = "127.0.0.1:" + stub.getPort();
            // as the main window opens it, with no saved parameter yet: the user types the address, OK
            TcpConnectReader[] d = new TcpConnectReader[1];
            SwingUtilities.invokeAndWait(() -> { d[0] = new TcpConnectReader(log, SingleMainForm.TcpConnParam); d[0].setVisible(true); });
            // Uses invokeLater rather than invokeAndWait, so this thread is free to wait for and
            // close the result box that the OK click brings up.
            SwingUtilities.invokeLater(() -> { First(d[0], JTextField.class).setText(c); First(d[0], JButton.class).doClick(); });
            assertTrue(WaitFor(() -> CloseResult()), "the connect result shown");
            assertEquals(c, SingleMainForm.TcpConnParam);
            // opened again
            SwingUtilities.invokeAndWait(() -> { d[0].dispose(); d[0] = new TcpConnectReader(log, SingleMainForm.TcpConnParam); });
            assertEquals(c, First(d[0], JTextField.class).getText());
            SwingUtilities.invokeAndWait(d[0]::dispose);
            // The click opened a real connection under this address; closing it keeps later tests
            // from finding it still open.
            RFIDReader.CloseConn(c);
        } finally {
            SingleMainForm.TcpConnParam = saved;
            SingleMainForm.ConnID = savedID;
        }
    }
}
