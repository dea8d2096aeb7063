/*
 * Builds the request that asks the reader for its RF band, with no data bytes, and turns a
 * successful reply into the band index as decimal text.
 */
package com.melvanix.Protocol;

/**
 * 获取读写器射频频段
 */
public class Frame_0010_04 extends BaseFrame {

    public Frame_0010_04() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x04;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_04(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 频段序号(同Frame_0010_03的参数) -> 十进制序号
     */
    @Override
    public String GetReturnData() {
        // Any non-zero status falls back to BaseFrame's text; otherwise byte 1 is read unsigned,
        // so 0x83 gives "131".
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        return String.valueOf(_Data[1] & 0xFF);
    }
}
