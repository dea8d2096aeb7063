package com.melvanix;

import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Models.Device_Model;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * 设备搜索类
 * 
 *
 */
public class DeviceSearch {
	
	/**
	 * Callback that receives each device announcement and the debug text. If it is null, both are
	 * dropped.
	 */
	public ISearchDevice iMsg=null;
	private volatile Boolean IsStartOrStop=false;
	/**
	 * Default multicast group and port, used by the one-argument constructor.
	 */
	private String _GroupIP = "230.1.1.116";
	private int _GroupPort = 9091;
	
	/**
	 * 设备搜索类
	 * 
	 * @param iSearchDevice  设备搜索回调类
	 */
	public DeviceSearch(ISearchDevice iSearchDevice) {
		iMsg=iSearchDevice;
	}
	
	/**
	 * 设备搜索类
	 * 
	 * @param iSearchDevice  设备搜索回调类
	 * @param groupIP  指定的组播IP
	 * @param groupPort  指定的组播端口
	 */
	public DeviceSearch(ISearchDevice iSearchDevice, String groupIP, int groupPort) {
		iMsg=iSearchDevice;
		_GroupIP = groupIP;
		_GroupPort = groupPort;
	}
	
	
	/**
	 * 开始线程
	 *
	 * @throws IOException the io exception
	 */
	public void Start() throws IOException {
		// The guard keeps a second Start from starting a second thread while one runs. Java allows
		// start() only once per Thread object, so each Start makes a new one.
		if(IsStartOrStop==false) {
			IsStartOrStop=true;
			prcThread1 = new Thread(prcSearch);
			prcThread1.start();
		}else {
			WriteDebug("UDP Over.");
		}
	}
		 
	//多线程处理事件
	volatile MulticastSocket multicast=null;
	/**
	 * Datagrams longer than 256 bytes are truncated to this buffer on receive.
	 */
	byte []msg = new byte[256]; // buffer for receiving incoming packets
	volatile Thread prcThread1;
	Runnable prcSearch = new Runnable() {

		public void run() {
			
			while(IsStartOrStop) { 
				MulticastSocket socket = null;
				try {
					Thread.sleep(1500);
					// Each pass opens and joins a fresh socket, waits for one packet, and sleeps
					// about 1.5 s on either side. At most one announcement is reported per pass.
					multicast = socket = new MulticastSocket(_GroupPort);
					// Checked once the socket is in multicast, where a later Stop closes it. A Stop
					// during the sleep, or a later Start's new thread, ends this one.
					if (!IsStartOrStop || prcThread1 != Thread.currentThread()) break;
					socket.joinGroup(InetAddress.getByName(_GroupIP));
					 
		            // now listen for broadcast
					DatagramPacket packet = new DatagramPacket(msg, msg.length);
					socket.receive(packet);
					// Decodes only the received length, using the platform default charset.
					WriteDeviceInfo(new String(msg,0,packet.getLength()));

					Thread.sleep(1500);
				} catch (InterruptedException | IOException e) {
					e.printStackTrace();
					    WriteDebug("Next Network adapter...");
				} finally {
					// each pass closes its own socket
					if (socket != null) socket.close();
				}
				
			}
			
		}
		
	};
	
	/**
	 * 停止搜索
	 *
	 *
	 */
	public void Stop() {
		// The flag is cleared first, then closing the socket unblocks a pending receive, and the
		// loop exits once it sees the flag is false. Before Start there is no socket.
		IsStartOrStop=false;
		if (multicast != null) multicast.close();
		multicast=null;
	}
	
	//返回调试信息 Return debugging information
	private void WriteDebug(String msg) {
		// Callbacks are serialized on this instance.
		synchronized(this) {
			if(iMsg!=null) {
				iMsg.DebugMsg(msg);
			}
		}
	}
	
	//返回UDP广播的指纹信息 Returns UDP fingerprint information
	private void WriteDeviceInfo(String msg) {
		synchronized(this) {
			if(iMsg!=null) {
				iMsg.DeviceInfo(new Device_Model(msg));
			}
		}
	}
	
	/**
	 * Gets the local ip list. 获取本地IP列表
	 * 
	 * @return the local ip list
	 */
	public static List<String> getLocalIPList() {
        List<String> ipList = new ArrayList<>();
        try {
            //Enumeration：枚举, NetworkInterface：网络接口, InetAddress：因特网地址
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // Keeps every IPv4 address, without filtering by interface state or loopback.
                    // On SocketException it returns what was collected so far, which may be empty.
                    if (inetAddress != null && inetAddress instanceof Inet4Address) {
                        String ip = inetAddress.getHostAddress();
                        ipList.add(ip);
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ipList;
    }
}
