package com.melvanix;

import com.melvanix.Connect.UdpConnect;
import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Models.Device_Model;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import readerstub.Announcer;

import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The device search (RFIDReader.StartSearchDevice) and the settings string (UdpConnect.RdrInfoSetting)
 * against the stand-in's announcer. Multicast: these run only inside a private network namespace
 * with only loopback, e.g.
 * {@code unshare -n bash -c 'ip link set lo up; ip route add 224.0.0.0/4 dev lo; mvn -o test'}; elsewhere they are skipped.
 */
public class DeviceSearchTest {

    /** True when every interface that is up is loopback (a namespace with only lo): multicast cannot leave. */
    public static boolean OnlyLoopback() {
        try {
            // Stays false when no interface is up, so a host with none up counts as not
            // loopback-only.
            boolean lo = false;
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!n.isUp()) {
                    continue;
                }
                // The first non-loopback interface that is up ends the check with false.
                if (!n.isLoopback()) {
                    return false;
                }
                lo = true;
            }
            return lo;
        } catch (SocketException ex) {
            // If the interfaces cannot be listed, the tests are skipped.
            return false;
        }
    }

    /** Collects what a search reports. */
    public static class Found implements ISearchDevice {
        /**
         * DeviceInfo is called from the search thread while Await polls on the test thread, so a
         * blocking queue links them.
         */
        final LinkedBlockingQueue<Device_Model> models = new LinkedBlockingQueue<>();

        public void DeviceInfo(Device_Model model) { models.add(model); }

        public void DebugMsg(String msg) { }

        /** The first report that passes, within ms; null if none. */
        public Device_Model Await(Predicate<Device_Model> p, long ms) throws InterruptedException {
            // A fixed deadline makes left shrink on each pass, so non-matching reports do not
            // stretch the total wait; with ms 20000, a non-match after 5 s leaves 15 s.
            long end = System.currentTimeMillis() + ms;
            for (long left = ms; left > 0; left = end - System.currentTimeMillis()) {
                Device_Model m = models.poll(left, TimeUnit.MILLISECONDS);
                // poll gives null on timeout, after which left drops to zero or below and the loop
                // ends; reports that fail p are discarded.
                if (m != null && p.test(m)) {
                    return m;
                }
            }
            return null;
        }
    }

    Announcer announcer;
    Found found;

    @BeforeEach
    void start() throws Exception {
        // An assumption that fails here skips the test, and stop() still runs, so announcer may be
        // null there.
        assumeTrue(OnlyLoopback(), "multicast tests run only in a network namespace with only loopback");
        found = new Found();
        assertTrue(RFIDReader.StartSearchDevice(found));
    }

    @AfterEach
    void stop() {
        RFIDReader.StopSearchDevice();
        if (announcer != null) {
            announcer.close();
        }
    }

    @Test
    void searchFindsTheAnnouncerWithItsFields() throws Exception {
        announcer = Announcer.start("00-1B-2C-3D-4E-01", 9090);
        Device_Model m = found.Await(d -> d._MAC.equals("00-1B-2C-3D-4E-01"), 20000);
        assertNotNull(m, "no announcement seen");
        assertEquals("RDReaderStub", m._DeviceType);
        assertEquals("127.0.0.1", m._IP);
        assertEquals("255.0.0.0", m._Mask);
        assertEquals("127.0.0.1", m._Gateway);
        assertEquals("OFF", m._DHCP);
        assertEquals("9090", m._ServerPort);
        assertEquals("127.0.0.1", m._RemoteIP);
        assertEquals("9090", m._RemotePort);
        assertEquals("SERVER", m._WorkingMode);
        assertEquals("ACTIVE", m._ConnectMode);
    }

    @Test
    void stopEndsTheSearchAndStartRunsItAgain() throws Exception {
        Found mine = new Found();
        DeviceSearch s = new DeviceSearch(mine);
        // Stop before any Start must not throw.
        s.Stop(); // before Start
        s.Start();
        Thread.sleep(300);
        // Stops 300 ms into the first pass.
        s.Stop(); // in the first pass, before a socket
        // prcThread1 is the search thread; the join waits up to 5 s for it to end.
        s.prcThread1.join(5000);
        assertFalse(s.prcThread1.isAlive(), "the search ended");
        announcer = Announcer.start("00-1B-2C-3D-4E-04", 9090);
        s.Start();
        assertNotNull(mine.Await(d -> true, 20000), "the search started again");
        MulticastSocket first = s.multicast;
        // Waits up to 100 × 100 ms for a later pass to replace multicast, after which the earlier
        // socket must be closed.
        for (int i = 0; i < 100 && s.multicast == first; i++) Thread.sleep(100);
        assertTrue(first.isClosed(), "the next pass closed the last one's socket");
        s.Stop();
        s.prcThread1.join(5000);
        assertFalse(s.prcThread1.isAlive(), "the search ended");
    }

    @Test
    void settingStringChangesWhatItAnnounces() throws Exception {
        announcer = Announcer.start("00-1B-2C-3D-4E-02", 9090);
        // The first announcement must be seen before sending settings, so the announcer is known
        // to be running.
        assertNotNull(found.Await(d -> d._MAC.equals("00-1B-2C-3D-4E-02"), 20000), "no announcement seen");
        // addressed to another reader: ignored
        UdpConnect.RdrInfoSetting("^TERMINAL_MAC:00-1B-2C-3D-4E-99,HOST_SERVER_PORT:1111$");
        // as UdpSetting builds it with every box ticked
        UdpConnect.RdrInfoSetting("^TERMINAL_MAC:00-1B-2C-3D-4E-02,DHCP_SW:ON,IP:127.0.0.2,MASK:255.255.0.0,"
                + "GATEWAY:127.0.0.254,MAC:00-1B-2C-3D-4E-03,PORT:9191,HOST_SERVER_IP:127.0.0.3,MODE:CLIENT$");
        // MAC 00-1B-2C-3D-4E-03 comes from the setting string, so only the changed announcement
        // matches.
        Device_Model m = found.Await(d -> d._MAC.equals("00-1B-2C-3D-4E-03"), 20000);
        assertNotNull(m, "no announcement with the new MAC");
        assertEquals("ON", m._DHCP);
        assertEquals("127.0.0.2", m._IP);
        assertEquals("255.255.0.0", m._Mask);
        assertEquals("127.0.0.254", m._Gateway);
        // PORT:9191 becomes the server port.
        assertEquals("9191", m._ServerPort);
        assertEquals("127.0.0.3", m._RemoteIP);
        // The string has a host IP but no host port, so the remote port stays 9090.
        assertEquals("9090", m._RemotePort);
        assertEquals("CLIENT", m._WorkingMode);
    }
}
