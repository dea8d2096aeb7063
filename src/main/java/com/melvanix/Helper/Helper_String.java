/*
 * Converts between strings, hex text, byte arrays and big-endian numbers, for building and reading
 * protocol data. Every hex writer goes through ByteToString(byte), and the PrintHexString and
 * Bytes2String forms only hand on to ByteToString.
 */
package com.melvanix.Helper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串与字节转换. Hex text is upper case, two digits a byte, no separators; numbers are big-endian.
 */
public class Helper_String {

    /**
     * Removes only trailing copies of c; null stays null, and a string made only of c becomes
     * empty.
     */
    public static String trimEnd(String s, char c) {
        if (s == null) {
            return null;
        }
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    public static String trimStart(String s, char c) {
        if (s == null) {
            return null;
        }
        int start = 0;
        while (start < s.length() && s.charAt(start) == c) {
            start++;
        }
        return s.substring(start);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * A null array gives an empty string rather than failing.
     */
    public static String ByteToString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(ByteToString(b));
        }
        return sb.toString();
    }

    public static String ByteToString(byte b) {
        // Masks the byte to 0..255 first; for example, -1 gives "FF" and 10 gives "0A".
        return String.format("%02X", b & 0xFF);
    }

    public static String PrintHexString(byte[] data) {
        return ByteToString(data);
    }

    public static String PrintHexString(byte b) {
        return ByteToString(b);
    }

    public static String Bytes2String(byte[] data) {
        return ByteToString(data);
    }

    public static ArrayList<Byte> BytesToArraylist(byte[] data) {
        ArrayList<Byte> list = new ArrayList<Byte>();
        if (data != null) {
            for (byte b : data) {
                list.add(b);
            }
        }
        return list;
    }

    /**
     * Each element must be a Number, otherwise a ClassCastException is thrown; only the low 8 bits
     * are kept, so 300 becomes 44.
     */
    public static byte[] ArraylisttoBytes(List<?> list) {
        byte[] rt = new byte[list.size()];
        for (int i = 0; i < rt.length; i++) {
            rt[i] = ((Number) list.get(i)).byteValue();
        }
        return rt;
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        // Reads two digits per byte after trimming. An odd length drops the last digit, so "ABC"
        // gives {0xAB}, and a pair that is not hex throws NumberFormatException.
        hex = hex.trim();
        byte[] rt = new byte[hex.length() / 2];
        for (int i = 0; i < rt.length; i++) {
            rt[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return rt;
    }

    public static String stringToHexString(String s) {
        // Encodes as UTF-8, so "A" gives "41" and a non-ASCII character gives two or more bytes.
        return ByteToString(s.getBytes(StandardCharsets.UTF_8));
    }

    public static String PadLeft(String s, int width, char c) {
        StringBuilder sb = new StringBuilder();
        // Adds nothing when s is already width long or longer, and longer strings are never cut.
        for (int i = s.length(); i < width; i++) {
            sb.append(c);
        }
        return sb.append(s).toString();
    }

    public static String PadRight(String s, int width, char c) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < width) {
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * The match data of a select mask: its bit length goes out in one byte, so the mask holds at
     * most 62 hex digits (248 bits), and longer data matches on its first 62.
     */
    public static String MatchMask(String hex) {
        return hex.length() > 62 ? hex.substring(0, 62) : hex;
    }

    public static byte[] GetReverseU16(short value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static byte[] GetReverseU16(String value) {
        // Parses decimal text; the short cast still gives the right two bytes for 32768 to 65535,
        // so "40000" gives {0x9C, 0x40}.
        return GetReverseU16((short) Integer.parseInt(value.trim()));
    }

    public static int GetU16ByBytes(byte[] data, int off) {
        return ((data[off] & 0xFF) << 8) | (data[off + 1] & 0xFF);
    }

    public static int GetU32ByBytes(byte[] data, int off) {
        // Returns a signed int, so FF FF FF FF gives -1, unlike
        // Helper_Protocol.ReverseU32BytesToInt.
        return ((data[off] & 0xFF) << 24) | ((data[off + 1] & 0xFF) << 16) | ((data[off + 2] & 0xFF) << 8) | (data[off + 3] & 0xFF);
    }

    // little-endian, as the callers reverse the result
    public static byte[] IntToBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * Two bytes, low byte first: 0x1234 gives {0x34, 0x12}.
     */
    public static byte[] IntToBytes(short value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }
}
