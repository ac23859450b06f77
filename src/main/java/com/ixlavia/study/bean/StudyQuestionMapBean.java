/*
 * Carries one subject entry as eleven string values and moves it through an Android Parcel. Values
 * are set one by one through the setters or restored all at once by the Parcel constructor, which
 * CREATOR calls. writeToParcel and the Parcel constructor must agree on field order, because a
 * Parcel holds no field names, only a sequence of values.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionMapBean implements Parcelable {

    /**
     * Every value, including the dates and the reply count, is stored as text, so callers parse or
     * format it themselves.
     */
    private String CLASS_ID;
    private String CREATED_DT;
    private String IS_COMMEND;
    private String REALNAME;
    private String REPLY_COUNT;
    private String SUBJECT_CONTENT;
    private String SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String TERMCOURSE_ID;
    private String UPDATED_DT;
    private String IMG_URL;

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public String getIS_COMMEND() {
        return IS_COMMEND;
    }

    public void setIS_COMMEND(String IS_COMMEND) {
        this.IS_COMMEND = IS_COMMEND;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getREPLY_COUNT() {
        return REPLY_COUNT;
    }

    public void setREPLY_COUNT(String REPLY_COUNT) {
        this.REPLY_COUNT = REPLY_COUNT;
    }

    public String getSUBJECT_CONTENT() {
        return SUBJECT_CONTENT;
    }

    public void setSUBJECT_CONTENT(String SUBJECT_CONTENT) {
        this.SUBJECT_CONTENT = SUBJECT_CONTENT;
    }

    public String getSUBJECT_ID() {
        return SUBJECT_ID;
    }

    public void setSUBJECT_ID(String SUBJECT_ID) {
        this.SUBJECT_ID = SUBJECT_ID;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public String getTERMCOURSE_ID() {
        return TERMCOURSE_ID;
    }

    public void setTERMCOURSE_ID(String TERMCOURSE_ID) {
        this.TERMCOURSE_ID = TERMCOURSE_ID;
    }

    public String getUPDATED_DT() {
        return UPDATED_DT;
    }

    public void setUPDATED_DT(String UPDATED_DT) {
        this.UPDATED_DT = UPDATED_DT;
    }

    public String getIMG_URL() {
        return IMG_URL;
    }

    public void setIMG_URL(String IMG_URL) {
        this.IMG_URL = IMG_URL;
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one that
     * callers use to build an empty instance.
     */
    public StudyQuestionMapBean() {
    }

    /**
     * Reads the eleven strings in the same order writeToParcel emits them, from CLASS_ID to
     * IMG_URL; inserting a new field in the middle of only one list would shift every later value,
     * so CREATED_DT would land in IS_COMMEND.
     */
    protected StudyQuestionMapBean(Parcel in) {
        this.CLASS_ID = in.readString();
        this.CREATED_DT = in.readString();
        this.IS_COMMEND = in.readString();
        this.REALNAME = in.readString();
        this.REPLY_COUNT = in.readString();
        this.SUBJECT_CONTENT = in.readString();
        this.SUBJECT_ID = in.readString();
        this.SUBJECT_TITLE = in.readString();
        this.TERMCOURSE_ID = in.readString();
        this.UPDATED_DT = in.readString();
        this.IMG_URL = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are safe to write here, because Parcel.writeString records null and
        // readString returns it again.
        dest.writeString(this.CLASS_ID);
        dest.writeString(this.CREATED_DT);
        dest.writeString(this.IS_COMMEND);
        dest.writeString(this.REALNAME);
        dest.writeString(this.REPLY_COUNT);
        dest.writeString(this.SUBJECT_CONTENT);
        dest.writeString(this.SUBJECT_ID);
        dest.writeString(this.SUBJECT_TITLE);
        dest.writeString(this.TERMCOURSE_ID);
        dest.writeString(this.UPDATED_DT);
        // IMG_URL is the last value and must stay last to match the final read in the Parcel
        // constructor.
        dest.writeString(this.IMG_URL);
    }

    /**
     * Android looks this field up by name to recreate instances, for example when the bean is read
     * back out of an Intent extra.
     */
    public static final Parcelable.Creator<StudyQuestionMapBean> CREATOR = new Parcelable.Creator<StudyQuestionMapBean>() {
        @Override
        public StudyQuestionMapBean createFromParcel(Parcel source) {
            return new StudyQuestionMapBean(source);
        }

        @Override
        public StudyQuestionMapBean[] newArray(int size) {
            // Returns an array of nulls of the requested size; the platform fills it when
            // unparcelling arrays.
            return new StudyQuestionMapBean[size];
        }
    };
}
