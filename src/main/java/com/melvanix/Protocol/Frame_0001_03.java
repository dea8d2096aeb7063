/*
 * Asks for the current baud rate index with an empty payload (group 0001, message 0x03); the
 * second byte of the reply is the index.
 */
package com.melvanix.Protocol;

/**
 * 获取读写器串口波特率
 */
public class Frame_0001_03 extends BaseFrame {

    public Frame_0001_03() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x03;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_03(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 波特率序号 -> 十进制序号
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // Masking with 0xFF reads the index as unsigned, so 0x80 gives "128" rather than "-128".
        return String.valueOf(_Data[1] & 0xFF);
    }
}
