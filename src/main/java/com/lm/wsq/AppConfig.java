/*
 * Builds app-wide paths and broadcast action names from the Context when init runs. Until then
 * every public field is null, so init must come before any read. The root path sits under external
 * storage in a folder named after the package, and the download path sits under the app's cache.
 * Each action name is the package name plus a fixed suffix, which keeps the names apart between
 * apps.
 */
package com.lm.wsq;

import android.content.Context;
import android.os.Environment;

import com.lm.wsq.util.FileUtils;

import java.io.File;

public class AppConfig {
    private static final String OPERATOR = "/";
    /** 用来存放各种文件的根目录，在 SDCard 中 */
    public static String ROOT_PATH;

    /** 下载文件夹的名字 */
    private static final String DOWNLOAD_FLODER_NAME = "download";

    /** 下载目录的绝对路径 */
    public static String DOWNLOAD_PATH;

    /** 安装 apk 的广播 action */
    public static String BC_INSTASLL_APK;

    /** 取消下载 apk 的广播 action */
    public static String BC_CANCEL_UPDATE;

    /** 唤醒自己的广播 action */
    public static String BC_OPEN_SELF;

    /** 取消notifi的广播的action */
    public static String BC_CANCEL_NOTIFICATION;

    /** 取消notifi并且打开的广播的action */
    public static String BC_CANCEL_NOTIFICATION_AND_OPEN;

    /** 取消notifi并且打开广播的上一个Task的action */
    public static String BC_CANCEL_NOTIFICATION_AND_OPEN_TASK;

    public static void init(Context context) {
        String sdcardPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        // Without external storage getExternalCacheDir() returns null; the internal cache stands in.
        String cachePath = (context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir()) + OPERATOR;

        // Example: for package com.lm.wsq this is the external storage path followed by
        // /com.lm.wsq/.
        ROOT_PATH = sdcardPath + OPERATOR
                + context.getPackageName() + OPERATOR;

        // Ends in a slash, so callers can append a file name directly.
        DOWNLOAD_PATH = cachePath + DOWNLOAD_FLODER_NAME + OPERATOR;

        // Example: for package com.lm.wsq this gives com.lm.wsq.install_apk, and the lines below
        // follow the same pattern.
        BC_INSTASLL_APK = context.getPackageName() + ".install_apk";
        BC_CANCEL_UPDATE = context.getPackageName() + ".cancel_update";
        BC_OPEN_SELF = context.getPackageName() + ".open_self";
        BC_CANCEL_NOTIFICATION = context.getPackageName() + ".cancel_notifi";
        BC_CANCEL_NOTIFICATION_AND_OPEN = context.getPackageName()
                + ".cancel_notifi_and_open";
        BC_CANCEL_NOTIFICATION_AND_OPEN_TASK = context.getPackageName()
                + ".cancel_notifi_and_open_task";

        // Runs after DOWNLOAD_PATH is assigned, because it needs the finished path.
        FileUtils.ensureDirectory(new File(DOWNLOAD_PATH));
    }
}
