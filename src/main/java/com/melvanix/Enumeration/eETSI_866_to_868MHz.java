/*
 * Four channels indexed by declaration order, so _866_9MHz is 2; GetEnum gives null outside 0 to
 * 3.
 */
package com.melvanix.Enumeration;

// ETSI 865~868MHz 频点序号
public enum eETSI_866_to_868MHz {
    _865_7MHz, _866_3MHz, _866_9MHz, _867_5MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eETSI_866_to_868MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
