package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for TalkingData's analytics SDK, which no registry serves: it takes the app's calls and
 * reports nothing anywhere.
 */
public class TCAgent {

    public static void init(Context context, String appId, String channel) {
    }

    /**
     * The flag is ignored here, whereas in TalkingData's SDK true makes it report crashes.
     */
    public static void setReportUncaughtExceptions(boolean report) {
    }
}
