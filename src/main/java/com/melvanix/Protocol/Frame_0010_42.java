/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x42 from
 * exactly three pipe-separated segments: a decimal byte, raw hex bytes and a Byte.parseByte value.
 * It also maps a reply's first byte to "0|OK" or "1|Other error". With any other segment count the
 * payload is empty.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_42 extends BaseFrame
{
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|OK");
        put(0x01, "1|Other error");
    }};

    public Frame_0010_42()
    {
    }

    public Frame_0010_42(String param)
    {
        try
        {
            //制定控制字，二进制为0100 0010
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x42;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arrParam = param.split("\\|");

            //开始组包
            if (arrParam.length == 3)
            {
                listData.put((byte) Integer.parseInt(arrParam[0]));
                dataLen++;
                //组第2位
                listData.put(Helper_String.hexStringToBytes(arrParam[1]));
                // The hex segment counts as half its digit count, e.g. "00000000" as 4 bytes, so
                // it needs an even number of digits.
                dataLen += arrParam[1].length() / 2;
                //组第3位
                listData.put(Byte.parseByte(arrParam[2]));
                dataLen++;
            }

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception ex)
        {
            MyLog.P("Debug", "Frame_0010_42()," + "Error！" + ex.getMessage());
        }
    }

    public Frame_0010_42(byte[] data)
    {
        super(data);
    }

    @Override
    public String GetReturnData()
    {
        // Masking to 0-255 keeps bytes above 0x7F positive; any code other than 0 or 1 gives null.
        int index = (this._Data[0] & 0xFF);
        return DIC_RESPONSE_CODE.get(index);
    }
}
