// Stand-in for a real reader device, for runs and tests here; not part of the SDK.
package readerstub;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a real reader device, for runs and tests here: the reader stand-in's program. It
 * speaks the project's framing (BaseFrame) over the transports its command line asks for, all
 * sharing one ReaderState (settings, tags, firmware counters):
 *
 * <pre>
 * --tcp PORT            serve on 127.0.0.1:PORT (0: a free port, printed); several hosts, one after
 *                       another or at once
 * --connect HOST:PORT   client mode: connect to the SDK's TCP server (RFIDReader.OpenTcpServer),
 *                       reconnect when the link drops
 * --serial DEV          the stand-in's end of a socat pty pair, e.g. /dev/ttyS91
 * --address N           RS-485: answer only frames with bit 13 and address N, reply with it
 * --gpi-every MS        GPI events every MS ms (--gpi-count N inputs take turns, default 2)
 * --round-ms MS         time between the rounds of a loop inventory (default 200)
 * --antennas N          antenna ports (default 4)
 * --mute                answer nothing at all (a reader that hangs)
 * --verbose             log every frame to stderr
 * --announce            announce itself for the device search (multicast, see Announcer); put it
 *                       after --tcp
 * </pre>
 * In-process: {@code ReaderStub stub = ReaderStub.start("--tcp", "0"); int port = stub.getPort(); ...
 * stub.close();}
 */
public class ReaderStub implements Closeable {

    private final ReaderState state = new ReaderState();
    private final List<Closeable> parts = new ArrayList<Closeable>();
    private volatile boolean closed = false;
    private int tcpPort = -1;

    private ReaderStub() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: ReaderStub [--tcp PORT] [--connect HOST:PORT] [--serial DEV] [--address N]"
                    + " [--gpi-every MS] [--gpi-count N] [--round-ms MS] [--antennas N] [--mute] [--verbose] [--announce]");
            return;
        }
        final ReaderStub stub;
        try {
            stub = start(args);
        } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
            System.err.println("ReaderStub: " + ex.getMessage());
            System.exit(2);
            return;
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        synchronized (stub) {
            while (!stub.closed) {
                stub.wait();
            }
        }
    }

    /** Starts the stand-in with the command line's options; close() ends it. */
    public static ReaderStub start(String... args) throws IOException {
        ReaderStub stub = new ReaderStub();
        ReaderState s = stub.state;
        List<String[]> transports = new ArrayList<String[]>();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            switch (a) {
                case "--tcp":
                case "--connect":
                case "--serial":
                    transports.add(new String[]{a, args[++i]});
                    break;
                case "--address":
                    s.Address485 = Integer.parseInt(args[++i]) & 0xFF;
                    break;
                case "--gpi-every":
                    s.GpiEveryMs = Integer.parseInt(args[++i]);
                    break;
                case "--gpi-count":
                    s.GpiCount = Integer.parseInt(args[++i]);
                    break;
                case "--round-ms":
                    s.RoundMs = Integer.parseInt(args[++i]);
                    break;
                case "--antennas":
                    s.AntennaCount = Integer.parseInt(args[++i]);
                    break;
                case "--mute":
                    s.Mute = true;
                    break;
                case "--verbose":
                    s.Verbose = true;
                    break;
                case "--announce":
                    transports.add(new String[]{a, null});
                    break;
                default:
                    throw new IllegalArgumentException("unknown option " + a + " (no arguments: usage)");
            }
        }
        try {
            for (String[] t : transports) {
                switch (t[0]) {
                    case "--tcp":
                        stub.ServeTcp(Integer.parseInt(t[1]));
                        break;
                    case "--connect":
                        stub.ConnectTo(t[1]);
                        break;
                    case "--announce":
                        stub.parts.add(Announcer.start(null, stub.tcpPort > 0 ? stub.tcpPort : 9090));
                        break;
                    default:
                        stub.ServeSerial(t[1]);
                }
            }
        } catch (IOException | RuntimeException ex) {
            stub.close();
            throw ex;
        }
        return stub;
    }

    /** The port that --tcp serves on (the free one picked for 0); -1 without --tcp. */
    public int getPort() {
        return tcpPort;
    }

    /** The shared state: settings, tags, firmware counters, cache. Lock it while reading. */
    public ReaderState getState() {
        return state;
    }

    /** A reader that hangs (true) or answers again (false). */
    public void setMute(boolean mute) {
        state.Mute = mute;
    }

    /** Ends every transport and drops every host. */
    @Override
    public void close() {
        List<Closeable> copy;
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            copy = new ArrayList<Closeable>(parts);
            notifyAll();
        }
        for (Closeable c : copy) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private synchronized void Add(Closeable c) throws IOException {
        if (closed) {
            c.close();
            throw new IOException("closed");
        }
        parts.add(c);
    }

    private synchronized void Remove(Closeable c) {
        parts.remove(c);
    }

    private static void Daemon(String name, Runnable r) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    // ------------------------------------------------------------------------------------------
    // TCP

    private void ServeTcp(int port) throws IOException {
        final ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Add(server);
        tcpPort = server.getLocalPort();
        synchronized (state) {
            state.ServerPort = tcpPort;
        }
        System.out.println("ReaderStub: TCP 127.0.0.1:" + tcpPort);
        Daemon("ReaderStub TCP " + tcpPort, () -> {
            while (!server.isClosed()) {
                try {
                    final Socket s = server.accept();
                    Daemon("ReaderStub host " + s.getRemoteSocketAddress(), () -> Session(s));
                } catch (IOException ex) {
                    // closed
                }
            }
        });
    }

    /** Client mode: connects to the host's server, serves it, and connects again when the link drops. */
    private void ConnectTo(String hostPort) throws IOException {
        int i = hostPort.lastIndexOf(':');
        final String host = hostPort.substring(0, i);
        final int port = Integer.parseInt(hostPort.substring(i + 1));
        final Closeable stop = () -> {
        };
        Add(stop);
        System.out.println("ReaderStub: client of " + hostPort);
        Daemon("ReaderStub client " + hostPort, () -> {
            while (!closed) {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(host, port), 2000);
                    Session(s);
                } catch (IOException ex) {
                    try {
                        s.close();
                    } catch (IOException ignored) {
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
    }

    /** One host over a socket, until either side closes. */
    private void Session(final Socket s) {
        try {
            Add(s);
        } catch (IOException ex) {
            return;
        }
        ReaderCore core = null;
        try {
            s.setTcpNoDelay(true);
            final OutputStream out = s.getOutputStream();
            InputStream in = s.getInputStream();
            core = new ReaderCore(state, frame -> {
                synchronized (out) {
                    out.write(frame);
                    out.flush();
                }
            });
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                core.Feed(b, 0, n);
            }
        } catch (IOException ex) {
            // the host left
        } finally {
            if (core != null) {
                core.Close();
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
            Remove(s);
        }
    }

    // ------------------------------------------------------------------------------------------
    // serial: the device file of a pty, as a plain stream

    private void ServeSerial(String dev) throws IOException {
        try {
            new ProcessBuilder("stty", "-F", dev, "raw", "-echo").redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (Exception ignored) {
            // socat's raw,echo=0 already does it
        }
        final RandomAccessFile file = new RandomAccessFile(dev, "rw");
        final FileInputStream in = new FileInputStream(file.getFD());
        final FileOutputStream out = new FileOutputStream(file.getFD());
        final Object lock = new Object();
        final boolean[] done = {false};
        Add(() -> {
            synchronized (lock) {
                done[0] = true;
            }
        });
        final ReaderCore core = new ReaderCore(state, frame -> {
            synchronized (lock) {
                if (!done[0]) {
                    out.write(frame);
                }
            }
        });
        System.out.println("ReaderStub: serial " + dev + (state.Address485 == null ? "" : ", RS-485 address " + state.Address485));
        Daemon("ReaderStub serial " + dev, () -> {
            byte[] b = new byte[4096];
            try {
                while (true) {
                    synchronized (lock) {
                        if (done[0]) {
                            break;
                        }
                    }
                    // poll, so that close() is not stuck behind a blocking read
                    int n = in.available();
                    if (n <= 0) {
                        Thread.sleep(5);
                        continue;
                    }
                    n = in.read(b, 0, Math.min(n, b.length));
                    if (n > 0) {
                        core.Feed(Arrays.copyOf(b, n));
                    }
                }
            } catch (IOException | InterruptedException ex) {
                // device gone
            } finally {
                core.Close();
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        });
    }
}
