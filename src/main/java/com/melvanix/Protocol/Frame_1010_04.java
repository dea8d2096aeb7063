/*
 * Builds a "1010" frame with _CW_MID 4 from a "|"-separated string: the first field is an index,
 * and each later field is one byte. GetReturnData maps the first reply byte to "0|OK" or
 * "1|Failed".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_1010_04 extends BaseFrame {
    public Frame_1010_04() {
    }

    public Frame_1010_04(String param) {
        try {

            _CW = new ControlWord();
            _CW._CW_8_11 = "1010";
            _CW._CW_MID = 4;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            String[] array_param = param.split("\\|");

            // With a single field, nothing is written. Otherwise "5|1|2" gives four index bytes
            // from ReverseLongToU32Bytes, then 0x01 and 0x02, six bytes in all.
            if (array_param.length > 1) {
                listData.put(Helper_Protocol.ReverseLongToU32Bytes(Long.parseLong(array_param[0])));
                dataLen += 4;
                for (int i = 1; i < array_param.length; i++) {
                    // Each field must fit in -128..127. A bad field, or more than 252 byte fields
                    // overflowing the buffer, is only logged.
                    listData.put(Byte.parseByte(array_param[i]));
                    dataLen++;
                }
            }
            _Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_1010_04(),Error！" + ex.getMessage());
        }
    }

    public Frame_1010_04(byte[] data) {
        super(data);
    }

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
        {
            put(0, "0|OK");
            put(1, "1|Failed");
        }
    };

    @Override
    public String GetReturnData() {
        int index = _Data[0];
        // Codes other than 0 and 1 return null.
        return DIC_RESPONSE_CODE.get(index);
    }
}
