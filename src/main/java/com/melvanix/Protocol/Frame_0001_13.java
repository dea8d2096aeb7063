/*
 * Builds the request that sets a MAC address: the control word gets group 0001 and message 19
 * (0x13), and the dash-separated hex text becomes the data bytes. GetReturnData maps the first
 * reply byte to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

//设置MAC地址
public class Frame_0001_13 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|MAC parameter error");
    }

    public Frame_0001_13() {
    }
    public Frame_0001_13(String param){
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 19;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // Each dash-separated piece is converted on its own by hexStringToBytes and appended
            // in input order, so the byte order on the wire follows the text.
            String[] strParam=param.split("-");
            for (String item:strParam
                 ) {

                listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(item)));
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_13(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // The signed reply byte is boxed to a Byte key, and any code other than 0 or 1 returns
        // null.
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
