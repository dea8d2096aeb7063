/*
 * Serial baud rates as the reader's index numbers, which follow declaration order.
 */
package com.melvanix.Enumeration;

// 串口波特率, 0..5 为读写器的波特率序号
public enum eBaudrate {
    _9600, _19200, _115200, _230400,
    _460800, _921600;

    public int GetNum() {
        return ordinal();
    }

    public static eBaudrate GetEnum(int num) {
        return num >= 0 && num < values().length ? values()[num] : null;
    }

    // 下发给读写器的十进制值
    @Override
    public String toString() {
        // Sends the index, not the rate: _115200 gives "2".
        return String.valueOf(GetNum());
    }
}
