/*
 * Holds one question record as text fields and makes it Parcelable, writing each field with
 * writeString and reading them back in the Parcel constructor. A Parcel carries no field names,
 * only values in sequence, so writeToParcel and the constructor must list the fields in the same
 * order. Android looks up CREATOR to rebuild the bean. Getters and setters add no checks.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyTopicInfoBean implements Parcelable {

    private String QASTORE_TYPE;

    /**
     * The order of the field declarations does not matter to parceling; only the order of the
     * writeString and readString calls does.
     */
    private String SHOUCHANGTYPE;
    private String ORDER_NO;
    private String QASTORE_ID;
    private String QASTORE_ANS_TEMP;
    private String FILE_TYPE;
    private String QASTORE_CONTENT;
    private String PRONOUNCE_ACCURACY;
    /**
     * R is a String here, unlike the int R in StudyShareResoureBean, so the two are not
     * interchangeable.
     */
    private String R;
    private String ANS_ANALYZE;
    private String IS_VOICEREPLY;
    /**
     * FILE_SIZE is text, so any size arithmetic needs parsing and a null check first.
     */
    private String FILE_SIZE;
    private String PARENT_ID;
    private String SUBJECT_POINT;
    private String WORK_RESULT_ID;
    private String WORK_USER_ID;
    private String CATCH_POINT;
    /**
     * WORK_CLASSIFIED_ID and CLASSIFIED_ID are separate strings, and nothing here links them, or
     * PARENT_ID, to another bean.
     */
    private String WORK_CLASSIFIED_ID;
    private String RESULT_CONTENT;
    private String WRONGFLG;
    private String CLASSIFIED_ID;

    public StudyTopicInfoBean() {

    }

    /**
     * Reads strings by position. Suppose a new field were written after ORDER_NO but not read
     * here. QASTORE_ID would receive the new value, and every later field would shift one step.
     * CLASSIFIED_ID would end up holding WRONGFLG's text, and one string would stay unread.
     */
    protected StudyTopicInfoBean(Parcel in) {
        // readString returns null for a value written as null, so unset fields survive a round
        // trip as null.
        QASTORE_TYPE = in.readString();
        SHOUCHANGTYPE = in.readString();
        ORDER_NO = in.readString();
        QASTORE_ID = in.readString();
        QASTORE_ANS_TEMP = in.readString();
        FILE_TYPE = in.readString();
        QASTORE_CONTENT = in.readString();
        PRONOUNCE_ACCURACY = in.readString();
        R = in.readString();
        ANS_ANALYZE = in.readString();
        IS_VOICEREPLY = in.readString();
        FILE_SIZE = in.readString();
        PARENT_ID = in.readString();
        SUBJECT_POINT = in.readString();
        WORK_RESULT_ID = in.readString();
        WORK_USER_ID = in.readString();
        CATCH_POINT = in.readString();
        WORK_CLASSIFIED_ID = in.readString();
        RESULT_CONTENT = in.readString();
        WRONGFLG = in.readString();
        CLASSIFIED_ID = in.readString();
    }

    /**
     * Android requires a public static final field named CREATOR to unparcel this type.
     * StudySubjectBean and StudyTopicInfoMapBean reach it through readParcelable with this class's
     * loader.
     */
    public static final Creator<StudyTopicInfoBean> CREATOR = new Creator<StudyTopicInfoBean>() {
        @Override
        public StudyTopicInfoBean createFromParcel(Parcel in) {
            return new StudyTopicInfoBean(in);
        }

        @Override
        public StudyTopicInfoBean[] newArray(int size) {
            // Only allocates the array; its slots stay null until filled.
            return new StudyTopicInfoBean[size];
        }
    };

    public String getQASTORE_TYPE() {
        return QASTORE_TYPE;
    }

    public void setQASTORE_TYPE(String QASTORE_TYPE) {
        this.QASTORE_TYPE = QASTORE_TYPE;
    }

    public String getSHOUCHANGTYPE() {
        return SHOUCHANGTYPE;
    }

    public void setSHOUCHANGTYPE(String SHOUCHANGTYPE) {
        this.SHOUCHANGTYPE = SHOUCHANGTYPE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getQASTORE_ID() {
        return QASTORE_ID;
    }

    public void setQASTORE_ID(String QASTORE_ID) {
        this.QASTORE_ID = QASTORE_ID;
    }

    public String getQASTORE_ANS_TEMP() {
        return QASTORE_ANS_TEMP;
    }

    public void setQASTORE_ANS_TEMP(String QASTORE_ANS_TEMP) {
        this.QASTORE_ANS_TEMP = QASTORE_ANS_TEMP;
    }

    public String getFILE_TYPE() {
        return FILE_TYPE;
    }

    public void setFILE_TYPE(String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getQASTORE_CONTENT() {
        return QASTORE_CONTENT;
    }

    public void setQASTORE_CONTENT(String QASTORE_CONTENT) {
        this.QASTORE_CONTENT = QASTORE_CONTENT;
    }

    public String getPRONOUNCE_ACCURACY() {
        return PRONOUNCE_ACCURACY;
    }

    public void setPRONOUNCE_ACCURACY(String PRONOUNCE_ACCURACY) {
        this.PRONOUNCE_ACCURACY = PRONOUNCE_ACCURACY;
    }

    public String getR() {
        return R;
    }

    /**
     * The parameter is lower-case r, so the bare R names the field.
     */
    public void setR(String r) {
        R = r;
    }

    public String getANS_ANALYZE() {
        return ANS_ANALYZE;
    }

    public void setANS_ANALYZE(String ANS_ANALYZE) {
        this.ANS_ANALYZE = ANS_ANALYZE;
    }

    public String getIS_VOICEREPLY() {
        return IS_VOICEREPLY;
    }

    public void setIS_VOICEREPLY(String IS_VOICEREPLY) {
        this.IS_VOICEREPLY = IS_VOICEREPLY;
    }

    public String getFILE_SIZE() {
        return FILE_SIZE;
    }

    public void setFILE_SIZE(String FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public void setSUBJECT_POINT(String SUBJECT_POINT) {
        this.SUBJECT_POINT = SUBJECT_POINT;
    }

    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }

    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }

    public String getWORK_USER_ID() {
        return WORK_USER_ID;
    }

    public void setWORK_USER_ID(String WORK_USER_ID) {
        this.WORK_USER_ID = WORK_USER_ID;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public String getWORK_CLASSIFIED_ID() {
        return WORK_CLASSIFIED_ID;
    }

    public void setWORK_CLASSIFIED_ID(String WORK_CLASSIFIED_ID) {
        this.WORK_CLASSIFIED_ID = WORK_CLASSIFIED_ID;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    public String getWRONGFLG() {
        return WRONGFLG;
    }

    public void setWRONGFLG(String WRONGFLG) {
        this.WRONGFLG = WRONGFLG;
    }

    public String getCLASSIFIED_ID() {
        return CLASSIFIED_ID;
    }

    /**
     * Setters take any value, including null, and are not tied to parceling. A change made after
     * writeToParcel does not reach a copy already written.
     */
    public void setCLASSIFIED_ID(String CLASSIFIED_ID) {
        this.CLASSIFIED_ID = CLASSIFIED_ID;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is fixed and must match the read order in the Parcel constructor one for
        // one, from QASTORE_TYPE first to CLASSIFIED_ID last.
        dest.writeString(QASTORE_TYPE);
        dest.writeString(SHOUCHANGTYPE);
        dest.writeString(ORDER_NO);
        dest.writeString(QASTORE_ID);
        dest.writeString(QASTORE_ANS_TEMP);
        dest.writeString(FILE_TYPE);
        dest.writeString(QASTORE_CONTENT);
        dest.writeString(PRONOUNCE_ACCURACY);
        dest.writeString(R);
        dest.writeString(ANS_ANALYZE);
        dest.writeString(IS_VOICEREPLY);
        dest.writeString(FILE_SIZE);
        dest.writeString(PARENT_ID);
        dest.writeString(SUBJECT_POINT);
        dest.writeString(WORK_RESULT_ID);
        dest.writeString(WORK_USER_ID);
        dest.writeString(CATCH_POINT);
        dest.writeString(WORK_CLASSIFIED_ID);
        dest.writeString(RESULT_CONTENT);
        dest.writeString(WRONGFLG);
        dest.writeString(CLASSIFIED_ID);
    }
}
