/*
 * Holds the fields of one reply as strings and can also be parcelled on its own through its
 * CREATOR. StudyCommentSubBean rebuilds it with the no-argument constructor and the setters and
 * writes it through the getters, so that class relies on these accessors rather than on this
 * class's parcel methods. This class's own Parcel constructor and writeToParcel use the same
 * twelve-field order as StudyCommentSubBean, so both encodings lay out a reply identically.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCommentSubMapBean implements Parcelable{
    /**
     * CREATED_BY :
     * FORUM_ID : dedb59b1-5f02-4765-8ca7-fde0bdde4bb5
     * USER_ID :
     * HEAD_IMG :
     * USER_NAME :
     * FORUM_REPLY_ID : 953aae50-e2a4-4c33-bdc2-bbc7798e14f0
     * R : 1
     * REPLY_TITLE :
     * FORUM_CONTENT : 回复自己发布的评论
     * IMG_PATH :
     * CREATED : 2018-05-24 20:20
     * CREATED_DT : 2018-05-24 20:20:37
     */

    private String CREATED_BY;
    private String FORUM_ID;
    private String USER_ID;
    private String HEAD_IMG;
    private String USER_NAME;
    private String FORUM_REPLY_ID;
    /**
     * Stored and parcelled as text with no parsing, while StudyCommentBean keeps its R as an int.
     */
    private String R;
    private String REPLY_TITLE;
    private String FORUM_CONTENT;
    private String IMG_PATH;
    private String CREATED;
    private String CREATED_DT;

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getHEAD_IMG() {
        return HEAD_IMG;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public String getR() {
        return R;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getCREATED() {
        return CREATED;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setHEAD_IMG(String HEAD_IMG) {
        this.HEAD_IMG = HEAD_IMG;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public void setR(String r) {
        R = r;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    /**
     * StudyCommentSubBean's Parcel constructor calls this and then sets each field, and all fields
     * start null.
     */
    public StudyCommentSubMapBean() {
    }

    /**
     * Reads the twelve strings in the order writeToParcel writes them. Changing one side alone
     * shifts every later field.
     */
    public StudyCommentSubMapBean(Parcel in) {
        CREATED_BY = in.readString();
        FORUM_ID = in.readString();
        USER_ID = in.readString();
        HEAD_IMG = in.readString();
        USER_NAME = in.readString();
        FORUM_REPLY_ID = in.readString();
        R = in.readString();
        REPLY_TITLE = in.readString();
        FORUM_CONTENT = in.readString();
        IMG_PATH = in.readString();
        CREATED = in.readString();
        CREATED_DT = in.readString();
    }

    /**
     * Lets the framework recreate this bean from a Parcel, and allocate arrays of it, when it is
     * parcelled directly.
     */
    public static final Creator<StudyCommentSubMapBean> CREATOR = new Creator<StudyCommentSubMapBean>() {
        @Override
        public StudyCommentSubMapBean createFromParcel(Parcel in) {
            return new StudyCommentSubMapBean(in);
        }

        @Override
        public StudyCommentSubMapBean[] newArray(int size) {
            return new StudyCommentSubMapBean[size];
        }
    };

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields as strings in constructor order and does not use flags. A null
     * field is written as a null string and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CREATED_BY);
        dest.writeString(FORUM_ID);
        dest.writeString(USER_ID);
        dest.writeString(HEAD_IMG);
        dest.writeString(USER_NAME);
        dest.writeString(FORUM_REPLY_ID);
        dest.writeString(R);
        dest.writeString(REPLY_TITLE);
        dest.writeString(FORUM_CONTENT);
        dest.writeString(IMG_PATH);
        dest.writeString(CREATED);
        dest.writeString(CREATED_DT);
    }
}
