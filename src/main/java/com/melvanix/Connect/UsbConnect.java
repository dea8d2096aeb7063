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

public  class   UsbConnect extends BaseConnect
{
	private final  short VENDOR_ID = 0x2121;	// 厂商ID
	private final  short PRODUCT_ID = (short)0x8633;	// 产品ID
	/**
	 * Each instance opens its own pair of pipes.
	 */
	private UsbPipe pipeIn;	// USB-IO 中断传输管道
	private UsbPipe pipeOut;	// USB-IO 中断传输管道
	UsbDevice device;
	private boolean isConnect=false;
	public Object sendLock=new Object();
	UsbConfiguration configuration;
	UsbInterface iface;
	
	public UsbConnect()
	{				
	}
	
	/**
	 * Finds the device whose toString() matches the given name, after refreshing the device list.
	 * If several match, the last one wins. If none match, device stays null and Init then returns
	 * false.
	 */
	public UsbConnect(String usbDevice)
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
	 * Searches hubs depth-first and returns the first device that matches either accepted vendor
	 * and product ID pair, or null.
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
                // Match one of the supported vendor and product IDs
                if (desc.idVendor() == VENDOR_ID && desc.idProduct() == PRODUCT_ID)
                {
                    System.out.println("Found Device: " + usbDevice);
                    return usbDevice;
                }	
                if (desc.idVendor() == (short)0x1A86 && desc.idProduct() == (short)0xE429)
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
			//Use the first HID interface
			for(int i=0;i<configuration.getUsbInterfaces().size();i++)
			{
				UsbInterface temp=configuration.getUsbInterface((byte)i);				
				// Interface class 3 is HID. If no interface has it, iface is not set here, and the
				// claim below throws into the catch.
				if(temp.getUsbInterfaceDescriptor().bInterfaceClass() == (short) 3)
				{
					iface=temp;
					break;
				}
			}
	        
	        // Forces the claim even if another driver holds the interface.
	        iface.claim(new UsbInterfacePolicy() {public boolean forceClaim(UsbInterface arg0) {return true;}});

			    
	       // Endpoints are picked by their position in the descriptor list. Index 1 becomes the
	       // read side (pipeOut), and index 0 becomes the write side (pipeIn).
	       UsbEndpoint endpoint81  = (UsbEndpoint)iface.getUsbEndpoints().get(1);
			  UsbEndpoint endpoint01  = (UsbEndpoint)iface.getUsbEndpoints().get(0);
			
			  pipeOut = endpoint81.getUsbPipe();// Obtain the USB read-write channel
			  pipeOut.open();// must open use
			  
			  pipeIn  = endpoint01.getUsbPipe();// Obtain the USB read-write channel
			  pipeIn.open();// must open use
		
			  rt=true;
	    } 
	    catch (Exception e)
	    {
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
			// The frame is sent as-is with no length prefix, and zero-padded to 64 bytes. A frame
			// longer than 64 bytes makes arraycopy throw, and the method returns false.
			System.arraycopy(sendData, 0, sendData64, 0, sendData.length);
			
			//try even the possibility of a serial Lock			
			synchronized (sendLock)
			{
				try {
					
					// lastProcessFrame is cleared before every report.
					lastProcessFrame=null;// start to process next data input
					pipeIn.syncSubmit(sendData64);// sync
						
				} catch (Exception e)
				{
					myLog.WriteDebugMsg("Send Exception: "+e.getMessage());		
					return false;
				}
			}
			
			myLog.WriteDebugMsg("Send: "+Helper_String.PrintHexString(sendData));		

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
							
							// The whole report, padding included, goes into the buffer, because
							// there is no length byte to trim it.
							receiveBuffer=rcvData;
							synchronized(_LockReceiveBuffer)
							{
								// This check waits while the buffer would pass 1 MiB (1048576
								// bytes), rechecking after each notify or 10 s timeout.
								while(rcvData.length+receiveBufferManager.getDataCount()>1024*1024*1)
								{
									_LockReceiveBuffer.wait(10 * 1000);
									System.err.println("receiveBufferManager over range");
								}
								receiveBufferManager.WriteBuffer(receiveBuffer,0,rcvData.length);													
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
