/*
 * Sets UDP parameters (group 0001, message 0x5C) by hex-decoding each pipe-separated field and
 * concatenating the bytes, and maps the status byte to a reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置UDP参数
 */
public class Frame_0001_5C extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Error");
    }

    public Frame_0001_5C() {
    }

    /**
     * @param param 读取时长(4位十六进制)|IP(8位十六进制) eg：000A|C0A80101
     */
    public Frame_0001_5C(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x5C;

            // 2字节时长 + 4字节IP, 与Frame_0001_5D的返回相同
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Fields are appended in order, however many there are; "000A|C0A80101" gives 00 0A C0
            // A8 01 01, six bytes.
            for (String item : param.split("\\|")) {
                listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(item)));
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_5C(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
