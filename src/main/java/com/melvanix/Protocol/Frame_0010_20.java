/*
 * Builds a 6C G2V2 Untraceable request: antenna byte, control bytes taken from hex text, then
 * optional key-tagged items where only key 1 gets a two-byte length prefix. The status byte in the
 * reply is mapped to "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 6C标签G2V2 Untraceable操作
 */
public class Frame_0010_20 extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter is incorrect");
        put(0x02, "2|Select parameter error");
        put(0x03, "3|Untraceable parameter error");
        put(0x04, "4|CRC check error");
        put(0x05, "5|Power shortage");
        put(0x06, "6|Data area overflow");
        put(0x07, "7|The data area is locked");
        put(0x08, "8|Access password error");
        put(0x09, "9|Other tag error");
        put(0x0A, "10|Tag lost");
        put(0x0B, "11|Instruction error");
    }};

    public Frame_0010_20() {
    }

    /**
     * @param param 天线掩码|Untraceable控制(十六进制)[|1,匹配(十六进制)&2,访问密码(8位十六进制)]
     */
    public Frame_0010_20(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x20;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // This split drops trailing empty fields, so "1|0123|" yields two fields and no
            // optional part.
            String[] arr_Param = param.split("\\|");
            listData.add((byte) Integer.parseInt(arr_Param[0].trim()));
            // Control bytes are copied with no length, so their count rests on the hex text alone.
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(arr_Param[1].trim())));
            if (arr_Param.length == 3) {
                // "1|0123|2,11223344" gives 1, 0x01, 0x23, 2, then the four value bytes.
                for (String item : arr_Param[2].split("&")) {
                    String[] kv = item.split(",");
                    if (kv.length < 2) {
                        continue;
                    }
                    // The value is parsed before the key, so a bad hex value fails the whole
                    // frame; every key number is written, unlike Frame_0010_11 which drops unknown
                    // keys.
                    byte[] value = Helper_String.hexStringToBytes(kv[1].trim());
                    int key = Integer.parseInt(kv[0].trim());
                    listData.add((byte) key);
                    if (key == 1) {
                        // 匹配参数带U16长度
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) value.length)));
                    }
                    listData.addAll(Helper_String.BytesToArraylist(value));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_20(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Unmapped status codes return null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
