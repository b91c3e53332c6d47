package com.lm.wsq.download;

import c.f_2;
import c.u;

public class RxUtils {

    public static boolean cancelQuietly(u subscription) {
        boolean isCanceled = false;
        if (!(subscription == null || subscription.b())) {
            subscription.a_();
            isCanceled = true;
        }
        return isCanceled;
    }

    public static <T> f_2.d<T, T> transformer() {
        return RxTransformer.getInstance();
    }

    static f_2 applySchedulers(f_2 observable) {
        return observable.b(c.g.e.b()).a(c.a.b.a_2.a());
    }
}
