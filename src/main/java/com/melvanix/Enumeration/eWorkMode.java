/*
 * Network role numbered by its ordinal; GetEnum gives null for anything but 0 or 1.
 */
package com.melvanix.Enumeration;

// 网口工作模式: 0 TCP服务端, 1 TCP客户端
public enum eWorkMode {
    TCP_Server, TCP_Client;

    public int GetNum() {
        return ordinal();
    }

    public static eWorkMode GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        return String.valueOf(GetNum());
    }
}
