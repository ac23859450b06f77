/*
 * Carries two string values from the "following" and "follower" JSON keys, filled by Gson, and
 * parcels them in that order.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelFollow implements Parcelable {

    @SerializedName("following")
    private String mFollowing;

    @SerializedName("follower")
    private String mFollower;

    /**
     * Gson and callers can use this empty constructor; both fields start null.
     */
    public ModelFollow() {
    }

    /**
     * Reads following, then follower, matching writeToParcel; both are strings, so a swapped order
     * would not fail but would exchange their values.
     */
    protected ModelFollow(Parcel in) {
        mFollowing = in.readString();
        mFollower = in.readString();
    }

    public static final Creator<ModelFollow> CREATOR = new Creator<ModelFollow>() {
        @Override
        public ModelFollow createFromParcel(Parcel in) {
            return new ModelFollow(in);
        }

        @Override
        public ModelFollow[] newArray(int size) {
            return new ModelFollow[size];
        }
    };

    public String getFollowing() {
        return mFollowing;
    }

    public void setFollowing(String following) {
        mFollowing = following;
    }

    public String getFollower() {
        return mFollower;
    }

    public void setFollower(String follower) {
        mFollower = follower;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mFollowing);
        dest.writeString(mFollower);
    }
}
