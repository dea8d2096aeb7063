/*
 * Sends a request with no payload and condenses the reply into its first byte, then "|", then the
 * bytes from index 4 on.
 */
package com.melvanix.Protocol;

public class Frame_0001_54 extends BaseFrame {

    /**
     * 继电器定时闭合
     */
    public Frame_0001_54()   {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x54;
            _Data_Len = 0;
        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_54()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data
     *
     * @return
     */
    @Override
    public String GetReturnData() {
        String rt = "";
        if(_Data.length > 0){
            for (int i = 0; i < _Data.length; i++) {
                if(i == 0){
                    rt += _Data[i] + "|";
                }else if(i > 3){
                    rt += _Data[i];
                }
            }
        }

        return rt;
    }

}
