/*
 * Outer layer of a paged live-list response: Gson puts the object under pageInfo here, and that
 * object's content array holds the entries.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucCLivePageWrapperBean {
    @SerializedName("pageInfo")
    private OucCLiveContentBean mContent;

    public OucCLiveContentBean getContent() {
        return mContent;
    }

    public void setContent(OucCLiveContentBean content) {
        mContent = content;
    }
}
