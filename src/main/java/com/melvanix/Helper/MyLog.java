/*
 * Prints one line, "tag: msg", to standard output.
 */
package com.melvanix.Helper;

public class MyLog {

    public static void P(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
