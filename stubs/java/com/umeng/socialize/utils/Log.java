/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.utils): its log helper, writing to
 * android.util.Log.
 */
package com.umeng.socialize.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
