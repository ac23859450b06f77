/*
 * Gson fills a weiba detail response: its ModelWeibaInfo, weiba_top entries, posts, a list of
 * ModelDiggUser users, a follow flag and digest ids. Each field comes only from its own JSON key.
 * A missing list stays null, so check for null before iterating.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaDetail {

    @SerializedName("weiba_info")
    private ModelWeibaInfo mWeibaInfo;
    @SerializedName("weiba_top")
    private List<ModelWeibaTop> mTopList;
    @SerializedName("weiba_post")
    private List<ModelWeibaPost> mPostList;
    @SerializedName("user_list")
    private List<ModelDiggUser> mUserList;
    /**
     * The follow key maps to an int here but to a String in ModelWeibaInfo, so the two classes
     * need different comparisons.
     */
    @SerializedName("follow")
    private int mFollow;
    /**
     * Elements are boxed Integers, so a null inside the JSON array becomes a null element.
     */
    @SerializedName("weiba_digest")
    private List<Integer> mDigestList;

    public ModelWeibaInfo getWeibaInfo() {
        return mWeibaInfo;
    }

    public void setWeibaInfo(ModelWeibaInfo weibaInfo) {
        mWeibaInfo = weibaInfo;
    }

    public List<ModelWeibaTop> getTopList() {
        return mTopList;
    }

    public void setTopList(List<ModelWeibaTop> topList) {
        mTopList = topList;
    }

    public List<ModelWeibaPost> getPostList() {
        return mPostList;
    }

    public void setPostList(List<ModelWeibaPost> postList) {
        mPostList = postList;
    }

    public List<ModelDiggUser> getUserList() {
        return mUserList;
    }

    public void setUserList(List<ModelDiggUser> userList) {
        mUserList = userList;
    }

    public int getFollow() {
        return mFollow;
    }

    public void setFollow(int follow) {
        mFollow = follow;
    }

    public List<Integer> getDigestList() {
        return mDigestList;
    }

    public void setDigestList(List<Integer> digestList) {
        mDigestList = digestList;
    }

}
