/* Replacement for the maker's library com.jereibaselibrary: logging under one tag. */
package com.jereibaselibrary.tools;

import android.util.Log;

public class JRLogUtils {

    private static final String TAG = "JRLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
