/*
 * GPI ports as 0-based numbers, so GPI1 is 0 and GPI4 is 3; any other number gives null.
 */
package com.melvanix.Enumeration;

// GPI端口号, 读写器按 0..3 编号
public enum eGPI {
    GPI1, GPI2, GPI3, GPI4;

    public int GetNum() {
        return ordinal();
    }

    public static eGPI GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
