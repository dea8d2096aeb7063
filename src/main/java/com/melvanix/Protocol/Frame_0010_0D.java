/*
 * Encodes a set-auto-sleep request as the on/off byte, optionally followed by key 1 and a two-byte
 * sleep time, and maps the reply status to "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器自动休眠
 */
public class Frame_0010_0D extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|Parameter error");
        put(2, "2|Save failure");
    }};

    public Frame_0010_0D() {
    }

    /**
     * @param param 关闭："0"  打开："1|1,休眠时间(十进制)" eg：1|1,30
     */
    public Frame_0010_0D(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x0D;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            // "0" gives the single byte 0; "1|1,30" gives 1, then 1, then the two bytes for 30.
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            if (strParam.length == 2) {
                // 1: 休眠时间(U16)
                String[] kv = strParam[1].split(",");
                // A second part whose key is not "1" adds nothing, so only the switch byte is
                // sent.
                if (kv[0].trim().equals("1")) {
                    listData.add((byte) 1);
                    // "1|1" with no time makes kv[1] throw, which is reported as the
                    // RuntimeException rethrown below.
                    listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(kv[1].trim()))));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_0D(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Unmapped status codes return null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
