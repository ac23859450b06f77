/*
 * Holds one featured reply to a case analysis: the reply text, its files, the student and teacher
 * names and images, the score, teacher comments and creation time. It implements Parcelable so a
 * bean can pass between Android components. writeToParcel writes the file list and then seventeen
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * sequence. Any field added to one side must be added at the same position on the other, or every
 * later value lands in the wrong field.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例分析精华帖
 */

public class StudyCaseEssenceBean implements Parcelable {

    private String USER_ID;
    private String REPLY_TITLE;
    private String REPLY_CONTENT;
    private String REPLYFILE_NAME;
    private String REPLYFILE_PATH;
    private String FILE_USER_ID;
    private String IS_RECOMMEND;
    private String TCHR_IMG_PATH;
    private String TCHR_REALNAME;
    private String STUD_IMG_PATH;
    private String STUD_REALNAME;
    private String SCORE_POINT;
    private String R;
    private String CREATED_DT;
    private String IMG_PATH;
    private String REALNAME;
    private String TCHR_COMMENTS;
    /**
     * Declared as ArrayList rather than List because Parcel.readArrayList returns an ArrayList and
     * the setter takes that type; the getter widens it to List.
     */
    private ArrayList<StudyCaseFileBean> fileList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: the list first, then
     * REPLYFILE_NAME, REPLYFILE_PATH, USER_ID and onward to CREATED_DT. Swapping two reads would
     * silently put one string into the other field.
     */
    public StudyCaseEssenceBean(Parcel in) {
        // The class loader of StudyCaseFileBean lets the parcel rebuild each list element as that
        // type; if a null list was written, this reads back null rather than an empty list.
        fileList = in.readArrayList(StudyCaseFileBean.class.getClassLoader());
        REPLYFILE_NAME = in.readString();
        REPLYFILE_PATH = in.readString();
        USER_ID = in.readString();
        REPLY_TITLE = in.readString();
        REPLY_CONTENT = in.readString();
        STUD_REALNAME = in.readString();
        FILE_USER_ID = in.readString();
        IMG_PATH = in.readString();
        REALNAME = in.readString();
        TCHR_COMMENTS = in.readString();
        STUD_IMG_PATH = in.readString();
        TCHR_REALNAME = in.readString();
        SCORE_POINT = in.readString();
        TCHR_IMG_PATH = in.readString();
        R = in.readString();
        IS_RECOMMEND = in.readString();
        CREATED_DT = in.readString();
    }

    /**
     * Android finds this static field by its name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor, and newArray supplies typed arrays for parcelled arrays of this
     * bean.
     */
    public static final Creator<StudyCaseEssenceBean> CREATOR = new Creator<StudyCaseEssenceBean>() {
        @Override
        public StudyCaseEssenceBean createFromParcel(Parcel in) {
            return new StudyCaseEssenceBean(in);
        }

        @Override
        public StudyCaseEssenceBean[] newArray(int size) {
            return new StudyCaseEssenceBean[size];
        }
    };

    /**
     * Returns the stored list itself, so edits made through the returned List change this bean's
     * files.
     */
    public List<StudyCaseFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<StudyCaseFileBean> fileList) {
        this.fileList = fileList;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }
    public String getUSER_ID() {
        return USER_ID;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }
    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }
    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public void setREPLYFILE_NAME(String REPLYFILE_NAME) {
        this.REPLYFILE_NAME = REPLYFILE_NAME;
    }
    public String getREPLYFILE_NAME() {
        return REPLYFILE_NAME;
    }

    public void setREPLYFILE_PATH(String REPLYFILE_PATH) {
        this.REPLYFILE_PATH = REPLYFILE_PATH;
    }
    public String getREPLYFILE_PATH() {
        return REPLYFILE_PATH;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }
    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }
    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public void setTCHR_IMG_PATH(String TCHR_IMG_PATH) {
        this.TCHR_IMG_PATH = TCHR_IMG_PATH;
    }
    public String getTCHR_IMG_PATH() {
        return TCHR_IMG_PATH;
    }

    public void setTCHR_REALNAME(String TCHR_REALNAME) {
        this.TCHR_REALNAME = TCHR_REALNAME;
    }
    public String getTCHR_REALNAME() {
        return TCHR_REALNAME;
    }

    public void setSTUD_IMG_PATH(String STUD_IMG_PATH) {
        this.STUD_IMG_PATH = STUD_IMG_PATH;
    }
    public String getSTUD_IMG_PATH() {
        return STUD_IMG_PATH;
    }

    public void setSTUD_REALNAME(String STUD_REALNAME) {
        this.STUD_REALNAME = STUD_REALNAME;
    }
    public String getSTUD_REALNAME() {
        return STUD_REALNAME;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }
    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public void setR(String R) {
        this.R = R;
    }
    public String getR() {
        return R;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }
    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }
    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }
    public String getREALNAME() {
        return REALNAME;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }
    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    /**
     * Returns 0 because the bean holds only strings and a list of parcelable beans, with no file
     * descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first because the constructor reads the list before any string; each element is
        // written as a Parcelable value and rebuilt by StudyCaseFileBean.CREATOR.
        dest.writeList(fileList);
        dest.writeString(REPLYFILE_NAME);
        dest.writeString(REPLYFILE_PATH);
        dest.writeString(USER_ID);
        dest.writeString(REPLY_TITLE);
        dest.writeString(REPLY_CONTENT);
        dest.writeString(STUD_REALNAME);
        dest.writeString(FILE_USER_ID);
        dest.writeString(IMG_PATH);
        dest.writeString(REALNAME);
        dest.writeString(TCHR_COMMENTS);
        dest.writeString(STUD_IMG_PATH);
        dest.writeString(TCHR_REALNAME);
        dest.writeString(SCORE_POINT);
        dest.writeString(TCHR_IMG_PATH);
        dest.writeString(R);
        dest.writeString(IS_RECOMMEND);
        dest.writeString(CREATED_DT);
    }
}
