/*
 * Nine channels 250 kHz apart, indexed 0 to 8 in declaration order; _924_125MHz is 4, and GetEnum
 * gives null outside that range.
 */
package com.melvanix.Enumeration;

// ID 923.125~925.125MHz 频点序号
public enum eID_923_to_925MHz {
    _923_125MHz, _923_375MHz, _923_625MHz, _923_875MHz,
    _924_125MHz, _924_375MHz, _924_625MHz, _924_875MHz,
    _925_125MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eID_923_to_925MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
