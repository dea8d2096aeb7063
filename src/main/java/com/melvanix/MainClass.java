/*
 * A console driver connects to one reader over TCP, using the address from the reader.ip and
 * reader.port system properties, and passes itself as the receiver of the reader's callbacks. It
 * then loops, reading tokens from standard input and sending the matching command. The static
 * connID is shared between main and the callbacks: PortConnecting overwrites it, and each later
 * command uses whatever value it holds then. The callbacks print tags, debug and log text, GPI
 * events and device-search results.
 */
package com.melvanix;

import com.melvanix.Enumeration.eReadType;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Interface.ISearchDevice;
import com.melvanix.Models.Device_Model;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;

import java.util.Scanner;

public class MainClass implements IAsynchronousMessage,ISearchDevice
{
	static String connID;
    public static void main(String[] args)
    {
        try
        {   
        	Scanner sc = new Scanner(System.in);
            // -Dreader.ip / -Dreader.port point at another reader
            String readerIP = System.getProperty("reader.ip", "192.168.1.116");
            int readerPort = Integer.getInteger("reader.port", 9090);
            // Set before connecting so that the Stop calls have an ID; CreateTcpConn is given the
            // same text.
            connID=readerIP+":"+readerPort;
        	MainClass mc=new MainClass();
             
			//创建TCP连接
            if (RFIDReader.CreateTcpConn(readerIP + ":" + readerPort, mc)) {
                System.out.println("Connect Success...");
                //停止读写器
                RFIDReader.Stop(connID);
            } else {
                // A failed connect does not end the program, and the command loop still runs
                // against connID.
                System.out.println("Connect Failed...");
            }

            //循环
            while(true) {
            	// The menu lists only some keys, but tokens containing 4, 5, 7 or 8 are handled
            	// too.
            	System.out.println("1、Read Tag,2、Stop,3 Write EPC \"1234\",9、Disconnect,6、Test");
            	// Scanner.next throws when input ends, and the catch below then prints the message
            	// and main returns.
            	String readKey=sc.next();
	            // Each branch asks whether the token contains a digit, tested in order 1 to 9, and
	            // the first match wins: "19" runs Read Tag, not Disconnect, and a token with no
	            // digit from 1 to 9 just shows the menu again.
	            if(readKey.indexOf("1")>=0) {
	      			//停止读写器
	    			RFIDReader.Stop(connID);
	    			
	      			//开始盘存
	            	int result=RFIDReader._Tag6C.GetEPC_TID(connID,1,eReadType.Inventory);
	           	    System.out.println("开始读取EPC..."+result);

	        		continue;
	            	
	            }else if(readKey.indexOf("2")>=0) {
	       			//停止读写器
	    			RFIDReader.Stop(connID);
	        		continue;
	            }else if(readKey.indexOf("3")>=0) {
	            	//写EPC
                  RFIDReader._Tag6C.WriteEPC(connID, 01,"1234"); 
	        		continue;
	            }else if(readKey.indexOf("4")>=0) {
	            	//开启TCP服务
	            	//Start TCP service
	        		RFIDReader.OpenTcpServer(System.getProperty("listen.ip", "192.168.1.123"), System.getProperty("listen.port", "9090"),mc);
	        		continue;
	            }else if(readKey.indexOf("5")>=0) {
	            	//关闭TCP服务
	            	//Close TCP service
	        		RFIDReader.CloseTcpServer();
	        		continue;
	            }else if(readKey.indexOf("6")>=0) {
	            	//设置读写器GPI参数
	        		System.err.println(Param_Option.SetReaderGPIParam(connID, "0|2||1"));
	        		continue;
	            }else if(readKey.indexOf("7")>=0) {
	        		// Key 7 does nothing.
	        		continue;
	            }else if(readKey.indexOf("8")>=0) {
	            	System.err.println(RFIDReader.GetBaseBand(connID));
	        		continue;
	            }else if(readKey.indexOf("9")>=0) {
	            	//停止读写器
	            	//Stop reader writer
	            	RFIDReader.Stop(connID);
	            	//关闭连接
	            	//Close connection
	            	RFIDReader.CloseConn(connID);
	            	// Apart from an exception, key 9 is the only way out of the loop; it stops the
	            	// reader before it closes the connection.
	            	break; 
	            }
            }
     
        }
        catch (Exception ee)
        {
        	//发生异常，显示异常信息
        	//An exception occurred, displaying exception information
        	System.err.println("发生异常："+ee.getMessage());
        }
    }

	//标签数据返回数据 (多台读卡器准备读取)
    //Tag data return data (multiple card readers are ready to read)
    public void OutPutTags(Tag_Model model) {
    		System.out.println("EPC："+model._EPC+"TID："+model._TID+" ANTNUM："+model._ANT_NUM+" ReaderTime："+model._ReadTime);
	}

	//debug输出调试信息
	//DEBUG Output Debug Information
	public void WriteDebugMsg(String msg) {
		System.out.println("Debug：     "+msg);
	}

	//日志输出工作信息 LOG Output Work Information
	@Override
	public void WriteLog(String msg) {
		System.out.println("日志信息：     "+msg);
	}

	//启动事件
    //Start the event
	public void PortConnecting(String ConnID) {
		// Replaces the shared ID that main's later commands use.
		connID=ConnID;
		System.out.println(ConnID);
	}

	@Override
	public void OutPutTagsOver() {
	}

	@Override
	public void PortClosing(String connID) {
	}

	//GPI口状态工作信息 LOG Output Work Information
	@Override
	public void GPIControlMsg(GPI_Model gpi_model) {
		// Prefixed with the current time in milliseconds.
		System.out.println(System.currentTimeMillis()+" 接收红外信号"+gpi_model.GpiIndex+" "+gpi_model.GpiState+" "+gpi_model.StartOrStop);
	}

	@Override
	public void DeviceInfo(Device_Model model) {
		System.out.println(model._IP+"|"+model._MAC);
	}

	@Override
	public void DebugMsg(String msg) {
		System.out.println(msg);
	}
 
}
