/*
 * Encodes a set-EPC-baseband request as one parameter-number byte and one value byte per
 * "key,value" item, in the order given, and maps the status byte to "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置EPC基带参数
 */
public class Frame_0010_0B extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|Baseband speed parameter is not supported");
        put(2, "2|Q value parameter error");
        put(3, "3|Session parameter error");
        put(4, "4|Search type parameter error");
        put(5, "5|Save failure");
    }};

    public Frame_0010_0B() {
    }

    /**
     * @param param 1,基带速率&2,Q值&3,Session&4,搜索类型 (十进制, 每项可缺) eg：1,255&2,4
     */
    public Frame_0010_0B(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x0B;

            // 每项: 参数号 + 1字节值
            ArrayList<Byte> listData = new ArrayList<Byte>();
            for (String item : param.split("&")) {
                String[] kv = item.split(",");
                // Unlike Frame_0010_09, any key number is passed through; only items lacking a
                // comma are skipped.
                if (kv.length < 2) {
                    continue;
                }
                listData.add((byte) Integer.parseInt(kv[0].trim()));
                // "1,255&2,4" gives 1, 0xFF, 2, 4; 255 becomes byte -1, whose bits are sent as
                // 0xFF.
                listData.add((byte) Integer.parseInt(kv[1].trim()));
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_0B(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Unmapped status codes return null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
