package com.evrivio.mobile.bean;

/**
 * Holds one notification entry as eleven String fields with plain accessors and no validation.
 * Dates, flags and identifiers all stay text, so parsing and null handling fall to the caller.
 */
public class OucJNotificationItemBean {

    /**
     * Kept as text. Ordering entries by date needs parsing in whatever format the source sends,
     * and string comparison only matches time order if that format sorts lexically.
     */
    private String createdDt;
    /**
     * fileName and fileUrl are set separately. Either can be null while the other is present, so
     * check both before showing a download.
     */
    private String fileName;
    private String fileUrl;
    private String infoContent;
    private String infoTheme;
    /**
     * infoType and infoTypeCode are separate fields, and neither is derived from the other.
     */
    private String infoType;
    private String infoTypeCode;
    /**
     * A String rather than a boolean, so testing it means comparing text and treating null as its
     * own case.
     */
    private String isEnabled;
    /**
     * messageId and messageUserId are distinct fields. Using one where the other is expected
     * compiles but returns the wrong identifier.
     */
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

    public String getInfoTypeCode() {
        return infoTypeCode;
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

    public void setInfoTypeCode(String infoTypeCode) {
        this.infoTypeCode = infoTypeCode;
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
