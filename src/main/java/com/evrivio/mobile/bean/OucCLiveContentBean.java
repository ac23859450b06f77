/*
 * Holds the list of live entries that Gson maps from the JSON array under content, one level
 * inside the paged wrapper.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OucCLiveContentBean {

    @SerializedName("content")
    private List<OucCLiveBean> mItems;

    public List<OucCLiveBean> getItems() {
        return mItems;
    }

    public void setItems(List<OucCLiveBean> items) {
        mItems = items;
    }
}
