/*
 * A Swing dialog sends a firmware file to a connected reader, either as an application update or
 * as a baseband update. The user picks a file with the "..." button and presses the confirm
 * button, which starts a background thread. That thread sends an empty opening frame, then the
 * file in 256-byte packets, then an empty closing frame, all through the shared Param_Set and
 * SingleMainForm.ConnID. After each packet it updates the progress bar and the percent label, and
 * on success it offers to reset the reader.
 */
package SyleRia.Menu;

import SyleRia.SingleMainForm;

import com.melvanix.Helper.Helper_String;
import com.melvanix.Param_Option;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class SoftUpdate extends JDialog
{
	/**
	 * The resource bundle comes from SingleMainForm, so every title, label and message follows the
	 * main form's locale.
	 */
	ResourceBundle rb = SingleMainForm.rb;
	/**
	 * Only "Application" and "Baseband" choose a title and an update routine; the Dialog
	 * constructor leaves this empty.
	 */
	String Type = "";
	Param_Option Param_Set = new Param_Option();
	
	/**
	 * The constructor sets the title and localized texts after initComponents, so they replace the
	 * designer defaults.
	 */
	public SoftUpdate(String Type)
	{
		this.Type = Type;
		initComponents();
		
		// The fixed size overrides the size that pack() computed inside initComponents.
		this.setSize(515, 170);
        if (Type.equals("Application"))
        	this.setTitle(rb.getString("Application_Update"));
        if (Type.equals("Baseband"))
        	this.setTitle(rb.getString("Baseband_Update"));
        
        label.setText(rb.getString("Update_File")+":");
        button1.setText(rb.getString("Confirm"));
	}
	
	/**
	 * Nothing here sets Type or localized texts, so this dialog keeps an empty Type and the
	 * designer texts.
	 */
	public SoftUpdate(Dialog owner)
	{
		super(owner);
		initComponents();
	}

	/**
	 * The chooser starts in the working directory and accepts any file; cancelling leaves the text
	 * field unchanged.
	 */
	private void buttonActionPerformed(ActionEvent e) {
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(new File("."));
		fileChooser.setDialogTitle(rb.getString("Select_Update_File"));
		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		fileChooser.setAcceptAllFileFilterUsed(true);
		if (fileChooser.showOpenDialog(null) == JFileChooser.APPROVE_OPTION)
		{
			String path = fileChooser.getSelectedFile().getAbsolutePath().toString();
			textField.setText(path);
		}
	}

	/**
	 * The transfer runs off the event thread, so the dialog can still repaint while packets are
	 * sent one by one.
	 */
	private void button1ActionPerformed(ActionEvent e) {
		if (Type.equals("Application"))
		{
			Runnable myRunnable = new Runnable(){
	            public void run(){
	            	UpdateApplication();
	            }
			};

			Thread thread = new Thread(myRunnable);  
			thread.start();  
		}
		if (Type.equals("Baseband"))
		{
			Runnable myRunnable = new Runnable(){
	            public void run(){
	            	UpdateBaseBand();
	            }
			};

			Thread thread = new Thread(myRunnable);  
			thread.start();  
		}
        // The button is disabled at once so a second click cannot start another transfer; only the
        // success branch of the update routines re-enables it.
        button1.setEnabled(false);
	}
	
	// 更新应用程序
	private void UpdateApplication() {
		// The stream is declared outside the try so the finally block can close it on every exit
		// path, including thrown exceptions.
		FileInputStream fs = null;
		try
		{
			File UpdateFile = new File(textField.getText().trim());
	
			fs = new FileInputStream(UpdateFile);
			// The file length is cast to int, and fileBuffer holds the whole file in memory before
			// any packet is sent.
			int fileSize = (int)UpdateFile.length();
	
			byte[] fileBuffer = new byte[fileSize];
			fs.read(fileBuffer, 0, fileSize);
	
			if (!Helper_String.isNullOrEmpty(textField.getText().trim()))
			{
				// 1024*1024*100 is 104,857,600 bytes; a file of that size or larger is rejected
				// before any frame is sent.
				if (fileSize>=1024*1024*100)
				{
					throw new Exception(rb.getString("Update_File_Must_Be_Less_Then_100M")+"!");
				}
				// The packet count rounds up. Example: a 1000-byte file gives 1000/256 = 3 with
				// remainder 232, so size is 4, and the last packet carries 232 bytes.
				int len = 256;
				byte[] buffer = new byte[len];
				// 获取升级文件总包数
				int size = fileSize%len==0 ? fileSize/len : fileSize/len+1;
	
				progressBar.setMaximum(size);
				int copyIndex = 0;
				String isOK = "";
				// 更新应用（首次及最后均发送空帧）
				isOK = Param_Set.UpdateApplication(SingleMainForm.ConnID, 0, new byte[0]);
				// The opening frame has index 0 and no data; a reply that does not end in "0"
				// aborts with the file-error-or-timeout message.
				if (isOK.endsWith("0"))
				{
					for (int i=0; i<size; i++)
					{
						if (copyIndex+len<=fileSize)
						{
							System.arraycopy(fileBuffer, copyIndex, buffer, 0, len);
						}
						else
						{
							// Only the final partial packet gets a new array of exactly the
							// remaining length, so the device never receives trailing bytes from
							// the previous packet.
							buffer = new byte[fileSize-copyIndex];
							System.arraycopy(fileBuffer, copyIndex, buffer, 0, fileSize-copyIndex);
						}
						isOK = Param_Set.UpdateApplication(SingleMainForm.ConnID, i, buffer);
						// An empty or null reply counts as a timeout and a reply ending in "1"
						// counts as a rejected packet; either one throws into the catch block,
						// which shows the message.
						if (Helper_String.isNullOrEmpty(isOK))
						{
							throw new Exception(rb.getString("Timeout"));
						}
						if (isOK.endsWith("1"))
						{
							throw new Exception(rb.getString("Update_Failure"));
						}
						copyIndex += len;
						progressBar.setValue(i);
						// The percent uses the packet index before it is counted, so it stays
						// below 100. Example: i=1 of 4 gives 25%; "100%" appears only after the
						// closing frame succeeds.
						double temp = (double)i/size*100;
						label1.setText(String.valueOf((int)temp)+"%");
					}
					String op="";
	
					// The closing frame uses Long.MAX_VALUE as its index; its reply decides
					// between the restart prompt and the CRC message.
					op = Param_Set.UpdateApplication(SingleMainForm.ConnID, Long.MAX_VALUE, new byte[0]);
	
					if (op.endsWith("0"))
					{
						//提示是否重启阅读器
						label1.setText("100%");
						button1.setEnabled(true);
						// These UIManager keys are global, so every option pane shown later in the
						// application uses the localized Yes and No texts.
						UIManager.put("OptionPane.yesButtonText", rb.getString("Yes") );
						UIManager.put("OptionPane.noButtonText", rb.getString("No") );
						int n = JOptionPane.showConfirmDialog(null, rb.getString("Upgrade_Success")+"!"+rb.getString("Restart_Reader_Now")+"?", rb.getString("Software_Update"),JOptionPane.YES_NO_OPTION);
						if (n == JOptionPane.YES_OPTION)
						{
							// The reset is sent only when the user answers Yes, and the dialog is
							// then hidden rather than disposed.
							Param_Set.ReSetReader(SingleMainForm.ConnID);
							this.setVisible(false);
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null, "CRC_Error!",  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else
				{
					throw new Exception( rb.getString("Update_File_Error_Or_Timeout")+"!");
				}
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Please_Select_Update_File!",  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, ex.getMessage(),  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
		}
		finally
		{
			if (fs!=null){
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	//更新基带
	private void UpdateBaseBand() {
		// This method follows the same frame order and reply rules as UpdateApplication, but it
		// calls Param_Set.UpdateBaseBand for the opening frame, the packets and the closing frame.
		FileInputStream fs = null;
		try
		{
			File UpdateFile = new File(textField.getText().trim());
	
			fs = new FileInputStream(UpdateFile);
			int fileSize = (int)UpdateFile.length();
	
			byte[] fileBuffer = new byte[fileSize];
			fs.read(fileBuffer, 0, fileSize);
	
			if (!Helper_String.isNullOrEmpty(textField.getText().trim()))
			{
				if (fileSize>=1024*1024*100)
				{
					throw new Exception( rb.getString("Update_File_Must_Be_Less_Then_100M")+"!");
				}
				int len = 256;
				byte[] buffer = new byte[len];
				// 获取升级文件总包数
				int size = fileSize%len==0 ? fileSize/len : fileSize/len+1;
	
				progressBar.setMaximum(size);
				int copyIndex = 0;
				String isOK = "";
				// 更新基带（首次及最后均发送空帧）
				isOK = Param_Set.UpdateBaseBand(SingleMainForm.ConnID, 0, new byte[0]);
				// As in the application path, the transfer starts only if the reply to the empty
				// opening frame ends in "0".
				if (isOK.endsWith("0"))
				{
					for (int i=0; i<size; i++)
					{
						if (copyIndex+len<=fileSize)
						{
							System.arraycopy(fileBuffer, copyIndex, buffer, 0, len);
						}
						else
						{
							buffer = new byte[fileSize-copyIndex];
							System.arraycopy(fileBuffer, copyIndex, buffer, 0, fileSize-copyIndex);
						}
						isOK = Param_Set.UpdateBaseBand(SingleMainForm.ConnID, i, buffer);
						if (Helper_String.isNullOrEmpty(isOK))
						{
							throw new Exception(rb.getString("Timeout"));
						}
						if (isOK.endsWith("1"))
						{
							throw new Exception(rb.getString("Update_Failure"));
						}
						copyIndex += len;
						progressBar.setValue(i);
						double temp = (double)i/size*100;
						label1.setText(String.valueOf((int)temp)+"%");
					}
					String op = "";
	
					// The index Long.MAX_VALUE marks the closing frame; any reply not ending in
					// "0" leads to the CRC message.
					op = Param_Set.UpdateBaseBand(SingleMainForm.ConnID, Long.MAX_VALUE, new byte[0]);
	
					if (op.endsWith("0"))
					{
						label1.setText("100%");
	
						button1.setEnabled(true);
						//提示是否重启阅读器
						UIManager.put("OptionPane.yesButtonText", rb.getString("Yes") );
						UIManager.put("OptionPane.noButtonText", rb.getString("No") );
						int n = JOptionPane.showConfirmDialog(null, rb.getString("Upgrade_Success")+"!"+rb.getString("Restart_Reader_Now")+"?", rb.getString("Software_Update"),JOptionPane.YES_NO_OPTION);
						if (n == JOptionPane.YES_OPTION)
						{
							Param_Set.ReSetReader(SingleMainForm.ConnID);
							this.setVisible(false);
						}
					}
					else
					{
						JOptionPane.showMessageDialog(null, "CRC_Error!",  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else
				{
					throw new Exception( rb.getString("Update_File_Error_Or_Timeout")+"!");
				}
			}
			else
			{
				JOptionPane.showMessageDialog(null, "Please_Select_Update_File!",  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
			}
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, ex.getMessage(),  rb.getString("Tip"), JOptionPane.INFORMATION_MESSAGE);
		}
		finally
		{
			if (fs!=null){
				try {
					fs.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		label = new JLabel();
		textField = new JTextField();
		button = new JButton();
		button1 = new JButton();
		label1 = new JLabel();
		progressBar = new JProgressBar();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every component needs explicit bounds, as set below.
		contentPane.setLayout(null);

		//---- label ----
		label.setText("\u5347\u7ea7\u6587\u4ef6\uff1a");
		contentPane.add(label);
		label.setBounds(new Rectangle(new Point(35, 30), label.getPreferredSize()));
		contentPane.add(textField);
		textField.setBounds(125, 30, 200, 25);

		//---- button ----
		button.setText("...");
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				buttonActionPerformed(e);
			}
		});
		contentPane.add(button);
		button.setBounds(340, 30, 45, 30);

		//---- button1 ----
		button1.setText("text");
		button1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				button1ActionPerformed(e);
			}
		});
		contentPane.add(button1);
		button1.setBounds(400, 25, button1.getPreferredSize().width, 35);

		//---- label1 ----
		label1.setText("0%");
		contentPane.add(label1);
		label1.setBounds(400, 70, 45, 25);
		contentPane.add(progressBar);
		progressBar.setBounds(40, 80, 335, progressBar.getPreferredSize().height);

		// size the content pane to enclose all absolutely positioned components
		{
			// The preferred size is the largest right and bottom edge among the children plus the
			// insets. Example: label1 ends at x 400+45 = 445.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// With no owner, as in the String constructor, the dialog is centered on the screen.
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private JLabel label;
	private JTextField textField;
	private JButton button;
	private JButton button1;
	private JLabel label1;
	private JProgressBar progressBar;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
}
