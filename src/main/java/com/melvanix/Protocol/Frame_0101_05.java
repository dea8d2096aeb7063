/*
 * Defines the "0101" query with _CW_MID 5 and no payload, and its construction errors are only
 * logged. GetReturnData prints the first two reply bytes unsigned, so 0xFF and 0x02 give "255|2".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.MyLog;

public class Frame_0101_05 extends BaseFrame {
    public Frame_0101_05() {

        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 5;
            _Data_Len = 0;

        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0101_05(),Error！" + ex.getMessage());
        }
    }

    public Frame_0101_05(byte[] data) {
        super(data);
    }

    @Override
    public String GetReturnData() {
        return (_Data[0]&0XFF) + "|" + (_Data[1]&0XFF);
    }
}
