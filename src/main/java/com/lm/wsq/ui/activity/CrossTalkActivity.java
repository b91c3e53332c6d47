/*
 * Text entry screen with a submit button. Clicks on the button are handed to
 * CrossTalkDoneConsumer. onSubmitClick rejects blank text; otherwise it starts a SUBMIT_TIME timer
 * whose tick goes to CrossTalkLongConsumer. onSubmitFinished then shows success and closes the
 * screen.
 */
package com.lm.wsq.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.lm.wsq.ActivityCrosstalkBinding;
import com.lm.wsq.R;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.download.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CrossTalkActivity extends BaseActivity {
    /**
     * Milliseconds between an accepted submit and the success toast.
     */
    static final long SUBMIT_TIME = 1000L;

    private ActivityCrosstalkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_crosstalk);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        addSubscription(RxView.clicks(mBinding.actionSubmit).subscribe(CrossTalkDoneConsumer.create(this)));
    }

    void onSubmitClick(Void click) {
        // trim makes whitespace-only input count as empty, so "   " gets the prompt and starts no
        // timer.
        if (TextUtils.isEmpty(mBinding.content.getText().toString().trim())) {
            showToast("请输入内容");
            return;
        }
        // Observable.timer emits a single 0L after the delay and then completes.
        addSubscription(Observable.timer(SUBMIT_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtils.<Long>transformer())
                .subscribe(CrossTalkLongConsumer.create(this)));
    }

    void onSubmitFinished(Long time) {
        showToast("提交成功");
        finish();
    }
}
