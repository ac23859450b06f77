/*
 * Wraps the pop-up response: Gson fills the JSON array under the key list into a list of
 * ActiveBoxBean.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description:   弹框json对象
 */
public class BoxWrapperBean {

    /**
     * Null, not empty, when the JSON has no list key.
     */
    @SerializedName("list")
    private List<ActiveBoxBean> mActiveBoxList;

    public List<ActiveBoxBean> getActiveBoxList() {
        return mActiveBoxList;
    }

    public void setActiveBoxList(List<ActiveBoxBean> activeBoxList) {
        mActiveBoxList = activeBoxList;
    }
}
