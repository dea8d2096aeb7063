/*
 * Reads the tag upload parameters back by walking key-tagged items after the status byte,
 * returning "time|rssi" with 0 for either item that is absent.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取标签上传参数(重复过滤时间, RSSI过滤)
 */
public class Frame_0010_0A extends BaseFrame {

    public Frame_0010_0A() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x0A;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_0A(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再跟与Frame_0010_09相同的参数项 -> "重复过滤时间|RSSI阈值", 没有的项为0
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String time = "0";
        String rssi = "0";
        int pos = 1;
        // A key other than 1 or 2 ends the walk, since its value length is unknown; a repeated key
        // overwrites the earlier value.
        while (pos < _Data.length) {
            int key = _Data[pos++];
            if (key == 1) {
                time = String.valueOf(Helper_String.GetU16ByBytes(_Data, pos));
                pos += 2;
            } else if (key == 2) {
                // For example data 00 02 1E gives "0|30".
                rssi = String.valueOf(_Data[pos++] & 0xFF);
            } else {
                break;
            }
        }
        return time + "|" + rssi;
    }
}
