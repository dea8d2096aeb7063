/*
 * Sets GPO outputs (group 0001, message 0x09) by sending one number byte and one state byte per
 * pair, and maps the status byte to a reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器GPO状态
 */
public class Frame_0001_09 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Port parameter error");
    }

    public Frame_0001_09() {
    }

    /**
     * @param param GPO编号,状态 以&连接 eg：1,1&2,0
     */
    public Frame_0001_09(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x09;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Each "&" item needs a comma: "1,1&2,0" sends 01 01 02 00, while an item without a
            // state throws an index error that is rethrown with the class name prefixed.
            for (String item : param.split("&")) {
                String[] kv = item.split(",");
                listData.add((byte) Integer.parseInt(kv[0].trim()));
                listData.add((byte) Integer.parseInt(kv[1].trim()));
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_09(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
