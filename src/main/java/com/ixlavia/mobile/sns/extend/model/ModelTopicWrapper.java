/*
 * Gson target for one topic response. The detail object becomes a ModelTopicDetail and the feeds
 * array becomes a list of ModelWeibo; either stays null if its key is missing from the JSON.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelTopicWrapper {

    @SerializedName("detail")
    private ModelTopicDetail mTopicDetail;
    @SerializedName("feeds")
    private List<ModelWeibo> mWeiboList;

    public ModelTopicDetail getTopicDetail() {
        return mTopicDetail;
    }

    public void setTopicDetail(ModelTopicDetail topicDetail) {
        mTopicDetail = topicDetail;
    }

    public List<ModelWeibo> getWeiboList() {
        return mWeiboList;
    }

    public void setWeiboList(List<ModelWeibo> weiboList) {
        mWeiboList = weiboList;
    }

}
