/*
 * Builds a "0100" frame with _CW_MID 1, laid out as a four-byte index, a two-byte length and up to
 * 1000 data bytes. It reads the index and a status byte back from the reply.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.util.ArrayList;

public class Frame_0100_01 extends BaseFrame {
    public Frame_0100_01() {
    }

    public Frame_0100_01(long dataIndex, byte[] data) {
        try {
            // Errors are logged, not thrown. The check runs before _CW is set, so a rejected array
            // leaves the frame without the control word or payload this constructor would set.
            if (data.length > 1000) {
                throw new Exception("Overflow！");
            }

            _CW = new ControlWord();
            _CW._CW_8_11 = "0100";
            _CW._CW_MID = 1;

            ArrayList<Byte> listData = new ArrayList<>();
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(dataIndex)));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(data.length)));
            listData.addAll(Helper_String.BytesToArraylist(data));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;

        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0100_01(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";
        try {
            // A reply shorter than five bytes makes rt "" instead of throwing.
            int dataIndex = Helper_String.GetU32ByBytes(_Data, 0);
            rt = dataIndex + "|" + _Data[4];
        } catch (Exception ex) {
            rt = "";
        }
        return rt;
    }

}
