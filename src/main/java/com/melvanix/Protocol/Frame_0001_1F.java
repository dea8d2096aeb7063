/*
 * Builds the request for group 0001, message 31, from text of at least four characters. The text
 * is split into two two-character decimal fields of one byte each, and the first reply byte is
 * mapped to OK or Error.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_1F extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Error");
    }

    public Frame_0001_1F() {
    }
    public Frame_0001_1F(String param){
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 31;
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Characters 0-1 and 2-3 are parsed separately, so "0105" gives bytes 1 and 5. Text
            // shorter than four characters makes substring throw, and characters past the fourth
            // are ignored.
            listData.add(Byte.parseByte(param.substring(0,2)));
            listData.add(Byte.parseByte(param.substring(2,4)));
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_1F(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }

}
