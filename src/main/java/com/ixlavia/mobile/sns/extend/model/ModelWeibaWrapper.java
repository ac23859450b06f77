/*
 * Carries two lists of ModelWeibaInfo parsed by Gson, one from the JSON key "my" and one from
 * "recommend". The field names call the first the follow list, and either list stays null if its
 * key is missing.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaWrapper {

    @SerializedName("my")
    private List<ModelWeibaInfo> mFollowWeibaList;
    @SerializedName("recommend")
    private List<ModelWeibaInfo> mRecommendWeibaList;

    public List<ModelWeibaInfo> getFollowWeibaList() {
        return mFollowWeibaList;
    }

    public List<ModelWeibaInfo> getRecommendWeibaList() {
        return mRecommendWeibaList;
    }

    public void setFollowWeibaList(List<ModelWeibaInfo> followWeibaList) {
        mFollowWeibaList = followWeibaList;
    }

    public void setRecommendWeibaList(List<ModelWeibaInfo> recommendWeibaList) {
        mRecommendWeibaList = recommendWeibaList;
    }
}
