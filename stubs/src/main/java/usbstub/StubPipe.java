package usbstub;

import javax.usb.UsbAbortException;
import javax.usb.UsbConst;
import javax.usb.UsbControlIrp;
import javax.usb.UsbEndpoint;
import javax.usb.UsbException;
import javax.usb.UsbIrp;
import javax.usb.UsbNotClaimedException;
import javax.usb.UsbNotOpenException;
import javax.usb.UsbPipe;
import javax.usb.event.UsbPipeDataEvent;
import javax.usb.event.UsbPipeErrorEvent;
import javax.usb.event.UsbPipeListener;
import javax.usb.util.DefaultUsbIrp;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in javax.usb (usbstub): the pipe of one interrupt endpoint. Synchronous submissions only:
 * on the OUT pipe a report goes to the reader stand-in as it is; on the IN pipe a submission waits
 * for the next 64-byte report from the reader stand-in. Each completed submission fires
 * dataEventOccurred to the listeners, a failed one errorEventOccurred, as javax.usb does.
 * Open and close need the interface claimed, as in usb4java. Unlike usb4java (which says "Pipe is
 * still busy"), close() and abortAllSubmissions() end a waiting IN submission with a
 * UsbAbortException, and so does releasing the interface.
 */
class StubPipe implements UsbPipe {

    private final UsbEndpoint endpoint;
    private final StubInterface iface;
    private final List<UsbPipeListener> listeners = new CopyOnWriteArrayList<UsbPipeListener>();
    private volatile boolean open = false;
    private volatile int aborts = 0;

    StubPipe(UsbEndpoint endpoint, StubInterface iface) {
        this.endpoint = endpoint;
        this.iface = iface;
    }

    private void CheckClaimed() {
        if (!iface.isClaimed()) {
            throw new UsbNotClaimedException("usbstub: interface not claimed");
        }
    }

    public synchronized void open() throws UsbException {
        CheckClaimed();
        if (open) {
            throw new UsbException("Pipe is already open");
        }
        open = true;
    }

    public synchronized void close() throws UsbException {
        CheckClaimed();
        if (!open) {
            throw new UsbException("Pipe is already closed");
        }
        open = false;
        aborts++;
    }

    public boolean isActive() {
        return true;
    }

    public boolean isOpen() {
        return open;
    }

    public UsbEndpoint getUsbEndpoint() {
        return endpoint;
    }

    public int syncSubmit(byte[] data) throws UsbException {
        UsbIrp irp = new DefaultUsbIrp(data);
        syncSubmit(irp);
        return irp.getActualLength();
    }

    public void syncSubmit(UsbIrp irp) throws UsbException {
        if (!open) {
            throw new UsbNotOpenException("usbstub: pipe not open");
        }
        ReaderLink link = iface.Link();
        if (link == null) {
            throw new UsbNotClaimedException("usbstub: interface not claimed");
        }
        try {
            if (endpoint.getDirection() == UsbConst.ENDPOINT_DIRECTION_IN) {
                Read(link, irp);
            } else {
                link.Write(irp.getData(), irp.getOffset(), irp.getLength());
                irp.setActualLength(irp.getLength());
            }
        } catch (UsbException e) {
            irp.setUsbException(e);
            irp.complete();
            for (UsbPipeListener l : listeners) {
                l.errorEventOccurred(new UsbPipeErrorEvent(this, irp));
            }
            throw e;
        }
        irp.complete();
        for (UsbPipeListener l : listeners) {
            l.dataEventOccurred(new UsbPipeDataEvent(this, irp));
        }
    }

    /** Waits for the next report; ends with UsbAbortException on close, abort or release. */
    private void Read(ReaderLink link, UsbIrp irp) throws UsbException {
        int gen = aborts;
        while (true) {
            byte[] report = link.Poll(50);
            if (report != null) {
                int n = Math.min(report.length, irp.getLength());
                System.arraycopy(report, 0, irp.getData(), irp.getOffset(), n);
                irp.setActualLength(n);
                return;
            }
            if (!open || aborts != gen || link.IsClosed()) {
                throw new UsbAbortException("usbstub: submission aborted");
            }
        }
    }

    public void syncSubmit(List list) throws UsbException {
        for (Object irp : list) {
            syncSubmit((UsbIrp) irp);
        }
    }

    public UsbIrp asyncSubmit(byte[] data) {
        throw new UnsupportedOperationException("usbstub: synchronous submissions only");
    }

    public void asyncSubmit(UsbIrp irp) {
        throw new UnsupportedOperationException("usbstub: synchronous submissions only");
    }

    public void asyncSubmit(List list) {
        throw new UnsupportedOperationException("usbstub: synchronous submissions only");
    }

    public synchronized void abortAllSubmissions() {
        if (!open) {
            throw new UsbNotOpenException("usbstub: pipe not open");
        }
        aborts++;
    }

    public UsbIrp createUsbIrp() {
        return new DefaultUsbIrp();
    }

    public UsbControlIrp createUsbControlIrp(byte bmRequestType, byte bRequest, short wValue, short wIndex) {
        throw new UnsupportedOperationException("usbstub: no control transfers");
    }

    public void addUsbPipeListener(UsbPipeListener listener) {
        listeners.add(listener);
    }

    public void removeUsbPipeListener(UsbPipeListener listener) {
        listeners.remove(listener);
    }
}
