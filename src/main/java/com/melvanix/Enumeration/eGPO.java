/*
 * Output ports numbered from 1, unlike eGPI's 0-based numbers: GPO1 is 1, and GetEnum(0) or
 * GetEnum(5) gives null.
 */
package com.melvanix.Enumeration;

// GPO端口号 1..4
public enum eGPO {
    GPO1, GPO2, GPO3, GPO4;

    public int GetNum() {
        return ordinal() + 1;
    }

    public static eGPO GetEnum(int num) {
        return num >= 1 && num <= values().length ? values()[num - 1] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
