/*
 * Links RFID tag reads to GPI port events so that people passing a two-sensor gate are counted and
 * the tags read during each pass are reported. A setter stores the mode and ports in static
 * fields, registers this object as the reader's message receiver for the connection, and starts a
 * polling thread. The reader then calls OutPutTags for each read, which merges tags into
 * t_Tag_Rows, and GPIControlMsg for each port event, which sets triggerFlag, intOrOut and
 * uploadFlag. The polling thread wakes about every 266 ms. It forwards the buffered tags to the
 * caller's receiver once uploadFlag is set, or drops them when a pass times out.
 */
package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;

/***
 * RFID与GPI联动
 */

public class RFIDGPITransfer implements IAsynchronousMessage {


    /**
     * These configuration fields are static, so every instance shares them; the setters below
     * assign them through this, and a later call overwrites what any other instance reads.
     */
    private static String connID = "";
    private static int gpiType = 0;//触发类型 0触发抄读  1常读上传
    private static Boolean gpi1Switch = false;//gpi开关
    private static int gpi1Into = 0;//gpi的触发进入口
    private static int gpi1Out = 0;//gpi的触发出来口
    /**
     * Measured from triggerStartTime: a pass still open after this many milliseconds is ended by
     * the polling thread, with no upload and no person counted.
     */
    private static int gpi1IntervalTime = 1000;//触发抄读标签触发有效时间，单位毫秒
    /**
     * Used in mode 1 only, as the bound on how long before triggerStartTime a read may have
     * happened and still be uploaded.
     */
    private static int gpi1IntoBufferTime = 1000;//触发抄读标签触发进入有效时间，单位毫秒
    private static int gpi1OutBufferTime = 1000;//触发抄读标签停止时间，单位毫秒

    /**
     * Receives the forwarded tags and debug text; assigned only by a setter whose switch is true.
     */
    private static IAsynchronousMessage log = null;//日志


    /**
     * 设置触发配置，即触发GPI时RFID抄读多长时间标签
     *
     * @param connID       连接ID
     * @param gpiSwitch    gpi开关
     * @param gpiInto      GPI进入口
     * @param gpiOut       GPI出来口号
     * @param gpiIntervalTime      抄读时间间隔
     * @param asynchronousMessage       日志信息
     */
    public void setTriggerConfig(String connID, Boolean gpiSwitch, int gpiInto, int gpiOut, int gpiIntervalTime, IAsynchronousMessage asynchronousMessage) {
        this.connID = connID;
        this.gpiType = 0;
        this.gpi1Switch = gpiSwitch;
        this.gpi1Into = gpiInto;
        this.gpi1Out = gpiOut;
        this.gpi1IntervalTime = gpiIntervalTime;
        // With the switch on, the reader sends its tag and GPI callbacks to this object. With it
        // off, only the loop flag is cleared, so the loop stops after its current sleep.
        if (gpi1Switch) {
            log = asynchronousMessage;
            RFIDReader.setAsynchronousMessage(connID, this); //监听标签
            triggerWork();//触发GPI开始读卡
        } else {
            isListen = false;
        }
    }

    /**
     * Joins the trigger settings with pipes in a fixed order; for example mode 0, switch on, ports
     * 0 and 1 and a 1000 ms interval give "0|true|0|1|1000".
     */
    public String getTriggerConfig() {
        String param = "";
        param += gpiType + "|";
        param += gpi1Switch + "|";
        param += gpi1Into + "|";
        param += gpi1Out + "|";
        param += gpi1IntervalTime;
        return param;
    }

    /**
     * 设置常读配置，一个GPI口开始常读，另一个GPI口结束并上报
     *
     * @param connID       设备链接连接ID
     * @param gpiSwitch    gpi1开关 ,True:有效，False:无效
     * @param gpiInto      gpi进入口
     * @param gpiOut       gpi出来口
     * @param gpiIntervalTime      触发有效时间，单位毫秒
     * @param gpiIntoBufferTime    进入缓冲时间
     * @param gpiOutBufferTime     出来缓冲时间
     * @param asynchronousMessage       日志信息
     * 
     */
    public void setKeepConfig(String connID, Boolean gpiSwitch, int gpiInto, int gpiOut, int gpiIntervalTime, int gpiIntoBufferTime, int gpiOutBufferTime, IAsynchronousMessage asynchronousMessage) {

        this.connID = connID;
        this.gpiType = 1;
        this.gpi1Switch = gpiSwitch;
        this.gpi1Into = gpiInto;
        this.gpi1Out = gpiOut;
        this.gpi1IntervalTime = gpiIntervalTime;
        this.gpi1IntoBufferTime = gpiIntoBufferTime;
        this.gpi1OutBufferTime = gpiOutBufferTime;
        if (gpi1Switch) {
            log = asynchronousMessage;
            RFIDReader.setAsynchronousMessage(connID, this);
            triggerWork();
        } else {
            isListen = false;
        }
    }

    /**
     * Same layout as getTriggerConfig with both buffer times appended, e.g.
     * "1|true|0|1|1000|500|800".
     */
    public String getKeepConfig() {
        String param = "";
        param += gpiType + "|";
        param += gpi1Switch + "|";
        param += gpi1Into + "|";
        param += gpi1Out + "|";
        param += gpi1IntervalTime + "|";
        param += gpi1IntoBufferTime + "|";
        param += gpi1OutBufferTime;
        return param;
    }


    /**
     * 停止GPI监听线程
     *
     */
    public void close() {
        // Clears the loop guard only; the reader registration made by the setters stays in place.
        isListen = false;
    }


    /**
     * Per-instance loop guard, set by the polling thread itself and cleared by close or by a
     * setter with the switch off.
     */
    private Boolean isListen = false;

    public void triggerWork() {
        // Each call starts a thread. That thread exits at once if isListen is already true, so
        // only one loop per instance keeps polling; otherwise it runs until isListen is cleared.
        new Thread(() -> {

            if (isListen == true)
                return;
            isListen = true;
            while (isListen) {
                try {
                    // The fixed sleep sets the granularity of timeouts and uploads. A pass with a
                    // 1000 ms interval is ended at the first cycle past 1000 ms, up to about 266
                    // ms late.
                    Thread.sleep(266);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (gpiType == 0) {
                    // A completed pass: every merged tag collected since the start event is
                    // forwarded once. The buffer is then emptied and the flag reset so the next
                    // cycle does not resend it.
                    if (uploadFlag) {
                        synchronized (t_Tag_Rows) {
                            for (Tag_Model item : t_Tag_Rows.values()) {
                                log.OutPutTags(item);
                            }
                            t_Tag_Rows.clear();
                        }
                        uploadFlag = false;

                    }
                    // Timeout: no closing stop event came within gpi1IntervalTime of the latest
                    // start event, so the collected tags are discarded.
                    if (triggerFlag) {
                        Duration duration = Duration.between(triggerStartTime, LocalDateTime.now());
                        long millis = duration.toMillis();
                        if (millis > gpi1IntervalTime) {
                            triggerFlag = false;
                            log.WriteDebugMsg(connID, "读到标签数量:" + String.valueOf(t_Tag_Rows.size()));
                            t_Tag_Rows.clear();
                            log.WriteDebugMsg(connID, "超时！当前时间:" + LocalDateTime.now() + ",开始时间：" + triggerStartTime + ",间隔时间：" + gpi1IntervalTime);
                            System.out.println("超时");
                            gpiInorOutStatus="超时";
                        }
                    }
                } else if (gpiType == 1) {
                    // Mode 1 uploads over several cycles. While less than gpi1OutBufferTime has
                    // passed since triggerEndTime the flag stays set, so tags read just after the
                    // pass are still checked. Once that window has passed, both maps are cleared
                    // and the loop below finds nothing.
                    if (uploadFlag) {
                        synchronized (t_Tag_Rows) {

                            Duration duration = Duration.between(triggerEndTime, LocalDateTime.now());
                            long millis = duration.toMillis();
                            if (millis < gpi1OutBufferTime) {
                                uploadFlag = true;
                            } else {
                                uploadFlag = false;
                                log.WriteDebugMsg(connID, "读到标签数量:" + String.valueOf(t_Tag_Rows.size()));
                                t_Tag_Rows.clear();
                                t_TagUpload_Rows.clear();
                                System.out.println("上报结束");
                                log.WriteDebugMsg(connID, "常读、上报信息结束");
                            }
                            for (Tag_Model item : t_Tag_Rows.values()) {
                                //上报符合触发进入和停止互相缓冲的时间
                                duration = Duration.between(item.GPIReadTime, triggerStartTime);
                                millis = duration.toMillis();
                                // A tag is kept when triggerStartTime minus its read time is below
                                // gpi1IntoBufferTime and triggerEndTime minus its read time is
                                // below gpi1OutBufferTime. Reads after those times give negative
                                // values and pass. Example with both buffers at 1000, start at 0
                                // ms and end at 5000 ms: a read at 4500 gives -4500 and 500 and is
                                // kept; a read at 3000 gives 2000 for the end check and is
                                // skipped.
                                if (millis < gpi1IntoBufferTime) {

                                    duration = Duration.between(item.GPIReadTime, triggerEndTime);
                                    millis = duration.toMillis();
                                    if (millis < gpi1OutBufferTime) {

                                        // Each EPC|TID key is handled at most once per pass, since
                                        // t_TagUpload_Rows is cleared only by a start event or
                                        // when the out window closes. A key is recorded even when
                                        // its direction differs from intOrOut, so that tag is not
                                        // forwarded later in the same pass either.
                                        String key = item._EPC + "|" + item._TID;
                                        if (!t_TagUpload_Rows.containsKey(key)) {
                                            t_TagUpload_Rows.put(key, item);
                                            if (intOrOut == item.GPIInOrOut) {
                                                log.OutPutTags(item);
                                            }
                                        }
                                    }

                                }
                            }
                            // Clearing every cycle means each buffered read is judged once. A tag
                            // read again later in the window comes back as a new entry with a
                            // newer read time and is filtered again.
                            t_Tag_Rows.clear();
                        }
                    }
                    // Same timeout rule as mode 0.
                    if (triggerFlag) {
                        Duration duration = Duration.between(triggerStartTime, LocalDateTime.now());
                        long millis = duration.toMillis();
                        if (millis > gpi1IntervalTime) {
                            triggerFlag = false;
                            log.WriteDebugMsg(connID, "读到标签数量:" + String.valueOf(t_Tag_Rows.size()));
                            t_Tag_Rows.clear();
                            log.WriteDebugMsg(connID, "超时！当前时间:" + LocalDateTime.now() + ",开始时间：" + triggerStartTime + ",间隔时间：" + gpi1IntervalTime);
                            System.out.println("超时");
                            gpiInorOutStatus="超时";
                        }
                    }
                }

            }
        }).start();

    }

    /**
     * The reader callbacks left empty here drop the reader's own debug text, log lines, port
     * events, end-of-read notices and scan data. This class writes its own messages through log
     * instead.
     */
    @Override
    public void WriteDebugMsg(String connID, String msg) {

    }

    @Override
    public void WriteLog(String connID, String msg) {

    }

    @Override
    public void PortConnecting(String connID) {

    }

    @Override
    public void PortClosing(String connID) {

    }

    @Override
    public void OutPutTags(Tag_Model tag) {
        // Stamps the arrival time that mode 1's buffer filter compares. Mode 0 drops reads outside
        // an open pass, while mode 1 buffers every read, marked with the direction current at that
        // moment.
        tag.GPIReadTime = LocalDateTime.now();
        if (gpiType == 0) {
            if (triggerFlag) {
                tag.GPIInOrOut = intOrOut;
                addTag(tag);
            }
        } else if (gpiType == 1) {
            tag.GPIInOrOut = intOrOut;
            addTag(tag);
        }
    }


    /**
     * Skips reads whose _Result is not 0. Repeated reads of one EPC|TID key are merged: the newest
     * tag object replaces the stored one but carries the summed counts. For example, a stored
     * _TotalCount of 3 plus a new read with 1 gives 4, and GPIReadTime becomes the latest read's.
     */
    private void addTag(Tag_Model tag) {
        if (tag == null || tag._Result != 0)//此处过滤数据读取错误的记录
            return;
        // The map's monitor is shared with the polling thread's upload step, so merging and
        // uploading do not interleave.
        synchronized (t_Tag_Rows) {
            String key = tag._EPC + "|" + tag._TID;
            if (t_Tag_Rows.containsKey(key)) {
                tag._TotalCount += t_Tag_Rows.get(key)._TotalCount;
                tag._ANT1_COUNT += t_Tag_Rows.get(key)._ANT1_COUNT;
                tag._ANT2_COUNT += t_Tag_Rows.get(key)._ANT2_COUNT;
                tag._ANT3_COUNT += t_Tag_Rows.get(key)._ANT3_COUNT;
                tag._ANT4_COUNT += t_Tag_Rows.get(key)._ANT4_COUNT;
                tag._ANT5_COUNT += t_Tag_Rows.get(key)._ANT5_COUNT;
                tag._ANT6_COUNT += t_Tag_Rows.get(key)._ANT6_COUNT;
                tag._ANT7_COUNT += t_Tag_Rows.get(key)._ANT7_COUNT;
                tag._ANT8_COUNT += t_Tag_Rows.get(key)._ANT8_COUNT;
                tag._ANT9_COUNT += t_Tag_Rows.get(key)._ANT9_COUNT;
                tag._ANT10_COUNT += t_Tag_Rows.get(key)._ANT10_COUNT;
                tag._ANT11_COUNT += t_Tag_Rows.get(key)._ANT11_COUNT;
                tag._ANT12_COUNT += t_Tag_Rows.get(key)._ANT12_COUNT;
                tag._ANT13_COUNT += t_Tag_Rows.get(key)._ANT13_COUNT;
                tag._ANT14_COUNT += t_Tag_Rows.get(key)._ANT14_COUNT;
                tag._ANT15_COUNT += t_Tag_Rows.get(key)._ANT15_COUNT;
                tag._ANT16_COUNT += t_Tag_Rows.get(key)._ANT16_COUNT;
                tag._ANT17_COUNT += t_Tag_Rows.get(key)._ANT17_COUNT;
                tag._ANT18_COUNT += t_Tag_Rows.get(key)._ANT18_COUNT;
                tag._ANT19_COUNT += t_Tag_Rows.get(key)._ANT19_COUNT;
                tag._ANT20_COUNT += t_Tag_Rows.get(key)._ANT20_COUNT;
                tag._ANT21_COUNT += t_Tag_Rows.get(key)._ANT21_COUNT;
                tag._ANT22_COUNT += t_Tag_Rows.get(key)._ANT22_COUNT;
                tag._ANT23_COUNT += t_Tag_Rows.get(key)._ANT23_COUNT;
                tag._ANT24_COUNT += t_Tag_Rows.get(key)._ANT24_COUNT;
                t_Tag_Rows.put(key, tag);
            } else {
                t_Tag_Rows.put(key, tag);
            }
        }
    }

    @Override
    public void OutPutTagsOver(String connID) {

    }


    /**
     * Tags read since the last clear, keyed by EPC|TID with merged counts.
     */
    HashMap<String, Tag_Model> t_Tag_Rows = new HashMap<String, Tag_Model>();
    HashMap<String, Tag_Model> t_TagUpload_Rows = new HashMap<String, Tag_Model>();//存放上传数据的临时集合
    private Boolean uploadFlag = false;//true:上报标签  false:不上报标签
    private Boolean triggerFlag = false;//true:当下处于触发状态  false:当下不处于触发状态
    /**
     * Direction of the open pass, copied into each read's GPIInOrOut and compared when mode 1
     * forwards tags.
     */
    private int intOrOut = 0;//0:进入  1:出来
    private LocalDateTime triggerStartTime = LocalDateTime.now();//触发开始时间
    /**
     * Assigned in this class only here and by the mode-1 closing branches. A start event on an
     * idle gate within 2000 ms of it is ignored.
     */
    private LocalDateTime triggerEndTime = LocalDateTime.now();//触发结束时间

    private String timeFormat = "yyyy.MM.dd HH:mm:ss.fff";


    /**
     * Public status and person counters for the caller; each completed pass increments one
     * counter, and nothing here resets them.
     */
    public static String gpiInorOutStatus = "";//gpi所处状态，进入 进入结束 出去 出去结束 超时
    public static int personInto = 0;//人经过进入口的数目
    public static int personOut = 0;//人经过出来口的数目


    /**
     * Configured ports are compared with GpiIndex minus one, so a configured port 0 matches
     * GpiIndex 1. In mode 0 a pass opens on a start event at either port and closes on a stop
     * event at the opposite port. An in-port start followed by an out-port stop counts an entry;
     * an out-port start followed by an in-port stop counts an exit.
     */
    @Override
    public void GPIControlMsg(String connID, GPI_Model gpiEvent) {
        if (gpiType == 0) {
            log.WriteDebugMsg(connID, "触发：" + "GGPI" + gpiEvent.GpiIndex + ","+"GpiState:"+gpiEvent.GpiState+",triggerFlag:"+triggerFlag+",uploadFlag:"+uploadFlag);
            // A start while a pass is open only moves triggerStartTime, which extends the timeout.
            if (gpiEvent.StartOrStop == 0 && gpiEvent.GpiIndex == gpi1Into + 1) {//gpi1进入口触发
                if (triggerFlag == false) {
                    Duration duration = Duration.between(triggerEndTime, LocalDateTime.now());
                    long millis = duration.toMillis();
                    if (millis < 2000)
                        return;
                    log.WriteDebugMsg(connID, "进入中");
                    gpiInorOutStatus="进入中";
                    synchronized (t_Tag_Rows) {
                        t_Tag_Rows.clear();
                    }
                    triggerFlag = true;
                    intOrOut = 0;
                    triggerStartTime = LocalDateTime.now();
                } else {
                    triggerStartTime = LocalDateTime.now();
                }
            } else if (gpiEvent.StartOrStop == 0 && gpiEvent.GpiIndex == gpi1Out + 1) {//gpi1出来口触发
                if (triggerFlag == false) {
                    Duration duration = Duration.between(triggerEndTime, LocalDateTime.now());
                    long millis = duration.toMillis();
                    if (millis < 2000)
                        return;
                    log.WriteDebugMsg(connID, "出去中");
                    gpiInorOutStatus="出去中";
                    synchronized (t_Tag_Rows) {
                        t_Tag_Rows.clear();
                    }
                    triggerFlag = true;
                    intOrOut = 1;
                    triggerStartTime = LocalDateTime.now();
                } else {
                    triggerStartTime = LocalDateTime.now();
                }
            } else if (gpiEvent.StartOrStop == 1 && gpiEvent.GpiIndex == gpi1Into + 1) {
                // A stop on the port where the pass began is ignored, because intOrOut must name
                // the opposite direction.
                if (triggerFlag == true && intOrOut == 1) {
                    log.WriteDebugMsg(connID, "出去结束");
                    gpiInorOutStatus="出去结束";
                    personOut++;
                    triggerFlag = false;
                    uploadFlag = true;
                }
            } else if (gpiEvent.StartOrStop == 1 && gpiEvent.GpiIndex == gpi1Out + 1) {//gpi1出来口停止
                if (triggerFlag == true && intOrOut == 0) {
                    log.WriteDebugMsg(connID, "进入结束");
                    gpiInorOutStatus="进入结束";
                    personInto++;
                    triggerFlag = false;
                    uploadFlag = true;
                }
            }
        } else if (gpiType == 1) {
            log.WriteDebugMsg(connID, "常读：" + "GGPI" + gpiEvent.GpiIndex + ","+"GGpiEvent:"+""+",triggerFlag:"+triggerFlag+",uploadFlag:"+uploadFlag);
            // Mode 1 reacts only to start events. The first start on an idle gate opens a pass,
            // and the next start on the opposite port closes it and sets triggerEndTime for the
            // upload window. A second start on the same port changes nothing.
            if (gpiEvent.StartOrStop == 0 && gpiEvent.GpiIndex == gpi1Into + 1) {//gpi1进入口触发
                if (triggerFlag == false) {
                    Duration duration = Duration.between(triggerEndTime, LocalDateTime.now());
                    long millis = duration.toMillis();
                    if (millis < 2000)
                        return;
                    log.WriteDebugMsg(connID, "进入开始");
                    gpiInorOutStatus="进入开始";
                    synchronized (t_Tag_Rows) {
                        // Only the upload map is reset. t_Tag_Rows keeps the earlier reads, and
                        // the buffer filter then judges them by their read times.
                        t_TagUpload_Rows.clear();
                    }
                    triggerFlag = true;
                    intOrOut = 0;
                    triggerStartTime = LocalDateTime.now();
                } else if (intOrOut == 1) {
                    log.WriteDebugMsg(connID, "出去结束");
                    gpiInorOutStatus="出去结束";
                    triggerEndTime = LocalDateTime.now();
                    triggerFlag = false;
                    uploadFlag = true;
                    personOut++;
                }
            } else if (gpiEvent.StartOrStop == 0 && gpiEvent.GpiIndex == gpi1Out + 1) {//gpi1出来口触发
                if (triggerFlag == false) {
                    Duration duration = Duration.between(triggerEndTime, LocalDateTime.now());
                    long millis = duration.toMillis();
                    if (millis < 2000)
                        return;
                    log.WriteDebugMsg(connID, "出去开始");
                    gpiInorOutStatus="出去开始";
                    synchronized (t_Tag_Rows) {
                        t_TagUpload_Rows.clear();
                    }
                    triggerFlag = true;
                    intOrOut = 1;
                    triggerStartTime = LocalDateTime.now();
                } else if (intOrOut == 0) {
                    log.WriteDebugMsg(connID, "进入结束");
                    gpiInorOutStatus="进入结束";
                    triggerEndTime = LocalDateTime.now();
                    triggerFlag = false;
                    uploadFlag = true;
                    personInto++;
                }
            }
        }
    }

    @Override
    public void OutPutScanData(String connID, byte[] scandata) {

    }
}
