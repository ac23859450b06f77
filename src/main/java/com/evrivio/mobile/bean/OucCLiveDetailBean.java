/*
 * Holds the details of one live lesson as Gson maps them from JSON, including room numbers and
 * tokens for both the live session and its recording. It is neither Parcelable nor Serializable,
 * so it can't go into an Intent extra as it is. A field whose key is absent stays null, or 0 for
 * the ints.
 */
package com.evrivio.mobile.bean;

import com.google.gson.annotations.SerializedName;

public class OucCLiveDetailBean {

    /**
     * Most field names differ from their JSON keys. The annotation string alone decides which key
     * fills each field, so a field can be renamed without changing the mapping.
     */
    @SerializedName("contentUrl")
    private String mUrl;
    @SerializedName("imgUrl")
    private String mCover;
    @SerializedName("lessonName")
    private String mName;
    @SerializedName("status")
    private int mStatus; // 状态　0：未开始；1：开始；2：结束
    @SerializedName("id")
    private String mId;
    /**
     * The two video-prefixed keys fill the recording pair, while roomId and clientToken fill the
     * live pair. Keep each room number matched with its own token.
     */
    @SerializedName("videoRoomId")
    private String mRecordRoomNumber;
    @SerializedName("videoToken")
    private String mRecordToken;
    @SerializedName("roomId")
    private String mRoomNumber;
    @SerializedName("clientToken")
    private String mLiveToken;
    /**
     * Uses the same int convention as the list entry's type field, but this class defines no
     * constants for it.
     */
    @SerializedName("type")
    private int mType;
    @SerializedName("startTime")
    private String mStartTime;

    public String getCover() {
        return mCover;
    }

    public String getId() {
        return mId;
    }

    public String getLiveToken() {
        return mLiveToken;
    }

    public String getName() {
        return mName;
    }

    public String getRecordRoomNumber() {
        return mRecordRoomNumber;
    }

    public String getRecordToken() {
        return mRecordToken;
    }

    public String getRoomNumber() {
        return mRoomNumber;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public int getStatus() {
        return mStatus;
    }

    public int getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setLiveToken(String liveToken) {
        mLiveToken = liveToken;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRecordRoomNumber(String recordRoomNumber) {
        mRecordRoomNumber = recordRoomNumber;
    }

    public void setRecordToken(String recordToken) {
        mRecordToken = recordToken;
    }

    public void setRoomNumber(String roomNumber) {
        mRoomNumber = roomNumber;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
