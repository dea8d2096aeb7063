/*
 * Passes raw hex data through the reader (group 0001, message 0xF0) as the whole payload and
 * returns the bytes after the reply's status as text from ByteToString.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 透传: 通过读写器发数据给标签并返回标签的数据
 */
public class Frame_0001_F0 extends BaseFrame {

    public Frame_0001_F0() {
    }

    /**
     * @param param 发送的数据(十六进制)
     */
    public Frame_0001_F0(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            // 0xF0 is above 127, so the cast is needed to fit the byte field; GetValue masks it
            // back to 0xF0, giving a control word of 0x01F0.
            _CW._CW_MID = (byte) 0xF0;

            // Spaces are removed first, so "01 02" and "0102" send the same bytes.
            _Data = Helper_String.hexStringToBytes(param.replace(" ", ""));
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_F0(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 标签返回的数据 -> 十六进制字符串
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        byte[] rtData = new byte[_Data.length - 1];
        System.arraycopy(_Data, 1, rtData, 0, rtData.length);
        return Helper_String.ByteToString(rtData);
    }
}
