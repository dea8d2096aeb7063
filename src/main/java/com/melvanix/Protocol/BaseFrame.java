package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 数据帧基类. The wire layout of every frame, in both directions:
 *
 * <pre>
 * 0x5A | CW hi | CW lo | [485 address] | LEN hi | LEN lo | DATA (LEN bytes) | CRC hi | CRC lo
 * </pre>
 * <ul>
 * <li>0x5A: the frame header.</li>
 * <li>CW: 16-bit control word, big-endian. Bits 0-7 the message id (MID), bits 8-11 the group
 * (ControlWord._CW_8_11), bit 12 set on frames that the reader sends by itself (tag reports, end of
 * inventory, GPI events), bit 13 set on RS-485 frames, which then carry one address byte.</li>
 * <li>LEN: big-endian U16, the number of DATA bytes.</li>
 * <li>CRC: CRC-16/CCITT (polynomial 0x1021, initial value 0xFFFF) over everything from the CW up to
 * the end of DATA, big-endian.</li>
 * </ul>
 * A reply carries the control word of its request; its DATA is what that frame class's GetReturnData
 * reads: a status byte first (0 = success) for sets and commands, the values alone for some gets.
 * Frames the reader sends by itself (bit 12):
 * <ul>
 * <li>group 0010, MID 0x00 6C tag, 0x01 end of inventory, 0x02 6B tag, 0x03 GB tag. A tag report's
 * DATA: U16 EPC length, EPC, U16 PC, antenna number (1-24), then optional parameters, each an id
 * byte and its value: 1 RSSI (1 byte), 2 TID, 3 user data, 4 reserved data (each U16 length and
 * bytes), 5 frequency (U32 kHz), 6 phase (1 byte), 8 UTC (U32 seconds, U32 microseconds).</li>
 * <li>group 0001, MID 0x00 GPI event. DATA: GPI index (0-based), level, 0 start / 1 stop, three
 * reserved bytes, U32 response number, UTC (U32 seconds, U32 microseconds).</li>
 * </ul>
 * A heartbeat is Frame_0001_12 both ways.
 */
public class BaseFrame {

    public static final byte HEADER = 0x5A;

    public ControlWord _CW;
    public byte[] _Data;
    public int _Data_Len;
    // RS-485 address, sent when GetFreamData is called with true
    public byte _485Address = 0;

    public BaseFrame() {
    }

    /**
     * Cuts a whole received frame (header to CRC) into control word, address and data.
     */
    public BaseFrame(byte[] data) {
        int pos = 1;
        int cw = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
        pos += 2;
        this._CW = ControlWord.FromValue(cw);
        if (this._CW._CW_485) {
            this._485Address = data[pos++];
        }
        int len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
        pos += 2;
        this._Data = new byte[len];
        System.arraycopy(data, pos, this._Data, 0, len);
        this._Data_Len = len;
    }

    /**
     * 按协议封装成待发送的字节数组
     *
     * @param is485 true to send the RS-485 address
     */
    public byte[] GetFreamData(boolean is485) {
        byte[] data = _Data == null ? new byte[0] : _Data;
        ControlWord cw = _CW == null ? new ControlWord() : _CW;
        cw._CW_485 = is485;
        int head = is485 ? 6 : 5;
        byte[] rt = new byte[head + data.length + 2];
        rt[0] = HEADER;
        int value = cw.GetValue();
        rt[1] = (byte) (value >> 8);
        rt[2] = (byte) value;
        if (is485) {
            rt[3] = _485Address;
        }
        rt[head - 2] = (byte) (data.length >> 8);
        rt[head - 1] = (byte) data.length;
        System.arraycopy(data, 0, rt, head, data.length);
        int crc = CRC16(rt, 1, head - 1 + data.length);
        rt[rt.length - 2] = (byte) (crc >> 8);
        rt[rt.length - 1] = (byte) crc;
        return rt;
    }

    /**
     * Where the next whole frame of data[0..count) ends: its length when data starts with one, 0 while
     * more bytes are needed, or -n when the first n bytes start no frame (bytes before a header, such as
     * garbage or the zero padding of USB reports, or a header whose length or check is wrong).
     */
    public static int FrameLength(byte[] data, int count) {
        int start = 0;
        while (start < count && data[start] != HEADER) {
            start++;
        }
        if (start > 0) {
            return -start;
        }
        int head = count < 2 || (data[1] & 0x20) == 0 ? 5 : 6;
        if (count < head) {
            return 0;
        }
        int len = ((data[head - 2] & 0xFF) << 8) | (data[head - 1] & 0xFF);
        int total = head + len + 2;
        if (total > count) {
            return len > 2048 ? -1 : 0;
        }
        int crc = CRC16(data, 1, head - 1 + len);
        if ((data[total - 2] & 0xFF) != (crc >> 8) || (data[total - 1] & 0xFF) != (crc & 0xFF)) {
            return -1;
        }
        return total;
    }

    public byte[] GetByteData(boolean is485) {
        return GetFreamData(is485);
    }

    public static int CRC16(byte[] data, int offset, int count) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + count; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * The frame's own response text for its status byte: the frame class's DIC_RESPONSE_CODE, if it has
     * one, else "code|" with the status byte.
     */
    public String GetReturnData() {
        int code = (_Data == null || _Data.length == 0) ? -1 : _Data[0];
        try {
            Field f = getClass().getField("DIC_RESPONSE_CODE");
            Object dic = f.get(null);
            if (dic instanceof HashMap) {
                HashMap<?, ?> map = (HashMap<?, ?>) dic;
                Object text = map.get(code);
                if (text == null) {
                    text = map.get((byte) code);
                }
                if (text != null) {
                    return text.toString();
                }
            }
        } catch (Exception ignored) {
        }
        return code + "|";
    }

    /**
     * 解析可选参数, "id,HEX&id,HEX" into id -> bytes.
     */
    public HashMap<Byte, byte[]> GetOptionalParam(String param) {
        HashMap<Byte, byte[]> rt = new HashMap<Byte, byte[]>();
        if (Helper_String.isNullOrEmpty(param)) {
            return rt;
        }
        for (String item : param.split("&")) {
            String[] kv = item.split(",");
            if (kv.length < 2) {
                continue;
            }
            rt.put((byte) Integer.parseInt(kv[0].trim()), Helper_String.hexStringToBytes(kv[1].trim()));
        }
        return rt;
    }
}
