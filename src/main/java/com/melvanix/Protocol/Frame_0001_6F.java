/*
 * Wraps caller-supplied operation bytes as the payload of a 0x6F frame, with no checks on them.
 */
package com.melvanix.Protocol;

/**
 * 111/0x6F连续自动盘点对数据处理
 *
 */
public class Frame_0001_6F extends BaseFrame {

    public Frame_0001_6F() {
        super();
    }

    /**
     * 111/0x6F连续自动盘点对数据处理
     *
     * @param Operation 操作数据
     */
    public Frame_0001_6F(byte[] Operation) {
        this._CW = new ControlWord();
        this._CW._CW_8_11 = "0001";
        this._CW._CW_MID = 0x6F;
        this._Data = Operation;
        // The length is taken from the array, so a null Operation throws a NullPointerException
        // here.
        this._Data_Len = this._Data.length;
    }

}
