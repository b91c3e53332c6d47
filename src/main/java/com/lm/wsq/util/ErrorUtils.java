/*
 * Builds error-reporting strings: a Throwable's stack trace as text, and an APK file name taken
 * from a download URL.
 */
package com.lm.wsq.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorUtils {

    public static String getStackTraceString(Throwable tr) {
        String str = "";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            pw.close();
            str = sw.toString();
        } catch (Exception e) {
        }
        return str;
    }

    public static final String getApkFileName(String url) {
        String result;
        try {
            result = url.substring(url.lastIndexOf("/") + 1, url.indexOf(".apk")) + ".apk";
            result = result.replace("/", "_");
            result = result.replace("?", "_");
            if (result.length() > 40) {
                result = result.substring(0, 27) + ".apk";
            }
        } catch (Exception e) {
            result = String.valueOf(System.currentTimeMillis()) + ".apk";
        }
        return result;
    }
}
