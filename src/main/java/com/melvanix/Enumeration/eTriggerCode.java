/*
 * Trigger commands numbered by declaration order, so Four_Antenna_read_EPC is 4 and Custom_Read is
 * 12. The EPC and EPC-plus-TID forms alternate, which makes the odd numbers the TID forms, and
 * GetEnum gives null beyond 12.
 */
package com.melvanix.Enumeration;

// GPI触发命令: 0..11 为固定命令, Custom_Read 发送自定义命令
public enum eTriggerCode {
    Single_Antenna_read_EPC, Single_Antenna_read_EPC_and_TID, Double_Antenna_read_EPC, Double_Antenna_read_EPC_and_TID,
    Four_Antenna_read_EPC, Four_Antenna_read_EPC_and_TID, Eight_Antenna_read_EPC, Eight_Antenna_read_EPC_and_TID,
    _12_Antenna_read_EPC, _12_Antenna_read_EPC_and_TID, _24_Antenna_read_EPC, _24_Antenna_read_EPC_and_TID,
    Custom_Read;

    public int GetNum() {
        return ordinal();
    }

    public static eTriggerCode GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
