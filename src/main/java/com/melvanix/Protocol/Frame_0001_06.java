/*
 * Requests the MAC address with an empty payload (group 0001, message 0x06) and joins every byte
 * after the status, each turned to text by ByteToString, with dashes.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器MAC地址
 */
public class Frame_0001_06 extends BaseFrame {

    public Frame_0001_06() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x06;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_06(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, MAC(6) -> "XX-XX-XX-XX-XX-XX", 与Frame_0001_13的参数格式相同
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = "";
        for (int i = 1; i < _Data.length; i++) {
            // A dash is appended after each byte, and trimEnd then removes the final one.
            rt += Helper_String.ByteToString(_Data[i]) + "-";
        }
        return Helper_String.trimEnd(rt, '-');
    }
}
