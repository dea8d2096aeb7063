/*
 * Sends tag reads and EPC writes to a reader over the connection named by ConnID. Each method
 * builds a pipe-separated command, passes it to RFID_Option, and returns the code
 * RFIDReader.GetReturnData makes of the reply, or -1 if anything throws.
 */
package com.melvanix;

import com.melvanix.Enumeration.eReadType;

/**
 * ISO 18000-6C标签类
 */
public class Tag6C {

    // 读EPC和TID, readType Inventory = loop
    public int GetEPC_TID(String ConnID, int antNum, eReadType readType) {
        int rt = -1;
        try {
            String rtStr = RFID_Option.GetEPC(ConnID, antNum + "|" + readType.GetNum() + "|2,0006");
            rt = RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }

    // 写EPC, the PC word is made from the EPC's length in words
    public int WriteEPC(String ConnID, int antNum, String epc) {
        int rt = -1;
        try {
            // Pads the hex EPC to whole 16-bit words: 22 characters get "00" to make 24, so the PC
            // word becomes 6 << 11 = 0x3000.
            String data = epc.length() % 4 == 0 ? epc : epc + "0000".substring(epc.length() % 4);
            String pc = String.format("%04X", (data.length() / 4) << 11);
            String rtStr = RFID_Option.WriteEPC(ConnID, antNum + "|1|0001|" + pc + data);
            rt = RFIDReader.GetReturnData(rtStr);
        } catch (Exception e) {

        }
        return rt;
    }
}
