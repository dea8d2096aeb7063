package usbstub;

import javax.usb.UsbClaimException;
import javax.usb.UsbConfiguration;
import javax.usb.UsbEndpoint;
import javax.usb.UsbException;
import javax.usb.UsbInterface;
import javax.usb.UsbInterfaceDescriptor;
import javax.usb.UsbInterfacePolicy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in javax.usb (usbstub): interface 0 of the reader, HID (class 3), one setting. Its
 * endpoints are listed as UsbConnect.Init takes them: index 0 the OUT endpoint 0x01 (the SDK
 * writes there), index 1 the IN endpoint 0x81 (the SDK reads there); with usbstub.ch9329=true they
 * are 0x04 and 0x84 (a CH9329 bridge, see StubServices). Claiming it opens the TCP link
 * to the reader stand-in, releasing it closes the link. Claim and release fail as usb4java's do.
 */
class StubInterface implements UsbInterface {

    private final UsbConfiguration configuration;
    private final StubDescriptors.Interface descriptor = new StubDescriptors.Interface();
    private final List<UsbEndpoint> endpoints;
    private final List<UsbEndpoint> ch9329Endpoints;
    private ReaderLink link;

    StubInterface(UsbConfiguration configuration) {
        this.configuration = configuration;
        endpoints = Arrays.<UsbEndpoint>asList(new StubEndpoint(this, (byte) 0x01), new StubEndpoint(this, (byte) 0x81));
        ch9329Endpoints = Arrays.<UsbEndpoint>asList(new StubEndpoint(this, (byte) 0x04), new StubEndpoint(this, (byte) 0x84));
    }

    public void claim() throws UsbException {
        claim(null);
    }

    public synchronized void claim(UsbInterfacePolicy policy) throws UsbException {
        if (link != null) {
            throw new UsbClaimException("An interface is already claimed");
        }
        link = ReaderLink.Open(System.getProperty(StubServices.READER_PROPERTY, "127.0.0.1:9090"), IsCh9329());
    }

    public synchronized void release() throws UsbException {
        if (link == null) {
            throw new UsbClaimException("Interface not claimed");
        }
        link.Close();
        link = null;
    }

    public synchronized boolean isClaimed() {
        return link != null;
    }

    /** The link of the current claim, null while not claimed. */
    synchronized ReaderLink Link() {
        return link;
    }

    public boolean isActive() {
        return true;
    }

    public int getNumSettings() {
        return 1;
    }

    public byte getActiveSettingNumber() {
        return 0;
    }

    public UsbInterface getActiveSetting() {
        return this;
    }

    public UsbInterface getSetting(byte number) {
        return number == 0 ? this : null;
    }

    public boolean containsSetting(byte number) {
        return number == 0;
    }

    public List getSettings() {
        return Collections.singletonList(this);
    }

    /** True while the system property usbstub.ch9329 asks for a CH9329 bridge. */
    static boolean IsCh9329() {
        return Boolean.getBoolean(StubServices.CH9329_PROPERTY);
    }

    public List getUsbEndpoints() {
        return IsCh9329() ? ch9329Endpoints : endpoints;
    }

    public UsbEndpoint getUsbEndpoint(byte address) {
        for (UsbEndpoint e : (List<UsbEndpoint>) getUsbEndpoints()) {
            if (e.getUsbEndpointDescriptor().bEndpointAddress() == address) {
                return e;
            }
        }
        return null;
    }

    public boolean containsUsbEndpoint(byte address) {
        return getUsbEndpoint(address) != null;
    }

    public UsbConfiguration getUsbConfiguration() {
        return configuration;
    }

    public UsbInterfaceDescriptor getUsbInterfaceDescriptor() {
        return descriptor;
    }

    public String getInterfaceString() {
        return null;
    }
}
