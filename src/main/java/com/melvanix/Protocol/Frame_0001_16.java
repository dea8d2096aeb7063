/*
 * Sends an empty request for group 0001, message 22. The reply is shown as the first byte
 * unsigned, a bar, then the second byte signed, so 0xC8, 0x01 gives "200|1".
 */
package com.melvanix.Protocol;

/**
 * 获得filter设置
 */
public class Frame_0001_16 extends BaseFrame {

    public Frame_0001_16() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 22;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_16(),Error！" + ex.getMessage());
        }
    }
    @Override
    public String GetReturnData() {
        return  (0xFF & _Data[0])+"|"+Byte.toString(_Data[1]);
    }
}
