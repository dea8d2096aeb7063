package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_56 extends BaseFrame {

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Filed");
    }

    /**
     * GPIO设置闪烁灯
     */
    public Frame_0001_56() {
    }

    /**
     * GPIO设置闪烁灯
     * <p>
     * 以 "|" 分隔，第 3、6 项为十六进制串，其余各项为单字节
     */
    public Frame_0001_56(String param) {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x56;

            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arr_Param = param.split("\\|");
            for (int i = 0; i < arr_Param.length; i++) {
                // Zero-based items 3 and 6 are hex strings of any length and add as many bytes as
                // they encode. An optional "id,hex" item adds the id byte and the hex bytes. Every
                // other item must be a decimal in -128..127.
                if (i == 3 || i == 6) {
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(arr_Param[i])));
                } else if (arr_Param[i].contains(",")) {
                    listData.add(Byte.parseByte(arr_Param[i].split(",")[0]));
                    listData.addAll(Helper_String.BytesToArraylist(Helper_String.hexStringToBytes(arr_Param[i].split(",")[1])));
                } else {
                    listData.add(Byte.parseByte(arr_Param[i]));
                }
            }
            // The payload length is the item count minus two, plus the bytes decoded from items 3
            // and 6 and from an optional "id,hex" item.
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            // Any parse failure is rethrown as a RuntimeException.
            throw new RuntimeException("Frame_0001_56()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data，转成明文
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        // A reply code not in the table returns null.
        return DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
