/*
 * Holds a forwarded item parsed by Gson (its author, type, content, feed id, publish time,
 * deletion flag, link and raw "attach_info" JSON) and passes it between Android components as a
 * Parcelable. The raw JsonElement is not parceled; only the typed mAttachInfoList is. After a
 * Parcel round trip, getAttachInfo therefore returns null while getAttachInfoList keeps its
 * entries. The Parcel constructor and writeToParcel share one field order and must change
 * together.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelForward implements Parcelable {

    @SerializedName("user_info")
    private ModelUserInfo mUserInfo;

    @SerializedName("type")
    private String mType;

    @SerializedName("content")
    private String mContent;

    /**
     * Kept as an untyped JsonElement; nothing in this class turns it into mAttachInfoList, so that
     * list is filled only through setAttachInfoList or a Parcel.
     */
    @SerializedName("attach_info")
    private JsonElement mAttachInfo;

    @SerializedName("feed_id")
    private String mFeedId;

    @SerializedName("publish_time")
    private String mPublishTime;

    /**
     * The deletion flag is kept as the raw string from "is_del", not a boolean.
     */
    @SerializedName("is_del")
    private String mIsDel;

    @SerializedName("url")
    private String mUrl;

    @Expose
    private List<ModelAttachInfo> mAttachInfoList;

    /**
     * Reads the user info, then six strings (type, content, feed id, publish time, deletion flag,
     * link), then the attachment list, the same order writeToParcel uses.
     */
    protected ModelForward(Parcel in) {
        // ModelUserInfo's class loader lets the Parcel find that class's CREATOR; a null user info
        // written by writeParcelable reads back as null.
        mUserInfo = in.readParcelable(ModelUserInfo.class.getClassLoader());
        mType = in.readString();
        mContent = in.readString();
        mFeedId = in.readString();
        mPublishTime = in.readString();
        mIsDel = in.readString();
        mUrl = in.readString();
        mAttachInfoList = in.createTypedArrayList(ModelAttachInfo.CREATOR);
    }

    public static final Creator<ModelForward> CREATOR = new Creator<ModelForward>() {
        @Override
        public ModelForward createFromParcel(Parcel in) {
            return new ModelForward(in);
        }

        @Override
        public ModelForward[] newArray(int size) {
            return new ModelForward[size];
        }
    };

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(ModelUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public JsonElement getAttachInfo() {
        return mAttachInfo;
    }

    public void setAttachInfo(JsonElement json) {
        mAttachInfo = json;
    }

    public String getFeedId() {
        return mFeedId;
    }

    public void setFeedId(String feedId) {
        mFeedId = feedId;
    }

    public String getPublishTime() {
        return mPublishTime;
    }

    public void setPublishTime(String publishTime) {
        mPublishTime = publishTime;
    }

    public String getIsDel() {
        return mIsDel;
    }

    public void setIsDel(String isDel) {
        mIsDel = isDel;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public List<ModelAttachInfo> getAttachInfoList() {
        return mAttachInfoList;
    }

    public void setAttachInfoList(List<ModelAttachInfo> attachInfoList) {
        mAttachInfoList = attachInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a debug string from every field except mUrl; nested objects and lists print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "ModelForward{" +
                "mUserInfo=" + mUserInfo +
                ", mType='" + mType + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mAttachInfo=" + mAttachInfo +
                ", mFeedId='" + mFeedId + '\'' +
                ", mPublishTime='" + mPublishTime + '\'' +
                ", mIsDel='" + mIsDel + '\'' +
                ", mAttachInfoList=" + mAttachInfoList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the Parcel constructor reads the user info before any string.
        dest.writeParcelable(mUserInfo, flags);
        dest.writeString(mType);
        dest.writeString(mContent);
        dest.writeString(mFeedId);
        dest.writeString(mPublishTime);
        dest.writeString(mIsDel);
        dest.writeString(mUrl);
        // Appended last; writeTypedList needs each ModelAttachInfo to be Parcelable, and a null
        // list reads back as null.
        dest.writeTypedList(mAttachInfoList);
    }
}
