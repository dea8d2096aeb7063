/*
 * Six start conditions numbered 0 to 5, with OFF as 0; the first six constants of eTriggerStop
 * carry the same numbers.
 */
package com.melvanix.Enumeration;

// GPI触发开始条件
public enum eTriggerStart {
    OFF, Low_level, High_level, Rising_edge,
    Falling_edge, Any_edge;

    public int GetNum() {
        return ordinal();
    }

    public static eTriggerStart GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
