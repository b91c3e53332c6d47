/*
 * Keeps link navigation inside the activity by loading every URL the page tries to open into the
 * activity's mWb WebView.
 */
package com.lm.wsq.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.mWb.loadUrl(url);
        // Returning true tells the WebView that the URL was handled here, so it does not start its
        // own load of it.
        return true;
    }
}
