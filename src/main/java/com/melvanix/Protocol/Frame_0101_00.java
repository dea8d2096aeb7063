/*
 * Builds the payload of a "0101" frame with _CW_MID 0: an antenna-port byte and a frequency-number
 * byte, optionally followed by tagged fields. The payload can be built from two bytes or from a
 * "|"-separated string, and a byte array goes to BaseFrame. GetReturnData maps the first reply
 * byte through DIC_RESPONSE_CODE.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0101_00 extends BaseFrame {
    public Frame_0101_00() {
    }

    public Frame_0101_00(byte antenna_Port, byte frequency_Number) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0;

            // Only the first dataLen bytes of the 256-byte buffer are copied, so _Data is exactly
            // two bytes.
            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;
            listData.put(antenna_Port);
            dataLen++;
            listData.put(frequency_Number);
            dataLen++;

            _Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, _Data, 0, _Data.length);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            MyLog.P("Debug", "Frame_0010_01(),Error！" + ex.getMessage());
        }
    }

    public Frame_0101_00(byte[] data) {
        super(data);
    }

    public Frame_0101_00(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0101";
            _CW._CW_MID = 0;
            // Without a negative limit, trailing empty fields are dropped, so "3|5|" has no
            // optional part. Fewer than two fields throws ArrayIndexOutOfBoundsException.
            String[] strParam = param.split("\\|");
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // Values above 127 are lowered by 256 into a signed byte with the same bits, so 200
            // becomes -56 (0xC8). Values below -128 still make parseByte throw.
            if (Integer.parseInt(strParam[0]) > 127) {
                listData.add((byte) (Integer.parseInt(strParam[0]) - 256));
            } else {
                listData.add(Byte.parseByte(strParam[0]));
            }
            listData.add(Byte.parseByte(strParam[1]));
            if (strParam.length == 3) {
                // Each "&" item is "key,hex". Only key "1" is kept, written as byte 1 followed by
                // the hex-decoded bytes with no length.
                String[] varParams = strParam[2].split("&");
                for (String item : varParams) {
                    String[] tempItem = item.split(",");
                    if (tempItem[0].equals("1")) {
                        listData.add(Byte.parseByte(tempItem[0]));
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));
                    }
                }
            }
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            // Parse failures reach the caller, which answers with its parameters-error text.
            throw new RuntimeException("Frame_0101_00(),Error！" + ex.getMessage());
        }
    }

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {
        {
            put(0, "0|OK");
            put(1, "1|The frequency parameter is not supported in reader hardware");
            put(2, "2|The port parameter is not supported in reader hardware");
            put(3, "3|PLL lock failure");
            put(4, "4|Other error");
        }
    };

    @Override
    public String GetReturnData() {
        // Codes other than 0 to 4 return null.
        int index = _Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
