/*
 * Sends a request with an empty payload and returns the first reply byte as signed decimal text,
 * without going through the static code table.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_52 extends BaseFrame {
    // 返回码
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Error");
    }

    /**
     * 设置继电器信号为默认
     */
    public Frame_0001_52() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x52;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // An empty list gives a zero-length array, so _Data_Len is 0.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_52()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data，转成明文
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        // Bytes above 0x7F come out negative, so 0xFF gives "-1". A zero-length reply throws
        // ArrayIndexOutOfBoundsException.
        return _Data[0] + "";
    }
}
