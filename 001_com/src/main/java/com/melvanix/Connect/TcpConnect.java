/*
 * Maintains a TCP client link to a reader. Init opens the socket, and OpenConnect then starts the
 * receive thread and the base-class processing. The receive thread copies incoming bytes into the
 * shared receiveBufferManager under _LockReceiveBuffer and notifies the consumer. When a read
 * fails, the thread either reconnects in place or closes and deregisters the connection. Outgoing
 * frames are serialized with GetByteData and written under sendLock. isServerClose sends a
 * heartbeat at most every five seconds and reports the link lost once _LastHeartTime is more than
 * 25 seconds old.
 */
package com.melvanix.Connect;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.Protocol.Frame_0001_12;
import com.melvanix.RFIDReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TcpConnect extends BaseConnect {
	/**
	 * Starts at construction time, so the first heartbeat from isServerClose goes out no sooner
	 * than five seconds after the object is created.
	 */
	private long _LastSendHeartTime = System.currentTimeMillis();

	public Socket sConn = null;
	public String serverIp = "192.168.1.116";
	public int serverPort = 9090;
	public InputStream inStream;
	public OutputStream outStream;
	public int RCV_BUFF_LEN = 1;
	/**
	 * Shared by both send methods so that frames written from different threads never interleave
	 * their bytes on the stream.
	 */
	public Object sendLock = new Object();

	public TcpConnect() { }

	public TcpConnect(String IP, int Port) {
		this.serverIp = IP;
		this.serverPort = Port;
	}

	/**
	 * Any existing socket is closed first, so a second call replaces the connection. On failure
	 * sConn is left null, which IsConnected and both send methods treat as not connected.
	 */
	public boolean Init() {
		boolean connected = false;
		try {
			if (sConn != null) {
				CloseConnect();
			}
			sConn = new Socket();
			sConn.connect(new InetSocketAddress(serverIp, serverPort));
			// The one-second timeout makes the receive thread's blocking single-byte read wake at
			// least once a second, so a cleared _IsStartReceive is noticed.
			sConn.setSoTimeout(1000);
			sConn.setKeepAlive(true);
			inStream = sConn.getInputStream();
			outStream = sConn.getOutputStream();
			// StartReConnect splits this "host:port" value to reconnect, and RFIDReader.CloseConn
			// receives it when the link is dropped.
			_ConnectName = serverIp + ":" + serverPort;
			connected = true;
		} catch (Exception e) {
			sConn = null;
			System.out.println("TCP\u5f02\u5e38\uff1a" + e.getMessage() + " || "
					+ e.getClass());
			e.printStackTrace();
			connected = false;
		}
		return connected;
	}

	@Override
	public Boolean IsConnected() {
		Boolean connected = false;
		if (sConn != null) {
			connected = true;
		}
		return connected;
	}

	/**
	 * Called repeatedly by its user. For example, if now is 26000 ms past _LastHeartTime, the
	 * second test returns true whatever the heartbeat timer says.
	 */
	public Boolean isServerClose(Socket socket) {
		long now = System.currentTimeMillis();
		// send a heartbeat frame every 5 seconds
		if (now - _LastSendHeartTime > 5000) {
			Frame_0001_12 sendBF = new Frame_0001_12((int) now);
			SendSingleFrameWithoutWaitResponese(sendBF);
			_LastSendHeartTime = now;
		}
		// the reader counts as lost after five missed heartbeat intervals
		if ((now - _LastHeartTime) > (5000 * 5)) {
			WriteDebugMsg("reader lost");
			return true;
		}
		return false;
	}

	/**
	 * Does not touch lastProcessFrame. A failed write is only logged, and true is still returned,
	 * so the result means only that sConn existed and the frame serialized.
	 */
	public boolean SendSingleFrameWithoutWaitResponese(BaseFrame frame) {

		try {
			if (sConn == null) {
				return false;
			}
			byte[] sendData = frame.GetByteData(false);

			synchronized (sendLock) {
				try {
					outStream.write(sendData);
				} catch (Exception ex) {
					WriteDebugMsg("\uffe5\uffe5\uffe5\uffe5\uffe5\uffe5" + ex.getMessage());
				}
			}
			WriteDebugMsg("Send: " + Helper_String.PrintHexString(sendData));
			return true;
		} catch (Exception ex) {
			WriteDebugMsg("\u53d1\u9001\u6d88\u606f\u5931\u8d25" + ex.getMessage());
			return false;
		}
	}

	@Override
	public Boolean OpenConnect() {
		try {
			Init();
			if (sConn != null) {
				_IsStartReceive = true;
				StartReceive();
				StartProcess();
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			return false;
		}

	}

	@Override
	public void CloseConnect() {
		try {
			_IsStartReceive = false;
			if (inStream != null)
				inStream.close();
			if (sConn != null) {
				sConn.close();
				sConn = null;
			}

			synchronized (_LockReceiveBuffer) {
				_LockReceiveBuffer.notifyAll();
				receiveBufferManager.Clear();
			}

		} catch (Exception e) {
			System.err.println("\u5173\u95edTCP\u8fde\u63a5\u5f02\u5e38\uff1a" + e.getMessage());
		}
	}

	@Override
	public boolean SendSingleFrame(BaseFrame frame) {

		try {
			if (sConn == null) {
				return false;
			}
			byte[] sendData = frame.GetByteData(false);

			synchronized (sendLock) {
				try {
					// Reset under sendLock before writing, so a value from an earlier exchange is
					// not left in place while this frame's reply is pending.
					lastProcessFrame = null;
					outStream.write(sendData);
				} catch (Exception ex) {

					myLog.WriteDebugMsg("\uffe5\uffe5\uffe5\uffe5\uffe5\uffe5" + ex.getMessage());
				}
			}
			myLog.WriteDebugMsg("Send\uff1a" + Helper_String.PrintHexString(sendData));
			return true;
		} catch (Exception ex) {
			myLog.WriteDebugMsg("\u53d1\u9001\u6d88\u606f\u5931\u8d25" + ex.getMessage());
			return false;
		}
	}

	@Override
	public void StartReceive() {
		rcvThread.start();
	}

	Thread rcvThread = new Thread(new Runnable() {
		@Override
		public void run() {

			_LastHeartTime = System.currentTimeMillis();
			Thread.currentThread().setName(
					"TCPConnect: StartReceive(" + _ConnectName + ")");

			while (_IsStartReceive) {
				try {
					// With bytes available, one bulk read fills receiveBuffer. Otherwise, after a
					// 100 ms sleep, a one-byte blocking read runs. It either times out, which is
					// ignored, or returns -1 at end of stream.
					int len = inStream.available();

					if (len <= 0) {
						Thread.sleep(100);
					}

					if (len > 0) {
						len = inStream.read(receiveBuffer, 0,
								receiveBuffer.length);

						// For example, with 1,048,000 bytes already buffered and 1,000 new, the
						// total of 1,049,000 exceeds 1,048,576, so the thread waits in rounds of
						// up to 10 s until the consumer drains.
						synchronized (_LockReceiveBuffer) {
							// wait while the receive buffer would exceed 1 MB
							while ((len + receiveBufferManager.getDataCount()) > 1048576)
								_LockReceiveBuffer.wait(10000);

							receiveBufferManager.WriteBuffer(receiveBuffer, 0, len);
							_LockReceiveBuffer.notify();
						}
					} else {
						// blocking read to detect a closed connection
						int value = inStream.read();

						if (value == -1) {
							throw new Exception("Server close");
						}

						synchronized (_LockReceiveBuffer) {
							receiveBufferManager.WriteBuffer(new byte[] { (byte) value });
							_LockReceiveBuffer.notify();
						}
					}
				} catch (SocketTimeoutException e) {

				} catch (Exception ex) {

					myLog.WriteDebugMsg("StartReceive()\uff1a" + ex.getMessage());
					if (!myLog.equals(null))
						myLog.PortClosing(serverIp + ":" + serverPort);
					// Reconnecting runs on this receive thread, so no bytes are read until it
					// returns. The loop then resumes with the new streams. Without reconnect, the
					// connection is closed and deregistered, and break ends the thread.
					if (_IsReConnect) {
						WriteDebugMsg("..." + ex.getMessage());
						myLog.PortClosing(_ConnectName);
						try {
							StartReConnect(new Object());
						} catch (IOException e) {
							e.printStackTrace();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

					} else {
						CloseConnect();
						RFIDReader.CloseConn(_ConnectName);
						if (myLog != null)
							myLog.PortClosing(_ConnectName);
						break;
					}

				}
			}

		}
	});

	/**
	 * Waits 2 s, then makes one attempt per round: a 3 s pause plus a connect limited to 5 s. It
	 * returns on success, or stops once either _IsReConnect or _IsStartReceive is cleared.
	 */
	public void StartReConnect(Object o) throws IOException, InterruptedException {
		int reConnCount = 1;

		Thread.sleep(2000);
		while (_IsReConnect && _IsStartReceive) {
			WriteDebugMsg("Reconnected...");
			Thread.sleep(3000);
			if (sConn != null) {
				sConn.close();
			}
			sConn = new Socket();
			String[] connectID = _ConnectName.split(":");
			try {
				sConn.connect(new InetSocketAddress(connectID[0],Integer.valueOf(connectID[1])), 5000);
				WriteDebugMsg("connect success!!");
				myLog.WriteLog("Reconnect:" + _ConnectName);
				myLog.PortConnecting(_ConnectName);
				inStream = sConn.getInputStream();
				outStream = sConn.getOutputStream();
				return;

			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			WriteDebugMsg(reConnCount + "connect failure\uff01");
			reConnCount++;

		}
	}
}
