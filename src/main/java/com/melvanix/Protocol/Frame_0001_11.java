/*
 * Reads the reader clock with an empty payload (group 0001, message 0x11) and formats it as
 * seconds plus milliseconds.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;

/**
 * 获取读写器时间
 */
public class Frame_0001_11 extends BaseFrame {

    public Frame_0001_11() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x11;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_11(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, U32秒, U32微秒 -> "秒.毫秒(3位)"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        long seconds = Helper_Protocol.ReverseU32BytesToInt(_Data, 1);
        long micros = Helper_Protocol.ReverseU32BytesToInt(_Data, 5);
        // Dividing microseconds by 1000 gives milliseconds, padded to three digits, so 45000
        // microseconds prints as ".045".
        return seconds + "." + String.format("%03d", micros / 1000);
    }
}
