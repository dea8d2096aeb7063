/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x51 from a
 * pipe-separated string, and decodes its reply. At least four segments are needed: a decimal byte,
 * a Byte.parseByte value, the bytes GetReverseU16 makes from the third segment, and hex data
 * preceded by its byte count as a U16. A fifth segment is split by GetOptionalParam into tags 1, 2
 * and 3, where only tag 1 carries a length. There is no try/catch, so malformed input throws
 * straight to the caller.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Frame_0010_51 extends BaseFrame
{
    /**
     * Filled once by the static block below, so lookups work before any instance exists.
     */
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static
    {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|The antenna pore parameter error");
        DIC_RESPONSE_CODE.put((byte) 2, "2|Select read parameter error");
        DIC_RESPONSE_CODE.put((byte) 3, "3|Write parameter error");
        DIC_RESPONSE_CODE.put((byte) 4, "4|CRC check error");
        DIC_RESPONSE_CODE.put((byte) 5, "5|Power shortage");
        DIC_RESPONSE_CODE.put((byte) 6, "6|Data area overflow");
        DIC_RESPONSE_CODE.put((byte) 7, "7|The data area is locked");
        DIC_RESPONSE_CODE.put((byte) 8, "8|Access password error");
        DIC_RESPONSE_CODE.put((byte) 9, "9|Insufficient permissions");
        DIC_RESPONSE_CODE.put((byte) 10, "10|Authentication failed");
        DIC_RESPONSE_CODE.put((byte) 11, "11|Other tag error");
        DIC_RESPONSE_CODE.put((byte) 12, "12|Tag lost");
        DIC_RESPONSE_CODE.put((byte) 13, "13|Instruction error");
    }

    public Frame_0010_51()
    {
    }

    public Frame_0010_51(String Param)
    {
        //制定控制字，二进制为0101 0001
        this._CW = new ControlWord();
        this._CW._CW_8_11 = "0010";
        this._CW._CW_MID = 0x51;

        ArrayList<Byte> listData = new ArrayList();

        //参数分割
        String[] arr_Param = Param.split("[|]", -1);

        //开始组包
        //目标参数
        if (arr_Param.length >= 4)
        {
            // With fewer than four segments the payload is empty, since a fifth segment cannot
            // exist without the first four.
            listData.add((byte) Integer.parseInt(arr_Param[0]));
            listData.add(Byte.parseByte(arr_Param[1]));
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16(arr_Param[2])));
            //数据长度 + 数据
            byte[] tempData = Helper_String.hexStringToBytes(arr_Param[3]);
            // The length is the byte count, not the digit count: "AABB" gives 2.
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.GetReverseU16((short)tempData.length)));
            listData.addAll(Helper_String.BytesToArraylist(tempData));
        }

        //可选参数
        if (arr_Param.length == 5)
        {
            HashMap<Byte, byte[]> dic_Data = GetOptionalParam(arr_Param[4]);
            Map<Byte, byte[]> map = new HashMap<Byte, byte[]>(dic_Data);
            // Tags are written in the map's iteration order; keys other than 1, 2 and 3 are
            // skipped.
            for (Byte key : map.keySet())
            {
                // The Byte key unboxes for the comparison with the int literal.
                if (key == 1)
                {
                    // Tag 1 is written as 01, two length bytes, then the value, so a 3-byte value
                    // adds 6 bytes.
                    listData.add((byte)1);
                    byte[] temp = map.get(key);
                    int alen = temp.length;
                    byte[] data1 = Helper_String.GetReverseU16((short)alen);
                    listData.addAll(Helper_String.BytesToArraylist(data1));
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                }
                else if (key == 2)
                {
                    listData.add((byte)2);
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                }
                else if (key == 3)
                {
                    listData.add((byte)3);
                    listData.addAll(Helper_String.BytesToArraylist(map.get(key)));
                }
            }
        }

        //拼完，赋值给内部变量_Data
        this._Data = Helper_String.ArraylisttoBytes(listData);
        //赋值_Data_Len
        this._Data_Len = this._Data.length;
    }

    /**
     * @return 应答码对应的描述，长度为4时附带第2位起的U16值
     */
    @Override
    public String GetReturnData()
    {
        // A one-byte reply holds only the status code.
        if (this._Data.length == 1)
        {
            return DIC_RESPONSE_CODE.get(this._Data[0]);
        }
        else if (this._Data.length == 4)
        {
            // A four-byte reply appends the U16 read at offset 2, e.g. status 0 gives "0|OK|"
            // followed by that number.
            return DIC_RESPONSE_CODE.get(this._Data[0]) + "|" + Helper_String.GetU16ByBytes(this._Data, 2);
        }
        else
        {
            // Replies of any other length fall back to BaseFrame's text.
            return super.GetReturnData();
        }
    }
}
