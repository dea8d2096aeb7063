// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a real reader device, for runs and tests here (part of the reader stand-in): the
 * reader's announcements for the device search and its network settings over UDP.
 *
 * <p>About every second it multicasts its settings to the search group 230.1.1.116:9091, where
 * DeviceSearch listens, in the form UdpConnect.RdrInfoUpload builds (full-width commas where that
 * method has them), with the MASK, GATEWAY and DHCP pairs the search dialog also shows:
 * <pre>
 * ^RFID_READER_INFORMATION:RDReaderStub,IP:127.0.0.1,MASK:255.0.0.0,GATEWAY:127.0.0.1，MAC:00-21-21-86-33-01，
 * PORT:9090，HOST_SERVER_IP:127.0.0.1，HOST_SERVER_PORT:9090，MODE:Server,DHCP:OFF,NET_STATE:ACTIVE$
 * </pre>
 * It takes the settings string UdpConnect.RdrInfoSetting sends to 230.1.1.117:9092, as UdpSetting
 * builds it (only the ticked pairs):
 * {@code ^TERMINAL_MAC:<mac>,DHCP_SW:ON|OFF,IP:..,MASK:..,GATEWAY:..,MAC:<new>,PORT:..,HOST_SERVER_IP:..,
 * HOST_SERVER_PORT:..,MODE:SERVER|CLIENT$}. When TERMINAL_MAC is its MAC it takes the values and the
 * next announcement shows them; other strings are ignored. The string carries no password (the
 * login is checked by the dialog, PwdInput), so none is checked here. The values are its own: the
 * TCP side's network settings (Frame_0001_05/06/08) are not changed by them.
 *
 * <p>Multicast goes out on loopback only (interface 127.0.0.1, TTL 0) and the groups are joined on
 * loopback, so nothing leaves this machine. Runs belong inside a private network namespace with
 * only loopback: {@code unshare -n bash -c 'ip link set lo up; ip route add 224.0.0.0/4 dev lo; ...'}.
 * <pre>
 * Announcer a = Announcer.start(null, 9090);   // default MAC, the stand-in's TCP port
 * ...
 * a.close();
 * </pre>
 */
public class Announcer implements Closeable {

    public static final String SEARCH_GROUP = "230.1.1.116";
    public static final int SEARCH_PORT = 9091;
    public static final String SETTING_GROUP = "230.1.1.117";
    public static final int SETTING_PORT = 9092;
    // the MAC and name the stand-in reports over TCP (Frame_0001_06, Frame_0001_00)
    public static final String DEFAULT_MAC = "00-21-21-86-33-01";
    public static final int EVERY_MS = 1000;

    // what the next announcement shows
    private String name = "RDReaderStub";
    private String mac;
    private String ip = "127.0.0.1";
    private String mask = "255.0.0.0";
    private String gateway = "127.0.0.1";
    private String dhcp = "OFF";
    private String serverPort;
    private String hostServerIP = "127.0.0.1";
    private String hostServerPort = "9090";
    private String mode = "Server";

    private final MulticastSocket sendSocket;
    private final MulticastSocket settingSocket;
    private volatile boolean closed = false;

    private Announcer(String mac, int serverPort) throws IOException {
        this.mac = mac == null ? DEFAULT_MAC : mac;
        this.serverPort = String.valueOf(serverPort);
        NetworkInterface lo = NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1"));
        sendSocket = new MulticastSocket();
        sendSocket.setNetworkInterface(lo);
        sendSocket.setTimeToLive(0);
        settingSocket = new MulticastSocket(SETTING_PORT);
        try {
            settingSocket.joinGroup(new InetSocketAddress(InetAddress.getByName(SETTING_GROUP), 0), lo);
        } catch (IOException ex) {
            sendSocket.close();
            settingSocket.close();
            throw ex;
        }
    }

    /** Starts announcing with this MAC (null: DEFAULT_MAC) and TCP server port; close() ends it. */
    public static Announcer start(String mac, int serverPort) throws IOException {
        Announcer a = new Announcer(mac, serverPort);
        Thread send = new Thread(a::SendLoop, "announcer-send");
        send.setDaemon(true);
        send.start();
        Thread listen = new Thread(a::ListenLoop, "announcer-setting");
        listen.setDaemon(true);
        listen.start();
        return a;
    }

    /** The announcement text as it is sent now. */
    public synchronized String Announcement() {
        return "^RFID_READER_INFORMATION:" + name
                + ",IP:" + ip
                + ",MASK:" + mask
                + ",GATEWAY:" + gateway
                + "\uff0c" + "MAC:" + mac
                + "\uff0c" + "PORT:" + serverPort
                + "\uff0c" + "HOST_SERVER_IP:" + hostServerIP
                + "\uff0c" + "HOST_SERVER_PORT:" + hostServerPort
                + "\uff0c" + "MODE:" + mode
                + ",DHCP:" + dhcp
                + ",NET_STATE:ACTIVE$";
    }

    /**
     * Takes a settings string; false (and nothing changed) when it is not "^...$" or its
     * TERMINAL_MAC is not this reader's MAC.
     */
    public synchronized boolean Apply(String setting) {
        String text = setting.trim();
        if (!text.startsWith("^") || !text.endsWith("$")) {
            return false;
        }
        String[] pairs = text.substring(1, text.length() - 1).split(",");
        String[] kv0 = pairs[0].split(":", 2);
        if (kv0.length != 2 || !kv0[0].trim().equals("TERMINAL_MAC") || !kv0[1].trim().equalsIgnoreCase(mac)) {
            return false;
        }
        for (int i = 1; i < pairs.length; i++) {
            String[] kv = pairs[i].split(":", 2);
            if (kv.length != 2) {
                continue;
            }
            String v = kv[1].trim();
            switch (kv[0].trim()) {
                case "DHCP_SW": dhcp = v.equals("ON") ? "ON" : "OFF"; break;
                case "IP": ip = v; break;
                case "MASK": mask = v; break;
                case "GATEWAY": gateway = v; break;
                case "MAC": mac = v; break;
                case "PORT": serverPort = v; break;
                case "HOST_SERVER_IP": hostServerIP = v; break;
                case "HOST_SERVER_PORT": hostServerPort = v; break;
                case "MODE": mode = v.equals("SERVER") ? "Server" : "Client"; break;
                default: break;
            }
        }
        return true;
    }

    private void SendLoop() {
        while (!closed) {
            try {
                byte[] b = Announcement().getBytes(StandardCharsets.UTF_8);
                sendSocket.send(new DatagramPacket(b, b.length, InetAddress.getByName(SEARCH_GROUP), SEARCH_PORT));
            } catch (IOException ex) {
                if (!closed) {
                    System.err.println("announcer: " + ex.getMessage());
                }
            }
            try {
                Thread.sleep(EVERY_MS);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }

    private void ListenLoop() {
        byte[] buf = new byte[1024];
        while (!closed) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                settingSocket.receive(p);
                String setting = new String(buf, 0, p.getLength(), StandardCharsets.UTF_8);
                System.err.println("announcer: " + (Apply(setting) ? "applied " : "ignored ") + setting);
            } catch (IOException ex) {
                if (!closed) {
                    System.err.println("announcer: " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public void close() {
        closed = true;
        sendSocket.close();
        settingSocket.close();
    }

    /** Usage: Announcer [--mac XX-XX-XX-XX-XX-XX] [--port TCP_PORT]; runs until killed. */
    public static void main(String[] args) throws Exception {
        String mac = null;
        int port = 9090;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--mac")) {
                mac = args[i + 1];
            } else if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        Announcer a = start(mac, port);
        System.err.println("announcer: " + a.Announcement());
        Thread.currentThread().join();
    }
}
