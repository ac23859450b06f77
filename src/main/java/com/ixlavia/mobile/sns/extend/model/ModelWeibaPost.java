/*
 * Holds one Weiba post that Gson fills from JSON keys such as post_id, title, img and user_info,
 * and passes it between Android components as a Parcelable. The protected constructor and
 * writeToParcel move the fields in one fixed order, with the post id first and the weiba id
 * second. getMaxId gives the post id to the ModelList base.
 */
package com.ixlavia.mobile.sns.extend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelWeibaPost extends ModelList implements Parcelable {

    @SerializedName("weiba_id")
    private int mWeibaId;
    @SerializedName("post_id")
    private int mPostId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("content")
    private String mContent;
    @SerializedName("from")
    private String mSource;
    @SerializedName("read_count")
    private int mReadCount;
    @SerializedName("reply_count")
    private int mReplyCount;
    @SerializedName("img")
    private List<ModelPhoto> mPhotos;
    @SerializedName("user_info")
    private ModelUserInfo mUserInfo;
    @SerializedName("digg")
    private String mDigg;
    @SerializedName("post_time")
    private String mPostTime;


    /**
     * Reads each field in exactly the order writeToParcel writes it. A parcel is a flat stream, so
     * swapping two reads of the same type, such as the two leading ints, would swap post id and
     * weiba id without any error.
     */
    protected ModelWeibaPost(Parcel in) {
        mPostId = in.readInt();
        mWeibaId = in.readInt();
        mContent = in.readString();
        mTitle = in.readString();
        mSource = in.readString();
        mReadCount = in.readInt();
        mReplyCount = in.readInt();
        mPhotos = in.createTypedArrayList(ModelPhoto.CREATOR);
        // The class loader of ModelUserInfo lets the parcel find that class's CREATOR. A null user
        // written by writeParcelable reads back as null.
        mUserInfo = in.readParcelable(ModelUserInfo.class.getClassLoader());
        mDigg = in.readString();
        mPostTime = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild posts, and arrays of posts
     * through newArray, from a Parcel.
     */
    public static final Creator<ModelWeibaPost> CREATOR = new Creator<ModelWeibaPost>() {
        @Override
        public ModelWeibaPost createFromParcel(Parcel in) {
            return new ModelWeibaPost(in);
        }

        @Override
        public ModelWeibaPost[] newArray(int size) {
            return new ModelWeibaPost[size];
        }
    };

    public String getContent() {
        return mContent;
    }

    public String getDigg() {
        return mDigg;
    }

    /**
     * Answers the ModelList contract with the post id rather than the weiba id.
     */
    @Override
    public int getMaxId() {
        return mPostId;
    }

    public List<ModelPhoto> getPhotos() {
        return mPhotos;
    }

    public int getPostId() {
        return mPostId;
    }

    public String getPostTime() {
        return mPostTime;
    }

    public int getReadCount() {
        return mReadCount;
    }

    public int getReplyCount() {
        return mReplyCount;
    }

    public String getSource() {
        return mSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public ModelUserInfo getUserInfo() {
        return mUserInfo;
    }

    public int getWeibaId() {
        return mWeibaId;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setDigg(String digg) {
        mDigg = digg;
    }

    public void setPhotos(List<ModelPhoto> photos) {
        mPhotos = photos;
    }

    public void setPostId(int postId) {
        mPostId = postId;
    }

    public void setPostTime(String postTime) {
        mPostTime = postTime;
    }

    public void setReadCount(int readCount) {
        mReadCount = readCount;
    }

    public void setReplyCount(int replyCount) {
        mReplyCount = replyCount;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserInfo(ModelUserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public void setWeibaId(int weibaId) {
        mWeibaId = weibaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format the Parcel constructor reads back, so a new field must go at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mPostId);
        parcel.writeInt(mWeibaId);
        parcel.writeString(mContent);
        parcel.writeString(mTitle);
        parcel.writeString(mSource);
        parcel.writeInt(mReadCount);
        parcel.writeInt(mReplyCount);
        parcel.writeTypedList(mPhotos);
        parcel.writeParcelable(mUserInfo, i);
        parcel.writeString(mDigg);
        parcel.writeString(mPostTime);
    }
}
