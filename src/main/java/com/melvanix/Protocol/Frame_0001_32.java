/*
 * Builds the log-read request for group 0001, message 50, sending a log index as four bytes. The
 * reply becomes the index text from its first four bytes, followed by the remaining bytes decoded
 * as ASCII.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * 读取日志数据
 */
public  class Frame_0001_32 extends BaseFrame {

    public Frame_0001_32() {
    }

    public Frame_0001_32(int param) {
        try {
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 50;
            ArrayList<Byte> listData = new ArrayList<Byte>();

            // The int is widened to long before conversion, so a negative index reaches the U32
            // helper as a negative long.
            listData.addAll(Helper_String.BytesToArraylist(Helper_Protocol.ReverseLongToU32Bytes(param)));

            _Data = Helper_String.ArraylisttoBytes(listData);
            _Data_Len = _Data.length;
        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_32(),Error！" + ex.getMessage());
        }
    }

    @Override
    public String GetReturnData() {
        String rt = "";

        // The reply must hold at least four bytes. The index bytes go through
        // Helper_String.ByteToString, and the text is appended right after with no separator.
        byte[] index_data = new byte[4];
        System.arraycopy(_Data,  0, index_data, 0, 4);
        rt = Helper_String.ByteToString(index_data);

        byte[] v_data = new byte[_Data.length - 4];
        System.arraycopy(_Data,  4, v_data, 0, v_data.length);
        // The text part stays a single space only if decoding throws. "ascii" is a standard Java
        // alias of US-ASCII, so decoding normally succeeds.
        String vdata=" ";
        try {
            vdata = new String(v_data, "ascii");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        rt += vdata;
        return rt;
    }
}
