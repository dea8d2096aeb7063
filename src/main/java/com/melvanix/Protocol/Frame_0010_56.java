/*
 * Defines the "0010" command with _CW_MID 86 and no payload. GetReturnData joins the first two
 * reply bytes as signed decimals, so 0xC8 prints as -56.
 */
package com.melvanix.Protocol;

public class Frame_0010_56 extends BaseFrame {
    public Frame_0010_56() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 86;
            _Data_Len = 0;
        } catch (Exception ex) {
            throw new RuntimeException("Frame_0010_56(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return _Data[0] + "|" + _Data[1];
    }
}
