/*
 * Sends a one-byte baud rate index (group 0001, message 0x02) and maps the reader's status byte to
 * a "code|text" string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器串口波特率
 */
public class Frame_0001_02 extends BaseFrame {

    /**
     * Maps status byte to reply text; a status with no entry makes GetReturnData return null.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Baud rate parameter error");
    }

    /**
     * Sets no control word or payload.
     */
    public Frame_0001_02() {
    }

    /**
     * @param param 波特率序号(十进制) eg："4"
     */
    public Frame_0001_02(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x02;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The index is cast to a byte, so "4" sends 0x04; non-numeric text throws and is
            // rethrown with the class name prefixed.
            listData.add((byte) Integer.parseInt(param.trim()));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_02(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
