/*
 * Gson fills a full user profile. Its own fields back the ModelBaseUserInfo accessors it
 * overrides: uid, name, avatar, major, summary and follow status. It adds data only a profile has:
 * sex, location, groups, follower and following lists with their counts, photos, cover, and the
 * ee_new_no and ee_no strings. Counts arrive in mixed types: most are Strings, and photo_count is
 * an int. getMaxId ignores every field and returns 0.
 */
package com.ixlavia.mobile.sns.extend.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelUserDetail extends ModelBaseUserInfo {

    @SerializedName("uid")
    private int mUid;
    @SerializedName("uname")
    private String mName;
    /**
     * The avatar key is a plain String here, while ModelUserInfo maps the same key to a
     * ModelAvatar object.
     */
    @SerializedName("avatar")
    private String mAvatar;
    @SerializedName("major")
    private String mMajor;
    @SerializedName("sex")
    private String mSex;
    @SerializedName("location")
    private String mLocation;
    /**
     * The JSON key is intro; getSummary returns it through the base-class accessor.
     */
    @SerializedName("intro")
    private String mSummary;
    @SerializedName("user_group")
    private List<String> mUserGroupList;

    @SerializedName("is_admin")
    //是否是管理员
    private String mIsAdmin;

    /**
     * The follower and following counts are Strings, so parse them before doing arithmetic. The
     * user lists come from separate keys, and this class does not tie their sizes to these counts.
     */
    @SerializedName("follower_count")
    private String mFansCount;
    @SerializedName("follower")
    private List<ModelFollowUser> mFansUserList;

    @SerializedName("following_count")
    private String mFollowingCount;
    @SerializedName("following")
    private List<ModelFollowUser> mFollowUserList;

    /**
     * This is stored as a ModelFollow object. Because both the getter and the setter override the
     * base class, shared code can read and replace the follow state.
     */
    @SerializedName("follow_status")
    private ModelFollow mFollowStatus;

    /**
     * weibo_count is a String, but photo_count below is an int, so the two counts need different
     * handling.
     */
    @SerializedName("weibo_count")
    private String mWeiboCount;
    @SerializedName("cover")
    private String mCover;
    /**
     * Items are parcelable ModelUserPhoto objects. mPhotoCount comes from its own key and is not
     * computed from this list.
     */
    @SerializedName("photo")
    private List<ModelUserPhoto> mPhotoList;
    @SerializedName("photo_count")
    private int mPhotoCount;

    /**
     * Two independent strings from ee_new_no and ee_no. Nothing in this class relates them, so
     * callers choose which one to read.
     */
    @SerializedName("ee_new_no")
    private String mNewChatToken;

    @SerializedName("ee_no")
    private String mChatToken;

    @Override
    public int getUid() {
        return mUid;
    }

    public void setUid(int uid) {
        mUid = uid;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    @Override
    public String getMajor() {
        return mMajor;
    }

    public void setMajor(String major) {
        mMajor = major;
    }

    public String getSex() {
        return mSex;
    }

    public void setSex(String sex) {
        mSex = sex;
    }

    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String location) {
        mLocation = location;
    }

    @Override
    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public List<String> getUserGroupList() {
        return mUserGroupList;
    }

    public void setUserGroupList(List<String> userGroupList) {
        mUserGroupList = userGroupList;
    }

    public String getIsAdmin() {
        return mIsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        mIsAdmin = isAdmin;
    }

    public String getFansCount() {
        return mFansCount;
    }

    public void setFansCount(String fansCount) {
        mFansCount = fansCount;
    }

    public List<ModelFollowUser> getFansUserList() {
        return mFansUserList;
    }

    public void setFansUserList(List<ModelFollowUser> fansUserList) {
        mFansUserList = fansUserList;
    }

    public String getFollowingCount() {
        return mFollowingCount;
    }

    public void setFollowingCount(String followingCount) {
        mFollowingCount = followingCount;
    }

    public List<ModelFollowUser> getFollowUserList() {
        return mFollowUserList;
    }

    public void setFollowUserList(List<ModelFollowUser> followUserList) {
        mFollowUserList = followUserList;
    }

    @Override
    public ModelFollow getFollowStatus() {
        return mFollowStatus;
    }

    @Override
    public void setFollowStatus(ModelFollow followStatus) {
        mFollowStatus = followStatus;
    }

    public String getWeiboCount() {
        return mWeiboCount;
    }

    public void setWeiboCount(String weiboCount) {
        mWeiboCount = weiboCount;
    }

    public String getCover() {
        return mCover;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    public List<ModelUserPhoto> getPhotoList() {
        return mPhotoList;
    }

    public void setPhotoList(List<ModelUserPhoto> photoList) {
        mPhotoList = photoList;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public void setPhotoCount(int photoCount) {
        mPhotoCount = photoCount;
    }

    public String getNewChatToken() {
        return mNewChatToken;
    }

    public void setNewChatToken(String newChatToken) {
        this.mNewChatToken = newChatToken;
    }

    public String getChatToken() {
        return mChatToken;
    }

    public void setChatToken(String chatToken) {
        this.mChatToken = chatToken;
    }

    /**
     * Returns 0 whatever mUid holds, so max-id paging that reads this object always gets 0.
     */
    @Override
    public int getMaxId() {
        return 0;
    }

}
