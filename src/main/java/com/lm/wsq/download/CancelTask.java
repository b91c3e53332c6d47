package com.lm.wsq.download;

import a.g;

class CancelTask extends c.a.a_2 {

    final g task;
    final DownloadCallback callback;

    CancelTask(DownloadCallback callback, g task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    protected void a() {
        if (!this.task.c()) {
            this.task.b();
        }
    }
}
