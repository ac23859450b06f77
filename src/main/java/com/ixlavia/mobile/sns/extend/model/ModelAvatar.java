/*
 * Holds a single avatar URL read by Gson from "avatar_middle" and passes it between components as
 * a Parcelable whose only field is that String.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAvatar implements Parcelable {
    @SerializedName("avatar_middle")
    private String mThumbAvatar;

    /**
     * Reads back the one String written by writeToParcel.
     */
    protected ModelAvatar(Parcel in) {
        mThumbAvatar = in.readString();
    }

    public static final Creator<ModelAvatar> CREATOR = new Creator<ModelAvatar>() {
        @Override
        public ModelAvatar createFromParcel(Parcel in) {
            return new ModelAvatar(in);
        }

        @Override
        public ModelAvatar[] newArray(int size) {
            return new ModelAvatar[size];
        }
    };

    /**
     * Builds an avatar directly from a URL instead of from JSON or a parcel.
     */
    public ModelAvatar(String thumbAvatar) {
        mThumbAvatar = thumbAvatar;
    }

    public String getThumbAvatar() {
        return mThumbAvatar;
    }

    public void setThumbAvatar(String thumbAvatar) {
        mThumbAvatar = thumbAvatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mThumbAvatar);
    }
}
