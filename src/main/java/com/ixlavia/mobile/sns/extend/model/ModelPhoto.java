/*
 * Holds a photo's two image strings, which Gson fills from the keys "small" and "big", and moves
 * them between Android components as a Parcelable whose CREATOR rebuilds it from a Parcel.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelPhoto implements Parcelable {
    /**
     * Reads mThumb before mImage, the same order writeToParcel writes them; changing one order
     * without the other swaps the two values.
     */
    protected ModelPhoto(Parcel in) {
        mThumb = in.readString();
        mImage = in.readString();
    }

    public String getImage() {
        return mImage;
    }

    public String getThumb() {
        return mThumb;
    }

    public void setImage(String image) {
        mImage = image;
    }

    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mThumb);
        dest.writeString(mImage);
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray returns an array
     * of nulls.
     */
    public static final Parcelable.Creator<ModelPhoto> CREATOR = new Parcelable.Creator<ModelPhoto>() {
        @Override
        public ModelPhoto createFromParcel(Parcel source) {
            return new ModelPhoto(source);
        }

        @Override
        public ModelPhoto[] newArray(int size) {
            return new ModelPhoto[size];
        }
    };

    @SerializedName("small")
    private String mThumb;

    @SerializedName("big")
    private String mImage;
}
