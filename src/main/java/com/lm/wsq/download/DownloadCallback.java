package com.lm.wsq.download;

import a.aq;
import a.g;
import a.h;

import android.text.TextUtils;

import c.t;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadCallback implements h {

    final t subscriber;
    final FileDownloader.DownloadListener listener;
    final String saveDir;
    final String url;
    final String fileName;
    final FileDownloader owner;


    DownloadCallback(FileDownloader owner, t subscriber, FileDownloader.DownloadListener downloadListener, String saveDir, String url, String fileName) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.listener = downloadListener;
        this.saveDir = saveDir;
        this.url = url;
        this.fileName = fileName;
    }

    @Override
    public void a(g call, IOException e) {
        this.subscriber.a(e);
    }

    @Override
    public void a(g call, aq response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        long sum = 0;
        long total = response.g().b();
        this.subscriber.a(new CancelTask(this, call));
        try {
            is = response.g().c();
            if (!this.subscriber.b() && this.listener != null) {
                this.owner.publishLongProgress(total, this.listener);
            }
            File file = new File(saveDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            String name = this.owner.getTempFileName(url);
            File f = new File(file, name);
            fos = new FileOutputStream(f);
            do {
                len = is.read(buf);
                // End of stream or canceled call: the temp file is only kept when it is complete
                if (len == -1 || call.c()) {
                    fos.flush();
                    if (!TextUtils.isEmpty(fileName)) {
                        name = fileName;
                    }
                    if (sum == total && f.renameTo(new File(saveDir, name))) {
                        if (!this.subscriber.b()) {
                            File file2 = new File(saveDir, name);
                            this.subscriber.a(file2);
                            this.subscriber.f_();
                        }
                    } else if (!this.subscriber.b()) {
                        this.subscriber.a(new FileNotFoundException());
                    }
                    break;
                }
                fos.write(buf, 0, len);
                sum += (long) len;
                if (!this.subscriber.b() && this.listener != null) {
                    this.owner.publishIntProgress((int) (((float) sum) * 1.0f / ((float) total) * 100.0f), this.listener);
                }
            } while (!this.subscriber.b());
        } catch (Exception e) {
            this.subscriber.a(e);
        } finally {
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
