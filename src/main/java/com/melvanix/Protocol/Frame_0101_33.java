/*
 * Defines the "0101" query with _CW_MID 51 and an empty payload. GetReturnData passes the whole
 * reply to Helper_String.ByteToString instead of reading single status bytes.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0101_33 extends BaseFrame {
    public Frame_0101_33() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 51;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The empty list yields a zero-length _Data, so _Data_Len is 0.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (Exception ex) {
            throw new RuntimeException("Frame_0101_33(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Helper_String.ByteToString(_Data);
    }
}
