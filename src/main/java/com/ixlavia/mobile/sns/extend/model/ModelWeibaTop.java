/*
 * Small post reference that Gson fills from the post_id and title keys, with plain getters and
 * setters.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelWeibaTop {

    @SerializedName("post_id")
    private int mPostId;
    @SerializedName("title")
    private String mTitle;

    public int getPostId() {
        return mPostId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setPostId(int postId) {
        mPostId = postId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
