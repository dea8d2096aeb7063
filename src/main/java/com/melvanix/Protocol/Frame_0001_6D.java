/*
 * Builds the request (id 0x6D) with an empty payload. GetReturnData returns the first reply byte
 * as a signed decimal string.
 */
package com.melvanix.Protocol;

/**
 * 109/0x6D自动脉冲触发盘点状态
 *
 */
public class Frame_0001_6D extends BaseFrame {

    /**
     * 109/0x6D自动脉冲触发盘点状态
     */
    public Frame_0001_6D() {
        try {
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0001";
            this._CW._CW_MID = 0x6D;
            this._Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_6D(),Error!" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return Byte.toString(this._Data[0]);
    }
}
