// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.ControlWord;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for a real reader device, for runs and tests here: the reader's side of one host
 * connection, independent of the transport. Bytes from the host go in through Feed; every frame
 * the reader sends (replies, tag reports, end of inventory, GPI events) goes out through the sink,
 * in order. Frames are cut and built with the project's BaseFrame (wire layout in its comment).
 *
 * <pre>
 * ReaderCore core = new ReaderCore(state, frame -&gt; out.write(frame));
 * core.Feed(bytesFromHost);   // also returns the replies this call produced
 * core.Close();               // the host went away
 * </pre>
 * Without a sink the frames collect inside and Drain() hands them out.
 */
public class ReaderCore {

    /** Where the frames the reader sends go; an IOException means the host is gone. */
    public interface Sink {
        void Send(byte[] frame) throws IOException;
    }

    private final ReaderState state;
    private final Sink sink;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final Object feedLock = new Object();
    private final Object outLock = new Object();
    private final Random random = new Random();
    private byte[] buf = new byte[0];
    private ByteArrayOutputStream replies = null;
    private volatile boolean closed = false;
    private volatile Inventory inventory = null;
    private Thread gpiThread = null;

    public ReaderCore(ReaderState state) {
        this(state, null);
    }

    public ReaderCore(ReaderState state, Sink sink) {
        this.state = state;
        this.sink = sink;
        state.HostConnected();
        if (state.GpiEveryMs > 0) {
            StartGpi();
        }
    }

    public byte[] Feed(byte[] data) {
        return Feed(data, 0, data.length);
    }

    /** Takes bytes from the host; returns the replies to the whole frames among them. */
    public byte[] Feed(byte[] data, int off, int len) {
        synchronized (feedLock) {
            byte[] nb = Arrays.copyOf(buf, buf.length + len);
            System.arraycopy(data, off, nb, buf.length, len);
            buf = nb;
            replies = new ByteArrayOutputStream();
            try {
                BaseFrame f;
                while ((f = Cut()) != null) {
                    Handle(f);
                }
                return replies.toByteArray();
            } finally {
                replies = null;
            }
        }
    }

    /** Without a sink: every frame sent since the last call. */
    public byte[] Drain() {
        synchronized (outLock) {
            byte[] rt = pending.toByteArray();
            pending.reset();
            return rt;
        }
    }

    /** The host went away: stop sending; a loop inventory goes on into the break-point cache when that is on. */
    public void Close() {
        HostLost();
    }

    public boolean IsInventoryRunning() {
        Inventory inv = inventory;
        return inv != null && inv.thread.isAlive();
    }

    // ------------------------------------------------------------------------------------------
    // framing

    /** The next whole frame of the receive buffer, like BaseConnect.CutFrame. */
    private BaseFrame Cut() {
        while (true) {
            int total = BaseFrame.FrameLength(buf, buf.length);
            if (total == 0) {
                return null;
            }
            if (total < 0) {
                buf = Arrays.copyOfRange(buf, -total, buf.length);
                continue;
            }
            byte[] raw = Arrays.copyOf(buf, total);
            buf = Arrays.copyOfRange(buf, total, buf.length);
            return new BaseFrame(raw);
        }
    }

    private byte[] Build(int cwValue, byte[] data) {
        BaseFrame f = new BaseFrame();
        f._CW = ControlWord.FromValue(cwValue);
        f._Data = data;
        f._Data_Len = data.length;
        if (state.Address485 != null) {
            f._485Address = (byte) (int) state.Address485;
        }
        return f.GetFreamData(state.Address485 != null);
    }

    /** A reply: the request's control word, status first. Sent now, and returned by Feed. */
    private void Reply(int key, byte[] data) {
        if (silent) {
            return;
        }
        byte[] frame = Build(key, data);
        if (replies != null) {
            replies.write(frame, 0, frame.length);
        }
        Send(frame);
    }

    private void Reply(int key, int status) {
        Reply(key, new byte[]{(byte) status});
    }

    /** A frame the reader sends by itself (control word bit 12). */
    private byte[] Upload(int group, int mid, byte[] data) {
        return Build(0x1000 | group << 8 | mid, data);
    }

    private void SendEnd() {
        byte[] frame = Upload(0x02, 0x01, new byte[0]);
        if (replies != null) {
            replies.write(frame, 0, frame.length);
        }
        Send(frame);
    }

    private void Send(byte[] frame) {
        if (state.Verbose) {
            System.err.println("stub -> " + StubTag.Hex(frame));
        }
        synchronized (outLock) {
            if (closed) {
                return;
            }
            if (sink == null) {
                pending.write(frame, 0, frame.length);
                return;
            }
            try {
                sink.Send(frame);
                return;
            } catch (IOException ex) {
                // the host is gone
            }
        }
        HostLost();
    }

    private void HostLost() {
        Inventory inv;
        synchronized (outLock) {
            if (closed) {
                return;
            }
            closed = true;
            inv = inventory;
        }
        if (gpiThread != null) {
            gpiThread.interrupt();
        }
        if (inv != null) {
            if (inv.loop && state.BreakPointOn()) {
                inv.offline = true;
                synchronized (state) {
                    state.OfflineCores.add(this);
                }
            } else {
                inv.Stop();
            }
        }
    }

    void StopOffline() {
        Inventory inv = inventory;
        if (inv != null) {
            inv.Stop();
        }
    }

    // ------------------------------------------------------------------------------------------
    // requests

    private void Handle(BaseFrame f) {
        ControlWord cw = f._CW;
        if (state.Verbose) {
            System.err.println("stub <- " + StubTag.Hex(f.GetFreamData(cw._CW_485)));
        }
        if (state.Mute) {
            return;
        }
        if (state.Address485 != null) {
            if (!cw._CW_485 || (f._485Address & 0xFF) != state.Address485) {
                return;
            }
        } else if (cw._CW_485) {
            return;
        }
        int key = Integer.parseInt(cw._CW_8_11, 2) << 8 | (cw._CW_MID & 0xFF);
        byte[] d = f._Data == null ? new byte[0] : f._Data;
        try {
            Answer(key, d);
        } catch (RuntimeException ex) {
            // a request the reader cannot parse
            if (state.Verbose) {
                ex.printStackTrace();
            }
            Reply(key, 1);
        }
    }

    private void Answer(int key, byte[] d) {
        switch (key) {
            case 0x0112: // heartbeat: status and the host's number back
                Reply(key, ReaderSettings.Concat(new byte[1], d));
                return;
            case 0x0210:
                Read6C(key, d);
                return;
            case 0x0240:
                Read6B(key, d);
                return;
            case 0x0250:
                ReadGB(key, d);
                return;
            case 0x02FF: {
                boolean wasRunning = StopInventory();
                Reply(key, 0);
                if (wasRunning) {
                    SendEnd();
                }
                return;
            }
            case 0x0211:
                Write6C(key, d);
                return;
            case 0x0212:
                Lock6C(key, d);
                return;
            case 0x0213:
                Kill6C(key, d);
                return;
            case 0x0241:
                Write6B(key, d);
                return;
            case 0x0242:
                Lock6B(key, d, false);
                return;
            case 0x0243:
                Lock6B(key, d, true);
                return;
            case 0x0251:
                WriteGB(key, d);
                return;
            case 0x0252:
                LockGB(key, d);
                return;
            case 0x0253:
                DestroyGB(key, d);
                return;
            case 0x0400:
            case 0x0401:
                Firmware(key, d);
                return;
            case 0x011B:
                GetCache(key);
                return;
            case 0x011C:
                synchronized (state) {
                    state.Cache.clear();
                    state.CacheDelivered = false;
                }
                Reply(key, 0);
                return;
            case 0x010F: // restart
                if (StopInventory()) {
                    SendEnd();
                }
                synchronized (state) {
                    state.RestartCount++;
                    state.StartTime = System.currentTimeMillis();
                }
                Reply(key, 0);
                return;
            default:
                byte[] rt;
                synchronized (state) {
                    rt = ReaderSettings.Answer(state, key, d);
                }
                Reply(key, rt == null ? new byte[]{1} : rt);
        }
    }

    // ------------------------------------------------------------------------------------------
    // optional parameters: id byte and value; the value's length by id, -1 = U16 length first

    private static Map<Integer, byte[]> Options(byte[] d, int pos, int... idLen) {
        Map<Integer, byte[]> rt = new HashMap<Integer, byte[]>();
        while (pos < d.length) {
            int id = d[pos++] & 0xFF;
            int len = -2;
            for (int i = 0; i + 1 < idLen.length; i += 2) {
                if (idLen[i] == id) {
                    len = idLen[i + 1];
                }
            }
            if (len == -2) {
                break; // unknown id: the rest is not understood
            }
            if (len == -1) {
                if (pos + 2 > d.length) {
                    break;
                }
                len = U16(d, pos);
                pos += 2;
            }
            len = Math.min(len, d.length - pos);
            rt.put(id, Arrays.copyOfRange(d, pos, pos + len));
            pos += len;
        }
        return rt;
    }

    /** Antenna numbers from the 8-bit mask and, when given, the 16-bit mask of antennas 9-24. */
    private List<Integer> Antennas(int mask, byte[] ext) {
        List<Integer> rt = new ArrayList<Integer>();
        int all = mask & 0xFF;
        if (ext != null && ext.length >= 2) {
            all |= U16(ext, 0) << 8;
        }
        for (int i = 0; i < 24; i++) {
            if ((all >> i & 1) != 0 && i < state.AntennaCount) {
                rt.add(i + 1);
            }
        }
        return rt;
    }

    /**
     * The tag a command addresses: the first live tag of the kind that matches the select mask
     * (bank/area, U16 start bit, bit length, data), or the first live tag without one. An area of
     * 0xFF selects nothing in particular. Null when no tag answers.
     */
    private StubTag Select(String type, byte[] match) {
        for (StubTag t : state.LiveTags(type)) {
            if (Matches(t, match)) {
                return t;
            }
        }
        return null;
    }

    private static boolean Matches(StubTag t, byte[] match) {
        if (match == null || (match.length > 0 && (match[0] & 0xFF) == 0xFF)) {
            return true;
        }
        if (match.length < 4) {
            throw new IllegalArgumentException("select");
        }
        return t.Matches(match[0] & 0xFF, U16(match, 1), match[3] & 0xFF, Arrays.copyOfRange(match, 4, match.length));
    }

    private static boolean BadMatch(byte[] match) {
        return match != null && match.length > 0 && (match[0] & 0xFF) != 0xFF && match.length < 4;
    }

    private static boolean Zero(byte[] b) {
        for (byte x : b) {
            if (x != 0) {
                return false;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------------------------------
    // inventory

    /** 6C read (Frame_0010_10): ant mask, 0 single / 1 loop, then 1 select, 2 TID, 3 user, 4 reserved, 5 password, 10 antennas 9-24. */
    private void Read6C(int key, byte[] d) {
        Inventory inv = new Inventory("6C", d[1] == 1);
        Map<Integer, byte[]> o = Options(d, 2, 1, -1, 2, 2, 3, 3, 4, 3, 5, 4, 10, 2, 13, -1, 14, -1);
        inv.ants = Antennas(d[0], o.get(10));
        if (inv.ants.isEmpty()) {
            Reply(key, 1);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        if (o.containsKey(2) && o.get(2).length < 2 || o.containsKey(3) && o.get(3).length < 3) {
            Reply(key, o.containsKey(2) && o.get(2).length < 2 ? 3 : 4);
            return;
        }
        inv.match = o.get(1);
        inv.tid = o.get(2);
        inv.user = o.get(3);
        inv.reserved = o.get(4);
        inv.pwd = o.get(5);
        Begin(key, inv);
    }

    /** 6B read (Frame_0010_40): ant mask, mode, content (0 UID, 1 UID and user data, 2 user data), then 1 start/length, 2 UID, 3 antennas 9-24. */
    private void Read6B(int key, byte[] d) {
        Inventory inv = new Inventory("6B", d[1] == 1);
        Map<Integer, byte[]> o = Options(d, 3, 1, 2, 2, 8, 3, 2);
        inv.ants = Antennas(d[0], o.get(3));
        if (inv.ants.isEmpty()) {
            Reply(key, 1);
            return;
        }
        if (d[2] < 0 || d[2] > 2) {
            Reply(key, 2);
            return;
        }
        byte[] range = o.get(1);
        if (range != null && (range.length < 2 || (range[0] & 0xFF) + (range[1] & 0xFF) > 128)) {
            Reply(key, 3);
            return;
        }
        inv.content6B = d[2];
        inv.user = range;
        if (o.containsKey(2)) {
            byte[] uid = o.get(2);
            inv.match = new byte[4 + uid.length];
            inv.match[3] = (byte) (uid.length * 8);
            System.arraycopy(uid, 0, inv.match, 4, uid.length);
        }
        Begin(key, inv);
    }

    /** GB read (Frame_0010_50): ant mask, mode, then 1 select, 2 TID, 3 user area/start/length, 5 password, 6 antennas 9-24. */
    private void ReadGB(int key, byte[] d) {
        Inventory inv = new Inventory("GB", d[1] == 1);
        Map<Integer, byte[]> o = Options(d, 2, 1, -1, 2, 2, 3, 4, 5, 4, 6, 2);
        inv.ants = Antennas(d[0], o.get(6));
        if (inv.ants.isEmpty()) {
            Reply(key, 1);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        if (o.containsKey(2) && o.get(2).length < 2) {
            Reply(key, 3);
            return;
        }
        if (o.containsKey(3) && (o.get(3).length < 4 || (o.get(3)[0] & 0xF0) != 0x30)) {
            Reply(key, 4);
            return;
        }
        inv.match = o.get(1);
        inv.tid = o.get(2);
        inv.user = o.get(3);
        inv.pwd = o.get(5);
        Begin(key, inv);
    }

    /** Replies success, then starts the inventory (a running one ends first). */
    private void Begin(int key, Inventory inv) {
        StopInventory();
        Reply(key, 0);
        synchronized (outLock) {
            if (closed) {
                return;
            }
            inventory = inv;
        }
        inv.thread.start();
    }

    /** Ends the running inventory; true when one was running and its end is still to be sent. */
    private boolean StopInventory() {
        Inventory inv = inventory;
        if (inv == null) {
            return false;
        }
        boolean endDue = inv.Stop();
        if (Thread.currentThread() != inv.thread) {
            try {
                inv.thread.join(5000);
            } catch (InterruptedException ignored) {
            }
        }
        synchronized (outLock) {
            if (inventory == inv) {
                inventory = null;
            }
        }
        return endDue && !inv.offline;
    }

    private class Inventory implements Runnable {
        final String type;
        final boolean loop;
        final Thread thread;
        List<Integer> ants;
        byte[] match, tid, user, reserved, pwd;
        int content6B = 0;
        volatile boolean offline = false;
        private boolean stop = false;
        private boolean endSent = false;

        Inventory(String type, boolean loop) {
            this.type = type;
            this.loop = loop;
            thread = new Thread(this, "ReaderStub inventory " + type);
            thread.setDaemon(true);
        }

        /** Asks the thread to end; true when the end-of-inventory frame is not sent yet. */
        synchronized boolean Stop() {
            boolean due = !endSent && !stop;
            stop = true;
            notifyAll();
            return due;
        }

        @Override
        public void run() {
            try {
                while (true) {
                    Round();
                    synchronized (this) {
                        if (stop) {
                            return;
                        }
                        if (!loop) {
                            endSent = true;
                            break;
                        }
                        wait(state.RoundMs);
                        if (stop) {
                            return;
                        }
                    }
                }
                Send(Upload(0x02, 0x01, new byte[0]));
            } catch (InterruptedException ignored) {
            }
        }

        private void Round() {
            List<StubTag> tags = state.LiveTags(type);
            for (StubTag t : tags) {
                byte[] report;
                synchronized (state) {
                    if (t.Killed || !Matches(t, match)) {
                        continue;
                    }
                }
                for (int ant : ants) {
                    synchronized (this) {
                        if (stop) {
                            return;
                        }
                    }
                    synchronized (state) {
                        report = Report(t, ant);
                    }
                    if (offline) {
                        state.AddCache(StubTag.Hex(t.EPC()) + "|" + StubTag.Hex(t.TID()), report);
                    } else {
                        Send(report);
                    }
                }
            }
        }

        /** A tag report frame (layout in BaseFrame's comment). */
        private byte[] Report(StubTag t, int ant) {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] epc = t.EPC();
            o.write(epc.length >> 8);
            o.write(epc.length);
            o.writeBytes(epc);
            o.writeBytes(t.PC());
            o.write(ant);
            o.write(1);
            o.write(55 + random.nextInt(20));
            int mid;
            if (type.equals("6B")) {
                mid = 0x02;
                // the UID comes with every content: it tells the tags apart
                Param(o, 2, t.TID());
                if (content6B != 0) {
                    // user data from byte 8 (after the UID), or the start and length asked for
                    int start = user == null ? 8 : user[0] & 0xFF;
                    int len = user == null ? 32 : user[1] & 0xFF;
                    Param(o, 3, t.ReadBytes(start, len));
                }
            } else {
                boolean gb = type.equals("GB");
                mid = gb ? 0x03 : 0x00;
                boolean secured = pwd != null && Arrays.equals(pwd, t.AccessPwd()) && !Zero(t.AccessPwd());
                if (tid != null) {
                    // 0 adaptive (the whole TID), 1 fixed length in words
                    int words = tid[0] == 1 ? tid[1] & 0xFF : 0;
                    Param(o, 2, t.ReadWords(gb ? 0x00 : 2, 0, words));
                }
                if (user != null) {
                    if (gb) {
                        int area = user[0] & 0xFF;
                        int lock = t.Locks.getOrDefault(area, 0);
                        if (!((lock == 2 || lock == 3) && !secured)) {
                            Param(o, 3, t.ReadWords(area, U16(user, 1), user[3] & 0xFF));
                        }
                    } else {
                        Param(o, 3, t.ReadWords(3, U16(user, 0), user[2] & 0xFF));
                    }
                }
                if (reserved != null && !gb && reserved.length >= 3) {
                    int start = U16(reserved, 0);
                    int words = reserved[2] & 0xFF;
                    boolean hidden = false;
                    for (int w = start; w < (words == 0 ? 4 : start + words); w++) {
                        int lock = t.Locks.get(w < 2 ? 0 : 1);
                        hidden |= (lock == 1 || lock == 2) && !secured;
                    }
                    if (!hidden) {
                        Param(o, 4, t.ReadWords(0, start, words));
                    }
                }
            }
            o.write(5);
            o.writeBytes(U32(920125 + 250 * random.nextInt(16)));
            return Upload(0x02, mid, o.toByteArray());
        }

        private void Param(ByteArrayOutputStream o, int id, byte[] value) {
            if (value == null) {
                return;
            }
            o.write(id);
            o.write(value.length >> 8);
            o.write(value.length);
            o.writeBytes(value);
        }
    }

    // ------------------------------------------------------------------------------------------
    // tag commands

    /** 6C write (Frame_0010_11): ant, bank, U16 start word, U16 length and data, then 1 select, 2 access password. */
    private void Write6C(int key, byte[] d) {
        int bank = d[1] & 0xFF;
        int start = U16(d, 2);
        int len = U16(d, 4);
        byte[] data = Arrays.copyOfRange(d, 6, 6 + len);
        Map<Integer, byte[]> o = Options(d, 6 + len, 1, -1, 2, 4, 3, 1, 4, 2);
        if ((d[0] & 0xFF) == 0 && !o.containsKey(4)) {
            Reply(key, 1);
            return;
        }
        if (bank > 3 || len == 0 || len % 2 != 0 || data.length != len) {
            Reply(key, 3);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("6C", o.get(1));
            if (t == null) {
                Reply(key, 10);
                return;
            }
            byte[] pwd = o.get(2);
            if (pwd != null && !Arrays.equals(pwd, t.AccessPwd())) {
                Reply(key, 8);
                return;
            }
            boolean secured = pwd != null && !Zero(pwd);
            List<Integer> areas = new ArrayList<Integer>();
            if (bank == 0) {
                if (start < 2) {
                    areas.add(0);
                }
                if (start + len / 2 > 2) {
                    areas.add(1);
                }
            } else {
                areas.add(bank + 1);
            }
            for (int area : areas) {
                int lock = t.Locks.get(area);
                if (lock == 2 || lock == 1 && !secured) {
                    Reply(key, 7);
                    return;
                }
            }
            if (!t.Write(bank, start, data)) {
                Reply(key, 6);
                return;
            }
        }
        Reply(key, 0);
    }

    /** 6C lock (Frame_0010_12): ant, area (0 kill pwd, 1 access pwd, 2 EPC, 3 TID, 4 user), type (0 unlock, 1 lock, 2 perma-lock, 3 perma-unlock), then 1 select, 2 access password. */
    private void Lock6C(int key, byte[] d) {
        int area = d[1] & 0xFF;
        int type = d[2] & 0xFF;
        Map<Integer, byte[]> o = Options(d, 3, 1, -1, 2, 4);
        if ((d[0] & 0xFF) == 0) {
            Reply(key, 1);
            return;
        }
        if (area > 4 || type > 3) {
            Reply(key, 3);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("6C", o.get(1));
            if (t == null) {
                Reply(key, 10);
                return;
            }
            byte[] pwd = o.get(2);
            if (!Zero(t.AccessPwd()) ? !Arrays.equals(pwd, t.AccessPwd()) : pwd != null && !Zero(pwd)) {
                Reply(key, 8);
                return;
            }
            int cur = t.Locks.get(area);
            if ((type == 0 || type == 3) && cur == 2 || (type == 1 || type == 2) && cur == 3) {
                Reply(key, 7);
                return;
            }
            t.Locks.put(area, type == 0 ? (cur == 3 ? 3 : 0) : type == 1 ? (cur == 2 ? 2 : 1) : type);
        }
        Reply(key, 0);
    }

    /** 6C kill (Frame_0010_13): ant, kill password (4 bytes), then 1 select. */
    private void Kill6C(int key, byte[] d) {
        if ((d[0] & 0xFF) == 0) {
            Reply(key, 1);
            return;
        }
        int pwdLen = Math.min(4, d.length - 1);
        byte[] pwd = Arrays.copyOfRange(d, 1, 1 + pwdLen);
        Map<Integer, byte[]> o = Options(d, 1 + pwdLen, 1, -1);
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("6C", o.get(1));
            if (t == null) {
                Reply(key, 7);
                return;
            }
            if (Zero(t.KillPwd()) || !Arrays.equals(pwd, t.KillPwd())) {
                Reply(key, 5);
                return;
            }
            t.Killed = true;
        }
        Reply(key, 0);
    }

    private StubTag Find6B(byte[] uid) {
        for (StubTag t : state.LiveTags("6B")) {
            if (Arrays.equals(t.TID(), uid)) {
                return t;
            }
        }
        return null;
    }

    /** 6B write (Frame_0010_41): ant, UID, start byte, U16 length and data. */
    private void Write6B(int key, byte[] d) {
        int uidLen = 8;
        if (d.length < 12 || 1 + 8 + 1 + 2 + U16(d, 10) != d.length) {
            // a UID of another length
            for (uidLen = 1; uidLen + 4 <= d.length; uidLen++) {
                if (1 + uidLen + 1 + 2 + U16(d, uidLen + 2) == d.length) {
                    break;
                }
            }
            if (uidLen + 4 > d.length) {
                Reply(key, 2);
                return;
            }
        }
        if ((d[0] & 0xFF) == 0) {
            Reply(key, 1);
            return;
        }
        byte[] uid = Arrays.copyOfRange(d, 1, 1 + uidLen);
        int start = d[1 + uidLen] & 0xFF;
        int len = U16(d, 2 + uidLen);
        byte[] data = Arrays.copyOfRange(d, 4 + uidLen, 4 + uidLen + len);
        synchronized (state) {
            StubTag t = Find6B(uid);
            if (t == null) {
                Reply(key, 3);
                return;
            }
            if (len == 0 || start + len > 128) {
                Reply(key, 2);
                return;
            }
            for (int i = start; i < start + len; i++) {
                if (t.ByteLocks[i]) {
                    Reply(key, 3);
                    return;
                }
            }
            System.arraycopy(data, 0, t.Banks.get(0), start, len);
        }
        Reply(key, 0);
    }

    /** 6B lock (Frame_0010_42) and lock query (Frame_0010_43): ant, UID, byte address. */
    private void Lock6B(int key, byte[] d, boolean query) {
        byte[] uid = Arrays.copyOfRange(d, 1, d.length - 1);
        int idx = d[d.length - 1] & 0xFF;
        synchronized (state) {
            StubTag t = Find6B(uid);
            if ((d[0] & 0xFF) == 0 || t == null || idx >= 128) {
                Reply(key, 1);
                return;
            }
            if (query) {
                // Frame_0010_43 reads the state from byte 2: 0 "Lock", 1 "Unlock"
                Reply(key, new byte[]{0, (byte) idx, (byte) (t.ByteLocks[idx] ? 0 : 1)});
                return;
            }
            t.ByteLocks[idx] = true;
        }
        Reply(key, 0);
    }

    private static boolean GbArea(int area) {
        return area == 0x00 || area == 0x10 || area == 0x20 || (area & 0xF0) == 0x30;
    }

    /** GB write (Frame_0010_51): ant, area, U16 start word, U16 length and data, then 1 select, 2 access password, 3 antennas 9-24. */
    private void WriteGB(int key, byte[] d) {
        int area = d[1] & 0xFF;
        int start = U16(d, 2);
        int len = U16(d, 4);
        byte[] data = Arrays.copyOfRange(d, 6, 6 + len);
        Map<Integer, byte[]> o = Options(d, 6 + len, 1, -1, 2, 4, 3, 2);
        if ((d[0] & 0xFF) == 0 && !o.containsKey(3)) {
            Reply(key, 1);
            return;
        }
        if (!GbArea(area) || len == 0 || len % 2 != 0 || data.length != len) {
            Reply(key, 3);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("GB", o.get(1));
            if (t == null) {
                Reply(key, 12);
                return;
            }
            byte[] pwd = o.get(2);
            if (pwd != null && !Arrays.equals(pwd, t.AccessPwd())) {
                Reply(key, 8);
                return;
            }
            int lock = t.Locks.getOrDefault(area, 0);
            if (lock == 1 || lock == 3) {
                Reply(key, 7);
                return;
            }
            if (lock >= 0x11 && (pwd == null || Zero(pwd))) {
                Reply(key, 9);
                return;
            }
            if (!t.Write(area, start, data)) {
                Reply(key, 6);
                return;
            }
        }
        Reply(key, 0);
    }

    /** GB lock (Frame_0010_52): ant, area, lock code, then 1 select, 2 access password. */
    private void LockGB(int key, byte[] d) {
        int area = d[1] & 0xFF;
        int code = d[2] & 0xFF;
        Map<Integer, byte[]> o = Options(d, 3, 1, -1, 2, 4, 3, 2);
        if ((d[0] & 0xFF) == 0) {
            Reply(key, 1);
            return;
        }
        if (!GbArea(area) || !(code <= 3 || code >= 0x11 && code <= 0x13)) {
            Reply(key, 3);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("GB", o.get(1));
            if (t == null) {
                Reply(key, 12);
                return;
            }
            byte[] pwd = o.get(2);
            if (!Zero(t.AccessPwd()) ? !Arrays.equals(pwd, t.AccessPwd()) : pwd != null && !Zero(pwd)) {
                Reply(key, 8);
                return;
            }
            t.Locks.put(area, code);
        }
        Reply(key, 0);
    }

    /** GB destroy (Frame_0010_53): ant, then 1 select, 2 destroy password (none: the tag's must be zero). */
    private void DestroyGB(int key, byte[] d) {
        Map<Integer, byte[]> o = Options(d, 1, 1, -1, 2, 4);
        if ((d[0] & 0xFF) == 0) {
            Reply(key, 1);
            return;
        }
        if (BadMatch(o.get(1))) {
            Reply(key, 2);
            return;
        }
        synchronized (state) {
            StubTag t = Select("GB", o.get(1));
            if (t == null) {
                Reply(key, 9);
                return;
            }
            byte[] pwd = o.containsKey(2) ? o.get(2) : new byte[4];
            if (!Arrays.equals(pwd, t.KillPwd())) {
                Reply(key, 5);
                return;
            }
            t.Killed = true;
        }
        Reply(key, 0);
    }

    // ------------------------------------------------------------------------------------------
    // firmware, cache, GPI

    /**
     * Firmware packet (Frame_0100_00 application, Frame_0100_01 baseband): U32 index, U16 length,
     * data. Index 0 without data opens an upload, then packets 0, 1, 2 ... in order (a resent packet
     * is taken again), index FFFFFFFF without data closes it. Reply: the index and 0 (taken) or 1.
     * The stand-in's image check on closing: its last 4 bytes are the CRC32 (big-endian) of the rest.
     */
    private void Firmware(int key, byte[] d) {
        ReaderState.FirmwareUpload fw = state.Firmware[key & 1];
        long idx = ((long) U16(d, 0) << 16) | U16(d, 2);
        int len = U16(d, 4);
        boolean ok;
        synchronized (state) {
            if (idx == 0xFFFFFFFFL && len == 0) {
                ok = fw.Started && fw.Packets > 0;
                if (ok) {
                    fw.LastImage = fw.Image.toByteArray();
                    fw.LastSize = fw.Bytes;
                    ok = fw.LastGood = ImageGood(fw.LastImage);
                }
                if (ok) {
                    fw.Completed++;
                }
                fw.Started = false;
            } else if (len == 0) {
                ok = idx == 0;
                if (ok) {
                    fw.Started = true;
                    fw.Packets = 0;
                    fw.Bytes = 0;
                    fw.LastIndex = -1;
                    fw.Image.reset();
                }
            } else if (fw.Started && idx == fw.LastIndex && d.length == 6 + len) {
                ok = true;
            } else if (fw.Started && idx == fw.LastIndex + 1 && len <= 1000 && d.length == 6 + len) {
                ok = true;
                fw.Packets++;
                fw.Bytes += len;
                fw.LastIndex = idx;
                fw.Image.write(d, 6, len);
            } else {
                ok = false;
                fw.Refused++;
            }
        }
        byte[] rt = new byte[5];
        System.arraycopy(d, 0, rt, 0, 4);
        rt[4] = (byte) (ok ? 0 : 1);
        Reply(key, rt);
    }

    private static boolean ImageGood(byte[] img) {
        if (img.length < 5) {
            return false;
        }
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(img, 0, img.length - 4);
        return crc.getValue() == (((long) U16(img, img.length - 4) << 16) | U16(img, img.length - 2));
    }

    /** Frame_0001_1B: 0 and the cached tag reports follow, 1 nothing cached, 2 all sent already. */
    private void GetCache(int key) {
        List<byte[]> frames;
        int status;
        synchronized (state) {
            frames = new ArrayList<byte[]>(state.Cache.values());
            status = frames.isEmpty() ? (state.CacheDelivered ? 2 : 1) : 0;
            if (!frames.isEmpty()) {
                state.Cache.clear();
                state.CacheDelivered = true;
            }
        }
        Reply(key, status);
        for (byte[] f : frames) {
            Send(f);
        }
        if (!frames.isEmpty()) {
            Send(Upload(0x02, 0x01, new byte[0]));
        }
    }

    /**
     * GPI events every state.GpiEveryMs: the inputs take turns and each turn flips its level; a
     * rising level starts (0), a falling one stops (1). A start runs the command that the GPI's
     * trigger setting holds (Frame_0001_0B), a stop ends the inventory it started.
     */
    private void StartGpi() {
        gpiThread = new Thread(() -> {
            int[] level = new int[Math.max(1, state.GpiCount)];
            int tick = 0;
            try {
                while (!closed) {
                    Thread.sleep(state.GpiEveryMs);
                    int gpi = tick++ % level.length;
                    level[gpi] ^= 1;
                    if (gpi < state.GpiLevel.length) {
                        synchronized (state) {
                            state.GpiLevel[gpi] = level[gpi];
                        }
                    }
                    int startOrStop = level[gpi] == 1 ? 0 : 1;
                    int no;
                    synchronized (state) {
                        no = ++state.GpiResponseNo;
                    }
                    long now = System.currentTimeMillis();
                    ByteArrayOutputStream o = new ByteArrayOutputStream();
                    o.write(gpi);
                    o.write(level[gpi]);
                    o.write(startOrStop);
                    o.writeBytes(new byte[3]);
                    o.writeBytes(U32(no));
                    o.writeBytes(U32(now / 1000));
                    o.writeBytes(U32(now % 1000 * 1000));
                    Send(Upload(0x01, 0x00, o.toByteArray()));
                    GpiTrigger(gpi, level[gpi]);
                }
            } catch (InterruptedException ignored) {
            }
        }, "ReaderStub GPI");
        gpiThread.setDaemon(true);
        gpiThread.start();
    }

    /**
     * A GPI's trigger (Frame_0001_0B): its start condition (1 low, 2 high, 3 rising, 4 falling,
     * 5 any edge) runs its command, its stop condition (the same, or 6 after the delay) ends the
     * inventory. Levels only change here, so a level is also an edge.
     */
    private void GpiTrigger(int gpi, int level) {
        int[] cond;
        byte[] cmd;
        synchronized (state) {
            cond = ReaderSettings.GpiConditions(state, gpi);
            cmd = ReaderSettings.GpiCommand(state, gpi);
        }
        if (cond == null) {
            return;
        }
        boolean start = Edge(cond[0], level);
        boolean stop = !start && Edge(cond[1], level);
        if (start && cmd != null && cmd.length >= 4) {
            // CW, U16 length, data: the reader runs a read as if the host had sent it, without a reply
            int key = U16(cmd, 0) & 0x0FFF;
            int len = Math.min(U16(cmd, 2), cmd.length - 4);
            if (key == 0x0210 || key == 0x0240 || key == 0x0250) {
                synchronized (feedLock) {
                    silent = true;
                    try {
                        Answer(key, Arrays.copyOfRange(cmd, 4, 4 + len));
                    } catch (RuntimeException ignored) {
                    } finally {
                        silent = false;
                    }
                }
                if (cond[1] == 6) {
                    final Inventory inv = inventory;
                    Thread t = new Thread(() -> {
                        try {
                            Thread.sleep(cond[2]);
                        } catch (InterruptedException e) {
                            return;
                        }
                        synchronized (feedLock) {
                            if (inventory == inv && StopInventory()) {
                                SendEnd();
                            }
                        }
                    }, "ReaderStub GPI delay");
                    t.setDaemon(true);
                    t.start();
                }
            }
        } else if (stop) {
            synchronized (feedLock) {
                if (StopInventory()) {
                    SendEnd();
                }
            }
        }
    }

    private static boolean Edge(int condition, int level) {
        switch (condition) {
            case 1:
            case 4:
                return level == 0;
            case 2:
            case 3:
                return level == 1;
            case 5:
                return true;
            default:
                return false;
        }
    }

    private boolean silent = false;

    // ------------------------------------------------------------------------------------------

    static int U16(byte[] d, int pos) {
        return Helper_String.GetU16ByBytes(d, pos);
    }

    static long U32(byte[] d, int pos) {
        return ((long) U16(d, pos) << 16) | U16(d, pos + 2);
    }

    static byte[] U32(long v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }
}
