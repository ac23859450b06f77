/*
 * Maps one Gson-parsed entry keyed by "digg_id" that links a feed ("feed_id", with the nested
 * "feed_info" object parsed as ModelWeibo) to its text, creation time, source and the acting
 * user's ModelUserInfo. As a ModelList it supplies its digg id through getMaxId.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelDiggWeibo extends ModelList {

    @SerializedName("digg_id")
    private int mDiggId;

    @SerializedName("feed_id")
    private int mFeedId;

    @SerializedName("content")
    private String mContent;

    @SerializedName("ctime")
    private String mCreateTime;

    /**
     * Gson fills this nested object from the "feed_info" JSON object; it stays null when that key
     * is absent.
     */
    @SerializedName("feed_info")
    private ModelWeibo mModelWeibo;

    @SerializedName("from")
    private String mFrom;

    @SerializedName("user_info")
    private ModelUserInfo mUserInfo;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public int getDiggId() {
        return mDiggId;
    }

    public void setDiggId(int diggId) {
        mDiggId = diggId;
    }

    public int getFeedId() {
        return mFeedId;
    }

    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public ModelWeibo getModelWeibo() {
        return mModelWeibo;
    }

    public void setModelWeibo(ModelWeibo modelWeibo) {
        mModelWeibo = modelWeibo;
    }

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(ModelUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    /**
     * Returns mDiggId rather than mFeedId, so the max id of a list of these entries comes from the
     * digg records, not the feeds.
     */
    @Override
    public int getMaxId() {
        return mDiggId;
    }

}
