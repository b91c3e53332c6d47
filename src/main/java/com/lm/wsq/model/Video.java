/*
 * One video grid cell: its name, an icon reference, and the url opened in WebViewActivity.
 */
package com.lm.wsq.model;

public class Video {
    public String name;
    public String icon;
    public String url;

    public Video(String name, String icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }
}
