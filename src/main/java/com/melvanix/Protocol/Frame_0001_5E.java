/*
 * Requests the reset code with an empty payload (group 0001, message 0x5E) and returns every byte
 * after the status as text from ByteToString.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取复位码
 */
public class Frame_0001_5E extends BaseFrame {

    public Frame_0001_5E() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x5E;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_5E(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 复位码 -> 十六进制字符串
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // The code takes whatever follows the status byte, so a 5-byte reply yields a 4-byte code.
        byte[] code = new byte[_Data.length - 1];
        System.arraycopy(_Data, 1, code, 0, code.length);
        return Helper_String.ByteToString(code);
    }
}
