/*
 * Tests BaseConnect's wire framing and its processing thread with a subclass that opens no port,
 * whose received bytes come only through Feed. Each test gets a fresh connection from open(). Its
 * listener appends tag reports to tags and sets over at the end of an inventory. Frame assembles a
 * BaseFrame from control-word parts and data, and GetFreamData turns it into wire bytes. The tests
 * then either parse those bytes back with the BaseFrame constructor, or feed them in and check
 * what WaitResponse or the listener receives.
 */
package com.melvanix.Connect;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.ControlWord;
import com.melvanix.Protocol.Frame_0010_00;
import com.melvanix.Protocol.Frame_0010_FF;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/** The wire framing and the processing thread, fed as a receive thread feeds them. */
class BaseConnectTest {

    /** A link whose receive side is fed by the test. */
    static class FedConnect extends BaseConnect {
        public Boolean IsConnected() { return true; }
        /**
         * Only the processing thread is started; StartReceive is empty, so no thread reads from
         * any port.
         */
        public Boolean OpenConnect() { _IsStartReceive = true; StartProcess(); return true; }
        public void CloseConnect() { _IsStartReceive = false; }
        /**
         * Nothing is written anywhere; the call only clears lastProcessFrame and reports success.
         */
        public boolean SendSingleFrame(BaseFrame frame) { lastProcessFrame = null; return true; }
        public void StartReceive() { }

        void Feed(byte[] data) {
            // notify must be called while holding _LockReceiveBuffer's monitor, or it throws
            // IllegalMonitorStateException, so the write and the wake-up share one synchronized
            // block.
            synchronized (_LockReceiveBuffer) {
                receiveBufferManager.WriteBuffer(data, 0, data.length);
                _LockReceiveBuffer.notify();
            }
        }
    }

    FedConnect conn;
    /**
     * Listener callbacks add to this list while the test thread reads it, so a copy-on-write list
     * is used.
     */
    final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the listener sets it while the test thread polls it in a sleep loop.
     */
    volatile boolean over;

    @BeforeEach
    void open() {
        conn = new FedConnect();
        conn.myLog = new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model model) { tags.add(model); }
            public void PortConnecting(String connID) { }
            public void PortClosing(String connID) { }
            public void OutPutTagsOver() { over = true; }
        };
        conn.OpenConnect();
    }

    @AfterEach
    void close() {
        conn.CloseConnect();
    }

    /**
     * Varargs data, so Frame(group, mid, upload) with no bytes gives a frame whose _Data is empty
     * and _Data_Len is 0.
     */
    static BaseFrame Frame(String group, int mid, boolean upload, byte... data) {
        BaseFrame f = new BaseFrame();
        f._CW = new ControlWord();
        f._CW._CW_8_11 = group;
        f._CW._CW_MID = (byte) mid;
        f._CW._CW_Upload = upload;
        f._Data = data;
        f._Data_Len = data.length;
        return f;
    }

    /**
     * The first pass sums the lengths and the second copies each part at a running offset; parts
     * of 3 and 4 bytes give 7 bytes, with the second part starting at index 3.
     */
    static byte[] Concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] rt = new byte[n];
        int i = 0;
        for (byte[] p : parts) { System.arraycopy(p, 0, rt, i, p.length); i += p.length; }
        return rt;
    }

    @Test
    void frameBuiltAndCutBackKeepsControlWordAndData() {
        byte[] wire = Frame("0010", 0x10, false, (byte) 1, (byte) 1).GetFreamData(false);
        // Only the bytes between the first one and the last two are compared: 02 10 from the
        // control word, then 00 02, the count of the two data bytes 01 01 that follow.
        assertEquals("021000020101", com.melvanix.Helper.Helper_String.ByteToString(wire).substring(2, wire.length * 2 - 4));
        BaseFrame back = new BaseFrame(wire);
        assertEquals("0010", back._CW._CW_8_11);
        assertEquals(0x10, back._CW._CW_MID);
        assertArrayEquals(new byte[]{1, 1}, back._Data);

        BaseFrame f485 = Frame("0001", 0xFF, false, (byte) 7);
        f485._485Address = 3;
        // GetFreamData(true) adds the RS-485 address, and parsing must give back both the 485 flag
        // and address 3.
        BaseFrame back485 = new BaseFrame(f485.GetFreamData(true));
        assertTrue(back485._CW._CW_485);
        assertEquals(3, back485._485Address);
        // _CW_MID is a byte, so 0xFF is compared as (byte) -1; the int 255 would not match.
        assertEquals((byte) 0xFF, back485._CW._CW_MID);
    }

    @Test
    void replyCutFromSplitGarbledPaddedInput() {
        byte[] reply = Frame("0010", 0x00, false, (byte) 0, (byte) 9).GetFreamData(false);
        // garbage and zero padding before the frame, the frame split over three reads
        conn.Feed(new byte[]{0, 0, 0x13, 0x37, 0});
        // After the junk bytes the frame arrives in pieces of 2, 3 and the rest, so the parser has
        // to skip the junk and join the pieces across writes.
        conn.Feed(new byte[]{reply[0], reply[1]});
        conn.Feed(java.util.Arrays.copyOfRange(reply, 2, 5));
        conn.Feed(java.util.Arrays.copyOfRange(reply, 5, reply.length));
        // A reply with group 0010 and MID 0x00 is expected to come back typed as Frame_0010_00.
        Frame_0010_00 got = conn.WaitResponse(Frame_0010_00.class, 2000);
        assertNotNull(got);
        assertArrayEquals(new byte[]{0, 9}, got._Data);
    }

    @Test
    void badCheckDroppedAndTwoFramesInOneRead() {
        byte[] bad = Frame("0010", 0xFF, false, (byte) 0).GetFreamData(false);
        // Flipping the lowest bit of the last byte breaks the frame's check, so it must be dropped
        // and the 300 ms wait ends with null.
        bad[bad.length - 1] ^= 1;
        byte[] other = Frame("0010", 0x00, false, (byte) 0, (byte) 5).GetFreamData(false);
        byte[] stop = Frame("0010", 0xFF, false, (byte) 0, (byte) 1).GetFreamData(false);
        conn.Feed(bad);
        assertNull(conn.WaitResponse(Frame_0010_FF.class, 300));
        // Both frames come in one write; the wait for the 0xFF frame must still find the stop
        // frame behind the 0x00 one, with data 0,1.
        conn.Feed(Concat(other, stop));
        Frame_0010_FF got = conn.WaitResponse(Frame_0010_FF.class, 2000);
        assertNotNull(got);
        assertArrayEquals(new byte[]{0, 1}, got._Data);
    }

    @Test
    void waitResponseMatchesItsClassAndTimesOut() {
        conn.Feed(Frame("0010", 0xFF, false, (byte) 0).GetFreamData(false));
        long t0 = System.currentTimeMillis();
        assertNull(conn.WaitResponse(Frame_0010_00.class, 400));
        // The wait for a class that never arrives runs its full timeout; 350 instead of 400 allows
        // for timer slack.
        assertTrue(System.currentTimeMillis() - t0 >= 350);
        // The 0xFF frame fed before the failed wait is still delivered, so a wait for another
        // class does not consume it.
        assertNotNull(conn.WaitResponse(Frame_0010_FF.class, 1000));
    }

    @Test
    void tagReportReachesOutPutTagsAndEndOfInventoryIsReported() throws Exception {
        // The asserted fields trace to these bytes: 12 34 56 78 after 0,4 become _EPC, 2 becomes
        // _ANT_NUM, 200 after 1 becomes _RSSI, E2 00 after 2,0,2 become _TID, and AB after 3,0,1
        // becomes _UserData.
        byte[] report = Concat(new byte[]{0, 4, 0x12, 0x34, 0x56, 0x78, 0x10, 0x00, 2},
                new byte[]{1, (byte) 200, 2, 0, 2, (byte) 0xE2, 0x00, 3, 0, 1, (byte) 0xAB});
        conn.Feed(Frame("0010", 0x00, true, report).GetFreamData(false));
        // An upload frame with MID 0x01 and no data is what sets over, via OutPutTagsOver.
        conn.Feed(Frame("0010", 0x01, true).GetFreamData(false));
        // Polls for up to 100 × 20 ms = 2 s.
        for (int i = 0; i < 100 && !over; i++) Thread.sleep(20);
        assertTrue(over);
        assertEquals(1, tags.size());
        Tag_Model tag = tags.get(0);
        assertEquals("12345678", tag._EPC);
        assertEquals("E200", tag._TID);
        assertEquals("AB", tag._UserData);
        assertEquals("200", tag._RSSI);
        assertEquals(2, tag._ANT_NUM);
        assertEquals("6C", tag._TagType);
        // The report has group 0010 and MID 0x00 but carries the upload flag, so it must not
        // satisfy a wait for Frame_0010_00.
        assertNull(conn.WaitResponse(Frame_0010_00.class, 100), "a tag report is no reply");
    }
}
