/*
 * Defines the "0101" query with _CW_MID 7 and an empty payload, and splits the first reply byte
 * into two four-bit values.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0101_07 extends BaseFrame {
    public Frame_0101_07() {

        try {
            _CW = new ControlWord();

            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 7;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_07(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // The high nibble is shifted down and the low nibble is kept, so 0x3A gives "3|10".
        int RES_1 = ((_Data[0] & 0XFF) & 0XF0) >> 4;
        int RES_2 = (_Data[0] & 0XFF) & 0X0F;
        return RES_1 + "|" + RES_2;
    }
}
