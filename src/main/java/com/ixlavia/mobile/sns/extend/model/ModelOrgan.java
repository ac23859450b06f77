/*
 * Maps one record parsed by Gson from keys such as "weiba_id", "weiba_name" and "intro", along
 * with two avatar sizes and the thread and follower counts. It is a plain holder with no logic
 * beyond getters and setters.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

public class ModelOrgan {

    @SerializedName("weiba_id")
    private int mWeibaId;

    @SerializedName("weiba_name")
    private String mWeibaName;

    /**
     * The two avatar strings come from separate keys, "avatar_big" and "avatar_middle"; either
     * stays null when its key is absent.
     */
    @SerializedName("avatar_big")
    private String mAvatarBig;

    @SerializedName("avatar_middle")
    private String mAvatarMiddle;

    @SerializedName("intro")
    private String mIntro;

    /**
     * Counts are ints, so a missing key leaves 0, which cannot be told apart from a real count of
     * zero.
     */
    @SerializedName("thread_count")
    private int mThreadCount;

    @SerializedName("follower_count")
    private int mFollowerCount;

    public String getAvatarBig() {
        return mAvatarBig;
    }

    public void setAvatarBig(String avatarBig) {
        mAvatarBig = avatarBig;
    }

    public String getAvatarMiddle() {
        return mAvatarMiddle;
    }

    public void setAvatarMiddle(String avatarMiddle) {
        mAvatarMiddle = avatarMiddle;
    }

    public int getFollowerCount() {
        return mFollowerCount;
    }

    public void setFollowerCount(int followerCount) {
        mFollowerCount = followerCount;
    }

    public String getIntro() {
        return mIntro;
    }

    public void setIntro(String intro) {
        mIntro = intro;
    }

    public int getThreadCount() {
        return mThreadCount;
    }

    public void setThreadCount(int threadCount) {
        mThreadCount = threadCount;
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
}
