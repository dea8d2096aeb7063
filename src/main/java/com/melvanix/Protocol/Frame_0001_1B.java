/*
 * Sends an empty request for group 0001, message 27 (0x1B) and reports the first reply byte as
 * signed decimal text. A reply without data bytes makes GetReturnData throw.
 */
package com.melvanix.Protocol;

/**
 *  判断设备是否在线
 */
public class Frame_0001_1B extends BaseFrame {

    public Frame_0001_1B() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 27;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_1B(),Error！" + ex.getMessage());
        }
    }
    @Override
    public String GetReturnData() {
        return  Byte.toString(_Data[0]);
    }
}
