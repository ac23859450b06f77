/*
 * A weiba list item filled by Gson, plus state the client sets for display. mHeader and mType are
 * transient, so Gson neither reads nor writes them. isSelect has no modifier, so Gson maps it
 * under its field name. getMaxId returns the weiba id. The full constructor builds an item without
 * JSON and leaves hot, follow status, new count and first post unset.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelWeibaInfo extends ModelList {

    /**
     * Values for mType, set through setType. The default of 0 matches neither constant.
     */
    public static final int TYPE_MY = 1;
    public static final int TYPE_ALL = 2;

    @SerializedName("weiba_id")
    private int mWeibaId;
    @SerializedName("weiba_name")
    private String mWeibaName;
    @SerializedName("intro")
    private String mSummary;
    @SerializedName("avatar_middle")
    private String mWeibaLogo;
    @SerializedName("is_hot")
    private String mHot;
    @SerializedName("follower_count")
    private int mFollowCount;
    @SerializedName("thread_count")
    private int mThreadCount;
    /**
     * follow arrives as a String, unlike the int follower_count, so compare it as text.
     */
    @SerializedName("follow")
    private String mFollowStatus;
    @SerializedName("new_count")
    private int mNewCount;
    /**
     * The messageInfo object becomes a ModelFirstPost, or stays null when the key is missing.
     */
    @SerializedName("messageInfo")
    private ModelFirstPost mModelFirstPost;

    /**
     * Being transient, these fields are skipped by Gson, so after parsing they hold null and 0
     * until code sets them.
     */
    private transient String mHeader;
    private transient int mType;
    /**
     * The annotation holds the JSON key, so renaming the field or its accessors does not change
     * parsing, but changing the key string does.
     */
    @SerializedName("crouse_id")
    private int crouse_id;

    public ModelWeibaInfo() {

    }

    /**
     * crouse_id comes first, ahead of weibaId, so positional callers must keep these two ints in
     * order.
     */
    public ModelWeibaInfo(int crouse_id, int weibaId, String weibaName, String summary, String weibaLogo,
                          int followCount, int threadCount) {
        mWeibaId = weibaId;
        mWeibaName = weibaName;
        mSummary = summary;
        mWeibaLogo = weibaLogo;
        mFollowCount = followCount;
        mThreadCount = threadCount;
        this.crouse_id = crouse_id;
    }

    public String getHeader() {
        return mHeader;
    }

    public void setHeader(String header) {
        mHeader = header;
    }

    public int getWeibaId() {
        return mWeibaId;
    }

    public void setWeibaId(int weibaId) {
        mWeibaId = weibaId;
    }

    public String getWeibaName() {
        return mWeibaName;
    }

    public void setWeibaName(String weibaName) {
        mWeibaName = weibaName;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public String getWeibaLogo() {
        return mWeibaLogo;
    }

    public void setWeibaLogo(String weibaLogo) {
        mWeibaLogo = weibaLogo;
    }

    public String getHot() {
        return mHot;
    }

    public void setHot(String hot) {
        mHot = hot;
    }

    public int getFollowCount() {
        return mFollowCount;
    }

    public void setFollowCount(int followCount) {
        mFollowCount = followCount;
    }

    public int getThreadCount() {
        return mThreadCount;
    }

    public void setThreadCount(int threadCount) {
        mThreadCount = threadCount;
    }

    public String getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(String followStatus) {
        mFollowStatus = followStatus;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

    public int getNewCount() {
        return mNewCount;
    }

    public void setNewCount(int newCount) {
        mNewCount = newCount;
    }

    /**
     * Not transient and not annotated, so Gson maps it under the key isSelect. It stays false
     * after parsing unless the JSON has that key.
     */
    private boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns mWeibaId, so max-id list code pages weiba items by weiba id.
     */
    @Override
    public int getMaxId() {
        return mWeibaId;
    }

    public ModelFirstPost getModelFirstPost() {
        return mModelFirstPost;
    }

    public void setModelFirstPost(ModelFirstPost modelFirstPost) {
        mModelFirstPost = modelFirstPost;
    }

    public int getCrouse_id() {
        return crouse_id;
    }

    public void setCrouse_id(int crouse_id) {
        this.crouse_id = crouse_id;
    }
}
