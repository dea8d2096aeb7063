/*
 * Packs three dotted-decimal addresses, written as "a.b.c.d|a.b.c.d|a.b.c.d", into a 12-byte
 * payload with four bytes per address in input order. The first reply byte is mapped through a
 * static table that the constructors fill.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_35 extends BaseFrame  {
    // 返回码
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    public Frame_0001_35() {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|读写器IP参数错误");
    }

    /**
     * 设置读写器IP
     * @param param ip|子网掩码|网关 eg：192.168.1.23|255.255.255.0|192.168.1.1
     */
    public Frame_0001_35(String param)  throws Exception {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|读写器IP参数错误");
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x35;

            // 开始解析参数
            ArrayList<Byte> listData = new ArrayList<Byte>();

            String[] strParam = param.split("\\|");
            // The count checks throw checked Exceptions with message "00" or "01". These are not
            // RuntimeExceptions, so they skip the catch below and reach the caller unwrapped
            // through the throws clause.
            if(strParam.length!=3){
                throw new Exception("00");
            }
            for (String item : strParam) {
                String[] byteParam = item.split("\\.");
                if(byteParam.length!=4){
                    throw new Exception("01");
                }else {
                    for (String bItem : byteParam) {
                        // 0-255 的地址段按无符号字节写入
                        listData.add((byte) Integer.parseInt(bItem));
                    }
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_35()," + "Error！" + ex.getMessage());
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
