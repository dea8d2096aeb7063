package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**设置扭距
 *
 */
public class Frame_0001_23 extends BaseFrame{

    public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();

    static {
        DIC_RESPONSE_CODE.put((byte) 0, "0|OK");
        DIC_RESPONSE_CODE.put((byte) 1, "1|Error");
    }

    public Frame_0001_23() {
    }
    public Frame_0001_23(String param){
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 35;

            ArrayList<Byte> listData = new ArrayList<Byte>();

            // The regex "|" matches the empty string, so this splits param into single characters.
            // "123" gives "1", "2", "3".
            String[] arr_Param=param.split("|");
            for (int i=0;i<arr_Param.length;i++){
                // At index 1, the first four characters of param are sent as two decimal bytes
                // instead of that single character.
                if(i==1){
                    listData.add(Byte.parseByte(param.substring(0,2)));
                    listData.add(Byte.parseByte(param.substring(2,4)));
                }
                else{
                    listData.add(Byte.parseByte(arr_Param[i]));
                }
            }
            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (Exception ex) {
            // Checked exceptions are caught here too, so callers only ever see a RuntimeException.
            throw new RuntimeException("Frame_0001_23(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
