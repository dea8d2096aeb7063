package usbstub;

import javax.usb.UsbHub;
import javax.usb.UsbServices;
import javax.usb.event.UsbServicesListener;

/**
 * Stand-in javax.usb services for runs and tests here (not for real devices): a root hub with one
 * HID reader (VID 0x2121, PID 0x8633) whose reports go to the reader stand-in over TCP.
 * <p>
 * javax.usb takes the services class named by {@code javax.usb.services} in the first
 * {@code javax.usb.properties} it finds: {@code $JAVA_HOME/lib/javax.usb.properties}, else the
 * class path. Put a directory with {@code javax.usb.services = usbstub.StubServices}
 * (stubs/usb/javax.usb.properties) ahead of the program's classes. The reader stand-in's address
 * is the system property {@code usbstub.reader} (host:port, default 127.0.0.1:9090), read when
 * the interface is claimed.
 */
public class StubServices implements UsbServices {

    public static final String READER_PROPERTY = "usbstub.reader";

    private final StubHub rootHub = new StubHub();

    public UsbHub getRootUsbHub() {
        return rootHub;
    }

    public void addUsbServicesListener(UsbServicesListener listener) {
        // devices never come or go
    }

    public void removeUsbServicesListener(UsbServicesListener listener) {
    }

    public String getApiVersion() {
        return "1.0.2";
    }

    public String getImpVersion() {
        return "1.0";
    }

    public String getImpDescription() {
        return "usbstub: one HID reader carried to the reader stand-in over TCP";
    }
}
