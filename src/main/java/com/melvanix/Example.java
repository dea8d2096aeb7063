package com.melvanix;

import com.melvanix.Enumeration.eReadType;
import com.melvanix.Interface.IAsynchronousMessage;
import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;

import java.util.Scanner;

/**
 * Console example: open a serial connection, stop the reader, read EPC and TID, wait for input,
 * then stop again.
 */
public class Example implements IAsynchronousMessage {
	
	public static void main(String[] args)	{
        try
        {
        	Scanner sc = new Scanner(System.in); 
            // Serial connection string, in the form "port:baud".
            // -Dreader.serial points at another port
            String connID = System.getProperty("reader.serial", "COM6:115200");
            // Blocks until a token is typed, before any connection is made.
            sc.next();
        	Example mc=new Example();
			//创建COM口连接，COM口为实际连接的串口号
			if(RFIDReader.CreateSerialConn(connID,mc))
			{
				System.out.println("connection success...");
				
				//停止读写器
				RFIDReader.Stop(connID);
				RFIDReader._Tag6C.GetEPC_TID(connID, 1, eReadType.Inventory);
			}
			else{
				System.out.println("connection failure!"); 
			}
			 
			
			System.out.println("Reading...");	
			// Tags arrive through OutPutTags while this waits for the next token.
			sc.next();
			//停止读写器
			RFIDReader.Stop(connID); 
			
        }
        catch (Exception ee)
        {
        	//发生异常，显示异常信息
        	System.out.println("Exception："+ee.getMessage());
        }
	}

	//进入结束指令通知
	@Override
	public void OutPutTagsOver() {
	}

	//标签数据返回数据 Tag data return data
	@Override
	public void OutPutTags(Tag_Model model) {
	        	System.out.println("EPC："+model._EPC+" TID："+model._TID);
	}

	@Override
	public void PortConnecting(String ConnID) {
		
	}

	@Override
	public void PortClosing(String connID) {
		
	}

	@Override
	public void WriteDebugMsg(String msg) {
		
	}

	@Override
	public void WriteLog(String msg) {
		
	}

	@Override
	public void GPIControlMsg(GPI_Model gpi_model) {
		
	}
}
