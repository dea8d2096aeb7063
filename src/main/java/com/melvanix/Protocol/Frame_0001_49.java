/*
 * Sends a request with no payload and reads a four-byte reply as two GetU16ByBytes values joined
 * by "|".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

public class Frame_0001_49 extends BaseFrame {

    /**
     * 获取读写器天线端口电平
     */
    public Frame_0001_49() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x49;
            _Data_Len = 0;

        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_49()," + "Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        // Any reply length other than exactly 4 returns an empty string instead of throwing.
        if (_Data.length == 4) {
            rt += Helper_String.GetU16ByBytes(_Data, 0) + "|";
            rt += Helper_String.GetU16ByBytes(_Data, 2);
        }
        return rt;
    }
}
