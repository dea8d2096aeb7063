/*
 * Builds a set-tag-upload-parameters request from "key,value" items, encoding key 1 as a two-byte
 * value and key 2 as one byte, and reports the reply status as "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置标签上传参数(重复过滤时间, RSSI过滤)
 */
public class Frame_0010_09 extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|Parameter error");
        put(2, "2|Save failure");
    }};

    public Frame_0010_09() {
    }

    /**
     * @param param 1,重复过滤时间&2,RSSI阈值 (十进制, 可只有一项) eg：1,10&2,30
     */
    public Frame_0010_09(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x09;

            // 1: 重复过滤时间(U16), 2: RSSI阈值(1字节)
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // An empty param splits to one empty item, which is skipped, leaving zero data bytes.
            for (String item : param.split("&")) {
                String[] kv = item.split(",");
                // Items without a comma are skipped rather than rejected.
                if (kv.length < 2) {
                    continue;
                }
                int key = Integer.parseInt(kv[0].trim());
                // Keys other than 1 and 2 are dropped without error, so "1,10&2,30&3,5" sends only
                // the first two items.
                if (key == 1) {
                    listData.add((byte) 1);
                    listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(kv[1].trim()))));
                } else if (key == 2) {
                    listData.add((byte) 2);
                    // The cast keeps only the low byte, so a threshold of 300 is sent as 44.
                    listData.add((byte) Integer.parseInt(kv[1].trim()));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_09(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Status is read as a signed byte; unmapped codes return null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
