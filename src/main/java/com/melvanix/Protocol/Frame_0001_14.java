/*
 * Builds the request for group 0001, message 20, from a hex string and keeps exactly four data
 * bytes. The first reply byte is mapped to a code|text string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0001_14 extends BaseFrame {

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{ put(0, "0|OK"); put(1, "1|Other error"); }};

    public Frame_0001_14() {
    }
    public Frame_0001_14(String param){
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 20;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            // The hex bytes go into a zero-filled 256-byte buffer, and only its first four bytes
            // are copied into _Data. Shorter input therefore ends in zero bytes, and longer input
            // is cut to four.
            listData.put(Helper_String.hexStringToBytes(param));
            dataLen += 4;

            _Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, _Data, 0, dataLen);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            MyLog.P("Debug","Frame_0010_14(),Error！" + ex.getMessage());
        }
    }


    public Frame_0001_14(byte[] data) {
        super(data);
    }
    @Override
    public String GetReturnData() {
        // The signed byte widens to int before the Integer-keyed lookup, so any code other than 0
        // or 1 returns null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
