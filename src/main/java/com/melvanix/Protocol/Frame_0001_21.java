/*
 * Builds one firmware-update chunk for group 0001, message 33: a four-byte chunk index, a two-byte
 * chunk length, then the chunk bytes. The reply is read back as index|status text.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

/**
 * 固件更新
 */
public class Frame_0001_21 extends BaseFrame {

    public Frame_0001_21() {
    }

    public Frame_0001_21(long dataIndex, byte[] data) {
        try {
            // Chunks over 1000 bytes are rejected before the control word or data is set. This
            // check also dereferences data, so null input fails here and is rewrapped below.
            if(data.length>1000)
                throw new RuntimeException("Overflow！");
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 33;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(dataIndex)));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(data.length)));
            listData.addAll(Helper_String.BytesToArraylist(data));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_21(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        try {
            // Bytes 0-3 give the index and byte 4 the status. A reply too short for either throws
            // inside the try, and the method then returns an empty string.
            int dataIndex = Helper_String.GetU32ByBytes(_Data, 0);
            rt = dataIndex + "|" + _Data[4];
        } catch (Exception e) {
        }
        return rt;
    }
}
