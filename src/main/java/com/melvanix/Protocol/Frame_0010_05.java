/*
 * Encodes a set-working-frequency request, either the mode byte alone or the mode byte followed by
 * a two-byte count and one byte per channel index, and maps the reader's one-byte status to
 * "code|text" through DIC_RESPONSE_CODE.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器工作频率
 */
public class Frame_0010_05 extends BaseFrame {

    /**
     * Status byte to reply text; a status not listed here makes GetReturnData return null.
     */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|The frequency parameter is not supported in hardware of reader");
        put(2, "2|Save failure");
    }};

    /**
     * Leaves _CW and _Data unset, so a frame built this way has no control word until they are
     * assigned.
     */
    public Frame_0010_05() {
    }

    /**
     * @param param 自动："1"  指定："0|频点序号,频点序号,…" eg：0|0,3
     */
    public Frame_0010_05(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x05;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // "0|0,3" gives byte 0, then the two bytes for count 2, then 0 and 3; "1" gives the
            // single byte 1.
            String[] strParam = param.split("\\|");
            // A non-numeric field throws here and surfaces as the RuntimeException rethrown below
            // with the class name.
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            if (strParam.length == 2) {
                // U16个数 + 每个频点序号1字节
                String[] items = strParam[1].split(",");
                listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(items.length)));
                for (String item : items) {
                    listData.add((byte) Integer.parseInt(item.trim()));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_05(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // The status is read as a signed byte, so a value of 0x80 or above becomes a negative key.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
