/*
 * Builds the filter-setting request for group 0001, message 21, from text of the form
 * keyNo|keyAuth,keyValue. It produces one or three data bytes, and the first reply byte is mapped
 * to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置filter
 */
public class Frame_0001_15 extends BaseFrame{
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Other error");
    }

    public Frame_0001_15() {
    }

    public Frame_0001_15(String param) {
        //param = keyNo|keyAuth,keyValue
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 21;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // The -1 limit keeps empty trailing fields, so "5|" gives two elements and reaches the
            // second-part branch. Its empty auth field then adds nothing.
            String[] arr_Param = param.split("[|]", -1);
            // Values above 127 are shifted by 256 and cast, so 200 becomes -56, bit pattern 0xC8.
            // Values up to 127 go through Byte.parseByte, which rejects anything below -128.
            if (Integer.parseInt(arr_Param[0]) > 127) {
                listData.add((byte) (Integer.parseInt(arr_Param[0]) - 256));
            } else {
                listData.add(Byte.parseByte(arr_Param[0]));
            }
            if (arr_Param.length == 2) {
                String[] varParam = arr_Param[1].split("[,]", -1);
                // The auth flag and value are appended only when the flag is exactly "1";
                // otherwise only the key number is sent. For example, "200|1,5" gives 0xC8, 0x01,
                // 0x05.
                if (varParam[0].equals("1")) {
                    listData.add((byte) 1);
                    listData.add(Byte.parseByte(varParam[1]));
                }

            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_15(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
