package com.melvanix;

import com.melvanix.Connect.BaseConnect;
import com.melvanix.Enumeration.eReadType;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

/** The console program's jobs over TCP, against the reader stand-in. */
class RFIDReaderTcpTest {

    ReaderStub stub;
    String connID;
    /**
     * Written from library callback threads while the test thread reads it, so it is a
     * copy-on-write list.
     */
    final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
    final List<String> closed = new CopyOnWriteArrayList<>();
    /**
     * Set by OutPutTagsOver when a read ends; ReadOnce resets it before each read and then waits
     * for it.
     */
    volatile boolean over;
    /**
     * The id the program treats as active: set on connect and on reopen, and emptied only when
     * PortClosing names it.
     */
    volatile String current;
    /**
     * Released once, after the first reopen in PortConnecting has finished and set current.
     */
    final CountDownLatch reopened = new CountDownLatch(1);

    // as the desktop program: a reconnected id is closed, opened again and made current
    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model model) { tags.add(model); }
        // The close and reopen run on a new thread, so the callback returns at once; the latch
        // counts down last, so a waiter sees current already set.
        public void PortConnecting(String id) {
            new Thread(() -> {
                RFIDReader.CloseConn(id);
                RFIDReader.CreateTcpConn(id, this);
                current = id;
                reopened.countDown();
            }).start();
        }
        public void PortClosing(String id) {
            closed.add(id);
            // A late PortClosing for the same id after the reopen would empty current again, which
            // readerThatComesBackIsReopenedAndStaysCurrent checks does not happen.
            if (id.equals(current)) current = "";
        }
        public void OutPutTagsOver() { over = true; }
    };

    @BeforeEach
    void connect() throws Exception {
        stub = ReaderStub.start("--tcp", "0");
        connID = "127.0.0.1:" + stub.getPort();
        assertTrue(RFIDReader.CreateTcpConn(connID, log));
        current = connID;
    }

    @AfterEach
    void disconnect() {
        RFIDReader.CloseConn(connID);
        stub.close();
    }

    /**
     * Polls every 50 ms for at most 100 tries, about 5 seconds, then checks once more, so a
     * condition met during the last sleep still counts.
     */
    static boolean WaitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) Thread.sleep(50);
        return cond.getAsBoolean();
    }

    /**
     * Clears earlier reports and the end flag first, so the returned EPCs are only those reported
     * by this read before its end signal.
     */
    List<String> ReadOnce() throws InterruptedException {
        tags.clear();
        over = false;
        assertEquals(0, RFIDReader._Tag6C.GetEPC_TID(connID, 1, eReadType.GetEnum(0)));
        assertTrue(WaitFor(() -> over));
        return tags.stream().map(t -> t._EPC).toList();
    }

    @Test
    void readAndStop() throws Exception {
        // GetEPC given only "1" lacks the read mode and gets a -3 reply; GetReturnData yields the
        // reply's leading code.
        assertEquals(-3, RFIDReader.GetReturnData(RFID_Option.GetEPC(connID, "1")), "a read without its mode is refused");
        assertEquals(0, RFIDReader.Stop(connID));
        assertEquals(0, RFIDReader._Tag6C.GetEPC_TID(connID, 1, eReadType.Inventory));
        // Inventory keeps reporting until Stop, so the test waits for at least 8 reports rather
        // than for an end signal.
        assertTrue(WaitFor(() -> tags.size() >= 8), "a loop read reports its rounds");
        Tag_Model tag = tags.get(0);
        assertEquals("E20000172211014418900001", tag._EPC);
        assertEquals("E2801105200074A1B2C3D401", tag._TID);
        assertEquals(1, tag._ANT_NUM);
        assertEquals(0, RFIDReader.Stop(connID));
        assertTrue(WaitFor(() -> over));
        // The 400 ms lets reports already in flight arrive before counting; the count must then
        // stay the same over the next 600 ms.
        Thread.sleep(400);
        int n = tags.size();
        Thread.sleep(600);
        assertEquals(n, tags.size(), "no tags after stop");
        assertEquals("0|OK!", RFID_Option.STOP_6C_6B(connID), "the 6C/6B polling stop succeeds");
    }

    @Test
    void writtenEpcReadsBack() throws Exception {
        assertEquals(0, RFIDReader._Tag6C.WriteEPC(connID, 1, "1234"));
        assertTrue(ReadOnce().contains("1234"));
    }

    @Test
    void lockAndKillChangeWhatTheTagAllows() throws Exception {
        // The match string joins a fixed prefix with the second tag's EPC; the lock and both
        // writes reuse it to select that one tag.
        String match = "1,010020" + "60" + "E20000172211014418900002";
        // lock the EPC area of the tag with access password 12345678
        assertEquals("0", RFID_Option.LockEPC(connID, "1|2|1|" + match + "&2,12345678").split("\\|")[0]);
        String refused = RFID_Option.WriteEPC(connID, "1|1|0002|ABCD|" + match);
        // Without the "&2,12345678" access password, the write to the locked area is refused with
        // code 7; the whole reply is the failure message.
        assertEquals(7, RFIDReader.GetReturnData(refused), refused);
        assertEquals(0, RFIDReader.GetReturnData(RFID_Option.WriteEPC(connID, "1|1|0002|ABCD|" + match + "&2,12345678")));
        // a wrong kill password leaves the tag, the right one kills it
        String kill = "1,010020" + "60" + "300833B2DDD9014000000003";
        // A wrong kill password gives a nonzero code and the tag still reads; the right one
        // removes it from the next read.
        assertNotEquals(0, RFIDReader.GetReturnData(RFID_Option.DestroyEPC(connID, "1|00000001|" + kill)));
        assertTrue(ReadOnce().contains("300833B2DDD9014000000003"));
        assertEquals(0, RFIDReader.GetReturnData(RFID_Option.DestroyEPC(connID, "1|11223344|" + kill)));
        assertFalse(ReadOnce().contains("300833B2DDD9014000000003"));
    }

    @Test
    void silentReaderGivesTimeoutAndGoneReaderIsReportedClosed() throws Exception {
        // A muted stub stops answering, so GetReaderProperty waits out its timeout and returns
        // "-2|Timeout!".
        stub.setMute(true);
        String rt = RFID_Option.GetReaderProperty(connID);
        assertEquals("-2|Timeout!", rt);
        assertEquals(-2, RFIDReader.GetReturnData(rt));
        assertEquals(-1, RFIDReader.GetReturnData(null));
        // Closing the server drops the TCP link, and the library reports connID through
        // PortClosing.
        stub.close();
        assertTrue(WaitFor(() -> closed.contains(connID)));
    }

    @Test
    void closedConnectionOpensAgain() throws Exception {
        // The connection object is taken from HP_CONNECT and closed and reopened directly, without
        // RFIDReader.CloseConn, and a read must still report tags.
        BaseConnect conn = RFIDReader.HP_CONNECT.get(connID);
        conn.CloseConnect();
        assertTrue(conn.OpenConnect());
        assertFalse(ReadOnce().isEmpty());
    }

    /** A library caller keeps the link that reconnected itself: it goes on with its heartbeat. */
    @Test
    void reconnectedLinkKeepsItsHeartbeat() throws Exception {
        BaseConnect conn = RFIDReader.HP_CONNECT.get(connID);
        CountDownLatch gone = new CountDownLatch(1), back = new CountDownLatch(1);
        // The connection's own callback is replaced by latches, so the test sees a drop and a
        // reconnect made by the connection itself, with no CreateTcpConn call.
        conn.myLog = new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model model) { }
            public void PortConnecting(String id) { back.countDown(); }
            public void PortClosing(String id) { gone.countDown(); }
        };
        int port = stub.getPort();
        stub.close();
        assertTrue(gone.await(10, TimeUnit.SECONDS));
        // The new stub takes the same port, so the connection's own reconnect reaches it.
        stub = ReaderStub.start("--tcp", String.valueOf(port));
        assertTrue(back.await(20, TimeUnit.SECONDS));
        Thread.sleep(7000);
        // After 7 s the last heartbeat must be under 4 s old; if heartbeats stopped right after
        // the reconnect, _LastHeartTime would be about 7 s old.
        assertTrue(System.currentTimeMillis() - conn._LastHeartTime < 4000, "a heartbeat answered after the first");
    }

    @Test
    void readerThatComesBackIsReopenedAndStaysCurrent() throws Exception {
        int port = stub.getPort();
        stub.close();
        // An empty current proves that PortClosing for connID came before the reopen.
        assertTrue(WaitFor(() -> "".equals(current)));
        stub = ReaderStub.start("--tcp", String.valueOf(port));
        assertTrue(reopened.await(20, TimeUnit.SECONDS));
        // The extra 1.5 s gives a late PortClosing time to arrive before current is checked.
        Thread.sleep(1500);
        assertEquals(connID, current, "the closed connection reports no late PortClosing");
        assertFalse(ReadOnce().isEmpty());
    }
}
