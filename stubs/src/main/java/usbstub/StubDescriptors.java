package usbstub;

import javax.usb.UsbConfigurationDescriptor;
import javax.usb.UsbConst;
import javax.usb.UsbDeviceDescriptor;
import javax.usb.UsbEndpointDescriptor;
import javax.usb.UsbInterfaceDescriptor;

/**
 * Stand-in javax.usb (usbstub): the fixed descriptors of the root hub and the HID reader.
 */
class StubDescriptors {

    /**
     * Fixed or constructor values, where usb4java takes every field from the descriptor read off
     * the device.
     */
    static class Device implements UsbDeviceDescriptor {
        private final short vendor;
        private final short product;
        private final byte deviceClass;
        private final byte configurations;

        Device(short vendor, short product, byte deviceClass, byte configurations) {
            this.vendor = vendor;
            this.product = product;
            this.deviceClass = deviceClass;
            this.configurations = configurations;
        }

        public byte bLength() { return 18; }
        public byte bDescriptorType() { return UsbConst.DESCRIPTOR_TYPE_DEVICE; }
        public short bcdUSB() { return 0x0200; }
        public byte bDeviceClass() { return deviceClass; }
        public byte bDeviceSubClass() { return 0; }
        public byte bDeviceProtocol() { return 0; }
        public byte bMaxPacketSize0() { return 64; }
        public short idVendor() { return vendor; }
        public short idProduct() { return product; }
        public short bcdDevice() { return 0x0100; }
        /**
         * Index 0 means no string, which javax.usb answers with null; StubDevice still returns
         * fixed manufacturer and product names.
         */
        public byte iManufacturer() { return 0; }
        public byte iProduct() { return 0; }
        public byte iSerialNumber() { return 0; }
        public byte bNumConfigurations() { return configurations; }
    }

    static class Configuration implements UsbConfigurationDescriptor {
        public byte bLength() { return 9; }
        public byte bDescriptorType() { return UsbConst.DESCRIPTOR_TYPE_CONFIGURATION; }
        public short wTotalLength() { return 41; }
        public byte bNumInterfaces() { return 1; }
        public byte bConfigurationValue() { return 1; }
        public byte iConfiguration() { return 0; }
        public byte bmAttributes() { return (byte) 0x80; }
        public byte bMaxPower() { return 50; }
    }

    /** Interface 0: HID (class 3), two interrupt endpoints. */
    static class Interface implements UsbInterfaceDescriptor {
        public byte bLength() { return 9; }
        public byte bDescriptorType() { return UsbConst.DESCRIPTOR_TYPE_INTERFACE; }
        public byte bInterfaceNumber() { return 0; }
        public byte bAlternateSetting() { return 0; }
        public byte bNumEndpoints() { return 2; }
        public byte bInterfaceClass() { return 3; }
        public byte bInterfaceSubClass() { return 0; }
        public byte bInterfaceProtocol() { return 0; }
        public byte iInterface() { return 0; }
    }

    /** An interrupt endpoint with 64-byte reports. */
    static class Endpoint implements UsbEndpointDescriptor {
        private final byte address;

        Endpoint(byte address) {
            this.address = address;
        }

        public byte bLength() { return 7; }
        public byte bDescriptorType() { return UsbConst.DESCRIPTOR_TYPE_ENDPOINT; }
        public byte bEndpointAddress() { return address; }
        public byte bmAttributes() { return UsbConst.ENDPOINT_TYPE_INTERRUPT; }
        public short wMaxPacketSize() { return 64; }
        public byte bInterval() { return 1; }
    }
}
