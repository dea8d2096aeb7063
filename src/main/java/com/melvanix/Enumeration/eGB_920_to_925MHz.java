/*
 * Sixteen channels 250 kHz apart, indexed 0 to 15 in declaration order; _922_625MHz is 8, and
 * GetEnum gives null beyond 15.
 */
package com.melvanix.Enumeration;

// GB 920~925MHz 频点序号
public enum eGB_920_to_925MHz {
    _920_625MHz, _920_875MHz, _921_125MHz, _921_375MHz,
    _921_625MHz, _921_875MHz, _922_125MHz, _922_375MHz,
    _922_625MHz, _922_875MHz, _923_125MHz, _923_375MHz,
    _923_625MHz, _923_875MHz, _924_125MHz, _924_375MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eGB_920_to_925MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
