/*
 * Holds the twelve text fields of one notification (its ids, type, subject and body, attached
 * file, poster and teacher names, and the isEnabled and isStick flags) and carries them through an
 * Android Parcel. Every field is a String, including the flags and createdDt, so nothing is parsed
 * or validated here. writeToParcel and the Parcel constructor move the fields in the same
 * declaration order, and LearnNotificationPageBean rebuilds its content list through this class's
 * CREATOR.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnNotificationContentBean implements Parcelable{
    private String messageId;
    private String infoType;//信息类型
    private String infoTheme;//主题
    private String infoContent;//详细
    private String putUserName;//登记人员
    private String createdDt;//登记日期
    private String fileUrl;
    private String fileName;
    private String messageUserId;
    /**
     * isEnabled and isStick are kept as raw strings, and this class never interprets their values.
     */
    private String isEnabled;
    private String isStick;
    private String teacherName;

    public LearnNotificationContentBean() {
    }

    /**
     * Reads the twelve strings in declaration order, the same order writeToParcel uses; readString
     * hands back null for a field written as null, so absent values stay null after the round
     * trip. Moving one line shifts every later field into the wrong slot.
     */
    protected LearnNotificationContentBean(Parcel in) {
        messageId = in.readString();
        infoType = in.readString();
        infoTheme = in.readString();
        infoContent = in.readString();
        putUserName = in.readString();
        createdDt = in.readString();
        fileUrl = in.readString();
        fileName = in.readString();
        messageUserId = in.readString();
        isEnabled = in.readString();
        isStick = in.readString();
        teacherName = in.readString();
    }

    /**
     * Looked up by name during unmarshalling, and passed to createTypedArrayList by
     * LearnNotificationPageBean to rebuild each element of its content list.
     */
    public static final Creator<LearnNotificationContentBean> CREATOR = new Creator<LearnNotificationContentBean>() {
        @Override
        public LearnNotificationContentBean createFromParcel(Parcel in) {
            return new LearnNotificationContentBean(in);
        }

        @Override
        public LearnNotificationContentBean[] newArray(int size) {
            return new LearnNotificationContentBean[size];
        }
    };

    public String getCreatedDt() {
        return createdDt;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoTheme() {
        return infoTheme;
    }

    public String getInfoType() {
        return infoType;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public String getIsStick() {
        return isStick;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public String getPutUserName() {
        return putUserName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setCreatedDt(String createdDt) {
        this.createdDt = createdDt;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoTheme(String infoTheme) {
        this.infoTheme = infoTheme;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setIsStick(String isStick) {
        this.isStick = isStick;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setPutUserName(String putUserName) {
        this.putUserName = putUserName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields with writeString; flags goes unused because there are no nested
     * Parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(infoType);
        dest.writeString(infoTheme);
        dest.writeString(infoContent);
        dest.writeString(putUserName);
        dest.writeString(createdDt);
        dest.writeString(fileUrl);
        dest.writeString(fileName);
        dest.writeString(messageUserId);
        dest.writeString(isEnabled);
        dest.writeString(isStick);
        dest.writeString(teacherName);
    }
}
