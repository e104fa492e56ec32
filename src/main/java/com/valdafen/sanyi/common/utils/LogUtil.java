/*
 * Sends error and debug messages to the Android log and derives the tag from the object given; a
 * null message is logged as the text "null".
 */
package com.valdafen.sanyi.common.utils;

import android.util.Log;

/**
 * 日志工具：tag 可以是文字，也可以是对象（取其类名）。
 */
public class LogUtil {

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        // A null tag becomes the literal tag "null"; any other non-String tag uses its class name.
        if (tag == null) {
            return "null";
        }
        String name = tag.getClass().getSimpleName();
        // 匿名类没有简单类名
        return name.length() > 0 ? name : tag.getClass().getName();
    }
}
