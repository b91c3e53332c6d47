/*
 * One article row: its display name, an icon reference, and the page url that WebViewActivity
 * opens.
 */
package com.lm.wsq.model;

public class Acticle {
    public String name;
    public String icon;
    public String url;

    public Acticle(String name, String icon, String url) {
        this.name = name;
        this.icon = icon;
        this.url = url;
    }
}
