package SyleRia.Setting;

import SyleRia.SingleMainForm;
import com.melvanix.Helper.Helper_String;
import com.melvanix.Param_Option;
import com.melvanix.RFID_Option;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog for reader settings. Holds the form fields and the event handlers that read and
 * write the reader's options, such as tag update parameters, serial, network, MAC, clock,
 * server mode, RS-485, breakpoint upload, GPI, GPO and Wiegand settings.
 */
public class SettingReader_Option extends JDialog
{

  // 多语言文件读取
  ResourceBundle rb = SingleMainForm.rb;
  Param_Option Param_Set = new Param_Option();

  private JTextField fs1;
  private JTextField fs2;
  private JComboBox rs1;
  private JTextField rt1;
  private JTextField is1;
  private JTextField is2;
  private JTextField is3;
  private JTextField sc1;
  private JTextField sc2;
  private JTextField sc3;
  private JRadioButton scr1;
  private JRadioButton scr2;
  private JTextField rss1;
  private JComboBox bp1;
  private JTextField ms1;
  private JTextField gs5;
  private JComboBox gs1;
  private JComboBox gs2;
  private JTextArea gs3;
  private JComboBox gs4;
  private JComboBox gs6;
  private JComboBox cm1;
  private JCheckBox ch1;
  private JComboBox cm4;
  private JCheckBox ch4;
  private JComboBox cm3;
  private JCheckBox ch3;
  private JComboBox cm2;
  private JCheckBox ch2;
  private JComboBox ws1;
  private JComboBox ws2;
  private JComboBox ws3;

  private JCheckBox cb_StartDataAddress;                  // 韦根0x0001寄存器起始模式地址设置
  private JTextField txt_0001_0D_03;
  private JButton b1;
  private JButton b2;
  private JButton b3;
  private JButton b4;


  // 获取反馈时间和RSSI过滤
  private void button_4ActionPerformed(ActionEvent e)
  {
    String rtStr = null;
    try
    {
      rtStr = RFID_Option.GetTagUpdateParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // The expected reply is two "|"-separated fields for fs1 and fs2. Any other field count leaves
    // both fields unchanged.
    String[] varStr = rtStr.split("\\|");
    if (varStr.length == 2)
    {
      fs1.setText(varStr[0]);
      fs2.setText(varStr[1]);
    }
  }

  // 设置反馈时间和RSSI过滤
  private void btnSet_5ActionPerformed(ActionEvent e)
  {

    // 判断最大RSSI值是否大于255，超过此值就取消本次设置
    if (!Helper_String.isNullOrEmpty(fs2.getText().trim()) && Integer.parseInt(fs2.getText().trim()) > 255)
    {
      JOptionPane.showMessageDialog(null, rb.getString("RSSI_must_be_less_then_255"), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    String sendParam = "";

    // The request is "1,<fs1>&2,<fs2>", with either part left out when its field is empty. With
    // only fs1 set, "1,10&" is trimmed to "1,10". When both are empty, "" is sent.
    if (!Helper_String.isNullOrEmpty(fs1.getText().trim()))
      sendParam += "1," + fs1.getText().trim() + "&";
    if (!Helper_String.isNullOrEmpty(fs2.getText().trim()))
      sendParam += "2," + fs2.getText().trim();

    sendParam = Helper_String.trimEnd(sendParam, '&');

    String rtStr = null;
    try
    {
      rtStr = RFID_Option.SetTagUpdateParam(SingleMainForm.ConnID, sendParam);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  // 获取读写器指定串口波特率、指定串口DataBit,Stopbit,Parity,Fcontrol等
  private void btnGet_2ActionPerformed(ActionEvent e)
  {
    int rt = -1;
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderSerialPortParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    // The reply is used directly as the rs1 index, and the set handler sends the index back, so
    // rs1's item order must match the reader's numbering.
    rt = Integer.valueOf(rtStr);

    rs1.setSelectedIndex(rt);
  }

  // 设置读写器指定串口波特率、指定串口DataBit,Stopbit,Parity,Fcontrol等
  private void btnSet_6ActionPerformed(ActionEvent e)
  {
    try
    {
      // The selected rs1 index is sent as the value, mirroring the get handler.
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderSerialPortParam(SingleMainForm.ConnID, String.valueOf(rs1.getSelectedIndex())), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器的网络参数
  private void is4ActionPerformed(ActionEvent e)
  {
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderNetworkPortParam(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // Three "|"-separated fields fill is1, is2 and is3. Any other reply is shown as a message
    // instead.
    String[] ipParam = rtStr.split("\\|");
    if (ipParam.length == 3)
    {
      is1.setText(ipParam[0]);
      is2.setText(ipParam[1]);
      is3.setText(ipParam[2]);
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  // 设置读写器的网络参数
  private void is5ActionPerformed(ActionEvent e)
  {
    // Uses the same order and "|" separator as the get reply, so fetched values can be sent back
    // as they are.
    String param = "";
    param += is1.getText().trim() + "|";
    param += is2.getText().trim() + "|";
    param += is3.getText().trim();
    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderNetworkPortParam(SingleMainForm.ConnID, param), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器MAC地址
  private void button_6ActionPerformed(ActionEvent e)
  {
    try
    {
      ms1.setText(Param_Set.GetReaderMacParam(SingleMainForm.ConnID));
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 设置读写器MAC地址
  private void btnSet_8ActionPerformed(ActionEvent e)
  {
    try
    {
      String str = Param_Set.SetReaderMacParam(SingleMainForm.ConnID, ms1.getText().trim());
      JOptionPane.showMessageDialog(null, str, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器的时钟信息
  private void button_7ActionPerformed(ActionEvent e)
  {
    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderUTC(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    double utc = Double.valueOf(rtStr);
    // The cast applies to utc before the multiplication, so any fraction is dropped. 1700000000.75
    // becomes 1700000000 seconds, then 1700000000000 ms.
    Date date = new Date((long) utc * 1000);
    TimeZone tz = TimeZone.getDefault();
    String str = getDateFormat(tz).format(date);
    rt1.setText(str);
  }

  /**
   * A new formatter is built per call, since SimpleDateFormat keeps mutable state and is not safe
   * to share across threads. Its pattern is one that Timestamp.valueOf also accepts.
   */
  SimpleDateFormat getDateFormat(TimeZone timeZone)
  {
    SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    formater.setTimeZone(timeZone);
    return formater;
  }

  //设置读写器的时钟信息
  private void btnSet_9ActionPerformed(ActionEvent e)
  {
    String utc = "";
    try {
      long ts = getTimestamp(rt1.getText());
      String tmp = String.valueOf(ts);
      // The reader takes seconds with a fraction. The millisecond count is split before its last
      // three digits and padded with one "0", so 1700000000123 becomes "1700000000.1230". If
      // parsing fails, utc stays empty and that empty string is still sent.
      utc = tmp.substring(0, tmp.length() - 3) + "." + tmp.substring(tmp.length() - 3) + "0";
    } catch (ParseException e3) {
      e3.printStackTrace();
    }
    String str = "";
    try
    {
      str = Param_Set.SetReaderUTC(SingleMainForm.ConnID, utc);
      JOptionPane.showMessageDialog(null, str, rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
      JOptionPane.showMessageDialog(null, rb.getString("Parameter_Error"), rb.getString("Result"), JOptionPane.INFORMATION_MESSAGE);
    }
  }

  public long getTimestamp(String sTime) throws ParseException
  {
    // Timestamp.valueOf accepts "yyyy-[m]m-[d]d hh:mm:ss[.f...]" and reads it in the JVM default
    // time zone. That is the same zone used to display the clock, so a value shown by the get
    // handler can be sent back unchanged.
    Timestamp ts = Timestamp.valueOf(sTime);
    return ts.getTime();
  }

  // 获取读写器设置为客户端（通信模式）或服务器（通信模式）
  private void button_8ActionPerformed(ActionEvent e)
  {
    String searchResult = null;
    try
    {
      searchResult = Param_Set.GetReaderServerOrClient(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // Four fields are expected. The first is "0" for scr1, and any other value selects scr2. The
    // rest fill sc1 to sc3.
    String[] varParam = searchResult.split("\\|");
    if (varParam.length == 4)
    {
      if (varParam[0].equals("0"))
      {
        scr1.setSelected(true);
        scr2.setSelected(false);
      }
      else
      {
        scr1.setSelected(false);
        scr2.setSelected(true);
      }
      sc1.setText(varParam[1]);
      sc2.setText(varParam[2]);
      sc3.setText(varParam[3]);
    }
  }

  // 设置读写器设置为客户端（通信模式）或服务器（通信模式）
  private void btnSet_10ActionPerformed(ActionEvent e)
  {
    String param = "";
    // The mode is "0|" for scr1, otherwise "1|". scr1 adds "1,<sc1>". scr2 adds "2,<sc2>&3,<sc3>"
    // even when sc3 is empty, e.g. "1|2,A&3,". If the relevant field is empty, only the mode is
    // sent.
    param += scr1.isSelected() ? "0|" : "1|";
    if (scr1.isSelected() && !Helper_String.isNullOrEmpty(sc1.getText().trim()))
    {
      param += "1," + sc1.getText().trim();
    } else if (scr2.isSelected() && !Helper_String.isNullOrEmpty(sc2.getText().trim()))
    {
      param += "2," + sc2.getText().trim() + "&3," + sc3.getText().trim();
    }

    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderServerOrClient(SingleMainForm.ConnID, param), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取 RS485 通信波特率
  private void btnGet_3ActionPerformed(ActionEvent e)
  {
    try
    {
      // Only the first "|"-separated field of the reply is shown.
      rss1.setText(Param_Set.GetReader485(SingleMainForm.ConnID).split("\\|")[0].toString());
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 设置 RS485 通信波特率
  private void button_9ActionPerformed(ActionEvent e)
  {
    // An empty field sends nothing and shows no message.
    if (!Helper_String.isNullOrEmpty(rss1.getText().trim()))
    {
      String rt = null;
      try
      {
        rt = Param_Set.SetReader485(SingleMainForm.ConnID, rss1.getText().trim());
      }
      catch (Exception e1)
      {
        e1.printStackTrace();
      }
      JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
  }

  // 在断网的情况下，是否启动断点续传功能
  private void button_10ActionPerformed(ActionEvent e)
  {
    int selectIndex = -1;
    String param = null;
    try
    {
      param = Param_Set.GetBreakPointUpload(SingleMainForm.ConnID);
      selectIndex = Integer.valueOf(param);
      // The reply is used directly as the bp1 index, so item order must match the reader's
      // numbering.
      bp1.setSelectedIndex(selectIndex);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  private void btnSet_11ActionPerformed(ActionEvent e)
  {
    // The selected index is sent as the value, matching how the get handler selects it.
    String param = String.valueOf(bp1.getSelectedIndex());
    String rt = null;
    try
    {
      rt = Param_Set.SetBreakPointUpload(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  private void btnGet_4ActionPerformed(ActionEvent e)
  {
    // The gs1 index selects which GPI the reader reports.
    String param = String.valueOf(gs1.getSelectedIndex());

    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    // The reply has four fields, or five when the fifth sets gs6. Fields 0, 2 and 4 are used
    // directly as combo indexes, so item order must match the reader's numbering. Any other field
    // count is shown as a message.
    String[] arrParam = rtStr.split("\\|");
    if (arrParam.length == 4)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
    }
    else if (arrParam.length == 5)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
      gs6.setSelectedIndex(Integer.valueOf(arrParam[4]));
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * The event's state change is not checked. A JComboBox selection change fires both DESELECTED
   * and SELECTED, so the reader is queried twice for each switch. The body matches
   * btnGet_4ActionPerformed.
   */
  private void gs1ItemStateChanged(ItemEvent e)
  {
    String param = String.valueOf(gs1.getSelectedIndex());

    String rtStr = null;
    try
    {
      rtStr = Param_Set.GetReaderGPIParam(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    String[] arrParam = rtStr.split("\\|");
    if (arrParam.length == 4)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
    }
    else if (arrParam.length == 5)
    {
      gs2.setSelectedIndex(Integer.valueOf(arrParam[0]));
      gs3.setText(arrParam[1]);
      gs4.setSelectedIndex(Integer.valueOf(arrParam[2]));
      gs5.setText(arrParam[3]);
      gs6.setSelectedIndex(Integer.valueOf(arrParam[4]));
    }
    else
      JOptionPane.showMessageDialog(null, rtStr, rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
  }

  private void btnSwtActionPerformed(ActionEvent e)
  {

    // Start and stop triggers must differ unless both are index 0.
    if (gs2.getSelectedIndex() > 0 && gs2.getSelectedIndex() == gs4.getSelectedIndex())
    {
      JOptionPane.showMessageDialog(null, rb.getString("TriggerStart_must_be_no_equals_TriggerStop") + "!", rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }

    String strParam = "";
    // Built as "gs1|gs2|gs3|gs4|", plus "1,<gs5>" when gs4 is 6 or "2,<gs6>" when gs4 is 0.
    // Otherwise the trailing "|" is trimmed, e.g. "1|2|x|3|" becomes "1|2|x|3".
    strParam += gs1.getSelectedIndex() + "|";
    strParam += gs2.getSelectedIndex() + "|";
    strParam += gs3.getText().trim() + "|";
    strParam += gs4.getSelectedIndex() + "|";

    if (gs4.getSelectedIndex() == 6)
    {
      strParam += "1," + gs5.getText().trim();
    }

    if (gs4.getSelectedIndex() == 0)
    {
      strParam += "2," + gs6.getSelectedIndex();
    }

    // 去除右侧的|分隔符
    strParam = Helper_String.trimEnd(strParam, '|');

    try
    {
      JOptionPane.showMessageDialog(null, Param_Set.SetReaderGPIParam(SingleMainForm.ConnID, strParam), rb.getString("Result"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
  }

  // 获取读写器GPI状态
  private void button_11ActionPerformed(ActionEvent e)
  {
    String rtParam = null;
    try
    {
      rtParam = Param_Set.GetReaderGPIState(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }

    // Reply items are "<n>,<level>" joined by "&". n from 1 to 4 maps to b1 to b4; level "0"
    // paints gray and any other value paints red. Items that are not two parts, and other numbers,
    // are ignored.
    String[] arrParam = rtParam.split("&");
    for (String item : arrParam)
    {
      String[] arrItem = item.split(",");
      if (arrItem.length == 2)
      {
        if (arrItem[0].equals("1"))
        {
          if (arrItem[1].equals("0"))
            b1.setBackground(Color.gray); // 低电平
          else
            b1.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("2"))
        {
          if (arrItem[1].equals("0"))
            b2.setBackground(Color.gray); // 低电平
          else
            b2.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("3"))
        {
          if (arrItem[1].equals("0"))
            b3.setBackground(Color.gray); // 低电平
          else
            b3.setBackground(Color.red); // 高电平
        }
        if (arrItem[0].equals("4"))
        {
          if (arrItem[1].equals("0"))
            b4.setBackground(Color.gray); // 低电平
          else
            b4.setBackground(Color.red); // 高电平
        }
      }
    }
  }

  // 设置读写器GPO的状态
  private void button_16ActionPerformed(ActionEvent e)
  {
    // Each ticked checkbox adds "<n>,<index>&". For example, ch1 and ch3 give "1,<cm1>&3,<cm3>"
    // once the trailing "&" is trimmed.
    String param = "";
    if (ch1.isSelected())
      param += "1," + cm1.getSelectedIndex() + "&";
    if (ch2.isSelected())
      param += "2," + cm2.getSelectedIndex() + "&";
    if (ch3.isSelected())
      param += "3," + cm3.getSelectedIndex() + "&";
    if (ch4.isSelected())
      param += "4," + cm4.getSelectedIndex() + "&";
    // No "&" means no checkbox was ticked.
    if (!param.contains("&"))
    {
      JOptionPane.showMessageDialog(null, rb.getString("Please_select_checkbox_at_least_one"), rb.getString("Tip"), javax.swing.JOptionPane.INFORMATION_MESSAGE);
      return;
    }
    // 去除右侧的&分隔符
    param = Helper_String.trimEnd(param, '&');

    String rt = null;
    try
    {
      rt = Param_Set.SetReaderGPOState(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);
  }

  // 获取读写器韦根信息
  private void button_17ActionPerformed(ActionEvent e)
  {
    String rtParam = null;
    try
    {
      rtParam = Param_Set.GetReaderWG(SingleMainForm.ConnID);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    // Three fields set ws1 to ws3. A fourth field is "key,value" for the start address; its value
    // is shown and its checkbox ticked. A three-field reply leaves the checkbox and the text as
    // they were.
    String[] arrParam = rtParam.split("\\|");
    if (arrParam.length == 3)
    {
      // Byte.valueOf accepts only -128 to 127, and the byte widens back to an int index.
      ws1.setSelectedIndex((byte) Byte.valueOf(arrParam[0]));
      ws2.setSelectedIndex((byte) Byte.valueOf(arrParam[1]));
      ws3.setSelectedIndex((byte) Byte.valueOf(arrParam[2]));
    } else if (arrParam.length == 4)         // 含0x0001寄存器地址设置
    {
      ws1.setSelectedIndex((byte) Byte.valueOf(arrParam[0]));
      ws2.setSelectedIndex((byte) Byte.valueOf(arrParam[1]));
      ws3.setSelectedIndex((byte) Byte.valueOf(arrParam[2]));

      txt_0001_0D_03.setText(arrParam[3].split(",")[1]);
      cb_StartDataAddress.setSelected(true);
    }

  }

  // 设置读写器韦根信息
  private void btnSet_12ActionPerformed(ActionEvent e)
  {
    String param = "";
    param += ws1.getSelectedIndex() + "|" + ws2.getSelectedIndex() + "|" + ws3.getSelectedIndex();

    // 韦根0x0001寄存器起始模式地址设置
    if (cb_StartDataAddress.isSelected() && !Helper_String.isNullOrEmpty(txt_0001_0D_03.getText().trim()))
    {
      // The fourth field, "1,<value>", mirrors the get reply and is added only when the box is
      // ticked and the text is non-empty.
      param += "|1," + txt_0001_0D_03.getText().trim();
    }

    String rt = null;
    try
    {
      rt = Param_Set.SetReaderWG(SingleMainForm.ConnID, param);
    }
    catch (Exception e1)
    {
      e1.printStackTrace();
    }
    JOptionPane.showMessageDialog(null, rt, rb.getString("Result"), JOptionPane.PLAIN_MESSAGE);

  }
}
