/*
 * Requests the network settings with an empty payload (group 0001, message 0x05) and formats the
 * 12 address bytes of the reply.
 */
package com.melvanix.Protocol;

/**
 * 获取读写器网口参数
 */
public class Frame_0001_05 extends BaseFrame {

    public Frame_0001_05() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x05;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_05(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, IP(4), 子网掩码(4), 网关(4) -> "a.b.c.d|e.f.g.h|i.j.k.l"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = "";
        for (int i = 1; i < 13; i++) {
            // Bytes 1-12 print unsigned; bytes 4 and 8 are followed by a pipe that separates the
            // three addresses, other bytes by a dot, and byte 12 by nothing.
            rt += (_Data[i] & 0xFF) + (i == 12 ? "" : (i % 4 == 0 ? "|" : "."));
        }
        return rt;
    }
}
