/*
 * Carries one result record as sixteen String fields that can be set one by one and moved between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and
 * the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two method bodies form one contract. Nothing is parsed or validated:
 * identifiers, text and values that look numeric all stay raw Strings, and a null field survives
 * the round trip as null.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamResultBean implements Parcelable {

    /**
     * Every field is a String that starts as null, so even values that look numeric arrive as
     * text; the reader must parse them and handle null.
     */
    private String QA_MATCHRATE;
    private String SUBJECT_POINT;
    private String QASTORE_TYPE;
    private String SHOUCHANGTYPE;
    private String ORDER_NO;
    private String QASTORE_ID;
    private String WORK_RESULT_ID;
    private String OFFICEWEB_URL;
    private String CATCH_POINT;
    private String FILE_USER_ID;
    private String FILE_NAME;
    private String WORK_CLASSIFIED_ID;
    private String TCHCOMMENT;
    private String R;
    private String WORK_DOCOUNT;
    private String RESULT_CONTENT;

    public String getQA_MATCHRATE() {
        return QA_MATCHRATE;
    }

    public void setQA_MATCHRATE(String QA_MATCHRATE) {
        this.QA_MATCHRATE = QA_MATCHRATE;
    }

    public String getSUBJECT_POINT() {
        return SUBJECT_POINT;
    }

    public void setSUBJECT_POINT(String SUBJECT_POINT) {
        this.SUBJECT_POINT = SUBJECT_POINT;
    }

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

    public String getWORK_RESULT_ID() {
        return WORK_RESULT_ID;
    }

    public void setWORK_RESULT_ID(String WORK_RESULT_ID) {
        this.WORK_RESULT_ID = WORK_RESULT_ID;
    }

    public String getOFFICEWEB_URL() {
        return OFFICEWEB_URL;
    }

    public void setOFFICEWEB_URL(String OFFICEWEB_URL) {
        this.OFFICEWEB_URL = OFFICEWEB_URL;
    }

    public String getCATCH_POINT() {
        return CATCH_POINT;
    }

    public void setCATCH_POINT(String CATCH_POINT) {
        this.CATCH_POINT = CATCH_POINT;
    }

    public String getFILE_USER_ID() {
        return FILE_USER_ID;
    }

    public void setFILE_USER_ID(String FILE_USER_ID) {
        this.FILE_USER_ID = FILE_USER_ID;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getWORK_CLASSIFIED_ID() {
        return WORK_CLASSIFIED_ID;
    }

    public void setWORK_CLASSIFIED_ID(String WORK_CLASSIFIED_ID) {
        this.WORK_CLASSIFIED_ID = WORK_CLASSIFIED_ID;
    }

    public String getTCHCOMMENT() {
        return TCHCOMMENT;
    }

    public void setTCHCOMMENT(String TCHCOMMENT) {
        this.TCHCOMMENT = TCHCOMMENT;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getWORK_DOCOUNT() {
        return WORK_DOCOUNT;
    }

    public void setWORK_DOCOUNT(String WORK_DOCOUNT) {
        this.WORK_DOCOUNT = WORK_DOCOUNT;
    }

    public String getRESULT_CONTENT() {
        return RESULT_CONTENT;
    }

    public void setRESULT_CONTENT(String RESULT_CONTENT) {
        this.RESULT_CONTENT = RESULT_CONTENT;
    }

    /**
     * Zero means the flattened form holds no file descriptors, which holds here because only
     * Strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field is written with writeString, which also records null, in exactly the order the
     * Parcel constructor reads them; flags goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.QA_MATCHRATE);
        dest.writeString(this.SUBJECT_POINT);
        dest.writeString(this.QASTORE_TYPE);
        dest.writeString(this.SHOUCHANGTYPE);
        dest.writeString(this.ORDER_NO);
        dest.writeString(this.QASTORE_ID);
        dest.writeString(this.WORK_RESULT_ID);
        dest.writeString(this.OFFICEWEB_URL);
        dest.writeString(this.CATCH_POINT);
        dest.writeString(this.FILE_USER_ID);
        dest.writeString(this.FILE_NAME);
        dest.writeString(this.WORK_CLASSIFIED_ID);
        dest.writeString(this.TCHCOMMENT);
        dest.writeString(this.R);
        dest.writeString(this.WORK_DOCOUNT);
        dest.writeString(this.RESULT_CONTENT);
    }

    /**
     * Leaves all fields null; values are then supplied through the setters.
     */
    public StudyExamResultBean() {
    }

    /**
     * Reads the sixteen Strings in the order writeToParcel wrote them. Parcel entries carry no
     * names, so a mismatch is silent: if R were read before TCHCOMMENT, TCHCOMMENT would receive
     * R's value and R would receive TCHCOMMENT's, with no error raised. A new field must be added
     * at the same position in both methods.
     */
    protected StudyExamResultBean(Parcel in) {
        this.QA_MATCHRATE = in.readString();
        this.SUBJECT_POINT = in.readString();
        this.QASTORE_TYPE = in.readString();
        this.SHOUCHANGTYPE = in.readString();
        this.ORDER_NO = in.readString();
        this.QASTORE_ID = in.readString();
        this.WORK_RESULT_ID = in.readString();
        this.OFFICEWEB_URL = in.readString();
        this.CATCH_POINT = in.readString();
        this.FILE_USER_ID = in.readString();
        this.FILE_NAME = in.readString();
        this.WORK_CLASSIFIED_ID = in.readString();
        this.TCHCOMMENT = in.readString();
        this.R = in.readString();
        this.WORK_DOCOUNT = in.readString();
        this.RESULT_CONTENT = in.readString();
    }

    /**
     * The Android parcel machinery looks up this public static field by name to rebuild instances,
     * for example when the bean is read back from an Intent extra or a Bundle; removing or
     * renaming it makes unparceling fail at runtime.
     */
    public static final Creator<StudyExamResultBean> CREATOR = new Creator<StudyExamResultBean>() {
        @Override
        public StudyExamResultBean createFromParcel(Parcel source) {
            return new StudyExamResultBean(source);
        }

        @Override
        public StudyExamResultBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the Parcel code fills
            // it when it reads typed arrays.
            return new StudyExamResultBean[size];
        }
    };
}
