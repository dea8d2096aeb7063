/*
 * Sends a heartbeat (group 0001, message 0x12) that carries a sequence number encoded as U32, and
 * returns the U32 at bytes 1-4 of the reply as decimal text.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 心跳
 */
public class Frame_0001_12 extends BaseFrame {

    /**
     * Sets no control word or payload.
     */
    public Frame_0001_12() {
    }

    /**
     * @param param 心跳序号, 按U32发送
     */
    public Frame_0001_12(int param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x12;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The int sequence number is passed to ReverseLongToU32Bytes, and _Data_Len then
            // follows the length of the encoded array.
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(param)));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_12(),Error！" + ex.getMessage());
        }
    }

    /**
     * 返回: 状态, U32心跳序号 -> 十进制序号
     */
    @Override
    public String GetReturnData() {
        if (_Data[0] != 0) {
            return super.GetReturnData();
        }
        return String.valueOf(Helper_Protocol.ReverseU32BytesToInt(_Data, 1));
    }
}
