/*
 * Sends a request with no payload and formats the reply as a number from its first two bytes, then
 * "|", then the rest.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

public class Frame_0001_5D extends BaseFrame {

    /**
     * 获取耗电量
     */
    public Frame_0001_5D() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x5D;
            _Data_Len = 0;

        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_5D()," + "Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        // The hex text of bytes 0 and 1 is joined and parsed in base 16. A reply shorter than two
        // bytes throws, and a reply of exactly two bytes leaves the result ending in "|".
        rt = Integer.parseInt(Helper_String.PrintHexString(_Data[0]).toUpperCase() + Helper_String.PrintHexString(_Data[1]).toUpperCase(), 16) + "|";
        for (int i = 2; i < _Data.length; i++) {
            // The remaining bytes follow as unsigned decimals joined by ".".
            rt += (_Data[i] & 0xFF) + ".";
        }
        rt = Helper_String.trimEnd(rt,'.');
        return rt;
    }
}
