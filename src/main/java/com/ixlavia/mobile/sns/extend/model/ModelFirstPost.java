package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

/**
 * The latest message of a group ("messageInfo" of a group row).
 */
public class ModelFirstPost {

    @SerializedName("content")
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }
}
