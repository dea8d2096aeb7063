/*
 * Reads the auto-sleep setting and returns it as "switch|time".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器自动休眠
 */
public class Frame_0010_0E extends BaseFrame {

    public Frame_0010_0E() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x0E;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_0E(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 开关[, 1, U16休眠时间], 同Frame_0010_0D的参数 -> "开关|休眠时间", 没有时间时为0
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String time = "0";
        // Time is taken only when five bytes arrived and byte 2 is key 1; otherwise it stays 0, so
        // data 00 01 gives "1|0".
        if (_Data.length >= 5 && _Data[2] == 1) {
            time = String.valueOf(Helper_String.GetU16ByBytes(_Data, 3));
        }
        return (_Data[1] & 0xFF) + "|" + time;
    }
}
