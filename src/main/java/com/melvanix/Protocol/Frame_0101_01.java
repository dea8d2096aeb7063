/*
 * Builds a two-byte "0101" frame with _CW_MID 1 from quasiParam and optionType, and maps the first
 * reply byte to a "code|message" string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0101_01 extends BaseFrame {
    public Frame_0101_01() {
    }

    public Frame_0101_01(byte quasiParam, byte optionType) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 1;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Masking with 0xFF and casting back to byte keeps the same eight bits, so quasiParam
            // is written unchanged.
            byte tempByte = (byte) (quasiParam & 0xFF);
            listData.add(tempByte);
            listData.add(optionType);

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_01(),Error！" + ex.getMessage());
        }
    }

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter save failed");
        DIC_RESPONSE_CODE.put((byte) 2, "2|Other error");
    }

    @Override
    public String GetReturnData() {
        // Codes other than 0, 1 and 2 return null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
