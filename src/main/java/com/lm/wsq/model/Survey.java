/*
 * One survey row: the title shown and the page url opened in WebViewActivity.
 */
package com.lm.wsq.model;

public class Survey {
    public String name;
    public String url;

    public Survey(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
