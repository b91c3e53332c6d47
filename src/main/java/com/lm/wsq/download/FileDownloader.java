/*
 * Starts file downloads: download() returns a cold Observable that, on each subscription, enqueues
 * a new OkHttp call whose DownloadCallback writes the file and emits it. Results are delivered on
 * the Android main thread. Content length and progress go to an optional listener, with each value
 * posted to the main thread on its own.
 */
package com.lm.wsq.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.lm.wsq.api.ApiClient;

import java.io.File;

public class FileDownloader {

    /**
     * Created lazily by get(); the one instance holds the shared HTTP client.
     */
    private static FileDownloader mInstance;
    private OkHttpClient mHttpClient;

    /**
     * Both callbacks run on the main thread. onContentLength comes before the first onProgress and
     * may be -1 when the length is unknown.
     */
    public interface DownloadListener {

        void onProgress(int progress);

        void onContentLength(long length);
    }

    public static FileDownloader get() {
        if (mInstance == null) {
            mInstance = new FileDownloader();
        }
        return mInstance;
    }

    private FileDownloader() {
        this.mHttpClient = ApiClient.get().getHttpClient();
    }

    final String getTempFileName(String url) {
        int start = url.lastIndexOf("/");
        if (start >= 0) {
            url = url.substring(start + 1, url.length());
        }
        if (url.length() > 30) {
            url = url.substring(0, 30);
        }
        return url + ".temp";
    }

    public final Observable<File> download(final String url, final String fileDir, final String fileName, final Object tag, final DownloadListener downloadListener) {
        return Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                // enqueue returns at once, and the subscriber is driven later from OkHttp's
                // callback thread, so subscribeOn only decides where the enqueue happens.
                startDownload(url, tag, downloadListener, fileDir, fileName, subscriber);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    final void startDownload(String url, Object tag, DownloadListener downloadListener, String fileDir, String fileName, Subscriber subscriber) {
        Request mRequest = new Request.Builder().url(url).tag(tag).build();
        this.mHttpClient.newCall(mRequest).enqueue(new DownloadCallback(this, subscriber, downloadListener, fileDir, url, fileName));
    }

    void publishIntProgress(final int progress, final DownloadListener downloadListener) {
        if (downloadListener != null) {
            // The emitted value is ignored; the just-Observable only serves to hop onto the main
            // thread, where the captured progress is passed on.
            Observable.just(progress).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                @Override
                public void call(Object integer) {
                    downloadListener.onProgress(progress);
                }
            });
        }
    }

    void publishLongProgress(final long length, final DownloadListener downloadListener) {
        if (downloadListener != null) {
            Observable.just(length).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1() {
                @Override
                public void call(Object aLong) {
                    downloadListener.onContentLength(length);
                }
            });
        }
    }
}
