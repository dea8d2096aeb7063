/*
 * Six channels with uneven spacing, so the index is only their position in the list: _920_4MHz is
 * 3 and _920_8MHz is 5.
 */
package com.melvanix.Enumeration;

// JP 916.8~920.8MHz 频点序号
public enum eJP_916_to_921MHz {
    _916_8MHz, _918_0MHz, _919_2MHz, _920_4MHz,
    _920_6MHz, _920_8MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eJP_916_to_921MHz GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
