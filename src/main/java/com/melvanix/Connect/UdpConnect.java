/*
 * Multicasts reader information and applies settings received as text. RdrInfoUpload builds a
 * "^KEY:VALUE...$" string from Param_Option queries and stores it with the connection id in static
 * fields. It then starts a thread that sends the string every three seconds, rebuilding it after
 * each send. The Get helpers split pipe-separated Param_Option replies and give "Error" when the
 * field count differs. The two-argument RdrInfoSetting parses such a string and writes each
 * supplied value back, counting replies other than "0|OK".
 */
package com.melvanix.Connect;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Param_Option;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

public class UdpConnect{
	
	/**
	 * Static, so RdrData and CurrentConnID are shared by every instance: a later RdrInfoUpload
	 * changes what every running send thread transmits.
	 */
	private static byte[] RdrData;
	private static String CurrentConnID;
	/**
	 * Local port for the one-argument RdrInfoSetting. It is incremented after each successful
	 * send, so the first call binds 62345 and the next binds 62346.
	 */
	private static  int Port=62345; 

	
	/**
	 * Each instance owns one SendThread, so a second call on the same instance throws
	 * IllegalThreadStateException.
	 */
	public void RdrInfoUpload(String ConnID) throws InterruptedException{
		
		CurrentConnID = ConnID;
		String ReaderInfo = "^RFID_READER_INFORMATION:"+"" + GetRdrName(ConnID)
			+",IP:"+"" + GetRdrIP(ConnID)
			+"\uff0c"+"MAC:" + GetRdrMAC(ConnID)
			+"\uff0c"+"PORT:" + GetPort(ConnID)
			+"\uff0c"+"HOST_SERVER_IP:" + GetHostServerIP(ConnID)
			+"\uff0c"+"HOST_SERVER_PORT:" + GetHostServerPort(ConnID)  
			+"\uff0c"+"MODE:" + GetMode(ConnID)
			+",NET_STATE:" + GetNetState(ConnID) +"$";
		 RdrData = ReaderInfo.getBytes(); 
		 SendThread.start();

	}
	
	// periodically multicasts the reader information
	Thread SendThread = new Thread(new Runnable() {
		@Override
		public void run() {
			
			int MulticastPort = 9091;
			String MulticastIP= "230.1.1.116";
			MulticastSocket multiSocket = null;
			try {
				multiSocket = new MulticastSocket(5566);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				multiSocket.joinGroup(InetAddress.getByName(MulticastIP));
			} catch (IOException e) {
				e.printStackTrace();
			}
			DatagramPacket packet = null;
			try {
				packet = new DatagramPacket(RdrData,RdrData.length, InetAddress.getByName(MulticastIP), MulticastPort);
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
			// The loop never exits. It sends first and rebuilds afterwards, so the first packet
			// carries the string built by RdrInfoUpload, and parameter changes appear one cycle
			// later. setData replaces both the buffer and the packet length.
			while(true){
				try {
					multiSocket.send(packet);
				} catch (IOException e) {
					e.printStackTrace();
				}
				String ReaderInfo = null;
				try {
					ReaderInfo = "^RFID_READER_INFORMATION:"+"" + GetRdrName(CurrentConnID)
					+",IP:"+"" + GetRdrIP(CurrentConnID)
					+"\uff0c"+"MAC:" + GetRdrMAC(CurrentConnID)
					+"\uff0c"+"PORT:" + GetPort(CurrentConnID)
					+"\uff0c"+"HOST_SERVER_IP:" + GetHostServerIP(CurrentConnID)
					+"\uff0c"+"HOST_SERVER_PORT:" + GetHostServerPort(CurrentConnID)  
					+"\uff0c"+"MODE:" + GetMode(CurrentConnID)
					+",NET_STATE:" + GetNetState(CurrentConnID) +"$";
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				RdrData = ReaderInfo.getBytes();
				if (packet != null) {
					packet.setData(RdrData);
				}

				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
				e.printStackTrace();
				}
			}


		}
	});


	
	/**
	 * Expects three pipe-separated fields and returns the second field up to its first underscore;
	 * for example, "a|NAME_X|b" gives "NAME".
	 */
	private static String GetRdrName(String ConnID) throws InterruptedException{

		String name = "";
		 String readerInfo = Param_Option.GetReaderInformation(ConnID);
		 String[] parts = readerInfo.split("\\|");
		 if(parts.length==3){
			return parts[1].split("_")[0];
		 }
		 else {
			 name = "Error";
		}
		return name;
	}
	
	/**
	 * Expects three pipe-separated fields and returns the first.
	 */
	private static String GetRdrIP(String ConnID) throws InterruptedException{
		String ip="";
		String  netParam = Param_Option.GetReaderNetworkPortParam(ConnID);
		String[] ip_param = netParam.split("\\|");
		if(ip_param.length==3){
			 ip = ip_param[0];
		}else{
			ip = "Error";
		}
		return ip;
	}
	
	/**
	 * The reply is passed through unchanged, with no field check.
	 */
	private static String GetRdrMAC(String ConnID) throws InterruptedException{
		 return Param_Option.GetReaderMacParam(ConnID);
	}
	
	/**
	 * This and the next three helpers each issue their own GetReaderServerOrClient query,
	 * expecting four fields: mode, port, host server IP and host server port.
	 */
	private static String GetPort(String ConnID) throws InterruptedException{
		 String port="";
		 String searchResult = Param_Option.GetReaderServerOrClient(ConnID);
		 String[] port_result = searchResult.split("\\|");
		 if(port_result.length==4){
			  port = port_result[1];
		 }else{
			 port = "Error";
		 }
		 return port;
	}
	
	private static String GetHostServerIP(String ConnID) throws InterruptedException{
		 String hostIP="";
		 String searchResult = Param_Option.GetReaderServerOrClient(ConnID);
		 String[] hostIP_result = searchResult.split("\\|");
		 if(hostIP_result.length==4){
			 hostIP =hostIP_result[2];
		 }else{
			 hostIP = "Error";
		 }
		 return hostIP;
	}
	
	private static String GetHostServerPort(String ConnID) throws InterruptedException{
		 String hostPort="";
		 String searchResult = Param_Option.GetReaderServerOrClient(ConnID);
		 String[] hostPort_result = searchResult.split("\\|");
		 if(hostPort_result.length==4){
			 hostPort =hostPort_result[3];
		 }else{
			 hostPort="Error";
		 }
		 return hostPort;
	}
	
	/**
	 * A first field of "0" means Server; any other value means Client.
	 */
	private static String GetMode(String ConnID) throws InterruptedException{
		 String mode = "";
		 String searchResult = Param_Option.GetReaderServerOrClient(ConnID);
		 String[] mode_result = searchResult.split("\\|");
		 if(mode_result.length==4){
			 if(mode_result[0].equals("0")){
				mode = "Server";
			 }else{
				 mode = "Client";
			 }
		 }else{
			 mode = "Error";
		 }
		 return mode;
	}
	
	/**
	 * Uses the same three-field test as GetRdrName, so ACTIVE here matches a name result other
	 * than "Error".
	 */
	private static String GetNetState(String ConnID) throws InterruptedException{
		String state="";
		String readerInfo = Param_Option.GetReaderInformation(ConnID);
		String[] parts = readerInfo.split("\\|");
		 if(parts.length==3){
			  state = "ACTIVE";
		 }
		 else {
			 state = "INACTIVE";
		 }
		 return state;
		 
	}
	
	/**
	 * Sends the given text once to a second multicast group; errors are only printed.
	 */
	public static void RdrInfoSetting(String ReaderInfo){
				try {
			    	int MulticastPort = 9092;
					String MulticastIP= "230.1.1.117";
					MulticastSocket multiSocket = new MulticastSocket(Port);
					multiSocket.joinGroup(InetAddress.getByName(MulticastIP));
					byte[] buf = ReaderInfo.getBytes();
					DatagramPacket packet = new DatagramPacket(buf, buf.length, InetAddress.getByName(MulticastIP), MulticastPort);
					multiSocket.send(packet); 
					Port++;

				} catch (Exception ex) {
					System.err.println("UDP Setting:"+ ex.getMessage());	
				}
			
	}
	
	/**
	 * Uses the first interface that is up, not loopback and not virtual, and has a hardware
	 * address. For example, bytes 0x0A,0x1B give "0A-1B". Returns "" when no interface qualifies
	 * or on error.
	 */
	private static String getLocalMac() {
	    try {
	        Enumeration<NetworkInterface> allNetInterfaces = NetworkInterface.getNetworkInterfaces();
	        byte[] mac = null;

	        while (allNetInterfaces.hasMoreElements()) {
	            NetworkInterface netInterface = allNetInterfaces.nextElement();
	            if (!netInterface.isLoopback() && !netInterface.isVirtual() && netInterface.isUp()) {
	                mac = netInterface.getHardwareAddress();
	                if (mac != null) {
	                    StringBuilder sb = new StringBuilder();
	                    for (int i = 0; i < mac.length; i++) {
	                        sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));
	                    }
	                    if (sb.length() > 0) {
	                        return sb.toString();
	                    }
	                }
	            }
	        }
	        return "";
	    } catch (Exception e) {
	        System.err.println("MAC\u5730\u5740\u83b7\u53d6\u5931\u8d25:" + e.getMessage());
	        return "";
	    }
	}
	
	/**
	 * "0" maps to OFF; any other reply maps to ON.
	 */
	private static String GetDHCPState(String ConnID){
		String state="";
		String dhcp = Param_Option.GetDHCP(ConnID);
		if(dhcp.equals("0")){
			state = "OFF";
		}else{
			state="ON";
		}
		return state;
		
	}
	
	/**
	 * Parses "^KEY:VALUE,...$" after trimming '^' and '$'. Keys are case-sensitive, and the port
	 * key is "PORT". DHCP_SW "ON" maps to "1", anything else to "0". MODE "SERVER" maps to "0|",
	 * anything else to "1|".
	 */
	public static void RdrInfoSetting(String ConnID,String param) throws InterruptedException{
		 // Counts settings whose write did not return "0|OK".
		 int result = 0;
			String DHCP_SW ="";
			String IP = "";
			String MAC = "";
			String Port = "";
			String Host_Server_IP = "";
			String Host_Server_Port = "";
			String MODE = "";
			String trimmed = Helper_String.trimStart(param, '^');
			trimmed = Helper_String.trimEnd(trimmed, '$');
			String[] entries = trimmed.split(",");
			for(String entry : entries){
				// A value containing ':' is cut at its first colon.
				String[] keyValue = entry.split(":");
				if("DHCP_SW".equals(keyValue[0])){
					if("ON".equals(keyValue[1])){
						DHCP_SW ="1";
					}else{
						DHCP_SW ="0";
					}
				}
				if("IP".equals(keyValue[0])){
					IP = keyValue[1];
				}
				if("MAC".equals(keyValue[0])){
					MAC = keyValue[1];
				}
				if("PORT".equals(keyValue[0])){
					Port = keyValue[1];
				}
				if("HOST_SERVER_IP".equals(keyValue[0])){
					Host_Server_IP = keyValue[1];
				}
				if("HOST_SERVER_PORT".equals(keyValue[0])){
					Host_Server_Port = keyValue[1];
				}
				if("MODE".equals(keyValue[0])){
					if("SERVER".equals(keyValue[1])){
						MODE = "0|";
					}else {
						MODE = "1|";
					}
				}
				
			}
			// Each setting is applied only if its key appeared in the input. The writes run in
			// order: DHCP, MAC, mode, then IP.
			if((DHCP_SW != "")&&(!"0|OK".equals(Param_Option.SetDHCP(ConnID, DHCP_SW)))){
				result ++;
			}
			if((MAC !="")&&(!"0|OK".equals(Param_Option.SetReaderMacParam(ConnID, MAC)))){
				result++;
			}
			// PORT is used only in server mode; for example, MODE SERVER with PORT 4001 sends
			// "0|1,4001". Client mode sends the host IP and port as "1|2,IP&3,PORT" and trims
			// trailing '|' from the reply before comparing.
			if(MODE != ""){
				if(MODE == "0|"){
					if(!"0|OK".equals(Param_Option.SetReaderServerOrClient(ConnID, "0|1,"+ Port))){
						result ++;
					}
				}else {
					if (!Helper_String.trimEnd(Param_Option.SetReaderServerOrClient(ConnID, "1|2," + Host_Server_IP + "&"+ "3," + Host_Server_Port),'|').equals("0|OK")) {
						result++;
					}				}
			}
			// Only the first of the three network fields is replaced; for example, a current value
			// "A|B|C" with IP X becomes "X|B|C". If the read does not yield three fields, nothing
			// is written and no failure is counted.
			if(IP !=""){
				String newNetParam = "";
				String  netParam = Param_Option.GetReaderNetworkPortParam(ConnID);
				String[] ip_param = netParam.split("\\|");
				if(ip_param.length==3){
					newNetParam = IP+"|" +ip_param[1]+"|"+ip_param[2];
					if(!"0|OK".equals(Param_Option.SetReaderNetworkPortParam(ConnID, newNetParam))){
						result ++;
					}
				}
			}
			
			// Success is reported only by printing "0|OK". Failures produce no output, and the
			// count is not returned.
			if(result == 0){
				System.out.println("0|OK");
			}
		
	}
	
	
}
