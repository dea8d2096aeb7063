package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/**
 * GB tags against the stand-in, with the parameter strings the desktop program builds:
 * the main form's read (single, EPC+TID), FunctionWriteEpc's GB write, Tag_OptionGB's write, lock and destroy.
 */
class TagGBTest {

    final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
    volatile boolean over;

    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model m) { tags.add(m); }
        public void PortConnecting(String id) { }
        public void PortClosing(String id) { }
        public void OutPutTagsOver() { over = true; }
    };

    // GetReadTagParam("2,0006"): ANT1, single read, GB radio
    List<String> ReadGB(String c) throws InterruptedException {
        tags.clear();
        over = false;
        assertTrue(RFID_Option.GetGB(c, "1|0|2,0006").startsWith("0"));
        for (int i = 0; i < 100 && !over; i++) Thread.sleep(50);
        assertTrue(over);
        return tags.stream().map(t -> t._EPC).toList();
    }

    @Test
    void writeLockAndDestroyGB() throws Exception {
        try (ReaderStub stub = ReaderStub.start("--tcp", "0")) {
            String c = "127.0.0.1:" + stub.getPort();
            assertTrue(RFIDReader.CreateTcpConn(c, log));
            String tid1 = "1,00000060" + "E0C1000000000000000000B1";
            String tid2 = "1,00000060" + "E0C1000000000000000000B2";
            assertTrue(ReadGB(c).contains("4742000000000000000000A1"));

            // FunctionWriteEpc, row "GB", 6 words, TID mask: a written EPC reads back
            assertTrue(RFID_Option.WriteGB(c, "1|16|0000|0600" + "4742000000000000000000D1|" + tid1).startsWith("0"));
            List<String> epcs = ReadGB(c);
            assertTrue(epcs.contains("4742000000000000000000D1"), epcs.toString());
            assertFalse(epcs.contains("4742000000000000000000A1"));

            // Tag_OptionGB: lock the EPC area read-only (TID match), then a write of the EPC is refused
            assertTrue(RFID_Option.LockGB(c, "1|16|1|" + tid1).startsWith("0"));
            String refused = RFID_Option.WriteGB(c, "1|16|0001|4742000000000000000000E1|" + tid1);
            assertFalse(refused.startsWith("0"), refused);
            assertTrue(ReadGB(c).contains("4742000000000000000000D1"));

            // Tag_OptionGB destroy: a wrong password leaves the tag, the right one destroys it
            assertFalse(RFID_Option.DestroyGB(c, "1|2,00000001&" + tid2).startsWith("0"));
            assertTrue(ReadGB(c).contains("4742000000000000000000A2"));
            assertTrue(RFID_Option.DestroyGB(c, "1|2,55667788&" + tid2).startsWith("0"));
            assertFalse(ReadGB(c).contains("4742000000000000000000A2"));
            RFIDReader.CloseConn(c);
        }
    }
}
