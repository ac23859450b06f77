package com.ixlavia.mobile.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture handed to the image viewer: its small (url), middle and original sizes.
 */
public class ModelPhoto implements Parcelable {

    private int id;
    private String url;
    private String middleUrl;
    private String oriUrl;

    public ModelPhoto() {
    }

    protected ModelPhoto(Parcel in) {
        id = in.readInt();
        url = in.readString();
        middleUrl = in.readString();
        oriUrl = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMiddleUrl() {
        return middleUrl;
    }

    public void setMiddleUrl(String middleUrl) {
        this.middleUrl = middleUrl;
    }

    public String getOriUrl() {
        return oriUrl;
    }

    public void setOriUrl(String oriUrl) {
        this.oriUrl = oriUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(middleUrl);
        dest.writeString(oriUrl);
    }

    public static final Creator<ModelPhoto> CREATOR = new Creator<ModelPhoto>() {
        @Override
        public ModelPhoto createFromParcel(Parcel in) {
            return new ModelPhoto(in);
        }

        @Override
        public ModelPhoto[] newArray(int size) {
            return new ModelPhoto[size];
        }
    };
}
