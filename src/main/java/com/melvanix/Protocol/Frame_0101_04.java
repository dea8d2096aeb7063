/*
 * Builds a two-byte "0101" frame with _CW_MID 4 and decodes a three-byte reply into unsigned
 * values.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0101_04 extends BaseFrame {
    public Frame_0101_04() {
    }

    public Frame_0101_04(byte param1, byte param2) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 4;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.add(param1);
            listData.add(param2);
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_04(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Each byte is masked to 0..255, so the bytes 0x01, 0xC8, 0x05 give "1|200|5". A reply
        // shorter than three bytes throws.
        int RES_1 = _Data[0] & 0XFF;
        int CUR = _Data[1] & 0XFF;
        int RTC = _Data[2] & 0XFF;

        return RES_1 + "|" + CUR + "|" + RTC;
    }
}
