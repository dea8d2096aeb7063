/*
 * Sixteen channels 250 kHz apart, indexed 0 to 15 in declaration order; _842_625MHz is 8, and
 * GetEnum gives null beyond 15.
 */
package com.melvanix.Enumeration;

// GB 840~845MHz 频点序号
public enum eGB_840_to_845MHz {
    _840_625MHz, _840_875MHz, _841_125MHz, _841_375MHz,
    _841_625MHz, _841_875MHz, _842_125MHz, _842_375MHz,
    _842_625MHz, _842_875MHz, _843_125MHz, _843_375MHz,
    _843_625MHz, _843_875MHz, _844_125MHz, _844_375MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eGB_840_to_845MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
