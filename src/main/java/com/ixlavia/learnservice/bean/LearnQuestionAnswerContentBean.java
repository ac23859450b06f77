/*
 * Holds one question entry with eight String fields, a list of image URLs and a list of
 * LearnQuestionAnswerFeedContentBean replies, and is Parcelable. writeToParcel writes the eight
 * Strings, then the URL list, then the reply list. The Parcel constructor, reached through
 * CREATOR, reads them back in that order. The public no-argument constructor leaves every field
 * null for callers that fill it through setters.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题列表内容Bean
 */
public class LearnQuestionAnswerContentBean implements Parcelable {
    private String title;
    private String content;
    private String id;
    private String pid;
    private String createDt;
    private String type;
    private String creatorRole;
    /**
     * This is a String, not a boolean, so callers compare its text.
     */
    private String isAnswer;
    /**
     * Parcelled with writeStringList, so a null list comes back as null.
     */
    private List<String> imgUrls;
    /**
     * Parcelled with writeList, which writes each element with its class name.
     */
    private List<LearnQuestionAnswerFeedContentBean> gjtFeedbackVoList;

    public LearnQuestionAnswerContentBean() {
    }

    /**
     * The read order must mirror writeToParcel exactly, or values land in the wrong fields.
     */
    protected LearnQuestionAnswerContentBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        id = in.readString();
        pid = in.readString();
        createDt = in.readString();
        type = in.readString();
        creatorRole = in.readString();
        isAnswer = in.readString();
        // Returns null when a null list was written, since the count is -1.
        imgUrls = in.createStringArrayList();
        // readList needs an existing list to fill, so one is made first. A null list written as
        // count -1 therefore comes back as an empty list, not null.
        gjtFeedbackVoList = new ArrayList<>();
        // This class loader lets Parcel find LearnQuestionAnswerFeedContentBean's CREATOR for each
        // element that writeList wrote.
        in.readList(gjtFeedbackVoList, LearnQuestionAnswerFeedContentBean.class.getClassLoader());
    }

    public static final Creator<LearnQuestionAnswerContentBean> CREATOR = new Creator<LearnQuestionAnswerContentBean>() {
        @Override
        public LearnQuestionAnswerContentBean createFromParcel(Parcel in) {
            return new LearnQuestionAnswerContentBean(in);
        }

        @Override
        public LearnQuestionAnswerContentBean[] newArray(int size) {
            return new LearnQuestionAnswerContentBean[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getCreatorRole() {
        return creatorRole;
    }

    public List<LearnQuestionAnswerFeedContentBean> getGjtFeedbackVoList() {
        return gjtFeedbackVoList;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public String getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDt(String createDt) {
        this.createDt = createDt;
    }

    public void setCreatorRole(String creatorRole) {
        this.creatorRole = creatorRole;
    }

    public void setGjtFeedbackVoList(List<LearnQuestionAnswerFeedContentBean> gjtFeedbackVoList) {
        this.gjtFeedbackVoList = gjtFeedbackVoList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(id);
        dest.writeString(pid);
        dest.writeString(createDt);
        dest.writeString(type);
        dest.writeString(creatorRole);
        dest.writeString(isAnswer);
        // Paired with createStringArrayList in the constructor.
        dest.writeStringList(imgUrls);
        // Each element is a Parcelable, so writeList writes its class name and then its own
        // writeToParcel data. That includes any nested replies.
        dest.writeList(gjtFeedbackVoList);
    }
}
