/*
 * The public fields mirror the JSON keys, and the getters format the counts for display.
 */
package com.lm.wsq.model;

/**
 * A message of the asset files, read by Gson.
 */
public class Msg {
    public long id;
    public String subject;
    public String creationDate;
    public int viewCount;
    public int commentCount;
    public String image;

    public String getViewDesc() {
        // E.g. viewCount 121 gives "121 浏览".
        return viewCount + " 浏览";
    }

    public String getImage() {
        return image;
    }

    public String getCommentDesc() {
        return commentCount + " 评论";
    }
}
