/*
 * Two-level pin state whose number is its ordinal; GetEnum gives null for anything but 0 or 1.
 */
package com.melvanix.Enumeration;

// GPO/GPI 电平: 0 低, 1 高
public enum eGPOState {
    Low, High;

    public int GetNum() {
        return ordinal();
    }

    public static eGPOState GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
