/*
 * Builds the request for group 0001, message 30, with one data byte parsed from decimal text, and
 * maps the first reply byte to OK or Error.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_1E extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Error");
    }

    /**
     * 设置读取配置
     */
    public Frame_0001_1E() {
    }
    public Frame_0001_1E(String param){
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 30;


            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Byte.parseByte accepts only -128..127, so "3" gives 0x03. Other text throws and is
            // rewrapped by the catch with the class name.
            listData.add(Byte.parseByte(param));
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_1E(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // Codes other than 0 and 1 return null.
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
