/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x14 from a
 * pipe-separated string, or passes received bytes to BaseFrame. The first two segments are decimal
 * values written as one byte each. A third segment holds '&'-separated "tag,hex" items, which are
 * parsed here rather than by GetOptionalParam, so they are written in the order given. Tag 1 gets
 * a two-byte length before its bytes, while tags 2 and 3 are copied raw. The counted prefix of a
 * 256-byte buffer becomes _Data and _Data_Len.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_14 extends BaseFrame
{
    /**
     * Status texts for this command, each starting with its decimal code and '|'.
     */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|Success");
        put(0x01, "1|Antenna port parameter error");
        put(0x02, "2|Wrong parameter selection");
        put(0x03, "3|QT Wrong parameter");
        put(0x04, "4|CRC check error");
        put(0x05, "5|Power shortage");
        put(0x06, "6|Password error");
        put(0x07, "7|Other label errors");
        put(0x08, "8|Label loss");
        put(0x09, "9|Reader failed to send instructions");
    }};

    public Frame_0010_14(String param)
    {
        try
        {
            //制定控制字，二进制为0001 0100
            _CW = new ControlWord();
            _CW._CW_8_11 = "0010";
            _CW._CW_MID = 0x14;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;
            //参数分割
            String[] arr_Param = param.split("\\|");

            //开始组包
            //组第1,2位
            if (arr_Param.length >= 2)
            {
                // Each value keeps its low 8 bits. With fewer than two segments nothing is written
                // and the third segment is never read.
                listData.put((byte) Integer.parseInt(arr_Param[0]));
                dataLen++;
                listData.put((byte) Integer.parseInt(arr_Param[1]));
                dataLen++;
            }
            //组第3位
            if (arr_Param.length == 3)
            {
                // Example: "1,E200&2,01" writes 01, two length bytes for 2, E2 00, then 02 01,
                // adding 1 + 2 + 2 + 1 + 1 = 7 bytes.
                String[] arrParam = arr_Param[2].split("&");
                for (int i = 0; i < arrParam.length; i++)
                {
                    String[] item = arrParam[i].split(",");
                    // An item whose tag is not 1, 2 or 3 is skipped. A known tag with no value
                    // after the comma throws ArrayIndexOutOfBoundsException, which is caught
                    // below.
                    switch (item[0])
                    {
                        case "1":
                            listData.put((byte) 0x01);
                            dataLen++;
                            byte[] tempData = Helper_String.hexStringToBytes(item[1]);
                            listData.put(Helper_Protocol.ReverseIntToU16Bytes(tempData.length));
                            dataLen += 2;
                            listData.put(tempData);
                            dataLen += tempData.length;
                            break;
                        // Tags 2 and 3 carry no length field, only the tag byte and the value
                        // bytes.
                        case "2":
                            listData.put((byte) 0x02);
                            dataLen++;
                            byte[] byteArray = Helper_String.hexStringToBytes(item[1]);
                            listData.put(byteArray);
                            dataLen += byteArray.length;
                            break;
                        case "3":
                            listData.put((byte) 0x03);
                            dataLen++;
                            byte[] byteArray2 = Helper_String.hexStringToBytes(item[1]);
                            listData.put(byteArray2);
                            dataLen += byteArray2.length;
                            break;
                    }
                }
            }

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception e)
        {
            // The error goes to standard error and the object is left partly built.
            System.err.println("Frame_0010_14()," + "Error！" + e.getMessage());
        }
    }

    public Frame_0010_14(byte[] data)
    {
        // Received bytes are passed to BaseFrame for parsing.
        super(data);
    }
}
