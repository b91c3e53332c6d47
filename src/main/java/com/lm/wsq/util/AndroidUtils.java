/*
 * Wraps PackageManager and intents to read a manifest meta-data string, launch the system
 * installer or uninstaller, and check whether a package is installed. Lookup failures become a
 * fallback value instead of being thrown.
 */
package com.lm.wsq.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class AndroidUtils {

    private static final String DEFAULT_NULL = "handzb";

    public static String getMetaDataString(Context context, String metaDataName) {
        String value = "";
        try {
            // Gives null when the key is absent. Any exception, such as a missing meta-data
            // bundle, yields DEFAULT_NULL instead.
            value = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(metaDataName);
        } catch (Exception e) {
            value = DEFAULT_NULL;
        }
        return value;
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void uninstallApp(Context context, String packageName) {
        Uri uri = Uri.parse("package:" + packageName);
        context.startActivity(new Intent(Intent.ACTION_DELETE, uri));
    }

    public static boolean isAppInstalled(Context context, String appPackageName) {
        boolean isAppInstalled = false;
        try {
            if (!TextUtils.isEmpty(appPackageName)) {
                // An unknown package makes getApplicationInfo throw NameNotFoundException, which
                // means not installed; a null or empty name returns false without a lookup.
                context.getApplicationContext().getPackageManager().getApplicationInfo(appPackageName, 0);
                isAppInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        } catch (Exception e2) {
            isAppInstalled = false;
        }
        return isAppInstalled;
    }
}
