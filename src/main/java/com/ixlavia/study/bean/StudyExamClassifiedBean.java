/*
 * Holds one classification entry of four strings and two ints and makes it Parcelable.
 * writeToParcel writes the fields as CLASSIFIED_DEC, R, ORDER_NO, WORK_KIND, CLASSIFIED_TITLE,
 * CLASSIFIED_ID, and the Parcel constructor reads them in that same order. The two must change
 * together, since a mismatch makes each later read pick up the wrong value or type.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作业考试的分类信息
 */

public class StudyExamClassifiedBean implements Parcelable {

    private String CLASSIFIED_DEC;
    /**
     * R and ORDER_NO are primitive ints, so they start at 0 rather than null and are parcelled
     * with writeInt and readInt. Turning either into a String means changing both sides to
     * writeString and readString.
     */
    private int R;
    private int ORDER_NO;
    private String WORK_KIND;
    private String CLASSIFIED_TITLE;
    private String CLASSIFIED_ID;

    public StudyExamClassifiedBean() {
    }

    protected StudyExamClassifiedBean(Parcel in) {
        CLASSIFIED_DEC = in.readString();
        R = in.readInt();
        ORDER_NO = in.readInt();
        WORK_KIND = in.readString();
        CLASSIFIED_TITLE = in.readString();
        CLASSIFIED_ID = in.readString();
    }

    /**
     * readParcelable in StudyExamClassifiedMapBean finds this field by reflection, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<StudyExamClassifiedBean> CREATOR = new Creator<StudyExamClassifiedBean>() {
        @Override
        public StudyExamClassifiedBean createFromParcel(Parcel in) {
            return new StudyExamClassifiedBean(in);
        }

        @Override
        public StudyExamClassifiedBean[] newArray(int size) {
            return new StudyExamClassifiedBean[size];
        }
    };

    public String getCLASSIFIED_DEC() {
        return CLASSIFIED_DEC;
    }

    public String getCLASSIFIED_ID() {
        return CLASSIFIED_ID;
    }

    public String getCLASSIFIED_TITLE() {
        return CLASSIFIED_TITLE;
    }

    public int getORDER_NO() {
        return ORDER_NO;
    }

    public int getR() {
        return R;
    }

    public String getWORK_KIND() {
        return WORK_KIND;
    }

    public void setCLASSIFIED_DEC(String CLASSIFIED_DEC) {
        this.CLASSIFIED_DEC = CLASSIFIED_DEC;
    }

    public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
        this.CLASSIFIED_ID = CLASSIFIED_ID;
    }

    public void setCLASSIFIED_TITLE(String CLASSIFIED_TITLE) {
        this.CLASSIFIED_TITLE = CLASSIFIED_TITLE;
    }

    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public void setR(int r) {
        R = r;
    }

    public void setWORK_KIND(String WORK_KIND) {
        this.WORK_KIND = WORK_KIND;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CLASSIFIED_DEC);
        dest.writeInt(R);
        dest.writeInt(ORDER_NO);
        dest.writeString(WORK_KIND);
        dest.writeString(CLASSIFIED_TITLE);
        dest.writeString(CLASSIFIED_ID);
    }
}
