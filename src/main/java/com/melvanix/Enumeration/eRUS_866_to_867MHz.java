/*
 * Five channels 200 kHz apart, indexed 0 to 4 in declaration order; _867_0MHz is 2, and GetEnum
 * gives null beyond 4.
 */
package com.melvanix.Enumeration;

// RUS 866.6~867.4MHz 频点序号
public enum eRUS_866_to_867MHz {
    _866_6MHz, _866_8MHz, _867_0MHz, _867_2MHz,
    _867_4MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eRUS_866_to_867MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
