package usbstub;

import javax.usb.UsbConfiguration;
import javax.usb.UsbControlIrp;
import javax.usb.UsbDevice;
import javax.usb.UsbDeviceDescriptor;
import javax.usb.UsbPort;
import javax.usb.UsbStringDescriptor;
import javax.usb.event.UsbDeviceListener;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in javax.usb (usbstub): what the root hub and the reader device share. Only the members the
 * SDK calls do something; string descriptors, control transfers and device events are not there.
 */
abstract class StubUsbDevice implements UsbDevice {

    final StubDescriptors.Device descriptor;
    final String name;
    UsbPort parentPort;

    StubUsbDevice(StubDescriptors.Device descriptor, String name) {
        this.descriptor = descriptor;
        this.name = name;
    }

    public UsbPort getParentUsbPort() {
        return parentPort;
    }

    public UsbDeviceDescriptor getUsbDeviceDescriptor() {
        return descriptor;
    }

    /**
     * Full speed for both devices, where usb4java reports the speed the device runs at.
     */
    public Object getSpeed() {
        return javax.usb.UsbConst.DEVICE_SPEED_FULL;
    }

    public List getUsbConfigurations() {
        return Collections.emptyList();
    }

    public UsbConfiguration getUsbConfiguration(byte number) {
        return null;
    }

    public boolean containsUsbConfiguration(byte number) {
        return false;
    }

    public byte getActiveUsbConfigurationNumber() {
        return 0;
    }

    public UsbConfiguration getActiveUsbConfiguration() {
        return null;
    }

    public boolean isConfigured() {
        return false;
    }

    public String getManufacturerString() {
        return null;
    }

    public String getSerialNumberString() {
        return null;
    }

    public String getProductString() {
        return null;
    }

    public UsbStringDescriptor getUsbStringDescriptor(byte index) {
        throw new UnsupportedOperationException("usbstub: no string descriptors");
    }

    /**
     * Null for every index, where javax.usb reads that string descriptor from the device.
     */
    public String getString(byte index) {
        return null;
    }

    public void syncSubmit(UsbControlIrp irp) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    public void asyncSubmit(UsbControlIrp irp) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    public void syncSubmit(List list) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    public void asyncSubmit(List list) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    public UsbControlIrp createUsbControlIrp(byte bmRequestType, byte bRequest, short wValue, short wIndex) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    /**
     * The listener is dropped, where javax.usb keeps it and sends it device events.
     */
    public void addUsbDeviceListener(UsbDeviceListener listener) {
    }

    public void removeUsbDeviceListener(UsbDeviceListener listener) {
    }

    @Override
    public String toString() {
        return name;
    }
}
