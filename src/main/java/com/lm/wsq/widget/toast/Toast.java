/*
 * show posts the system long toast again every SYSTEM_LONG ms until mDuration and then posts a
 * cancel at mDuration, all through a Handler on the main looper.
 */
package com.lm.wsq.widget.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a text for a given number of milliseconds, not only the system's short or long time.
 */
public class Toast {
    /** How long the system keeps a long toast up; it is shown again until the time is over. */
    private static final int SYSTEM_LONG = 3500;

    private final android.widget.Toast mToast;
    private final int mDuration;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Toast(Context context, CharSequence text, int duration) {
        mToast = android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_LONG);
        mDuration = duration;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(context, text, duration);
    }

    public void show() {
        // A duration of 8000 posts shows at 0, 3500 and 7000 and a cancel at 8000; a duration of 0
        // posts no show.
        for (int shown = 0; shown < mDuration; shown += SYSTEM_LONG) {
            mHandler.postDelayed(mToast::show, shown);
        }
        mHandler.postDelayed(mToast::cancel, mDuration);
    }
}
