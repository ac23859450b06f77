/*
 * Holds the ten text fields of one notification with plain getters and setters. It has the fields
 * of LearnNotificationContentBean minus isStick and teacherName, and unlike that class it does not
 * implement Parcelable, so it has no CREATOR and cannot be written to a Parcel.
 */
package com.ixlavia.learnservice.bean;

public class LearnNotificationDetailBean {
    /**
     * createdDt stays in whatever text form it was set with; no date parsing or format check
     * happens here, so sorting or formatting by date needs a conversion elsewhere.
     */
    private String createdDt;
    private String fileName;
    private String fileUrl;
    private String infoContent;
    private String infoTheme;
    private String infoType;
    /**
     * isEnabled is a String rather than a boolean, so its meaning rests entirely on the text
     * values that fill it.
     */
    private String isEnabled;
    private String messageId;
    private String messageUserId;
    private String putUserName;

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

    public String getMessageId() {
        return messageId;
    }

    public String getMessageUserId() {
        return messageUserId;
    }

    public String getPutUserName() {
        return putUserName;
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

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageUserId(String messageUserId) {
        this.messageUserId = messageUserId;
    }

    public void setPutUserName(String putUserName) {
        this.putUserName = putUserName;
    }
}
