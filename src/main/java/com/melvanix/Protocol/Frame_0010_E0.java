/*
 * Encodes a set-extended-EPC-baseband request as one key byte and one value byte per "key,value"
 * item, and maps the status byte to "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置EPC扩展基带参数
 */
public class Frame_0010_E0 extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|Parameter error");
        put(2, "2|Save failure");
    }};

    public Frame_0010_E0() {
    }

    /**
     * @param param 参数号,值 以&连接 (十进制) eg：1,2&2,0
     */
    public Frame_0010_E0(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            // 0xE0 is 224, above the byte range, so the cast is needed and stores -32.
            _CW._CW_MID = (byte) 0xE0;

            // 每项: 参数号 + 1字节值
            ArrayList<Byte> listData = new ArrayList<Byte>();
            for (String item : param.split("&")) {
                // There is no comma check: an item without one makes kv[1] throw and the frame
                // fails through the rethrow below; "1,2&2,0" gives 1, 2, 2, 0.
                String[] kv = item.split(",");
                listData.add((byte) Integer.parseInt(kv[0].trim()));
                listData.add((byte) Integer.parseInt(kv[1].trim()));
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_E0(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
