/*
 * Shows the splash layout and waits SPLASH_TIME through a timer whose tick goes to
 * SplashLongConsumer; onSplashTimeout then opens HandleMainActivity.
 */
package com.lm.wsq.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lm.wsq.R;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.download.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class SplashActivity extends BaseActivity {
    static final long SPLASH_TIME = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        addSubscription(Observable.timer(SPLASH_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtils.<Long>transformer())
                .subscribe(SplashLongConsumer.create(this)));
    }

    void onSplashTimeout(Long time) {
        startActivity(new Intent(this, HandleMainActivity.class));
        // Finishing takes the splash off the back stack, so Back on the main screen does not
        // return here.
        finish();
    }
}
