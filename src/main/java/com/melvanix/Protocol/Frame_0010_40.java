/*
 * Builds the data bytes of an outgoing frame with group bits "0010" and message id 0x40 from a
 * pipe-separated string. The first three segments become one byte each. An optional fourth segment
 * lists '&'-separated pairs, each written as a decimal byte followed by a hex value padded to at
 * least four digits. Bytes go into a 256-byte buffer, and the counted prefix becomes _Data and
 * _Data_Len.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Helper.MyLog;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * 该指令功能为读取标签Userdata
 */
public class Frame_0010_40 extends BaseFrame {
    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0x00, "0|OK");
        put(0x01, "1|The antenna port parameter error");
        put(0x02, "2|Read content parameter error");
        put(0x03, "3|Userdata read parameter error");
        put(0x04, "4|Other error");
    }};

    public Frame_0010_40() {
    }

    /**
     * 该指令功能为读取标签Userdata（0x40）
     *
     * @param param 读取标签Userdata参数
     */
    public Frame_0010_40(String param) {
        try {
            //制定控制字，二进制为0100 0000
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x40;

            // No segment count is checked, so a string with fewer than three segments throws
            // ArrayIndexOutOfBoundsException and is caught below.
            ByteBuffer listData = ByteBuffer.allocate(256);
            int dataLen = 0;

            //参数分割
            String[] arrParam = param.split("\\|");

            //开始组包
            //组第1,2,3位
            listData.put((byte) Integer.parseInt(arrParam[0]));
            dataLen++;
            listData.put((byte) Integer.parseInt(arrParam[1]));
            dataLen++;
            listData.put((byte) Integer.parseInt(arrParam[2]));
            dataLen++;

            //组第4位
            if (arrParam.length == 4) {
                String[] varParams = arrParam[3].split("\\&");
                for (String item : varParams) {
                    String[] tempItem = item.split(",");
                    // Byte.parseByte accepts only -128 to 127, so a larger first part throws
                    // NumberFormatException.
                    listData.put(Byte.parseByte(tempItem[0])); //MB
                    dataLen++;
                    //SA
                    String tempStr = "";
                    // Hex values shorter than four digits are left-padded with zeros, e.g. "A"
                    // becomes "000A" and adds 2 bytes; longer values are used as they are.
                    if (tempItem[1].length() < 4) {
                        for (int i = 0; i < 4 - tempItem[1].length(); i++) {
                            tempStr += "0";
                        }
                    }
                    tempStr += tempItem[1];
                    byte[] bParam = Helper_String.hexStringToBytes(tempStr);
                    listData.put(bParam);
                    dataLen += bParam.length;
                }
            }
            //拼完，赋值给内部变量_Data
            this._Data = new byte[dataLen];
            // The counted prefix of the backing array becomes the payload.
            System.arraycopy(listData.array(), 0, this._Data, 0, this._Data.length);
            //赋值_Data_Len
            this._Data_Len = this._Data.length;
        } catch (Exception ex) {
            // Failures are logged only, leaving _Data unset if parsing stopped early.
            MyLog.P("Debug", "Frame_0010_40()," + "Error！" + ex.getMessage());
        }
    }
}
