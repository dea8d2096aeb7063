/*
 * Twenty-three channels 250 kHz apart, indexed 0 to 22 in declaration order.
 */
package com.melvanix.Enumeration;

// TW 922.25~927.75MHz 频点序号
public enum eTW_922_to_927MHz {
    _922_25MHz, _922_50MHz, _922_75MHz, _923_00MHz,
    _923_25MHz, _923_50MHz, _923_75MHz, _924_00MHz,
    _924_25MHz, _924_50MHz, _924_75MHz, _925_00MHz,
    _925_25MHz, _925_50MHz, _925_75MHz, _926_00MHz,
    _926_25MHz, _926_50MHz, _926_75MHz, _927_00MHz,
    _927_25MHz, _927_50MHz, _927_75MHz;

    public int GetNum() {
        return ordinal();
    }

    /**
     * Example: 11 gives _925_00MHz (922.25 + 11 × 0.25), while 23 gives null.
     */
    public static eTW_922_to_927MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
