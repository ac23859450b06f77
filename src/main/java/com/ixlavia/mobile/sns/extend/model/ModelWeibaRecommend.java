/*
 * Parses a response into two lists of ModelWeibaPost: one under the JSON key "my" and one under
 * "commend". If a key is absent from the JSON, Gson leaves its list null.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaRecommend {

    @SerializedName("my")
    private List<ModelWeibaPost> mFollowList;
    @SerializedName("commend")
    private List<ModelWeibaPost> mCommendList;

    public List<ModelWeibaPost> getCommendList() {
        return mCommendList;
    }

    public List<ModelWeibaPost> getFollowList() {
        return mFollowList;
    }

    public void setCommendList(List<ModelWeibaPost> commendList) {
        mCommendList = commendList;
    }

    public void setFollowList(List<ModelWeibaPost> followList) {
        mFollowList = followList;
    }
}
