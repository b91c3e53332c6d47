package com.lm.wsq.download;

import c.f_2;

final class RxTransformer implements f_2.d {

    private static final RxTransformer instance = new RxTransformer();

    private RxTransformer() {
    }

    public static f_2.d getInstance() {
        return instance;
    }

    @Override
    public Object a(Object observable) {
        return RxUtils.applySchedulers((f_2) observable);
    }
}
