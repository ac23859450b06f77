/*
 * Gson model for a topic response holding two lists, the one under "commends" and the one under
 * "lists"; either stays null when its key is absent.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelAllTopic {
    @SerializedName("commends")
    private List<ModelTopic> mCommendTopicList;
    @SerializedName("lists")
    private List<ModelTopic> mTopicList;

    public List<ModelTopic> getCommendTopicList() {
        return mCommendTopicList;
    }

    public List<ModelTopic> getTopicList() {
        return mTopicList;
    }

    public void setCommendTopicList(List<ModelTopic> commendTopicList) {
        mCommendTopicList = commendTopicList;
    }

    public void setTopicList(List<ModelTopic> topicList) {
        mTopicList = topicList;
    }
}
