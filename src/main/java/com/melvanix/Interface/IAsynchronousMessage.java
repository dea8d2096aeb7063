package com.melvanix.Interface;

import com.melvanix.Models.GPI_Model;
import com.melvanix.Models.Tag_Model;

/**
 * 异步消息回调. The library calls the forms with the connection id; by default they hand on to the
 * one-argument forms, so an implementer overrides whichever family it uses.
 */
public interface IAsynchronousMessage {

    void OutPutTags(Tag_Model model);

    void PortConnecting(String connID);

    void PortClosing(String connID);

    default void OutPutTagsOver() {
    }

    default void OutPutTagsOver(String connID) {
        OutPutTagsOver();
    }

    default void WriteDebugMsg(String msg) {
    }

    default void WriteDebugMsg(String connID, String msg) {
        WriteDebugMsg(msg);
    }

    default void WriteLog(String msg) {
    }

    default void WriteLog(String connID, String msg) {
        WriteLog(msg);
    }

    default void GPIControlMsg(GPI_Model model) {
    }

    default void GPIControlMsg(String connID, GPI_Model model) {
        GPIControlMsg(model);
    }

    default void OutPutScanData(String connID, byte[] data) {
    }
}
