/*
 * Turns a pipe-separated parameter string into the data bytes of an outgoing frame whose control
 * word carries group bits "0010" and message id 0x12, and turns the first data byte of a received
 * frame into a text. The string constructor writes three decimal values as single bytes. When a
 * fourth segment is present, it then writes the tagged entries that GetOptionalParam parses from
 * it. Bytes are staged in a scratch buffer while being counted, and only the counted prefix
 * becomes _Data and _Data_Len. The byte[] constructor hands received data to BaseFrame, and
 * GetReturnData then reads _Data[0].
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Frame_0010_12 extends BaseFrame
{
    /**
     * Maps a status byte to a string whose part before '|' is the decimal code, e.g. 0x0A gives
     * "10|Tag lost".
     */
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>()
    {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter is incorrect");
        put(0x02, "2|Select parameter error");
        put(0x03, "3|Write parameter error");
        put(0x04, "4|CRC check error");
        put(0x05, "5|Power shortage");
        put(0x06, "6|Data area overflow");
        put(0x07, "7|The data area is locked");
        put(0x08, "8|Access password error");
        put(0x09, "9|Other tag error");
        put(0x0A, "10|Tag lost");
        put(0x0B, "11|Instruction error");
    }};

    public Frame_0010_12()
    {
    }

    /**
     * 组装0x12指令
     *
     * @param param 指令参数
     */
    public Frame_0010_12(String param)
    {
        try
        {
            //制定控制字，二进制为0001 0010
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x12;

            // Fixed 256-byte scratch space: a longer payload makes put throw
            // BufferOverflowException, which lands in the catch below with _Data still unset.
            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arr_Param = param.split("\\|");

            //开始组包
            //组第1,2,3位
            if (arr_Param.length >= 3)
            {
                // The int is cut to its low 8 bits, so "300" is written as 44 (300 - 256). With
                // fewer than three segments nothing is written and _Data ends up empty.
                listData.put((byte) Integer.parseInt(arr_Param[0]));
                dataLen++;
                listData.put((byte) Integer.parseInt(arr_Param[1]));
                dataLen++;
                listData.put((byte) Integer.parseInt(arr_Param[2]));
                dataLen++;
            }

            //组第4位
            if (arr_Param.length == 4)
            {
                //先解析出可选参数
                HashMap<Byte, byte[]> dic_Data = GetOptionalParam(arr_Param[3]);
                //拼装可选参数
                Iterator iter = dic_Data.entrySet().iterator();
                while (iter.hasNext())
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    // Masking turns the signed key into 0-255 so it can match the cases; keys
                    // other than 1 and 2 are dropped.
                    int swKey = ((Byte) entry.getKey()).byteValue() & 0xFF;
                    byte[] bValue = (byte[]) entry.getValue();
                    switch (swKey)
                    {
                        // Tag 1 carries a length: tag byte, two length bytes, then the value, so a
                        // 4-byte value adds 1 + 2 + 4 = 7 to dataLen.
                        case 1:
                            listData.put((byte) 0x01);
                            dataLen++;
                            listData.put(Helper_Protocol.ReverseIntToU16Bytes(bValue.length));
                            dataLen += 2;
                            listData.put(bValue);
                            dataLen += bValue.length;
                            break;
                        // Tag 2 is written with no length field; its bytes follow the tag byte
                        // directly.
                        case 2:
                            listData.put((byte) 0x02);
                            dataLen++;
                            listData.put(bValue);
                            dataLen += bValue.length;
                            break;
                    }
                }
            }

            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            // array() is the whole 256-byte backing store, so copying only dataLen bytes drops the
            // unused tail.
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);

            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        }
        catch (Exception ex)
        {
            // Errors are only logged; the object keeps whatever _CW and _Data were set before the
            // failure.
            MyLog.P("Debug", "Frame_0010_12()," + "Error！" + ex.getMessage());
        }
    }

    public Frame_0010_12(byte[] data)
    {
        super(data);
    }

    @Override
    public String GetReturnData()
    {
        // The signed byte is used as the key, so codes 0x00-0x0B resolve. Any code without an
        // entry yields null, including bytes above 0x7F, which turn negative.
        int index = this._Data[0];
        return DIC_RESPONSE_CODE.get(index);
    }
}
