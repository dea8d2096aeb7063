/*
 * Builds the Wiegand settings request (group 0001, message 0x0D): three single bytes for switch,
 * format and output content, plus an optional start-address item. The status byte is mapped to a
 * reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器韦根参数
 */
public class Frame_0001_0D extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter error");
    }

    public Frame_0001_0D() {
    }

    /**
     * @param param 开关|韦根格式|输出内容[|1,起始地址(十进制)] eg：1|0|0|1,2
     */
    public Frame_0001_0D(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0D;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            listData.add((byte) Integer.parseInt(strParam[1].trim()));
            // Fewer than three fields throw an index error, which is rethrown with the class name
            // prefixed.
            listData.add((byte) Integer.parseInt(strParam[2].trim()));
            // The fourth field is used only when there are exactly four fields and its key is "1";
            // "1|0|0|1,2" sends 01 00 00 01 and then 2 as a U16.
            if (strParam.length == 4) {
                // 1: 起始地址(U16)
                String[] kv = strParam[3].split(",");
                if (kv[0].trim().equals("1")) {
                    listData.add((byte) 1);
                    listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(kv[1].trim()))));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0D(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
