/*
 * Streams the body of one OkHttp response into a temp file in saveDir, reporting the content
 * length once and a percentage per chunk through FileDownloader. At end of stream or on
 * cancellation, the temp file is renamed and emitted to the subscriber with completion, or an
 * error is emitted instead. Unsubscribing cancels the call through CancelTask and also ends the
 * read loop.
 */
package com.lm.wsq.download;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import android.text.TextUtils;

import rx.Subscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements Callback {

    final Subscriber subscriber;
    final FileDownloader.DownloadListener listener;
    final String saveDir;
    final String url;
    final String fileName;
    final FileDownloader owner;


    DownloadCallback(FileDownloader owner, Subscriber subscriber, FileDownloader.DownloadListener downloadListener, String saveDir, String url, String fileName) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.listener = downloadListener;
        this.saveDir = saveDir;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.subscriber.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        long sum = 0;
        // -1 when the server announces no length; the completeness check below depends on that
        // value.
        long total = response.body().contentLength();
        // Registered here because the Call is only at hand once OkHttp calls back.
        this.subscriber.add(new CancelTask(this, call));
        try {
            is = response.body().byteStream();
            if (!this.subscriber.isUnsubscribed() && this.listener != null) {
                this.owner.publishLongProgress(total, this.listener);
            }
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = this.owner.getTempFileName(url);
            File tempFile = new File(dir, name);
            fos = new FileOutputStream(tempFile);
            do {
                len = is.read(buf);
                // End of stream or canceled call: the temp file is only kept when it is complete,
                // that is when it holds the announced length, or the whole stream if none (-1) is
                // announced
                if (len == -1 || call.isCanceled()) {
                    fos.flush();
                    if (!TextUtils.isEmpty(fileName)) {
                        name = fileName;
                    }
                    // Example: total 5000 and 5000 bytes read, then len -1, gives sum == total, so
                    // the file is renamed and emitted. If the call is canceled at 3000 of 5000,
                    // the rename is skipped, and FileNotFoundException is sent unless the
                    // subscriber is gone. A failed rename leads to the same error.
                    if ((sum == total || total == -1 && len == -1) && tempFile.renameTo(new File(saveDir, name))) {
                        if (!this.subscriber.isUnsubscribed()) {
                            this.subscriber.onNext(new File(saveDir, name));
                            this.subscriber.onCompleted();
                        }
                    } else if (!this.subscriber.isUnsubscribed()) {
                        this.subscriber.onError(new FileNotFoundException());
                    }
                    break;
                }
                fos.write(buf, 0, len);
                sum += len;
                if (!this.subscriber.isUnsubscribed() && this.listener != null) {
                    // Percentage of the announced total, computed in float before the int cast;
                    // for example, 1024 of 4096 bytes gives 25.
                    this.owner.publishIntProgress((int) (sum * 1.0f / total * 100), this.listener);
                }
            } while (!this.subscriber.isUnsubscribed());
        } catch (Exception e) {
            this.subscriber.onError(e);
        } finally {
            // Runs on every path, including errors and the early exit on unsubscribe; close
            // failures are ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
