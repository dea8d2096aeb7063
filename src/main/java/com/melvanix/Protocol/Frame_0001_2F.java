/*
 * Builds the DHCP/static switch request for group 0001, message 47, with one byte parsed from
 * decimal text. The first reply byte is mapped to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 配置网络配置：DHCP/静态IP切换
 */
public class Frame_0001_2F extends BaseFrame {

    /**
     * The map is filled in each constructor rather than a static block, so lookups return null
     * until a Frame_0001_2F has been created. Both constructors write the same two entries.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_2F() {
       DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|配置失败");
    }

    public Frame_0001_2F(String param) {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|配置失败");
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 47;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Byte.parseByte rejects text outside -128..127, and the error is rewrapped with the
            // class name.
            listData.add(Byte.parseByte(param));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_2F(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
