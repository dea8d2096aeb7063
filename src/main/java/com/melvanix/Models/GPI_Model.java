/*
 * Holds one GPI input event from a reader: the input index, its state, an inventory start or stop
 * flag and a timestamp. The detailed constructor takes the raw frame buffer and an 8-byte UTC
 * block. It pulls a 4-byte response number from the buffer and turns the UTC block into a
 * formatted time string.
 */
package com.melvanix.Models;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GPI_Model {

    //所属哪个Reader
    public String ReaderName = "";
    //GPI索引
    public int GpiIndex = 0;
    //GPI状态
    public int GpiState = 0;
    //盘点状态开始或者结束
    public int StartOrStop = 0;
    //Utc byte数组
    public byte[] UTC = null;
    public String UtcTime = "";

    public byte[] ResponseNo = null;
    public String ResponseNumber = "";

    public GPI_Model() {
    }

    public GPI_Model(String readerName, byte[] btAryBuffer, int index, int state, int startOrStop, byte[] utc) {
        this.ReaderName = readerName;

        // The stored index is one higher than the one passed in, so index 0 becomes GpiIndex 1.
        this.GpiIndex = index + 1;
        this.GpiState = state;
        this.StartOrStop = startOrStop;
        this.UTC = utc;

        try {
            //从第11字节起取4字节作为应答序号
            byte[] responseBytes = new byte[4];
            // The buffer must hold bytes 11 to 14. If it is shorter or null, the copy throws and
            // is caught, leaving ResponseNo null and ResponseNumber "".
            System.arraycopy(btAryBuffer, 11, responseBytes, 0, responseBytes.length);
            this.ResponseNo = responseBytes;
            this.ResponseNumber = Helper_String.ByteToString(responseBytes);
        } catch (Exception ex) {
            //应答序号可缺省
        }

        //前4字节为秒，后4字节为微秒
        long millis = Helper_Protocol.ReverseU32BytesToInt(utc, 0) * 1000 + (Helper_Protocol.ReverseU32BytesToInt(utc, 4) / 1000);
        // millis is seconds × 1000 plus microseconds / 1000, for example 1000 s and 500000 µs give
        // 1000500 ms. utc must hold 8 bytes, and no catch covers this step.
        Date date = new Date(millis); //毫秒级时间戳
        SimpleDateFormat sdf = getDateFormat(TimeZone.getDefault());
        // The string uses the JVM default time zone at second precision, so the sub-second part is
        // dropped.
        this.UtcTime = sdf.format(date);
    }

    SimpleDateFormat getDateFormat(TimeZone aTimeZone) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(aTimeZone);
        return f;
    }

}
