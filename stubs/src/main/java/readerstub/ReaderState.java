// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a real reader device, for runs and tests here: everything the reader stand-in keeps
 * across commands and connections - its settings, the tags in its field, the firmware upload
 * counters and the break-point cache. One object is shared by every connection (ReaderCore) of a
 * stand-in; access it under its own lock (synchronized (state)).
 */
public class ReaderState {

    // ---- options (from the command line) ----
    // RS-485 address; null answers frames without an address
    public Integer Address485 = null;
    // antenna ports the reader reports (Frame_0010_00)
    public int AntennaCount = 4;
    // time between two rounds of a loop inventory
    public int RoundMs = 200;
    // GPI events every so many ms (0: none), over this many GPI inputs
    public int GpiEveryMs = 0;
    public int GpiCount = 2;
    // answer nothing at all (a reader that hangs), for timeout and link-lost tests
    public volatile boolean Mute = false;
    // log every frame to stderr
    public boolean Verbose = false;

    // power-on time, again on a restart (Frame_0001_0F)
    public long StartTime = System.currentTimeMillis();

    // ---- tags ----
    public final List<StubTag> Tags = new ArrayList<StubTag>();

    // ---- settings: the data of the last set command, by the set frame's control word (group<<8|MID) ----
    public final Map<Integer, byte[]> Settings = new HashMap<Integer, byte[]>();

    // ---- firmware upload (Frame_0100_00 application, Frame_0100_01 baseband) ----
    public static class FirmwareUpload {
        public boolean Started = false;
        // packets and bytes taken in the current (or last) upload
        public int Packets = 0;
        public long Bytes = 0;
        // finished uploads; packets refused for a wrong order
        public int Completed = 0;
        public int Refused = 0;
        public long LastIndex = -1;
        public long LastSize = 0;
        // the image taken so far; the last finished one and whether its check passed
        public java.io.ByteArrayOutputStream Image = new java.io.ByteArrayOutputStream();
        public byte[] LastImage = null;
        public boolean LastGood = false;
    }

    public final FirmwareUpload[] Firmware = {new FirmwareUpload(), new FirmwareUpload()};

    // ---- break-point cache: tag reports taken while no host was connected, by EPC|TID ----
    public final Map<String, byte[]> Cache = new LinkedHashMap<String, byte[]>();
    public boolean CacheDelivered = false;
    // connections whose inventory goes on into the cache after their host left
    final List<ReaderCore> OfflineCores = new ArrayList<ReaderCore>();

    // the port --tcp serves on (Frame_0001_08 reports it), the clock's offset (Frame_0001_10), GPI levels
    public int ServerPort = 0;
    public long ClockOffset = 0;
    public final int[] GpiLevel = new int[4];
    public int GpiResponseNo = 0;
    public int RestartCount = 0;

    public ReaderState() {
        DefaultTags();
    }

    /** A few tags of each kind; the first 6C tag is the one a write without a select mask reaches. */
    public void DefaultTags() {
        Tags.clear();
        Tags.add(StubTag.New6C("E20000172211014418900001", "E2801105200074A1B2C3D401",
                "0102030405060708090A0B0C0D0E0F101112131415161718191A1B1C1D1E1F20", "00000000", "00000000"));
        Tags.add(StubTag.New6C("E20000172211014418900002", "E2801105200074A1B2C3D402",
                "00000000000000000000000000000000000000000000000000000000000000AA", "87654321", "12345678"));
        Tags.add(StubTag.New6C("300833B2DDD9014000000003", "E2003412013BF0000A1B2C03",
                "1111111111111111111111111111111111111111111111111111111111111111", "11223344", "00000000"));
        Tags.add(StubTag.New6C("AABBCCDDEEFF0004", "E2003412013BF0000A1B2C04",
                "2222222222222222222222222222222222222222222222222222222222222222", "00000000", "CAFEBABE"));
        Tags.add(StubTag.New6B("E00000710E5F4F0A", "6B0001020304050607080910111213141516171819202122232425262728293031"));
        Tags.add(StubTag.New6B("E00000710E5F4F0B", "6B0101020304050607080910111213141516171819202122232425262728293031"));
        Tags.add(StubTag.NewGB("4742000000000000000000A1", "E0C1000000000000000000B1", "4742555345523030", "00000000", "00000000"));
        Tags.add(StubTag.NewGB("4742000000000000000000A2", "E0C1000000000000000000B2", "4742555345523031", "55667788", "99AABBCC"));
    }

    /** The tags of one kind that still answer. */
    public synchronized List<StubTag> LiveTags(String type) {
        List<StubTag> rt = new ArrayList<StubTag>();
        for (StubTag t : Tags) {
            if (t.Type.equals(type) && !t.Killed) {
                rt.add(t);
            }
        }
        return rt;
    }

    /** A host connected: inventories that went on into the cache while none was there end now. */
    void HostConnected() {
        List<ReaderCore> offline;
        synchronized (this) {
            offline = new ArrayList<ReaderCore>(OfflineCores);
            OfflineCores.clear();
        }
        for (ReaderCore c : offline) {
            c.StopOffline();
        }
    }

    synchronized void AddCache(String key, byte[] frame) {
        Cache.put(key, frame);
    }

    /** The break-point resume switch (Frame_0001_17 "1"). */
    public synchronized boolean BreakPointOn() {
        byte[] v = Settings.get(0x0117);
        return v != null && v.length > 0 && v[0] == 1;
    }
}
