/*
 * Tests RFIDReader._Config, the typed configuration calls, by setting each group of reader
 * settings on a ReaderStub and reading it back through the matching getter or the stub's state.
 * configGroupsRoundTrip runs every group over one TCP connection in a single test. Order matters
 * at its end: SetReaderRestoreFactory goes last, and its effect shows in the network parameters
 * reported afterwards. The second test puts a hand-made BaseConnect into RFIDReader.HP_CONNECT
 * under the id "wifi" and answers frames itself, to drive the multi-packet and resend paths of the
 * Wi-Fi calls. It removes that entry in finally so that no later test finds it.
 */
package com.melvanix;

import com.melvanix.Connect.BaseConnect;
import com.melvanix.Enumeration.*;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Protocol.BaseFrame;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import readerstub.ReaderStub;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.jupiter.api.Assertions.*;

/** RFIDReader._Config: each group of calls sets the stand-in's state and reads it back. */
class ReaderConfigTest {

    @Test
    void configGroupsRoundTrip(@TempDir Path dir) throws Exception {
        List<Tag_Model> tags = new CopyOnWriteArrayList<>();
        IAsynchronousMessage log = new IAsynchronousMessage() {
            public void OutPutTags(Tag_Model m) { tags.add(m); }
            public void PortConnecting(String id) { }
            public void PortClosing(String id) { }
        };
        // "--gpi-every 300" has the stub change its GPI inputs over time, which lets the GPI1
        // trigger below produce a read and lets GPI1 and GPI2 read as either level.
        try (ReaderStub stub = ReaderStub.start("--tcp", "0", "--gpi-every", "300")) {
            String c = "127.0.0.1:" + stub.getPort();
            assertTrue(RFIDReader.CreateTcpConn(c, log));
            ReaderConfig r = RFIDReader._Config;
            // Wi-Fi
            assertEquals(0, r.SearchWIFI(c));
            Path list = dir.resolve("wifi.txt");
            // Writes the networks found by SearchWIFI to the file; the stub's one network is
            // written as "StubWiFi,-52".
            assertTrue(r.RequestWiFiDataToTxt(c, list.toString()));
            assertEquals("StubWiFi,-52", Files.readString(list));
            assertEquals(0, r.ConnectWIFI(c, "lab", "secret1", 2, 1));
            // The getter reports the name of the network joined by ConnectWIFI.
            assertEquals("lab", r.GetWifiConnectInfo(c));
            assertEquals(0, r.SetReaderWifiIP(c, "192.168.5.9", "255.255.255.0", "192.168.5.1"));
            assertEquals("192.168.5.9|255.255.255.0|192.168.5.1", r.GetReaderWifiIP(c));
            assertEquals(0, r.SetWiFiSwitch(c, true));
            assertEquals(1, r.GetWiFiSwitchState(c));
            // buzzer (no getter: the stand-in's state), electricity
            assertEquals("0|OK", r.SetBuzzerSwitch(c, "1"));
            assertEquals("0|OK", r.SetBuzzerControl(c, true, false));
            // There is no buzzer getter, so the bytes stored under key 0x011F are read from the
            // stub's state: the arguments true, false give {1, 0}.
            assertArrayEquals(new byte[]{1, 0}, stub.getState().Settings.get(0x011F));
            assertEquals("80", r.GetReaderElectricity(c));
            // data output format
            assertEquals("0|OK", r.SetDataOutPutFormat(c, "0", "1", "0", "AB", "CD"));
            // Each hex suffix comes back with its byte count in four hex digits: "AB" is one byte,
            // so "0001AB". The two 0 fields between the suffixes are reported although this call
            // does not set them.
            assertEquals("0|1|0|0001AB|0|0|0001CD", r.GetDataOutPutFormat(c));
            // GPI trigger commands: labels read back, and a rising GPI1 makes the reader read
            assertEquals(0, r.SetReaderGPIParam(c, eGPI.GPI2, eTriggerStart.Rising_edge, eTriggerCode.Eight_Antenna_read_EPC, eTriggerStop.OFF, "0", true));
            // The getter turns enum codes into text labels; GPI2's reply ends in "ON", while
            // GPI1's reply below has no such fifth field.
            assertEquals("Rising edge|Eight Antenna read EPC|OFF|0|ON", r.GetReaderGPIParam(c, eGPI.GPI2));
            // Cleared before GPI1 is armed, so only tags read by the trigger count.
            tags.clear();
            assertEquals(0, r.SetReaderGPIParam(c, eGPI.GPI1, eTriggerStart.Rising_edge, eTriggerCode.Four_Antenna_read_EPC, eTriggerStop.Falling_edge, "0", true));
            assertEquals("Rising edge|Four Antenna read EPC|Falling edge|0", r.GetReaderGPIParam(c, eGPI.GPI1));
            // Allows up to 60 × 50 ms, 3 s, for GPI1 to rise and the trigger to start a read.
            for (int i = 0; i < 60 && tags.isEmpty(); i++) Thread.sleep(50);
            assertFalse(tags.isEmpty());
            // GPI1 and GPI2 change level over time, so either level is accepted; GPI3 and GPI4
            // stay Low.
            assertTrue(r.GetReaderGPIState(c).matches("1,(Low|High)&2,(Low|High)&3,Low&4,Low"));
            // the rest
            assertEquals(0, r.SetDHCP(c, true));
            assertTrue(r.GetDHCP(c));
            assertEquals(0, r.SetReaderNetworkPortParam(c, "192.168.1.50", "255.255.255.0", "192.168.1.1"));
            assertEquals("192.168.1.50|255.255.255.0|192.168.1.1", r.GetReaderNetworkPortParam(c));
            assertEquals(0, r.SetReaderServerOrClient(c, eWorkMode.TCP_Client, "192.168.1.7", "9091"));
            assertEquals("Client|192.168.1.7|9091", r.GetReaderServerOrClient(c));
            HashMap<Integer, Integer> power = new HashMap<>();
            power.put(2, 25);
            // Only antenna 2 is set, to 25; the getter returns a map keyed by antenna number.
            assertEquals(0, r.SetANTPowerParam(c, power));
            assertEquals(25, r.GetANTPowerParam(c).get(2));
            assertEquals(0, r.SetEPCBaseBandParam(c, 1, 4, 1, 2));
            assertEquals("1|4|1|2", r.GetEPCBaseBandParam(c));
            assertEquals(0, r.SetReaderANT(c, 259));
            assertEquals(259, r.GetReaderANT(c));
            assertEquals(0, r.SetReaderRF(c, eRF_Range.FCC_902_to_928MHz));
            assertEquals(0, r.SetReaderWorkFrequency_FCC_902_to_928MHz(c, eWF_Mode.Specified,
                    new ArrayList<>(List.of(eFCC_902_to_928MHz._902_75MHz, eFCC_902_to_928MHz._903_75MHz))));
            // The static getter reports mode, band and the two channels in MHz as "902.75,903.75".
            assertEquals("Specified|FCC_902_to_928MHz|902.75,903.75", ReaderConfig.GetReaderWorkFrequency(c));
            assertEquals(0, r.SetReaderWG(c, eWiegandSwitch.Open, eWiegandFormat.Wiegand34, eWiegandDetails.end_of_the_TID_data));
            assertEquals("Open|Wiegand34|end_of_the_TID_data", r.GetReaderWG(c));
            assertEquals(0, r.SetReaderAutoSleepParam(c, true, "30"));
            assertEquals("Open|30", r.GetReaderAutoSleepParam(c));
            assertEquals(0, r.SetReaderUTC(c, "2021-03-04&05:06:07.890"));
            // The clock keeps running after the set, so only the prefix to the tens of seconds is
            // compared: set at 05:06:07.890, a read a second later still starts "05:06:0".
            assertTrue(r.GetReaderUTC(c).startsWith("2021-03-04 05:06:0"));
            assertEquals("0|OK", r.SetUDPParams(c, "60|192.168.1.9"));
            assertEquals("60|192.168.1.9", r.GetUDPParams(c));
            assertEquals(0, r.SetReaderRestoreFactory(c));
            assertEquals("127.0.0.1|255.0.0.0|127.0.0.1", r.GetReaderNetworkPortParam(c));
            RFIDReader.CloseConn(c);
        }
    }

    /** A reader whose Wi-Fi list takes two packets and whose first connect request goes unanswered. */
    @Test
    void wifiListInTwoPacketsAndConnectAfterALostRequest(@TempDir Path dir) throws Exception {
        // A one-element array so that the anonymous class can count connect frames.
        int[] connects = {0};
        // The library looks up connections by id in HP_CONNECT, so calls made with "wifi" send
        // their frames to this object.
        RFIDReader.HP_CONNECT.put("wifi", new BaseConnect() {
            public Boolean IsConnected() { return true; }
            public Boolean OpenConnect() { return true; }
            public void CloseConnect() { }
            public void StartReceive() { }
            public boolean SendSingleFrame(BaseFrame f) {
                BaseFrame r = new BaseFrame();
                r._CW = f._CW;
                // A frame with MID 0x32 gets a list packet: a fourth data byte of 0 gets "Lab;"
                // after four 0 bytes, and any other value gets "Home" after four -1 bytes.
                if (f._CW._CW_MID == 0x32) {
                    r._Data = f._Data[3] == 0 ? new byte[]{0, 0, 0, 0, 'L', 'a', 'b', ';'} : new byte[]{-1, -1, -1, -1, 'H', 'o', 'm', 'e'};
                } else if (++connects[0] > 1) {
                    r._Data = new byte[]{0};
                } else {
                    return true;
                }
                r._Data_Len = r._Data.length;
                // The library takes the reply from lastProcessFrame; leaving it unset, as for the
                // first connect, acts as a request that got no answer.
                lastProcessFrame = r;
                return true;
            }
        });
        try {
            Path list = dir.resolve("wifi.txt");
            assertTrue(RFIDReader._Config.RequestWiFiDataToTxt("wifi", list.toString()));
            assertEquals("Lab;Home", Files.readString(list), "the last packet's text is kept");
            assertEquals(0, RFIDReader._Config.ConnectWIFI("wifi", "lab", "secret1"), "the connect is sent again");
        } finally {
            // Removed in finally, so a failed assertion still leaves no "wifi" entry for later
            // tests.
            RFIDReader.HP_CONNECT.remove("wifi");
        }
    }
}
