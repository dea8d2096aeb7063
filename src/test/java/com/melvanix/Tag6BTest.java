/*
 * Drives Tag6B's static calls for 6B tags over one TCP connection to a ReaderStub: a read, a write
 * of user data to the tag whose TID is tid, two reads of user data, and a lock. The write, the
 * lock and the lock-state queries all pass that tag's TID with the argument 16. A second write
 * there after the lock must fail, while reads still succeed.
 */
package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/** Tag6B's static helpers against the stand-in's two 6B tags (Tag6C's: RFIDReaderTcpTest). */
class Tag6BTest {

    @Test
    void readWriteAndLock6B() throws Exception {
        List<Tag_Model> tags = new CopyOnWriteArrayList<>();
        boolean[] over = new boolean[1];
        IAsynchronousMessage log = new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model m) { tags.add(m); }
            public void PortConnecting(String id) { }
            public void PortClosing(String id) { }
            public void OutPutTagsOver() { over[0] = true; }
        };
        try (ReaderStub stub = ReaderStub.start("--tcp", "0")) {
            String c = "127.0.0.1:" + stub.getPort();
            assertTrue(RFIDReader.CreateTcpConn(c, log));
            String tid = "E00000710E5F4F0A";
            assertEquals(0, Tag6B.Get6B(c, 1, 0, 0));
            // Waits up to 2 s for the first read to end, so none of its reports land after tags is
            // cleared below.
            for (int i = 0; i < 40 && !over[0]; i++) Thread.sleep(50); // no report of this read comes after the clear below
            assertEquals(0, Tag6B.Write6B(c, 1, tid, 16, "AABBCCDD"));
            tags.clear();
            assertEquals(0, Tag6B.Get6B_UserData_MatchTID(c, 1, 0, 1, 16, 8, tid));
            for (int i = 0; i < 40 && tags.isEmpty(); i++) Thread.sleep(50);
            // The TID-matched read reports the written tag, with user data starting with the bytes
            // just written.
            assertEquals(tid, tags.get(0)._TID);
            assertTrue(tags.get(0)._UserData.startsWith("AABBCCDD"));
            assertEquals(0, Tag6B.Get6B_UserData(c, 1, 0, 1, 16, 8));
            assertEquals("0|Unlock", Tag6B.GetLock6B_State(c, 1, tid, 16));
            assertEquals(0, Tag6B.Lock6B(c, 1, tid, 16));
            assertEquals("0|Lock", Tag6B.GetLock6B_State(c, 1, tid, 16));
            // Once the tag is locked, the same write is refused with a nonzero code.
            assertNotEquals(0, Tag6B.Write6B(c, 1, tid, 16, "11223344"));
            RFIDReader.CloseConn(c);
        }
    }
}
