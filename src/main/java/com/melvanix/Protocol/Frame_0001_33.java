/*
 * Builds a payload from a first field sent as length-prefixed bytes, optionally followed by tagged
 * sub-parameters, and turns the one-byte reply into "code|text" through a static table. The
 * constructors fill that shared table, so GetReturnData finds text only after some constructor of
 * this class has run. A reply code other than 0 or 1 gives null.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_33 extends BaseFrame {
    // 连接成功 0 连接失败 1
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_33() {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|连接成功");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|连接失败");
    }

    /**
     * 连接
     * @param param 名称|变参
     */
    public Frame_0001_33(String param) {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|连接成功");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|连接失败");
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x33;

            // 开始解析参数
            ArrayList<Byte> listData = new ArrayList<Byte>();
            // The text before the first "|" is the first field, and the text after it is a list of
            // "type,value" items joined by "&". The list is read only when there are exactly two
            // parts, so any further "|" parts are ignored.
            String[] strParam = param.split("\\|");
            strParam[0] = Helper_String.stringToHexString(strParam[0]);
            // The prefix is half the hex string's length, which is the byte count when each byte
            // is two hex digits. GetReverseU16 turns it into two bytes placed ahead of the field's
            // bytes.
            String nameStr = Helper_String.ByteToString(Helper_String.GetReverseU16((short) (strParam[0].length() / 2))) + strParam[0];
            listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(nameStr)));
            // 变参
            if(strParam.length == 2){
                String[] varpara = strParam[1].split("&");
                for (String item : varpara) {
                    // 解析子参数
                    String[] tempItem = item.split(",");
                    // Type 1 is length-prefixed like the name. Types 2 and 3 are decimal numbers
                    // sent as one byte each. Any other type is skipped.
                    if (tempItem[0].equals("1")) {
                        listData.add((byte) 0x01);
                        tempItem[1] = Helper_String.stringToHexString(tempItem[1]);
                        String pwdStr = Helper_String.ByteToString(Helper_String.GetReverseU16((short) (tempItem[1].length() / 2))) +tempItem[1];
                        listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(pwdStr)));
                    } else if (tempItem[0].equals("2")) {
                        listData.add((byte) 0x02);
                        // parseInt accepts any int, but the cast keeps only the low 8 bits, so
                        // "256" is sent as 0 and "300" as 44.
                        listData.add((byte) Integer.parseInt(tempItem[1].trim()));
                    } else if (tempItem[0].equals("3")) {
                        listData.add((byte) 0x03);
                        listData.add((byte) Integer.parseInt(tempItem[1].trim()));
                    }

                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_33()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data，转成明文
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
