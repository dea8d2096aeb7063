/*
 * Sends a request with no payload. The reply is read as a two-byte length from GetU16ByBytes,
 * followed by that many ASCII bytes, and is returned with trailing newlines removed. A null _Data
 * gives "-1|error".
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.io.UnsupportedEncodingException;

/**
 * 》获取读写器名称
 */

public class Frame_0001_34 extends BaseFrame{
	
	/**
     * 获取读写器名称
     */
    public Frame_0001_34() {
        try {
            // 定义控制字
            _CW = new ControlWord();
            _CW._CW_8_11 = "0001";
            _CW._CW_MID = 0x34;
            _Data_Len = 0;

        } catch (RuntimeException ex) {
            throw new RuntimeException("Frame_0001_34()," + "Error！" + ex.getMessage());
        }
    }

    /**
     * 处理返回的数据_Data
     *
     * @return
     */
    @Override
	public String GetReturnData() {
		String ret="-1|error";
		if (_Data!=null) {
			int ulen=Helper_String.GetU16ByBytes(_Data,0);
			byte [] v_data=new byte[ulen];
			// A length larger than the bytes after offset 2 makes arraycopy throw
			// IndexOutOfBoundsException.
			System.arraycopy(_Data,2,v_data,0,v_data.length);
			String data=" ";
			try {
				data = new String(v_data,"ascii");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			ret= Helper_String.trimEnd(data,'\n');
		}
		return ret;
	}

}
