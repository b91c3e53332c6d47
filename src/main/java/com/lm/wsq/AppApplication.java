/*
 * Sets up process-wide state on start: it stores itself for get(), fills the AppConfig paths,
 * turns on debug logging, starts TCAgent with the CHANNEL meta-data value and prunes old download
 * files.
 */
package com.lm.wsq;

import android.app.Application;

import com.lm.wsq.util.AndroidUtils;
import com.lm.wsq.util.FileUtils;
import com.lm.wsq.util.LogUtils;
import com.tendcloud.tenddata.TCAgent;

public class AppApplication extends Application {
    private static AppApplication mInstance;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AppConfig.init(this);
        LogUtils.isDebug = true;
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID", AndroidUtils.getMetaDataString(this, "CHANNEL"));
        TCAgent.setReportUncaughtExceptions(false);
        FileUtils.deleteFilesOlderThan(AppConfig.DOWNLOAD_PATH, 2000L);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static AppApplication get() {
        return mInstance;
    }

}
