/*
 * Gson fills a single user photo from image_id and image_url. The class can be a ModelList item
 * and can be parcelled. getMaxId exposes the image id to id-based list code. The Parcel
 * constructor reads the id and then the URL, the same order writeToParcel writes them.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelUserPhoto extends ModelList implements Parcelable {

    @SerializedName("image_id")
    private int mImageId;
    @SerializedName("image_url")
    private String mImageUrl;

    public int getImageId() {
        return mImageId;
    }

    public void setImageId(int imageId) {
        mImageId = imageId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @Override
    public int getMaxId() {
        return mImageId;
    }

    /**
     * This is the only declared constructor, so Gson creates instances without running any
     * constructor.
     */
    protected ModelUserPhoto(Parcel in) {
        mImageId = in.readInt();
        mImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mImageId);
        dest.writeString(mImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ModelUserPhoto> CREATOR = new Creator<ModelUserPhoto>() {
        @Override
        public ModelUserPhoto createFromParcel(Parcel in) {
            return new ModelUserPhoto(in);
        }

        @Override
        public ModelUserPhoto[] newArray(int size) {
            return new ModelUserPhoto[size];
        }
    };

}
