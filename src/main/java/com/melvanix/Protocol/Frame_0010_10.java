/*
 * Builds the read-tag-data-area command (id 0x10, control bits "0010") from a "|"-separated
 * string, or wraps received bytes through the byte[] constructor. The payload is a control byte,
 * then an antenna byte, then one entry for each "&"-separated area item. Each entry is an area id
 * byte followed by either length-prefixed data or raw hex bytes. GetReturnData maps the reply's
 * first byte to a "code|text" status.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 16/0x10读标签指定数据区
 *
 */
public class Frame_0010_10 extends BaseFrame {

    //定义自身一些必须的返回码返回值

    public static HashMap<Integer, String> DIC_RESPONSE_CODE = new HashMap<Integer, String>() {{
        put(0, "0|OK");
        put(1, "1|The antenna port parameter error");
        put(2, "2|Select read parameter error");
        put(3, "3|TID read parameter error");
        put(4, "4|Userdata read parameter error");
        put(5, "5|Other parameter error");
    }};

    /**
     * 16/0x10读标签指定数据区初始化协议
     */
    public Frame_0010_10() {
        super();
    }

    /**
     * 16/0x10读标签指定数据区初始化协议
     *
     * @param param 以"|"分隔：控制字|天线|数据区组合
     * 数据区组合可有多个，之间使用"&"连接，每个组合为 区号,十六进制数据
     */
    public Frame_0010_10(String param) {
        try {
            this._CW = new ControlWord();
            this._CW._CW_8_11 = "0010";
            this._CW._CW_MID = 0x10;

            ArrayList aList = new ArrayList();
            int len_ = 0;
            // At least two parts are needed, or indexing fails and the constructor rethrows.
            // Values are parsed as int and cut to a byte, so "256" becomes 0.
            String[] params = param.split("\\|");
            aList.add((byte) Integer.parseInt(params[0]));
            len_ += 1;
            aList.add((byte) Integer.parseInt(params[1]));
            len_ += 1;
            // Area items are read only when there are exactly three parts, so with four or more
            // parts they are ignored.
            if (params.length == 3) {
                //以&分割
                String itemParam = params[2];
                String[] items = itemParam.split("\\&");

                for (String item : items) {
                    //得到这个组合的参数：区号,数据
                    String[] kv = item.split(",");
                    //区号为1、13、14时数据为变长，需要前置两字节长度
                    if (kv[0].equals("1") || kv[0].equals("13") || kv[0].equals("14")) {
                        aList.add(Byte.parseByte(kv[0]));
                        //变长数据以十六进制字符串传进来，奇数长度补0
                        String dataHex = kv[1];
                        // Odd-length hex gets a trailing "0", so "ABC" becomes "ABC0", which is 2
                        // bytes.
                        if (kv[1].length() % 2 != 0) {
                            dataHex = kv[1] + "0";
                        }
                        len_ += 1;
                        // The prefix is the data's byte count as two bytes from
                        // ReverseIntToU16Bytes. For "ABC0" it is 2, placed before the data in
                        // dataHex.
                        String lenHex = Helper_String.PrintHexString(Helper_Protocol.ReverseIntToU16Bytes((dataHex.length() / 2)));
                        dataHex = lenHex + dataHex;
                        byte[] lenData_b = Helper_String.hexStringToBytes(dataHex);
                        //转字节数组
                        aList.addAll(Helper_String.BytesToArraylist(lenData_b));
                        // len_ counts the prefix and the data, so item "1,ABC" adds 5 bytes in
                        // all: id, two length bytes and two data bytes.
                        len_ += lenData_b.length;

                    } else {
                        //其他区号直接跟十六进制数据
                        aList.add(Byte.parseByte(kv[0]));
                        len_ += 1;
                        // Area ids other than 1, 13 and 14 get neither padding nor a length
                        // prefix.
                        byte[] data_b = Helper_String.hexStringToBytes(kv[1]);
                        aList.addAll(Helper_String.BytesToArraylist(data_b));
                        len_ += data_b.length;
                    }
                }

            }

            // len_ counts every byte added to aList, so the copy takes the whole list.
            this._Data = new byte[len_];
            System.arraycopy(Helper_String.ArraylisttoBytes(aList), 0, this._Data, 0, this._Data.length);
            this._Data_Len = this._Data.length;

        } catch (Exception ex) {
            // A parameter string that does not parse gives no frame, so no empty command is sent.
            throw new RuntimeException("Frame_0010_10(),Error!" + ex.getMessage());
        }
    }

    public Frame_0010_10(byte[] data) {
        // Wraps a received frame by passing its raw bytes to the BaseFrame constructor.
        super(data);
    }

    @Override
    public String GetReturnData() {
        // The byte is sign-extended, so reply bytes of 0x80 and above become negative keys. Those,
        // and any code above 5, give null.
        Integer i = (int) this._Data[0];
        return DIC_RESPONSE_CODE.get(i);
    }
}
