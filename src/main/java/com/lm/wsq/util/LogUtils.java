/*
 * Writes debug logs under one fixed tag, controlled by the mutable isDebug flag, which starts on.
 */
package com.lm.wsq.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "com.lm.handzb";
    public static boolean isDebug = true;

    public static void logDebug(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }
}
