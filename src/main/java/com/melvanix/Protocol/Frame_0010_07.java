/*
 * Encodes a set-enabled-antennas request as the antenna 1-8 mask byte followed by optional
 * parameters, each a parameter number and raw bytes from hex text, and maps the one-byte status to
 * "code|text".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器启用的天线
 */
public class Frame_0010_07 extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|The port parameter is not supported in hardware of reader");
        put(2, "2|Save failure");
    }};

    public Frame_0010_07() {
    }

    /**
     * @param param 天线1-8掩码(0-255)[|25,天线9-24掩码/256(4位十六进制)] eg：5|25,0001
     */
    public Frame_0010_07(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x07;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            // The cast keeps only the low byte, so the mask must stay within 0-255 to be sent as
            // given.
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            if (strParam.length == 2) {
                // 可选参数: 参数号 + 十六进制数据, 无长度
                for (String item : strParam[1].split("&")) {
                    String[] kv = item.split(",");
                    listData.add((byte) Integer.parseInt(kv[0].trim()));
                    // No length precedes the value, so its size is set only by the hex text and
                    // the reader has to know each parameter's length.
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(kv[1].trim())));
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_07(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        // A status not in DIC_RESPONSE_CODE yields null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
