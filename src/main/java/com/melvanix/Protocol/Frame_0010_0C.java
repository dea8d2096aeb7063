/*
 * Reads the EPC baseband parameters and returns the values for keys 1 to 4 as "a|b|c|d", with 0
 * for any key the reply omits.
 */
package com.melvanix.Protocol;

/**
 * 获取EPC基带参数
 */
public class Frame_0010_0C extends BaseFrame {

    public Frame_0010_0C() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x0C;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_0C(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再跟与Frame_0010_0B相同的参数项(参数号1-4 + 1字节值)
     * -> "基带速率|Q值|Session|搜索类型", 没有的项为0
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // Five slots so a key indexes its slot directly; slot 0 stays unused.
        int[] values = new int[5];
        // Data 00 02 04 03 01 gives "0|4|1|0"; keys outside 1-4 and an odd trailing byte are
        // ignored.
        for (int pos = 1; pos + 1 < _Data.length; pos += 2) {
            int key = _Data[pos] & 0xFF;
            if (key >= 1 && key <= 4) {
                values[key] = _Data[pos + 1] & 0xFF;
            }
        }
        return values[1] + "|" + values[2] + "|" + values[3] + "|" + values[4];
    }
}
