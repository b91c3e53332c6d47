/*
 * Rx helpers for quiet cancellation and for a reusable compose() transformer that subscribes on io
 * and observes on the main thread.
 */
package com.lm.wsq.download;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * Returns true only when this call did the unsubscribing; a null or already unsubscribed
     * subscription gives false.
     */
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
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
