/*
 * Wraps reader configuration and query commands as blocking request/reply calls over a connection
 * looked up by connID in RFIDReader.HP_CONNECT. Most methods build a protocol frame, sometimes
 * from a caller string or number, and send it with SendSingleFrame. They then wait in WaitResponse
 * for a reply of the same frame class and return that reply's GetReturnData string. Failure is
 * reported in the returned string: the shared S_TIMEOUT text when no reply arrives, and usually
 * S_EXCPTION when an exception is caught. ChangeLanguage rewrites both texts for every later call.
 * The firmware and whitelist transfer methods retry up to three times and use an empty string for
 * failure, the serial-number getter caches its result on the connection, and the network-port
 * getter reformats its reply.
 */
package com.melvanix;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.Frame_0001_00;
import com.melvanix.Protocol.Frame_0001_01;
import com.melvanix.Protocol.Frame_0001_02;
import com.melvanix.Protocol.Frame_0001_03;
import com.melvanix.Protocol.Frame_0001_04;
import com.melvanix.Protocol.Frame_0001_05;
import com.melvanix.Protocol.Frame_0001_06;
import com.melvanix.Protocol.Frame_0001_07;
import com.melvanix.Protocol.Frame_0001_08;
import com.melvanix.Protocol.Frame_0001_09;
import com.melvanix.Protocol.Frame_0001_0A;
import com.melvanix.Protocol.Frame_0001_0B;
import com.melvanix.Protocol.Frame_0001_0C;
import com.melvanix.Protocol.Frame_0001_0D;
import com.melvanix.Protocol.Frame_0001_0E;
import com.melvanix.Protocol.Frame_0001_0F;
import com.melvanix.Protocol.Frame_0001_10;
import com.melvanix.Protocol.Frame_0001_11;
import com.melvanix.Protocol.Frame_0001_13;
import com.melvanix.Protocol.Frame_0001_14;
import com.melvanix.Protocol.Frame_0001_15;
import com.melvanix.Protocol.Frame_0001_16;
import com.melvanix.Protocol.Frame_0001_17;
import com.melvanix.Protocol.Frame_0001_18;
import com.melvanix.Protocol.Frame_0001_1B;
import com.melvanix.Protocol.Frame_0001_1C;
import com.melvanix.Protocol.Frame_0001_1E;
import com.melvanix.Protocol.Frame_0001_1F;
import com.melvanix.Protocol.Frame_0001_21;
import com.melvanix.Protocol.Frame_0001_23;
import com.melvanix.Protocol.Frame_0001_24;
import com.melvanix.Protocol.Frame_0001_2D;
import com.melvanix.Protocol.Frame_0001_2E;
import com.melvanix.Protocol.Frame_0001_2F;
import com.melvanix.Protocol.Frame_0001_30;
import com.melvanix.Protocol.Frame_0001_31;
import com.melvanix.Protocol.Frame_0001_32;
import com.melvanix.Protocol.Frame_0001_33;
import com.melvanix.Protocol.Frame_0001_34;
import com.melvanix.Protocol.Frame_0001_35;
import com.melvanix.Protocol.Frame_0001_36;
import com.melvanix.Protocol.Frame_0001_37;
import com.melvanix.Protocol.Frame_0001_38;
import com.melvanix.Protocol.Frame_0001_48;
import com.melvanix.Protocol.Frame_0001_49;
import com.melvanix.Protocol.Frame_0001_52;
import com.melvanix.Protocol.Frame_0001_53;
import com.melvanix.Protocol.Frame_0001_56;
import com.melvanix.Protocol.Frame_0001_57;
import com.melvanix.Protocol.Frame_0001_5C;
import com.melvanix.Protocol.Frame_0001_5D;
import com.melvanix.Protocol.Frame_0001_5E;
import com.melvanix.Protocol.Frame_0001_5F;
import com.melvanix.Protocol.Frame_0001_60;
import com.melvanix.Protocol.Frame_0001_F0;
import com.melvanix.Protocol.Frame_0010_56;
import com.melvanix.Protocol.Frame_0100_00;
import com.melvanix.Protocol.Frame_0100_01;
import com.melvanix.Protocol.Frame_0101_33;

/**
 * RFID Reader Control Option
 */
public class Param_Option {

    /**
     * Result used when WaitResponse yields null. Both language variants start with "-2|", so a
     * caller can test the prefix no matter which language is active.
     */
    private static String S_TIMEOUT = "-2|Timeout!";
    /**
     * Result used when a method catches an exception. Both variants start with "-3|". Like
     * S_TIMEOUT, this is mutable static state that is read when a method starts or fails, so
     * changing the language only affects calls that read it afterwards.
     */
    private static String S_EXCPTION = "-3|Parameters error!";

    public static void ChangeLanguage(int typeCode) {
        // typeCode 0 selects the Unicode-escaped message pair. Every other value, including
        // negative ones, restores the English pair. The -2 and -3 codes stay the same either way.
        if (typeCode == 0) {
            S_TIMEOUT = "-2|\u95ab\u6c2b\u4fca\u74d2\u546e\u6902!";
            S_EXCPTION = "-3|\u9359\u509b\u669f\u95bf\u6b12\ue1e4!";
        } else {
            S_TIMEOUT = "-2|Timeout!";
            S_EXCPTION = "-3|Parameters error!";
        }
    }

    /**
     * Reset Reader
     *
     * @param connID
     */
    public static void ReSetReader(String connID) {
        // Sends without waiting for a reply and swallows any RuntimeException, including the
        // NullPointerException raised when the connection lookup yields null. The caller therefore
        // has no way to learn whether the reset frame was delivered.
        try {
            Frame_0001_0F bf = new Frame_0001_0F();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
        } catch (RuntimeException e) {
        }
    }

    /**
     * Get Reader Information
     *
     * @param connID
     * @return
     */
    public static String GetReaderInformation(String connID) {

        // Preset to the timeout text, so a null reply falls through to it with no extra branch.
        String rt = S_TIMEOUT;

        try {
            // The request carries no arguments. The reply is matched by passing the same frame
            // class to WaitResponse, which here uses its one-argument default wait.
            Frame_0001_00 bf = new Frame_0001_00();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // HP_CONNECT.get is evaluated again instead of reusing the earlier lookup, so the send
            // and the wait each resolve connID on their own.
            Frame_0001_00 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_00.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (RuntimeException ex) {
            // Covers exceptions from the frame code and a null connection lookup alike; both
            // become S_EXCPTION.
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader BaseBand SoftVersion
     *
     * @param connID
     * @return
     */
    public static String GetReaderBaseBandSoftVersion(String connID) {
        // Same send/wait/return pattern as GetReaderInformation, using the 0001_01 frame pair and
        // the default wait.
        String rt = S_TIMEOUT;
        try {
            Frame_0001_01 bf = new Frame_0001_01();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_01 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_01.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader BaseBand SoftSerialNo
     *
     * @param connID
     * @return
     */
    public static String GetReaderBaseBandSerialNo(String connID) {
        // This method catches Exception and leaves rt untouched in the handler. A failure
        // therefore returns whatever rt held at that point, normally the timeout text, and never
        // S_EXCPTION.
        String rt = S_TIMEOUT;
        try {

            // Uses a 0101-family frame, while most requests in this class use the 0001 family.
            Frame_0101_33 request = new Frame_0101_33();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(request);

            Frame_0101_33 response = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0101_33.class);
            if (response != null) {

                rt = response.GetReturnData();
                // The local error texts begin with "-", and a reply starting with "-" is treated
                // the same way. Only other replies are stored in the connection's _ReaderSN; a
                // failed read keeps any earlier cached value.
                if (!rt.startsWith("-")) {
                    RFIDReader.HP_CONNECT.get(connID)._ReaderSN = rt;
                }

            }

        } catch (Exception ex) {
        }
        return rt;
    }

    /**
     * Set Reader SerialPort Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderSerialPortParam(String connID, String param) {
        // Default result for a missing reply, replaced once a reply frame arrives.
        String rt = S_TIMEOUT;
        try {
            // param goes to the frame constructor verbatim, and this method does no format check.
            // If the constructor throws a RuntimeException for bad input, the caller gets
            // S_EXCPTION.
            Frame_0001_02 bf = new Frame_0001_02(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Waits with the default of the one-argument WaitResponse overload.
            Frame_0001_02 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_02.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader SerialPort Param
     *
     * @param connID
     * @return
     */
    public static String GetReaderSerialPortParam(String connID) {
        // Read counterpart of SetReaderSerialPortParam. It sends an argument-free 0001_03 frame.
        String rt = S_TIMEOUT;
        try {
            Frame_0001_03 bf = new Frame_0001_03();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Passes an explicit wait of 3000 instead of relying on the default overload.
            Frame_0001_03 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_03.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Reader NetWorkPort Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderNetworkPortParam(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // param is handed to the network-port frame constructor unparsed. Any format rules are
            // enforced there, not in this class.
            Frame_0001_04 bf = new Frame_0001_04(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Uses an explicit wait of 3000, like the other network-related setters in this class.
            Frame_0001_04 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_04.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader NetWorkPort Param
     *
     * @param connID
     * @return
     */
    public static String GetReaderNetworkPortParam(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Request frame with no arguments; the reply is later reformatted before it is
            // returned.
            Frame_0001_05 bf = new Frame_0001_05();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Default wait; a null reply leaves rt at the timeout text.
            Frame_0001_05 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_05.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

            // Runs even when rt still holds the timeout text. Reformatting keeps the low 8 bits of
            // each dot-separated number. Any piece that is not an integer throws
            // NumberFormatException, which the catch below turns into S_EXCPTION.
            rt = FuFuDeZheng(rt);
        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    private static String FuFuDeZheng(String str) {
        String result = "";
        // The pipe is escaped because split takes a regex. String.split drops trailing empty
        // fields, but an empty middle field such as in "a||b" reaches ZhengZhengBuDeFu as "" and
        // makes Integer.valueOf throw.
        String[] fields = str.split("\\|");

        for (String s : fields) {
            result += ZhengZhengBuDeFu(s);
            result += "|";
        }

        // Every field was followed by '|', including the last one. The joined text is passed to
        // Helper_String.trimEnd with '|', and trim() then strips only surrounding whitespace.
        result = Helper_String.trimEnd(result, '|').trim();

        return result;
    }

    private static String ZhengZhengBuDeFu(String str) {
        // Converts each dot-separated integer to value & 0xFF, its unsigned byte form. For example
        // -1 gives 255, 300 gives 44 and 10 stays 10.
        String result = "";
        // The dot is regex-escaped; an unescaped "." would match every character.
        String[] numbers = str.split("\\.");

        for (String s : numbers) {
            // Integer.valueOf accepts a leading sign, so signed byte values map cleanly. Text that
            // is not an int, including an empty piece, embedded spaces or a number beyond int
            // range, throws NumberFormatException back to the caller.
            result += (Integer.valueOf(s) & 0xFF);
            result += ".";
        }

        // The '.' appended after the last number is given to Helper_String.trimEnd before the
        // whitespace trim.
        result = Helper_String.trimEnd(result, '.').trim();

        return result;
    }

    /**
     * Set MAC Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderMacParam(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // The MAC setter sends frame 0001_13, while the matching getter below sends 0001_06,
            // so request codes here are not paired in sequence.
            Frame_0001_13 bf = new Frame_0001_13(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000 for the MAC write reply.
            Frame_0001_13 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_13.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get MAC Param
     *
     * @param connID
     * @return
     */
    public static String GetReaderMacParam(String connID) {
        String rt = S_TIMEOUT;
        try {
            Frame_0001_06 bf = new Frame_0001_06();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Passes 5000, the longest fixed wait in this class, shared only with the
            // factory-restore request.
            Frame_0001_06 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_06.class, 5000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set ServerOrClient
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderServerOrClient(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // param selects the server/client settings and is passed to the 0001_07 constructor as
            // is.
            Frame_0001_07 bf = new Frame_0001_07(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000, unlike the matching getter, which uses the default.
            Frame_0001_07 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_07.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get ServerOrClient
     *
     * @param connID
     * @return
     */
    public static String GetReaderServerOrClient(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free query whose reply text is returned unchanged.
            Frame_0001_08 bf = new Frame_0001_08();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_08 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_08.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set GPO State
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderGPOState(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // The GPO state string is forwarded unparsed. A RuntimeException from the frame
            // constructor yields S_EXCPTION before anything is sent.
            Frame_0001_09 bf = new Frame_0001_09(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_09 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_09.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get GPI State
     *
     * @param connID
     * @return
     */
    public static String GetReaderGPIState(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free query, default wait.
            Frame_0001_0A bf = new Frame_0001_0A();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_0A rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_0A.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set GPI Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderGPIParam(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // GPI configuration string is forwarded to frame 0001_0B.
            Frame_0001_0B bf = new Frame_0001_0B(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_0B rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_0B.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get GPI Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String GetReaderGPIParam(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // Unlike most getters, this one puts a caller-supplied param into the request frame,
            // presumably to pick which GPI to read, and sends it with the default wait.
            Frame_0001_0C bf = new Frame_0001_0C(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_0C rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_0C.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Reader WG
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderWG(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // Wiegand-style settings string is forwarded to frame 0001_0D; the reply text is
            // returned as is.
            Frame_0001_0D bf = new Frame_0001_0D(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_0D rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_0D.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader WG
     *
     * @param connID
     * @return
     */
    public static String GetReaderWG(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free read, default wait.
            Frame_0001_0E bf = new Frame_0001_0E();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_0E rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_0E.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set UTC
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderUTC(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // The time value arrives as a string and is handed to the frame without parsing. Any
            // format check belongs to Frame_0001_10.
            Frame_0001_10 bf = new Frame_0001_10(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_10 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_10.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get UTC
     *
     * @param connID
     * @return
     */
    public static String GetReaderUTC(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free read of the reader clock; the reply text is not converted here.
            Frame_0001_11 bf = new Frame_0001_11();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_11 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_11.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set RestoreFactory Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderRestoreFactory(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // param is forwarded to frame 0001_14 without validation.
            Frame_0001_14 bf = new Frame_0001_14(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Waits 5000, longer than the ordinary setters' 3000.
            Frame_0001_14 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_14.class, 5000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Reader 485
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReader485(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // 485 settings string is forwarded unparsed to frame 0001_15.
            Frame_0001_15 bf = new Frame_0001_15(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000 for the reply.
            Frame_0001_15 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_15.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader 485
     *
     * @param connID
     * @return
     */
    public static String GetReader485(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free read, default wait.
            Frame_0001_16 bf = new Frame_0001_16();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_16 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_16.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Break Point Upload
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetBreakPointUpload(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // param is forwarded to frame 0001_17; default wait for the reply.
            Frame_0001_17 bf = new Frame_0001_17(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_17 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_17.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Break Point Upload
     *
     * @param connID
     * @return
     */
    public static String GetBreakPointUpload(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free query of the 0001_18 frame.
            Frame_0001_18 bf = new Frame_0001_18();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_18 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_18.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Break Point Cache Tag
     *
     * @param connID
     * @return
     */
    public static String GetBreakPointCacheTag(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Argument-free query of the cache; the reply text is returned without parsing.
            Frame_0001_1B bf = new Frame_0001_1B();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_1B rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_1B.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Clear Break Point Cache Tag
     *
     * @param connID
     * @return
     */
    public static String ClearBreakPointCache(String connID) {
        String rt = S_TIMEOUT;
        try {
            // Sends the clear command and returns the reply text. When no reply comes, the caller
            // only sees the timeout text and cannot tell whether the cache was cleared.
            Frame_0001_1C bf = new Frame_0001_1C();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_1C rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_1C.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (RuntimeException ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Update Application
     *
     * @param connID
     * @param dataIndex
     * @param data
     * @return
     */
    public static String UpdateApplication(String connID, long dataIndex, byte[] data) {
        // Starts from an empty string rather than S_TIMEOUT. An empty result is therefore this
        // method's only failure signal, whether the cause was silence or an exception.
        String rt = "";
        try {
            // Built once from dataIndex and data; the same frame object is resent on every
            // attempt.
            Frame_0100_00 bf = new Frame_0100_00(dataIndex, data);

            // At most three send-and-wait rounds. For example, if round 1 gets no reply and round
            // 2 gets a non-empty one, the method returns at once and round 3 is never sent.
            for (int i = 0; i < 3; i++) {

                RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
                Frame_0100_00 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0100_00.class);

                if (rtFrame != null) {
                    rt = rtFrame.GetReturnData();
                }

                // Helper_String.isNullOrEmpty decides success, so a reply whose data is empty
                // counts as a failed attempt and triggers another send.
                if (!Helper_String.isNullOrEmpty(rt)) {
                    return rt;
                }
            }

        } catch (RuntimeException ex) {
            // An exception ends the remaining attempts and is reported as the same empty string as
            // running out of retries.
            rt = "";
        }
        return rt;
    }

    /**
     * Update BaseBand Hardware
     *
     * @param connID
     * @param dataIndex
     * @param data
     * @return
     */
    public static String UpdateBaseBand(String connID, long dataIndex, byte[] data) {
        // Same retry scheme as UpdateApplication: empty string on failure, first non-empty reply
        // wins.
        String rt = "";
        try {
            Frame_0100_01 bf = new Frame_0100_01(dataIndex, data);

            for (int i = 0; i < 3; i++) {

                RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
                // Unlike UpdateApplication, each of the up to three attempts passes 3000 to
                // WaitResponse.
                Frame_0100_01 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0100_01.class, 3000);

                if (rtFrame != null) {
                    rt = rtFrame.GetReturnData();
                }

                if (!Helper_String.isNullOrEmpty(rt)) {
                    return rt;
                }
            }

        } catch (RuntimeException ex) {
            rt = "";
        }
        return rt;
    }

    /**
     * Set dhcp Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetDHCP(String connID, String param) {
        String rt = S_TIMEOUT;
        try {
            // From here on, the handlers catch Exception, not just RuntimeException. Either way,
            // the result is S_EXCPTION.
            Frame_0001_2F bf = new Frame_0001_2F(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000 for the DHCP write reply.
            Frame_0001_2F rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_2F.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get dhcp Param
     *
     * @param connID
     * @return
     */
    public static String GetDHCP(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read; a null reply keeps the timeout text.
            Frame_0001_30 bf = new Frame_0001_30();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_30 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_30.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Self-Check Param
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderSelfCheck(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Self-check settings string is forwarded to frame 0001_2D; the send and the wait
            // happen back to back.
            Frame_0001_2D bf = new Frame_0001_2D(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
            Frame_0001_2D rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_2D.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Self-Check Param
     *
     * @param connID
     * @return
     */
    public static String GetReaderSelfCheck(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read of the 0001_2E frame, default wait.
            Frame_0001_2E bf = new Frame_0001_2E();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
            Frame_0001_2E rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_2E.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Search WIFI
     *
     * @param connID
     * @return
     */
    public static String SearchWIFI(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Starts a scan. The reply text is returned as is, and per-entry details come from
            // RequestWiFiInfo.
            Frame_0001_31 bf = new Frame_0001_31();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000 for the scan reply.
            Frame_0001_31 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_31.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Request WiFi Info
     *
     * @param connID
     * @param index
     * @return
     */
    public static String RequestWiFiInfo(String connID, int index) {
        String rt = S_TIMEOUT;

        try {
            // index goes to the frame constructor as an int; this method does no range check.
            Frame_0001_32 bf = new Frame_0001_32(index);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_32 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_32.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Connect WIFI
     *
     * @param connID
     * @param param
     * @return
     */
    public static String ConnectWIFI(String connID, String param) {
        // Unlike the other retrying methods, this one starts from the timeout text, so three
        // silent attempts return S_TIMEOUT rather than an empty string.
        String rt = S_TIMEOUT;

        try {
            // Built once and resent unchanged on each retry.
            Frame_0001_33 bf = new Frame_0001_33(param);

            // Up to three attempts, each passing 3000 to WaitResponse.
            for (int i = 0; i < 3; i++) {
                RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
                Frame_0001_33 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_33.class,3000);
                if (rtFrame != null) {
                    rt = rtFrame.GetReturnData();
                }

                // Returns only for a reply frame with non-empty data. Example: attempt 1 brings a
                // frame with empty data (rt becomes ""), then attempts 2 and 3 get no reply; rt
                // stays "" and that is returned.
                if (rtFrame != null && !Helper_String.isNullOrEmpty(rt)) {
                    return rt;
                }
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Wifi Connected Info
     *
     * @param connID
     * @return
     */
    public static String GetWifiConnectInfo(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free query of the current connection info, default wait.
            Frame_0001_34 bf = new Frame_0001_34();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_34 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_34.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Reader Wifi IP
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetReaderWifiIP(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // IP settings string is forwarded unparsed to frame 0001_35.
            Frame_0001_35 bf = new Frame_0001_35(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000.
            Frame_0001_35 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_35.class, 3000);

            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader Wifi IP
     *
     * @param connID
     * @return
     */
    public static String GetReaderWifiIP(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read. Unlike GetReaderNetworkPortParam, the reply is returned without
            // byte reformatting.
            Frame_0001_36 bf = new Frame_0001_36();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
            Frame_0001_36 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_36.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set WiFi Switch State
     *
     * @param connID
     * @param swit
     * @return
     */
    public static String SetWiFiSwitch(String connID, int swit) {
        String rt = S_TIMEOUT;

        try {
            // The switch value is passed as an int with no range check here; what counts as on or
            // off is decided by Frame_0001_37.
            Frame_0001_37 bf = new Frame_0001_37(swit);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000 for the switch reply.
            Frame_0001_37 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_37.class, 3000);

            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get WiFi Switch State
     *
     * @param connID
     * @return
     */
    public static String GetWiFiSwitchState(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read, default wait.
            Frame_0001_38 bf = new Frame_0001_38();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
            Frame_0001_38 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_38.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Buzzer Switch
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetBuzzerSwitch(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Switch setting string is forwarded to frame 0001_1E.
            Frame_0001_1E bf = new Frame_0001_1E(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_1E rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_1E.class);

            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Buzzer Control
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetBuzzerControl(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Control string is forwarded to frame 0001_1F; the reply text is returned unchanged.
            Frame_0001_1F bf = new Frame_0001_1F(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
            Frame_0001_1F rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_1F.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Load Whitelist
     *
     * @param connID
     * @param dataIndex
     * @param data
     * @return
     */
    public static String LoadWhiteList(String connID, long dataIndex, byte[] data) {
        // Empty-string failure convention, matching the firmware transfer methods rather than the
        // timeout text.
        String rt = "";

        try {
            // Frame built once from the chunk index and bytes, then resent unchanged by the loop.
            Frame_0001_21 bf = new Frame_0001_21(dataIndex, data);

            // At most three rounds; the first non-empty reply ends the method early.
            for (int i = 0; i < 3; i++) {

                RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);
                // Each attempt passes 3000 to WaitResponse.
                Frame_0001_21 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_21.class, 3000);

                if (rtFrame != null) {
                    rt = rtFrame.GetReturnData();
                }

                // An empty or null reply counts as a failed round, and the loop sends the same
                // chunk again.
                if (!Helper_String.isNullOrEmpty(rt)) {
                    return rt;
                }
            }

        } catch (RuntimeException ex) {
            // Only RuntimeException is caught here; it ends the retries with an empty result.
            rt = "";
        }
        return rt;
    }

    /**
     * Set whitelist label action
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetWhitelistLabelAction(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Action string is forwarded to frame 0001_23, default wait.
            Frame_0001_23 bf = new Frame_0001_23(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_23 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_23.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get whitelist label action
     *
     * @param connID
     * @return
     */
    public static String GetWhitelistLabelAction(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read of the configured whitelist action.
            Frame_0001_24 bf = new Frame_0001_24();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_24 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_24.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set HeartBeat
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetHeartbeat(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Heartbeat settings string is forwarded unparsed to frame 0001_48.
            Frame_0001_48 bf = new Frame_0001_48(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_48 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_48.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get HeartBeat
     *
     * @param connID
     * @return
     */
    public static String GetHeartbeat(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read, default wait; the reply text is returned as is.
            Frame_0001_49 bf = new Frame_0001_49();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_49 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_49.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader Electricity
     *
     * @param connID
     * @return
     */
    public static String GetReaderElectricity(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free query; any value in the reply stays inside the returned string and is
            // not parsed here.
            Frame_0001_52 bf = new Frame_0001_52();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_52 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_52.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Reader ScanHead
     *
     * @param connID
     * @return
     */
    public static String SetScanHead(String connID) {
        String rt = S_TIMEOUT;

        try {

            // Takes no settings argument even though it is a setter; the request frame is
            // argument-free.
            Frame_0001_53 bf = new Frame_0001_53();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_53 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_53.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Data Output Format
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetDataOutputFormat(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Format selector string is forwarded to frame 0001_56.
            Frame_0001_56 bf = new Frame_0001_56(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_56 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_56.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Data Output Format
     *
     * @param connID
     * @return
     */
    public static String GetDataOutputFormat(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read of the 0001_57 frame.
            Frame_0001_57 bf = new Frame_0001_57();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_57 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_57.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get GBGardner
     *
     * @param connID
     * @return
     */
    public static String GetGBGardner(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Uses the 0010 frame family, the only request here drawn from it.
            Frame_0010_56 bf = new Frame_0010_56();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0010_56 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0010_56.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }

        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get UDP Params
     *
     * @param connID
     * @return
     */
    public static String GetUDPParams(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Read counterpart of SetUDPParams, with the default wait instead of 3000.
            Frame_0001_5D bf = new Frame_0001_5D();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_5D rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_5D.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set UDP Params
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetUDPParams(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // UDP settings string is forwarded unparsed to frame 0001_5C.
            Frame_0001_5C bf = new Frame_0001_5C(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // Explicit wait of 3000, unlike the UDP getter.
            Frame_0001_5C rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_5C.class, 3000);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Custom Code
     *
     * @param connID
     * @return
     */
    public static String GetCustomCode(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free read of the custom code, default wait.
            Frame_0001_5E bf = new Frame_0001_5E();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_5E rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_5E.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Set Custom Code
     *
     * @param connID
     * @param param
     * @return
     */
    public static String SetCustomCode(String connID, String param) {
        String rt = S_TIMEOUT;

        try {
            // Code string is forwarded to frame 0001_5F without validation here.
            Frame_0001_5F bf = new Frame_0001_5F(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_5F rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_5F.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Get Reader Temperature
     *
     * @param connID
     * @return
     */
    public static String GetReaderTemperature(String connID) {
        String rt = S_TIMEOUT;

        try {
            // Argument-free query; the temperature stays inside the returned text, unparsed.
            Frame_0001_60 bf = new Frame_0001_60();
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            Frame_0001_60 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_60.class);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

    /**
     * Transfer Command
     *
     * @param connID
     * @param param
     * @param timout
     * @return
     */
    public static String readerXfer(String connID, String param, int timout) {
        String rt = S_TIMEOUT;

        try {
            // param is wrapped into a 0001_F0 frame as is; its content is not interpreted here.
            Frame_0001_F0 bf = new Frame_0001_F0(param);
            RFIDReader.HP_CONNECT.get(connID).SendSingleFrame(bf);

            // The caller's timout value goes straight to WaitResponse; how zero or negative values
            // behave is up to that method.
            Frame_0001_F0 rtFrame = RFIDReader.HP_CONNECT.get(connID).WaitResponse(Frame_0001_F0.class, timout);
            if (rtFrame != null) {
                rt = rtFrame.GetReturnData();
            }
        } catch (Exception ex) {
            rt = S_EXCPTION;
        }

        return rt;
    }

}
