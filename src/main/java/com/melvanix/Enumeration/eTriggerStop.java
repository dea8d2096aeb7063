/*
 * Stop conditions that share the numbers 0 to 5 with eTriggerStart and add one more; GetEnum gives
 * null beyond 6.
 */
package com.melvanix.Enumeration;

// GPI触发停止条件, 6 = 延时停止
public enum eTriggerStop {
    OFF, Low_level, High_level, Rising_edge,
    Falling_edge, Any_edge, Delay;

    public int GetNum() {
        return ordinal();
    }

    public static eTriggerStop GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
