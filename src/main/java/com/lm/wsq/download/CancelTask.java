package com.lm.wsq.download;

import okhttp3.Call;

class CancelTask extends rx.android.MainThreadSubscription {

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
