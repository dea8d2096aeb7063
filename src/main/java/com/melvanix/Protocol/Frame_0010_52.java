/*
 * Builds the payload of the command with _CW_8_11 "0010" and _CW_MID 82 from a "|"-separated
 * parameter, and turns the first status byte of _Data into a "code|message" string. The
 * constructor writes three fixed bytes. When a fourth field is present, it then writes tagged
 * optional fields taken from GetOptionalParam, and stores the result in _Data and _Data_Len.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Frame_0010_52 extends BaseFrame {
    public Frame_0010_52() {
    }

    public Frame_0010_52(String Param) {
        _CW = new ControlWord();
        _CW._CW_8_11 = "0010";
        _CW._CW_MID = 82;
        ArrayList<Byte> listData = new ArrayList<Byte>();

        // The limit of -1 keeps trailing empty fields, so "1|2|3|" has four fields and takes the
        // optional branch. With fewer than three fields, nothing is written and _Data is empty.
        String[] arr_Param = Param.split("[|]", -1);
        // The antenna mask is taken as 0..255; the other two fields are each parsed as a signed
        // byte, so values outside -128..127 throw NumberFormatException.
        if (arr_Param.length >= 3) {
            listData.add((byte) Integer.parseInt(arr_Param[0]));
            listData.add(Byte.parseByte(arr_Param[1]));
            listData.add(Byte.parseByte(arr_Param[2]));
        }

        if (arr_Param.length == 4) {
            HashMap<Byte, byte[]> dic_Data = GetOptionalParam(arr_Param[3]);
            Map<Byte, byte[]> map = new HashMap<Byte, byte[]>(dic_Data);
            // Fields are written in the map's iteration order, not in their text order, and keys
            // other than 1, 2 and 3 are dropped.
            for (Byte key : map.keySet()) {
                if (key == 1) {
                    listData.add((byte) 1);
                    byte[] temp = map.get(key);
                    // Only tag 1 carries a two-byte length from GetReverseU16: a 5-byte value
                    // gives tag 1, two length bytes, then 5 bytes. Tags 2 and 3 are written
                    // without a length.
                    int alen = temp.length;
                    byte[] data1 = Helper_String.GetReverseU16((short) alen);

                    listData.addAll(Helper_String.BytesToArraylist(data1));
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                } else if (key == 2) {
                    listData.add((byte) 2);
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                } else if (key == 3) {
                    listData.add((byte) 3);
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                }
            }
        }

        _Data = Helper_String.ArraylisttoBytes(listData);
        _Data_Len = _Data.length;

    }

    /**
     * Codes outside 0 to 13 make GetReturnData return null.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte)0, "0|OK");
        DIC_RESPONSE_CODE.put((byte)1, "1|The antenna port parameter error");
        DIC_RESPONSE_CODE.put((byte)2, "2|Select parameter error");
        DIC_RESPONSE_CODE.put((byte)3, "3|Lock parameter error");
        DIC_RESPONSE_CODE.put((byte)4, "4|CRC check error");
        DIC_RESPONSE_CODE.put((byte)5, "5|Power shortage");
        DIC_RESPONSE_CODE.put((byte)6, "6|Data area overflow");
        DIC_RESPONSE_CODE.put((byte)7, "7|The data area is locked");
        DIC_RESPONSE_CODE.put((byte)8, "8|Access password error");
        DIC_RESPONSE_CODE.put((byte)9, "9|Insufficient permissions");
        DIC_RESPONSE_CODE.put((byte)10, "10|Authentication failed");
        DIC_RESPONSE_CODE.put((byte)11, "11|Other tag error");
        DIC_RESPONSE_CODE.put((byte)12, "12|Tag lost");
        DIC_RESPONSE_CODE.put((byte)13, "13|Instruction error");
    }
    
    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
