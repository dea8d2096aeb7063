/*
 * Static helpers for ISO 18000-6B tags join their arguments into a pipe-separated parameter
 * string, pass it to the matching RFIDReader call and convert the reply. Get6B, Get6B_UserData,
 * Get6B_UserData_MatchTID and Write6B turn the reply into an int with RFIDReader.GetReturnData and
 * return -1 if anything throws. Lock6B lets exceptions through, and GetLock6B_State returns the
 * raw reply string.
 */
package com.melvanix;

/**
 * The Class Tag6B. ISO 18000-6B标签类
 */
public class Tag6B {

    //ASC2轮询标签
    public static int Get6B(String ConnID, int antNum, int readType,int readerContent) {
        int rt = -1;
        try {
            // Integers are joined without padding, so antenna 1, type 1 and content 8 give
            // "1|1|8".
            var readParam = antNum + "|" + readType + "|" + readerContent;
            String rtStr = RFIDReader.Get6B(ConnID, readParam);
            rt =RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }

    public static int Get6B_UserData(String ConnID, int antNum, int readType,int readerContent, int readStart,int readLen)  {
        int rt = -1;
        try {
            var readParam = antNum + "|" + readType + "|" + readerContent+"|";
            // Start and length become lower-case hex of at least two digits: start 16 and length 8
            // give "1,1008", but 300 would give three digits, "12c".
            readParam += "1," + String.format("%02x", readStart) + String.format("%02x", readLen);
            String rtStr = RFIDReader.Get6B(ConnID, readParam);
            rt =RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }

    public static int Get6B_UserData_MatchTID(String ConnID, int antNum, int readType,int readerContent, int readStart,int readLen, String sMatchData)  {
        int rt = -1;
        try {
            //1|01|08|1,1003&2,E00000710E5F4F0A
            var readParam = antNum + "|" + readType + "|" + readerContent + "|";
            // The read section ends with "&", and the TID match section follows as "2," plus
            // sMatchData, passed unchanged.
            readParam += "1," + String.format("%02x", readStart) + String.format("%02x", readLen) + "&";
            readParam += "2," + sMatchData;
            String rtStr = RFIDReader.Get6B(ConnID, readParam);
            rt = RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }

    public static int Write6B(String ConnID, int antNum, String sTID, int startIndex, String sWriteData)  {
        int rt = -1;
        try {
            // Here startIndex is written in decimal, not in hex as in the reads.
            var writeParam = antNum + "|" + sTID + "|" + String.valueOf(startIndex) + "|";
            writeParam += sWriteData;
            String rtStr = RFIDReader.Write6B(ConnID, writeParam);
            rt = RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }


    public static int Lock6B(String ConnID, int antNum, String sTID, int lockIndex) throws Exception {
        //1|E00000710E5F4F0A|01
        var lockParam = antNum + "|" + sTID + "|" + lockIndex;
        String rtStr = RFIDReader.Lock6B(ConnID, lockParam);
        return RFIDReader.GetReturnData(rtStr);
    }

    public static String GetLock6B_State(String ConnID, int antNum, String sTID, int lockIndex)  throws Exception {
        //1|E00000710E5F4F0A|08
        //00000000-Unlocked
        //00000001-Lock
        var lockParam = antNum + "|" + sTID + "|" + lockIndex;
        String rtStr = RFIDReader.GetLock6B(ConnID, lockParam);
        return rtStr;
    }

}
