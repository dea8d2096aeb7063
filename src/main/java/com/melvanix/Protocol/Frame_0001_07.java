/*
 * Builds the TCP server/client mode request (group 0001, message 0x07): a mode byte, then optional
 * tagged items, each a key byte followed by its value. The reader's status byte is mapped to a
 * reply string through DIC_RESPONSE_CODE.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器TCP服务器/客户端模式
 */
public class Frame_0001_07 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter error");
    }

    public Frame_0001_07() {
    }

    /**
     * @param param 模式|参数, 服务器："0|1,端口"  客户端："1|2,服务器IP&3,服务器端口", 数值为十进制
     */
    public Frame_0001_07(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x07;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            // The mode byte always comes first; with no "|" part, only this byte is sent.
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            if (strParam.length == 2) {
                // 1: 服务器端口(U16), 2: 服务器IP(4字节), 3: 服务器端口(U16); 空值不发送
                for (String item : strParam[1].split("&")) {
                    String[] kv = item.split(",");
                    // Items without a comma or with an empty value are skipped, so "1|2,&3,5000"
                    // sends only the key 3 item.
                    if (kv.length < 2 || kv[1].trim().isEmpty()) {
                        continue;
                    }
                    int key = Integer.parseInt(kv[0].trim());
                    listData.add((byte) key);
                    // Key 2 is followed by four dotted IP bytes; every other key, including keys
                    // other than 1 and 3, gets its value as a U16 from ReverseIntToU16Bytes, so
                    // 8080 takes two bytes.
                    if (key == 2) {
                        for (String bItem : kv[1].trim().split("\\.")) {
                            listData.add((byte) Integer.parseInt(bItem));
                        }
                    } else {
                        listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(kv[1].trim()))));
                    }
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_07(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
