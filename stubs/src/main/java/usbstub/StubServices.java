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
 * the interface is claimed. With the system property {@code usbstub.ch9329=true} (read when the
 * interface is listed or claimed) the reader presents itself as behind a CH9329 USB-HID bridge:
 * OUT endpoint 0x04, IN endpoint 0x84, and each report carries its payload length in byte 0.
 */
public class StubServices implements UsbServices {

    public static final String READER_PROPERTY = "usbstub.reader";
    public static final String CH9329_PROPERTY = "usbstub.ch9329";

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
