/*
 * Exercises the reader-management and advanced-settings calls of RFID_Option, Param_Option and
 * RFIDReader._Config against a new ReaderStub TCP connection for each test. Most calls use the
 * string form, with fields separated by "|", "&" and ",". Each settings test sets a value and
 * reads it back, or inspects the stub's state while holding its lock. Tag reports and debug
 * messages arrive on library threads and are collected in copy-on-write lists. The firmware tests
 * build a CRC-checked image with Image and push it packet by packet through Update; other tests
 * cover the breakpoint tag cache, factory restore and a raw custom command.
 */
package com.melvanix;

import com.melvanix.Enumeration.eReadType;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import readerstub.ReaderState;
import readerstub.ReaderStub;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;

import static org.junit.jupiter.api.Assertions.*;

/** Reader management and the advanced settings (jobs M1-M12, S1-S5) through the library, against the reader stand-in. */
class ReaderSettingsTest {

    ReaderStub stub;
    String connID;
    final List<Tag_Model> tags = new CopyOnWriteArrayList<>();
    final List<String> debug = new CopyOnWriteArrayList<>();

    final IAsynchronousMessage log = new IAsynchronousMessage() {
        public void OutPutTags(Tag_Model model) { tags.add(model); }
        public void PortConnecting(String id) { }
        public void PortClosing(String id) { }
        // Collected so that customCommandReplyInDebugLog can find the raw reply, which arrives
        // only as a debug message.
        public void WriteDebugMsg(String id, String msg) { debug.add(msg); }
    };

    @BeforeEach
    void connect() throws Exception {
        stub = ReaderStub.start("--tcp", "0");
        connID = "127.0.0.1:" + stub.getPort();
        assertTrue(RFIDReader.CreateTcpConn(connID, log));
    }

    @AfterEach
    void disconnect() {
        RFIDReader.CloseConn(connID);
        stub.close();
    }

    @Test
    void rfidSettings() {
        String c = connID;
        // The setter takes numbered "index,value" pairs, and the getter returns the values in
        // index order: "255|5|2|1".
        assertEquals("0|OK", RFID_Option.SetEPCBaseBandParam(c, "1,255&2,5&3,2&4,1"));
        assertEquals("255|5|2|1", RFID_Option.GetEPCBaseBandParam(c));
        // Only antennas 1 and 3 are set; antennas 2 and 4 read back 30, the stub's value for
        // antennas not set here.
        assertEquals("0|OK", RFID_Option.SetANTPowerParam(c, "1,20&3,33"));
        assertEquals("1,20&2,30&3,33&4,30", RFID_Option.GetANTPowerParam(c));
        assertEquals("0|OK", RFID_Option.SetReaderAutoSleepParam(c, "1|1,25"));
        assertEquals("1|25", RFID_Option.GetReaderAutoSleepParam(c));
        assertEquals("0|OK", RFID_Option.SetReaderRF(c, "5"));
        assertEquals("5", RFID_Option.GetReaderRF(c));
        // After band "5", mode 1 lists channels 0-3; "0|1,3" then picks channels 1 and 3, and
        // setting "1" alone switches the mode while the list stays "1,3".
        assertEquals("1|0,1,2,3", RFID_Option.GetReaderWorkFrequency(c), "auto over the band's channels");
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(c, "0|1,3"));
        assertEquals("0|1,3", RFID_Option.GetReaderWorkFrequency(c));
        assertEquals("0|OK", RFID_Option.SetReaderWorkFrequency(c, "1"));
        assertEquals("1|1,3", RFID_Option.GetReaderWorkFrequency(c));
        assertEquals("0|OK", RFID_Option.SetReaderANT(c, "5"));
        assertEquals("5", RFID_Option.GetReaderANT(c));
        assertEquals("0|OK", RFID_Option.SetTagUpdateParam(c, "1,120&2,45"));
        assertEquals("120|45", RFID_Option.GetTagUpdateParam(c));
        assertEquals("0|OK", RFID_Option.SendCarrier(c, "1|1"));
        // "x" does not parse as a number, so the reply starts with code -3.
        assertTrue(RFID_Option.SendCarrier(c, "x|1").startsWith("-3|"), "a carrier parameter that does not parse");
    }

    @Test
    void readerSettings() {
        String c = connID;
        assertEquals("0|OK", Param_Option.SetReaderSerialPortParam(c, "4"));
        assertEquals("4", Param_Option.GetReaderSerialPortParam(c));
        assertEquals("0|OK", Param_Option.SetReaderNetworkPortParam(c, "192.168.1.50|255.255.255.0|192.168.1.1"));
        assertEquals("192.168.1.50|255.255.255.0|192.168.1.1", Param_Option.GetReaderNetworkPortParam(c));
        assertEquals("0|OK", Param_Option.SetReaderMacParam(c, "00-11-22-AA-BB-CC"));
        assertEquals("00-11-22-AA-BB-CC", Param_Option.GetReaderMacParam(c));
        assertEquals("0|OK", Param_Option.SetReaderUTC(c, "1700000000.1230"));
        // The time is set as seconds with a fraction and read back as a double within 2 s, since
        // the clock keeps running.
        assertEquals(1700000000, Double.valueOf(Param_Option.GetReaderUTC(c)), 2);
        assertEquals("0|OK", Param_Option.SetReaderServerOrClient(c, "1|2,192.168.1.8&3,8000"));
        // The reply carries the stub's own port as its second field, although the set string gives
        // no port.
        assertEquals("1|" + stub.getPort() + "|192.168.1.8|8000", Param_Option.GetReaderServerOrClient(c));
        assertEquals("0|OK", Param_Option.SetReader485(c, "7"));
        // Only the first field is compared, since the reply has more fields after it.
        assertEquals("7", Param_Option.GetReader485(c).split("\\|")[0]);
        assertEquals("0|OK", Param_Option.SetBreakPointUpload(c, "1"));
        assertEquals("1", Param_Option.GetBreakPointUpload(c));
        assertEquals("0|OK", Param_Option.SetDHCP(c, "1"));
        assertEquals("1", Param_Option.GetDHCP(c).split("\\|")[0]);
        assertEquals("0|OK", Param_Option.SetReaderSelfCheck(c, "1|192.168.1.77"));
        assertEquals("1|192.168.1.77", Param_Option.GetReaderSelfCheck(c));
        assertEquals("0|OK", Param_Option.SetHeartbeat(c, "20|5"));
        assertEquals("20|5", Param_Option.GetHeartbeat(c));
    }

    @Test
    void gpioSettings() {
        String c = connID;
        assertEquals("0|OK", Param_Option.SetReaderGPIParam(c, "1|3|021000020101|6|1,50"));
        assertEquals("3|021000020101|6|50", Param_Option.GetReaderGPIParam(c, "1"));
        assertEquals("1,0&2,0&3,0&4,0", Param_Option.GetReaderGPIState(c));
        assertEquals("0|OK", Param_Option.SetReaderGPOState(c, "1,1&2,0"));
        // SetReaderGPOState "1,1&2,0" is stored as the flat bytes {1, 1, 2, 0} under key 0x0109,
        // read while holding the state's monitor.
        synchronized (stub.getState()) {
            assertArrayEquals(new byte[]{1, 1, 2, 0}, stub.getState().Settings.get(0x0109));
        }
        assertEquals("0|OK", Param_Option.SetReaderWG(c, "1|2|1|1,3"));
        assertEquals("1|2|1|1,3", Param_Option.GetReaderWG(c));
    }

    @Test
    void restoreFactory() {
        assertEquals("0|OK", Param_Option.SetReaderSerialPortParam(connID, "4"));
        // A wrong password gives "1|Other error" and leaves the serial setting at 4; the right one
        // brings it back to "2".
        assertEquals("1|Other error", Param_Option.SetReaderRestoreFactory(connID, "00000000"));
        assertEquals("4", Param_Option.GetReaderSerialPortParam(connID));
        assertEquals("0|OK", Param_Option.SetReaderRestoreFactory(connID, "5AA5A55A"));
        assertEquals("2", Param_Option.GetReaderSerialPortParam(connID));
    }

    @Test
    void buzzerAndDataOutputFormat() {
        assertEquals("0|OK", RFIDReader._Config.SetBuzzerControl(connID, "0100"));
        assertEquals("0|OK", RFIDReader._Config.SetBuzzerSwitch(connID, "01"));
        synchronized (stub.getState()) {
            // Hex strings are stored as bytes: "0100" becomes {1, 0} under 0x011F, and "01"
            // becomes {1} under 0x011E.
            assertArrayEquals(new byte[]{1, 0}, stub.getState().Settings.get(0x011F));
            assertArrayEquals(new byte[]{1}, stub.getState().Settings.get(0x011E));
        }
        assertEquals("0|OK", RFIDReader._Config.SetDataOutPutFormat(connID, "1", "1", "1", "AA", "0D0A"));
        // "0D0A" is two bytes, so it comes back with the count prefix as "00020D0A".
        assertEquals("1|1|1|0001AA|0|0|00020D0A", RFIDReader._Config.GetDataOutPutFormat(connID));
    }

    @Test
    void readerInformationAndRestart() throws Exception {
        assertTrue(Param_Option.GetReaderInformation(connID).matches("V1\\.0\\.0-stub\\|RDReaderStub_0001\\|\\d+"));
        assertEquals("BB-V2.3.1-stub", Param_Option.GetReaderBaseBandSoftVersion(connID));
        assertEquals("5354554230303031", RFID_Option.Get_0101_33(connID));
        assertEquals("80", RFIDReader._Config.GetReaderElectricity(connID));
        Param_Option.ReSetReader(connID);
        // ReSetReader returns no status here, so WaitFor polls the stub's RestartCount.
        assertTrue(RFIDReaderTcpTest.WaitFor(() -> stub.getState().RestartCount == 1));
    }

    /** A firmware image as the stand-in checks it: its last 4 bytes are the CRC32 of the rest. */
    static byte[] Image(int size) {
        // Random is seeded with the size, so a given size always yields the same bytes.
        byte[] img = new byte[size];
        new Random(size).nextBytes(img);
        CRC32 crc = new CRC32();
        crc.update(img, 0, size - 4);
        long v = crc.getValue();
        // The CRC of all but the last 4 bytes is stored with its high byte first: i = 0 puts bits
        // 0-7 in the last byte, and i = 3 puts bits 24-31 at size - 4.
        for (int i = 0; i < 4; i++) img[size - 1 - i] = (byte) (v >> (8 * i));
        return img;
    }

    /** The dialog's steps (SoftUpdate): an empty opening packet, 256-byte packets, the closing one. */
    String Update(boolean app, byte[] img) {
        // Packet number 0 with no data opens the upload; the reply must end in "0".
        String rt = app ? Param_Option.UpdateApplication(connID, 0, new byte[0]) : Param_Option.UpdateBaseBand(connID, 0, new byte[0]);
        assertTrue(rt.endsWith("0"), rt);
        // A 1000-byte image gives i = 0 to 3 with 256, 256, 256 and 232 bytes, since 4 × 256 =
        // 1024 is not below 1000.
        for (int i = 0; i * 256 < img.length; i++) {
            byte[] p = Arrays.copyOfRange(img, i * 256, Math.min(img.length, i * 256 + 256));
            rt = app ? Param_Option.UpdateApplication(connID, i, p) : Param_Option.UpdateBaseBand(connID, i, p);
            // An empty reply, or one ending in "1", means the packet was refused.
            assertFalse(rt.isEmpty() || rt.endsWith("1"), rt);
        }
        // Long.MAX_VALUE as the packet number closes the upload; the reply's last character tells
        // whether the image was accepted.
        return app ? Param_Option.UpdateApplication(connID, Long.MAX_VALUE, new byte[0])
                : Param_Option.UpdateBaseBand(connID, Long.MAX_VALUE, new byte[0]);
    }

    @Test
    void firmwareUpdate() {
        byte[] img = Image(1000);
        assertTrue(Update(true, img).endsWith("0"));
        assertTrue(Update(false, img).endsWith("0"));
        ReaderState.FirmwareUpload app = stub.getState().Firmware[0];
        // The four data packets traced in Update, counted for the application image.
        assertEquals(4, app.Packets);
        assertArrayEquals(img, app.LastImage);
        assertArrayEquals(img, stub.getState().Firmware[1].LastImage);
        // Flipping one bit breaks the CRC, so the closing reply ends in "1" and Completed stays at
        // the 1 reached by the good application upload.
        img[10] ^= 1;
        assertTrue(Update(true, img).endsWith("1"), "a bad image is refused at the end");
        assertEquals(1, app.Completed);
        // a packet out of order is refused
        assertTrue(Param_Option.UpdateApplication(connID, 0, new byte[0]).endsWith("0"));
        // Right after opening, packet 1 skips packet 0 and is refused.
        assertTrue(Param_Option.UpdateApplication(connID, 1, new byte[256]).endsWith("1"));
    }

    @Test
    void breakPointCache() throws Exception {
        // Reply codes as the messages use them: "1" nothing cached, "0" sending starts, "2"
        // everything already sent.
        assertEquals("1", Param_Option.GetBreakPointCacheTag(connID), "nothing cached");
        assertEquals("0|OK", Param_Option.SetBreakPointUpload(connID, "1"));
        assertEquals(0, RFIDReader._Tag6C.GetEPC_TID(connID, 1, eReadType.Inventory));
        Thread.sleep(300);
        RFIDReader.CloseConn(connID);
        // The connection is closed while Inventory runs, so with breakpoint upload on, the stub
        // caches the 4 tags read with no host listening.
        assertTrue(RFIDReaderTcpTest.WaitFor(() -> stub.getState().Cache.size() == 4), "tags read while no host listened");
        assertTrue(RFIDReader.CreateTcpConn(connID, log));
        tags.clear();
        // After reconnecting with the same id and callback, the cached tags arrive as ordinary
        // OutPutTags reports in read order.
        assertEquals("0", Param_Option.GetBreakPointCacheTag(connID));
        assertTrue(RFIDReaderTcpTest.WaitFor(() -> tags.size() == 4));
        assertEquals("E20000172211014418900001", tags.get(0)._EPC);
        assertEquals("2", Param_Option.GetBreakPointCacheTag(connID), "all sent already");
        assertEquals("0|OK", Param_Option.ClearBreakPointCache(connID));
        assertEquals("1", Param_Option.GetBreakPointCacheTag(connID));
    }

    @Test
    void customCommandReplyInDebugLog() throws Exception {
        RFIDReader.SendCustomCommand(connID, "0101 0000");
        // The hex command is sent with a space in it, and its reply is seen only as a debug
        // message starting "Recv: 5A010100".
        assertTrue(RFIDReaderTcpTest.WaitFor(() -> debug.stream().anyMatch(m -> m.startsWith("Recv: 5A010100"))), debug.toString());
    }
}
