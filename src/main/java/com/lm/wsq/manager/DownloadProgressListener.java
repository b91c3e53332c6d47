/*
 * Thins out FileDownloader progress before passing it to DownloadManager. A value goes through
 * only if it is the first 0, if it is 100, or if it is at least 4 points past the last value sent.
 * Each value that passes reaches the caller's listener and the notification.
 */
package com.lm.wsq.manager;

import com.lm.wsq.download.FileDownloader;

class DownloadProgressListener implements FileDownloader.DownloadListener {
    int progress;
    final DownloadManager manager;

    final DownloadManager.DownloadListener listener;

    final String url;

    DownloadProgressListener(DownloadManager manager, DownloadManager.DownloadListener listener, String url) {
        this.manager = manager;
        this.listener = listener;
        this.url = url;
        this.progress = -1;
    }

    @Override
    public void onProgress(int progress) {
        // && binds tighter than ||. Starting from -1, a first report of 0 or 3 passes. After 8 has
        // been sent, 11 is dropped and 12 goes through.
        if (progress == 0 && progress != this.progress || progress == 100 || progress - this.progress >= 4) {
            this.progress = progress;
            manager.notifyProgress(listener, this.progress);
            manager.updateProgress(url, progress);
        }
    }

    @Override
    public void onContentLength(long length) {
    }
}
