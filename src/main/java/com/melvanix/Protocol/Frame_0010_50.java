/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x50 from a
 * pipe-separated string, collecting bytes in an ArrayList so no fixed size limit applies. The
 * first two segments are parsed with Byte.parseByte. A third segment holds '&'-separated "tag,hex"
 * items: tag 1 gets a two-byte length from GetReverseU16 before its data, and any other tag is
 * copied raw. The status table is a static map that each constructor fills again. Parse errors are
 * rethrown to the caller rather than logged.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0010_50 extends BaseFrame
{
    /**
     * Static and shared across instances; it stays empty until one of the constructors below has
     * run, and repeated puts overwrite the same six entries.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap();

    public Frame_0010_50()
    {
        DIC_RESPONSE_CODE.put((byte)0, "0|OK");
        DIC_RESPONSE_CODE.put((byte)1, "1|The antenna pore parameter error");
        DIC_RESPONSE_CODE.put((byte)2, "2|Select read parameter error");
        DIC_RESPONSE_CODE.put((byte)3, "3|TID read parameter error");
        DIC_RESPONSE_CODE.put((byte)4, "4|Userdata read parameter error");
        DIC_RESPONSE_CODE.put((byte)5, "5|Other parameter error");
    }

    public Frame_0010_50(String param)
    {
        DIC_RESPONSE_CODE.put((byte)0, "0|OK");
        DIC_RESPONSE_CODE.put((byte)1, "1|The antenna pore parameter error");
        DIC_RESPONSE_CODE.put((byte)2, "2|Select read parameter error");
        DIC_RESPONSE_CODE.put((byte)3, "3|TID read parameter error");
        DIC_RESPONSE_CODE.put((byte)4, "4|Userdata read parameter error");
        DIC_RESPONSE_CODE.put((byte)5, "5|Other parameter error");
        try
        {
            //制定控制字，二进制为0101 0000
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x50;

            ArrayList<Byte> listData = new ArrayList();

            //参数分割
            String[] arrParam = param.split("[|]", -1);
            listData.add(Byte.parseByte(arrParam[0]));
            listData.add(Byte.parseByte(arrParam[1]));
            if (arrParam.length == 3)
            {
                String[] varParams = arrParam[2].split("[&]", -1);
                for (String item : varParams)
                {
                    String[] tempItem = item.split("[,]", -1);
                    if (tempItem[0].equals("1"))
                    {
                        listData.add(Byte.parseByte(tempItem[0]));
                        //在数据前加上实际数据长度
                        tempItem[1] = ByteToString(Helper_String.GetReverseU16((short)(tempItem[1].length() / 2))) + tempItem[1];
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));
                    }
                    else
                    {
                        listData.add(Byte.parseByte(tempItem[0]));
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(tempItem[1])));
                    }
                }
            }

            //拼完，赋值给内部变量_Data
            this._Data = Helper_String.ArraylisttoBytes(listData);
            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (RuntimeException ex)
        {
            // Wraps the failure with the constructor name in its message; the caller receives the
            // exception.
            throw new RuntimeException("Frame_0010_50()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * @return 应答码对应的描述
     */
    @Override
    public String GetReturnData()
    {
        // The byte autoboxes to Byte, so the lookup matches the Byte keys directly, negative
        // values included; a code without an entry gives null.
        return DIC_RESPONSE_CODE.get(this._Data[0]);
    }

    /**
     * Writes two uppercase hex digits per byte, e.g. {0x0A, (byte) 0xFF} gives "0AFF"; an empty
     * array gives "".
     */
    public static String ByteToString(byte[] vArrData)
    {
        String ByteString = "";
        for (int i = 0; i < vArrData.length; i++)
        {
            ByteString += String.format("%02X", vArrData[i]);
        }
        return ByteString;
    }
}
