/*
 * Receives parsed Device_Model records and debug text from a device search.
 */
package com.melvanix.Interface;

import com.melvanix.Models.Device_Model;

public interface ISearchDevice {

    void DeviceInfo(Device_Model model);

    void DebugMsg(String msg);
}
