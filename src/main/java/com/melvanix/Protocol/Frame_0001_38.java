/*
 * Sends a request with no payload and maps the first reply byte to "0|关闭" or "1|打开". Any other
 * value returns null.
 */
package com.melvanix.Protocol;

import java.util.HashMap;

public class Frame_0001_38 extends BaseFrame {
    // 关闭 0 打开 1
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    public Frame_0001_38() {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|关闭");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|打开");
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x38;
            _Data_Len = 0;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_38()," + "Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // The table is filled in the constructor, and an empty reply throws
        // ArrayIndexOutOfBoundsException here.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
