package usbstub;

import javax.usb.UsbConfiguration;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in javax.usb (usbstub): the HID reader, VID 0x2121 PID 0x8633, with one configuration (1)
 * that holds one HID interface. Named like usb4java names its devices.
 */
class StubDevice extends StubUsbDevice {

    private final StubConfiguration configuration;

    StubDevice() {
        super(new StubDescriptors.Device((short) 0x2121, (short) 0x8633, (byte) 0, (byte) 1),
                "Bus 001 Device 002: ID 2121:8633");
        configuration = new StubConfiguration(this);
    }

    public boolean isUsbHub() {
        return false;
    }

    @Override
    public List getUsbConfigurations() {
        return Collections.singletonList(configuration);
    }

    @Override
    public UsbConfiguration getUsbConfiguration(byte number) {
        return number == 1 ? configuration : null;
    }

    @Override
    public boolean containsUsbConfiguration(byte number) {
        return number == 1;
    }

    @Override
    public byte getActiveUsbConfigurationNumber() {
        return 1;
    }

    @Override
    public UsbConfiguration getActiveUsbConfiguration() {
        return configuration;
    }

    @Override
    public boolean isConfigured() {
        return true;
    }

    @Override
    public String getManufacturerString() {
        // Returns a fixed name though iManufacturer is 0; usb4java gives null for a string whose
        // index is 0.
        return "usbstub";
    }

    @Override
    public String getProductString() {
        return "HID reader stand-in";
    }
}
