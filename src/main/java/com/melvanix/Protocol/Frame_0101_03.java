/*
 * Builds a "0101" frame with _CW_MID 3 whose payload is the four given bytes in order.
 * GetReturnData maps the first reply byte through DIC_RESPONSE_CODE to a "code|message" string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0101_03 extends BaseFrame {
    public Frame_0101_03() {
    }


    public Frame_0101_03(byte param1, byte param2, byte param3, byte param4) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 3;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.add(param1);
            listData.add(param2);
            listData.add(param3);
            listData.add(param4);

            // Exactly four bytes are added, so _Data_Len is always 4 here.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_03(),Error！" + ex.getMessage());
        }
    }

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter sava failed");
        DIC_RESPONSE_CODE.put((byte) 2, "2|Other error");
    }

    @Override
    public String GetReturnData() {
        // Returns null for codes other than 0, 1 and 2, and throws ArrayIndexOutOfBoundsException
        // when _Data is empty.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
