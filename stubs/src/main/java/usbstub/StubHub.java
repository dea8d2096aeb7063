/*
 * Root hub with one port, number 1, holding the reader, which is linked back to that port.
 */
package usbstub;

import javax.usb.UsbDevice;
import javax.usb.UsbHub;
import javax.usb.UsbPort;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in javax.usb (usbstub): the root hub, one port, the HID reader attached to it.
 */
class StubHub extends StubUsbDevice implements UsbHub {

    private final StubDevice reader;
    private final UsbPort port;

    StubHub() {
        super(new StubDescriptors.Device((short) 0x1D6B, (short) 0x0002, (byte) 9, (byte) 0), "usbstub root hub");
        reader = new StubDevice();
        port = new StubPort(this, reader);
        reader.parentPort = port;
    }

    public boolean isUsbHub() {
        return true;
    }

    public boolean isRootUsbHub() {
        return true;
    }

    public byte getNumberOfPorts() {
        return 1;
    }

    public List getUsbPorts() {
        return Collections.singletonList(port);
    }

    public UsbPort getUsbPort(byte number) {
        return number == 1 ? port : null;
    }

    public List getAttachedUsbDevices() {
        return Collections.singletonList(reader);
    }

    /** Port 1 of the root hub. */
    static class StubPort implements UsbPort {
        private final UsbHub hub;
        private final UsbDevice device;

        StubPort(UsbHub hub, UsbDevice device) {
            this.hub = hub;
            this.device = device;
        }

        public byte getPortNumber() {
            return 1;
        }

        public UsbHub getUsbHub() {
            return hub;
        }

        public UsbDevice getUsbDevice() {
            return device;
        }

        /**
         * Fixed true, never reflecting a detach.
         */
        public boolean isUsbDeviceAttached() {
            return true;
        }
    }
}
