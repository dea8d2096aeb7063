/*
 * Sends the restart request with an empty payload (group 0001, message 0x0F) and maps the status
 * byte to a reply string.
 */
package com.melvanix.Protocol;

import java.util.HashMap;

/**
 * 重启读写器
 */
public class Frame_0001_0F extends BaseFrame {

    /**
     * Only status 0 has an entry; any other status makes GetReturnData return null.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
    }

    public Frame_0001_0F() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0F;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0F(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
