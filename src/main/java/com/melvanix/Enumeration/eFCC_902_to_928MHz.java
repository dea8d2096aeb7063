/*
 * Fifty channels 500 kHz apart, indexed 0 to 49 by declaration order, so inserting or reordering a
 * constant changes the number sent for every later one.
 */
package com.melvanix.Enumeration;

// FCC 902~928MHz 频点序号
public enum eFCC_902_to_928MHz {
    _902_75MHz, _903_25MHz, _903_75MHz, _904_25MHz,
    _904_75MHz, _905_25MHz, _905_75MHz, _906_25MHz,
    _906_75MHz, _907_25MHz, _907_75MHz, _908_25MHz,
    _908_75MHz, _909_25MHz, _909_75MHz, _910_25MHz,
    _910_75MHz, _911_25MHz, _911_75MHz, _912_25MHz,
    _912_75MHz, _913_25MHz, _913_75MHz, _914_25MHz,
    _914_75MHz, _915_25MHz, _915_75MHz, _916_25MHz,
    _916_75MHz, _917_25MHz, _917_75MHz, _918_25MHz,
    _918_75MHz, _919_25MHz, _919_75MHz, _920_25MHz,
    _920_75MHz, _921_25MHz, _921_75MHz, _922_25MHz,
    _922_75MHz, _923_25MHz, _923_75MHz, _924_25MHz,
    _924_75MHz, _925_25MHz, _925_75MHz, _926_25MHz,
    _926_75MHz, _927_25MHz;

    public int GetNum() {
        return ordinal();
    }

    /**
     * Example: 25 gives _915_25MHz (902.75 + 25 × 0.5); 50 or a negative number gives null.
     */
    public static eFCC_902_to_928MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
