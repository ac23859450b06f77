/*
 * Groups one Gson-parsed response into a "rand" number and three lists: topics, suggested users as
 * ModelMaybeKnownItem, and weibo entries. Any list whose key is missing stays null, so callers
 * must check before iterating.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDynamicWrapper {

    @SerializedName("rand")
    private int mRand;

    @SerializedName("topic")
    private List<ModelTopic> mTopicList;

    /**
     * Each element is a ModelMaybeKnownItem read from its "uid", "name", "major" and "avatar"
     * keys.
     */
    @SerializedName("user_list")
    private List<ModelMaybeKnownItem> mUserList;

    @SerializedName("weibo")
    private List<ModelWeibo> mWeiboList;

    public int getRand() {
        return mRand;
    }

    public void setRand(int rand) {
        mRand = rand;
    }

    public List<ModelTopic> getTopicList() {
        return mTopicList;
    }

    public void setTopicList(List<ModelTopic> topicList) {
        mTopicList = topicList;
    }

    public List<ModelMaybeKnownItem> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ModelMaybeKnownItem> userList) {
        mUserList = userList;
    }

    public List<ModelWeibo> getWeiboList() {
        return mWeiboList;
    }

    public void setWeiboList(List<ModelWeibo> weiboList) {
        mWeiboList = weiboList;
    }
}
