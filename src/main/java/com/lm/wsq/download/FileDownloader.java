package com.lm.wsq.download;

import a.ag;
import a.al;

import c.f_2;
import c.t;

import com.lm.wsq.api.ApiClient;

import java.io.File;

public class FileDownloader {

    private static FileDownloader mInstance;
    private ag mHttpClient;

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

    public final f_2<File> download(final String url, final String fileDir, final String fileName, final Object tag, final DownloadListener downloadListener) {
        return f_2.a(new f_2.a_2() {
            @Override
            public void a(Object subscriber) {
                startDownload(url, tag, downloadListener, fileDir, fileName, (t) subscriber);
            }
        }).b(c.g.e.b()).a(c.a.b.a_2.a());
    }

    final void startDownload(String url, Object tag, DownloadListener downloadListener, String fileDir, String fileName, t subscriber) {
        al mRequest = new al.a_2().a(url).a(tag).a();
        this.mHttpClient.a(mRequest).a(new DownloadCallback(this, subscriber, downloadListener, fileDir, url, fileName));
    }

    void publishIntProgress(final int max, final DownloadListener downloadListener) {
        if (downloadListener != null) {
            f_2.a(Integer.valueOf(max)).a(c.a.b.a_2.a()).a(new c.c.b_2() {
                @Override
                public void a(Object integer) {
                    downloadListener.onProgress(max);
                }
            });
        }
    }

    void publishLongProgress(final long max, final DownloadListener downloadListener) {
        if (downloadListener != null) {
            f_2.a(Long.valueOf(max)).a(c.a.b.a_2.a()).a(new c.c.b_2() {
                @Override
                public void a(Object aLong) {
                    downloadListener.onContentLength(max);
                }
            });
        }
    }
}
