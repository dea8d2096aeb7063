/*
 * Reads two bytes as a big-endian short: {0x01, 0x02} gives 258.
 */
package com.melvanix.Helper;

public class Helper_Byte {

    // big-endian
    public static short byte2Short(byte[] b) {
        return (short) (((b[0] & 0xFF) << 8) | (b[1] & 0xFF));
    }
}
