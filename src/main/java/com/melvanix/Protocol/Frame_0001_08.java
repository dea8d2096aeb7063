/*
 * Requests the TCP mode (group 0001, message 0x08) and decodes the mode byte and tagged items of
 * the reply into "mode|port|hostIP|hostPort".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

/**
 * 获取读写器TCP服务器/客户端模式
 */
public class Frame_0001_08 extends BaseFrame {

    public Frame_0001_08() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x08;
            _Data_Len = 0;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_08(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 模式, 再跟与Frame_0001_07相同的参数项(1端口, 2 IP, 3端口)
     * 转成 "模式|服务器端口|服务器IP|服务器端口", 没有的项填 0 或 0.0.0.0
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // These defaults stand for items that the reply leaves out.
        String port = "0";
        String hostIP = "0.0.0.0";
        String hostPort = "0";
        // Items start at index 2, after status and mode; keys 1 and 3 take two bytes, key 2 takes
        // four, and any other key stops parsing.
        int pos = 2;
        while (pos < _Data.length) {
            int key = _Data[pos++];
            if (key == 2) {
                hostIP = (_Data[pos] & 0xFF) + "." + (_Data[pos + 1] & 0xFF) + "." + (_Data[pos + 2] & 0xFF) + "." + (_Data[pos + 3] & 0xFF);
                pos += 4;
            } else if (key == 1) {
                port = String.valueOf(Helper_String.GetU16ByBytes(_Data, pos));
                pos += 2;
            } else if (key == 3) {
                hostPort = String.valueOf(Helper_String.GetU16ByBytes(_Data, pos));
                pos += 2;
            } else {
                break;
            }
        }
        return (_Data[1] & 0xFF) + "|" + port + "|" + hostIP + "|" + hostPort;
    }
}
