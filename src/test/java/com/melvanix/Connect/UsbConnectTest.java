package com.melvanix.Connect;

import com.melvanix.Connect.SerialConnectTest.Log;
import com.melvanix.Enumeration.eReadType;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Protocol.Frame_0010_FF;
import com.melvanix.RFIDReader;
import com.melvanix.RFID_Option;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;
import readerstub.StubTag;
import usbstub.StubServices;

import javax.usb.UsbDevice;
import javax.usb.UsbInterface;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * USB (UsbConnect and CH9329HidConnect): list, connect, read and stop through the stand-in javax.usb
 * services (usbstub, named by src/test/resources/javax.usb.properties, which comes before the main one
 * on the test class path), whose HID reader carries its reports to the reader stand-in, started here
 * on a free TCP port.
 */
class UsbConnectTest {

    static ReaderStub reader;

    @BeforeAll
    static void start() throws Exception {
        reader = ReaderStub.start("--tcp", "0");
        System.setProperty(StubServices.READER_PROPERTY, "127.0.0.1:" + reader.getPort());
    }

    @AfterAll
    static void stop() {
        RFIDReader.CloseAllConnect();
        System.clearProperty(StubServices.READER_PROPERTY);
        reader.close();
    }

    /** The EPCs of the reader stand-in's 6C tags. */
    static List<String> Epcs() {
        List<String> rt = new ArrayList<>();
        for (StubTag t : reader.getState().LiveTags("6C")) {
            rt.add(Helper_String.ByteToString(t.EPC()));
        }
        return rt;
    }

    static UsbInterface Interface(UsbDevice d) {
        return d.getActiveUsbConfiguration().getUsbInterface((byte) 0);
    }

    @Test
    void listConnectReadStopAndConnectAgain() throws Exception {
        List<UsbDevice> list = RFIDReader.GetUsbHidDeviceList();
        assertEquals(1, list.size());
        UsbDevice dev = list.get(0);
        assertEquals((short) 0x2121, dev.getUsbDeviceDescriptor().idVendor());
        assertEquals((short) 0x8633, dev.getUsbDeviceDescriptor().idProduct());
        String connID = dev.toString();

        Log log = new Log();
        assertTrue(RFIDReader.CreateUsbConn(connID, log));
        assertTrue(Interface(dev).isClaimed());
        assertFalse(new UsbConnect(connID).OpenConnect(), "a second instance does not take the first one's pipes");

        // loop read on antenna 1, as the GUI's read button sends it
        String rt = RFID_Option.GetEPC(connID, "1|1");
        assertTrue(rt.startsWith("0"), rt);
        assertTrue(log.WaitTags(3), "tags over USB: " + log.tags.size());
        Tag_Model tag = log.tags.get(0);
        assertEquals(connID, tag._ReaderName);
        assertTrue(Epcs().contains(tag._EPC), tag._EPC);
        assertEquals(1, tag._ANT_NUM);

        rt = RFID_Option.StopReader(connID);
        assertTrue(rt.startsWith("0"), rt);

        // a write goes over USB too: user data word 0 of the first tag
        rt = RFID_Option.WriteEPC(connID, "1|3|0|1234");
        assertTrue(rt.startsWith("0"), rt);
        assertArrayEquals(new byte[]{0x12, 0x34}, reader.getState().LiveTags("6C").get(0).ReadWords(3, 0, 1));

        RFIDReader.CloseConn(connID);
        assertFalse(Interface(dev).isClaimed(), "closing releases the interface");

        // a second connection claims it again and reads once
        Log log2 = new Log();
        assertTrue(RFIDReader.CreateUsbConn(connID, log2));
        rt = RFID_Option.GetEPC(connID, "1|0");
        assertTrue(rt.startsWith("0"), rt);
        assertTrue(log2.WaitTags(Epcs().size())); // the whole round, so none of it arrives after the reopen below
        // the same connection closes and opens again, and reads each tag once
        BaseConnect conn = RFIDReader.HP_CONNECT.get(connID);
        conn.CloseConnect();
        assertFalse(Interface(dev).isClaimed());
        assertTrue(conn.OpenConnect());
        log2.tags.clear();
        assertTrue(RFID_Option.GetEPC(connID, "1|0").startsWith("0"));
        assertTrue(log2.WaitTags(Epcs().size()));
        Thread.sleep(300);
        assertEquals(Epcs().size(), log2.tags.size());
        RFIDReader.CloseConn(connID);
        assertFalse(Interface(dev).isClaimed());
    }

    /** The reader behind a CH9329 bridge (the stand-in's usbstub.ch9329), joined as a library caller does. */
    @Test
    void ch9329ConnectReadsAndStops() throws Exception {
        System.setProperty(StubServices.CH9329_PROPERTY, "true");
        try {
            String name = RFIDReader.GetUsbHidDeviceList().get(0).toString();
            CH9329HidConnect conn = new CH9329HidConnect(name);
            Log log = new Log();
            conn.myLog = log;
            assertTrue(conn.OpenConnect());
            assertFalse(new CH9329HidConnect(name).OpenConnect(), "a second instance does not take the first one's pipes");
            RFIDReader.HP_CONNECT.put(name, conn);

            assertEquals(0, RFIDReader._Tag6C.GetEPC_TID(name, 1, eReadType.Inventory));
            assertTrue(log.WaitTags(3), "tags over the CH9329 link: " + log.tags.size());
            assertTrue(Epcs().contains(log.tags.get(0)._EPC), log.tags.get(0)._EPC);
            assertFalse(log.tags.get(0)._TID.isEmpty());
            assertEquals(0, RFIDReader.Stop(name));
            conn.CloseConnect();
            assertTrue(conn.OpenConnect(), "the same connection opens again");
            assertEquals(0, RFIDReader.Stop(name));
            Interface(RFIDReader.listUsbDevice.get(0)).release();
            assertFalse(conn.SendSingleFrame(new Frame_0010_FF()), "a report that cannot go out is no send");
        } finally {
            RFIDReader.CloseAllConnect();
            System.clearProperty(StubServices.CH9329_PROPERTY);
        }
    }

    @Test
    void reportThatCannotGoOutIsNoSend() throws Exception {
        UsbDevice dev = RFIDReader.GetUsbHidDeviceList().get(0);
        UsbConnect conn = new UsbConnect(dev.toString());
        assertTrue(conn.OpenConnect());
        Interface(dev).release(); // the reader is gone from under the open link
        assertFalse(conn.SendSingleFrame(new Frame_0010_FF()));
        conn.CloseConnect();
    }

    @Test
    void unknownDeviceIsRefused() {
        assertFalse(RFIDReader.CreateUsbConn("Bus 009 Device 009: ID 0000:0000", null));
        assertFalse(new UsbConnect("Bus 009 Device 009: ID 0000:0000").OpenConnect());
        assertFalse(new CH9329HidConnect("Bus 009 Device 009: ID 0000:0000").OpenConnect());
    }
}
