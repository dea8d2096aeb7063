/*
 * Creates, sizes and shows the main form; Test only opens a serial connection at 115200 baud.
 */
package SyleRia;

import com.melvanix.RFIDReader;

public class JMain {
  public static void main(String[] args) {
    final SingleMainForm singForm = new SingleMainForm();
    singForm.setSize(1175, 685);
    singForm.setVisible(true);
  }
  public void Test() {
    SingleMainForm singForm = new SingleMainForm();
    RFIDReader.CreateSerialConn("COM:115200",singForm); //创建串口连接
  }
}
