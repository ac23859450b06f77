/*
 * Holds one option's strings, from its content to its counts and percentage, plus a checked flag,
 * and moves them through an Android Parcel. The eight strings come first in a fixed order and the
 * flag goes last as a single byte. The Parcel constructor must mirror writeToParcel exactly, and
 * CREATOR uses it to rebuild instances, including those nested inside StudyQuestionNairesOptBean.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesOptRealBean implements Parcelable {

    private String RESULT_COUNT;
    private String ORD_NO;
    private String R;
    private String VOTE_RESULT_ID;
    private String RESULT_CONTENT;
    private String VOTE_SUBJECT_ID;
    private String SUMRESULT_COUNT;
    /**
     * PERCENTAGE, like RESULT_COUNT and SUMRESULT_COUNT, is kept as text; any number shown or
     * computed from it must be parsed by the caller.
     */
    private String PERCENTAGE;
    /**
     * Unlike the strings, this defaults to false, and it is written to the parcel so a selection
     * survives the round trip.
     */
    private boolean checked;

    public String getRESULT_COUNT() {
        return RESULT_COUNT;
    }

    public void setRESULT_COUNT(String RESULT_COUNT) {
        this.RESULT_COUNT = RESULT_COUNT;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getVOTE_RESULT_ID() {
        return VOTE_RESULT_ID;
    }

    public void setVOTE_RESULT_ID(String VOTE_RESULT_ID) {
        this.VOTE_RESULT_ID = VOTE_RESULT_ID;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getVOTE_SUBJECT_ID() {
        return VOTE_SUBJECT_ID;
    }

    public void setVOTE_SUBJECT_ID(String VOTE_SUBJECT_ID) {
        this.VOTE_SUBJECT_ID = VOTE_SUBJECT_ID;
    }

    public String getSUMRESULT_COUNT() {
        return SUMRESULT_COUNT;
    }

    public void setSUMRESULT_COUNT(String SUMRESULT_COUNT) {
        this.SUMRESULT_COUNT = SUMRESULT_COUNT;
    }

    public String getPERCENTAGE() {
        return PERCENTAGE;
    }

    public void setPERCENTAGE(String PERCENTAGE) {
        this.PERCENTAGE = PERCENTAGE;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public StudyQuestionNairesOptRealBean() {
    }

    /**
     * Reads the eight strings in the order writeToParcel wrote them, then the flag byte; changing
     * the order on only one side would move ORD_NO's value into R.
     */
    protected StudyQuestionNairesOptRealBean(Parcel in) {
        this.RESULT_COUNT = in.readString();
        this.ORD_NO = in.readString();
        this.R = in.readString();
        this.VOTE_RESULT_ID = in.readString();
        this.RESULT_CONTENT = in.readString();
        this.VOTE_SUBJECT_ID = in.readString();
        this.SUMRESULT_COUNT = in.readString();
        this.PERCENTAGE = in.readString();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 1 or 0.
        this.checked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.RESULT_COUNT);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.R);
        dest.writeString(this.VOTE_RESULT_ID);
        dest.writeString(this.RESULT_CONTENT);
        dest.writeString(this.VOTE_SUBJECT_ID);
        dest.writeString(this.SUMRESULT_COUNT);
        dest.writeString(this.PERCENTAGE);
        // Parcel has no boolean write used here, so the flag is encoded as 1 for true and 0 for
        // false.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Android finds this public static field by name to rebuild instances.
     */
    public static final Parcelable.Creator<StudyQuestionNairesOptRealBean> CREATOR = new Parcelable.Creator<StudyQuestionNairesOptRealBean>() {
        @Override
        public StudyQuestionNairesOptRealBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesOptRealBean(source);
        }

        @Override
        public StudyQuestionNairesOptRealBean[] newArray(int size) {
            return new StudyQuestionNairesOptRealBean[size];
        }
    };
}
