/*
 * Tests the SDK's server mode, where a stub reader connects in to the host instead of the host
 * dialing out. The IAsynchronousMessage callbacks record connection IDs and tags into lists, and
 * the test polls those lists with bounded waits. The first test opens the listener on a free
 * loopback port and checks that the connection is registered, that a GetEPC call answers "0" and
 * that at least four tags arrive. The second test checks that bad ports are refused. After each
 * test, the stub, the server and every connection are closed.
 */
package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/** Server mode: a reader in client mode connects in. */
class TcpServerTest {

    /**
     * Copy-on-write lists are used because the callbacks add entries on other threads while the
     * test reads them.
     */
    final List<String> connecting = new CopyOnWriteArrayList<>();
    final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
    ReaderStub stub;

    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model model) { tags.add(model); }
        public void PortConnecting(String id) { connecting.add(id); }
        public void PortClosing(String id) { }
    };

    @AfterEach
    void close() {
        if (stub != null) stub.close();
        RFIDReader.CloseTcpServer();
        RFIDReader.CloseAllConnect();
    }

    @Test
    void readerConnectsInAndReads() throws Exception {
        int port;
        // Binding port 0 lets the system choose a free port, and the socket is closed again before
        // the server opens that port.
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        assertTrue(RFIDReader.OpenTcpServer("127.0.0.1", String.valueOf(port), log));
        assertTrue(RFIDReader.GetServerStartUp());
        assertEquals("127.0.0.1", RFIDReader.LISTENER.listenIP);
        assertEquals(port, RFIDReader.LISTENER.listenPort);
        stub = ReaderStub.start("--connect", "127.0.0.1:" + port);
        // Waits at most 100 × 50 ms = 5 s, because the reader connects asynchronously.
        for (int i = 0; i < 100 && connecting.isEmpty(); i++) Thread.sleep(50);
        assertEquals(1, connecting.size());
        String connID = connecting.get(0);
        assertNotNull(RFIDReader.HP_CONNECT.get(connID));
        assertEquals("0", RFID_Option.GetEPC(connID, "1|0").split("\\|")[0]);
        for (int i = 0; i < 100 && tags.size() < 4; i++) Thread.sleep(50);
        assertTrue(tags.size() >= 4);
        RFIDReader.CloseTcpServer();
        assertFalse(RFIDReader.GetServerStartUp());
    }

    @Test
    void badAddressOrPortRefused() {
        assertFalse(RFIDReader.OpenTcpServer("127.0.0.1", "port", log));
        // 70000 is above the largest TCP port, 65535, so it must be refused just like the
        // non-numeric "port".
        assertFalse(RFIDReader.OpenTcpServer("127.0.0.1", "70000", log));
        assertFalse(RFIDReader.GetServerStartUp());
    }
}
