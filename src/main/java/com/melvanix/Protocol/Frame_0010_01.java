/*
 * Turns "port,power&port,power" into a payload of byte pairs in input order and maps the first
 * reply byte through a table filled at class load. Parse failures are only logged, so the frame
 * keeps whatever _Data and _Data_Len held before.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_01 extends BaseFrame {

    //返回信息
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|The port parameter is not supported in hardware of reader");
        put(2, "2|The power parameter is not supported in hardware of reader");
        put(3, "3|Save failure");
    }};
    /**
     * 设置天线端口及功率
     */
    public Frame_0010_01() {
    }

    /**
     * 设置天线端口及功率
     *
     * @param param 数据输入
     *                    eg：1,20&2,20
     */
    public Frame_0010_01(String param) {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x01;

            // The buffer holds 256 bytes, so more than 128 pairs throws BufferOverflowException,
            // which is logged like any parse error.
            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            // 解析输入数据
            String[] array_param = param.split("\\&");
            for (int i = 0; i < array_param.length; i++) {
                String[] array_Single = array_param[i].split(",");//(1,20)
                listData.put(Byte.parseByte(array_Single[0]));
                listData.put(Byte.parseByte(array_Single[1]));
                dataLen += 2;
            }

            _Data = new byte[dataLen];
            // Only the dataLen bytes that were written are copied, so "1,20&2,20" gives 1, 20, 2,
            // 20.
            System.arraycopy(listData.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0010_01(),Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据
     *
     * @param data 返回的数据帧
     */
    public Frame_0010_01(byte[] data) {
        super(data);
    }

    /**
     * 处理返回的数据_Data，转成明文
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        // The byte widens with its sign, so a reply of 0xFF becomes -1 and, like any code outside
        // 0..3, returns null.
        int index = _Data[0];//返回数据【0】，
        return DIC_RESPONSE_CODE.get(index);//根据返回值进行字符串转换操作
    }
}
