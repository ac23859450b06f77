/*
 * Holds a group entry that Gson maps from weiba_id, weiba_name, avatar_middle and follower_count,
 * and sends those four values across Android Parcels. mFollowStatus is a local extra. It is
 * transient, so Gson neither reads nor writes it, and it is left out of the Parcel, so the Parcel
 * constructor leaves it at its initializer value.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelRecommendGroup implements Parcelable {
    public int getFollowCount() {
        return mFollowCount;
    }

    /**
     * After unparceling this returns "1" whatever was set before sending, because the Parcel
     * constructor runs the field initializer and never reads a follow status.
     */
    public String getFollowStatus() {
        return mFollowStatus;
    }

    public String getGroupName() {
        return mGroupName;
    }

    public String getLogo() {
        return mLogo;
    }

    public int getWeibaId() {
        return mWeibaId;
    }

    public void setFollowCount(int followCount) {
        mFollowCount = followCount;
    }

    public void setFollowStatus(String followStatus) {
        mFollowStatus = followStatus;
    }

    public void setGroupName(String groupName) {
        mGroupName = groupName;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setWeibaId(int weibaId) {
        mWeibaId = weibaId;
    }

    /**
     * Reads int, String, String, int in the same order writeToParcel writes them. A Parcel carries
     * no field names, so changing one order without the other misreads values or shifts them into
     * the wrong fields.
     */
    protected ModelRecommendGroup(Parcel in) {
        mWeibaId = in.readInt();
        mGroupName = in.readString();
        mLogo = in.readString();
        mFollowCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mWeibaId);
        dest.writeString(mGroupName);
        dest.writeString(mLogo);
        dest.writeInt(mFollowCount);
    }

    public static final Parcelable.Creator<ModelRecommendGroup> CREATOR = new Parcelable.Creator<ModelRecommendGroup>() {
        @Override
        public ModelRecommendGroup createFromParcel(Parcel source) {
            return new ModelRecommendGroup(source);
        }

        @Override
        public ModelRecommendGroup[] newArray(int size) {
            return new ModelRecommendGroup[size];
        }
    };

    @SerializedName("weiba_id")
    private int mWeibaId;

    @SerializedName("weiba_name")
    private String mGroupName;

    /**
     * mLogo is filled from the avatar_middle key, not from a key named logo.
     */
    @SerializedName("avatar_middle")
    private String mLogo;

    @SerializedName("follower_count")
    private int mFollowCount;

    // 自定义添加属性
    private transient String mFollowStatus = "1";
}
