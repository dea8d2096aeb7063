/*
 * Builds a write-6C-tag request: antenna byte, data-area byte, start address from GetReverseU16, a
 * two-byte length of the write data in bytes, the data itself, then optional key-tagged parameters
 * in the order given. The reply's status byte is mapped through DIC_RESPONSE_CODE to "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 写6C标签(任意数据区)
 */
public class Frame_0010_11 extends BaseFrame {

    /**
     * Twelve known status codes 0x00-0x0B; any other makes GetReturnData return null.
     */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter is incorrect");
        put(0x02, "2|Select parameter error");
        put(0x03, "3|Write parameter error");
        put(0x04, "4|CRC check error");
        put(0x05, "5|Power shortage");
        put(0x06, "6|Data area overflow");
        put(0x07, "7|The data area is locked");
        put(0x08, "8|Access password error");
        put(0x09, "9|Other tag error");
        put(0x0A, "10|Tag lost");
        put(0x0B, "11|Instruction error");
    }};

    public Frame_0010_11() {
    }

    /**
     * @param param 天线掩码|数据区|起始字地址(十进制)|写入数据(十六进制)[|可选参数]
     *              可选参数以&连接：1,匹配(区+起始位地址+位长度+数据, 十六进制)  2,访问密码(8位十六进制)
     *              3,块写长度(十进制)  4,天线9-24掩码/256(4位十六进制)
     *              eg：1|1|0002|AABB|1,01002060E2003412&2,00000000
     */
    public Frame_0010_11(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x11;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The -1 limit keeps empty fields, so a trailing "|" still yields a fifth field; that
            // empty field splits to one empty item, which is skipped.
            String[] arr_Param = param.split("[|]", -1);

            // 天线, 数据区, U16起始地址, U16长度 + 数据
            listData.add((byte) Integer.parseInt(arr_Param[0].trim()));
            listData.add((byte) Integer.parseInt(arr_Param[1].trim()));
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(arr_Param[2])));
            // Write data length is counted in bytes, so "AABB" gives a length of 2.
            byte[] writeData = Helper_String.hexStringToBytes(arr_Param[3]);
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) writeData.length)));
            listData.addAll(Helper_String.BytesToArraylist(writeData));

            // 可选参数, 按参数中的顺序
            if (arr_Param.length == 5) {
                for (String item : arr_Param[4].split("&")) {
                    String[] kv = item.split(",");
                    if (kv.length < 2) {
                        continue;
                    }
                    int key = Integer.parseInt(kv[0].trim());
                    // Key 1 carries a two-byte byte count before its bytes, so 16 hex digits give
                    // a count of 8.
                    if (key == 1) {
                        // 匹配参数带U16长度
                        byte[] match = Helper_String.hexStringToBytes(kv[1].trim());
                        listData.add((byte) 1);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short) match.length)));
                        listData.addAll(Helper_String.BytesToArraylist(match));
                    } else if (key == 3) {
                        listData.add((byte) 3);
                        listData.add((byte) Integer.parseInt(kv[1].trim()));
                    } else if (key == 2 || key == 4) {
                        listData.add((byte) key);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(kv[1].trim())));
                    }
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_11(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
