/*
 * Carries eleven string fields through an Android Parcel, holding each as raw text with no parsing
 * or validation. writeToParcel writes the fields in a fixed sequence, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence. A Parcel stores
 * values by position, not by name, so adding, removing or reordering a field means editing both
 * methods together, or every later field is read into the wrong slot. The no-argument constructor
 * and setters let other code fill the bean field by field.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyQuestionNairesTopicRealBean implements Parcelable {

    private String ENTITY_ID;
    private String CREATED_BY;
    private String ISDELETED;
    private String IS_STATISTICS;
    private String VERSION;
    private String ORD_NO;
    private String SUBJECT_TYPE;
    private String R;
    private String VOTE_SUBJECT_ID;
    private String SUBJECT_TITLE;
    private String CREATED_DT;

    public StudyQuestionNairesTopicRealBean() {
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getENTITY_ID() {
        return ENTITY_ID;
    }

    public String getISDELETED() {
        return ISDELETED;
    }

    public String getIS_STATISTICS() {
        return IS_STATISTICS;
    }

    public String getORD_NO() {
        return ORD_NO;
    }

    public String getR() {
        return R;
    }

    public String getSUBJECT_TITLE() {
        return SUBJECT_TITLE;
    }

    public String getSUBJECT_TYPE() {
        return SUBJECT_TYPE;
    }

    public String getVERSION() {
        return VERSION;
    }

    public String getVOTE_SUBJECT_ID() {
        return VOTE_SUBJECT_ID;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setENTITY_ID(String ENTITY_ID) {
        this.ENTITY_ID = ENTITY_ID;
    }

    public void setISDELETED(String ISDELETED) {
        this.ISDELETED = ISDELETED;
    }

    public void setIS_STATISTICS(String IS_STATISTICS) {
        this.IS_STATISTICS = IS_STATISTICS;
    }

    public void setORD_NO(String ORD_NO) {
        this.ORD_NO = ORD_NO;
    }

    /**
     * The parameter is lowercase r, so the bare R on the left is the field and no this prefix is
     * needed; renaming the parameter to R would turn this into a self-assignment that leaves the
     * field unchanged.
     */
    public void setR(String r) {
        R = r;
    }

    public void setSUBJECT_TITLE(String SUBJECT_TITLE) {
        this.SUBJECT_TITLE = SUBJECT_TITLE;
    }

    public void setSUBJECT_TYPE(String SUBJECT_TYPE) {
        this.SUBJECT_TYPE = SUBJECT_TYPE;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public void setVOTE_SUBJECT_ID(String VOTE_SUBJECT_ID) {
        this.VOTE_SUBJECT_ID = VOTE_SUBJECT_ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null: writeString records null and readString returns it, so
        // unset fields survive the round trip.
        dest.writeString(this.ENTITY_ID);
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.ISDELETED);
        dest.writeString(this.IS_STATISTICS);
        dest.writeString(this.VERSION);
        dest.writeString(this.ORD_NO);
        dest.writeString(this.SUBJECT_TYPE);
        dest.writeString(this.R);
        dest.writeString(this.VOTE_SUBJECT_ID);
        dest.writeString(this.SUBJECT_TITLE);
        dest.writeString(this.CREATED_DT);
    }

    protected StudyQuestionNairesTopicRealBean(Parcel in) {
        // Must mirror writeToParcel field for field: swapping, say, the VERSION and ORD_NO reads
        // would silently exchange their values, since both are strings and no error is raised.
        this.ENTITY_ID = in.readString();
        this.CREATED_BY = in.readString();
        this.ISDELETED = in.readString();
        this.IS_STATISTICS = in.readString();
        this.VERSION = in.readString();
        this.ORD_NO = in.readString();
        this.SUBJECT_TYPE = in.readString();
        this.R = in.readString();
        this.VOTE_SUBJECT_ID = in.readString();
        this.SUBJECT_TITLE = in.readString();
        this.CREATED_DT = in.readString();
    }

    /**
     * The framework finds CREATOR by this exact public static name when rebuilding instances;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<StudyQuestionNairesTopicRealBean> CREATOR = new Creator<StudyQuestionNairesTopicRealBean>() {
        @Override
        public StudyQuestionNairesTopicRealBean createFromParcel(Parcel source) {
            return new StudyQuestionNairesTopicRealBean(source);
        }

        @Override
        public StudyQuestionNairesTopicRealBean[] newArray(int size) {
            return new StudyQuestionNairesTopicRealBean[size];
        }
    };
}
