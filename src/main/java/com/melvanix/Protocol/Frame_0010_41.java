/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x41 from
 * exactly four pipe-separated segments, and maps a reply's first byte to a status text. The
 * segments become, in order, a decimal byte, raw hex bytes, a byte from Byte.parseByte, and a hex
 * data block preceded by two length bytes. Any other segment count writes nothing and leaves _Data
 * empty.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

/// <summary>
/// Write Label Userdata(0x41)
/// </summary>
public class Frame_0010_41 extends BaseFrame
{
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter error");
        put(0x02, "2|Write parameter error");
        put(0x03, "3|Other error");
    }};

    public Frame_0010_41()
    {
    }

    /**
     * 该指令功能为写标签userdata参数
     *
     * @param param 写标签userdata参数
     */
    public Frame_0010_41(String param)
    {
        try
        {
            //制定控制字，二进制为0100 0001
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x41;

            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arrParam = param.split("\\|");

            //开始组包
            if (arrParam.length == 4)
            {
                listData.put((byte) Integer.parseInt(arrParam[0]));
                dataLen++;
                //组第2位
                listData.put(Helper_String.hexStringToBytes(arrParam[1]));
                // dataLen adds the hex digit count halved, so this segment must have an even
                // number of digits to match the bytes written.
                dataLen += arrParam[1].length() / 2;
                //组第3位
                listData.put(Byte.parseByte(arrParam[2]));
                dataLen++;
                //组第4位
                byte[] temp_input = Helper_String.hexStringToBytes(arrParam[3]);
                // The length prefix counts bytes, not hex digits: "AABBCCDD" gives a length of 4
                // and adds 2 + 4 = 6 to dataLen.
                listData.put(Helper_Protocol.ReverseIntToU16Bytes(temp_input.length));
                dataLen += 2;
                listData.put(temp_input);
                dataLen += temp_input.length;
            }

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception ex)
        {
            // Failures are logged and swallowed; _Data may remain null.
            MyLog.P("Debug", "Frame_0010_41()," + "Error！" + ex.getMessage());
        }
    }

    public Frame_0010_41(byte[] data)
    {
        super(data);
    }

    @Override
    public String GetReturnData()
    {
        // Lookup uses the signed byte, so a code with no entry, including bytes above 0x7F,
        // returns null.
        int index = this._Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
