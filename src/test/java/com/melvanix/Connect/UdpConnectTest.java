package com.melvanix.Connect;

import com.melvanix.DeviceSearchTest;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.Device_Model;
import com.melvanix.Models.Tag_Model;
import com.melvanix.Param_Option;
import com.melvanix.RFIDReader;
import org.junit.jupiter.api.Test;
import readerstub.ReaderStub;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * UdpConnect.RdrInfoUpload announces a connected reader (the stand-in over TCP) so that a search
 * sees it. Multicast: runs only inside a private network namespace with only loopback (see
 * DeviceSearchTest); elsewhere it is skipped. Its send thread never ends, so it goes on to the end
 * of the run.
 */
class UdpConnectTest {

    @Test
    void rdrInfoUploadIsSeenBySearch() throws Exception {
        assumeTrue(DeviceSearchTest.OnlyLoopback(), "multicast tests run only in a network namespace with only loopback");
        ReaderStub stub = ReaderStub.start("--tcp", "0");
        String connID = "127.0.0.1:" + stub.getPort();
        DeviceSearchTest.Found found = new DeviceSearchTest.Found();
        try {
            assertTrue(RFIDReader.CreateTcpConn(connID, new IAsynchronousMessage() {
                public void OutPutTags(Tag_Model model) { }
                public void PortConnecting(String connID) { }
                public void PortClosing(String connID) { }
                public void OutPutTagsOver() { }
            }));
            // what the reader reports over TCP
            String mac = Param_Option.GetReaderMacParam(connID);
            String[] info = Param_Option.GetReaderInformation(connID).split("\\|");
            String[] net = Param_Option.GetReaderNetworkPortParam(connID).split("\\|");
            String[] mode = Param_Option.GetReaderServerOrClient(connID).split("\\|");
            assertEquals(3, info.length);
            assertEquals(3, net.length);
            assertEquals(4, mode.length);

            assertTrue(RFIDReader.StartSearchDevice(found));
            new UdpConnect().RdrInfoUpload(connID);
            Device_Model m = found.Await(d -> d._MAC.equals(mac), 20000);
            assertNotNull(m, "no announcement with MAC " + mac);
            assertEquals(info[1].split("_")[0], m._DeviceType);
            assertEquals(net[0], m._IP);
            assertEquals(mode[1], m._ServerPort);
            assertEquals(mode[2], m._RemoteIP);
            assertEquals(mode[3], m._RemotePort);
            assertEquals(mode[0].equals("0") ? "SERVER" : "CLIENT", m._WorkingMode);
            assertEquals("ACTIVE", m._ConnectMode);
        } finally {
            RFIDReader.StopSearchDevice();
            RFIDReader.CloseConn(connID);
            stub.close();
        }
    }
}
