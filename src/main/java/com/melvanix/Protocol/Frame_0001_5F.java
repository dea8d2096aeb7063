/*
 * Sends a reset code (group 0001, message 0x5F) whose hex text becomes the whole payload, and maps
 * the status byte to a reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.HashMap;

/**
 * 设置复位码
 */
public class Frame_0001_5F extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Error");
    }

    public Frame_0001_5F() {
    }

    /**
     * @param param 复位码(十六进制)
     */
    public Frame_0001_5F(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x5F;

            // No length prefix or fixed size is added; the payload length equals the decoded byte
            // count, so 8 hex digits give 4 bytes.
            _Data = Helper_String.hexStringToBytes(param);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_5F(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
