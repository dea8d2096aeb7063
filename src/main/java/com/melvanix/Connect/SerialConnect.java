/*
 * Connects to a serial port through the gnu.io API and feeds the bytes it receives into the shared
 * receive buffer. The constructor looks up the port identifier by name. OpenConnect opens the
 * port, sets the line parameters, then calls StartReceive and StartProcess in that order before it
 * marks the connection open. Writes are serialized on sendLock. CloseConnect stops the polling
 * loop by clearing _IsStartReceive before it closes the port.
 */
package com.melvanix.Connect;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

public class SerialConnect extends BaseConnect implements SerialPortEventListener {


    String _PortName = "";
    int _BaudRate = 115200;
    boolean _isOpen = false;
    public int RCV_BUFF_LEN = 1;
    /**
     * Held around each write so that the bytes of two frames sent from different threads do not
     * interleave on the port.
     */
    public Object sendLock = new Object();

    CommPortIdentifier portId;
    static Enumeration portList;
    /**
     * 串口
     */
    SerialPort serialPort;
    /**
     * 输入流
     */
    InputStream inputStream;
    /**
     * 输出流
     */
    OutputStream outputStream;

    public SerialConnect() {
    }

    public SerialConnect(String portName, Integer baudRate) {
        _PortName = portName;
        _BaudRate = baudRate;
        // Takes the form name:baud, for example COM3:115200.
        _ConnectName = portName + ":" + baudRate;

        try {
            // Each instance keeps its own port, which OpenConnect opens.
            portId = CommPortIdentifier.getPortIdentifier(_PortName);
        } catch (Exception ex) {
            // portId stays null here, so a later OpenConnect throws on portId.open, catches it and
            // returns false.
            myLog.WriteDebugMsg("Serial init failed , com not exist!");
        }

    }

    public static Enumeration CurrentExistComNum() {
        // Returns every port identifier the library currently knows, not only serial ones.
        return CommPortIdentifier.getPortIdentifiers();
    }

    // 数据由接收线程轮询读取，此处不处理事件
    @Override
    public void serialEvent(SerialPortEvent events) {
        switch (events.getEventType()) {
            default:
                return;
        }
    }

    @Override
    public Boolean IsConnected() {
        return _isOpen;
    }

    @Override
    public Boolean OpenConnect() {
        boolean rt = true;

        // Any failure in this block, including a null portId, ends in the catch, so _isOpen stays
        // false and the method returns false; open waits up to 2000 ms for the port to be free.
        try {
            // 打开串口
            serialPort = (SerialPort) portId.open("myCOM", 2000);

            inputStream = serialPort.getInputStream();

            outputStream = serialPort.getOutputStream();

            // 给串口注册监听事件
            serialPort.addEventListener(this);

            // 接收串口数据
            serialPort.notifyOnDataAvailable(true);
            // 8 data bits, one stop bit and no parity in the gnu.io constant values.
            serialPort.setSerialPortParams(_BaudRate, 8, 1, 0);
            // Must be true before StartReceive, because the new thread's loop exits at once when
            // it reads false.
            _IsStartReceive = true;
            StartReceive();
            StartProcess();
            // Set last, so IsConnected reports true only after StartReceive and StartProcess have
            // returned without throwing.
            _isOpen = true;
        } catch (Exception ex) {
            myLog.WriteDebugMsg("Open Serial Exception: " + ex.getMessage());
            rt = false;
        }
        return rt;
    }

    @Override
    public void CloseConnect() {
        try {
            // Clearing the flag first lets the receive loop end at its next check.
            _IsStartReceive = false;
            serialPort.close();
            _isOpen = false;
        } catch (Exception ex) {

        }
    }

    /*
     * @functon 发送一个数据针自动封装一些检验等信息
     *
     * @return 是否发送成功 true : 成功 false : 失败
     * @PARM bf ：待发送的数据帧
     */
    @Override
    public boolean SendSingleFrame(BaseFrame bf) {
        try {
            if (serialPort == null) {
                return false;
            } else {

                bf._485Address = _485Address;
                byte[] sendData = bf.GetByteData(_Is485);
                synchronized (sendLock) {
                    try {
                        // Cleared inside the lock, just before the write, so no earlier processed
                        // frame is still held as the last one when this send goes out.
                        lastProcessFrame = null;
                        outputStream.write(sendData);
                    } catch (Exception ex) {
                        myLog.WriteDebugMsg("Send Exception: " + ex.getMessage());
                        return false;
                    }
                }


                myLog.WriteDebugMsg("Send: " + Helper_String.PrintHexString(sendData));
                // Reached only when the write went out.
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

            while (_IsStartReceive && rcvThread == Thread.currentThread()) {
                try {
                    int len = inputStream.available();
                    // With nothing waiting the loop sleeps 100 ms, so it polls about ten times a
                    // second.
                    if (len <= 0) {
                        Thread.sleep(100);
                    }
                    if (len > 0) {
                        // read may return fewer bytes than available reported, at most
                        // receiveBuffer.length, and len then holds the actual count.
                        len = inputStream.read(receiveBuffer, 0, receiveBuffer.length);

                        synchronized (_LockReceiveBuffer) {
                            // Waits in 10 s slices, or until notified, while the new bytes would
                            // push the buffer past 1048576; for example, with 1,048,000 bytes held
                            // and 600 read, 1,048,600 is over the limit and the thread waits.
                            while (len + receiveBufferManager.getDataCount() > 1048576) {
                                _LockReceiveBuffer.wait(1000 * 10);
                                System.err.println("receiveBufferManager over range");
                            }
                            receiveBufferManager.WriteBuffer(receiveBuffer, 0, len);
                            _LockReceiveBuffer.notify();

                        }
                    }

                } catch (Exception ex) {
                    try {
                        // After any error the loop pauses 10 s before it tries again.
                        Thread.sleep(1000 * 10);
                    } catch (InterruptedException e) {
                    }
                    System.err.println("StartReceive(): " + ex.getMessage());
                    myLog.WriteDebugMsg("StartReceive(): " + ex.getMessage());

                }
            }
        }
    };
}
