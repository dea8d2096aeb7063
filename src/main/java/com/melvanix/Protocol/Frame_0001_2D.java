/*
 * Builds the static-IP configuration request for group 0001, message 45, from text of the form
 * mode|a.b.c.d. It gives one mode byte plus four address bytes, and the first reply byte is mapped
 * to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 配置自定义静态IP
 */
public class Frame_0001_2D extends BaseFrame {


    /**
     * The map is static and filled by both constructors, so lookups return null until an instance
     * exists. Refilling writes the same two entries.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();


    public Frame_0001_2D() {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|配置失败,参数错误");
    }

    public Frame_0001_2D(String param) throws Exception {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|配置失败,参数错误");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 45;

            /**
             * StaticIP|IP
             *
             */
            ArrayList<Byte> listData = new ArrayList<Byte>();

            String[] strParam = param.split("\\|");
            listData.add(Byte.parseByte(strParam[0]));
            if (strParam.length == 2) {
                String[] byteParam = strParam[1].split("\\.");
                // A wrong octet count throws a checked Exception with message "01". The
                // RuntimeException catch does not intercept it, so it leaves the constructor
                // unwrapped.
                if (byteParam.length != 4) {
                    throw new Exception("01");
                }
                for (String bItem : byteParam
                ) {
                    // Integer.parseInt then a cast keeps the low eight bits, so 192 becomes -64,
                    // which is 0xC0.
                    listData.add((byte) Integer.parseInt(bItem));
                }
            }
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2D(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
