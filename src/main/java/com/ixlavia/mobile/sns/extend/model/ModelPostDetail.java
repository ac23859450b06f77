/*
 * Holds one post's detail as Gson maps it: text, counts and ids, the author's ModelUserInfo, a
 * ModelWeibaInfo, and lists of ModelComment and ModelDiggUser entries. No method computes
 * anything. Each getter returns the stored value or list reference, so a list changed through a
 * getter changes this model.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelPostDetail {
    public List<ModelComment> getCommentList() {
        return mCommentList;
    }

    public String getContent() {
        return mContent;
    }

    public int getDiggCount() {
        return mDiggCount;
    }

    public List<ModelDiggUser> getDiggUserList() {
        return mDiggUserList;
    }

    public int getFeedId() {
        return mFeedId;
    }

    public String getIsDel() {
        return mIsDel;
    }

    public String getIsDigg() {
        return mIsDigg;
    }

    public int getPostId() {
        return mPostId;
    }

    public int getPostUid() {
        return mPostUid;
    }

    public String getPublishTime() {
        return mPublishTime;
    }

    public int getReplyCount() {
        return mReplyCount;
    }

    public String getTitle() {
        return mTitle;
    }

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    public int getWeibaId() {
        return mWeibaId;
    }

    public ModelWeibaInfo getWeibaInfo() {
        return mWeibaInfo;
    }

    public void setCommentList(List<ModelComment> commentList) {
        mCommentList = commentList;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDiggCount(int diggCount) {
        mDiggCount = diggCount;
    }

    public void setDiggUserList(List<ModelDiggUser> diggUserList) {
        mDiggUserList = diggUserList;
    }

    public void setFeedId(int feedId) {
        mFeedId = feedId;
    }

    public void setIsDel(String isDel) {
        mIsDel = isDel;
    }

    public void setIsDigg(String isDigg) {
        mIsDigg = isDigg;
    }

    public void setPostId(int postId) {
        mPostId = postId;
    }

    public void setPostUid(int postUid) {
        mPostUid = postUid;
    }

    public void setPublishTime(String publishTime) {
        mPublishTime = publishTime;
    }

    public void setReplyCount(int replyCount) {
        mReplyCount = replyCount;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserInfo(ModelUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setWeibaId(int weibaId) {
        mWeibaId = weibaId;
    }

    public void setWeibaInfo(ModelWeibaInfo weibaInfo) {
        mWeibaInfo = weibaInfo;
    }

    /**
     * Null, not empty, when comment_info is missing from the input, so iterating needs a null
     * check first; the same holds for mDiggUserList.
     */
    @SerializedName("comment_info")
    private List<ModelComment> mCommentList;

    @SerializedName("content")
    private String mContent;

    /**
     * Int counts and ids read 0 when their key is absent, so a missing count looks the same as a
     * real 0. digg_count is stored as given and is not checked against the size of mDiggUserList.
     */
    @SerializedName("digg_count")
    private int mDiggCount;

    @SerializedName("digg_info")
    private List<ModelDiggUser> mDiggUserList;

    @SerializedName("feed_id")
    private int mFeedId;

    /**
     * is_del and is_digg are kept as Strings, not booleans, so any test on them is a string
     * comparison against whatever the input sent.
     */
    @SerializedName("is_del")
    private String mIsDel;

    @SerializedName("is_digg")
    private String mIsDigg;

    @SerializedName("post_id")
    private int mPostId;

    @SerializedName("post_uid")
    private int mPostUid;

    /**
     * The key post_time fills a field named mPublishTime. Because the annotation fixes the key,
     * renaming the field does not change what is read, but editing the annotation does.
     */
    @SerializedName("post_time")
    private String mPublishTime;

    @SerializedName("reply_count")
    private int mReplyCount;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("user_info")
    private ModelUserInfo mUserInfo;

    @SerializedName("weiba_id")
    private int mWeibaId;

    /**
     * The nested "weiba" object is stored apart from the int weiba_id above, and nothing here
     * checks mWeibaId against the contents of mWeibaInfo.
     */
    @SerializedName("weiba")
    private ModelWeibaInfo mWeibaInfo;
}
