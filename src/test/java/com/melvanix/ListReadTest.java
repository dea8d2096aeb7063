package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static org.junit.jupiter.api.Assertions.*;

/** Two readers in one ListRead, read in turn; each tag comes with its reader's connection id. */
class ListReadTest {

    @Test
    void twoReadersReadInTurn() throws Exception {
        try (ReaderStub s1 = ReaderStub.start("--tcp", "0"); ReaderStub s2 = ReaderStub.start("--tcp", "0")) {
            synchronized (s2.getState()) {
                s2.getState().Tags.remove(0); // the second reader lacks the first tag
            }
            String c1 = "127.0.0.1:" + s1.getPort(), c2 = "127.0.0.1:" + s2.getPort();
            Map<String, Set<String>> seen = new ConcurrentHashMap<>();
            IAsynchronousMessage log = new IAsynchronousMessage() {
                // Tags may be delivered from both readers' threads, so concurrent maps and sets
                // are used.
                public void OutPutTags(Tag_Model m) { seen.computeIfAbsent(m._ReaderName, k -> ConcurrentHashMap.newKeySet()).add(m._EPC); }
                public void PortConnecting(String id) { }
                public void PortClosing(String id) { }
            };
            ListRead list = new ListRead();
            assertTrue(list.AddSingleReader(1, c1, log));
            assertTrue(list.AddSingleReader(1, c2, log));
            // Adding an id already in the list is refused.
            assertFalse(list.AddSingleReader(1, c2, log), "the same reader twice");
            list.dic_ReadANTParam.put(c1, "1|");
            list.dic_ReadANTParam.put(c2, "1|");
            assertTrue(list.StartRead(1, "1"));
            // Polls up to 100 × 50 ms = 5 s until both readers have reported.
            for (int i = 0; i < 100 && seen.size() < 2; i++) Thread.sleep(50);
            list.StopRead();
            assertTrue(seen.get(c1).contains("E20000172211014418900001"));
            assertFalse(seen.get(c2).contains("E20000172211014418900001"));
            assertTrue(seen.get(c2).contains("E20000172211014418900002"));
            assertTrue(list.DeleteReader(c1));
            list.Release();
            assertTrue(list.readerIDList.isEmpty());
            // After Release, the second reader's connection is no longer in HP_CONNECT.
            assertNull(RFIDReader.HP_CONNECT.get(c2));
        }
    }
}
