/*
 * Builds the GPI trigger request (group 0001, message 0x0B) from pipe-separated fields: GPI
 * number, start byte, a command with a U16 length prefix, stop byte, then optional tagged items.
 * The layout matches what Frame_0001_0C decodes from its reply. The status byte is mapped to a
 * reply string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 设置读写器GPI触发参数
 */
public class Frame_0001_0B extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Parameter error");
    }

    public Frame_0001_0B() {
    }

    /**
     * @param param GPI号|触发开始|触发命令(十六进制, 可为空)|触发停止[|1,延时 或 2,是否上传]
     *              eg：0|1|021000020101|6|1,10
     */
    public Frame_0001_0B(String param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x0B;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] strParam = param.split("\\|");
            listData.add((byte) Integer.parseInt(strParam[0].trim()));
            listData.add((byte) Integer.parseInt(strParam[1].trim()));
            // 触发命令: U16长度 + 命令字节
            byte[] cmd = Helper_String.hexStringToBytes(strParam[2].replace(" ", ""));
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(cmd.length)));
            listData.addAll(Helper_String.BytesToArraylist(cmd));
            // A missing stop field throws an index error, which is rethrown with the class name
            // prefixed.
            listData.add((byte) Integer.parseInt(strParam[3].trim()));
            // Optional items are read only when there are exactly five fields; with six, none are
            // sent.
            if (strParam.length == 5) {
                // 1: 延时(U16), 2: 是否上传(1字节); 空值不发送
                for (String item : strParam[4].split("&")) {
                    String[] kv = item.split(",");
                    if (kv.length < 2 || kv[1].trim().isEmpty()) {
                        continue;
                    }
                    int key = Integer.parseInt(kv[0].trim());
                    if (key == 1) {
                        listData.add((byte) 1);
                        listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseIntToU16Bytes(Integer.parseInt(kv[1].trim()))));
                    } else if (key == 2) {
                        listData.add((byte) 2);
                        listData.add((byte) Integer.parseInt(kv[1].trim()));
                    }
                }
            }

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_0B(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
