/*
 * Builds the OEM-setting request for group 0001, message 23, carrying one byte parsed from decimal
 * text. The first reply byte is mapped through DIC_RESPONSE_CODE.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 配置OEM
 */
public class Frame_0001_17 extends BaseFrame {
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Error");
    }

    public Frame_0001_17() {
    }

    public Frame_0001_17(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 23;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // Byte.valueOf takes decimal text in -128..127. Anything else throws
            // NumberFormatException, which the catch rewraps with the class-name prefix.
            listData.add(Byte.valueOf(param));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_17(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Reply codes other than 0 and 1 are not in the map and give null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
