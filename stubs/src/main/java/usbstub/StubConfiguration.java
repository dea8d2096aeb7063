/*
 * Models the reader's one active configuration, holding interface 0 alone.
 */
package usbstub;

import javax.usb.UsbConfiguration;
import javax.usb.UsbConfigurationDescriptor;
import javax.usb.UsbDevice;
import javax.usb.UsbInterface;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in javax.usb (usbstub): configuration 1 of the reader, active, with interface 0 (HID).
 */
class StubConfiguration implements UsbConfiguration {

    private final UsbDevice device;
    private final StubInterface iface;
    private final StubDescriptors.Configuration descriptor = new StubDescriptors.Configuration();

    StubConfiguration(UsbDevice device) {
        this.device = device;
        this.iface = new StubInterface(this);
    }

    public boolean isActive() {
        return true;
    }

    public List getUsbInterfaces() {
        return Collections.singletonList(iface);
    }

    public UsbInterface getUsbInterface(byte number) {
        return number == 0 ? iface : null;
    }

    public boolean containsUsbInterface(byte number) {
        return number == 0;
    }

    public UsbDevice getUsbDevice() {
        return device;
    }

    public UsbConfigurationDescriptor getUsbConfigurationDescriptor() {
        return descriptor;
    }

    /**
     * Always null here, without reading any string descriptor.
     */
    public String getConfigurationString() {
        return null;
    }
}
