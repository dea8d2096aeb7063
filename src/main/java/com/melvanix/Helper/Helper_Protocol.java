/*
 * Converts between numbers and big-endian byte arrays, and reverses byte order; each method works
 * on a fixed width and keeps only the low bits.
 */
package com.melvanix.Helper;

/**
 * 协议数值转换: big-endian numbers on the wire.
 */
public class Helper_Protocol {

    /**
     * Example: 0x12345 gives {0x23, 0x45}, and the higher bits are dropped.
     */
    public static byte[] ReverseIntToU16Bytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] ReverseLongToU32Bytes(long value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * Widens the top byte to long first, so FF FF FF FF gives 4294967295 rather than -1.
     */
    public static long ReverseU32BytesToInt(byte[] data, int off) {
        return ((long) (data[off] & 0xFF) << 24) | ((data[off + 1] & 0xFF) << 16) | ((data[off + 2] & 0xFF) << 8) | (data[off + 3] & 0xFF);
    }

    public static byte[] Reverse(byte[] data) {
        byte[] rt = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            rt[i] = data[data.length - 1 - i];
        }
        return rt;
    }
}
