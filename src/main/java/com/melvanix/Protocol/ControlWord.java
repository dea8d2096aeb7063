package com.melvanix.Protocol;

/**
 * 控制字: the 16-bit control word of a frame (see BaseFrame for the layout).
 */
public class ControlWord {

    // bits 8-11: the frame group, as binary text ("0001", "0010", "0100", "0101", "1010")
    public String _CW_8_11 = "0000";
    // bits 0-7: the message id inside the group
    public byte _CW_MID = 0;
    // bit 12: set on frames that the reader sends by itself (tag reports, end of inventory, GPI events)
    public boolean _CW_Upload = false;
    // bit 13: set on RS-485 frames, which carry the reader's address after the control word
    public boolean _CW_485 = false;

    public int GetValue() {
        return (_CW_Upload ? 0x1000 : 0) | (_CW_485 ? 0x2000 : 0)
                | (Integer.parseInt(_CW_8_11, 2) << 8) | (_CW_MID & 0xFF);
    }

    public static ControlWord FromValue(int value) {
        ControlWord cw = new ControlWord();
        String group = Integer.toBinaryString((value >> 8) & 0x0F);
        cw._CW_8_11 = "0000".substring(group.length()) + group;
        cw._CW_MID = (byte) value;
        cw._CW_Upload = (value & 0x1000) != 0;
        cw._CW_485 = (value & 0x2000) != 0;
        return cw;
    }
}
