/*
 * Requests the baseband software version with an empty payload (group 0001, message 0x01) and
 * returns the version text from the reply.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.nio.charset.StandardCharsets;

/**
 * 获取基带软件版本
 */
public class Frame_0001_01 extends BaseFrame {

    public Frame_0001_01() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x01;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_01(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, U16长度+版本(ASCII)
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // The U16 length sits at bytes 1-2, so the ASCII text starts at index 3.
        int len = Helper_String.GetU16ByBytes(_Data, 1);
        return new String(_Data, 3, len, StandardCharsets.US_ASCII);
    }
}
