/*
 * Wraps reader configuration commands behind typed methods. Each setter builds a text parameter
 * from its arguments and passes it, with the connection ID, to Param_Option or RFID_Option; most
 * setters turn the reply into an int through RFIDReader.GetReturnData. Parameters share one
 * grammar: fields are split by '|', numbered key,value pairs are joined by '&', and list items are
 * joined by ','. Getters split replies on the same separators and map codes to words, a map or an
 * enum. GetReaderWorkFrequency fills the static channel table DIC_RF and uses it to turn channel
 * numbers into MHz text.
 */
package com.melvanix;

import com.melvanix.Enumeration.eAntennaNo;
import com.melvanix.Enumeration.eBaudrate;
import com.melvanix.Enumeration.eETSI_866_to_868MHz;
import com.melvanix.Enumeration.eFCC_902_to_928MHz;
import com.melvanix.Enumeration.eGB_840_to_845MHz;
import com.melvanix.Enumeration.eGB_920_to_925MHz;
import com.melvanix.Enumeration.eGB_920_to_925MHz_and_GB_840_to_845MHz;
import com.melvanix.Enumeration.eGPI;
import com.melvanix.Enumeration.eGPO;
import com.melvanix.Enumeration.eGPOState;
import com.melvanix.Enumeration.eID_923_to_925MHz;
import com.melvanix.Enumeration.eJP_916_to_921MHz;
import com.melvanix.Enumeration.eRF_Range;
import com.melvanix.Enumeration.eRUS_866_to_867MHz;
import com.melvanix.Enumeration.eTW_922_to_927MHz;
import com.melvanix.Enumeration.eTriggerCode;
import com.melvanix.Enumeration.eTriggerStart;
import com.melvanix.Enumeration.eTriggerStop;
import com.melvanix.Enumeration.eWF_Mode;
import com.melvanix.Enumeration.eWiegandDetails;
import com.melvanix.Enumeration.eWiegandFormat;
import com.melvanix.Enumeration.eWiegandSwitch;
import com.melvanix.Enumeration.eWorkMode;
import com.melvanix.Helper.Helper_String;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * Has no instance fields: every call names its connection by ID, and DIC_RF is the only static
 * field.
 */
public class ReaderConfig {
	// 停止读写器
	// ConnID 连接ID
	public int Stop(String ConnID) {
		// GetReturnData turns the reply text into the int the caller receives; the -1 start value
		// is always overwritten here.
		int rt = -1;
		String rtStr = RFID_Option.StopReader(ConnID);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}
	//设置读写器网口参数
	//ConnID 连接ID
	//iP IP地址
	//mask 子网掩码
	//gateway 默认网关
	//-1：参数为空
	public int SetReaderNetworkPortParam(String ConnID, String iP, String mask, String gateway) {
		int rt = -1;
		// All three values must be non-empty, or nothing is sent and -1 comes back. They are
		// joined as ip|mask|gateway in that fixed order.
		if (Helper_String.isNullOrEmpty(iP) == false && Helper_String.isNullOrEmpty(mask) == false && Helper_String.isNullOrEmpty(gateway) == false) {
			String rtStr = Param_Option.SetReaderNetworkPortParam(ConnID, iP + "|" + mask + "|" + gateway);
			rt = RFIDReader.GetReturnData(rtStr);

		}
		return rt;
	}
	
	//获取读写器网口参数
	//ConnID 连接ID
	public String GetReaderNetworkPortParam(String ConnID) {
		return Param_Option.GetReaderNetworkPortParam(ConnID);
	}
	//设置读写器GPO状态
	//ConnID 连接ID
	//dicState GPO编号与状态
	public int SetReaderGPOState(String ConnID, HashMap<eGPO, eGPOState> dicState) {
		int rt = -1;
		String param = "";
		// Builds key,value pairs from each entry's toString and joins them with '&', with none
		// after the last pair, giving text like K1,V1&K2,V2. HashMap order is unspecified, so the
		// pairs go out in no set order, and an empty map sends an empty string.
		Iterator iter = dicState.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			param = param + entry.getKey() + "," + entry.getValue();
			if (iter.hasNext()) {
				param = param + "&";
			}
		}
		String rtStr = Param_Option.SetReaderGPOState(ConnID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}
	
	//读写器恢复出厂
	//ConnID 连接ID
	public int SetReaderRestoreFactory(String ConnID) {
		int rt = -1;
		// The second argument is a fixed constant, passed unchanged with every restore request.
		String rtStr = Param_Option.SetReaderRestoreFactory(ConnID, "5AA5A55A");
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}
	
	//设置EPC标签基带参数，为null的参数不发送
	//ConnID 连接ID
	//basebandMode 基带模式
	//qValue Q值
	//sesstion 会话
	//searchType 搜索类型
	public int SetEPCBaseBandParam(String ConnID, Integer basebandMode, Integer qValue, Integer sesstion, Integer searchType) {
		int rt = -1;
		String param = "";
		// Each non-null argument adds a numbered pair with a trailing '&'. With qValue 4, sesstion
		// 1 and the others null, this builds 2,4&3,1& before the trim below. Numbers 1 to 4 keep
		// their meaning whatever subset is given.
		if (basebandMode != null) {
			param = param + "1," + basebandMode + "&";
		}
		if (qValue != null) {
			param = param + "2," + qValue + "&";
		}
		if (sesstion != null) {
			param = param + "3," + sesstion + "&";
		}
		if (searchType != null) {
			param = param + "4," + searchType + "&";
		}
		// Drops the final '&'. When every argument is null, param stays empty and an empty string
		// is still sent.
		if(param.endsWith("&"))
			param = param.substring(0, param.length() - 1);
		String rtStr = RFID_Option.SetEPCBaseBandParam(ConnID, param);

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}
	
	//获取EPC标签基带参数
	//ConnID 连接ID
	public String GetEPCBaseBandParam(String ConnID) {
		return RFID_Option.GetEPCBaseBandParam(ConnID);
	}

	/**
	 * Sends the antenna-to-power map as key,value pairs joined by '&', so {1=30, 2=25} may become
	 * 1,30&2,25. Order follows HashMap iteration, and an empty map sends an empty string.
	 */
	public int SetANTPowerParam(String ConnID, HashMap<Integer, Integer> dicPower) {
		int rt = -1;
		String param = "";

		Iterator iter = dicPower.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			param = param + entry.getKey() + "," + entry.getValue();
			if (iter.hasNext()) {
				param = param + "&";
			}
		}
		String rtStr = RFID_Option.SetReaderPower(ConnID, param);

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Parses a reply like 1,30&2,25 into {1=30, 2=25}. Items that do not split into exactly two
	 * fields are skipped, and a later duplicate key replaces an earlier one. A non-numeric field
	 * throws NumberFormatException.
	 */
	public HashMap<Integer, Integer> GetANTPowerParam(String ConnID) {
		HashMap<Integer, Integer> dicPower = new HashMap<Integer, Integer>();

		String rtStr = RFID_Option.GetANTPowerParam(ConnID);
		String[] result = rtStr.split("&");
		if (result.length > 0) {
			for (String item : result) {
				String[] antPower = item.split(",");
				if (antPower.length == 2) {
					dicPower.put(Integer.valueOf(antPower[0]), Integer.valueOf(antPower[1]));
				}
			}
		}
		return dicPower;
	}

	/**
	 * Returns the same power reply as GetANTPowerParam, but as unparsed text.
	 */
	public String GetANTPowerParam2(String ConnID) {
		return RFID_Option.GetANTPowerParam(ConnID);
	}

	/**
	 * Both filters always go out together as 1,<repeatTimeFilter>&2,<RSSIFilter>, so 10 and 0 give
	 * 1,10&2,0.
	 */
	public int SetTagUpdateParam(String ConnID, int repeatTimeFilter, int RSSIFilter) {
		int rt = -1;
		String param = "";
		param = "1," + repeatTimeFilter + "&2," + RSSIFilter;

		String rtStr = RFID_Option.SetTagUpdateParam(ConnID, param);

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String GetTagUpdateParam(String ConnID) {
		return RFID_Option.GetTagUpdateParam(ConnID);
	}

	/**
	 * Accepts a time string whose date and time may be joined by '&' instead of a space. It sends
	 * the epoch milliseconds as text in the form seconds.fraction.
	 */
	public int SetReaderUTC(String ConnID, String param) throws ParseException {
		String utc = "";
		long ts = getTimestamp(param.replace('&', ' '));
		String tmp = String.valueOf(ts);
		// Splits the millisecond count before its last three digits and appends a 0, so
		// 1234567890123 becomes 1234567890.1230.
		utc = tmp.substring(0, tmp.length() - 3) + "." + tmp.substring(tmp.length() - 3) + "0";
		String str = "";
		int rt;
		str = Param_Option.SetReaderUTC(ConnID, utc);
		rt = RFIDReader.GetReturnData(str);
		return rt;
	}

	/**
	 * Turns ' ', '-' and '.' into ':' before splitting, so any mix of those separators is
	 * accepted. It then rebuilds the yyyy-mm-dd hh:mm:ss[.f] form that Timestamp.valueOf requires.
	 * Six fields give a time without a fraction and seven add one; any other count leaves Time
	 * empty and valueOf throws IllegalArgumentException. The time is read in the JVM default zone,
	 * and getTime returns epoch milliseconds.
	 */
	private long getTimestamp(String sTime) {
		String[] str = sTime.replace(' ', ':').replace('-', ':').replace('.', ':').split(":");
		String Time = "";
		if (str.length == 6)
			Time = str[0] + "-" + str[1] + "-" + str[2] + " " + str[3] + ":" + str[4] + ":" + str[5];
		if (str.length == 7)
			Time = str[0] + "-" + str[1] + "-" + str[2] + " " + str[3] + ":" + str[4] + ":" + str[5] + "." + str[6];

		Timestamp ts = Timestamp.valueOf(Time);

		return ts.getTime();
	}

	public String GetReaderUTC(String ConnID) {
		String rtStr = null;

		rtStr = Param_Option.GetReaderUTC(ConnID);
		// Expects seconds.fraction. The part after the dot is added to seconds*1000 as
		// milliseconds, and the result is formatted in the JVM default zone. A reply without
		// exactly one dot is returned unchanged; non-numeric parts throw NumberFormatException.
		String[] rt = rtStr.split("\\.");
		if (rt.length == 2) {

			long utc1 = Long.valueOf(rt[0]);
			long utc2 = Long.valueOf(rt[1]);
			Date date = new Date(utc1 * 1000 + utc2);
			TimeZone tz = TimeZone.getDefault();
			return getDateFormat(tz).format(date);
		} else {
			return rtStr;
		}

	}

	/**
	 * Builds a fresh formatter on every call, because SimpleDateFormat holds mutable parsing
	 * state.
	 */
	private SimpleDateFormat getDateFormat(TimeZone timeZone) {
		SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		formater.setTimeZone(timeZone);
		return formater;
	}

	/**
	 * Sends only enum values whose GetNum is 0 to 5, as the enum's toString. Any other value
	 * returns -1 without contacting the reader.
	 */
	public int SetReaderSerialPortParam(String connID, eBaudrate baudRate) {
		int rt = -1;
		if (baudRate.GetNum() >= 0 && baudRate.GetNum() <= 5) {
			String rtStr = Param_Option.SetReaderSerialPortParam(connID, baudRate.toString());
			rt = RFIDReader.GetReturnData(rtStr);
		}
		return rt;
	}

	/**
	 * The reply must be a bare integer index, mapped back with eBaudrate.GetEnum; non-numeric text
	 * throws NumberFormatException.
	 */
	public eBaudrate GetReaderSerialPortParam(String connID) throws NumberFormatException, InterruptedException {
		int baudRateIndex = Integer.valueOf(Param_Option.GetReaderSerialPortParam(connID));
		return eBaudrate.GetEnum(baudRateIndex);
	}

	/**
	 * The MAC text is passed through as given; no format check is made here.
	 */
	public int SetReaderMacParam(String connID, String param) {
		int rt = -1;
		String rtStr = Param_Option.SetReaderMacParam(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String GetReaderMacParam(String connID) {

		return Param_Option.GetReaderMacParam(connID);
	}

	public int SetReader485(String connID, String param) {
		int rt = -1;
		String rtStr = Param_Option.SetReader485(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Keeps only the text before the first '|'; a reply with no '|' is returned whole.
	 */
	public String GetReader485(String connID) {

		return Param_Option.GetReader485(connID).split("\\|")[0];
	}

	/**
	 * Work mode number 0 sends 0|1,<port>, so only the port is used and ip may be null. Any other
	 * number sends 1|2,<ip>& 3,<port>, with both values trimmed. Port 9090 in server mode gives
	 * 0|1,9090.
	 */
	public int SetReaderServerOrClient(String connID, eWorkMode workMode, String ip, String port) {
		int rt = -1;
		String param = "";

		if (workMode.GetNum() == 0) // TCP Server
		{
			param = "0|1," + port.trim();
		} else // TCP Client
		{
			param = "1|2," + ip.trim() + "& 3," + port.trim();
		}
		String rtStr = Param_Option.SetReaderServerOrClient(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Needs exactly four '|' fields; split with limit 0 drops trailing empty fields, so empty
	 * trailing values fail the count. A first field of 0 gives Server|<field 1>, 1 gives
	 * Client|<field 2>|<field 3>, and anything else gives Error.
	 */
	public String GetReaderServerOrClient(String connID) {
		String[] result = Param_Option.GetReaderServerOrClient(connID).split("\\|", 0);
		if (result.length == 4) {
			if (result[0].equals("0"))
				return "Server|" + result[1];
			else if (result[0].equals("1"))
				return "Client|" + result[2] + "|" + result[3];
			else
				return "Error";
		} else {
			return "Error";
		}
	}

	public String GetReaderInformation(String connID) {
		return Param_Option.GetReaderInformation(connID);
	}

	/**
	 * Static, like GetReaderBaseBandSerialNo, so no instance is needed to call it.
	 */
	public static String GetReaderBaseBandSoftVersion(String connID) {
		return Param_Option.GetReaderBaseBandSoftVersion(connID);
	}

	public static String GetReaderBaseBandSerialNo(String connID) {
		return Param_Option.GetReaderBaseBandSerialNo(connID);
	}

	public String GetReaderProperty(String connID) {
		return RFID_Option.GetReaderProperty(connID);

	}

	/**
	 * Sends the region enum's toString unchanged. GetReaderWorkFrequency reads channel numbers
	 * against the region set here.
	 */
	public int SetReaderRF(String connID, eRF_Range RF_range) {
		int rt = -1;
		String rtStr = RFID_Option.SetReaderRF(connID, RF_range.toString());
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Mode number 1 sends just 1 and ignores the list. Any other mode sends 0| followed by the
	 * channel numbers joined by ','. Channels numbered 0, 3 and 5 give 0|0,3,5; an empty list
	 * gives 0|, because trimEnd removes only commas.
	 */
	public int SetReaderWorkFrequency_GB_840_to_845MHz(String connID, eWF_Mode wfMode, ArrayList<eGB_840_to_845MHz> ListGB_840_to_845MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eGB_840_to_845MHz temp : ListGB_840_to_845MHz) {
				param = param + temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);

		}
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same encoding as the 840 to 845 MHz variant: mode 1 sends 1, and other modes send 0| plus
	 * the comma list.
	 */
	public int SetReaderWorkFrequency_GB_920_to_925MHz(String connID, eWF_Mode wfMode, ArrayList<eGB_920_to_925MHz> ListGB_920_to_925MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eGB_920_to_925MHz temp : ListGB_920_to_925MHz) {
				param = param + temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same encoding again: the list's GetNum values follow 0|, unless the mode number is 1.
	 */
	public int SetReaderWorkFrequency_GB_920_to_925MHz_and_GB_840_to_845MHz(String connID, eWF_Mode wfMode, ArrayList<eGB_920_to_925MHz_and_GB_840_to_845MHz> ListGB_920_to_925MHz_and_GB_840_to_845MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eGB_920_to_925MHz_and_GB_840_to_845MHz temp : ListGB_920_to_925MHz_and_GB_840_to_845MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding; the numbers come from eFCC_902_to_928MHz.GetNum.
	 */
	public int SetReaderWorkFrequency_FCC_902_to_928MHz(String connID, eWF_Mode wfMode, ArrayList<eFCC_902_to_928MHz> ListFCC_902_to_928MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eFCC_902_to_928MHz temp : ListFCC_902_to_928MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding, built from eETSI_866_to_868MHz values.
	 */
	public int SetReaderWorkFrequency_ETSI_866_to_868MHz(String connID, eWF_Mode wfMode, ArrayList<eETSI_866_to_868MHz> ListETSI_866_to_868MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eETSI_866_to_868MHz temp : ListETSI_866_to_868MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding, built from eJP_916_to_921MHz values.
	 */
	public int SetReaderWorkFrequency_JPN_916_to_921MHz(String connID, eWF_Mode wfMode, ArrayList<eJP_916_to_921MHz> ListJP_916_to_921MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eJP_916_to_921MHz temp : ListJP_916_to_921MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding, built from eTW_922_to_927MHz values.
	 */
	public int SetReaderWorkFrequency_TWN_922_to_927MHz(String connID, eWF_Mode wfMode, ArrayList<eTW_922_to_927MHz> ListTW_922_to_927MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eTW_922_to_927MHz temp : ListTW_922_to_927MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding, built from eID_923_to_925MHz values.
	 */
	public int SetReaderWorkFrequency_IDN_923_to_925MHz(String connID, eWF_Mode wfMode, ArrayList<eID_923_to_925MHz> ListID_923_to_925MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eID_923_to_925MHz temp : ListID_923_to_925MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Same mode 1 / 0|list encoding, built from eRUS_866_to_867MHz values.
	 */
	public int SetReaderWorkFrequency_RUS_866_to_867MHz(String connID, eWF_Mode wfMode, ArrayList<eRUS_866_to_867MHz> ListRUS_866_to_867MHz) {
		int rt = -1;
		String rtStr = "";
		if (wfMode.GetNum() == 1) {
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, "1");
		} else {
			String param = "0|";
			for (eRUS_866_to_867MHz temp : ListRUS_866_to_867MHz) {
				param += temp.GetNum() + ",";
			}
			param = Helper_String.trimEnd(param, ',');
			rtStr = RFID_Option.SetReaderWorkFrequency(connID, param);
		}

		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Queries the channel setting and the region separately, then combines them as Specified or
	 * Auto, then the region name, then the MHz list. A region number not in the chain below
	 * returns Range Error. For example, a setting of 0|2,3 in a region whose table starts at
	 * 920.625 in 0.25 steps lists 921.125,921.375.
	 */
	public static String GetReaderWorkFrequency(String connID) {
		String rtStr = RFID_Option.GetReaderWorkFrequency(connID);
		String rfStr = RFID_Option.GetReaderRF(connID);
		// DIC_RF must be filled before the lookup below; it is private to this class and filled
		// only here.
		InitDIC_RF();
		String result = "";
		String[] Rf = rtStr.split("\\|");
		String[] RfNum = null;
		// A first field of 0 means a specified channel list, and any other value is reported as
		// Auto. The second field holds the channel numbers.
		if (Rf.length == 2) {
			if (Rf[0].equals("0"))
				result += "Specified|";
			else
				result += "Auto|";
			RfNum = Rf[1].split(",");
		}
		// The region reply must be a bare integer. It is matched against the eRF_Range numbers and
		// also used as the DIC_RF key.
		int rfIndex = Integer.valueOf(rfStr);
		if (rfIndex == eRF_Range.CHN_920_to_925MHz.GetNum())
			result += "CHN_920_to_925MHz|";
		else if (rfIndex == eRF_Range.CHN2_840_to_845MHz.GetNum())
			result += "CHN2_840_to_845MHz|";
		else if (rfIndex == eRF_Range.CHN3_920_to_925MHz_and_GB_840_to_845MHz.GetNum())
			result += "CHN3_920_to_925MHz_and_GB_840_to_845MHz|";
		else if (rfIndex == eRF_Range.FCC_902_to_928MHz.GetNum())
			result += "FCC_902_to_928MHz|";
		else if (rfIndex == eRF_Range.ETSI_866_to_868MHz.GetNum())
			result += "ETSI_866_to_868MHz|";
		else if (rfIndex == eRF_Range.JPN_916_to_921MHz.GetNum())
			result += "JPN_916_to_921MHz|";
		else if (rfIndex == eRF_Range.TWN_922_to_927MHz.GetNum())
			result += "TWN_922_to_927MHz|";
		else if (rfIndex == eRF_Range.IDN_923_to_925MHz.GetNum())
			result += "IDN_923_to_925MHz|";
		else if (rfIndex == eRF_Range.RUS_866_to_867MHz.GetNum())
			result += "RUS_866_to_867MHz|";
		else
			return "Range Error";
		// Each channel number indexes the region's DIC_RF list, so number 0 is that list's first
		// frequency. A number past the end throws IndexOutOfBoundsException.
		for (String item : RfNum) {
			int num = Integer.valueOf(item);
			result += DIC_RF.get(rfIndex).get(num) + ",";
		}
		result = Helper_String.trimEnd(result, ',');
		return result;
	}

	// 频段索引 -> 频点列表（MHz）
	static HashMap<Integer, ArrayList<String>> DIC_RF = new HashMap<Integer, ArrayList<String>>();

	/**
	 * Keys are region numbers, and each range is added through DIC_RFAddItem, which appends to a
	 * key that already has a list. Keys 2, 5 and 11 get two ranges in call order. On the first
	 * fill, key 2 channels 0 to 15 are 840.625 to 844.375 and channels 16 to 31 are 920.625 to
	 * 924.375.
	 */
	private static void InitDIC_RF() {
		DIC_RFAddItem(0, (float) 920.625, (float) 924.375, (float) 0.25);
		DIC_RFAddItem(1, (float) 840.625, (float) 844.375, (float) 0.25);
		DIC_RFAddItem(2, (float) 840.625, (float) 844.375, (float) 0.25);
		DIC_RFAddItem(2, (float) 920.625, (float) 924.375, (float) 0.25);
		DIC_RFAddItem(3, (float) 902.75, (float) 927.25, (float) 0.5);
		DIC_RFAddItem(4, (float) 865.7, (float) 868, (float) 0.6);
		DIC_RFAddItem(5, (float) 916.8, (float) 920.4, (float) 1.2);
		DIC_RFAddItem(5, (float) 920.6, (float) 920.8, (float) 0.2);
		DIC_RFAddItem(6, (float) 922.25, (float) 927.75, (float) 0.25);
		DIC_RFAddItem(7, (float) 923.125, (float) 925.125, (float) 0.25);
		DIC_RFAddItem(8, (float) 866.6, (float) 867.4, (float) 0.2);
		DIC_RFAddItem(9, (float) 920.125, (float) 925, (float) 0.25);
		DIC_RFAddItem(10, (float) 917.1, (float) 923.3, (float) 0.2);
		DIC_RFAddItem(11, (float) 902.75, (float) 907.25, (float) 0.5);
		DIC_RFAddItem(11, (float) 915.25, (float) 927.25, (float) 0.5);
		DIC_RFAddItem(12, (float) 919.25, (float) 922.75, (float) 0.5);
		DIC_RFAddItem(13, (float) 920.75, (float) 923.25, (float) 0.5);
		DIC_RFAddItem(14, (float) 902.75, (float) 914.75, (float) 0.5);
		DIC_RFAddItem(15, (float) 915.25, (float) 927.25, (float) 0.5);
		DIC_RFAddItem(16, (float) 915.5, (float) 916.7, (float) 0.4);
		DIC_RFAddItem(17, (float) 920.25, (float) 924.75, (float) 0.5);
	}

	/**
	 * Adds String.valueOf of each float from fStart while fStart <= fEnd, so 920.625 to 924.375 in
	 * 0.25 steps yields 16 strings. A new key receives the list; an existing key has the items
	 * appended in order.
	 */
	private static void DIC_RFAddItem(int index, float fStart, float fEnd, float jump) {
		ArrayList<String> listItem = new ArrayList<String>();
		while (fStart <= fEnd) {
			listItem.add(String.valueOf(fStart));
			fStart += jump;
		}
		if (DIC_RF.containsKey(index) == false) {
			DIC_RF.put(index, listItem);
		} else {
			for (String item : listItem) {
				DIC_RF.get(index).add(item);
			}
		}
	}

	/**
	 * Parses the bare integer reply and maps it with eRF_Range.GetEnum; non-numeric text throws
	 * NumberFormatException.
	 */
	public eRF_Range GetReaderRF(String connID) {
		int Result = Integer.valueOf(RFID_Option.GetReaderRF(connID));
		return eRF_Range.GetEnum(Result);
	}

	/**
	 * Enabled sends 1|1,<time trimmed>, so time 30 gives 1|1,30. Disabled sends 0 and ignores
	 * time.
	 */
	public int SetReaderAutoSleepParam(String connID, Boolean Switch, String time) {
		int rt = -1;
		String param = "";
		if (Switch) {
			param = "1|1," + time.trim();
		} else {
			param = "0";
		}
		String rtStr = RFID_Option.SetReaderAutoSleepParam(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Reads the first '|' field: 0 gives Close, 1 gives Open|<second field>, and anything else
	 * gives Error.
	 */
	public String GetReaderAutoSleepParam(String connID) {
		String[] Result = RFID_Option.GetReaderAutoSleepParam(connID).split("\\|", 0);
		if (Result[0].equals("0"))
			return "Close";
		else if (Result[0].equals("1"))
			return "Open|" + Result[1];
		else
			return "Error";
	}

	/**
	 * A reply starting with '-' and any exception, such as a null reply, both come back as -1;
	 * other replies are returned raw.
	 */
	public String GetDataOutPutFormat(String connID) {
		String rt = "";
		try {
			rt = Param_Option.GetDataOutputFormat(connID);
			if (rt.startsWith("-")) {
				rt = "-1";
			}
		} catch (Exception ex) {
			rt = "-1";
		}
		return rt;
	}

	/**
	 * The antenna number goes through ConvertToNewParam: values up to 255 are sent as plain
	 * decimal, and larger ones in split form.
	 */
	public int SetReaderANT(String connID, int antNum) {
		int rt = -1;
		String rtStr = RFID_Option.SetReaderANT(connID, ConvertToNewParam(String.valueOf(antNum)));
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	// 天线位掩码超过8位时，拆分为低8位与扩展参数25（高位/256，4位十六进制）
	private String ConvertToNewParam(String oldParam) {
		// Steps from antenna _24 down to _9, subtracting each enum value once when antNum lies
		// between it and the next higher value. Whatever remains after _9 is sent first. For
		// example, if 261 is reduced to 5, the result is 5|25,0001. Values of 255 or less are
		// returned unchanged.
		String newParam = "";
		int antNum = 0;
		// Throws NumberFormatException unless oldParam is a decimal integer; SetReaderANT always
		// passes one.
		antNum = Integer.valueOf(oldParam);
		if (antNum > 255) {

			if (antNum >= eAntennaNo._24.GetNum()) {
				antNum -= eAntennaNo._24.GetNum();
			}

			if (antNum >= eAntennaNo._23.GetNum() && antNum < eAntennaNo._24.GetNum()) {
				antNum -= eAntennaNo._23.GetNum();
			}

			if (antNum >= eAntennaNo._22.GetNum() && antNum < eAntennaNo._23.GetNum()) {
				antNum -= eAntennaNo._22.GetNum();
			}

			if (antNum >= eAntennaNo._21.GetNum() && antNum < eAntennaNo._22.GetNum()) {
				antNum -= eAntennaNo._21.GetNum();
			}

			if (antNum >= eAntennaNo._20.GetNum() && antNum < eAntennaNo._21.GetNum()) {
				antNum -= eAntennaNo._20.GetNum();
			}

			if (antNum >= eAntennaNo._19.GetNum() && antNum < eAntennaNo._20.GetNum()) {
				antNum -= eAntennaNo._19.GetNum();
			}

			if (antNum >= eAntennaNo._18.GetNum() && antNum < eAntennaNo._19.GetNum()) {
				antNum -= eAntennaNo._18.GetNum();
			}

			if (antNum >= eAntennaNo._17.GetNum() && antNum < eAntennaNo._18.GetNum()) {
				antNum -= eAntennaNo._17.GetNum();
			}

			if (antNum >= eAntennaNo._16.GetNum() && antNum < eAntennaNo._17.GetNum()) {
				antNum -= eAntennaNo._16.GetNum();
			}

			if (antNum >= eAntennaNo._15.GetNum() && antNum < eAntennaNo._16.GetNum()) {
				antNum -= eAntennaNo._15.GetNum();
			}

			if (antNum >= eAntennaNo._14.GetNum() && antNum < eAntennaNo._15.GetNum()) {
				antNum -= eAntennaNo._14.GetNum();
			}

			if (antNum >= eAntennaNo._13.GetNum() && antNum < eAntennaNo._14.GetNum()) {
				antNum -= eAntennaNo._13.GetNum();
			}

			if (antNum >= eAntennaNo._12.GetNum() && antNum < eAntennaNo._13.GetNum()) {
				antNum -= eAntennaNo._12.GetNum();
			}

			if (antNum >= eAntennaNo._11.GetNum() && antNum < eAntennaNo._12.GetNum()) {
				antNum -= eAntennaNo._11.GetNum();
			}

			if (antNum >= eAntennaNo._10.GetNum() && antNum < eAntennaNo._11.GetNum()) {
				antNum -= eAntennaNo._10.GetNum();
			}

			if (antNum >= eAntennaNo._9.GetNum() && antNum < eAntennaNo._10.GetNum()) {
				antNum -= eAntennaNo._9.GetNum();
			}
			newParam = newParam + antNum + "|";
			int exAntNum = ((Integer.valueOf(oldParam)) - antNum) / 256;
			// The '|' added just above is stripped here, and the key 25 pair then brings its own
			// separator.
			newParam = Helper_String.trimEnd(newParam, '|');
			newParam += "|25," + Helper_String.PadLeft(Integer.toHexString(exAntNum), 4, '0');
			return newParam;
		} else {
			return oldParam;
		}

	}

	/**
	 * Rebuilds the number split by ConvertToNewParam. In a reply low|k,v&k,v, only key 25 counts:
	 * its hex value times 256 is added, so 5|25,0001 gives 5 + 1*256 = 261. Pairs with other keys
	 * are ignored, and a reply without '|' must be a plain decimal integer.
	 */
	public int GetReaderANT(String connID) throws NumberFormatException, InterruptedException {
		int AntNum = 0;
		String rtStr = RFID_Option.GetReaderANT(connID);
		String[] param = rtStr.split("\\|");
		if (param.length > 1) {
			AntNum += Integer.valueOf(param[0]);
			String[] str = param[1].split("&");
			for (String item : str) {
				String[] pair = item.split(",");
				if (pair[0].equals("25"))
					AntNum += Integer.valueOf(pair[1], 16) * 256;
			}
		} else
			AntNum = Integer.valueOf(param[0]);
		return AntNum;

	}

	/**
	 * Returns the enabled antennas as a comma list instead of a number. The reply is decoded as in
	 * GetReaderANT, then each antenna value from _24 down to _1 is tested and subtracted.
	 * Prepending keeps the list ascending, so finding antennas 3 and 1 yields 1,3. An empty string
	 * means none matched.
	 */
	public String GetReaderANT2(String connID) throws NumberFormatException, InterruptedException {
		String EnableANT = "";
		int antNum = 0;
		String rtStr = RFID_Option.GetReaderANT(connID);
		String[] param = rtStr.split("\\|");
		if (param.length > 1) {
			antNum += Integer.valueOf(param[0]);
			String[] str = param[1].split("&");
			for (String item : str) {
				String[] pair = item.split(",");
				if (pair[0].equals("25"))
					antNum += Integer.valueOf(pair[1], 16) * 256;
			}
		} else
			antNum = Integer.valueOf(param[0]);
		// 从最高位天线开始逐个拆出已启用的天线号
		if (antNum >= eAntennaNo._24.GetNum()) {
			EnableANT = "24," + EnableANT;
			antNum -= eAntennaNo._24.GetNum();
		}

		if (antNum >= eAntennaNo._23.GetNum() && antNum < eAntennaNo._24.GetNum()) {
			EnableANT = "23," + EnableANT;
			antNum -= eAntennaNo._23.GetNum();
		}

		if (antNum >= eAntennaNo._22.GetNum() && antNum < eAntennaNo._23.GetNum()) {
			EnableANT = "22," + EnableANT;
			antNum -= eAntennaNo._22.GetNum();
		}

		if (antNum >= eAntennaNo._21.GetNum() && antNum < eAntennaNo._22.GetNum()) {
			EnableANT = "21," + EnableANT;
			antNum -= eAntennaNo._21.GetNum();
		}

		if (antNum >= eAntennaNo._20.GetNum() && antNum < eAntennaNo._21.GetNum()) {
			EnableANT = "20," + EnableANT;
			antNum -= eAntennaNo._20.GetNum();
		}

		if (antNum >= eAntennaNo._19.GetNum() && antNum < eAntennaNo._20.GetNum()) {
			EnableANT = "19," + EnableANT;
			antNum -= eAntennaNo._19.GetNum();
		}

		if (antNum >= eAntennaNo._18.GetNum() && antNum < eAntennaNo._19.GetNum()) {
			EnableANT = "18," + EnableANT;
			antNum -= eAntennaNo._18.GetNum();
		}

		if (antNum >= eAntennaNo._17.GetNum() && antNum < eAntennaNo._18.GetNum()) {
			EnableANT = "17," + EnableANT;
			antNum -= eAntennaNo._17.GetNum();
		}

		if (antNum >= eAntennaNo._16.GetNum() && antNum < eAntennaNo._17.GetNum()) {
			EnableANT = "16," + EnableANT;
			antNum -= eAntennaNo._16.GetNum();
		}

		if (antNum >= eAntennaNo._15.GetNum() && antNum < eAntennaNo._16.GetNum()) {
			EnableANT = "15," + EnableANT;
			antNum -= eAntennaNo._15.GetNum();
		}

		if (antNum >= eAntennaNo._14.GetNum() && antNum < eAntennaNo._15.GetNum()) {
			EnableANT = "14," + EnableANT;
			antNum -= eAntennaNo._14.GetNum();
		}

		if (antNum >= eAntennaNo._13.GetNum() && antNum < eAntennaNo._14.GetNum()) {
			EnableANT = "13," + EnableANT;
			antNum -= eAntennaNo._13.GetNum();
		}

		if (antNum >= eAntennaNo._12.GetNum() && antNum < eAntennaNo._13.GetNum()) {
			EnableANT = "12," + EnableANT;
			antNum -= eAntennaNo._12.GetNum();
		}

		if (antNum >= eAntennaNo._11.GetNum() && antNum < eAntennaNo._12.GetNum()) {
			EnableANT = "11," + EnableANT;
			antNum -= eAntennaNo._11.GetNum();
		}

		if (antNum >= eAntennaNo._10.GetNum() && antNum < eAntennaNo._11.GetNum()) {
			EnableANT = "10," + EnableANT;
			antNum -= eAntennaNo._10.GetNum();
		}

		if (antNum >= eAntennaNo._9.GetNum() && antNum < eAntennaNo._10.GetNum()) {
			EnableANT = "9," + EnableANT;
			antNum -= eAntennaNo._9.GetNum();
		}

		if (antNum >= eAntennaNo._8.GetNum() && antNum < eAntennaNo._9.GetNum()) {
			EnableANT = "8," + EnableANT;
			antNum -= eAntennaNo._8.GetNum();
		}

		if (antNum >= eAntennaNo._7.GetNum() && antNum < eAntennaNo._8.GetNum()) {
			EnableANT = "7," + EnableANT;
			antNum -= eAntennaNo._7.GetNum();
		}

		if (antNum >= eAntennaNo._6.GetNum() && antNum < eAntennaNo._7.GetNum()) {
			EnableANT = "6," + EnableANT;
			antNum -= eAntennaNo._6.GetNum();
		}

		if (antNum >= eAntennaNo._5.GetNum() && antNum < eAntennaNo._6.GetNum()) {
			EnableANT = "5," + EnableANT;
			antNum -= eAntennaNo._5.GetNum();
		}

		if (antNum >= eAntennaNo._4.GetNum() && antNum < eAntennaNo._5.GetNum()) {
			EnableANT = "4," + EnableANT;
			antNum -= eAntennaNo._4.GetNum();
		}

		if (antNum >= eAntennaNo._3.GetNum() && antNum < eAntennaNo._4.GetNum()) {
			EnableANT = "3," + EnableANT;
			antNum -= eAntennaNo._3.GetNum();
		}

		if (antNum >= eAntennaNo._2.GetNum() && antNum < eAntennaNo._3.GetNum()) {
			EnableANT = "2," + EnableANT;
			antNum -= eAntennaNo._2.GetNum();
		}

		// The last test only records antenna 1; nothing is tested after it, so no subtraction is
		// needed.
		if (antNum >= eAntennaNo._1.GetNum() && antNum < eAntennaNo._2.GetNum()) {
			EnableANT = "1," + EnableANT;
		}
		EnableANT = Helper_String.trimEnd(EnableANT, ',');

		return EnableANT;
	}

	/**
	 * Delegates with a null output address, so no |1, part is sent.
	 */
	public int SetReaderWG(String connID, eWiegandSwitch wiegandSwitch, eWiegandFormat wiegandFormat, eWiegandDetails wiegandDetails) {
		return SetReaderWG(connID, wiegandSwitch, wiegandFormat, wiegandDetails, null);
	}

	/**
	 * The three enums' toString values are joined by '|'. A non-null address adds |1,<address>, so
	 * address 2 appends |1,2.
	 */
	public int SetReaderWG(String connID, eWiegandSwitch wiegandSwitch, eWiegandFormat wiegandFormat, eWiegandDetails wiegandDetails, Integer OutputAddress) {
		int rt = -1;
		String param = wiegandSwitch.toString() + "|" + wiegandFormat.toString() + "|" + wiegandDetails.toString();
		if (OutputAddress != null)
			param += "|1," + OutputAddress;
		String rtStr = Param_Option.SetReaderWG(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Needs exactly three '|' fields, each translated on its own: switch 0/1 to Close/Open, format
	 * 0/1/2 to Wiegand26/34/66, and detail 0/1 to the EPC or TID ending. An unknown code writes
	 * Error in its own slot and keeps the others; any other field count returns just Error.
	 */
	public String GetReaderWG(String connID) {
		String[] Result = Param_Option.GetReaderWG(connID).split("\\|", 0);
		if (Result.length == 3) {
			String param = "";
			if (Result[0].equals("0"))
				param += "Close|";
			else if (Result[0].equals("1"))
				param += "Open|";
			else
				param += "Error|";
			if (Result[1].equals("0"))
				param += "Wiegand26|";
			else if (Result[1].equals("1"))
				param += "Wiegand34|";
			else if (Result[1].equals("2"))
				param += "Wiegand66|";
			else
				param += "Error|";
			if (Result[2].equals("0"))
				param += "end_of_the_EPC_data";
			else if (Result[2].equals("1"))
				param += "end_of_the_TID_data";			
			else
				param += "Error";
			return param;

		} else
			return "Error";
	}
	/**
	 * Turns a reply like 1,0&2,1 into 1,Low&2,High. Items without exactly two ',' fields are
	 * skipped, and a level other than 0 or 1 makes the whole result Error. The final '&' is
	 * trimmed.
	 */
	public String GetReaderGPIState(String connID) {
		String[] Result = Param_Option.GetReaderGPIState(connID).split("&", 0);
		String temp = "";
		for (String str : Result) {
			if (str.split(",", 0).length == 2) {
				if (str.split(",", 0)[1].equals("0"))
					temp += str.split(",", 0)[0] + ",Low&";
				else if (str.split(",", 0)[1].equals("1"))
					temp += str.split(",", 0)[0] + ",High&";
				else
					return "Error";
			}
		}
		return Helper_String.trimEnd(temp, '&');
	}

	/**
	 * Delegates with customCMD set to null.
	 */
	public int SetReaderGPIParam(String connID, eGPI GPINum, eTriggerStart triggerStart, eTriggerCode triggerCode, eTriggerStop triggeerStop, String DelayTime, Boolean isUpload) {
		return SetReaderGPIParam(connID, GPINum, triggerStart, triggerCode, triggeerStop, DelayTime, isUpload, null);
	}

	/**
	 * Builds GPI|start|command|stop and an optional extra field. The stop field is the enum's
	 * toString. Stop number 6 appends 1,<DelayTime>, stop number 0 appends the upload pair, and
	 * other stops end with a '|' that trimEnd removes.
	 */
	public int SetReaderGPIParam(String connID, eGPI GPINum, eTriggerStart triggerStart, eTriggerCode triggerCode, eTriggerStop triggeerStop, String DelayTime, Boolean isUpload, String customCMD) {
		int rt = -1;
		String param = "";
		param = GPINum.GetNum() + "|" + triggerStart.GetNum() + "|";

		int CodeNum = triggerCode.GetNum();
		// Trigger code numbers 0 to 11 pick fixed command strings, and any other number sends
		// customCMD as given. GetReaderGPIParam matches these same strings character for
		// character, so a change here needs the same change there, or read-back shows Custom Read.
		if (CodeNum == 0)
			param += "021000020101|";
		else if (CodeNum == 1)
			param += "021000050101020006|";
		else if (CodeNum == 2)
			param += "021000020301|";
		else if (CodeNum == 3)
			param += "021000050301020006|";
		else if (CodeNum == 4)
			param += "021000020F01|";
		else if (CodeNum == 5)
			param += "021000050F01020006|";
		else if (CodeNum == 6)
			param += "02100002FF01|";
		else if (CodeNum == 7)
			param += "02100005FF01020006|";
		else if (CodeNum == 8)
			param += "02100005FF010A000F|";
		else if (CodeNum == 9)
			param += "02100008FF010200060A000F|";
		else if (CodeNum == 10)
			param += "02100005FF010AFFFF|";
		else if (CodeNum == 11)
			param += "02100008FF010200060AFFFF|";
		else
			param += customCMD + "|";

		param += triggeerStop.toString() + "|";
		if (triggeerStop.GetNum() == 6)
			param += "1," + DelayTime;
		// isUpload is read only for stop number 0: true sends 2,0 and false sends 2,1. For other
		// stops it may be null.
		if (triggeerStop.GetNum() == 0) {
			if (isUpload) {
				param += "2,0";
			} else {
				param += "2,1";
			}
		}

		String rtStr = Param_Option.SetReaderGPIParam(connID, Helper_String.trimEnd(param, '|'));
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Handles two reply shapes. Five fields hold start, command, stop, delay and an upload flag;
	 * four fields carry no flag and name fewer commands. Any other count returns Error.
	 */
	public String GetReaderGPIParam(String connID, eGPI GPINum) {
		String[] Result = Param_Option.GetReaderGPIParam(connID, GPINum.toString()).split("\\|", 0);
		if (Result.length == 5) {
			String str = "";
			if (Result[0].equals("0"))
				str = str + "OFF|";
			else if (Result[0].equals("1"))
				str = str + "Low level|";
			else if (Result[0].equals("2"))
				str = str + "High level|";
			else if (Result[0].equals("3"))
				str = str + "Rising edge|";
			else if (Result[0].equals("4"))
				str = str + "Falling edge|";
			else if (Result[0].equals("5"))
				str = str + "Any edge|";
			else
				str = str + "Error|";
			// Known command strings get fixed names; in this five-field branch any other string is
			// shown as Custom Read, not Error.
			if (Result[1].equals("021000020101"))
				str = str + "Single Antenna read EPC|";
			else if (Result[1].equals("021000050101020006"))
				str = str + "Single Antenna read EPC and TID|";
			else if (Result[1].equals("021000020301"))
				str = str + "Double Antenna read EPC|";
			else if (Result[1].equals("021000050301020006"))
				str = str + "Double Antenna read EPC and TID|";
			else if (Result[1].equals("021000020F01"))
				str = str + "Four Antenna read EPC|";
			else if (Result[1].equals("021000050F01020006"))
				str = str + "Four Antenna read EPC and TID|";
			else if (Result[1].equals("02100002FF01"))
				str = str + "Eight Antenna read EPC|";
			else if (Result[1].equals("02100005FF01020006"))
				str = str + "Eight Antenna read EPC and TID|";
			else if (Result[1].equals("02100005FF010A000F"))
				str = str + "12 Antenna read EPC|";
			else if (Result[1].equals("02100008FF010200060A000F"))
				str = str + "12 Antenna read EPC and TID|";
			else if (Result[1].equals("02100005FF010AFFFF"))
				str = str + "24 Antenna read EPC|";
			else if (Result[1].equals("02100008FF010200060AFFFF"))
				str = str + "24 Antenna read EPC and TID|";
			else
				str = str + "Custom Read|";

			if (Result[2].equals("0"))
				str = str + "OFF|";
			else if (Result[2].equals("1"))
				str = str + "Low level|";
			else if (Result[2].equals("2"))
				str = str + "High level|";
			else if (Result[2].equals("3"))
				str = str + "Rising edge|";
			else if (Result[2].equals("4"))
				str = str + "Falling edge|";
			else if (Result[2].equals("5"))
				str = str + "Any edge|";
			else if (Result[2].equals("6"))
				str = str + "Delay|";
			else
				str = str + "Error|";
			str = str + Result[3] + "|";
			// A flag of 0 shows ON, matching SetReaderGPIParam sending 2,0 for isUpload true. A
			// flag other than 0 or 1 adds nothing, so the text then ends with the delay and a '|'.
			if (Result[4].equals("0"))
				str = str + "ON";
			if (Result[4].equals("1"))
				str = str + "OFF";
			return str;
		} else if (Result.length == 4) {
			String str = "";
			if (Result[0].equals("0"))
				str = str + "OFF|";
			else if (Result[0].equals("1"))
				str = str + "Low level|";
			else if (Result[0].equals("2"))
				str = str + "High level|";
			else if (Result[0].equals("3"))
				str = str + "Rising edge|";
			else if (Result[0].equals("4"))
				str = str + "Falling edge|";
			else if (Result[0].equals("5"))
				str = str + "Any edge|";
			else
				str = str + "Error|";
			// This four-field branch names only the first six commands; any other command is
			// reported as Error.
			if (Result[1].equals("021000020101"))
				str = str + "Single Antenna read EPC|";
			else if (Result[1].equals("021000050101020006"))
				str = str + "Single Antenna read EPC and TID|";
			else if (Result[1].equals("021000020301"))
				str = str + "Double Antenna read EPC|";
			else if (Result[1].equals("021000050301020006"))
				str = str + "Double Antenna read EPC and TID|";
			else if (Result[1].equals("021000020F01"))
				str = str + "Four Antenna read EPC|";
			else if (Result[1].equals("021000050F01020006"))
				str = str + "Four Antenna read EPC and TID|";
			else
				str = str + "Error|";

			if (Result[2].equals("0"))
				str = str + "OFF|";
			else if (Result[2].equals("1"))
				str = str + "Low level|";
			else if (Result[2].equals("2"))
				str = str + "High level|";
			else if (Result[2].equals("3"))
				str = str + "Rising edge|";
			else if (Result[2].equals("4"))
				str = str + "Falling edge|";
			else if (Result[2].equals("5"))
				str = str + "Any edge|";
			else if (Result[2].equals("6"))
				str = str + "Delay|";
			else
				str = str + "Error|";
			// The fourth field is appended as given, with no trailing '|'.
			str = str + Result[3];
			return str;
		} else
			return "Error";

	}

	public int SetBreakPointUpload(String connID, Boolean Switch) {
		int rt = -1;
		String param = "";
		// true sends 1 and false sends 0; a null Boolean throws on unboxing.
		if (Switch) {
			param = "1";
		} else {
			param = "0";
		}
		String rtStr = Param_Option.SetBreakPointUpload(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String GetBreakPointUpload(String connID) {
		String Result = Param_Option.GetBreakPointUpload(connID);
		// Maps an exact 1 to Open and an exact 0 to Close; any other reply, even one with extra
		// spaces, is Error.
		if (Result.equals("1"))
			return "Open";
		else if (Result.equals("0"))
			return "Close";
		else
			return "Error";
	}

	public String GetBreakPointCacheTag(String connID) {
		String Result = Param_Option.GetBreakPointCacheTag(connID);
		// Maps status codes 0, 1 and 2 to Success, Null and Receive Over; any other reply is
		// Error.
		if (Result.equals("0"))
			return "Success";
		else if (Result.equals("1"))
			return "Null";
		else if (Result.equals("2"))
			return "Receive Over";
		else
			return "Error";
	}

	public int ClearBreakPointCache(String connID) {
		int rt = -1;
		// Only the first '|' field reaches GetReturnData.
		String rtStr = Param_Option.ClearBreakPointCache(connID).split("\\|")[0];
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public int SetDHCP(String connID, Boolean param) {
		int rt = -1;
		String rtStr = "";
		// true sends 1 and false sends 0 as the DHCP switch.
		if (param)
			rtStr = Param_Option.SetDHCP(connID, "1");
		else
			rtStr = Param_Option.SetDHCP(connID, "0");
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	/**
	 * Any reply other than "1|..." (DHCP on), null included, gives false.
	 */
	public Boolean GetDHCP(String connID) {
		if (String.valueOf(Param_Option.GetDHCP(connID)).startsWith("1|"))
			return true;
		else
			return false;
	}

	public int SetReaderSelfCheck(String connID, Boolean Switch, String ip) {
		int rt = -1;
		String rtStr = "";
		String param = "";
		// Enabled sends 1|<ip trimmed>; disabled sends 0 and ignores ip.
		if (Switch) {
			param = "1|" + ip.trim();
		} else {
			param = "0";
		}
		rtStr = Param_Option.SetReaderSelfCheck(connID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String GetReaderSelfCheck(String connID) {
		String[] Result = Param_Option.GetReaderSelfCheck(connID).split("\\|");
		// 0 gives Close, 1 gives Open|<second field>, and anything else gives Error.
		if (Result[0].equals("0"))
			return "Close";
		else if (Result[0].equals("1"))
			return "Open|" + Result[1];
		else
			return "Error";
	}

	public int SearchWIFI(String ConnID) {
		int rt = -1;
		// Only a status comes back here, as the int from GetReturnData.
		String rtStr = Param_Option.SearchWIFI(ConnID);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String RequestWiFiInfo(String ConnID, int index) {
		return Param_Option.RequestWiFiInfo(ConnID, index);
	}

	/**
	 * Any existing file is deleted first. If packet 0 is empty or does not start with "00000000",
	 * the method returns false without creating the file. A reply shorter than 8 characters
	 * throws. Up to 1024 packets are requested 50 ms apart. The loop stops on a reply that
	 * contains '|', on a packet number other than its index, or after the FFFFFFFF (last)
	 * packet, whose text is written too. Only the text after the 8-digit number is written.
	 */
	public Boolean RequestWiFiDataToTxt(String ConnID, String filepath) throws IOException, InterruptedException {
		Boolean ret = false;
		File fs = new File(filepath);
		if (fs.exists()) {
			fs.delete();
		}
		// Packet 0 is fetched here only as a check. The loop fetches it again at i = 0 and writes
		// that second copy.
		String data = RFIDReader._Config.RequestWiFiInfo(ConnID, 0);

		// The empty test runs first, so substring is never called on an empty reply.
		if (data.equals("") || data.substring(0, 8).equals("00000000") == false) {
			return ret;
		}
		FileWriter fw = new FileWriter(filepath);
		for (int i = 0; i < 1024; i++) {
			// The 50 ms pause comes before every request, including the first.
			Thread.sleep(50);
			String dataStr = RFIDReader._Config.RequestWiFiInfo(ConnID, i);
			if (dataStr.contains("|")) {
				break;
			}
			// 前8位十六进制为包序号，FFFFFFFF 表示最后一包
			int iNo = (int) (Long.valueOf(dataStr.substring(0, 8), 16) & 0xFFFFFFFFL);
			if (!dataStr.substring(0, 8).equals("FFFFFFFF") && iNo != i) {
				break;
			}
			fw.write(dataStr.substring(8));
			fw.flush();
			// The last packet's text was already written above, before the loop stops.
			if (dataStr.substring(0, 8).equals("FFFFFFFF")) {
				break;
			}

		}
		fw.close();
		// Returns true whichever exit ends the loop, even when no packet was written.
		ret = true;
		return ret;
	}

	public int ConnectWIFI(String ConnID, String name, String pwd, int authType, int encryption) {
		int rt = -1;
		// With a non-empty password, sends name|1,pwd&2,authType&3,encryption; name N and password
		// P with the defaults give N|1,P&2,0&3,0. An empty password sends only the name and drops
		// both numbers.
		String param = name + "|1," + pwd + "&2," + authType + "&3," + encryption;
		if ("".equals(pwd))
			param = name;
		String rtStr = Param_Option.ConnectWIFI(ConnID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public int ConnectWIFI(String ConnID, String name, String pwd) {

		// Uses 0 for both the authentication type and the encryption.
		return ConnectWIFI(ConnID, name, pwd, 0, 0);
	}

	public String GetWifiConnectInfo(String ConnID) {
		return Param_Option.GetWifiConnectInfo(ConnID);
	}

	public int SetReaderWifiIP(String ConnID, String iP, String mask, String gateway) {
		int rt = -1;
		// Same rule as SetReaderNetworkPortParam: all three values must be non-empty, or -1
		// returns without sending.
		if (Helper_String.isNullOrEmpty(iP) == false && Helper_String.isNullOrEmpty(mask) == false && Helper_String.isNullOrEmpty(gateway) == false) {
			String rtStr = Param_Option.SetReaderWifiIP(ConnID, iP + "|" + mask + "|" + gateway);
			rt = RFIDReader.GetReturnData(rtStr);

		}
		return rt;
	}

	public String GetReaderWifiIP(String ConnID) {
		return Param_Option.GetReaderWifiIP(ConnID);
	}

	public int SetWiFiSwitch(String ConnID, Boolean isOpen) {
		int rt = -1;
		// The switch is sent as int 1 or 0; a null Boolean throws on unboxing.
		int param = 0;
		if (isOpen)
			param = 1;
		String rtStr = Param_Option.SetWiFiSwitch(ConnID, param);
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public int GetWiFiSwitchState(String ConnID) {
		int rt = -1;
		String rtStr = Param_Option.GetWiFiSwitchState(ConnID);
		// The returned int is GetReturnData's conversion of the state reply.
		rt = RFIDReader.GetReturnData(rtStr);
		return rt;
	}

	public String SetBuzzerSwitch(String connID, String param) {
		String res = Param_Option.SetBuzzerSwitch(connID, param);
		// A reply containing the character 0 anywhere, such as 10, is replaced by 0|OK; other
		// replies pass through. SetBuzzerControl, SetWhitelistLabelAction and SetHeartbeat apply
		// the same test.
		if (res.contains("0")) {
			res = "0|OK";
		}
		return res;
	}

	public String SetBuzzerControl(String connID, String param) {
		String res = Param_Option.SetBuzzerControl(connID, param);
		if (res.contains("0")) {
			res = "0|OK";
		}
		return res;
	}

	public String SetBuzzerControl(String connID, boolean isOpen, boolean isOftenRing) {
		// Builds four characters, two per flag: open with ringing off gives 0100, and both true
		// gives 0101.
		String param = (isOpen ? "01" : "00") + (isOftenRing ? "01" : "00");
		String res = Param_Option.SetBuzzerControl(connID, param);
		if (res.contains("0")) {
			res = "0|OK";
		}
		return res;
	}

	public String LoadWhiteList(String connID, long dataIndex, byte[] param) {
		String rt = "";
		// dataIndex and the bytes go through unchanged; any exception becomes -1.
		try {
			rt = Param_Option.LoadWhiteList(connID, dataIndex, param);
		} catch (Exception e) {
			rt = "-1";
		}
		return rt;
	}

	public String GetAntennaStandingWaveRatio(String connID, int antNo) {
		String rt = "";
		try {
			// Stops the reader, starts a carrier on the antenna, reads the result and stops again,
			// so any reading in progress ends as a side effect. Antenna numbers above _8 use the
			// extended form with antNo/256 as four hex digits; in that branch 512 gives
			// 0|1|1,0002. Smaller numbers send <antNo>|1. If a step throws, the stack trace is
			// printed, and rt stays empty unless the read had already returned.
			RFID_Option.StopReader(connID);
			if (antNo > eAntennaNo._8.GetNum())
				RFID_Option.SendCarrier(connID, "0|1|1," + Helper_String.PadLeft(Integer.toHexString(antNo / 256), 4, '0'));
			else
				RFID_Option.SendCarrier(connID, antNo + "|1");
			rt = RFID_Option.Get_0101_05(connID);
			RFID_Option.StopReader(connID);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rt;
	}

	public void ReSetReader(String connID) {
		// The reply is discarded, so callers get no status.
		Param_Option.ReSetReader(connID);
	}

	public String SetWhitelistLabelAction(String connID, String param) {
		String res = Param_Option.SetWhitelistLabelAction(connID, param);
		if (res.contains("0")) {
			res = "0|OK";
		}
		return res;
	}

	public String GetWhitelistLabelAction(String connID) {
		String res = Param_Option.GetWhitelistLabelAction(connID);
		// Replies starting with '-' collapse to -1, and others are returned raw; several getters
		// below share this rule.
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	public String SetHeartbeat(String connID, String param) {
		String res = Param_Option.SetHeartbeat(connID, param);
		if (res.contains("0")) {
			res = "0|OK";
		}
		return res;
	}

	/// <summary>
	/// 获取设备上保存的心跳配置
	/// </summary>
	/// <returns>-1：获取失败 其他 配置数据</returns>
	public String GetHeartbeatSetting(String connID) {
		String res = Param_Option.GetHeartbeat(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 获取电压
	/// </summary>
	/// <returns>-1：命令失败 其他 电压值</returns>
	public String GetReaderElectricity(String connID) {
		String res = Param_Option.GetReaderElectricity(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 连接扫码头
	/// </summary>
	/// <returns>-1：连接失败</returns>
	public String SetScanHead(String connID) {
		String res = Param_Option.SetScanHead(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 设置数据输出格式
	/// </summary>
	/// <param name="connID">连接ID</param>
	/// <param name="swith">数据输出到网口时的开关</param>
	/// <param name="outPutFormat">输出格式</param>
	/// <param name="outDataType">输出的数据流格式</param>
	/// <param name="startData">数据起始分隔符</param>
	/// <param name="endData">数据结束分隔符</param>
	/// <param name="dataStartByte">输出数据的起始位</param>
	/// <param name="dataLen">输出数据的长度</param>
	/// <returns>-1：命令失败</returns>
	public String SetDataOutPutFormat(String connID, String swith, String outPutFormat, String outDataType, String startData, String endData, String dataStartByte, String dataLen) {
		String rt = "";
		try {
			String param = "";
			param += swith + "|" + outPutFormat + "|" + outDataType + "|";
			// Each delimiter becomes 000, then its byte count, then its hex text. Odd lengths gain
			// a leading 0 and count as (length+1)/2, so ABC gives 00020ABC and 0D0A gives
			// 00020D0A. Two fixed 00 fields sit between the start and end parts.
			param += "000" + (startData.length() % 2 == 0 ? startData.length() / 2 : (startData.length() + 1) / 2) + (startData.length() % 2 == 0 ? startData : Helper_String.PadLeft(startData, startData.length() + 1, '0')) + "|00|00|" + "000" + (endData.length() % 2 == 0 ? endData.length() / 2 : (endData.length() + 1) / 2) + (endData.length() % 2 == 0 ? endData : Helper_String.PadLeft(endData, endData.length() + 1, '0'));
			// When dataStartByte is given, |1, adds its value as four hex digits and dataLen as
			// two, lowercase from %x, so 4 and 12 give |1,00040c. dataLen must then be numeric.
			if (!Helper_String.isNullOrEmpty(dataStartByte)) {
				String rtParam = "|1,";
				rtParam += Helper_String.PadLeft(String.format("%x", Integer.valueOf(dataStartByte)), 4, '0');
				rtParam += Helper_String.PadLeft(String.format("%x", Integer.valueOf(dataLen)), 2, '0');
				param += rtParam;
			}

			rt = Param_Option.SetDataOutputFormat(connID, param);
		} catch (Exception ex) {
			// Any exception, such as a null delimiter or a non-numeric number, is reported as -1.
			rt = "-1";
		}
		return rt;
	}

	/// <summary>
	/// 设置数据输出格式
	/// </summary>
	/// <param name="connID">连接ID</param>
	/// <param name="swith">数据输出到网口时的开关</param>
	/// <param name="outPutFormat">输出格式</param>
	/// <param name="outDataType">输出的数据流格式</param>
	/// <param name="startData">数据起始分隔符</param>
	/// <param name="endData">数据结束分隔符</param>
	/// <returns>-1：命令失败</returns>
	public String SetDataOutPutFormat(String connID, String swith, String outPutFormat, String outDataType, String startData, String endData) {
		String rt = "";
		try {
			String param = "";
			param += swith + "|" + outPutFormat + "|" + outDataType + "|";
			// Same delimiter encoding as the eight-argument form, without the |1, start-and-length
			// part.
			param += "000" + (startData.length() % 2 == 0 ? startData.length() / 2 : (startData.length() + 1) / 2) + (startData.length() % 2 == 0 ? startData : Helper_String.PadLeft(startData, startData.length() + 1, '0')) + "|00|00|" + "000" + (endData.length() % 2 == 0 ? endData.length() / 2 : (endData.length() + 1) / 2) + (endData.length() % 2 == 0 ? endData : Helper_String.PadLeft(endData, endData.length() + 1, '0'));
			rt = Param_Option.SetDataOutputFormat(connID, param);
		} catch (Exception ex) {
			rt = "-1";
		}
		return rt;
	}

	public String GetDataOutputFormat(String connID) {
		// Unlike GetDataOutPutFormat, this lets exceptions reach the caller.
		String res = Param_Option.GetDataOutputFormat(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 获取UDP参数
	/// </summary>
	/// <returns>-1：执行命令失败  其他 参数数据</returns>
	public String GetUDPParams(String connID) {
		String res = Param_Option.GetUDPParams(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 设置UDP参数
	/// </summary>
	/// <param name="param">格式：读取时长|IP1.IP2.IP3.IP4</param>
	/// <returns>-1：执行命令失败  Params Error：参数格式错误</returns>
	public String SetUDPParams(String connID, String param) {
		// Expects duration|dotted parts. The duration becomes four hex digits, and each dotted
		// part two, with no dots between them. So 30 gives 001e, and parts 1, 2, 3 and 255 give
		// 010203ff. Non-numeric text throws NumberFormatException, which is not caught here.
		String[] strs = param.split("\\|");
		if (strs.length != 2) {
			return "Params Error";
		}
		String p1 = Helper_String.PadLeft(String.format("%x", Integer.valueOf(strs[0])), 4, '0');
		param = p1 + "|";
		String[] strs2 = strs[1].split("\\.");
		for (int i = 0; i < strs2.length; i++) {
			param += Helper_String.PadLeft(String.format("%x", Integer.valueOf(strs2[i])), 2, '0');
		}
		String res = Param_Option.SetUDPParams(connID, param);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 获取GB加速器参数
	/// </summary>
	/// <returns>-1：执行命令失败</returns>
	public String GetGBGardner(String connID) {
		String res = Param_Option.GetGBGardner(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 获取复位码
	/// </summary>
	/// <returns>-1：执行命令失败</returns>
	public String GetCustomCode(String connID) {
		String res = Param_Option.GetCustomCode(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 设置复位码
	/// </summary>
	/// <returns>-1：执行命令失败</returns>
	public String SetCustomCode(String connID, String param) {
		String res = Param_Option.SetCustomCode(connID, param);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 查询温度
	/// </summary>
	/// <returns>-1：获取失败 其他 数据</returns>
	public String GetReaderTemperature(String connID) {
		String res = Param_Option.GetReaderTemperature(connID);
		if (res.startsWith("-")) {
			res = "-1";
		}
		return res;
	}

	/// <summary>
	/// 查询模块的温度
	/// </summary>
	/// <returns>-1：获取失败 -2：获取出错 其他 数据</returns>
	public String GetRFIDTemperature(String connID) {
		String res = "";
		try {
			res = RFID_Option.GetRFIDTemperature(connID);
			if (res.startsWith("-")) {
				res = "-1";
			}
		} catch (Exception ex) {
			res = "-2";
		}
		return res;
	}

	/// <summary>
	/// 设置扩展基带参数
	/// </summary>
	/// <returns>-1：设置失败 -2：设置出错 其他 数据</returns>
	public String SetEPCBaseExpandBandParam(String connID, String param) {
		String res = "";
		try {
			res = RFID_Option.SetEPCBaseExpandBandParam(connID, param);
			if (res.startsWith("-")) {
				res = "-1";
			}
		} catch (Exception ex) {
			res = "-2";
		}
		return res;
	}

	/// <summary>
	/// 获取扩展基带参数
	/// </summary>
	/// <returns>-1：获取失败 -2：获取出错 其他 数据</returns>
	public String GetEPCBaseExpandBandParam(String connID) {
		String res = "";
		try {
			res = RFID_Option.GetEPCBaseExpandBandParam(connID);
			if (res.startsWith("-")) {
				res = "-1";
			}
		} catch (Exception ex) {
			res = "-2";
		}
		return res;
	}

	/// <summary>
	/// 获取读写器序列号
	/// </summary>
	/// <returns>-1：获取失败 -2：获取出错 其他 数据</returns>
	public String GetSN(String connID) {
		String res = "";
		try {
			// Makes the same call as GetReaderBaseBandSerialNo, but maps replies starting with '-'
			// to -1 and exceptions to -2.
			res = Param_Option.GetReaderBaseBandSerialNo(connID);
			if (res.startsWith("-")) {
				res = "-1";
			}
		} catch (Exception ex) {
			res = "-2";
		}
		return res;
	}

	/// <summary>
	/// 通过读写器发送数据给电子标签，并返回数据
	/// </summary>
	/// <param name="timout">等待返回时间（毫秒为单位，不设置此参数时使用3000ms)</param>
	/// <returns>返回的数据，失败时为null</returns>
	public static byte[] readerXfer(String connID, byte[] param, int timout) {
		byte[] res = null;
		try {
			// The bytes become text through Helper_String.Bytes2String. A reply not starting with
			// '-' is decoded by hexStringToBytes; a '-' reply or any exception, swallowed without
			// logging, leaves null.
			String rt = Param_Option.readerXfer(connID, Helper_String.Bytes2String(param), timout);
			if (rt.startsWith("-") == false) {
				res = Helper_String.hexStringToBytes(rt);
			}
		} catch (Exception e) {
		}
		return res;
	}

	public static byte[] readerXfer(String connID, byte[] send) {
		// Uses a 3000 ms wait.
		return readerXfer(connID, send, 3000);
	}

}
