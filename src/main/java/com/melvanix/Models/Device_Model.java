/*
 * Holds the network settings of one found reader as strings; the text constructor fills only the
 * keys it finds and leaves the rest empty.
 */
package com.melvanix.Models;

/**
 * 搜索到的设备信息, read from a reader's announcement text
 * "^RFID_READER_INFORMATION:name,KEY:value,...$" (ASCII or full-width commas between the pairs).
 */
public class Device_Model {

    public String _DeviceType = "";
    public String _MAC = "";
    public String _IP = "";
    public String _Mask = "";
    public String _Gateway = "";
    public String _DHCP = "";
    public String _ServerPort = "";
    public String _RemoteIP = "";
    public String _RemotePort = "";
    public String _WorkingMode = "";
    public String _ConnectMode = "";

    public Device_Model() {
    }

    public Device_Model(String msg) {
        // After trimming, strips one leading ^ and one trailing $, then splits the text into pairs
        // on an ASCII or full-width comma.
        String text = msg.trim();
        if (text.startsWith("^")) {
            text = text.substring(1);
        }
        if (text.endsWith("$")) {
            text = text.substring(0, text.length() - 1);
        }
        for (String pair : text.split("[,\uff0c]")) {
            // Splits at the first colon only, so "MAC:AA:BB:CC" gives the key MAC and the value
            // "AA:BB:CC"; pairs without a colon are skipped.
            int i = pair.indexOf(':');
            if (i < 0) {
                continue;
            }
            // Keys are matched in upper case, unknown keys are ignored, and a repeated key
            // overwrites the earlier value.
            String key = pair.substring(0, i).trim().toUpperCase();
            String value = pair.substring(i + 1).trim();
            switch (key) {
                case "RFID_READER_INFORMATION": _DeviceType = value; break;
                case "MAC": _MAC = value; break;
                case "IP": _IP = value; break;
                case "MASK": _Mask = value; break;
                case "GATEWAY": _Gateway = value; break;
                // Only the DHCP and mode values are upper-cased; all other values keep their case.
                case "DHCP": _DHCP = value.toUpperCase(); break;
                case "PORT": case "SERVERPORT": _ServerPort = value; break;
                case "HOST_SERVER_IP": case "REMOTEIP": _RemoteIP = value; break;
                case "HOST_SERVER_PORT": case "REMOTEPORT": _RemotePort = value; break;
                case "MODE": case "WORKINGMODE": _WorkingMode = value.toUpperCase(); break;
                case "NET_STATE": _ConnectMode = value; break;
                default: break;
            }
        }
    }
}
