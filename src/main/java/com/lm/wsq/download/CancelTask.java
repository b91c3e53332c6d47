/*
 * Ties an OkHttp call to an Rx subscription, so unsubscribing cancels the call; the read loop in
 * DownloadCallback then stops.
 */
package com.lm.wsq.download;

import okhttp3.Call;

import rx.android.MainThreadSubscription;

class CancelTask extends MainThreadSubscription {

    final Call task;
    final DownloadCallback callback;

    CancelTask(DownloadCallback callback, Call task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    protected void onUnsubscribe() {
        if (!this.task.isCanceled()) {
            this.task.cancel();
        }
    }
}
