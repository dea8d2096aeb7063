/*
 * Sends a request with no payload and prints the reply as "a,b&a,b" pairs of signed bytes, the
 * format Frame_0010_01 parses.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.MyLog;

public class Frame_0010_02 extends BaseFrame {
    /**
     * 读取天线端口及功率
     */
    public Frame_0010_02() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x02;
            _Data_Len = 0;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0001_02(),Error！" + ex.getMessage());
        }
    }
    
    /**
     * 处理返回的数据
     * @param data 返回的数据帧
     */
    public Frame_0010_02(byte[] data) {
        super(data);
    }

    /**
     * 处理返回的数据_Data，转成明文
     * @return
     */
    @Override
    public String GetReturnData(){
        String rt = "";
        //解析天线及功率
        for(int i = 0; i < _Data.length; i += 2){
            // An odd-length reply throws ArrayIndexOutOfBoundsException on the last pair. An empty
            // reply gives "".
            rt += _Data[i] + "," + _Data[i+1] + "&";
        }
        if(rt.endsWith("&")) rt = rt.substring(0, rt.length() - 1);
        return rt;
    }
}
