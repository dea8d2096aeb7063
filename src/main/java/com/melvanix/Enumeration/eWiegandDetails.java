/*
 * Selects which tag data feeds the Wiegand output; the number sent is the ordinal, and GetEnum
 * gives null outside 0 and 1.
 */
package com.melvanix.Enumeration;

// 韦根输出内容: EPC 或 TID 末尾数据
public enum eWiegandDetails {
    end_of_the_EPC_data, end_of_the_TID_data;

    public int GetNum() {
        return ordinal();
    }

    public static eWiegandDetails GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
