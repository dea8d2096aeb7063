/*
 * Antennas 1 to 24 as single-bit masks.
 */
package com.melvanix.Enumeration;

// 天线号, 位掩码: 天线n = 1<<(n-1), _9 = 256
public enum eAntennaNo {
    _1, _2, _3, _4, _5, _6, _7, _8,
    _9, _10, _11, _12, _13, _14, _15, _16,
    _17, _18, _19, _20, _21, _22, _23, _24;

    public int GetNum() {
        return 1 << ordinal();
    }

    /**
     * Matches a single bit only, so a combined mask such as 3 (antennas 1 and 2), or 0, gives
     * null.
     */
    public static eAntennaNo GetEnum(int num) {
        for (eAntennaNo e : values()) {
            if (e.GetNum() == num) {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
