/*
 * Holds one notification entry as eleven text fields with plain getters and setters;
 * LearnNotificationDataBean keeps these as the values in the maps of its list. It has the same
 * fields as LearnNotificationDetailBean plus infoTypeCode, and it does not implement Parcelable.
 */
package com.ixlavia.learnservice.bean;

public class LearnNotificationItemBean {
    /**
     * createdDt is raw text; no date parsing or format check happens in this class.
     */
    private String createdDt;
    private String fileName;//文件名
    private String fileUrl;//文件地址
    private String infoContent;//内容
    private String infoTheme;//标题
    /**
     * infoType and infoTypeCode are independent strings; nothing here keeps them consistent, so
     * setting one leaves the other unchanged.
     */
    private String infoType;
    private String infoTypeCode;
    /**
     * isEnabled is text rather than a boolean, so its values are whatever strings were set.
     */
    private String isEnabled;
    private String messageId;//消息id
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
