/*
 * Wraps reader commands as static methods: most take a connection id, build one protocol frame,
 * send it on the connection found in RFIDReader.HP_CONNECT, and block until a reply of the same
 * frame class arrives or the wait ends. A reply gives the frame's own return data. No reply gives
 * the timeout text. A caught RuntimeException gives the parameter-error text, and both error texts
 * are shared static state that ChangeLanguage swaps for all later calls. The two _Command methods
 * only encode a frame and send nothing. Get6C_6B and STOP_6C_6B toggle a shared flag that drives a
 * background thread alternating EPC and 6B reads.
 */
package com.melvanix;

import com.melvanix.Connect.BaseConnect;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.Frame_0010_00;
import com.melvanix.Protocol.Frame_0010_01;
import com.melvanix.Protocol.Frame_0010_02;
import com.melvanix.Protocol.Frame_0010_03;
import com.melvanix.Protocol.Frame_0010_04;
import com.melvanix.Protocol.Frame_0010_05;
import com.melvanix.Protocol.Frame_0010_06;
import com.melvanix.Protocol.Frame_0010_07;
import com.melvanix.Protocol.Frame_0010_08;
import com.melvanix.Protocol.Frame_0010_09;
import com.melvanix.Protocol.Frame_0010_0A;
import com.melvanix.Protocol.Frame_0010_0B;
import com.melvanix.Protocol.Frame_0010_0C;
import com.melvanix.Protocol.Frame_0010_0D;
import com.melvanix.Protocol.Frame_0010_0E;
import com.melvanix.Protocol.Frame_0010_10;
import com.melvanix.Protocol.Frame_0010_11;
import com.melvanix.Protocol.Frame_0010_12;
import com.melvanix.Protocol.Frame_0010_13;
import com.melvanix.Protocol.Frame_0010_20;
import com.melvanix.Protocol.Frame_0010_30;
import com.melvanix.Protocol.Frame_0010_40;
import com.melvanix.Protocol.Frame_0010_41;
import com.melvanix.Protocol.Frame_0010_42;
import com.melvanix.Protocol.Frame_0010_43;
import com.melvanix.Protocol.Frame_0010_50;
import com.melvanix.Protocol.Frame_0010_51;
import com.melvanix.Protocol.Frame_0010_52;
import com.melvanix.Protocol.Frame_0010_53;
import com.melvanix.Protocol.Frame_0010_E0;
import com.melvanix.Protocol.Frame_0010_E1;
import com.melvanix.Protocol.Frame_0010_FF;
import com.melvanix.Protocol.Frame_0101_00;
import com.melvanix.Protocol.Frame_0101_01;
import com.melvanix.Protocol.Frame_0101_02;
import com.melvanix.Protocol.Frame_0101_03;
import com.melvanix.Protocol.Frame_0101_04;
import com.melvanix.Protocol.Frame_0101_05;
import com.melvanix.Protocol.Frame_0101_06;
import com.melvanix.Protocol.Frame_0101_07;
import com.melvanix.Protocol.Frame_0101_33;

public class RFID_Option {

	/**
	 * Result when no reply frame comes back; each request method starts with this value and
	 * replaces it only when WaitResponse yields a frame.
	 */
	private static String S_TIMEOUT = "-2|Timeout!";
	/**
	 * Result when a RuntimeException is caught, for example from a malformed parameter string or
	 * from the lookup, send or wait.
	 */
	private static String S_EXCPTION = "-3|Parameters error!";

	/**
	 * Replaces both error texts for every later call from any caller: typeCode 0 selects the
	 * alternate-language texts below, and any other value restores the English ones. The leading
	 * -2 and -3 codes stay the same, so callers that split on | and test the code are unaffected.
	 */
	public static void ChangeLanguage(int typeCode) {
		if (typeCode == 0) {
			S_TIMEOUT = "-2|\u95ab\u6c2b\u4fca\u74d2\u546e\u6902!";
			S_EXCPTION = "-3|\u9359\u509b\u669f\u95bf\u6b12\ue1e4!";
		} else {
			S_TIMEOUT = "-2|Timeout!";
			S_EXCPTION = "-3|Parameters error!";
		}
	}

	/**
	 * Request/reply pattern shared by most methods here: send one frame, then ask the same
	 * connection for a reply of that frame class. A null reply leaves the timeout text in rt, and
	 * a RuntimeException anywhere in the sequence yields the parameter-error text instead.
	 */
	public static String GetReaderProperty(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_00 bf = new Frame_0010_00();
			// The connection is looked up again for the wait rather than reused, so both lookups
			// rely on connID still resolving to the same connection.
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_00 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_00>WaitResponse(Frame_0010_00.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Sends only the stop request; it does not clear the start flag used by the background 6C/6B
	 * loop, so that loop keeps issuing reads until STOP_6C_6B is called.
	 */
	public static String StopReader(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_FF bf = new Frame_0010_FF();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_FF rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_FF>WaitResponse(Frame_0010_FF.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * param goes to the frame constructor unchanged; any parsing happens there, and a
	 * RuntimeException it throws becomes the parameter-error result.
	 */
	public static String SetReaderPower(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_01 bf = new Frame_0010_01(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_01 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_01>WaitResponse(Frame_0010_01.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Sends the same Frame_0010_02 request as GetANTPowerParam, so both return the same reply
	 * data.
	 */
	public static String GetReaderPower(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_02 bf = new Frame_0010_02();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_02 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_02>WaitResponse(Frame_0010_02.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * As with the other setters, the format of param is defined only by the frame class; this
	 * method adds no checks.
	 */
	public static String SetReaderRF(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_03 bf = new Frame_0010_03(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_03 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_03>WaitResponse(Frame_0010_03.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Reads back the setting written by SetReaderRF.
	 */
	public static String GetReaderRF(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_04 bf = new Frame_0010_04();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_04 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_04>WaitResponse(Frame_0010_04.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * The setting is read back by GetEPCBaseBandParam through the next frame class, Frame_0010_0C.
	 */
	public static String SetEPCBaseBandParam(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_0B bf = new Frame_0010_0B(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_0B rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_0B>WaitResponse(Frame_0010_0B.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	public static String GetEPCBaseBandParam(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_0C bf = new Frame_0010_0C();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_0C rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_0C>WaitResponse(Frame_0010_0C.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Builds the same Frame_0010_01 request as SetReaderPower, so the same param sends the same
	 * frame through either method.
	 */
	public static String SetANTPowerParam(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
				Frame_0010_01 bf = new Frame_0010_01(param);
				RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
				Frame_0010_01 rtFrame = RFIDReader.HP_CONNECT.get(connID)
						.<Frame_0010_01>WaitResponse(Frame_0010_01.class);
				if (rtFrame != null) {
					rt = rtFrame.GetReturnData();
				}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	/**
	 * Same Frame_0010_02 request and reply as GetReaderPower.
	 */
	public static String GetANTPowerParam(String connID) {
		String rt = S_TIMEOUT;
		try {
				Frame_0010_02 bf = new Frame_0010_02();
				RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
				Frame_0010_02 rtFrame = RFIDReader.HP_CONNECT.get(connID)
						.<Frame_0010_02>WaitResponse(Frame_0010_02.class);
				if (rtFrame != null) {
					rt = rtFrame.GetReturnData();
				}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Read back by GetReaderWorkFrequency through Frame_0010_06.
	 */
	public static String SetReaderWorkFrequency(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_05 bf = new Frame_0010_05(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_05 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_05>WaitResponse(Frame_0010_05.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	public static String GetReaderWorkFrequency(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_06 bf = new Frame_0010_06();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_06 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_06>WaitResponse(Frame_0010_06.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Read back by GetReaderANT through Frame_0010_08.
	 */
	public static String SetReaderANT(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_07 bf = new Frame_0010_07(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_07 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_07>WaitResponse(Frame_0010_07.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	public static String GetReaderANT(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_08 bf = new Frame_0010_08();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_08 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_08>WaitResponse(Frame_0010_08.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Read back by GetTagUpdateParam through Frame_0010_0A.
	 */
	public static String SetTagUpdateParam(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_09 bf = new Frame_0010_09(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_09 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_09>WaitResponse(Frame_0010_09.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	public static String GetTagUpdateParam(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_0A bf = new Frame_0010_0A();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_0A rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_0A>WaitResponse(Frame_0010_0A.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Read back by GetReaderAutoSleepParam through Frame_0010_0E.
	 */
	public static String SetReaderAutoSleepParam(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_0D bf = new Frame_0010_0D(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_0D rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_0D>WaitResponse(Frame_0010_0D.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	public static String GetReaderAutoSleepParam(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_0E bf = new Frame_0010_0E();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_0E rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_0E>WaitResponse(Frame_0010_0E.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Besides direct calls, the background loop started by Get6C_6B calls this once per cycle with
	 * param6C and discards the result.
	 */
	public static String GetEPC(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_10 bf = new Frame_0010_10(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_10 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_10>WaitResponse(Frame_0010_10.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	/**
	 * Returns 0|OK! as soon as the read thread is started, without waiting for any read, so no tag
	 * data comes back through this method. Each call starts a new thread, so two calls before
	 * STOP_6C_6B leave two loops running at once.
	 */
	public static String Get6C_6B(String connID, String param6C, String param6B) {
		String rt = S_TIMEOUT;
		try {
			BaseConnect connect = RFIDReader.HP_CONNECT.get(connID);
			// The flag must be set before the thread starts, because the loop tests it before its
			// first read and would exit at once if it were false. The loop reads it as
			// BaseConnect.Is6B_6C_Start, so it is static and setting it here sets it for every
			// connection.
			connect.Is6B_6C_Start = true;
			StartRead6B_6C( connID, param6C,  param6B);
			rt = "0|OK!";
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rt;
	}
	
	
	/**
	 * Clearing the flag does not interrupt the thread: the loop sees it only at the top of a
	 * cycle, so one more EPC read, one 6B read and up to two 10000 ms waits may still run. Because
	 * the flag is static, this ends the loops started for every connection, not only connID.
	 */
	public static String STOP_6C_6B(String connID) {
		String rt = S_TIMEOUT;
		try {
			BaseConnect connect = RFIDReader.HP_CONNECT.get(connID);
			connect.Is6B_6C_Start = false;
			rt = "0|OK!";
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Only encodes the request: the frame is built and turned into text without touching any
	 * connection, so connID is unused and nothing is sent. Any RuntimeException gives an empty
	 * string rather than an error code.
	 */
	public static String GetEPC_Command(String connID, String param) {
		String rt = "";
		try {
			Frame_0010_10 bf = new Frame_0010_10(param);
			rt = Helper_String.ByteToString(bf.GetFreamData(false));
			// Drops the first two and last four characters, since the end index 2 + length - 6
			// equals length - 4. A 20-character string becomes substring(2, 16), 14 characters.
			// Lengths 4 and 5 pass the check but give an end below the start, which throws and
			// becomes an empty string in the catch.
			if (rt.length() > 3) {
				rt = rt.substring(2, 2 + rt.length() - 6);
			}
		} catch (RuntimeException ex) {
			rt = "";
		}
		return rt;
	}

	/**
	 * Write, lock and destroy requests pass 3000 to the two-argument WaitResponse instead of using
	 * the one-argument overload that the read and configuration methods use.
	 */
	public static String WriteEPC(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_11 bf = new Frame_0010_11(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_11 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_11>WaitResponse(Frame_0010_11.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Uses the same explicit 3000 wait value as WriteEPC.
	 */
	public static String LockEPC(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_12 bf = new Frame_0010_12(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_12 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_12>WaitResponse(Frame_0010_12.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Read request for 6B tags with the default wait; the background loop also calls it once per
	 * cycle with param6B.
	 */
	public static String Get6B(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_40 bf = new Frame_0010_40(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_40 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_40>WaitResponse(Frame_0010_40.class);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Same encode-and-trim steps and length cases as GetEPC_Command, applied to the 6B read frame.
	 */
	public static String Get6B_Command(String connID, String param) {
		String rt = "";
		try {
			Frame_0010_40 bf = new Frame_0010_40(param);
			rt = Helper_String.ByteToString(bf.GetFreamData(false));
			if (rt.length() > 3) {
				rt = rt.substring(2, 2 + rt.length() - 6);
			}
		} catch (RuntimeException ex) {
			rt = "";
		}
		return rt;
	}
	
	/**
	 * Waits with the 3000 value, like the other write, lock and destroy requests.
	 */
	public static String Write6B(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_41 bf = new Frame_0010_41(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_41 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_41>WaitResponse(Frame_0010_41.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Same 3000 wait value as Write6B.
	 */
	public static String Lock6B(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_42 bf = new Frame_0010_42(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_42 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_42>WaitResponse(Frame_0010_42.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * This query uses the one-argument wait, not the 3000 value that Lock6B passes.
	 */
	public static String GetLock6B(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_43 bf = new Frame_0010_43(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_43 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_43>WaitResponse(Frame_0010_43.class);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Destroy request for EPC tags, waiting with the 3000 value.
	 */
	public static String DestroyEPC(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_13 bf = new Frame_0010_13(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_13 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_13>WaitResponse(Frame_0010_13.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * GB read request with the default wait, like the EPC and 6B reads.
	 */
	public static String GetGB(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_50 bf = new Frame_0010_50(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_50 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_50>WaitResponse(Frame_0010_50.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * GB write, lock and destroy below all use the 3000 wait value.
	 */
	public static String WriteGB(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_51 bf = new Frame_0010_51(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_51 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_51>WaitResponse(Frame_0010_51.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	public static String LockGB(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_52 bf = new Frame_0010_52(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_52 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_52>WaitResponse(Frame_0010_52.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	public static String DestroyGB(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_53 bf = new Frame_0010_53(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
		Frame_0010_53 rtFrame = RFIDReader.HP_CONNECT.get(connID)
				.<Frame_0010_53>WaitResponse(Frame_0010_53.class, 3000);
		if (rtFrame != null) {
			rt = rtFrame.GetReturnData();
		}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Unlike the other request methods this is an instance method, so it needs an RFID_Option
	 * object, and it catches Exception rather than only RuntimeException.
	 */
	public String G2V2UntraceableOption(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_20 bf = new Frame_0010_20(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_20 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_20>WaitResponse(Frame_0010_20.class, 3000);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (Exception e) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * First of the Frame_0101 family; param goes to the frame constructor unparsed, as with the
	 * Frame_0010 setters.
	 */
	public static String SendCarrier(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0101_00 bf = new Frame_0101_00(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_00 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0101_00>WaitResponse(Frame_0101_00.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * param holds two fields separated by |, each parsed with Byte.parseByte, so each must lie in
	 * -128 to 127: "5|1" works, while "200|1" throws NumberFormatException and returns the
	 * parameter-error text.
	 */
	public static String Set_0101_01(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			// A limit of -1 keeps trailing empty fields, so "5|" yields an empty second field that
			// fails to parse. A param with no | has one field and throws
			// ArrayIndexOutOfBoundsException; both cases give the error text.
			String[] array_param = param.split("[|]", -1);
			Frame_0101_01 bf = new Frame_0101_01(Byte.parseByte(array_param[0]), Byte.parseByte(array_param[1]));
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_01 rtFrame = RFIDReader.HP_CONNECT.get(connID).<Frame_0101_01>WaitResponse(Frame_0101_01.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Takes no parameter; the reply frame alone decides the returned text.
	 */
	public static String Get_0101_02(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0101_02 bf = new Frame_0101_02();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_02 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0101_02>WaitResponse(Frame_0101_02.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Needs four |-separated integers and, unlike Set_0101_01, accepts values up to 255 by mapping
	 * them onto byte bit patterns: 255 becomes -1 and is sent as 0xFF. A missing field or
	 * non-numeric text throws and gives the parameter-error text.
	 */
	public static String Set_0101_03(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			String[] array_param = param.split("[|]", -1);
			int value1 = Integer.valueOf(array_param[0]);
			// Values of 128 and above are shifted into signed byte range. For example, 200 becomes
			// -56, which has the bit pattern 0xC8, and 127 stays 127. The same mapping is applied
			// to value2 through value4.
			value1 = value1<128?value1:value1-256;
			int value2 = Integer.valueOf(array_param[1]);
			value2 = value2<128?value2:value2-256;
			int value3 = Integer.valueOf(array_param[2]);
			value3 = value3<128?value3:value3-256;
			int value4 = Integer.valueOf(array_param[3]);
			value4 = value4<128?value4:value4-256;
			Frame_0101_03 bf = new Frame_0101_03((byte)value1, (byte)value2, (byte)value3, (byte)value4);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_03 rtFrame = RFIDReader.HP_CONNECT.get(connID).<Frame_0101_03>WaitResponse(Frame_0101_03.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Parses two |-separated signed bytes with the same range, split and failure rules as
	 * Set_0101_01.
	 */
	public static String Get_0101_04(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			String[] array_param = param.split("[|]", -1);
			Frame_0101_04 bf = new Frame_0101_04(Byte.parseByte(array_param[0]), Byte.parseByte(array_param[1]));
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_04 rtFrame = RFIDReader.HP_CONNECT.get(connID).<Frame_0101_04>WaitResponse(Frame_0101_04.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Takes no parameter, like Get_0101_02.
	 */
	public static String Get_0101_05(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0101_05 bf = new Frame_0101_05();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_05 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0101_05>WaitResponse(Frame_0101_05.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Takes no parameter; uses the default wait.
	 */
	public static String Get_0101_33(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0101_33 bf = new Frame_0101_33();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_33 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0101_33>WaitResponse(Frame_0101_33.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Same two-field Byte.parseByte parsing and -128 to 127 range as Set_0101_01.
	 */
	public static String Set_0101_06(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			String[] array_param = param.split("[|]", -1);
			Frame_0101_06 bf = new Frame_0101_06(Byte.parseByte(array_param[0]), Byte.parseByte(array_param[1]));
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_06 rtFrame = RFIDReader.HP_CONNECT.get(connID).<Frame_0101_06>WaitResponse(Frame_0101_06.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	/**
	 * Takes no parameter; the reply frame decides the returned text.
	 */
	public static String Get_0101_07(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0101_07 bf = new Frame_0101_07();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0101_07 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0101_07>WaitResponse(Frame_0101_07.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}

	
	/**
	 * Runs the alternating read loop on its own thread so Get6C_6B can return immediately. The
	 * connection and its lock object are captured once, when the thread starts running.
	 */
	private static void StartRead6B_6C(final String connID , final  String param6C, final  String param6B) {

		Thread prcThread = new Thread(new Runnable() {

			@Override
			public void run() {
				BaseConnect nowConnect = RFIDReader.HP_CONNECT.get(connID);
				// A notify on this object ends a pause early; without one, each pause lasts up to
				// 10000 ms.
				Object waitObject = nowConnect._6B_6CLock;
				// Static flag shared with Get6C_6B and STOP_6C_6B; it is tested here once per full
				// EPC-plus-6B cycle.
				while (BaseConnect.Is6B_6C_Start) {
					// wait needs the object's monitor. The monitor is released during each wait,
					// but held during GetEPC and Get6B, which themselves block for replies.
					synchronized (waitObject) {
						try {
							GetEPC(connID , param6C);
							waitObject.wait(10000);
							Get6B(connID , param6B);
							waitObject.wait(10000);
						} catch (InterruptedException e) {
							// An interrupt only prints the trace; the loop carries on while the
							// flag stays true.
							e.printStackTrace();
						}
					}
				}

			}

		});
		// As a daemon, this thread does not keep the JVM running once all non-daemon threads have
		// ended.
		prcThread.setDaemon(true);
		prcThread.start();
	}
	
	/**
	 * Takes no parameter; uses the default wait and returns the reply frame's data.
	 */
	public static String GetRFIDTemperature(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_30 bf = new Frame_0010_30();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_30 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_30>WaitResponse(Frame_0010_30.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Read back by GetEPCBaseExpandBandParam through Frame_0010_E1.
	 */
	public static String SetEPCBaseExpandBandParam(String connID, String param) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_E0 bf = new Frame_0010_E0(param);
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_E0 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_E0>WaitResponse(Frame_0010_E0.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
	
	/**
	 * Reads back the setting written by SetEPCBaseExpandBandParam, with the default wait.
	 */
	public static String GetEPCBaseExpandBandParam(String connID) {
		String rt = S_TIMEOUT;
		try {
			Frame_0010_E1 bf = new Frame_0010_E1();
			RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
			Frame_0010_E1 rtFrame = RFIDReader.HP_CONNECT.get(connID)
					.<Frame_0010_E1>WaitResponse(Frame_0010_E1.class);
			if (rtFrame != null) {
				rt = rtFrame.GetReturnData();
			}
		} catch (RuntimeException ex) {
			rt = S_EXCPTION;
		}
		return rt;
	}
}
