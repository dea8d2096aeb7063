/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x13 from a
 * pipe-separated string, and keeps a table of the status texts for this command. A decimal value
 * becomes one byte, and the second segment is a hex string copied in as raw bytes. A third segment
 * is parsed by GetOptionalParam, and only its tag 1 is written, with a length prefix. Bytes are
 * staged in a 256-byte buffer, and the counted prefix becomes _Data and _Data_Len.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/// <summary>
/// Kill(0x13)
/// </summary>
public class Frame_0010_13 extends BaseFrame
{
    /**
     * Status texts keyed by code; the part of each value before '|' repeats the code in decimal.
     */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter is no incorrect");
        put(0x02, "2|Select parameter error");
        put(0x03, "3|CRC check error");
        put(0x04, "4|Power shortage");
        put(0x05, "5|Kill password error");
        put(0x06, "6|Other tag error");
        put(0x07, "7|Tag lost");
        put(0x08, "8|Instruction error");
    }};

    public Frame_0010_13()
    {
    }

    /**
     * 销毁标签（0x13）
     *
     * @param param 销毁标签参数
     */
    public Frame_0010_13(String param)
    {
        try
        {
            //制定控制字，二进制为0001 0011
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x13;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arr_Param = param.split("\\|");

            //开始组包
            //组第1,2位
            if (arr_Param.length >= 2)
            {
                listData.put((byte) Integer.parseInt(arr_Param[0]));
                dataLen++;

                // The hex segment must have an even number of digits, since dataLen adds its
                // character count halved: "12345678" counts as 4 bytes.
                listData.put(Helper_String.hexStringToBytes(arr_Param[1]));
                dataLen += arr_Param[1].length() / 2;
            }

            //组第3位
            if (arr_Param.length == 3)
            {
                //先解析出可选参数
                HashMap<Byte, byte[]> dic_Data = GetOptionalParam(arr_Param[2]);
                //拼装可选参数
                Iterator iter = dic_Data.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    int swKey = ((Byte) entry.getKey()).byteValue() & 0xFF;
                    byte[] bValue = (byte[]) entry.getValue();
                    // Tag 1 is the only tag written here; any other key GetOptionalParam returns
                    // is skipped.
                    switch (swKey)
                    {
                        case 1:
                            listData.put((byte) 0x01);
                            dataLen++;
                            listData.put(Helper_Protocol.ReverseIntToU16Bytes(bValue.length));
                            dataLen += 2;
                            listData.put(bValue);
                            dataLen += bValue.length;
                            break;
                    }
                }
            }

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            // Only the first dataLen bytes of the 256-byte backing array are kept.
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception ex)
        {
            // Failures are logged and swallowed, so _Data can stay null when parsing fails
            // partway.
            MyLog.P("Debug", "Frame_0010_13()," + "Error！" + ex.getMessage());
        }
    }
}
