/*
 * Requests reader information with an empty payload under control word group 0001, message 0x00
 * (value 0x0100), and turns the reply into "version|name|seconds".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.nio.charset.StandardCharsets;

/**
 * 获取读写器信息
 */
public class Frame_0001_00 extends BaseFrame {

    public Frame_0001_00() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x00;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_00(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, U16长度+应用软件版本(ASCII), U16长度+读写器名称(ASCII), U32上电时间(秒)
     * 转成 "版本|名称|秒"
     */
    @Override
    public String GetReturnData() {
        // A nonzero status byte leaves decoding to the base class.
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // Each text field is a U16 length followed by that many ASCII bytes, so pos moves by 2
        // plus the length; a 5-byte version moves pos from 1 to 8.
        int pos = 1;
        int len = Helper_String.GetU16ByBytes(_Data, pos);
        String version = new String(_Data, pos + 2, len, StandardCharsets.US_ASCII);
        pos += 2 + len;
        len = Helper_String.GetU16ByBytes(_Data, pos);
        String name = new String(_Data, pos + 2, len, StandardCharsets.US_ASCII);
        pos += 2 + len;
        long upTime = Helper_Protocol.ReverseU32BytesToInt(_Data, pos);
        return version + "|" + name + "|" + upTime;
    }
}
