/*
 * Maps one suggested user from the Gson keys "uid", "major", "name" and "avatar", plus a follow
 * status string kept alongside.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelMaybeKnownItem {

    @SerializedName("uid")
    private int mUid;

    @SerializedName("major")
    private String mMajor;

    /**
     * Read from "name", not the "uname" key that the other user models use.
     */
    @SerializedName("name")
    private String mName;

    /**
     * No JSON key is declared; because the class has a default constructor, Gson keeps this "0"
     * when the response lacks the field, until setFollowStatus changes it.
     */
    @Expose
    private String mFollowStatus = "0";

    @SerializedName("avatar")
    private String mAvatar;

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public int getUid() {
        return mUid;
    }

    public void setUid(int uid) {
        mUid = uid;
    }

    public String getMajor() {
        return mMajor;
    }

    public void setMajor(String major) {
        mMajor = major;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getFollowStatus() {
        return mFollowStatus;
    }

    public void setFollowStatus(String followStatus) {
        mFollowStatus = followStatus;
    }
}
