package com.lm.wsq.download;

import rx.Observable;
import rx.Subscription;

public class RxUtils {

    public static boolean cancelQuietly(Subscription subscription) {
        boolean isCanceled = false;
        if (!(subscription == null || subscription.isUnsubscribed())) {
            subscription.unsubscribe();
            isCanceled = true;
        }
        return isCanceled;
    }

    public static <T> Observable.Transformer<T, T> transformer() {
        return RxTransformer.getInstance();
    }

    static Observable applySchedulers(Observable observable) {
        return observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
