/*
 * Defines the "0010" frame with _CW_MID -1. The no-argument form has no payload, the byte-array
 * form hands its bytes to BaseFrame, and GetReturnData maps the first byte to a "code|message"
 * string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.MyLog;

import java.util.HashMap;

public class Frame_0010_FF extends BaseFrame {
    public Frame_0010_FF() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = -1;
            _Data_Len = 0;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0010_FF(),Error！" + ex.getMessage());
        }
    }

    public Frame_0010_FF(byte[] data) {
        super(data);
    }

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
        {
            put(0, "0|OK");
            put(1, "1|System error");
        }
    };

    @Override
    public String GetReturnData() {
        // The signed byte widens to int for the Integer-keyed map, so any code but 0 or 1 returns
        // null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
