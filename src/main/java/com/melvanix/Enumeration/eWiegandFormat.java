/*
 * Three Wiegand formats numbered by position, so Wiegand34 is 1, not 34; GetEnum gives null beyond
 * 2.
 */
package com.melvanix.Enumeration;

// 韦根格式
public enum eWiegandFormat {
    Wiegand26, Wiegand34, Wiegand66;

    public int GetNum() {
        return ordinal();
    }

    public static eWiegandFormat GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
