/*
 * Sends an empty network-configuration query for group 0001, message 46. A one-byte reply is
 * returned as signed decimal, and a longer one as mode|a.b.c.d.
 */
package com.melvanix.Protocol;

/**
 * 读取网络配置
 */
public class Frame_0001_2E extends BaseFrame {

    public Frame_0001_2E() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 46;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2E(),Error！" + ex.getMessage());
        }
    }

    /**
     * BYTE[0]:
     * 0x00: DHCP
     * 0x01: 静态IP
     * BYTE[2-5]:
     * IP
     */
    @Override
    public String GetReturnData() {

        if (_Data.length == 1)
            return Byte.toString(_Data[0]);
        return (0xFF & _Data[0]) + "|" + (0xFF & _Data[2]) + "." + (0xFF & _Data[3]) + "." + (0xFF & _Data[4]) + "." + (0xFF & _Data[5]);
    }
}
