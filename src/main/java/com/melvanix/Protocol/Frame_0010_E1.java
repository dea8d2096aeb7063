/*
 * Reads the extended EPC baseband parameters back as "key,value" pairs joined by "&", the format
 * Frame_0010_E0 accepts.
 */
package com.melvanix.Protocol;

/**
 * 获取EPC扩展基带参数
 */
public class Frame_0010_E1 extends BaseFrame {

    public Frame_0010_E1() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = (byte) 0xE1;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_E1(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再跟与Frame_0010_E0相同的参数项(参数号 + 1字节值) -> "参数号,值&参数号,值"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = "";
        // A status-only reply gives an empty string, and an odd trailing byte is ignored.
        for (int pos = 1; pos + 1 < _Data.length; pos += 2) {
            rt += (_Data[pos] & 0xFF) + "," + (_Data[pos + 1] & 0xFF) + "&";
        }
        if (rt.endsWith("&")) rt = rt.substring(0, rt.length() - 1);
        return rt;
    }
}
