/*
 * On/off switch whose number is its ordinal; GetEnum gives null for anything but 0 or 1.
 */
package com.melvanix.Enumeration;

// 韦根开关: 0 关, 1 开
public enum eWiegandSwitch {
    Close, Open;

    public int GetNum() {
        return ordinal();
    }

    public static eWiegandSwitch GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
