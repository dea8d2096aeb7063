/*
 * Asks for the enabled antennas and renders the reply as the mask, followed after "|" by each
 * optional parameter as its decimal number and two value bytes joined by "&", matching
 * Frame_0010_07's input.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器启用的天线
 */
public class Frame_0010_08 extends BaseFrame {

    public Frame_0010_08() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x08;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0010_08(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 天线1-8掩码, 再跟可选参数(参数号 + 2字节), 同Frame_0010_07的参数
     * -> "掩码" 或 "掩码|25,HHHH"
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        String rt = String.valueOf(_Data[1] & 0xFF);
        String items = "";
        // Only complete three-byte groups are read: with seven data bytes the group at 2-4 is used
        // and bytes 5-6 are dropped, since 5 + 2 < 7 fails.
        for (int pos = 2; pos + 2 < _Data.length; pos += 3) {
            items += (_Data[pos] & 0xFF) + "," + Helper_String.ByteToString(_Data[pos + 1]) + Helper_String.ByteToString(_Data[pos + 2]) + "&";
        }
        if (!items.isEmpty()) {
            rt += "|" + Helper_String.trimEnd(items, '&');
        }
        return rt;
    }
}
