/*
 * Models one forum comment and its nested replies, and moves it between Android components as a
 * Parcelable. Most fields are strings, COUNT_NUM and R are ints, and REPLY_LIST holds
 * StudyCommentSubBean entries. The Parcel constructor and writeToParcel walk the same field order
 * with the reply list last, and the encoding of each reply is left to StudyCommentSubBean through
 * its CREATOR. The no-argument constructor leaves every field at its default so the bean can be
 * filled through setters.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StudyCommentBean implements Parcelable{

    /**
     * COUNT_NUM : 1
     * CREATED : 2018年5月24日 18:48
     * CREATED_BY :
     * CREATED_DT : 2018-05-24 18:48:50
     * FORUM_CONTENT : 测试回复
     * FORUM_ID : dedb59b1-5f02-4765-8ca7-fde0bdde4bb5
     * FORUM_REPLY_ID : 422d5a4b-c32e-47f5-8f24-eff1c041f171
     * HEAD_IMG :
     * IMG_PATH :
     * ISDELETED : N
     * IS_COMMENT : 1
     * MANAGER_ROLE :
     * R : 31
     * REMARK :
     * REPLY_LIST : [{"map":{"CREATED_BY":"","FORUM_ID":"dedb59b1-5f02-4765-8ca7-fde0bdde4bb5","USER_ID":"","HEAD_IMG":"","USER_NAME":"","FORUM_REPLY_ID":"953aae50-e2a4-4c33-bdc2-bbc7798e14f0","R":"1","REPLY_TITLE":"","FORUM_CONTENT":"回复自己发布的评论","IMG_PATH":"","CREATED":"2018-05-24 20:20","CREATED_DT":"2018-05-24 20:20:37"}}]
     * REPLY_TITLE : 测试
     * TCH_USER_NAME :
     * USER_ID :
     * USER_NAME :
     */

    private int COUNT_NUM;
    private String CREATED;
    private String CREATED_BY;
    private String CREATED_DT;
    private String FORUM_CONTENT;
    private String FORUM_ID;
    private String FORUM_REPLY_ID;
    private String HEAD_IMG;
    private String IMG_PATH;
    private String ISDELETED;
    private String IS_COMMENT;
    private String MANAGER_ROLE;
    /**
     * Parcelled with writeInt and readInt, unlike the String R in StudyCommentSubMapBean, so
     * changing its type means updating both parcel methods.
     */
    private int R;
    private String REMARK;
    private String REPLY_TITLE;
    private String TCH_USER_NAME;
    private String USER_ID;
    private String USER_NAME;
    /**
     * Nested replies, parcelled last with writeTypedList, so each element's byte layout is
     * whatever StudyCommentSubBean writes. It stays null until set.
     */
    private List<StudyCommentSubBean> REPLY_LIST;

    public int getCOUNT_NUM() {
        return COUNT_NUM;
    }

    public String getCREATED() {
        return CREATED;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getFORUM_CONTENT() {
        return FORUM_CONTENT;
    }

    public String getFORUM_ID() {
        return FORUM_ID;
    }

    public String getFORUM_REPLY_ID() {
        return FORUM_REPLY_ID;
    }

    public String getHEAD_IMG() {
        return HEAD_IMG;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getISDELETED() {
        return ISDELETED;
    }

    public String getIS_COMMENT() {
        return IS_COMMENT;
    }

    public String getMANAGER_ROLE() {
        return MANAGER_ROLE;
    }

    public int getR() {
        return R;
    }

    public String getREMARK() {
        return REMARK;
    }

    public List<StudyCommentSubBean> getREPLY_LIST() {
        return REPLY_LIST;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public String getTCH_USER_NAME() {
        return TCH_USER_NAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setCOUNT_NUM(int COUNT_NUM) {
        this.COUNT_NUM = COUNT_NUM;
    }

    public void setCREATED(String CREATED) {
        this.CREATED = CREATED;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setFORUM_CONTENT(String FORUM_CONTENT) {
        this.FORUM_CONTENT = FORUM_CONTENT;
    }

    public void setFORUM_ID(String FORUM_ID) {
        this.FORUM_ID = FORUM_ID;
    }

    public void setFORUM_REPLY_ID(String FORUM_REPLY_ID) {
        this.FORUM_REPLY_ID = FORUM_REPLY_ID;
    }

    public void setHEAD_IMG(String HEAD_IMG) {
        this.HEAD_IMG = HEAD_IMG;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setISDELETED(String ISDELETED) {
        this.ISDELETED = ISDELETED;
    }

    public void setIS_COMMENT(String IS_COMMENT) {
        this.IS_COMMENT = IS_COMMENT;
    }

    public void setMANAGER_ROLE(String MANAGER_ROLE) {
        this.MANAGER_ROLE = MANAGER_ROLE;
    }

    public void setR(int r) {
        R = r;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setREPLY_LIST(List<StudyCommentSubBean> REPLY_LIST) {
        this.REPLY_LIST = REPLY_LIST;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public void setTCH_USER_NAME(String TCH_USER_NAME) {
        this.TCH_USER_NAME = TCH_USER_NAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    /**
     * Reads fields in the order writeToParcel writes them, using readInt for COUNT_NUM and R and
     * readString for the rest. A mismatch in type or order corrupts every later field. The reply
     * list is rebuilt last with StudyCommentSubBean.CREATOR, and a null list written on the other
     * side comes back as null, not as an empty list.
     */
    protected StudyCommentBean(Parcel in) {
        COUNT_NUM = in.readInt();
        CREATED = in.readString();
        CREATED_BY = in.readString();
        CREATED_DT = in.readString();
        FORUM_CONTENT = in.readString();
        FORUM_ID = in.readString();
        FORUM_REPLY_ID = in.readString();
        HEAD_IMG = in.readString();
        IMG_PATH = in.readString();
        ISDELETED = in.readString();
        IS_COMMENT = in.readString();
        MANAGER_ROLE = in.readString();
        R = in.readInt();
        REMARK = in.readString();
        REPLY_TITLE = in.readString();
        TCH_USER_NAME = in.readString();
        USER_ID = in.readString();
        USER_NAME = in.readString();
        REPLY_LIST = in.createTypedArrayList(StudyCommentSubBean.CREATOR);
    }

    /**
     * Lets the framework rebuild comments from a Parcel, including when this bean is itself an
     * element of a typed list.
     */
    public static final Creator<StudyCommentBean> CREATOR = new Creator<StudyCommentBean>() {
        @Override
        public StudyCommentBean createFromParcel(Parcel in) {
            return new StudyCommentBean(in);
        }

        @Override
        public StudyCommentBean[] newArray(int size) {
            return new StudyCommentBean[size];
        }
    };

    /**
     * Leaves COUNT_NUM and R at 0 and every string and REPLY_LIST at null.
     */
    public StudyCommentBean() {
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field by field and does not use flags. For example, a comment
     * with two replies writes its 18 scalar fields, then the list size 2, then each reply as
     * StudyCommentSubBean writes it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(COUNT_NUM);
        dest.writeString(CREATED);
        dest.writeString(CREATED_BY);
        dest.writeString(CREATED_DT);
        dest.writeString(FORUM_CONTENT);
        dest.writeString(FORUM_ID);
        dest.writeString(FORUM_REPLY_ID);
        dest.writeString(HEAD_IMG);
        dest.writeString(IMG_PATH);
        dest.writeString(ISDELETED);
        dest.writeString(IS_COMMENT);
        dest.writeString(MANAGER_ROLE);
        dest.writeInt(R);
        dest.writeString(REMARK);
        dest.writeString(REPLY_TITLE);
        dest.writeString(TCH_USER_NAME);
        dest.writeString(USER_ID);
        dest.writeString(USER_NAME);
        dest.writeTypedList(REPLY_LIST);
    }

}
