/*
 * Holds one reply with nine String fields, a list of image URLs and a nested list of replies of
 * this same type, and is Parcelable. Because gjtFeedbackVoList holds this type, writeToParcel and
 * the Parcel constructor recurse through the whole reply tree. The depth follows the data, and a
 * reply that contained itself would never finish writing. The constructor reads fields in the same
 * order writeToParcel writes them: nine Strings, the URL list, then the reply list.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LearnQuestionAnswerFeedContentBean implements Parcelable {
    private String title;
    private String content;
    private String id;
    private String pid;
    private String createDt;
    private String type;
    private String creatorRole;
    private String teacherName;
    private String teacherType;
    private List<String> imgUrls;
    /**
     * Each nested reply carries its own list, so the structure is a tree of any depth.
     */
    private List<LearnQuestionAnswerFeedContentBean> gjtFeedbackVoList;

    /**
     * Leaves every field null, including both lists.
     */
    public LearnQuestionAnswerFeedContentBean() {
    }

    /**
     * The order must match writeToParcel, so teacherName and teacherType come after creatorRole on
     * both sides.
     */
    protected LearnQuestionAnswerFeedContentBean(Parcel in) {
        title = in.readString();
        content = in.readString();
        id = in.readString();
        pid = in.readString();
        createDt = in.readString();
        type = in.readString();
        creatorRole = in.readString();
        teacherName = in.readString();
        teacherType = in.readString();
        imgUrls = in.createStringArrayList();
        // A fresh list is filled by readList. A null list written as -1 comes back empty rather
        // than null.
        gjtFeedbackVoList = new ArrayList<>();
        // The class loader locates this class's CREATOR, which calls this constructor again for
        // each nested reply.
        in.readList(gjtFeedbackVoList, LearnQuestionAnswerFeedContentBean.class.getClassLoader());
    }

    public static final Creator<LearnQuestionAnswerFeedContentBean> CREATOR = new Creator<LearnQuestionAnswerFeedContentBean>() {
        @Override
        public LearnQuestionAnswerFeedContentBean createFromParcel(Parcel in) {
            return new LearnQuestionAnswerFeedContentBean(in);
        }

        @Override
        public LearnQuestionAnswerFeedContentBean[] newArray(int size) {
            return new LearnQuestionAnswerFeedContentBean[size];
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

    public String getPid() {
        return pid;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherType() {
        return teacherType;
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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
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
        dest.writeString(teacherName);
        dest.writeString(teacherType);
        // A null URL list is written as -1 and read back as null.
        dest.writeStringList(imgUrls);
        // Writes each nested reply with its class name and recursive writeToParcel output, so
        // every level of the tree is flattened.
        dest.writeList(gjtFeedbackVoList);
    }
}
