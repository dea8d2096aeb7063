/*
 * Builds the command frame that sets a GPO value, with message id 0x6B and control bits "0001",
 * carrying one data byte. GetReturnData maps the reply's first data byte to a "code|text" string.
 */
package com.melvanix.Protocol;

import com.melvanix.Helper.Helper_String;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 107/0x6B设置GPO
 */
public class Frame_0001_6B extends BaseFrame {
	public static HashMap<Byte, String> DIC_RESPONSE_CODE = new HashMap<Byte, String>();
	static {
		DIC_RESPONSE_CODE.put((byte) 0x00, "0|OK");
		DIC_RESPONSE_CODE.put((byte) 0x01, "1|Error");
	}

	public Frame_0001_6B() {
		super();
	}

	/**
	 * 107/0x6B初始化协议
	 * 
	 * @param gpoValue GPO值(十进制字符串)
	 */
	public Frame_0001_6B(String gpoValue) {
		try {
			this._CW = new ControlWord();
			this._CW._CW_8_11 = "0001";
			this._CW._CW_MID = 0x6B;
			ArrayList aList = new ArrayList();
			// Byte.parseByte accepts decimal -128 to 127, so "3" gives data {0x03}. "200" throws,
			// and the constructor rethrows that as a RuntimeException.
			aList.add(Byte.parseByte(gpoValue));
			this._Data = Helper_String.ArraylisttoBytes(aList);
			this._Data_Len = this._Data.length;
		} catch (RuntimeException ex) {
			throw new RuntimeException("Frame_0001_6B(),Error!" + ex.getMessage());
		}
	}

	@Override
	public String GetReturnData() {
		// Reply codes other than 0 and 1 give null.
		return DIC_RESPONSE_CODE.get(this._Data[0]);
	}
}
