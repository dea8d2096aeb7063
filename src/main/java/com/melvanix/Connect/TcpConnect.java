/*
 * Connects to a reader over TCP, pushes incoming bytes into the shared receive buffer and keeps
 * the link checked with heartbeats. OpenConnect calls Init to open the socket, then sets
 * _IsStartReceive and starts the receive thread and the processing. On each pass the receive loop
 * sends a Frame_0001_12 heartbeat once more than 5 s have passed since the last one. It treats
 * more than 20 s without a newer _LastHeartTime as a lost link. On loss or a read error it
 * reconnects in place on the same thread through StartReConnect, or it closes and notifies
 * RFIDReader, depending on _IsReConnect.
 */
package com.melvanix.Connect;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.Frame_0001_12;
import com.melvanix.RFIDReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TcpConnect extends BaseConnect {

    /**
     * Starts at construction time, so the first heartbeat goes out once 5 s have passed since
     * then.
     */
    private long _LastSendHeartTime = System.currentTimeMillis();
    public Socket sConn = null;
    public String serverIp = "192.168.1.116";// 服务器IP
    public int serverPort = 9090;// 服务器端口号
    public InputStream inStream;
    public OutputStream outStream;
    public int RCV_BUFF_LEN = 1;
    /**
     * Held around each write so that frames from different threads, heartbeats included, do not
     * interleave on the socket.
     */
    public Object sendLock = new Object();

    public TcpConnect() {

    }

    public TcpConnect(String IP, int Port) {
        serverIp = IP;
        serverPort = Port;
    }

    public boolean Init() {
        boolean rt = false;
        try {
            // Reusing the object closes the old socket first, and that also clears _IsStartReceive
            // and empties the receive buffer.
            if (sConn != null) {
                CloseConnect();
            }
            sConn = new Socket();
            // 5000 ms connect timeout; the 1 s read timeout below makes a blocking read give up
            // within a second with SocketTimeoutException, so the loop keeps checking heartbeats.
            sConn.connect(new InetSocketAddress(serverIp, serverPort), 5000);
            sConn.setSoTimeout(1 * 1000);
            sConn.setKeepAlive(true);

            inStream = sConn.getInputStream();
            outStream = sConn.getOutputStream();
            // host:port, which StartReConnect later splits on ':' to get the host and port back.
            _ConnectName = serverIp + ":" + serverPort;
            rt = true;
        } catch (Exception e) {
            // A failed connect leaves sConn null, which OpenConnect and IsConnected read as not
            // connected.
            sConn = null;
            System.out.println("TCP Exception: " + e.getMessage() + " || " + e.getClass());
            e.printStackTrace();
            rt = false;
        }
        return rt;
    }

    @Override
    public Boolean IsConnected() {
        Boolean rt = false;
        // Only tells whether a socket object exists; the receive loop is what notices a dropped
        // peer.
        if (sConn != null) {
            rt = true;
        }
        return rt;
    }

    // 定时发送心跳，长时间未收到心跳则视为断开
    public Boolean isServerClose(Socket socket) {
        long now = System.currentTimeMillis();
        // Called on each pass of the receive loop, which runs about every 100 ms to 1 s, so
        // heartbeats go out roughly every 5 s.
        if (now - _LastSendHeartTime > 1000 * 5) {
            // The frame carries the current millisecond time cast to int, so only its low 32 bits
            // are sent.
            Frame_0001_12 sendBF = new Frame_0001_12((int) now);
            SendSingleFrameWithoutWaitResponese(sendBF);
            _LastSendHeartTime = now;
        }
        // _LastHeartTime is reset when the receive thread starts and after a reconnect; if it was
        // last set at t=0 and nothing refreshes it, at t=20,001 ms the link is reported lost.
        if (now - _LastHeartTime > 1000 * 20) {
            WriteDebugMsg("reader lost");
            return true;
        }

        return false;

    }

    public boolean SendSingleFrameWithoutWaitResponese(BaseFrame frame) {
        try {
            if (sConn == null) {
                return false;
            } else {
                // Unlike SendSingleFrame this leaves lastProcessFrame as it is, so a heartbeat
                // does not reset it.
                byte[] sendData = frame.GetFreamData(false);
                synchronized (sendLock) {
                    try {
                        outStream.write(sendData);
                    } catch (Exception ex) {
                        WriteDebugMsg("Send Exception: " + ex.getMessage());
                        return false;
                    }
                }

                WriteDebugMsg("Send: " + Helper_String.PrintHexString(sendData));
                return true;
            }

        } catch (Exception ex) {
            WriteDebugMsg("Send Exception: " + ex.getMessage());
            return false;
        }
    }

    @Override
    public Boolean OpenConnect() {
        try {
            // Init's result is not used; a non-null sConn is what tells success.
            Init();
            if (sConn != null) {
                // Set before StartReceive, because the new thread's loop exits at once when the
                // flag is false.
                _IsStartReceive = true;
                StartReceive();
                StartProcess();
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public void CloseConnect() {
        try {
            // Clearing the flag first makes the receive loop treat the exception caused by closing
            // the stream as intentional and leave without reporting it.
            _IsStartReceive = false;
            if (inStream != null) {
                inStream.close();
            }
            if (sConn != null) {
                sConn.close();
                sConn = null;
            }
            // notifyAll wakes a receive thread that is waiting for buffer space; Clear runs before
            // the lock is released, so the woken thread finds an empty buffer.
            synchronized (_LockReceiveBuffer) {
                _LockReceiveBuffer.notifyAll();
                receiveBufferManager.Clear();
            }
        } catch (Exception ex) {

            System.err.println("Close TCP Exception: " + ex.getMessage());
        }
    }

    /*
     * @functon 发送一个数据针自动封装一些检验等信息
     *
     * @return 是否发送成功 true : 成功 false : 失败
     * @PARM frame ：待发送的数据帧
     */
    @Override
    public boolean SendSingleFrame(BaseFrame frame) {
        try {
            if (sConn == null) {
                return false;
            } else {
                byte[] sendData = frame.GetFreamData(false);
                synchronized (sendLock) {
                    try {
                        // Cleared inside the lock just before the write, so no earlier processed
                        // frame is still held as the last one for this send.
                        lastProcessFrame = null;
                        outStream.write(sendData);
                    } catch (Exception ex) {
                        myLog.WriteDebugMsg("Send Exception: " + ex.getMessage());
                        return false;
                    }
                }

                myLog.WriteDebugMsg("Send: " + Helper_String.PrintHexString(sendData));
                return true;
            }

        } catch (Exception ex) {
            myLog.WriteDebugMsg("Send Exception: " + ex.getMessage());
            return false;
        }
    }

    @Override
    public void StartReceive() {
        // A new thread for each open; one left from an earlier open sees it is no longer current
        // and ends.
        rcvThread = new Thread(rcvRunnable);
        rcvThread.start();
    }

    volatile Thread rcvThread;
    Runnable rcvRunnable = new Runnable() {

        @Override
        public void run() {
            // Starts the 20 s loss window when the thread starts, so a new connection is not
            // reported lost because of an old timestamp.
            _LastHeartTime = System.currentTimeMillis();
            Thread.currentThread().setName("TCPConnect: StartReceive(" + _ConnectName + ")");
            // 接收中则循环读取
            while (_IsStartReceive && rcvThread == Thread.currentThread()) {
                try {
                    // The heartbeat check runs before each read, and a lost link takes the same
                    // error path as a read failure.
                    if (isServerClose(sConn)) {
                        throw new Exception("net plug out");
                    }
                    int len = inStream.available();
                    // With no bytes waiting it sleeps 100 ms and then falls through to the
                    // blocking single-byte read below, which waits up to the 1 s socket timeout.
                    if (len <= 0) {
                        Thread.sleep(100);
                    }
                    if (len > 0) {
                        // read may return fewer bytes than available reported, at most
                        // receiveBuffer.length, and len then holds the actual count.
                        len = inStream.read(receiveBuffer, 0, receiveBuffer.length);
                        synchronized (_LockReceiveBuffer) {
                            // Waits in 10 s slices while the new bytes would push the buffer past
                            // 1048576; a notify or CloseConnect's notifyAll wakes it early.
                            while (len + receiveBufferManager.getDataCount() > 1048576) {
                                _LockReceiveBuffer.wait(1000 * 10);
                            }
                            receiveBufferManager.WriteBuffer(receiveBuffer, 0, len);
                            _LockReceiveBuffer.notify();


                        }
                    } else {
                        // 读出流中的一个byte存到一个int里
                        int value = inStream.read();
                        // 如果int没值，说明服务器断开了
                        if (value == -1)
                            throw new Exception("Server close");
                        // 把读出的一个byte放入buff
                        synchronized (_LockReceiveBuffer) {
                            // Data that shows up during the blocking read is stored one byte at a
                            // time, and the next pass drains the rest in bulk through available.
                            receiveBufferManager.WriteBuffer(new byte[]{(byte) value});
                            _LockReceiveBuffer.notify();
                        }
                    }
                } catch (SocketTimeoutException ex1) {
                    // 处理超时异常
                } catch (Exception ex) {
                    // CloseConnect cleared the flag (or a later OpenConnect started another thread):
                    // closed on purpose, so nothing is reported
                    if (!_IsStartReceive || rcvThread != Thread.currentThread()) break;
                    // 其他异常则重连或关闭连接
                    myLog.WriteDebugMsg("StartReceive(): " + ex.getMessage());
                    if (!(myLog.equals(null))) {
                        myLog.PortClosing(serverIp + ":" + serverPort);
                    }
                    // The reconnect runs on this thread, so reading stops until StartReConnect
                    // returns; after that the loop goes on with the new streams.
                    if (_IsReConnect) {
                        WriteDebugMsg("..." + ex.getMessage());
                        myLog.PortClosing(_ConnectName);
                        try {
                            StartReConnect(new Object());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Without reconnect the connection is torn down and RFIDReader.CloseConn
                        // gets its host:port name before the loop ends.
                        CloseConnect();
                        RFIDReader.CloseConn(_ConnectName);
                        if (myLog != null)
                            myLog.PortClosing(_ConnectName);
                        break;
                    }
                }


            }
        }
    };

    public void StartReConnect(Object lock) throws IOException, InterruptedException {
        // Counts attempts only for the failure message.
        int reConnCount = 1;//重连次数
        // The first attempt comes after this 2 s plus the 3 s sleep inside the loop, about 5 s;
        // each later one comes about 3 s plus up to the 5 s connect wait after the previous one.
        Thread.sleep(2000);
        while (true) {
            // Checked before each attempt, so CloseConnect or a cleared _IsReConnect ends the
            // retries.
            if (!(_IsReConnect && _IsStartReceive)) {
                break;
            }
            WriteDebugMsg("Reconnected...");
            Thread.sleep(3000);
            if (sConn != null) {
                sConn.close();
            }
            sConn = new Socket();
            // Host and port come from _ConnectName, not from serverIp and serverPort; a port part
            // that is not a number throws NumberFormatException and the loop tries again.
            String[] connectID = _ConnectName.split(":");
            try {
                sConn.connect(new InetSocketAddress(connectID[0], Integer.valueOf(connectID[1])), 5000);
                // The same 1 s read timeout as Init, so the receive loop goes on sending heartbeats.
                sConn.setSoTimeout(1 * 1000);
                WriteDebugMsg("connect success!!");
                // Resetting the time stops isServerClose from reporting the new link as lost
                // because of the old timestamp.
                _LastHeartTime = System.currentTimeMillis();
                myLog.WriteLog("Reconnect:" + _ConnectName);
                myLog.PortConnecting(_ConnectName);
                // The streams are replaced last, so the receive loop reads from the new socket
                // once this method returns.
                inStream = sConn.getInputStream();
                outStream = sConn.getOutputStream();
                break;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            WriteDebugMsg(reConnCount + "connect failure!");
            reConnCount++;
        }
    }
}
