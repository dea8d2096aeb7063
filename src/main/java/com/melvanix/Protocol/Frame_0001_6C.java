/*
 * Builds the read-GPI request (id 0x6C) with no payload. GetReturnData returns the reply's first
 * data byte as a decimal string.
 */
package com.melvanix.Protocol;

/**
 * 108/0x6C读GPI
 *
 */
public class Frame_0001_6C extends BaseFrame {

    /**
     * 108/0x6C读GPI
     *
     * 说明： 此指令返回GPI当前值
     */
    public Frame_0001_6C() {
        try {
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0001";
            this._CW._CW_MID = 0x6C;
            this._Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_6C(),Error!" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Byte.toString is signed, so a reply byte of 0xFF gives "-1".
        return Byte.toString(this._Data[0]);
    }
}
