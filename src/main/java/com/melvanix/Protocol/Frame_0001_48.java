/*
 * Encodes each "|"-separated value as two bytes via GetReverseU16 and sends them in input order.
 * The first reply byte is then mapped through a static table filled at class load. The no-argument
 * constructor sets nothing.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame_0001_48 extends BaseFrame {
    // 返回码
    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
    static {
        DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 0x01, "1|Param error");
        DIC_RESPONSE_CODE.put((byte) 0x02, "1|Save failed");
    }

    /**
     * 设置读写器天线端口电平
     */
    public Frame_0001_48() {
    }

    /**
     * 设置读写器天线端口电平
     *
     * @param param 以 "|" 分隔的各值，每个值写为 2 字节
     */
    public Frame_0001_48(String param) {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x48;


            ArrayList<Byte> listData = new ArrayList<Byte>();
            String[] arr_Param = param.split("\\|");
            for (int i = 0; i < arr_Param.length; i++) {
                byte[] bValue = Helper_String.GetReverseU16(arr_Param[i]);
                // A value for which GetReverseU16 does not return exactly two bytes is dropped
                // without error, so the payload can be shorter than twice the item count.
                if (bValue.length == 2) {
                    listData.add(bValue[0]);
                    listData.add(bValue[1]);
                }
            }
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_48()," + "Error！" + ex.getMessage());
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
