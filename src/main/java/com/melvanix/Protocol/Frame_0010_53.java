/*
 * Builds the payload of the "0010" command with _CW_MID 83. It writes one leading byte from the
 * first "|" field, then tagged optional fields from GetOptionalParam when exactly two fields are
 * given. GetReturnData maps the first byte of _Data through DIC_RESPONSE_CODE to a "code|message"
 * string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Frame_0010_53 extends BaseFrame {
    public Frame_0010_53() {
    }

    public Frame_0010_53(String Param) {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 83;

        ArrayList<Byte> listData = new ArrayList<Byte>();
        String[] arr_Param = Param.split("[|]", -1);
        // Split always returns at least one element, so this branch always runs, and an empty
        // parameter makes Integer.parseInt("") throw NumberFormatException. The value is cast to a
        // byte, so 200 is written as 0xC8.
        if (arr_Param.length >= 1) {
            listData.add((byte) Integer.parseInt(arr_Param[0]));
        }
        if (arr_Param.length == 2) {
            HashMap<Byte, byte[]> dic_Data = GetOptionalParam(arr_Param[1]);

            Iterator iter = dic_Data.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();

                // Tag 1 is followed by a two-byte length from GetReverseU16 and then its bytes.
                // Tag 2 is written with no length, and other keys are skipped.
                if (entry.getKey().equals((byte) 1)) {
                    listData.add((byte) 1);
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) ((byte[]) entry.getValue()).length)));
                    listData.addAll(Helper_String.BytesToArraylist((byte[]) entry.getValue()));
                } else if (entry.getKey().equals((byte) 2)) {
                    listData.add((byte) 2);
                    listData.addAll(Helper_String.BytesToArraylist((byte[]) entry.getValue()));
                }
            }

        }

        _Data = Helper_String.ArraylisttoBytes(listData);
        _Data_Len = _Data.length;

    }

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|The antenna pore parameter error");
        DIC_RESPONSE_CODE.put((byte) 2, "2|Select read parameter error");
        DIC_RESPONSE_CODE.put((byte) 3, "3|CRC check error");
        DIC_RESPONSE_CODE.put((byte) 4, "4|Power shortage");
        DIC_RESPONSE_CODE.put((byte) 5, "5|Kill password error");
        DIC_RESPONSE_CODE.put((byte) 6, "6|Insufficient permissions");
        DIC_RESPONSE_CODE.put((byte) 7, "7|Authentication failed");
        DIC_RESPONSE_CODE.put((byte) 8, "8|Other tag error");
        DIC_RESPONSE_CODE.put((byte) 9, "9|Tag lost");
        DIC_RESPONSE_CODE.put((byte) 10, "10|Instruction error");
    }

    @Override
    public String GetReturnData() {
        // Returns null for status bytes outside 0 to 10.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
