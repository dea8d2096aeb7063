/*
 * Requests GPI levels with an empty payload (group 0001, message 0x0A) and turns each number/level
 * pair into an "n,level" item, joined by "&".
 */
package com.melvanix.Protocol;

/**
 * 获取读写器GPI状态
 */
public class Frame_0001_0A extends BaseFrame {

    public Frame_0001_0A() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0A;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0A(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再每两字节 GPI编号(从1起),电平 -> "1,0&2,1&…"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = "";
        // The i + 1 bound drops a trailing odd byte; when there are no pairs, the result is an
        // empty string.
        for (int i = 1; i + 1 < _Data.length; i += 2) {
            rt += (_Data[i] & 0xFF) + "," + (_Data[i + 1] & 0xFF) + "&";
        }
        if (rt.endsWith("&")) rt = rt.substring(0, rt.length() - 1);
        return rt;
    }
}
