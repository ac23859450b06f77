/*
 * Holds one feedback reply under a question. A reply may carry nested replies of the same type, so
 * a thread can form a tree. The Parcel layout matches the question bean except that slots eight
 * and nine hold teacherName and teacherType instead of the answer and solve flags. The nested list
 * is written with writeList, which parcels each element through this class's writeToParcel, so the
 * whole subtree travels recursively.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OucQuestionAnswerFeedContentBean implements Parcelable {

    /**
     * Rebuilds a reply from a Parcel, including its nested replies, and allocates typed arrays for
     * Android.
     */
    public static final Creator<OucQuestionAnswerFeedContentBean> CREATOR = new Creator<OucQuestionAnswerFeedContentBean>() {
        @Override
        public OucQuestionAnswerFeedContentBean createFromParcel(Parcel in) {
            return new OucQuestionAnswerFeedContentBean(in);
        }

        @Override
        public OucQuestionAnswerFeedContentBean[] newArray(int size) {
            return new OucQuestionAnswerFeedContentBean[size];
        }
    };

    private String title;
    private String content;
    private String createDt;
    private String creatorRole;
    private String id;
    private String pid;
    private String type;

    /**
     * These two teacher fields take the read and write positions right after creatorRole.
     */
    private String teacherType;
    private String teacherName;
    private List<String> imgUrls;
    private List<OucQuestionAnswerFeedContentBean> gjtFeedbackVoList;

    public OucQuestionAnswerFeedContentBean() {
    }

    /**
     * Reads title, content, id, pid, createDt, type, creatorRole, teacherName and teacherType,
     * then the image URLs and the nested replies. The order must equal writeToParcel, or values
     * land in the wrong fields.
     */
    protected OucQuestionAnswerFeedContentBean(Parcel in) {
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

        // The target list is created before readList fills it; the loader passed is this class's
        // own, because this class is also the element type of the nested replies.
        gjtFeedbackVoList = new ArrayList<>();
        in.readList(gjtFeedbackVoList, OucQuestionAnswerFeedContentBean.class.getClassLoader());// 注意这里的ClassLoader

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDt() {
        return createDt;
    }

    public String getCreatorRole() {
        return creatorRole;
    }

    public List<OucQuestionAnswerFeedContentBean> getGjtFeedbackVoList() {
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

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherType() {
        return teacherType;
    }

    public void setTeacherType(String teacherType) {
        this.teacherType = teacherType;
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

    public void setGjtFeedbackVoList(List<OucQuestionAnswerFeedContentBean> gjtFeedbackVoList) {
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Each nested reply is written by recursing into this method, so the parcel size grows with
     * the depth and breadth of the reply tree.
     */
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

        dest.writeStringList(imgUrls);
        dest.writeList(gjtFeedbackVoList);
    }
}
