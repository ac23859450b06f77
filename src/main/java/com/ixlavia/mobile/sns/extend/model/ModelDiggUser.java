/*
 * Holds one user entry that Gson fills from JSON keys such as "id", "uid", "uname" and
 * "follow_status", and passes it between Android components as a Parcelable. Instances come from
 * Gson, from convert (which copies a few fields out of a ModelUserInfo), or from CREATOR reading a
 * Parcel. The Parcel constructor and writeToParcel share one fixed field order that differs from
 * the declaration order, so the two must change together.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelDiggUser extends ModelBaseUserInfo implements Parcelable {

    @SerializedName("id")
    private int mId;

    @SerializedName("uid")
    private int mUid;

    @SerializedName("cTime")
    private String mPublishTime;

    @SerializedName("follow_status")
    private ModelFollow mFollowStatus;

    @SerializedName("uname")
    private String mName;

    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("major")
    private String mMajor;

    @SerializedName("user_group")
    private List<String> mUserGroupList;

    @SerializedName("intro")
    private String mSummary;

    public ModelDiggUser() {
    }

    /**
     * Builds a partial copy of user, which must not be null because getUid is called on it first:
     * uid, name, major and the thumbnail avatar are copied, while id stays 0 and publish time,
     * follow status, user groups and summary stay null.
     */
    public static ModelDiggUser convert(ModelUserInfo user) {
        ModelDiggUser diggUser = new ModelDiggUser();
        diggUser.setUid(user.getUid());
        diggUser.setName(user.getName());
        // A null avatar object is skipped, so mAvatar stays null instead of the call throwing.
        if (user.getAvatar() != null) diggUser.setAvatar(user.getAvatar().getThumbAvatar());
        diggUser.setMajor(user.getMajor());
        return diggUser;
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, uid, publish time, avatar, name, group
     * list, follow status, summary, major; a mismatch shifts every later value.
     */
    protected ModelDiggUser(Parcel in) {
        mId = in.readInt();
        mUid = in.readInt();
        mPublishTime = in.readString();
        mAvatar = in.readString();
        mName = in.readString();
        // A null list written by writeStringList comes back as null here, not as an empty list.
        mUserGroupList = in.createStringArrayList();
        // The ModelFollow class loader lets the Parcel find that class's CREATOR; a null follow
        // status written by writeParcelable reads back as null.
        mFollowStatus = in.readParcelable(ModelFollow.class.getClassLoader());
        mSummary = in.readString();
        mMajor = in.readString();
    }

    /**
     * Reports the record's "id" key, not the user's uid, as the max id value.
     */
    @Override
    public int getMaxId() {
        return mId;
    }

    @Override
    public String getAvatar() {
        return mAvatar;
    }

    @Override
    public ModelFollow getFollowStatus() {
        return mFollowStatus;
    }

    @Override
    public String getMajor() {
        return mMajor;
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

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    @Override
    public void setFollowStatus(ModelFollow followStatus) {
        mFollowStatus = followStatus;
    }

    public void setMajor(String major) {
        mMajor = major;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(String publishTime) {
        mPublishTime = publishTime;
    }

    public List<String> getUserGroupList() {
        return mUserGroupList;
    }

    public void setUserGroupList(List<String> userGroupList) {
        mUserGroupList = userGroupList;
    }

    /**
     * Zero because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeInt(mUid);
        dest.writeString(mPublishTime);
        dest.writeString(mAvatar);
        dest.writeString(mName);
        dest.writeStringList(mUserGroupList);
        dest.writeParcelable(mFollowStatus, flags);
        dest.writeString(mSummary);
        dest.writeString(mMajor);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances, one per createFromParcel
     * call.
     */
    public static final Creator<ModelDiggUser> CREATOR = new Creator<ModelDiggUser>() {
        @Override
        public ModelDiggUser createFromParcel(Parcel in) {
            return new ModelDiggUser(in);
        }

        @Override
        public ModelDiggUser[] newArray(int size) {
            return new ModelDiggUser[size];
        }
    };
}
