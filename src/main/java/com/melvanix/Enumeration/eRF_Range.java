/*
 * Nine frequency ranges numbered 0 to 8 by declaration order, so FCC_902_to_928MHz is 3; GetEnum
 * gives null beyond 8, and appending a range keeps the existing numbers.
 */
package com.melvanix.Enumeration;

// 频段, GetNum() 与 ReaderConfig.DIC_RF 的键相同
public enum eRF_Range {
    CHN_920_to_925MHz, CHN2_840_to_845MHz, CHN3_920_to_925MHz_and_GB_840_to_845MHz, FCC_902_to_928MHz,
    ETSI_866_to_868MHz, JPN_916_to_921MHz, TWN_922_to_927MHz, IDN_923_to_925MHz,
    RUS_866_to_867MHz;

    public int GetNum() {
        return ordinal();
    }

    public static eRF_Range GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
