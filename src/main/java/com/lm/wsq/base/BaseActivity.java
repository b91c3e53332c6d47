/*
 * Base for activities that closes the screen when the toolbar's home button is pressed, and
 * collects Rx subscriptions so they can be cancelled when the activity is destroyed.
 */
package com.lm.wsq.base;

import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import com.lm.wsq.download.RxUtils;
import com.lm.wsq.widget.toast.Toast;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first addSubscription call, so it stays null in activities that never add
     * one.
     */
    private CompositeSubscription mSubscription;

    public void showToast(String msg){
        Toast.makeText(getApplicationContext(),msg,5000).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void addSubscription(Subscription subscription) {
        if (mSubscription == null) {
            mSubscription = new CompositeSubscription();
        }
        mSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and hands the collection, or null, to RxUtils in a single
        // call.
        RxUtils.cancelQuietly(mSubscription);
    }
}
