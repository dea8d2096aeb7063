/*
 * Sets the reader clock (group 0001, message 0x10) from "seconds.fraction" text by sending U32
 * seconds and then U32 microseconds, and maps the status byte to a reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器时间
 */
public class Frame_0001_10 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter error");
    }

    public Frame_0001_10() {
    }

    /**
     * @param param 秒.秒的小数部分 eg："1700000000.1230" (0.1230秒)
     */
    public Frame_0001_10(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x10;

            // Text that is not a number throws, and the exception is rethrown with the class name
            // prefixed.
            String[] strParam = param.trim().split("\\.");
            long seconds = Long.parseLong(strParam[0]);
            // The fraction is read as a decimal part: "1700000000.1230" gives 0.1230, times
            // 1,000,000 and rounded, so 123000 microseconds; with no dot, micros is 0.
            long micros = strParam.length > 1 ? Math.round(Double.parseDouble("0." + strParam[1]) * 1000000) : 0;

            // U32秒 + U32微秒
            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(seconds)));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(micros)));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_10(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
