/*
 * Connects to an RFID reader over TCP and sets it to read from antenna 1 only. It also asks for a
 * TID read and a brand ID read with each tag, runs an inventory for four seconds, then stops and
 * disconnects. The reader sends results back through the IAsynchronousMessage callbacks on mc, and
 * only OutPutTags prints anything. All paramSet calls run after initReader succeeds and before
 * inventory, so the extra reads apply to that inventory.
 */
package com.melvanix;

import com.rfid.Interface.IAsynchronousMessage;
import com.rfid.Reader;
import com.rfid.enumeration.EReadBank;
import com.rfid.enumeration.EReadSpecial;
import com.rfid.enumeration.EReaderEnum;
import com.rfid.model.GPI_Model;
import com.rfid.model.ReadExtendedArea_Model;
import com.rfid.model.ReaderWorkingAntSet_Model;
import com.rfid.model.Tag_Model;

import java.util.ArrayList;
import java.util.List;

//新版测试类

public class MainClassNew implements IAsynchronousMessage {
    /**
     * mc is the callback receiver handed to initReader. A static instance exists so that the
     * static main has an IAsynchronousMessage object to pass.
     */
    static MainClassNew mc = new MainClassNew();   //不要动
    static Reader reader = new Reader(); //不要动

    public static void main(String[] args) {
        try {

            String conn = "TCP:192.168.1.116:9090";
            // When initReader returns false the whole block is skipped, so no settings are sent
            // and no tags are printed.
            if (reader.initReader(conn, mc)) {//打开

                //设置 工作天线 数组可以设置多个
                ReaderWorkingAntSet_Model m1 = new ReaderWorkingAntSet_Model(new Integer[]{1});
                reader.paramSet(EReaderEnum.WO_RFIDWorkingAnt, m1);

                //设置 读标签数据区域 例：这是个List 可以设置多个
                List<ReadExtendedArea_Model> m3 = new ArrayList<ReadExtendedArea_Model>();
                //设置 读标签数据区域 参数为 EReadBank.TID 从0开始读取6
                ReadExtendedArea_Model m4 = new ReadExtendedArea_Model(EReadBank.TID, 0, 6, "");
                m3.add(m4);
                reader.paramSet(EReaderEnum.WO_MelvaNixExtended, m3);

                //设置 读标签 附带读取的特殊数据 例：这是个List 可以设置多个
                List<EReadSpecial> m5 = new ArrayList<EReadSpecial>();
                m5.add(EReadSpecial.NXP_BrandID);
                reader.paramSet(EReaderEnum.WO_MelvaNixSpecial, m5);

                // The 4000 ms sleep is the only window in which OutPutTags callbacks can print
                // tags. stop then ends the inventory before closeConnect drops the link.
                reader.inventory();
                Thread.sleep(4000);
                reader.stop();

                reader.closeConnect();

            }

            Boolean a = false;
            if (a) {
            }
        } catch (Exception ex) {
            System.err.println("发生异常：" + ex.getMessage());
        }

    }

    //盘存返回 盘存会有很多次触发
    @Override
    public void OutPutTags(Tag_Model tag) {
        // Prints the TID and brand ID fields, which hold the extra reads requested in main.
        System.out.println("EPC:" + tag._EPC + ",TID:" + tag._TID + ",NXP_BrandID:" + tag._NXPBrandIdentify);

    }

    //主机通讯连接上
    @Override
    public void PortConnecting(String port) {
    }

    //主机通讯断开
    @Override
    public void PortClosing(String port) {
    }

    //寻卡操作返回
    @Override
    public void OutPutTagsOver(String port) {
    }

    @Override
    public void WriteLog(String port, String msg) {
    }

    @Override
    public void OutPutScanData(String port, byte[] btAryData) {
    }

    @Override
    public void WriteDebugMsg(String port, String msg) {
    }

    @Override
    public void GPIControlMsg(String port, GPI_Model GPIModel) {
    }
}
