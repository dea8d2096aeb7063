/*
 * Sends an empty DHCP status query for group 0001, message 48, and maps reply byte 0 to DHCP-off
 * text and 1 to DHCP-on text.
 */
package com.melvanix.Protocol;

import java.util.HashMap;

/**
 *  打开关闭DHCP
 *
 */
public class Frame_0001_30 extends BaseFrame{
    /**
     * The map is filled when an instance is constructed, so it is empty before then. Any other
     * reply code returns null.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    public Frame_0001_30(){

        DIC_RESPONSE_CODE.put((byte)0,"0|DHCP关闭");
        DIC_RESPONSE_CODE.put((byte)1,"1|DHCP打开");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11="0001";
            _CW._CW_MID=48;
            _Data_Len=0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_30(),Error！" + ex.getMessage());
        }
    }
    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
