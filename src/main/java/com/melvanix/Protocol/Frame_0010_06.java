/*
 * Asks the reader for its working frequency and formats the reply as "mode|i,j,…", the same shape
 * Frame_0010_05 takes as input.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器工作频率
 */
public class Frame_0010_06 extends BaseFrame {

    public Frame_0010_06() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x06;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_06(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 模式, U16个数 + 频点序号(每个1字节), 同Frame_0010_05的参数 -> "模式|i,j,…"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = (_Data[1] & 0xFF) + "|";
        // The count and channel bytes are read only when at least four bytes arrived; a count of 2
        // with bytes 4 and 5 holding 5 and 7 gives "1|5,7" for mode 1.
        if (_Data.length >= 4) {
            int count = Helper_String.GetU16ByBytes(_Data, 2);
            for (int i = 0; i < count; i++) {
                rt += (_Data[4 + i] & 0xFF) + ",";
            }
        }
        return Helper_String.trimEnd(rt, ',');
    }
}
