/*
 * Sends one byte parsed from the string and maps the first reply byte through a table filled at
 * class load. Parse errors are only logged.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_03 extends BaseFrame {
    //返回信息对应表
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|The frequency band parameter is not supported in hardware of reader");
        put(2, "2|Save failure");
    }};

    /**
     * 设置读写器频点
     */
    public Frame_0010_03() {
    }

    /*
     * 设置读写器频点
     * @param param 参数 eg："1"
     */
    public Frame_0010_03(String param) {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x03;

            // Byte.parseByte accepts only decimal -128..127. Input such as "300" or "a" throws
            // NumberFormatException, which is logged and leaves _Data unset by this constructor.
            Byte b_param = Byte.parseByte(param);
            ByteBuffer listData = ByteBuffer.allocate(256);
            listData.put(b_param);
            // The 256-byte buffer holds just the one parsed byte, and only that byte is copied
            // into _Data.
            _Data = new byte[1];
            System.arraycopy(listData.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0010_03(),Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据
     *
     * @param data 返回的数据帧
     */
    public Frame_0010_03(byte[] data) {
        super(data);
    }

    /**
     * 处理返回的数据_Data，转成明文
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        // Codes outside 0..2, including any negative byte, give null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
