/*
 * Runs app-wide downloads from an eager singleton. download() goes to enqueue, which rejects a URL
 * that is already running or waiting, queues the task once more than three are running, or else
 * calls startDownload. startDownload either reuses a file already on disk or subscribes to
 * FileDownloader and stores a DownloadTask in downMap, keyed by URL. DownloadProgressListener
 * sends progress back through notifyProgress and updateProgress. finishDownload and failDownload
 * remove the task and start the next waiting one.
 */
package com.lm.wsq.manager;

import android.content.Context;
import android.text.TextUtils;

import rx.Subscription;

import com.lm.wsq.AppApplication;
import com.lm.wsq.AppConfig;
import com.lm.wsq.download.FileDownloader;
import com.lm.wsq.download.RxUtils;
import com.lm.wsq.util.AndroidUtils;
import com.lm.wsq.util.ErrorUtils;
import com.lm.wsq.util.FileUtils;
import com.lm.wsq.util.LogUtils;
import com.lm.wsq.widget.toast.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class DownloadManager {

    private static final String TAG = DownloadManager.class.getSimpleName();

    public interface DownloadListener {

        void onStart();

        void onProgress(int progress);

        void onSuccess(File result);

        void onError(Throwable e);
    }

    /**
     * Created when the class loads; the constructor takes its context from AppApplication.get().
     */
    private static DownloadManager mInstance = new DownloadManager();

    private DownloadManager() {
        mContext = AppApplication.get();
    }

    public static DownloadManager get() {
        return mInstance;
    }

    private Context mContext;

    private HashMap<String, DownloadTask> downMap = new HashMap<>();

    private Queue<DownloadTask> waitQueue = new LinkedList<>();

    private DownloadManager enqueue(final String name, final String filename, final String path, final String url,
                                    final DownloadListener listener) {
        // The URL alone identifies a task, so a second request for the same URL with a different
        // name or path is refused.
        if (!downMap.containsKey(url) && !isWaiting(url)) {//没有重复任务
            // A fifth task waits: with four entries in downMap, 4 > 3 holds. With three entries it
            // starts at once, bringing the count to four.
            if (downMap.size() > 3) { //并发执行大于三个了，进入等待队列
                if (waitQueue.offer(new DownloadTask(url, name, filename, path, null, -1, listener))) {
                    Toast.makeText(mContext, "已加载下载队列", 2000).show();
                } else {
                    Toast.makeText(mContext, "下载任务已满， 请稍后再试!", 2000).show();
                }
            } else { //开始下载
                // An empty name is replaced by a file name that ErrorUtils.getApkFileName derives
                // from the URL, and that name is used as the notification title.
                startDownload(url, TextUtils.isEmpty(name) ? ErrorUtils.getApkFileName(url) : name,
                        filename, path, listener);
            }
        } else {
            Toast.makeText(mContext, "该任务已存在下载队列中", 2000).show();
        }
        return mInstance;
    }

    private void startDownload(final String url, final String name, final String filename, final String path,
                               final DownloadListener listener) {
        // An empty URL only reports an error. Nothing is recorded, and no waiting task is pulled.
        if (TextUtils.isEmpty(url)) {
            notifyError(listener, new NullPointerException("download url is null"));
            return;
        }
        notifyStart(listener);
        String saveDir = TextUtils.isEmpty(path) ? AppConfig.DOWNLOAD_PATH : path;
        String saveName = TextUtils.isEmpty(filename) ? ErrorUtils.getApkFileName(url) : filename;
        File file = new File(saveDir, saveName);
        // An existing file at the target path is installed and reported as a success without
        // downloading. No DownloadTask or notification is created, and the waiting queue is not
        // advanced.
        if (FileUtils.fileExists(file.getPath())) {
            AndroidUtils.installApk(mContext, file);
            notifySuccess(listener, file);
        } else {
            // Success goes to finishDownload and errors go to failDownload, both with the URL so
            // the downMap entry can be found.
            Subscription subscription = FileDownloader.get().download(url, saveDir, saveName,
                    TAG, new DownloadProgressListener(this, listener, url))
                    .subscribe(o -> finishDownload(listener, url, o), throwable -> failDownload(listener, url, throwable));
            // The entry keeps the subscription so updateProgress can cancel it, and the id of the
            // notification that starts at 0%.
            downMap.put(url, new DownloadTask(url, name, filename, path, subscription, startNotification(name), listener));
        }
    }

    private void finishDownload(DownloadListener listener, String url, File file) {
        // 80 * 1024 is 81920 bytes. The exception is thrown inside the success action, and RxJava
        // passes it to the error action, so a short file ends up in failDownload.
        if (FileUtils.getFileLength(file) < 80 * 1024) {
            file.delete();
            throw new NullPointerException("apk file smaller");
        } // 小于80k，认为下载出错
        AndroidUtils.installApk(mContext, file);
        notifySuccess(listener, file);
        // The task leaves downMap only after install and notification. That frees a slot for
        // startNextWaiting.
        downMap.remove(url);
        startNextWaiting();
    }

    private void failDownload(DownloadListener listener, String url, Throwable throwable) {
        LogUtils.logDebug(ErrorUtils.getStackTraceString(throwable));
        notifyError(listener, throwable);
        // Passing -1 shows the failure notification, cancels the subscription and removes the
        // entry, so the remove on the next line finds nothing left.
        updateProgress(url, -1);
        downMap.remove(url);
        startNextWaiting();
    }

    private int startNotification(String name) {
        return DownloadNotifier.get().showNotification(name, "下载进度:  0%", false);
    }

    /**
     * Only acts while the URL is still in downMap, so progress that arrives after removal is
     * ignored. 100 clears the notification, -1 marks failure and stops the task, and any other
     * value rewrites the same notification id with the percentage.
     */
    void updateProgress(String url, int progress) {
        if (downMap.containsKey(url)) {
            DownloadTask task = downMap.get(url);
            if (progress == 100) {
                DownloadNotifier.get().cancelNotification(task.notificationId);
            } else {
                if (progress == -1) {
                    DownloadNotifier.get().showIntentNotification(task.name, "文件下载失败!", null, task.notificationId);
                    RxUtils.cancelQuietly(task.subscription);
                    downMap.remove(url);
                } else {
                    DownloadNotifier.get().showIntentNotification(task.name, "下载进度: " + progress + "%", null, task.notificationId);
                }
            }
        }
    }

    /**
     * Waiting tasks have a null subscription and a notificationId of -1. Running tasks hold the
     * live subscription and the id returned by DownloadNotifier.
     */
    public class DownloadTask {
        public DownloadTask(String url, String name, String filename, String path, Subscription subscription, int notificationId, DownloadListener lisener) {
            this.url = url;
            this.name = name;
            this.filename = filename;
            this.path = path;
            this.subscription = subscription;
            this.notificationId = notificationId;
            this.lisener = lisener;
        }

        public String url;
        public String name;
        public String filename;
        public String path;
        public Subscription subscription;
        public int notificationId;
        public DownloadListener lisener;
    }

    private boolean isWaiting(String url) {
        for (DownloadTask task : waitQueue) {
            if (TextUtils.equals(url, task.url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The polled task goes back through download(), so the duplicate and concurrency checks are
     * applied again and an empty name gets its default there.
     */
    private void startNextWaiting() { //下载等待队列中的
        DownloadTask task = waitQueue.poll();
        if (task != null && !TextUtils.isEmpty(task.url)) {
            download(task.name, task.filename, task.path, task.url, task.lisener);
        }
    }

    /**
     * Every notify helper accepts a null listener and then does nothing.
     */
    private void notifyError(DownloadListener listener, Throwable e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    private void notifySuccess(DownloadListener listener, File file) {
        if (listener != null) {
            listener.onSuccess(file);
        }
    }

    private void notifyStart(DownloadListener listener) {
        if (listener != null) {
            listener.onStart();
        }
    }

    void notifyProgress(DownloadListener listener, int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    /**
     * Leaves filename and path null, so startDownload uses AppConfig.DOWNLOAD_PATH and a name
     * derived from the URL.
     */
    public static DownloadManager download(final String name, final String url,
                                           final DownloadListener listener) {
        return download(name, null, null, url, listener);
    }

    /**
     * Returns the singleton so calls can be chained.
     */
    public static DownloadManager download(final String name, final String filename, final String path, final String url,
                                           final DownloadListener listener) {
        return mInstance.enqueue(name, filename, path, url, listener);
    }

}
