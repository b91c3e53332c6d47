/*
 * HandleMainActivity accepts an update by versionCode and url, and looks for installs by
 * packageName.
 */
package com.lm.wsq.model;

/**
 * The update server's answer: the newest release above the asked version code, or no url when
 * there is none.
 */
public class UpdateInfo {
    public String name;
    public String packageName;
    public int versionCode;
    public String url;
}
