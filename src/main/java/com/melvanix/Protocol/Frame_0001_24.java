/*
 * Sends an empty request for group 0001, message 36. The reply bytes are rendered as bar-separated
 * signed decimals, with bytes 1 and 2 joined into one field.
 */
package com.melvanix.Protocol;

/**获取扭距
 *
 */
public class Frame_0001_24 extends BaseFrame{
    public Frame_0001_24() {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11="0001";
            _CW._CW_MID=36;
            _Data_Len=0;
        } catch (Exception ex) {
            throw new RuntimeException("Frame_0001_24(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData(){
        String rt = "";


        for(int i=0;i<_Data.length;i++){
            if(i==2){

            }
            else if(i==1){
                // Bytes 1 and 2 are concatenated as text, not combined numerically, so reply 5, 1,
                // 2, 7 gives "5|12|7". The reply needs at least one byte, and a second byte must
                // be followed by a third.
                rt+=_Data[i]+""+_Data[i+1]+"|";
            }
            else{
                rt+=_Data[i]+"|";
            }

        }
        rt=rt.substring(0,rt.length()-1);

        return rt;
    }
}
