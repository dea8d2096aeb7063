/*
 * Builds a "0100" frame with _CW_MID 0 that carries up to 1000 data bytes tagged with an index. It
 * reads the index and a status byte back from the reply.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;

public class Frame_0100_00 extends BaseFrame {
    public Frame_0100_00() {
    }

    public Frame_0100_00(long dataIndex, byte[] data) {
        try {
            // A null or oversized array raises a RuntimeException, which the catch rewraps with
            // the constructor's name in front.
            if (data.length > 1000) {
                throw new RuntimeException("Overflow！");
            }

            _CW = new ControlWord();
            _CW._CW_8_11 = "0100";
            _CW._CW_MID = 0;

            ArrayList<Byte> listData = new ArrayList<>();
            // The layout is a four-byte index, a two-byte length, then the data, so 10 data bytes
            // give a 16-byte payload.
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(dataIndex)));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(data.length)));
            listData.addAll(Helper_String.BytesToArraylist(data));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0100_00(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        try
        {
            // Any failure here, such as _Data shorter than five bytes, leaves rt as "".
            int dataIndex = Helper_String.GetU32ByBytes(_Data, 0);
            rt = dataIndex + "|" + _Data[4];
        }catch (Exception e)
        {
        }
        return rt;
    }
}
