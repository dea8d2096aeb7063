/*
 * Sends a request with no payload and parses the reply into three single-byte fields and two
 * length-prefixed byte lists, all printed as signed decimals. Construction errors are logged
 * through MyLog rather than thrown.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Byte;
import com.melvanix.Helper.MyLog;

public class Frame_0010_00 extends BaseFrame {
    
    /**
     * 读EPC标签
    */
    public Frame_0010_00()
    {
        try
        {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x00;
            _Data_Len = 0;
        }
        catch (Exception ex)
        {
            MyLog.P("Debug", "Frame_0010_00(),Error！" + ex.getMessage());
        }
    }
    
    /**
     * 处理返回的数据
     * @param data 返回的数据帧
     */
    public Frame_0010_00(byte[] data) {
        super(data);
    }
    
    /**
     * 处理返回的数据_Data，转成明文
     * @return
     */
    @Override
    public String GetReturnData(){
        String rt = "";
        //解析标签
        int copyIndex = 0;
        rt += _Data[copyIndex++] + "|";
        rt += _Data[copyIndex++] + "|";
        rt += _Data[copyIndex++] + "|";
        
        byte[] temp_Byte = new byte[2];
        System.arraycopy(_Data, copyIndex, temp_Byte, 0, 2);
        // Each list's length comes from two bytes via byte2Short. A length that comes out negative
        // makes the loop below run zero times.
        short len1 = Helper_Byte.byte2Short(temp_Byte);
        copyIndex += 2;
        
        for(int i = 0; i < len1; i ++){
            rt += _Data[copyIndex ++] + ",";
        }
        if(rt.endsWith(",")) rt  = rt.substring(0, rt.length() - 1);
        
        rt += "|";
        
        System.arraycopy(_Data, copyIndex, temp_Byte, 0, 2);
        short len2 = Helper_Byte.byte2Short(temp_Byte);
        copyIndex += 2;
        
        for(int i = 0; i < len2; i ++){
            rt += _Data[copyIndex ++] + ",";
        }
        if(rt.endsWith(","))rt = rt.substring(0, rt.length() - 1);

        // With bytes 1, 2, 3, a length of 2, then 10, 20, a length of 1, then 5, the result is
        // "1|2|3|10,20|5". An empty list leaves nothing between its bars.
        return rt;
    }
}
