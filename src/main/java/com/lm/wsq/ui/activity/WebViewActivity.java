/*
 * Displays one web page. start packs a title and a url into the intent under the "title" and "url"
 * keys. onCreate reads them back, sets the title, and loads the url in a WebView with JavaScript
 * on and a WebViewUrlClient attached.
 */
package com.lm.wsq.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebView;

import com.lm.wsq.R;
import com.lm.wsq.base.BaseActivity;
import com.lm.wsq.databinding.ActivityWebBinding;

public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    WebView mWb;

    public static void start(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mWb = binding.web;
        // The client is set before loadUrl so that it sees the first page load.
        mWb.setWebViewClient(new WebViewUrlClient(this));
        mWb.getSettings().setJavaScriptEnabled(true);
        mWb.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
