/*
 * Sends one byte taken from the int argument and reads the reply's first byte as "0|关闭" or "1|打开"
 * through a static table. The table is filled only in the constructors, so a lookup before any
 * construction, or of another code, gives null.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_37 extends BaseFrame {
    // 关闭 0 打开 1
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    public Frame_0001_37() {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|关闭");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|打开");
    }
    /**
     * 设置WiFi
     */
    public Frame_0001_37(int wifi) {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|关闭");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|打开");
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x37;

            // 开始解析参数
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Byte.parseByte rejects values outside -128..127 with NumberFormatException, which
            // the catch wraps.
            listData.add(Byte.parseByte(wifi + ""));
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_37()," + "Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
