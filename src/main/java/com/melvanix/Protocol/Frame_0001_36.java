/*
 * Sends a request with no payload and renders the reply bytes as unsigned dotted decimals in
 * groups of four separated by "|", the layout Frame_0001_35 writes.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 》获取读写器IP地址
 */

public class Frame_0001_36 extends BaseFrame {

    /**
     * 获取读写器IP地址
     */
    public Frame_0001_36() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x36;
            _Data_Len = 0;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_36()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        // 每 4 个字节为一组地址，组间以 "|" 分隔
        String rt = "";
        int index = 0;
        for (byte item : _Data) {
            if(index % 4 == 0 && index != 0){
                rt = Helper_String.trimEnd(rt, '.') + "|";
            }
            rt += (item & 0xFF) + ".";
            index ++;
        }
        rt = Helper_String.trimEnd(rt, '.');
        return rt;
    }
}
