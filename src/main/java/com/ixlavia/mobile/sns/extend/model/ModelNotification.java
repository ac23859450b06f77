/*
 * Holds two counts that Gson parses from the "digg" and "comment" keys, kept as strings exactly as
 * received, so callers must parse them before doing arithmetic.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelNotification {

    @SerializedName("digg")
    private String mDiggCount;

    @SerializedName("comment")
    private String mCommentCount;

    public String getDiggCount() {
        return mDiggCount;
    }

    public void setDiggCount(String diggCount) {
        mDiggCount = diggCount;
    }

    public String getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(String commentCount) {
        mCommentCount = commentCount;
    }
}
