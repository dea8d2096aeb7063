// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for a real reader device, for runs and tests here: the reader stand-in's settings. A set
 * command's data is kept under the set frame's control word (group&lt;&lt;8|MID) and the matching get
 * reads it back in the layout that the get frame's GetReturnData reads; before any set a get answers
 * a factory value. Call under the state's lock.
 */
final class ReaderSettings {

    private static final byte[] OK = {0};

    private ReaderSettings() {
    }

    private static byte[] Stored(ReaderState s, int setKey, byte[] factory) {
        byte[] v = s.Settings.get(setKey);
        return v != null ? v.clone() : factory;
    }

    private static byte[] Keep(ReaderState s, int key, byte[] d) {
        s.Settings.put(key, d.clone());
        return OK;
    }

    static byte[] Bytes(int... v) {
        byte[] rt = new byte[v.length];
        for (int i = 0; i < v.length; i++) {
            rt[i] = (byte) v[i];
        }
        return rt;
    }

    static byte[] Concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] rt = new byte[n];
        n = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, rt, n, p.length);
            n += p.length;
        }
        return rt;
    }

    /** U16 length and ASCII text. */
    static byte[] Text(String s) {
        byte[] t = s.getBytes(StandardCharsets.US_ASCII);
        return Concat(Bytes(t.length >> 8, t.length), t);
    }

    /**
     * The reply data to a settings request, or null when the reader does not know the request.
     */
    static byte[] Answer(ReaderState s, int key, byte[] d) {
        switch (key) {
            // ---- sets that a get reads back ----
            case 0x0113: // MAC (get 0001_06)
            case 0x0115: // RS-485 address (get 0001_16)
            case 0x0117: // break-point resume (get 0001_18)
            case 0x011E: // buzzer switch
            case 0x011F: // buzzer control
            case 0x0123: // white list action (get 0001_24)
            case 0x012D: // self-check (get 0001_2E)
            case 0x012F: // DHCP (get 0001_30)
            case 0x0133: // Wi-Fi connect (get 0001_34)
            case 0x0135: // Wi-Fi IP (get 0001_36)
            case 0x0137: // Wi-Fi switch (get 0001_38)
            case 0x0148: // heartbeat (get 0001_49)
            case 0x0156: // data output format (get 0001_57)
            case 0x0214: // QT
            case 0x0501:
            case 0x0503:
            case 0x0506:
            case 0x0A04:
                return Keep(s, key, d);
            case 0x0102: // serial baud rate index (get 0001_03)
            case 0x0104: // IP, mask, gateway (get 0001_05)
            case 0x0109: // GPO states
            case 0x010D: // Wiegand (get 0001_0E)
            case 0x015C: // UDP parameters (get 0001_5D)
            case 0x015F: // custom code (get 0001_5E)
            case 0x0207: // enabled antennas (get 0010_08)
            case 0x020D: // auto sleep (get 0010_0E)
            case 0x016B: // GPO
            case 0x016D:
            case 0x016E:
            case 0x016F:
                return Keep(s, key, d);
            case 0x0107: { // server / client mode, then items 1 server port, 2 host IP, 3 host port (get 0001_08)
                byte[] old = ServerClient(s);
                s.Settings.put(key, Concat(Bytes(d[0]), Merge(Arrays.copyOfRange(old, 1, old.length),
                        Arrays.copyOfRange(d, 1, d.length), 1, 2, 2, 4, 3, 2)));
                return OK;
            }
            case 0x0203: // RF band index (get 0010_04); the channels go back to all of the new band
                if (d.length != 1 || d[0] < 0 || d[0] > 8) {
                    return Bytes(1);
                }
                s.Settings.remove(0x0205);
                return Keep(s, key, d);
            case 0x0205: { // working frequency: mode, U16 count, channels; auto alone keeps the channels (get 0010_06)
                if (d.length >= 3) {
                    return Keep(s, key, d);
                }
                byte[] v = Channels(s);
                v[0] = d[0];
                s.Settings.put(key, v);
                return OK;
            }
            case 0x0209: // tag upload filter items 1 (U16 time) and 2 (RSSI) (get 0010_0A)
                s.Settings.put(key, Merge(s.Settings.get(key), d, 1, 2, 2, 1));
                return OK;
            case 0x020B: // EPC baseband items 1 speed, 2 Q, 3 session, 4 search type (get 0010_0C)
                s.Settings.put(key, Merge(s.Settings.get(key), d, 1, 1, 2, 1, 3, 1, 4, 1));
                return OK;
            case 0x02E0: { // extended baseband "key, value" pairs (get 0010_E1)
                java.util.TreeMap<Integer, Byte> pairs = new java.util.TreeMap<Integer, Byte>();
                for (byte[] src : new byte[][]{Stored(s, key, new byte[0]), d}) {
                    for (int i = 0; i + 1 < src.length; i += 2) {
                        pairs.put(src[i] & 0xFF, src[i + 1]);
                    }
                }
                byte[] v = new byte[2 * pairs.size()];
                int i = 0;
                for (java.util.Map.Entry<Integer, Byte> e : pairs.entrySet()) {
                    v[i++] = (byte) (int) e.getKey();
                    v[i++] = e.getValue();
                }
                s.Settings.put(key, v);
                return OK;
            }
            case 0x010B: // GPI trigger: GPI, start, U16 length and command, stop, options (get 0001_0C)
                s.Settings.put(0x010B00 | (d[0] & 0xFF), d.clone());
                return OK;
            case 0x0110: { // clock: U32 seconds, U32 microseconds (get 0001_11)
                long set = ReaderCore.U32(d, 0) * 1000 + ReaderCore.U32(d, 4) / 1000;
                s.ClockOffset = set - System.currentTimeMillis();
                return OK;
            }
            case 0x0201: { // antenna power "ant,power" pairs (get 0010_02)
                byte[] power = Power(s);
                for (int i = 0; i + 1 < d.length; i += 2) {
                    int ant = d[i] & 0xFF;
                    if (ant < 1 || ant > s.AntennaCount || d[i + 1] < 0 || d[i + 1] > 33) {
                        return Bytes(ant < 1 || ant > s.AntennaCount ? 1 : 2);
                    }
                    power[2 * (ant - 1) + 1] = d[i + 1];
                }
                s.Settings.put(0x0201, power);
                return OK;
            }
            case 0x0114: // restore factory settings (5A A5 A5 5A)
                if (!Arrays.equals(d, Bytes(0x5A, 0xA5, 0xA5, 0x5A))) {
                    return Bytes(1);
                }
                s.Settings.clear();
                return OK;
            case 0x0500: // carrier test
                return OK;
            case 0x0121: // white list packet: U32 index, status
                return Bytes(d[0], d[1], d[2], d[3], 0);

            // ---- gets ----
            case 0x0200: { // reader property: min power, max power, antennas, bands, protocols
                byte[] bands = Bytes(0, 1, 2, 3, 4, 5, 6, 7, 8);
                byte[] protocols = Bytes(0, 1, 2);
                return Concat(Bytes(0, 33, s.AntennaCount, 0, bands.length), bands, Bytes(0, protocols.length), protocols);
            }
            case 0x0202:
                return Power(s);
            case 0x0116: { // RS-485 address, and the value of item 1
                byte[] v = Stored(s, 0x0115, Bytes(s.Address485 == null ? 1 : s.Address485));
                return Bytes(v[0], v.length >= 3 ? v[2] : 0);
            }
            case 0x0118:
                return Stored(s, 0x0117, Bytes(0));
            case 0x011B:
                return Bytes(1);
            case 0x0124:
                return Stored(s, 0x0123, Bytes(0, 0, 0, 0));
            case 0x012E: { // mode, then (byte 1 unused) the IP
                byte[] v = Stored(s, 0x012D, Bytes(0));
                if (v.length >= 5) {
                    return Concat(Bytes(v[0], 0), Arrays.copyOfRange(v, 1, 5));
                }
                return Bytes(v[0]);
            }
            case 0x0130:
                return Stored(s, 0x012F, Bytes(0));
            case 0x0131: // Wi-Fi search
                return OK;
            case 0x0132: // Wi-Fi list packet (U32 index): packet 0 holds the list, then FFFFFFFF marks the end
                if (d.length >= 4 && ReaderCore.U32(d, 0) == 0) {
                    return Concat(Bytes(0, 0, 0, 0), "StubWiFi,-52".getBytes(StandardCharsets.US_ASCII));
                }
                return Bytes(0xFF, 0xFF, 0xFF, 0xFF);
            case 0x0134: { // connected Wi-Fi: the SSID of the last connect
                byte[] v = Stored(s, 0x0133, Bytes(0, 0));
                int len = Math.min(((v[0] & 0xFF) << 8) | (v[1] & 0xFF), v.length - 2);
                return Concat(Bytes(len >> 8, len), Arrays.copyOfRange(v, 2, 2 + len));
            }
            case 0x0136:
                return Stored(s, 0x0135, Bytes(192, 168, 1, 117, 255, 255, 255, 0, 192, 168, 1, 1));
            case 0x0138:
                return Stored(s, 0x0137, Bytes(0));
            case 0x0149:
                return Stored(s, 0x0148, Bytes(0, 10, 0, 3));
            case 0x0152: // battery level
                return Bytes(80);
            case 0x0153: // scan head
                return OK;
            case 0x0154: // relay
                return Bytes(0);
            case 0x0157:
                return Stored(s, 0x0156, Bytes(0, 0, 0, 0, 1, 0x02, 0, 0, 0, 1, 0x03));
            case 0x015D: // UDP parameters: U16 duration, IP
                return Stored(s, 0x015C, Bytes(0, 10, 224, 0, 0, 100));
            case 0x0204: // RF band
                return Concat(OK, Stored(s, 0x0203, Bytes(0)));
            case 0x0100: { // version, name, seconds since power-on
                long up = (System.currentTimeMillis() - s.StartTime) / 1000;
                return Concat(OK, Text("V1.0.0-stub"), Text("RDReaderStub_0001"), ReaderCore.U32(up));
            }
            case 0x0101: // baseband version
                return Concat(OK, Text("BB-V2.3.1-stub"));
            case 0x0103:
                return Concat(OK, Stored(s, 0x0102, Bytes(2)));
            case 0x0105:
                return Concat(OK, Stored(s, 0x0104, Bytes(127, 0, 0, 1, 255, 0, 0, 0, 127, 0, 0, 1)));
            case 0x0106: { // MAC, as set by 0001_13
                byte[] v = Stored(s, 0x0113, Bytes(0x00, 0x21, 0x21, 0x86, 0x33, 0x01));
                return Concat(OK, v);
            }
            case 0x0108: // mode, then 1 server port, 2 host IP, 3 host port
                return Concat(OK, ServerClient(s));
            case 0x010A: { // GPI states "gpi (from 1), level" pairs
                byte[] rt = new byte[1 + 2 * s.GpiLevel.length];
                for (int i = 0; i < s.GpiLevel.length; i++) {
                    rt[1 + 2 * i] = (byte) (i + 1);
                    rt[2 + 2 * i] = (byte) s.GpiLevel[i];
                }
                return rt;
            }
            case 0x010C: { // the trigger of one GPI
                int gpi = d.length > 0 ? d[0] & 0xFF : 0;
                return Concat(OK, Stored(s, 0x010B00 | gpi, Bytes(gpi, 0, 0, 0, 0)));
            }
            case 0x010E:
                return Concat(OK, Stored(s, 0x010D, Bytes(0, 0, 0)));
            case 0x0111: {
                long now = System.currentTimeMillis() + s.ClockOffset;
                return Concat(OK, ReaderCore.U32(now / 1000), ReaderCore.U32(now % 1000 * 1000));
            }
            case 0x015E:
                return Concat(OK, Stored(s, 0x015F, Bytes(0, 0, 0, 0)));
            case 0x0160: // reader temperature
                return Bytes(0, 36);
            case 0x01F0: // pass-through to the tag: the tag's answer (here: what was sent)
                return Concat(OK, d);
            case 0x0206: // working frequency: mode, U16 count, channels
                return Concat(OK, Channels(s));
            case 0x0208: { // enabled antennas: mask, then "25" and the mask of antennas 9-24
                int mask = s.AntennaCount >= 8 ? 0xFF : (1 << s.AntennaCount) - 1;
                return Concat(OK, Stored(s, 0x0207, Bytes(mask)));
            }
            case 0x020A:
                return Concat(OK, Stored(s, 0x0209, Bytes(1, 0, 0, 2, 0)));
            case 0x020C:
                return Concat(OK, Stored(s, 0x020B, Bytes(1, 0, 2, 4, 3, 0, 4, 0)));
            case 0x020E:
                return Concat(OK, Stored(s, 0x020D, Bytes(0)));
            case 0x0230: // RFID module temperature
                return Bytes(0, 41);
            case 0x02E1:
                return Concat(OK, Stored(s, 0x02E0, new byte[0]));
            case 0x0220: // G2V2 untraceable: done when a 6C tag answers
                return Bytes(s.LiveTags("6C").isEmpty() ? 10 : 0);
            case 0x016C: { // GPI levels as a bit mask
                int mask = 0;
                for (int i = 0; i < s.GpiLevel.length; i++) {
                    mask |= s.GpiLevel[i] << i;
                }
                return Bytes(mask);
            }
            case 0x0256:
                return Bytes(1, 0);
            case 0x0502:
                return Bytes(0);
            case 0x0504:
                return Bytes(0, 0, 0);
            case 0x0505: // standing wave ratio
                return Bytes(1, 20);
            case 0x0507:
                return Bytes(0x11);
            case 0x0533: // baseband serial number
                return "STUB0001".getBytes(StandardCharsets.US_ASCII);
            default:
                return null;
        }
    }

    private static byte[] ServerClient(ReaderState s) {
        int port = s.ServerPort > 0 ? s.ServerPort : 9090;
        return Stored(s, 0x0107, Bytes(0, 1, port >> 8, port, 2, 127, 0, 0, 1, 3, 9090 >> 8, 9090));
    }

    // channels of each RF band 0..8 (as the settings dialog's tables)
    private static final int[] BAND_CHANNELS = {16, 16, 32, 51, 5, 4, 23, 9, 5};

    /** Working frequency as set (Frame_0010_05); until then auto over all channels of the band. */
    private static byte[] Channels(ReaderState s) {
        byte[] v = s.Settings.get(0x0205);
        if (v != null && v.length >= 3) {
            return v.clone();
        }
        int n = BAND_CHANNELS[Stored(s, 0x0203, Bytes(0))[0]];
        byte[] rt = Concat(Bytes(1, n >> 8, n), new byte[n]);
        for (int i = 0; i < n; i++) {
            rt[3 + i] = (byte) i;
        }
        return rt;
    }

    /** Antenna power as "ant, power" pairs, 30 dBm until set. */
    private static byte[] Power(ReaderState s) {
        byte[] v = s.Settings.get(0x0201);
        if (v != null && v.length == 2 * s.AntennaCount) {
            return v.clone();
        }
        byte[] rt = new byte[2 * s.AntennaCount];
        for (int i = 0; i < s.AntennaCount; i++) {
            rt[2 * i] = (byte) (i + 1);
            rt[2 * i + 1] = 30;
        }
        return rt;
    }

    /**
     * Items of "id, value" with a fixed value length per id (pairs id, length): the old items with the
     * new ones put over them, in id order.
     */
    private static byte[] Merge(byte[] old, byte[] d, int... idLen) {
        java.util.TreeMap<Integer, byte[]> items = new java.util.TreeMap<Integer, byte[]>();
        for (byte[] src : new byte[][]{old == null ? new byte[0] : old, d}) {
            int pos = 0;
            while (pos < src.length) {
                int id = src[pos] & 0xFF;
                int len = -1;
                for (int i = 0; i + 1 < idLen.length; i += 2) {
                    if (idLen[i] == id) {
                        len = idLen[i + 1];
                    }
                }
                if (len < 0 || pos + 1 + len > src.length) {
                    break;
                }
                items.put(id, Arrays.copyOfRange(src, pos, pos + 1 + len));
                pos += 1 + len;
            }
        }
        return Concat(items.values().toArray(new byte[0][]));
    }

    /**
     * The trigger of a GPI (Frame_0001_0B): start condition, command (CW, U16 length, data), stop
     * condition and delay; null when none is set.
     */
    static int[] GpiConditions(ReaderState s, int gpi) {
        byte[] v = s.Settings.get(0x010B00 | gpi);
        if (v == null || v.length < 5) {
            return null;
        }
        int len = ((v[2] & 0xFF) << 8) | (v[3] & 0xFF);
        int pos = 4 + len;
        if (pos >= v.length) {
            return null;
        }
        int delay = 0;
        for (int p = pos + 1; p + 2 < v.length + 1 && p < v.length; ) {
            int id = v[p];
            if (id == 1 && p + 2 < v.length) {
                delay = ((v[p + 1] & 0xFF) << 8) | (v[p + 2] & 0xFF);
                p += 3;
            } else if (id == 2) {
                p += 2;
            } else {
                break;
            }
        }
        return new int[]{v[1] & 0xFF, v[pos] & 0xFF, delay};
    }

    /** The command (CW, U16 length, data) that a GPI's trigger runs on its start; null when none. */
    static byte[] GpiCommand(ReaderState s, int gpi) {
        byte[] v = s.Settings.get(0x010B00 | gpi);
        if (v == null || v.length < 4) {
            return null;
        }
        int len = Math.min(((v[2] & 0xFF) << 8) | (v[3] & 0xFF), v.length - 4);
        return len == 0 ? null : Arrays.copyOfRange(v, 4, 4 + len);
    }
}
