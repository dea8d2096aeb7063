/*
 * Channel mode whose number is its ordinal; GetEnum accepts only 0 and 1 and gives null otherwise.
 */
package com.melvanix.Enumeration;

// 工作频点模式: 0 指定频点, 1 自动
public enum eWF_Mode {
    Specified, Auto;

    public int GetNum() {
        return ordinal();
    }

    public static eWF_Mode GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
