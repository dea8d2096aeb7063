/*
 * Plain holder for one tag report; unset fields default to a 6C tag read once on antenna 1, with
 * empty strings for data not reported.
 */
package com.melvanix.Models;

import java.time.LocalDateTime;

/**
 * 标签数据: one tag report of a reader.
 */
public class Tag_Model {

    public String _ReaderName = "";
    public String _TagType = "6C";
    public String _EPC = "";
    public String _PC = "";
    public String _TID = "";
    public String _UserData = "";
    public String _TagetData = "";
    public String _RSSI = "";
    public String _Frequency = "";
    public String _Phase = "";
    public String _ReadTime = "";
    public int _ANT_NUM = 1;
    public int _Result = 0;
    public int _TotalCount = 1;
    /**
     * One read counter for each antenna from 1 to 24, each starting at 0.
     */
    public int _ANT1_COUNT, _ANT2_COUNT, _ANT3_COUNT, _ANT4_COUNT, _ANT5_COUNT, _ANT6_COUNT, _ANT7_COUNT, _ANT8_COUNT,
            _ANT9_COUNT, _ANT10_COUNT, _ANT11_COUNT, _ANT12_COUNT, _ANT13_COUNT, _ANT14_COUNT, _ANT15_COUNT, _ANT16_COUNT,
            _ANT17_COUNT, _ANT18_COUNT, _ANT19_COUNT, _ANT20_COUNT, _ANT21_COUNT, _ANT22_COUNT, _ANT23_COUNT, _ANT24_COUNT;
    /**
     * Defaults to the moment the object is created.
     */
    public LocalDateTime GPIReadTime = LocalDateTime.now();
    public int GPIInOrOut = 0;
}
