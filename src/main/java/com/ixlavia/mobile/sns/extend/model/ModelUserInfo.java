/*
 * A compact user record that Gson fills and that is passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: uid, name, remark, avatar, groups, follow state, admin flag, user name, major. A new field
 * must go at the same position in both, or every later field is misread. CREATOR rebuilds
 * instances through that constructor.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelUserInfo implements Parcelable {

    @SerializedName("uid")
    private int mUid;
    /**
     * uname fills mName, while the separate name key fills mUserName. The two are stored and
     * parcelled independently.
     */
    @SerializedName("uname")
    private String mName;
    @SerializedName("remark")
    private String mRemark;
    @SerializedName("avatar")
    private ModelAvatar mAvatar;
    @SerializedName("user_group")
    private List<String> mUserGroupList;
    @SerializedName("follow_state")
    private ModelFollow mFollowState;

    @SerializedName("is_admin")
    //是否是管理员
    private String mIsAdmin;
    @SerializedName("name")
    private String mUserName;
    @SerializedName("major")
    private String mMajor;

    public ModelUserInfo() {

    }

    /**
     * Builds a user without JSON. Remark, groups, follow state, admin flag and user name stay
     * null.
     */
    public ModelUserInfo(int uid, String name, ModelAvatar avatar, String major) {
        mUid = uid;
        mName = name;
        mAvatar = avatar;
        mMajor = major;
    }

    public int getUid() {
        return mUid;
    }

    public void setUid(int uid) {
        mUid = uid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getRemark() {
        return mRemark;
    }

    public void setRemark(String remark) {
        mRemark = remark;
    }

    public ModelAvatar getAvatar() {
        return mAvatar;
    }

    public void setAvatar(ModelAvatar avatar) {
        mAvatar = avatar;
    }

    public List<String> getUserGroupList() {
        return mUserGroupList;
    }

    public void setUserGroupList(List<String> userGroupList) {
        mUserGroupList = userGroupList;
    }

    public ModelFollow getFollowState() {
        return mFollowState;
    }

    public void setFollowState(ModelFollow followState) {
        mFollowState = followState;
    }

    public String getIsAdmin() {
        return mIsAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        mIsAdmin = isAdmin;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getMajor() {
        return mMajor;
    }

    public void setMajor(String major) {
        mMajor = major;
    }

    /**
     * The read order must mirror writeToParcel step for step, because a Parcel holds values by
     * position, not by name.
     */
    protected ModelUserInfo(Parcel in) {
        mUid = in.readInt();
        mName = in.readString();
        mRemark = in.readString();
        // The ModelAvatar class loader lets the framework find the nested CREATOR. A null avatar
        // written by writeParcelable reads back as null.
        mAvatar = in.readParcelable(ModelAvatar.class.getClassLoader());
        // createStringArrayList pairs with writeStringList, so a null group list survives the
        // round trip as null.
        mUserGroupList = in.createStringArrayList();
        mFollowState = in.readParcelable(ModelFollow.class.getClassLoader());
        mIsAdmin = in.readString();
        mUserName = in.readString();
        mMajor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mUid);
        dest.writeString(mName);
        dest.writeString(mRemark);
        dest.writeParcelable(mAvatar, flags);
        dest.writeStringList(mUserGroupList);
        dest.writeParcelable(mFollowState, flags);
        dest.writeString(mIsAdmin);
        dest.writeString(mUserName);
        dest.writeString(mMajor);
    }

    /**
     * Nothing written here is a file descriptor, so no CONTENTS_FILE_DESCRIPTOR bit is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModelUserInfo> CREATOR = new Creator<ModelUserInfo>() {
        @Override
        public ModelUserInfo createFromParcel(Parcel in) {
            return new ModelUserInfo(in);
        }

        @Override
        public ModelUserInfo[] newArray(int size) {
            return new ModelUserInfo[size];
        }
    };

}
