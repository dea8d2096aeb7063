package usbstub;

import com.melvanix.Protocol.BaseFrame;

import javax.usb.UsbException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in javax.usb (usbstub): the TCP link from the HID reader to the reader stand-in, for one
 * claim of the interface. Reports the SDK writes go to the reader stand-in as they are (64 bytes,
 * zero padding included). The reader stand-in's bytes come back cut at frame boundaries (layout in
 * BaseFrame), each frame in 64-byte reports, the last one zero-padded, so padding never falls
 * inside a frame. As a CH9329 bridge, byte 0 of every report holds the length of the payload that
 * follows it (up to 63 bytes), both ways, and only that payload goes to the reader stand-in.
 */
class ReaderLink {

    static final int REPORT = 64;

    private final Socket socket;
    private final OutputStream out;
    private final boolean lengthByte;
    private final LinkedBlockingQueue<byte[]> reports = new LinkedBlockingQueue<byte[]>();
    private volatile boolean closed = false;

    private ReaderLink(Socket socket, boolean lengthByte) throws IOException {
        this.socket = socket;
        this.lengthByte = lengthByte;
        this.out = socket.getOutputStream();
        final InputStream in = socket.getInputStream();
        Thread t = new Thread(new Runnable() {
            public void run() {
                Receive(in);
            }
        }, "usbstub-link");
        t.setDaemon(true);
        t.start();
    }

    /** Connects to the reader stand-in at host:port; lengthByte: reports carry their length in byte 0. */
    static ReaderLink Open(String address, boolean lengthByte) throws UsbException {
        try {
            int i = address.lastIndexOf(':');
            Socket s = new Socket();
            s.connect(new InetSocketAddress(address.substring(0, i), Integer.parseInt(address.substring(i + 1))), 3000);
            s.setTcpNoDelay(true);
            return new ReaderLink(s, lengthByte);
        } catch (Exception e) {
            throw new UsbException("usbstub: reader stand-in not reachable at " + address + ": " + e.getMessage());
        }
    }

    synchronized void Write(byte[] data, int off, int len) throws UsbException {
        try {
            if (lengthByte) {
                len = Math.min(data[off] & 0xFF, len - 1);
                off++;
            }
            out.write(data, off, len);
            out.flush();
        } catch (IOException e) {
            throw new UsbException("usbstub: write to reader stand-in failed: " + e.getMessage());
        }
    }

    /** The next report, or null after ms milliseconds without one. */
    byte[] Poll(long ms) {
        try {
            return reports.poll(ms, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    boolean IsClosed() {
        return closed;
    }

    void Close() {
        closed = true;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void Receive(InputStream in) {
        byte[] pending = new byte[0];
        byte[] b = new byte[4096];
        try {
            int n;
            while ((n = in.read(b)) > 0) {
                pending = Arrays.copyOf(pending, pending.length + n);
                System.arraycopy(b, 0, pending, pending.length - n, n);
                pending = Cut(pending);
            }
            if (!closed) {
                System.err.println("usbstub: the reader stand-in closed the link");
            }
        } catch (IOException e) {
            if (!closed) {
                System.err.println("usbstub: link to the reader stand-in lost: " + e.getMessage());
            }
        }
    }

    /** Queues every whole frame (and any bytes before a header) of buf as reports; returns the rest. */
    private byte[] Cut(byte[] buf) {
        while (buf.length > 0) {
            int end;
            if (buf[0] != BaseFrame.HEADER) {
                end = 1;
                while (end < buf.length && buf[end] != BaseFrame.HEADER) {
                    end++;
                }
            } else {
                int head = buf.length > 1 && (buf[1] & 0x20) != 0 ? 6 : 5;
                if (buf.length < head) {
                    return buf;
                }
                end = head + (((buf[head - 2] & 0xFF) << 8) | (buf[head - 1] & 0xFF)) + 2;
                if (end > buf.length) {
                    return buf;
                }
            }
            int skip = lengthByte ? 1 : 0;
            for (int p = 0; p < end; p += REPORT - skip) {
                byte[] report = new byte[REPORT];
                int n = Math.min(REPORT - skip, end - p);
                System.arraycopy(buf, p, report, skip, n);
                if (lengthByte) {
                    report[0] = (byte) n;
                }
                reports.add(report);
            }
            buf = Arrays.copyOfRange(buf, end, buf.length);
        }
        return buf;
    }
}
