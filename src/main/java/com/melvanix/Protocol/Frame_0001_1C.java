/*
 * Builds the empty clear-filters request for group 0001, message 28, and maps the first reply byte
 * to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 清除所有filter设置
 */
public class Frame_0001_1C extends BaseFrame {

    /**
     * The map is shared by all instances and filled only in the constructor. Lookups return null
     * until one instance has been built, and repeated puts just overwrite the same two keys.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_1C() {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Clear failure");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 28;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // An empty list gives a zero-length data array, so the request carries no data bytes.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_17(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }

}
