/*
 * Holds a recommended user's uid, name, avatar and uname, which Gson maps from the matching keys,
 * and sends those four values across Android Parcels. mFollowStatus is transient and not
 * parcelled, so it is set only through setFollowStatus, and it has no initializer.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelRecommendUser implements Parcelable {

    public int getUId() {
        return mUId;
    }

    public String getName() {
        return mName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getUName() {
        return mUName;
    }

    /**
     * Returns null unless setFollowStatus was called on this instance; a copy rebuilt from a
     * Parcel always starts with null here.
     */
    public String getFollowStatus() {
        return mFollowStatus;
    }

    public void setUId(int uid) {
        mUId = uid;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }

    public void setUName(String uname) {
        mUName = uname;
    }

    public void setFollowStatus(String followStatus) {
        mFollowStatus = followStatus;
    }

    /**
     * Reads the int uid, then name, avatar and uname, matching writeToParcel's order exactly. name
     * and uname are separate Strings, so swapping their reads would exchange them silently.
     */
    protected ModelRecommendUser(Parcel in) {
        mUId = in.readInt();
        mName = in.readString();
        mAvatar = in.readString();
        mUName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mUId);
        dest.writeString(mName);
        dest.writeString(mAvatar);
        dest.writeString(mUName);
    }

    public static final Parcelable.Creator<ModelRecommendUser> CREATOR = new Parcelable.Creator<ModelRecommendUser>() {
        @Override
        public ModelRecommendUser createFromParcel(Parcel source) {
            return new ModelRecommendUser(source);
        }

        @Override
        public ModelRecommendUser[] newArray(int size) {
            return new ModelRecommendUser[size];
        }
    };

    @SerializedName("uid")
    private int mUId;

    @SerializedName("name")
    private String mName;

    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("uname")
    private String mUName;

    // 自定义添加属性
    private transient String mFollowStatus;
}
