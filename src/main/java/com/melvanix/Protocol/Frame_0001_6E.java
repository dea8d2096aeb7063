/*
 * Builds the command with id 0x6E and no payload, and maps the reply's first data byte to a
 * "code|text" status.
 */
package com.melvanix.Protocol;

import java.util.HashMap;

/**
 * 110/0x6E清除连续自动盘点盘存数据
 *
 */
public class Frame_0001_6E extends BaseFrame {

    //定义自身一些必须的返回码返回值

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_6E() {

        // The static map is filled in the constructor. Repeat calls overwrite the same two keys,
        // but until a first instance is built the map is empty and every lookup gives null.
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Clear failure");

        try {
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0001";
            this._CW._CW_MID = 0x6E;
            this._Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_6E(),Error!" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }
}
