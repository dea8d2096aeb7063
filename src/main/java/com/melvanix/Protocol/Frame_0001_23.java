/*
 * Builds a command frame with control word group "0001" and MID 35 from a "|"-separated string of
 * decimal fields, one byte per field. It also reads the first byte of a reply back as a
 * "code|text" string through a lookup table.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**设置扭距
 *
 */
public class Frame_0001_23 extends BaseFrame{

    /**
     * Keyed by Byte, so _Data[0] is looked up without widening; any code other than 0 or 1 gives
     * null.
     */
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

            String[] arr_Param=param.split("\\|");
            for (int i=0;i<arr_Param.length;i++){
                // Field 1 has four digits and is sent as two 2-digit decimal bytes.
                if(i==1){
                    // A shorter field 1 makes substring throw. Each field must fit -128..127, so
                    // "1|1230|5" gives bytes 1,12,30,5.
                    listData.add(Byte.parseByte(arr_Param[1].substring(0,2)));
                    listData.add(Byte.parseByte(arr_Param[1].substring(2,4)));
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
        // An empty reply makes _Data[0] throw.
        return  DIC_RESPONSE_CODE.get(_Data[0]);
    }
}
