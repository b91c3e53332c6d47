/*
 * Shared, stateless transformer that moves an Observable's subscription to the io scheduler and
 * its delivery to the main thread through RxUtils.applySchedulers.
 */
package com.lm.wsq.download;

import rx.Observable;

final class RxTransformer implements Observable.Transformer {

    private static final RxTransformer instance = new RxTransformer();

    private RxTransformer() {
    }

    public static Observable.Transformer getInstance() {
        return instance;
    }

    @Override
    public Object call(Object observable) {
        return RxUtils.applySchedulers((Observable) observable);
    }
}
