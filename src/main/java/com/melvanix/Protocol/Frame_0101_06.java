/*
 * Builds a two-byte "0101" frame with _CW_MID 6 from the given bytes in order. GetReturnData maps
 * the first reply byte through DIC_RESPONSE_CODE to a "code|message" string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0101_06 extends BaseFrame {
    public Frame_0101_06() {
    }


    public Frame_0101_06(byte param, byte param1) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 6;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.add(param);
            listData.add(param1);

            _Data = Helper_String.ArraylisttoBytes(listData);
            // Exactly two bytes are added, so _Data_Len is always 2.
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_06(),Error！" + ex.getMessage());
        }
    }

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter sava error");
        DIC_RESPONSE_CODE.put((byte) 2, "2|Other error");
    }

    @Override
    public String GetReturnData() {
        // Codes other than 0, 1 and 2 return null, and an empty _Data throws
        // ArrayIndexOutOfBoundsException.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
