package com.melvanix;

import com.melvanix.Enumeration.eReadType;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.*;

/**
 * GPI events of the stand-in (GPI1 and GPI2 take turns, rising = start, falling = stop) drive
 * RFIDGPITransfer: a keep-reading passage out (GPI1 start, then GPI2 start), then a triggered passage
 * in (GPI1 start .. GPI2 stop); the counts go up and the tags of each passage are uploaded.
 */
class RFIDGPITransferTest {

    final List<Tag_Model> uploads = new CopyOnWriteArrayList<>();
    final List<String> debug = new CopyOnWriteArrayList<>();

    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model m) { uploads.add(m); }
        public void PortConnecting(String id) { }
        public void PortClosing(String id) { }
        public void WriteDebugMsg(String id, String msg) { debug.add(msg); }
    };

    static void WaitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 160 && !cond.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(cond.getAsBoolean());
    }

    @Test
    void gpiPassagesCountAndUpload() throws Exception {
        RFIDGPITransfer gpi = new RFIDGPITransfer();
        Thread.sleep(2000); // a passage may start 2 s after the last one ended (at first: after new)
        try (ReaderStub stub = ReaderStub.start("--tcp", "0", "--gpi-every", "400")) {
            String c = "127.0.0.1:" + stub.getPort();
            assertTrue(RFIDReader.CreateTcpConn(c, log));
            int in = RFIDGPITransfer.personInto, out = RFIDGPITransfer.personOut;

            gpi.setKeepConfig(c, true, 1, 0, 3000, 1000, 500, log); // from here on tags go through gpi
            assertEquals("1|true|1|0|3000|1000|500", gpi.getKeepConfig());
            assertEquals(0, RFIDReader._Tag6C.GetEPC_TID(c, 1, eReadType.Inventory));
            WaitFor(() -> debug.contains("常读、上报信息结束"));
            assertEquals(out + 1, RFIDGPITransfer.personOut);
            assertFalse(uploads.isEmpty());
            assertTrue(uploads.stream().allMatch(t -> t.GPIInOrOut == 1 && t._ReaderName.equals(c)));

            uploads.clear();
            gpi.setTriggerConfig(c, true, 0, 1, 3000, log);
            assertEquals("0|true|0|1|3000", gpi.getTriggerConfig());
            WaitFor(() -> RFIDGPITransfer.personInto == in + 1 && uploads.size() >= 4);
            assertTrue(uploads.stream().allMatch(t -> t.GPIInOrOut == 0 && t._TotalCount > 1));
            gpi.close();
            RFIDReader.Stop(c);
            RFIDReader.CloseConn(c);
        }
    }

    static GPI_Model Edge(int gpiIndex, int startOrStop) {
        GPI_Model m = new GPI_Model();
        m.GpiIndex = gpiIndex;
        m.StartOrStop = startOrStop;
        return m;
    }

    /** The next passage starts while the last one's tags are being uploaded: all of them still arrive. */
    @Test
    void startEdgeDuringUploadKeepsTheBatch() throws Exception {
        RFIDGPITransfer gpi = new RFIDGPITransfer();
        Thread.sleep(2000);
        gpi.setTriggerConfig("gpi", true, 0, 1, 3000, new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model m) {
                uploads.add(m);
                if (uploads.size() == 1) {
                    new Thread(() -> gpi.GPIControlMsg("gpi", Edge(2, 0))).start();
                    try { Thread.sleep(300); } catch (InterruptedException ignored) { }
                }
            }
            public void PortConnecting(String id) { }
            public void PortClosing(String id) { }
        });
        gpi.GPIControlMsg("gpi", Edge(1, 0));
        for (int i = 0; i < 5; i++) {
            Tag_Model t = new Tag_Model();
            t._EPC = "E2000" + i;
            gpi.OutPutTags(t);
        }
        gpi.GPIControlMsg("gpi", Edge(2, 1));
        WaitFor(() -> uploads.size() == 5);
        gpi.close();
    }
}
