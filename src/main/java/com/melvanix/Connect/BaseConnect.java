/*
 * Subclasses supply the transport through the abstract open, close, send and receive methods, and
 * StartProcess starts a daemon thread that cuts whole frames out of receiveBufferManager under
 * _LockReceiveBuffer and dispatches them. _IsStartReceive must be true before StartProcess, since
 * the loop ends as soon as it reads false. WaitResponse lets a thread block until the single reply
 * slot lastProcessFrame holds a frame of the wanted group and MID, with replyLock shared by
 * Dispatch and WaitResponse. Tag, inventory-end and GPI frames bypass that slot and go to myLog.
 */
package com.melvanix.Connect;

import com.melvanix.Helper.Helper_Protocol;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.ControlWord;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * 连接基类: the receive buffer that a connection's receive thread fills, and the processing thread
 * that cuts frames out of it (layout in BaseFrame) and hands them on: heartbeats refresh
 * _LastHeartTime, tag reports go to OutPutTags, the end of an inventory to OutPutTagsOver, GPI events
 * to GPIControlMsg, and every other frame is kept as the reply that WaitResponse returns.
 */
public abstract class BaseConnect {

    /**
     * Milliseconds that the one-argument WaitResponse waits.
     */
    public static final int DEFAULT_TIMEOUT = 3000;

    /**
     * Static, so one flag is shared by every connection.
     */
    public static volatile boolean Is6B_6C_Start = false;
    /**
     * Threads waiting on this lock are woken when an inventory-end frame is dispatched.
     */
    public Object _6B_6CLock = new Object();
    public String _ReaderSN = "";
    public String _ConnectName = "";
    public volatile boolean _IsStartReceive = false;
    public volatile boolean _IsReConnect = false;
    /**
     * Starts at construction time so there is a baseline before the first heartbeat; Dispatch
     * refreshes it on every heartbeat frame.
     */
    public volatile long _LastHeartTime = System.currentTimeMillis();
    public byte[] receiveBuffer = new byte[4096];
    public ReceiveBufferManager receiveBufferManager = new ReceiveBufferManager();
    /**
     * Guards receiveBufferManager for ProcessLoop; the loop waits on it for up to 20 ms when no
     * whole frame is ready.
     */
    public final Object _LockReceiveBuffer = new Object();
    /**
     * Single reply slot: a new non-event frame overwrites one that no WaitResponse has claimed
     * yet.
     */
    public volatile BaseFrame lastProcessFrame = null;
    // RS-485 link: frames carry the reader's address both ways
    public boolean _Is485 = false;
    public byte _485Address = 0;
    /**
     * A no-op listener until replaced. The other methods called on it here (WriteDebugMsg,
     * OutPutTagsOver, GPIControlMsg) are not overridden, so they run the interface's default
     * bodies.
     */
    public IAsynchronousMessage myLog = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model model) {
        }

        public void PortConnecting(String connID) {
        }

        public void PortClosing(String connID) {
        }
    };

    /**
     * Guards lastProcessFrame between Dispatch and WaitResponse.
     */
    private final Object replyLock = new Object();

    public abstract Boolean IsConnected();

    public abstract Boolean OpenConnect();

    public abstract void CloseConnect();

    public abstract boolean SendSingleFrame(BaseFrame frame);

    public abstract void StartReceive();

    /**
     * Exceptions from the listener are swallowed, so logging can never stop the processing thread.
     */
    public void WriteDebugMsg(String msg) {
        try {
            myLog.WriteDebugMsg(_ConnectName, msg);
        } catch (Exception ignored) {
        }
    }

    public void StartProcess() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                ProcessLoop();
            }
        }, "Process(" + _ConnectName + ")");
        // A daemon thread, so the loop never keeps the JVM alive on its own.
        t.setDaemon(true);
        t.start();
    }

    private void ProcessLoop() {
        while (_IsStartReceive) {
            BaseFrame frame = null;
            synchronized (_LockReceiveBuffer) {
                frame = CutFrame();
                if (frame == null) {
                    try {
                        // wait releases the lock, which lets the receive side add bytes; an
                        // interrupt ends the loop.
                        _LockReceiveBuffer.wait(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                _LockReceiveBuffer.notifyAll();
            }
            if (frame != null) {
                // Dispatched outside the buffer lock, so slow listeners do not hold up whoever
                // fills the buffer.
                Dispatch(frame);
            }
        }
    }

    /**
     * Cuts the next whole frame out of the receive buffer: bytes before a header are skipped (garbage,
     * the zero padding of USB reports), and a frame whose length or check is wrong gives up its header
     * byte. Null while no whole frame is there.
     */
    BaseFrame CutFrame() {
        while (true) {
            int count = receiveBufferManager.getDataCount();
            if (count == 0) {
                return null;
            }
            byte[] data = receiveBufferManager.Peek(count);
            // FrameLength gives 0 while the frame is incomplete, a negative count of bytes to
            // discard, or the whole frame's length. For example, -1 drops one byte and the scan
            // retries.
            int total = BaseFrame.FrameLength(data, count);
            if (total == 0) {
                return null;
            }
            if (total < 0) {
                receiveBufferManager.Remove(-total);
                continue;
            }
            byte[] raw = new byte[total];
            System.arraycopy(data, 0, raw, 0, total);
            receiveBufferManager.Remove(total);
            // When bit 0x20 of byte 1 is set, the frame is kept only on a 485 link whose
            // _485Address equals byte 3. With _485Address 5, a frame carrying 7 is dropped and the
            // next frame is cut.
            if ((raw[1] & 0x20) != 0 && (!_Is485 || raw[3] != _485Address)) {
                continue;
            }
            return new BaseFrame(raw);
        }
    }

    private void Dispatch(BaseFrame frame) {
        ControlWord cw = frame._CW;
        try {
            // The order of tests matters. The heartbeat test ignores the upload flag, and a
            // non-upload frame of group 0001 with MID 0x00 falls through to the reply slot. Any
            // exception, including one from a listener, is logged and the loop goes on.
            if (cw._CW_8_11.equals("0001") && cw._CW_MID == 0x12) {
                _LastHeartTime = System.currentTimeMillis();
            } else if (cw._CW_Upload && cw._CW_8_11.equals("0010")) {
                if (cw._CW_MID == 0x01) {
                    myLog.OutPutTagsOver(_ConnectName);
                    synchronized (_6B_6CLock) {
                        _6B_6CLock.notifyAll();
                    }
                } else {
                    myLog.OutPutTags(GetTag(frame));
                }
            } else if (cw._CW_Upload && cw._CW_8_11.equals("0001") && cw._CW_MID == 0x00) {
                byte[] d = frame._Data;
                byte[] utc = new byte[8];
                // Data bytes 10 to 17 become the 8-byte time field; data shorter than 18 bytes
                // throws, which the catch below logs.
                System.arraycopy(d, 10, utc, 0, 8);
                myLog.GPIControlMsg(_ConnectName, new GPI_Model(_ConnectName, frame.GetFreamData(false), d[0], d[1], d[2], utc));
            } else {
                WriteDebugMsg("Recv: " + Helper_String.PrintHexString(frame.GetFreamData(cw._CW_485)));
                synchronized (replyLock) {
                    lastProcessFrame = frame;
                    replyLock.notifyAll();
                }
            }
        } catch (Exception ex) {
            WriteDebugMsg("Process: " + ex);
        }
    }

    private Tag_Model GetTag(BaseFrame frame) {
        byte[] d = frame._Data;
        Tag_Model tag = new Tag_Model();
        tag._ReaderName = _ConnectName;
        // MID 0x02 gives "6B", 0x03 gives "GB", and any other MID gives "6C".
        tag._TagType = frame._CW._CW_MID == 0x02 ? "6B" : frame._CW._CW_MID == 0x03 ? "GB" : "6C";
        int pos = 0;
        // The fixed part is a 2-byte length L, L EPC bytes, 2 PC bytes and 1 antenna byte. With L
        // = 2, the EPC is d[2..3], the PC is d[4..5], the antenna is d[6] and optional fields
        // start at d[7].
        int len = Helper_String.GetU16ByBytes(d, pos);
        tag._EPC = Hex(d, pos + 2, len);
        pos += 2 + len;
        tag._PC = Hex(d, pos, 2);
        pos += 2;
        tag._ANT_NUM = d[pos++] & 0xFF;
        // The local time of parsing, not a time carried in the frame.
        tag._ReadTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        // Each optional field starts with an id byte. Ids 1 and 6 carry one byte, 2 to 4 carry a
        // 2-byte length and that many bytes, 5 carries four bytes, and 8 has eight bytes that are
        // skipped. An unknown id ends the scan, since its size cannot be known.
        while (pos < d.length) {
            int id = d[pos++] & 0xFF;
            switch (id) {
                case 1:
                    tag._RSSI = String.valueOf(d[pos++] & 0xFF);
                    break;
                case 2:
                case 3:
                case 4:
                    len = Helper_String.GetU16ByBytes(d, pos);
                    String value = Hex(d, pos + 2, len);
                    pos += 2 + len;
                    if (id == 2) {
                        tag._TID = value;
                    } else if (id == 3) {
                        tag._UserData = value;
                    } else {
                        tag._TagetData = value;
                    }
                    break;
                case 5:
                    // The 4-byte value divided by 1000, so 920125 gives "920.125".
                    tag._Frequency = String.valueOf(Helper_Protocol.ReverseU32BytesToInt(d, pos) / 1000.0);
                    pos += 4;
                    break;
                case 6:
                    tag._Phase = String.valueOf(d[pos++] & 0xFF);
                    break;
                case 8:
                    pos += 8;
                    break;
                default:
                    pos = d.length;
            }
        }
        return tag;
    }

    private static String Hex(byte[] d, int pos, int len) {
        // copyOfRange pads with zero bytes if pos + len runs past the end, and throws if pos
        // itself is past the end.
        return Helper_String.ByteToString(Arrays.copyOfRange(d, pos, pos + len));
    }

    public <T extends BaseFrame> T WaitResponse(Class<T> c) {
        return WaitResponse(c, DEFAULT_TIMEOUT);
    }

    /**
     * Waits for the reply of frame class c (Frame_GGGG_MM: group GGGG, MID 0xMM). Null on timeout.
     */
    public <T extends BaseFrame> T WaitResponse(Class<T> c, int timeoutMs) {
        // The reply type is read from the class name: a name like Frame_0010_02 gives group "0010"
        // and MID 0x02. A name with fewer than three parts, or a non-hex third part, throws.
        String[] name = c.getSimpleName().split("_");
        String group = name[1];
        byte mid = (byte) Integer.parseInt(name[2], 16);
        // A negative timeout counts as 0, so the slot is checked once and null is returned.
        long end = System.currentTimeMillis() + Math.max(timeoutMs, 0);
        synchronized (replyLock) {
            while (true) {
                BaseFrame f = lastProcessFrame;
                if (f != null && f._CW._CW_8_11.equals(group) && f._CW._CW_MID == mid) {
                    // Cleared so the same reply is not returned to a second caller; a frame of
                    // another type is left in the slot.
                    lastProcessFrame = null;
                    try {
                        // The class needs a no-argument constructor; only _CW, _Data and _Data_Len
                        // are copied from the dispatched frame.
                        T t = c.getDeclaredConstructor().newInstance();
                        t._CW = f._CW;
                        t._Data = f._Data;
                        t._Data_Len = f._Data_Len;
                        return t;
                    } catch (Exception ex) {
                        WriteDebugMsg("WaitResponse: " + ex);
                        return null;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                try {
                    // left is above 0 here, so wait never gets 0, which would wait without limit.
                    // After a wake-up, including one for another type's reply, the loop checks
                    // again.
                    replyLock.wait(left);
                } catch (InterruptedException e) {
                    return null;
                }
            }
        }
    }
}
