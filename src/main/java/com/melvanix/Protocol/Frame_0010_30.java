/*
 * Reads the RF module temperature as signed decimal text.
 */
package com.melvanix.Protocol;

/**
 * 获取射频模块温度
 */
public class Frame_0010_30 extends BaseFrame {

    public Frame_0010_30() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x30;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_30(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 温度(有符号字节, 摄氏度) -> 十进制
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // Byte.toString keeps the sign, so 0xF6 gives "-10" where the & 0xFF used in other frames
        // would give "246".
        return Byte.toString(_Data[1]);
    }
}
