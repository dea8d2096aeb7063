/*
 * Asks for the trigger settings of one GPI (group 0001, message 0x0C) by sending its number byte,
 * and decodes a reply in the layout Frame_0001_0B sends.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 获取读写器GPI触发参数
 */
public class Frame_0001_0C extends BaseFrame {

    public Frame_0001_0C() {
    }

    /**
     * @param param GPI号(十进制) eg："0"
     */
    public Frame_0001_0C(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0C;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.add((byte) Integer.parseInt(param.trim()));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0C(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, 再跟与Frame_0001_0B相同的参数(GPI号, 触发开始, U16长度+触发命令, 触发停止, 可选项)
     * 转成 "触发开始|触发命令|触发停止|延时[|是否上传]", 没有延时项时延时为0
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        // Index 1 holds the GPI number and is skipped; index 2 holds the start byte, followed by
        // the command length, the command and the stop byte.
        int pos = 2;
        String rt = (_Data[pos++] & 0xFF) + "|";
        int len = Helper_String.GetU16ByBytes(_Data, pos);
        pos += 2;
        byte[] cmd = new byte[len];
        System.arraycopy(_Data, pos, cmd, 0, len);
        pos += len;
        rt += Helper_String.ByteToString(cmd) + "|";
        rt += (_Data[pos++] & 0xFF) + "|";
        String delay = "0";
        String upload = "";
        // In the trailing items, key 1 sets the U16 delay and key 2 adds "|upload"; an unknown key
        // ends the scan. A reply with start 1, stop 6 and no items gives "1|<command>|6|0".
        while (pos < _Data.length) {
            int key = _Data[pos++];
            if (key == 1) {
                delay = String.valueOf(Helper_String.GetU16ByBytes(_Data, pos));
                pos += 2;
            } else if (key == 2) {
                upload = "|" + (_Data[pos++] & 0xFF);
            } else {
                break;
            }
        }
        return rt + delay + upload;
    }
}
