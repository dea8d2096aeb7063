/*
 * Sends an empty request for group 0001, message 24, and returns the first reply byte as signed
 * decimal text, so 0xFF reads "-1".
 */
package com.melvanix.Protocol;

/**
 * 获得OEM
 */
public class Frame_0001_18 extends BaseFrame {

    public Frame_0001_18() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 24;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_18(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Byte.toString(_Data[0]);
    }
}
