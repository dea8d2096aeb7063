package com.melvanix;

import com.melvanix.Interface.IAsynchronousMessage;

import java.util.ArrayList;
import java.util.HashMap;

//mulit reader read list(Thread lock) 多台串口盒 用线程锁读取
public class ListRead {	
 	
	//等待的毫秒数 Number of milliseconds to wait
	public int _WaitTime=300;
	//最大读卡器数 Maximum number of readers
	public int _MaxReaderCount=5;
	//线程锁
	public Object _LockStep=new Object();
	//是否在读取 Is being read
	public Boolean _IsRead=false;
	//定义存储动态数组 Defining Storing Dynamic Arrays
	public ArrayList<String> readerIDList = new ArrayList<String>(); 
	//定义哈希表 Define hash table
	public HashMap<String, String> dic_ReadANTParam = new HashMap<String, String>()
	{
	};
	
	//增加动态数组 Adding Dynamic Arrays
	/**
	 * Adds the single reader.
	 *
	 * @param connType the conn type 连接类型，0为串口，1为TCP，2为RS485
	 * @param connID the conn ID 连接串（TCPIP：192.168.1.190:9090，串口：COM6:57600，RS485:0,1,9600）；
	 * @param log the log
	 * @return true, if successful
	 */
	public Boolean AddSingleReader(int connType, String connID,IAsynchronousMessage log)
	{
		// False without connecting when the list is full, connID is already present, connType is
		// not 0 to 2, or the connection throws. Only successful connections are added.
		Boolean rt=false;
		try
		{
			//如果读卡器数没有达到最大
			//If the number of card readers has not reached the maximum
			if (readerIDList.size() < _MaxReaderCount)
			{
				//如果没有本同的连接串
				//If there is no connection string of the same
				if (readerIDList.contains(connID) == false)
				{	switch(connType)
					{
					case 0:
						//串口连接
						rt=RFIDReader.CreateSerialConn(connID, log);
						break;
					case 1:
						//网口连接
						
						rt=RFIDReader.CreateTcpConn(connID, log);
						break;
					case 2:
						//RS485连接
						
						rt=RFIDReader.Create485Conn(connID, log);
						break;
					}
					//如果连接成功
					//连接失败时，请检查连接串是否正确
					if(rt)
					{
						//增加到动态数组中
						readerIDList.add(connID);
					}
				
				}

			}

		}
		catch (Exception ex)
		{
			//失败返回False
			rt = false;
		}
		
		return rt;
	}
	
	/**
	 * Start read.
	 *
	 * @param readType the read type 读取的类型，0 单次读取，1 循环读取
	 * @param readParam the read param
	 * @return true, if successful
	 */
	public Boolean StartRead(int readType, String readParam)
	{
		Boolean rt = false;
		//如果读卡器有设置
		//If the card reader is set up
		if (readerIDList.size() > 0)
		{
			// Set before the thread starts so its loop runs. With no readers, nothing starts and
			// _IsRead is left unchanged.
			_IsRead = true;
			rt = true;
			switch (readType)
			{
			case 0:
				this.StartSingle(readParam);
				break;
			case 1:
				this.StartWhile(readParam);
				break;
			}

		}
		return rt;
	}
	
	/**
	 * 
	 *
	 * @param readParam the read param
	 */
	
	private void StartSingle(String readParam) {

		Thread prcThread=new Thread(new Runnable() {
			
			@Override
			public void run() {
				//索引号
				int index = 0;
				while (_IsRead)
				{
					
					
					//Thread lock processing, only for single card reader reading
					
					//线程锁处理，只针对单台读卡器读取
					//Thread lock processing, only for single card reader reading
					synchronized(_LockStep) {
						
						//Get EPC of the current card
						try {
							// The parameter is this reader's entry in dic_ReadANTParam plus the
							// shared readParam. A reader with no entry contributes the text
							// "null".
							RFID_Option.GetEPC(readerIDList.get(index), dic_ReadANTParam.get(readerIDList.get(index)) + readParam);
						} catch (RuntimeException e) {
							e.printStackTrace();
						}
							//If the next card reader is linked, the index + 1
						//如果下一台读卡器连接则 索引 + 1
						if (index + 1 >= readerIDList.size())
						{
							//Returns the index to 0
							//索引返回到0
							index = 0;
						}
						else
						{
							//index + 1
							//如果 索引+1
							index += 1;
						}
						//Locked to the next card reader
						//上锁到下一台读卡器
						try {
							// Releases _LockStep for up to 5 s per reader, or less if StopRead's
							// notifyAll wakes it.
							_LockStep.wait(5000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
			
			}
		});
		// Daemon thread, so it does not keep the JVM alive.
		prcThread.setDaemon(true);
		prcThread.start();
	}
	
	/**
	 * Only the loop-mode thread is kept here. StartSingle's thread is not stored.
	 */
	Thread prcThread;
	private void StartWhile(String readParam) {

		prcThread=new Thread(new Runnable() {
			
			public void run() {
				//索引号
				int index = 0;
				int oldIndex =0;
				while (_IsRead)
				{
					
					//Thread lock processing, only for single card reader reading
					//线程锁处理，只针对单台读卡器读取
					//调用读取EPC标签 Call to read EPC labels
					synchronized(_LockStep) {
						//Get EPC of the current card
						//获取当前卡片的EPC
						try {
							RFID_Option.GetEPC(readerIDList.get(index), dic_ReadANTParam.get(readerIDList.get(index)) + readParam);
						} catch (RuntimeException e) {
							e.printStackTrace();
						}
							//如果下一台读卡器连接则 索引 + 1
						//If the next card reader is linked, the index + 1
						oldIndex = index;
						if (index + 1 >= readerIDList.size())
						{
							//索引返回到0
							//Returns the index to 0
							index = 0;
						}
						else
						{
							//如果 索引+1
							//index + 1
							index += 1;
						}
				
						

						try {
							//上锁到下一台读卡器
							//Locked to the next card reader
							_LockStep.wait(_WaitTime);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
						
						{
							try {
								//停止读卡器
								RFID_Option.StopReader(readerIDList.get(oldIndex)+"");
							} catch (RuntimeException e) {
								e.printStackTrace();
							}
						}
					}
				}
			
			}
		});
		prcThread.setDaemon(true);
		prcThread.start();
	}
	
	/**
	 * Stop read.
	 *
	 * @throws InterruptedException the interrupted exception
	 * 停止调用
	 */
	public void StopRead() throws InterruptedException
	{
		// Cleared before notifyAll, so the woken thread sees false and exits after its current
		// pass. In loop mode that pass still stops the reader it just read.
		_IsRead = false; 
		
		synchronized(_LockStep) 
	    { 
			//解除锁，结束读取
			//Unlocking, end reading
			_LockStep.notifyAll();
	    }
	}
	
	/**
	 * Delete reader.
	 * 删除读卡器
	 * @param connID the conn ID
	 * @return true, if successful
	 */
	public Boolean DeleteReader(String connID)
	{
		Boolean rt = false;
		try
		{
			// Returns false for an unknown connID, and also while reading, since removal happens
			// only when _IsRead is false.
			if (readerIDList.contains(connID) == true)
			{
				//Case 1: If the reading mode is circular reading, it will cause problems if deleted.
				//情况1：如果读取方式为循环读取，这删除则会出问题
				if (_IsRead == false)
				{
					//停止读卡器
					//Stop the card reader
					RFID_Option.StopReader(connID);
					//关闭读卡器
					//Close the card reader
					RFIDReader.CloseConn(connID);
					//删除本数组
					//Delete this array
					readerIDList.remove(connID);
					//删除对应的天线
					//Removing Corresponding Antennas
					dic_ReadANTParam.remove(connID);
					//删除成功
					//Deleted successfully
					rt = true;
				}
			}
		}
		catch (Exception ex)
		{
			//删除失败
			//Deletion failed
			rt = false;
		}
		return rt;
	}
	
	/**
	 * Release.
	 *
	 *
	 */
	//Resource Free
	public void Release()
	{
		try
		{
			if (readerIDList.size() > 0)
			{
				//如果在读取则删除会出问题
				//Deletion will cause problems if reading
				if (_IsRead == true)
				{
					//停止读取
					//Stop Reading
					StopRead();
				}

				// Iterates a copy because items are removed from readerIDList inside the loop.
				// Removing from the list being iterated would throw
				// ConcurrentModificationException.
				for (String item : new ArrayList<String>(readerIDList))
				{
					//停止读卡器
					//Stop the card reader
					RFID_Option.StopReader(item);
					//关闭读卡器
					//Close the card reader
					RFIDReader.CloseConn(item);
					
					//删除本数组值
					//Delete this array value
					readerIDList.remove(item);
					//删除本Hash对对应
					//Delete this Hash to match
					dic_ReadANTParam.remove(item);
				}

			}

		}
		catch (Exception ex)
		{
			//释放失败
			//Release failed
		}
	}
	
}
