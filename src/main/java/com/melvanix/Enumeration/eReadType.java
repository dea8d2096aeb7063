/*
 * Read mode whose number is its ordinal; GetEnum maps only 0 and 1 and gives null for anything
 * else.
 */
package com.melvanix.Enumeration;

// 读取方式: 0 单次, 1 循环盘存
public enum eReadType {
    Single, Inventory;

    public int GetNum() {
        return ordinal();
    }

    public static eReadType GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
