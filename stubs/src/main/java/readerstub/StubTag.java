// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a real reader device, for runs and tests here: one tag in the field of the reader
 * stand-in, with its memory and lock state.
 * <ul>
 * <li>6C (ISO 18000-6C / EPC Gen2): banks 0 reserved (kill password, access password), 1 EPC (CRC, PC,
 * EPC; the EPC's length in words is PC bits 15-11), 2 TID, 3 user. Lock areas 0 kill password,
 * 1 access password, 2 EPC, 3 TID, 4 user; states 0 unlocked, 1 locked, 2 perma-locked,
 * 3 perma-unlocked.</li>
 * <li>GB: areas 0x00 TID, 0x10 EPC (PC, EPC; the EPC's length in words is PC bits 15-8), 0x20 reserved
 * (kill password, access password), 0x30..0x3F user areas 0..15. Lock code per area: 0 read/write,
 * 1 read only, 2 write only, 3 no access, 0x11..0x13 security modes (access as read/write).</li>
 * <li>6B (ISO 18000-6B): 128 bytes of memory, bytes 0-7 the UID (locked), a lock flag per byte.</li>
 * </ul>
 * Addresses in write commands are in words (6C, GB) or bytes (6B); select masks give bit addresses.
 */
public class StubTag {

    public final String Type;
    public boolean Killed = false;
    // memory by bank (6C 0..3, GB area code, 6B bank 0)
    public final Map<Integer, byte[]> Banks = new HashMap<Integer, byte[]>();
    // 6C: lock state by lock area; GB: lock code by area code
    public final Map<Integer, Integer> Locks = new HashMap<Integer, Integer>();
    // 6B: lock flag per byte
    public boolean[] ByteLocks;

    private StubTag(String type) {
        Type = type;
    }

    public static StubTag New6C(String epc, String tid, String user, String killPwd, String accessPwd) {
        StubTag t = new StubTag("6C");
        t.Banks.put(0, Hex(killPwd + accessPwd));
        t.Banks.put(1, new byte[4 + 32]);
        t.Banks.put(2, Hex(tid));
        t.Banks.put(3, Hex(user));
        for (int area = 0; area <= 4; area++) {
            t.Locks.put(area, 0);
        }
        // the TID of a real tag is locked for good by its maker
        t.Locks.put(3, 2);
        byte[] e = Hex(epc);
        byte[] pcEpc = new byte[2 + e.length];
        int pc = (e.length / 2) << 11;
        pcEpc[0] = (byte) (pc >> 8);
        pcEpc[1] = (byte) pc;
        System.arraycopy(e, 0, pcEpc, 2, e.length);
        t.Write(1, 1, pcEpc);
        return t;
    }

    public static StubTag NewGB(String epc, String tid, String user0, String killPwd, String accessPwd) {
        StubTag t = new StubTag("GB");
        t.Banks.put(0x00, Hex(tid));
        t.Banks.put(0x10, new byte[2 + 32]);
        t.Banks.put(0x20, Hex(killPwd + accessPwd));
        for (int area = 0x30; area <= 0x3F; area++) {
            t.Banks.put(area, new byte[32]);
        }
        byte[] u = Hex(user0);
        System.arraycopy(u, 0, t.Banks.get(0x30), 0, Math.min(u.length, 32));
        for (int area : t.Banks.keySet()) {
            t.Locks.put(area, 0);
        }
        t.Locks.put(0x00, 1);
        byte[] e = Hex(epc);
        byte[] pcEpc = new byte[2 + e.length];
        pcEpc[0] = (byte) (e.length / 2);
        System.arraycopy(e, 0, pcEpc, 2, e.length);
        t.Write(0x10, 0, pcEpc);
        return t;
    }

    public static StubTag New6B(String uid, String user) {
        StubTag t = new StubTag("6B");
        byte[] mem = new byte[128];
        byte[] id = Hex(uid);
        System.arraycopy(id, 0, mem, 0, 8);
        byte[] u = Hex(user);
        System.arraycopy(u, 0, mem, 8, Math.min(u.length, 120));
        t.Banks.put(0, mem);
        t.ByteLocks = new boolean[128];
        Arrays.fill(t.ByteLocks, 0, 8, true);
        return t;
    }

    // ---- what an inventory reports ----

    public byte[] PC() {
        byte[] b = Type.equals("GB") ? Banks.get(0x10) : Type.equals("6C") ? Banks.get(1) : null;
        if (b == null) {
            return new byte[2];
        }
        int off = Type.equals("GB") ? 0 : 2;
        return Arrays.copyOfRange(b, off, off + 2);
    }

    public byte[] EPC() {
        if (Type.equals("6B")) {
            return new byte[0];
        }
        byte[] pc = PC();
        int words = Type.equals("GB") ? (pc[0] & 0xFF) : ((pc[0] & 0xFF) >> 3);
        byte[] b = Type.equals("GB") ? Banks.get(0x10) : Banks.get(1);
        int off = Type.equals("GB") ? 2 : 4;
        int len = Math.min(words * 2, b.length - off);
        return Arrays.copyOfRange(b, off, off + len);
    }

    public byte[] TID() {
        if (Type.equals("6B")) {
            return Arrays.copyOfRange(Banks.get(0), 0, 8);
        }
        return Banks.get(Type.equals("GB") ? 0x00 : 2).clone();
    }

    public byte[] KillPwd() {
        return Arrays.copyOfRange(Banks.get(Type.equals("GB") ? 0x20 : 0), 0, 4);
    }

    public byte[] AccessPwd() {
        return Arrays.copyOfRange(Banks.get(Type.equals("GB") ? 0x20 : 0), 4, 8);
    }

    /** Words [startWord, startWord+words) of a bank; null when out of range. */
    public byte[] ReadWords(int bank, int startWord, int words) {
        byte[] b = Banks.get(bank);
        if (b == null || startWord < 0 || words < 0 || (startWord + words) * 2 > b.length) {
            return null;
        }
        if (words == 0) {
            return Arrays.copyOfRange(b, startWord * 2, b.length);
        }
        return Arrays.copyOfRange(b, startWord * 2, (startWord + words) * 2);
    }

    /** Writes words from startWord; false when the data does not fit the bank. */
    public boolean Write(int bank, int startWord, byte[] data) {
        byte[] b = Banks.get(bank);
        if (b == null || startWord < 0 || startWord * 2 + data.length > b.length) {
            return false;
        }
        System.arraycopy(data, 0, b, startWord * 2, data.length);
        if (Type.equals("6C") && bank == 1) {
            // StoredCRC over PC and EPC (CRC-16, preset FFFF, inverted)
            byte[] pcEpc = new byte[2 + EPC().length];
            System.arraycopy(b, 2, pcEpc, 0, pcEpc.length);
            int crc = BaseFrame.CRC16(pcEpc, 0, pcEpc.length) ^ 0xFFFF;
            b[0] = (byte) (crc >> 8);
            b[1] = (byte) crc;
        }
        return true;
    }

    /** 6B: bytes [start, start+len) of the memory, null when out of range. */
    public byte[] ReadBytes(int start, int len) {
        byte[] b = Banks.get(0);
        if (start < 0 || len < 0 || start + len > b.length) {
            return null;
        }
        return Arrays.copyOfRange(b, start, start + len);
    }

    /**
     * Does this tag match a select mask: bits [startBit, startBit+bitLen) of the bank equal the first
     * bitLen bits of data. For the 6C EPC bank only CRC, PC and the EPC that the PC announces count.
     */
    public boolean Matches(int bank, int startBit, int bitLen, byte[] data) {
        byte[] b = Banks.get(bank);
        if (Type.equals("6B")) {
            b = Banks.get(0);
        }
        if (b == null) {
            return false;
        }
        if (Type.equals("6C") && bank == 1) {
            b = Arrays.copyOf(b, 4 + EPC().length);
        }
        if (bitLen == 0) {
            bitLen = data.length * 8;
        }
        if (startBit < 0 || startBit + bitLen > b.length * 8 || bitLen > data.length * 8) {
            return false;
        }
        for (int i = 0; i < bitLen; i++) {
            int p = startBit + i;
            int a = (b[p / 8] >> (7 - p % 8)) & 1;
            int m = (data[i / 8] >> (7 - i % 8)) & 1;
            if (a != m) {
                return false;
            }
        }
        return true;
    }

    /** Identity text for logs: type, EPC and TID. */
    @Override
    public String toString() {
        return Type + " EPC " + Hex(EPC()) + " TID " + Hex(TID()) + (Killed ? " (killed)" : "");
    }

    static byte[] Hex(String s) {
        return Helper_String.hexStringToBytes(s.replaceAll("\\s", ""));
    }

    static String Hex(byte[] b) {
        return Helper_String.ByteToString(b);
    }
}
