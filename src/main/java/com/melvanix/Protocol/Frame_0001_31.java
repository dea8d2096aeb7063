/*
 * Sends an empty query for group 0001, message 49, asking whether DHCP is supported. The first
 * reply byte is mapped to OK or to an unsupported-hardware message.
 */
package com.melvanix.Protocol;

import java.util.HashMap;

/**
 *  判断是否支持DHCP
 *
 */
public class Frame_0001_31 extends BaseFrame{
    /**
     * The map is static and filled by the constructor, which rewrites the same two keys on each
     * construction. Any other code maps to null.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    public Frame_0001_31(){
        DIC_RESPONSE_CODE.put((byte)0,"0|OK");
        DIC_RESPONSE_CODE.put((byte)1,"1|硬件不支持");

        try {
            _CW = new ControlWord();
            _CW._CW_8_11="0001";
            _CW._CW_MID=49;
            _Data_Len=0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_31(),Error！" + ex.getMessage());
        }
    }
    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
