/*
 * Requests the Wiegand settings with an empty payload (group 0001, message 0x0E) and formats them
 * in the form Frame_0001_0D accepts.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器韦根参数
 */
public class Frame_0001_0E extends BaseFrame {

    public Frame_0001_0E() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0E;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0E(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再跟与Frame_0001_0D相同的参数 -> "开关|格式|内容[|1,起始地址]"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = (_Data[1] & 0xFF) + "|" + (_Data[2] & 0xFF) + "|" + (_Data[3] & 0xFF);
        // The start address is added only when the reply has at least 7 bytes and index 4 holds
        // key 1, so a 4-byte reply yields just three values.
        if (_Data.length >= 7 && _Data[4] == 1) {
            rt += "|1," + Helper_String.GetU16ByBytes(_Data, 5);
        }
        return rt;
    }
}
