/*
 * Maps one Gson-parsed user entry keyed by "follow_id", with uid, name, avatar, major, intro and a
 * nested ModelFollow, onto the ModelBaseUserInfo getters. Unlike ModelDiggUser it is not
 * Parcelable and holds no publish time or group list.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelFollowUser extends ModelBaseUserInfo {

    @SerializedName("follow_id")
    private int mFollowId;

    @SerializedName("uid")
    private int mUid;

    /**
     * Parsed from the nested "follow_status" object; null when that key is absent.
     */
    @SerializedName("follow_status")
    private ModelFollow mFollowStatus;

    @SerializedName("uname")
    private String mName;

    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("major")
    private String mMajor;

    @SerializedName("intro")
    private String mSummary;

    /**
     * Reports the follow record id, not the uid, as the max id value.
     */
    @Override
    public int getMaxId() {
        return mFollowId;
    }

    public int getFollowId() {
        return mFollowId;
    }

    public void setFollowId(int followId) {
        mFollowId = followId;
    }


    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getSummary() {
        return mSummary;
    }

    @Override
    public int getUid() {
        return mUid;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setUid(int uid) {
        mUid = uid;
    }

    @Override
    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    @Override
    public ModelFollow getFollowStatus() {
        return mFollowStatus;
    }

    @Override
    public void setFollowStatus(ModelFollow followStatus) {
        mFollowStatus = followStatus;
    }

    @Override
    public String getMajor() {
        return mMajor;
    }

    public void setMajor(String major) {
        mMajor = major;
    }
}
