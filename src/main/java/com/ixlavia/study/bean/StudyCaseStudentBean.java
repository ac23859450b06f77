/*
 * Holds one student's case submission, with the matching teacher and reply fields, as plain
 * strings, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel share one fixed field order, which differs from the declaration order, and CREATOR
 * calls that constructor to rebuild an instance. The getters and setters only read and replace
 * fields. Nothing is converted or validated, so numeric-looking values such as the score or the
 * recommend flag stay text, and a caller must parse them and handle null or empty values itself.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyCaseStudentBean implements Parcelable{
    private String CREATED_DT;//提交时间
    private String FILE_USER_ID;//评论人员ID
    private String IMG_PATH;//教师的头像地址
    private String IS_RECOMMEND;//是否被推荐的案例(1是,0否)
    /**
     * Kept as a String and carried through the parcel in fifteenth position, between TCHR_IMG_PATH
     * and IS_RECOMMEND.
     */
    private String R;
    private String REALNAME;//评论人姓名
    private String REPLYFILE_NAME;//回复附件名称
    private String REPLYFILE_PATH;//回复附件路径
    private String REPLY_CONTENT;//教学分享内容
    private String REPLY_TITLE;//教学分享标题
    private String SCORE_POINT;//案例评分
    private String STUD_IMG_PATH;//回复学员的头像地址
    private String STUD_REALNAME;//回复学员姓名
    private String TCHR_COMMENTS;//教师推荐语
    private String TCHR_IMG_PATH;//教师头像地址
    private String TCHR_REALNAME;//教师姓名
    private String USER_ID;//用户ID

    /**
     * Reads 17 strings in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a read here without the matching write shifts every later
     * value into the wrong field. A field written as null comes back as null.
     */
    public StudyCaseStudentBean(Parcel in) {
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
     * The Parcelable contract requires this static field: the framework uses it to unparcel single
     * instances and to allocate typed arrays, such as when a list of these beans is read back.
     */
    public static final Creator<StudyCaseStudentBean> CREATOR = new Creator<StudyCaseStudentBean>() {
        @Override
        public StudyCaseStudentBean createFromParcel(Parcel in) {
            return new StudyCaseStudentBean(in);
        }

        @Override
        public StudyCaseStudentBean[] newArray(int size) {
            return new StudyCaseStudentBean[size];
        }
    };

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public String getIMG_PATH() {
        return IMG_PATH;
    }

    public String getIS_RECOMMEND() {
        return IS_RECOMMEND;
    }

    public String getR() {
        return R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getREPLYFILE_NAME() {
        return REPLYFILE_NAME;
    }

    public String getREPLYFILE_PATH() {
        return REPLYFILE_PATH;
    }

    public String getREPLY_CONTENT() {
        return REPLY_CONTENT;
    }

    public String getREPLY_TITLE() {
        return REPLY_TITLE;
    }

    public String getSCORE_POINT() {
        return SCORE_POINT;
    }

    public String getSTUD_IMG_PATH() {
        return STUD_IMG_PATH;
    }

    public String getSTUD_REALNAME() {
        return STUD_REALNAME;
    }

    public String getTCHR_COMMENTS() {
        return TCHR_COMMENTS;
    }

    public String getTCHR_IMG_PATH() {
        return TCHR_IMG_PATH;
    }

    public String getTCHR_REALNAME() {
        return TCHR_REALNAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public void setIMG_PATH(String IMG_PATH) {
        this.IMG_PATH = IMG_PATH;
    }

    public void setIS_RECOMMEND(String IS_RECOMMEND) {
        this.IS_RECOMMEND = IS_RECOMMEND;
    }

    public void setR(String r) {
        R = r;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setREPLYFILE_NAME(String REPLYFILE_NAME) {
        this.REPLYFILE_NAME = REPLYFILE_NAME;
    }

    public void setREPLYFILE_PATH(String REPLYFILE_PATH) {
        this.REPLYFILE_PATH = REPLYFILE_PATH;
    }

    public void setREPLY_CONTENT(String REPLY_CONTENT) {
        this.REPLY_CONTENT = REPLY_CONTENT;
    }

    public void setREPLY_TITLE(String REPLY_TITLE) {
        this.REPLY_TITLE = REPLY_TITLE;
    }

    public void setSCORE_POINT(String SCORE_POINT) {
        this.SCORE_POINT = SCORE_POINT;
    }

    public void setSTUD_IMG_PATH(String STUD_IMG_PATH) {
        this.STUD_IMG_PATH = STUD_IMG_PATH;
    }

    public void setSTUD_REALNAME(String STUD_REALNAME) {
        this.STUD_REALNAME = STUD_REALNAME;
    }

    public void setTCHR_COMMENTS(String TCHR_COMMENTS) {
        this.TCHR_COMMENTS = TCHR_COMMENTS;
    }

    public void setTCHR_IMG_PATH(String TCHR_IMG_PATH) {
        this.TCHR_IMG_PATH = TCHR_IMG_PATH;
    }

    public void setTCHR_REALNAME(String TCHR_REALNAME) {
        this.TCHR_REALNAME = TCHR_REALNAME;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }



    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 17 fields as strings and ignores the flags argument. This order is the contract
     * the Parcel constructor reads back, so a new field must go in the same position in both
     * methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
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
