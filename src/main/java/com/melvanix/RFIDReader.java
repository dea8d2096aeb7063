/*
 * Keeps every open reader link in the shared HP_CONNECT map keyed by its connection id, and opens
 * links over TCP, serial, RS-485 or USB HID, each parsing its id and registering only after the
 * link opens. A background TCP server accepts readers that dial in and registers them under their
 * remote address. Tag and parameter calls take a connection id and are forwarded to RFID_Option,
 * Param_Option or ReaderConfig. All state is static, so every caller in the process shares one set
 * of connections, one listener and one device search.
 */
package com.melvanix;

import com.melvanix.Connect.BaseConnect;
import com.melvanix.Connect.SerialConnect;
import com.melvanix.Connect.TcpConnect;
import com.melvanix.Connect.UsbConnect;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.ControlWord;

import javax.usb.UsbDevice;
import javax.usb.UsbHostManager;
import javax.usb.UsbHub;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 读写器入口: the connections by their id and the calls that go through them.
 */
public class RFIDReader {

    /**
     * Concurrent map, so the accept thread and callers can add and remove entries at the same
     * time; keys are the ids passed to the Create methods or built by the TCP server.
     */
    public static Map<String, BaseConnect> HP_CONNECT = new ConcurrentHashMap<String, BaseConnect>();
    public static ReaderConfig _Config = new ReaderConfig();
    public static Tag6C _Tag6C = new Tag6C();
    /**
     * Set by StartSearchDevice; null until the first search.
     */
    public static DeviceSearch _DeviceSearch = null;
    public static Listener LISTENER = new Listener();
    /**
     * Replaced as a whole by GetUsbHidDeviceList and read by CreateUsbConn to check that an id
     * names a present device.
     */
    public static List<UsbDevice> listUsbDevice = new ArrayList<UsbDevice>();

    /**
     * TCP服务端: listens for readers in client mode.
     */
    public static class Listener {
        public String listenIP = "";
        /**
         * After OpenTcpServer this holds the bound port, which differs from the requested one when
         * port "0" asks for any free port.
         */
        public int listenPort = 0;
        ServerSocket server = null;
    }

    // 创建TCP连接, connID = "IP:PORT"
    public static boolean CreateTcpConn(String connID, IAsynchronousMessage log) {
        try {
            // An id without a port makes ipPort[1] throw, which returns false like any other
            // failure.
            String[] ipPort = connID.trim().split(":");
            TcpConnect conn = new TcpConnect(ipPort[0], Integer.parseInt(ipPort[1]));
            // a dropped link is dialled again, and the caller asked through PortConnecting
            conn._IsReConnect = true;
            return Open(connID, conn, log);
        } catch (Exception ex) {
            return false;
        }
    }

    // 创建串口连接, connID = "PORT:BAUD"
    public static boolean CreateSerialConn(String connID, IAsynchronousMessage log) {
        try {
            // The last colon splits port from baud, so "COM3:115200" gives port "COM3" and baud
            // 115200, and a port name with its own colons stays whole.
            int i = connID.lastIndexOf(':');
            SerialConnect conn = new SerialConnect(connID.substring(0, i), Integer.valueOf(connID.substring(i + 1)));
            return Open(connID, conn, log);
        } catch (Exception ex) {
            return false;
        }
    }

    // 创建485连接, connID = "ADDR:PORT:BAUD"
    public static boolean Create485Conn(String connID, IAsynchronousMessage log) {
        try {
            // "1:COM3:115200" gives address 1, port "COM3" and baud 115200; the address is cast to
            // one byte.
            int i = connID.indexOf(':');
            int j = connID.lastIndexOf(':');
            SerialConnect conn = new SerialConnect(connID.substring(i + 1, j), Integer.valueOf(connID.substring(j + 1)));
            conn._Is485 = true;
            conn._485Address = (byte) Integer.parseInt(connID.substring(0, i));
            return Open(connID, conn, log);
        } catch (Exception ex) {
            return false;
        }
    }

    // 创建USB连接, connID = toString() of a device of GetUsbHidDeviceList()
    public static boolean CreateUsbConn(String connID, IAsynchronousMessage log) {
        try {
            // the constructor refreshes listUsbDevice; its Init fails for a device not there
            UsbConnect conn = new UsbConnect(connID);
            boolean found = false;
            for (UsbDevice ud : listUsbDevice) {
                // Compares against the list the constructor refreshed; the && below runs Open only
                // when the id was found.
                found |= ud.toString().equals(connID);
            }
            return found && Open(connID, conn, log);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Shared by every Create method; a null log leaves the connection's myLog as it is.
     */
    private static boolean Open(String connID, BaseConnect conn, IAsynchronousMessage log) {
        if (log != null) {
            conn.myLog = log;
        }
        // Name and map entry are set only after the link opens, so a failed attempt leaves no
        // entry; a successful one replaces any earlier entry under the same id.
        if (!conn.OpenConnect()) {
            return false;
        }
        conn._ConnectName = connID;
        HP_CONNECT.put(connID, conn);
        return true;
    }

    public static void CloseConn(String connID) {
        if (connID == null) {
            return;
        }
        // Removed before closing, so the id is gone even when CloseConnect throws.
        BaseConnect conn = HP_CONNECT.remove(connID);
        if (conn != null) {
            try {
                conn.CloseConnect();
            } catch (Exception ignored) {
            }
        }
    }

    public static void CloseAllConnect() {
        // Iterates a copy of the keys, so connections added while closing are not touched.
        for (String connID : new ArrayList<String>(HP_CONNECT.keySet())) {
            CloseConn(connID);
        }
    }

    // 停止读写器
    public static int Stop(String connID) {
        return _Config.Stop(connID);
    }

    public static String Get6B(String connID, String param) {
        return RFID_Option.Get6B(connID, param);
    }

    public static String Write6B(String connID, String param) {
        return RFID_Option.Write6B(connID, param);
    }

    public static String Lock6B(String connID, String param) {
        return RFID_Option.Lock6B(connID, param);
    }

    public static String GetLock6B(String connID, String param) {
        return RFID_Option.GetLock6B(connID, param);
    }

    public static String GetBaseBand(String connID) {
        return Param_Option.GetReaderBaseBandSoftVersion(connID);
    }

    /**
     * The leading code of a "code|text" reply; -1 when there is none.
     */
    public static int GetReturnData(String reply) {
        // "0|OK" gives 0; a null reply or a non-numeric first field gives -1.
        try {
            return Integer.parseInt(reply.split("\\|")[0].trim());
        } catch (Exception ex) {
            return -1;
        }
    }

    public static void setAsynchronousMessage(String connID, IAsynchronousMessage msg) {
        BaseConnect conn = HP_CONNECT.get(connID);
        if (conn != null) {
            conn.myLog = msg;
        }
    }

    /**
     * 发送自定义命令: hex text of a frame's control word, length and data (as RFID_Option.GetEPC_Command
     * gives it); header and check are added here. The reply shows in the debug log.
     */
    public static void SendCustomCommand(String connID, String text) {
        try {
            byte[] body = Helper_String.hexStringToBytes(text.replaceAll("\\s", ""));
            BaseFrame frame = new BaseFrame();
            // Bytes 0-1 form the control word, bytes 2-3 (the length) are skipped, and data starts
            // at byte 4; "AABB 0002 1122" gives control word 0xAABB and data 11 22, with the
            // length recomputed from what follows.
            frame._CW = ControlWord.FromValue(((body[0] & 0xFF) << 8) | (body[1] & 0xFF));
            // Fewer than four bytes gives a negative array size, which is caught and logged.
            frame._Data = new byte[body.length - 4];
            System.arraycopy(body, 4, frame._Data, 0, frame._Data.length);
            frame._Data_Len = frame._Data.length;
            // An unknown id makes get return null and this call throw; the catch then finds no
            // connection and logs nothing.
            HP_CONNECT.get(connID).SendSingleFrame(frame);
        } catch (Exception ex) {
            // The null check is needed because ConcurrentHashMap.get throws on a null key.
            BaseConnect conn = connID == null ? null : HP_CONNECT.get(connID);
            if (conn != null) {
                conn.WriteDebugMsg("SendCustomCommand: " + ex.getMessage());
            }
        }
    }

    // 开启TCP服务, readers in client mode connect in and are registered under "IP:PORT"
    public static boolean OpenTcpServer(String ip, String port, IAsynchronousMessage log) {
        try {
            // Any running listener is closed first, so LISTENER holds at most one server socket.
            CloseTcpServer();
            final ServerSocket server = new ServerSocket();
            server.bind(new InetSocketAddress(InetAddress.getByName(ip), Integer.parseInt(port)));
            LISTENER.server = server;
            LISTENER.listenIP = ip;
            LISTENER.listenPort = server.getLocalPort();
            // Accept loop on a daemon thread; closing the socket makes accept throw, and the
            // isClosed test then ends the loop.
            Thread t = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket s = server.accept();
                        // Keyed by the reader's remote address and port, so a reader reconnecting
                        // from a new port gets a new id.
                        String connID = s.getInetAddress().getHostAddress() + ":" + s.getPort();
                        TcpConnect conn = new TcpConnect(s.getInetAddress().getHostAddress(), s.getPort());
                        // One-second read timeout on the accepted socket.
                        s.setSoTimeout(1000);
                        // Socket, streams, name and log are all set before StartReceive and
                        // StartProcess so those see a complete connection; the id is registered
                        // and announced only after they start.
                        conn.sConn = s;
                        conn.inStream = s.getInputStream();
                        conn.outStream = s.getOutputStream();
                        conn._ConnectName = connID;
                        if (log != null) {
                            conn.myLog = log;
                        }
                        conn._IsStartReceive = true;
                        conn.StartReceive();
                        conn.StartProcess();
                        HP_CONNECT.put(connID, conn);
                        if (log != null) {
                            log.PortConnecting(connID);
                        }
                    } catch (Exception ex) {
                        // closed
                    }
                }
            }, "TcpServer");
            t.setDaemon(true);
            t.start();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static void CloseTcpServer() {
        try {
            if (LISTENER.server != null) {
                LISTENER.server.close();
            }
        } catch (Exception ignored) {
        }
        // Cleared even if close threw, so GetServerStartUp then reports false.
        LISTENER.server = null;
    }

    public static boolean GetServerStartUp() {
        return LISTENER.server != null && !LISTENER.server.isClosed();
    }

    public static boolean StartSearchDevice(ISearchDevice cb) {
        try {
            // A new search replaces the reference to any earlier one, so StopSearchDevice reaches
            // only the latest.
            _DeviceSearch = new DeviceSearch(cb);
            _DeviceSearch.Start();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static void StopSearchDevice() {
        try {
            if (_DeviceSearch != null) {
                _DeviceSearch.Stop();
            }
        } catch (Exception ignored) {
        }
    }

    // USB HID读写器列表 (VID 0x2121, PID 0x8633)
    public static List<UsbDevice> GetUsbHidDeviceList() {
        List<UsbDevice> list = new ArrayList<UsbDevice>();
        try {
            FindHid(UsbHostManager.getUsbServices().getRootUsbHub(), list);
        } catch (Throwable ex) {
            System.out.println("USB: " + ex.getMessage());
        }
        // Replaced even after a failure, so CreateUsbConn then finds no device.
        listUsbDevice = list;
        return list;
    }

    private static void FindHid(UsbHub hub, List<UsbDevice> list) {
        // Walks the hub tree depth first, descending into every nested hub.
        for (Object o : hub.getAttachedUsbDevices()) {
            UsbDevice d = (UsbDevice) o;
            // Ids are compared as shorts: 0x8633 is 34355, beyond a short, so it is cast to -31181
            // to match what idProduct returns.
            if (d.isUsbHub()) {
                FindHid((UsbHub) d, list);
            } else if (d.getUsbDeviceDescriptor().idVendor() == (short) 0x2121
                    && d.getUsbDeviceDescriptor().idProduct() == (short) 0x8633) {
                list.add(d);
            }
        }
    }
}
