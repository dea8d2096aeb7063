/*
 * Encodes IP, subnet mask and gateway as 12 raw bytes for the set-network request (group 0001,
 * message 0x04) and maps the status byte to a reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器网口参数
 */
public class Frame_0001_04 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|IP parameter error");
    }

    public Frame_0001_04() {
    }

    /**
     * @param param ip|子网掩码|网关 eg：192.168.1.116|255.255.255.0|192.168.1.1
     */
    public Frame_0001_04(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x04;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Exactly three pipe-separated addresses are required; otherwise it throws with
            // message "00", which the catch prefixes with the class name.
            String[] strParam = param.split("\\|");
            if (strParam.length != 3) {
                throw new RuntimeException("00");
            }
            for (String item : strParam) {
                String[] byteParam = item.trim().split("\\.");
                if (byteParam.length != 4) {
                    throw new RuntimeException("01");
                }
                for (String bItem : byteParam) {
                    listData.add((byte) Integer.parseInt(bItem));
                }
            }

            // 共12字节: IP, 子网掩码, 网关
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_04(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
