package com.melvanix.Connect;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Protocol.BaseFrame;
import com.melvanix.RFIDReader;

import javax.usb.UsbConfiguration;
import javax.usb.UsbDevice;
import javax.usb.UsbDeviceDescriptor;
import javax.usb.UsbDisconnectedException;
import javax.usb.UsbEndpoint;
import javax.usb.UsbException;
import javax.usb.UsbHub;
import javax.usb.UsbInterface;
import javax.usb.UsbInterfacePolicy;
import javax.usb.UsbNotActiveException;
import javax.usb.UsbNotOpenException;
import javax.usb.UsbPipe;
import javax.usb.event.UsbPipeDataEvent;
import javax.usb.event.UsbPipeErrorEvent;
import javax.usb.event.UsbPipeListener;

public  class   CH9329HidConnect extends BaseConnect
{
	/**
	 * Each instance opens its own pair of pipes.
	 */
	private final  short VENDOR_ID = 0x2121;	// 厂商ID
	private final  short PRODUCT_ID = (short)0x8633;	// 产品ID
	private UsbPipe pipeIn;	// USB-IO 中断传输管道
	private UsbPipe pipeOut;	// USB-IO 中断传输管道
	UsbDevice device;
	private boolean isConnect=false;
	public Object sendLock=new Object();
	UsbConfiguration configuration;
	UsbInterface iface;
	
	public CH9329HidConnect()
	{				
	}
	
	/**
	 * Finds the device whose toString() matches the given name, after refreshing the device list.
	 * If several match, the last one wins. If none match, device stays null and Init then returns
	 * false.
	 */
	public CH9329HidConnect(String usbDevice)
	{	
		RFIDReader.GetUsbHidDeviceList();
		for(UsbDevice ud : RFIDReader.listUsbDevice)
		{
			if(ud.toString().equals(usbDevice))
			{
				device=ud;
				_ConnectName=usbDevice;
			}
		}
	}
	
	/**
	 * Searches hubs depth-first and returns the first device with the reader's vendor and product
	 * ID, or null.
	 */
	public  UsbDevice findReaderDevice(UsbHub hub)
    {
        for (Object device : hub.getAttachedUsbDevices())
        {
            UsbDevice usbDevice = (UsbDevice) device;
            if (usbDevice.isUsbHub())
            {
                usbDevice = findReaderDevice((UsbHub) usbDevice);
                if (usbDevice != null)
                {
                    return usbDevice;
                }
            }
            else
            {
                UsbDeviceDescriptor desc = usbDevice.getUsbDeviceDescriptor();
                // Match the reader's vendor and product ID
                if (desc.idVendor() == VENDOR_ID && desc.idProduct() == PRODUCT_ID)
                {
                    System.out.println("Found Device: " + usbDevice);
                    return usbDevice;
                }	

            }
        }
        return null;
    }
	

	 public boolean Init()
	 {
		 boolean rt=false;
	    try {
	        if (device == null)
	        {
	            System.out.println("Missile launcher not found.");
	            return false;
	        }

	        configuration = device.getActiveUsbConfiguration();

	        iface  = configuration.getUsbInterface((byte)0);
	        // Forces the claim even if another driver holds the interface.
	        iface.claim(new UsbInterfacePolicy() {public boolean forceClaim(UsbInterface arg0) {return true;}});
			
	        // The direction is the reverse of the names: pipeOut reads from endpoint 0x84, and
	        // pipeIn writes to endpoint 0x04.
	        UsbEndpoint endpoint84  = iface.getUsbEndpoint((byte)0x84);
			UsbEndpoint endpoint04  = iface.getUsbEndpoint((byte)0x04);
			
			pipeOut = endpoint84.getUsbPipe();// Obtain the USB read-write channel
			pipeOut.open();// must open use
			
			pipeIn  = endpoint04.getUsbPipe();// Obtain the USB read-write channel
			pipeIn.open();// must open use
		
			rt=true;
	    } 
	    catch (Exception e)
	    {
	    	// An interface that is already claimed counts as success, so OpenConnect relies on the
	    	// pipes opened earlier.
	    	if(e.getMessage().contains("An interface is already claimed"))return true;
	        System.out.println("USB init Exception: " + e.getMessage() +" || " + e.getClass());
	        e.printStackTrace();
	        rt=false;
	    }
	    return rt;
	}

	@Override
	public Boolean IsConnected()
	{
		return isConnect;
	}

	@Override
	public Boolean OpenConnect()
	{
		try
		{
			// If Init fails before the pipes exist, the null pipes throw here, and the catch
			// returns false.
			Init();
			if (pipeIn.isOpen() && pipeOut.isOpen() == true)
	        {
	        }
	        else
	        {
	            return false;
	        }
			_IsStartReceive=true;
			StartReceive();
			StartProcess();
			isConnect=true;
		} 
		catch (Exception e)
		{
			return false;
		}
		return true;
	}

	@Override
	public void CloseConnect()
	{
		try
		{
			_IsStartReceive=false;
			isConnect=false;
			
			synchronized (pipeIn)
			{
				pipeIn.close();
			}
			synchronized (pipeOut)
			{
				pipeOut.removeUsbPipeListener(rcvListener);
				pipeOut.close();	
			}
			iface.release();
		} catch (Exception e)
		{
			if(e.getMessage().contains("An interface is already claimed"))return ;
			System.err.println("USB Close Exception: " + e.getMessage());
		}

	}
	
	@Override
	public boolean SendSingleFrame(BaseFrame bf)
	{
		try
		{		
			if(pipeIn.isOpen()==false || pipeOut.isOpen()==false)return false;	
		
			byte[] sendData=bf.GetByteData(false);			
			byte[] sendData64=new byte[64];
			
			// Each 64-byte report carries the payload length in its first byte
			if(sendData.length<=63)
			{
				System.arraycopy(sendData, 0, sendData64, 1, sendData.length);
				sendData64[0]=(byte)sendData.length;
				
				//try even the possibility of a serial Lock
				synchronized (sendLock)
				{
					try {
						// lastProcessFrame is cleared before every report.
						lastProcessFrame=null;// start to process next data input
						pipeIn.syncSubmit(sendData64);// sync
						// The 15 ms pause runs while sendLock is held, so concurrent senders are
						// spaced out.
						Thread.sleep(15);
					} catch (Exception e)
					{
						myLog.WriteDebugMsg("Send Exception: "+e.getMessage());		
						return false;
					}
				}
				
				myLog.WriteDebugMsg("Send: "+Helper_String.PrintHexString(sendData));		

				return true;
			}
			
			// Frames longer than 63 bytes are split into 63-byte chunks. For example, 150 bytes
			// gives 3 reports carrying 63, 63 and 24 bytes.
			int num=sendData.length%63==0?(sendData.length/63):(sendData.length/63)+1;
			for(int i=0;i<num;i++)
			{
				sendData64=new byte[64];
				int copyDataLen=63;
				int endLen=sendData.length-(i*63);
				
				if(endLen>63)
				{
					System.arraycopy(sendData, i*63, sendData64, 1, 63);
				}else
				{
					copyDataLen=endLen;
					System.arraycopy(sendData, (i)*63, sendData64, 1, endLen);
				}
				sendData64[0]=(byte)copyDataLen;
				

				//try even the possibility of a serial Lock							
				synchronized (sendLock)
				{
					try {
						lastProcessFrame=null;// start to process next data input
						pipeIn.syncSubmit(sendData64);// sync
						Thread.sleep(15);
					} catch (Exception e)
					{
						myLog.WriteDebugMsg("\u951f\u30ef\u9a8f\u951f\u30ef\u9a8f\u951f\u30ef\u9a8f"+e.getMessage());		
						return false;
					}
				}
					
				myLog.WriteDebugMsg("Send: "+Helper_String.PrintHexString(sendData));								
				//Sleep until a new package is completed and the response is received
				Thread.sleep(15);
				
			}						
			return true;
		} 
		catch (Exception e)
		{
			myLog.WriteDebugMsg("Send Exception: "+e.getMessage());
		}

		return false;
	}
	
	@Override
	public void StartReceive() 
	{
		// A new thread for each open; one left from an earlier open sees it is no longer current
		// and ends.
		rcvThread=new Thread(rcvRunnable);
		rcvThread.start();			
	}

	/**
	 * Each syncSubmit of a 64-byte buffer on pipeOut that completes fires dataEventOccurred. The
	 * loop stops once _IsStartReceive is false, a later open has started another thread or the
	 * device is gone; CloseConnect takes the listener off the pipe.
	 */
	volatile Thread rcvThread;
	volatile UsbPipeListener rcvListener;
	Runnable rcvRunnable=new Runnable()
	{	
			@Override
			public void run()
			{
				pipeOut.addUsbPipeListener(rcvListener=new UsbPipeListener()
				{
					@Override
					public void errorEventOccurred(UsbPipeErrorEvent arg0)
					{
						System.out.println(arg0);	
					}

					@Override
					public void dataEventOccurred(UsbPipeDataEvent arg0)
					{
						try {
							byte[] rcvData = arg0.getData();
							
							// First byte holds the payload length of the report
							int len=((int)rcvData[0])&(0xff);
							if(len>rcvData.length-1)len=rcvData.length-1;
							
							receiveBuffer=new byte[len];
							
							for(int i=0;i<receiveBuffer.length;i++)
							{
								receiveBuffer[i]=rcvData[i+1];
							}
							synchronized(_LockReceiveBuffer)
							{
								// This check waits while the buffer would pass 1 MiB (1048576
								// bytes), rechecking after each notify or 10 s timeout. It counts
								// the full report size, not len.
								while(rcvData.length+receiveBufferManager.getDataCount()>1024*1024*1)
								{
									_LockReceiveBuffer.wait(10 * 1000);
									System.err.println("receiveBufferManager over range");
								}
								receiveBufferManager.WriteBuffer(receiveBuffer,0,len);													
								// Wakes one thread waiting on _LockReceiveBuffer once new data is
								// in.
								_LockReceiveBuffer.notify();
							}
						} catch (Exception e) 
						{
							System.err.println("USB Recv Exception: " + e.getMessage());
						}

					}
					
				});
				while(_IsStartReceive==true && rcvThread==Thread.currentThread())
				{
					byte[] rt=new byte[64];
					
					try {
						pipeOut.syncSubmit(rt);
					} catch (UsbNotActiveException e1) {
						e1.printStackTrace();
					} catch (UsbNotOpenException e1) {
						e1.printStackTrace();
					} catch (IllegalArgumentException e1) {
						e1.printStackTrace();
					} catch (UsbDisconnectedException e1) {
						e1.printStackTrace();
						break;
					} catch (UsbException e1) {
						e1.printStackTrace();
					}

				}
			}				
		};
	}
