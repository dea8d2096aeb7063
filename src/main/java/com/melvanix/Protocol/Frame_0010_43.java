/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x43 from three
 * pipe-separated segments, and decodes its reply. No segment count is checked, so a shorter string
 * throws and is caught by the logging handler. A reply carries an error code in its first byte or,
 * on success, a lock state in its third byte.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class Frame_0010_43 extends BaseFrame
{
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|OK");
        put(0x01, "1|Other error");
    }};
    /**
     * Third reply byte 0 means "Lock" and 1 means "Unlock".
     */
    public static HashMap<Integer, String> DIC_LOCK = new HashMap<Integer, String>()
    {{
        put(0x00, "Lock");
        put(0x01, "Unlock");
    }};

    public Frame_0010_43()
    {
    }

    public Frame_0010_43(String param)
    {
        try
        {
            //制定控制字，二进制为0100 0011
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x43;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arrParam = param.split("\\|");

            //开始组包
            listData.put((byte) Integer.parseInt(arrParam[0]));
            dataLen++;
            //组第2位
            listData.put(Helper_String.hexStringToBytes(arrParam[1]));
            // The hex segment counts as half its digit count, so it needs an even number of
            // digits.
            dataLen += arrParam[1].length() / 2;
            //组第3位
            listData.put(Byte.parseByte(arrParam[2]));
            dataLen++;

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception ex)
        {
            MyLog.P("Debug", "Frame_0010_43()," + "Error！" + ex.getMessage());
        }
    }

    public Frame_0010_43(byte[] data)
    {
        super(data);
    }

    @Override
    public String GetReturnData()
    {
        int index = (this._Data[0] & 0xFF);
        if (index != 0)
        {
            return DIC_RESPONSE_CODE.get(index);
        }
        else
        {
            // Success reads _Data[2], so a reply of 00 xx 01 yields "0|Unlock". A value with no
            // entry concatenates to "0|null", and a reply shorter than three bytes throws
            // ArrayIndexOutOfBoundsException.
            return "0|" + DIC_LOCK.get(this._Data[2] & 0xFF);
        }
    }
}
