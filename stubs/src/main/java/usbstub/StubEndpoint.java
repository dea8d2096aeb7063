/*
 * One interrupt endpoint with its descriptor and pipe.
 */
package usbstub;

import javax.usb.UsbConst;
import javax.usb.UsbEndpoint;
import javax.usb.UsbEndpointDescriptor;
import javax.usb.UsbInterface;
import javax.usb.UsbPipe;

/**
 * Stand-in javax.usb (usbstub): an interrupt endpoint of the reader's HID interface and its pipe.
 */
class StubEndpoint implements UsbEndpoint {

    private final StubInterface iface;
    private final StubDescriptors.Endpoint descriptor;
    private final StubPipe pipe;

    StubEndpoint(StubInterface iface, byte address) {
        this.iface = iface;
        this.descriptor = new StubDescriptors.Endpoint(address);
        this.pipe = new StubPipe(this, iface);
    }

    public UsbInterface getUsbInterface() {
        return iface;
    }

    public UsbEndpointDescriptor getUsbEndpointDescriptor() {
        return descriptor;
    }

    public byte getDirection() {
        return (byte) (descriptor.bEndpointAddress() & UsbConst.ENDPOINT_DIRECTION_MASK);
    }

    /**
     * Fixed, not read from the descriptor's attributes.
     */
    public byte getType() {
        return UsbConst.ENDPOINT_TYPE_INTERRUPT;
    }

    public UsbPipe getUsbPipe() {
        return pipe;
    }
}
