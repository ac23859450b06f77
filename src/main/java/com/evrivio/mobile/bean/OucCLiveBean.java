/*
 * Holds one live lesson or activity entry that Gson fills from JSON keys such as imgUrl,
 * lessonName and status, and carries it between Android components as a Parcelable. Because a
 * Parcel stores no field names, the Parcel constructor and writeToParcel must handle the nine
 * fields in the same order and with the same types. Android rebuilds instances through CREATOR.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OucCLiveBean implements Parcelable {

    @SerializedName("imgUrl")
    private String mCover; // 封面地址
    @SerializedName("lessonName")
    private String mName; // 课程名
    @SerializedName("status")
    private int mStatus; // 课程状态（0:未开始；1：进行中；2:结束)
    @SerializedName("type")
    private int mType; // 课程类型(0:课程;1:活动)
    @SerializedName("id")
    private String mId;
    @SerializedName("startTime")
    private String mStartTime;
    @SerializedName("label")
    private String mLabel;
    @SerializedName("teacherImg")
    private String mTeacherImg;
    @SerializedName("joinNum")
    private String mJoinNum;

    /**
     * These are the values for mType. They are plain ints, so mType can still hold any other
     * number the server sends.
     */
    public static final int TYPE_TEACH = 0;
    public static final int TYPE_ACTIVE = 1;

    /**
     * These are the values for mStatus, one for each of the three states noted on that field.
     */
    public static final int STATUS_PREPARE = 0;
    public static final int STATUS_LIVING = 1;
    public static final int STATUS_FINISH = 2;

    /**
     * Reads in the exact order writeToParcel writes: two strings, then status and type as ints,
     * then five strings. Moving one read without its matching write shifts every later value.
     */
    protected OucCLiveBean(Parcel in) {
        mCover = in.readString();
        mName = in.readString();
        mStatus = in.readInt();
        mType = in.readInt();
        mId = in.readString();
        mStartTime = in.readString();
        mLabel = in.readString();
        mTeacherImg = in.readString();
        mJoinNum = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<OucCLiveBean> CREATOR = new Creator<OucCLiveBean>() {
        @Override
        public OucCLiveBean createFromParcel(Parcel in) {
            return new OucCLiveBean(in);
        }

        @Override
        public OucCLiveBean[] newArray(int size) {
            return new OucCLiveBean[size];
        }
    };

    public String getCover() {
        return mCover;
    }

    public String getId() {
        return mId;
    }

    public String getJoinNum() {
        return mJoinNum;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getName() {
        return mName;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getTeacherImg() {
        return mTeacherImg;
    }

    public int getType() {
        return mType;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setJoinNum(String joinNum) {
        mJoinNum = joinNum;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setTeacherImg(String teacherImg) {
        mTeacherImg = teacherImg;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. A null String is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCover);
        dest.writeString(mName);
        dest.writeInt(mStatus);
        dest.writeInt(mType);
        dest.writeString(mId);
        dest.writeString(mStartTime);
        dest.writeString(mLabel);
        dest.writeString(mTeacherImg);
        dest.writeString(mJoinNum);
    }
}
