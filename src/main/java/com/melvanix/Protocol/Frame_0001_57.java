/*
 * Sends a request with no payload and renders the reply with byte 4 as an offset that picks out
 * two decimal fields among hex bytes.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

public class Frame_0001_57 extends BaseFrame {

    /**
     * GPIO操作（获取GPIO端口状态值）
     */
    public Frame_0001_57() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x57;
            _Data_Len = 0;

        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_57()," + "Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        if (_Data.length > 0) {
            for (int i = 0; i < _Data.length; i++) {
                if (i < 3) {
                    rt += _Data[i] + "|";
                } else if (i == _Data[4] + 5) {
                    rt += "|" + _Data[i] + "|";
                } else if (i == _Data[4] + 6) {
                    rt += _Data[i] + "|";
                } else {
                    String temp = Helper_String.PrintHexString(_Data[i]).toUpperCase();
                    rt += temp.length() == 2 ? temp : "0" + temp;
                }
            }
        }
        return rt;
    }
}
