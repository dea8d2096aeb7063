package com.melvanix.Connect;

import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Serial and RS-485 over a socat pty pair: the SDK opens /dev/ttyS92 through RXTX, the reader
 * stand-in serves the far end /dev/ttyS93. A second pair (/dev/ttyS94, /dev/ttyS95) gives two ports
 * at once.
 */
class SerialConnectTest {

    static final String DEV = "/dev/ttyS92";
    static final String FAR = "/dev/ttyS93";
    static final String DEV2 = "/dev/ttyS94";
    static Process socat, socat2;
    ReaderStub reader;

    @BeforeAll
    static void pty() throws Exception {
        try {
            socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + DEV, "pty,raw,echo=0,link=" + FAR)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            socat2 = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + DEV2, "pty,raw,echo=0,link=/dev/ttyS95")
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        } catch (Exception ex) {
            // A failed start aborts setup as an assumption, so the tests in the class are skipped
            // rather than failed.
            assumeTrue(false, "socat missing");
        }
        java.util.function.BooleanSupplier ptys =
                () -> new File(DEV).exists() && new File(FAR).exists() && new File(DEV2).exists();
        // Waits up to 100 × 50 ms = 5 s for socat to create the links.
        for (int i = 0; i < 100 && !ptys.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(ptys.getAsBoolean(), "pty pairs");
        // RXTX lists only these ports; read once, when gnu.io is first used
        System.setProperty("gnu.io.rxtx.SerialPorts", DEV + ":" + DEV2);
    }

    @AfterAll
    static void ptyEnd() throws Exception {
        // Each started process is destroyed and then awaited, so it has ended before the method
        // returns; a process that never started stays null and is skipped.
        for (Process p : new Process[]{socat, socat2}) {
            if (p != null) {
                p.destroy();
                p.waitFor();
            }
        }
    }

    @AfterEach
    void stop() {
        RFIDReader.CloseAllConnect();
        if (reader != null) {
            reader.close();
        }
    }

    static class Log implements IAsynchronousMessage {
        /**
         * OutPutTags is called from the SDK's threads while the test reads, so a copy-on-write
         * list is used.
         */
        final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
        public void OutPutTags(Tag_Model model) { tags.add(model); }
        public void PortConnecting(String connID) { }
        public void PortClosing(String connID) { }

        /**
         * Polls up to 100 × 50 ms = 5 s and returns true once at least n tags have arrived;
         * WaitTags(3) returns as soon as the third one lands.
         */
        boolean WaitTags(int n) throws InterruptedException {
            for (int i = 0; i < 100 && tags.size() < n; i++) {
                Thread.sleep(50);
            }
            return tags.size() >= n;
        }
    }

    /** Loop read on antenna 1, tags arrive, stop. */
    static void ReadAndStop(String connID, Log log) throws Exception {
        String rt = RFID_Option.GetEPC(connID, "1|1");
        assertTrue(rt.startsWith("0"), rt);
        assertTrue(log.WaitTags(3), "tags: " + log.tags.size());
        // Each tag carries the connection id as _ReaderName.
        assertEquals(connID, log.tags.get(0)._ReaderName);
        rt = RFID_Option.StopReader(connID);
        assertTrue(rt.startsWith("0"), rt);
    }

    @Test
    void serialConnectReadStop() throws Exception {
        reader = ReaderStub.start("--serial", FAR);
        // The id is port:baud.
        String connID = DEV + ":115200";
        Log log = new Log();
        assertTrue(RFIDReader.CreateSerialConn(connID, log));
        ReadAndStop(connID, log);
        // the same connection closes and opens again
        BaseConnect conn = RFIDReader.HP_CONNECT.get(connID);
        conn.CloseConnect();
        assertTrue(conn.OpenConnect());
        // Cleared so the second ReadAndStop counts only tags from the reopened link.
        log.tags.clear();
        ReadAndStop(connID, log);
    }

    @Test
    void twoConnectionsOpenTheirOwnPorts() {
        SerialConnect first = new SerialConnect(DEV, 115200);
        SerialConnect second = new SerialConnect(DEV2, 115200);
        // The finally block closes both ports even if an open fails its assertion.
        try {
            assertTrue(first.OpenConnect());
            assertTrue(second.OpenConnect());
        } finally {
            first.CloseConnect();
            second.CloseConnect();
        }
    }

    @Test
    void rs485ReaderAddress() throws Exception {
        reader = ReaderStub.start("--serial", FAR, "--address", "3");
        String connID = "3:" + DEV + ":115200";
        Log log = new Log();
        assertTrue(RFIDReader.Create485Conn(connID, log));
        ReadAndStop(connID, log);
    }

    @Test
    void rs485WrongAddressNoReply() throws Exception {
        reader = ReaderStub.start("--serial", FAR, "--address", "3");
        String connID = "5:" + DEV + ":115200";
        assertTrue(RFIDReader.Create485Conn(connID, new Log()));
        String rt = RFID_Option.GetReaderProperty(connID);
        assertTrue(rt.startsWith("-2|"), rt);
    }
}
