/*
 * Defines the "0101" query with _CW_MID 2 and no payload. GetReturnData prints the first reply
 * byte as signed, because the cast back to byte undoes the mask, so 0xC8 gives "-56".
 */
package com.melvanix.Protocol;

public class Frame_0101_02 extends BaseFrame {
    public Frame_0101_02() {
        try {
            _CW = new ControlWord();

            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 2;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0101_02(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Byte.toString((byte) (_Data[0] & 0xFF));
    }
}
