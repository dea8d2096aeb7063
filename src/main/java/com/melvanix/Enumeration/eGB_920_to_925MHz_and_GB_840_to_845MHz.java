/*
 * Both Chinese bands in one 32-entry index: the 840 MHz channels take 0 to 15 and the 920 MHz
 * channels take 16 to 31.
 */
package com.melvanix.Enumeration;

// GB 840~845MHz & 920~925MHz 频点序号, 840 段在前
public enum eGB_920_to_925MHz_and_GB_840_to_845MHz {
    _840_625MHz, _840_875MHz, _841_125MHz, _841_375MHz,
    _841_625MHz, _841_875MHz, _842_125MHz, _842_375MHz,
    _842_625MHz, _842_875MHz, _843_125MHz, _843_375MHz,
    _843_625MHz, _843_875MHz, _844_125MHz, _844_375MHz,
    /**
     * Indexes here are those of eGB_920_to_925MHz plus 16: _920_625MHz is 0 there but 16 here.
     */
    _920_625MHz, _920_875MHz, _921_125MHz, _921_375MHz,
    _921_625MHz, _921_875MHz, _922_125MHz, _922_375MHz,
    _922_625MHz, _922_875MHz, _923_125MHz, _923_375MHz,
    _923_625MHz, _923_875MHz, _924_125MHz, _924_375MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eGB_920_to_925MHz_and_GB_840_to_845MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
