/*
 * Carries one work-list record as twenty-nine String fields and lets it travel between Android
 * components as a Parcelable. writeToParcel writes every field with writeString, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the identical sequence; the two
 * bodies must stay aligned field for field. StudyExamWorkListMapBean wraps one instance and
 * parcels it through writeParcelable, so any change to this layout also changes what that wrapper
 * carries. No value is parsed, checked or defaulted.
 */
package com.ixlavia.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudyExamWorkListBean implements Parcelable {

    /**
     * All twenty-nine fields are raw Strings that start as null; none is parsed here, so even
     * values that look numeric or date-like remain text until a reader converts them.
     */
    private String SHOW_ANALYSIS;

    private String NEED_POINT;

    private String WORK_ID;

    private String ACT_DESC;

    private String NEED_TYPE_CODE;

    private String ACT_IMAGE;

    private String ACT_REQUIRE_MESSAGE;

    private String ACT_MOLD;

    private String WORK_FLG;

    private String CREATED_BY;

    private String WORK_SHOW;

    /**
     * Paired with SETWORK_ETIME; both are stored as given, and nothing here compares them or
     * checks a format, so any rule between them lies with the code that reads them.
     */
    private String SETWORK_STIME;

    private String WORK_TITLE;

    private String R;

    private String SETWORK_ETIME;

    private String WORK_TYPE;

    private String ACT_TYPE_NAME;

    private String WORK_STATUS;

    private String ACT_REQUIRE;

    private String WORKBACT_ENDTIME;

    private String WORK_EXAMINE_TIMES;

    private String WORK_DES;

    private String QUALIFIED;

    private String CREATED_FORM;

    private String WORK_KIND;

    private String WORK_POINT;

    private String NEED_POINT_MODE;

    private String PARENT_ID;

    /**
     * Last field declared and last written and read; appending a field after it means appending
     * one writeString at the end of writeToParcel and one readString at the end of the Parcel
     * constructor.
     */
    private String FINSH_TIME;



    /**
     * Getters return the stored reference directly, which may be null.
     */
    public String getSHOW_ANALYSIS() {
        return SHOW_ANALYSIS;
    }

    /**
     * Setters store the argument without checks; a null is kept and survives parceling, since
     * writeString and readString carry null through.
     */
    public void setSHOW_ANALYSIS(String SHOW_ANALYSIS) {
        this.SHOW_ANALYSIS = SHOW_ANALYSIS;
    }

    public String getNEED_POINT() {
        return NEED_POINT;
    }

    public void setNEED_POINT(String NEED_POINT) {
        this.NEED_POINT = NEED_POINT;
    }

    public String getWORK_ID() {
        return WORK_ID;
    }

    public void setWORK_ID(String WORK_ID) {
        this.WORK_ID = WORK_ID;
    }

    public String getACT_DESC() {
        return ACT_DESC;
    }

    public void setACT_DESC(String ACT_DESC) {
        this.ACT_DESC = ACT_DESC;
    }

    public String getNEED_TYPE_CODE() {
        return NEED_TYPE_CODE;
    }

    public void setNEED_TYPE_CODE(String NEED_TYPE_CODE) {
        this.NEED_TYPE_CODE = NEED_TYPE_CODE;
    }

    public String getACT_IMAGE() {
        return ACT_IMAGE;
    }

    public void setACT_IMAGE(String ACT_IMAGE) {
        this.ACT_IMAGE = ACT_IMAGE;
    }

    public String getACT_REQUIRE_MESSAGE() {
        return ACT_REQUIRE_MESSAGE;
    }

    public void setACT_REQUIRE_MESSAGE(String ACT_REQUIRE_MESSAGE) {
        this.ACT_REQUIRE_MESSAGE = ACT_REQUIRE_MESSAGE;
    }

    public String getACT_MOLD() {
        return ACT_MOLD;
    }

    public void setACT_MOLD(String ACT_MOLD) {
        this.ACT_MOLD = ACT_MOLD;
    }

    public String getWORK_FLG() {
        return WORK_FLG;
    }

    public void setWORK_FLG(String WORK_FLG) {
        this.WORK_FLG = WORK_FLG;
    }

    public String getCREATED_BY() {
        return CREATED_BY;
    }

    public void setCREATED_BY(String CREATED_BY) {
        this.CREATED_BY = CREATED_BY;
    }

    public String getWORK_SHOW() {
        return WORK_SHOW;
    }

    public void setWORK_SHOW(String WORK_SHOW) {
        this.WORK_SHOW = WORK_SHOW;
    }

    public String getSETWORK_STIME() {
        return SETWORK_STIME;
    }

    public void setSETWORK_STIME(String SETWORK_STIME) {
        this.SETWORK_STIME = SETWORK_STIME;
    }

    public String getWORK_TITLE() {
        return WORK_TITLE;
    }

    public void setWORK_TITLE(String WORK_TITLE) {
        this.WORK_TITLE = WORK_TITLE;
    }

    public String getR() {
        return R;
    }

    public void setR(String R) {
        this.R = R;
    }

    public String getSETWORK_ETIME() {
        return SETWORK_ETIME;
    }

    public void setSETWORK_ETIME(String SETWORK_ETIME) {
        this.SETWORK_ETIME = SETWORK_ETIME;
    }

    public String getWORK_TYPE() {
        return WORK_TYPE;
    }

    public void setWORK_TYPE(String WORK_TYPE) {
        this.WORK_TYPE = WORK_TYPE;
    }

    public String getACT_TYPE_NAME() {
        return ACT_TYPE_NAME;
    }

    public void setACT_TYPE_NAME(String ACT_TYPE_NAME) {
        this.ACT_TYPE_NAME = ACT_TYPE_NAME;
    }

    public String getWORK_STATUS() {
        return WORK_STATUS;
    }

    public void setWORK_STATUS(String WORK_STATUS) {
        this.WORK_STATUS = WORK_STATUS;
    }

    public String getACT_REQUIRE() {
        return ACT_REQUIRE;
    }

    public void setACT_REQUIRE(String ACT_REQUIRE) {
        this.ACT_REQUIRE = ACT_REQUIRE;
    }

    public String getWORKBACT_ENDTIME() {
        return WORKBACT_ENDTIME;
    }

    public void setWORKBACT_ENDTIME(String WORKBACT_ENDTIME) {
        this.WORKBACT_ENDTIME = WORKBACT_ENDTIME;
    }

    public String getWORK_EXAMINE_TIMES() {
        return WORK_EXAMINE_TIMES;
    }

    public void setWORK_EXAMINE_TIMES(String WORK_EXAMINE_TIMES) {
        this.WORK_EXAMINE_TIMES = WORK_EXAMINE_TIMES;
    }

    public String getWORK_DES() {
        return WORK_DES;
    }

    public void setWORK_DES(String WORK_DES) {
        this.WORK_DES = WORK_DES;
    }

    public String getQUALIFIED() {
        return QUALIFIED;
    }

    public void setQUALIFIED(String QUALIFIED) {
        this.QUALIFIED = QUALIFIED;
    }

    public String getCREATED_FORM() {
        return CREATED_FORM;
    }

    public void setCREATED_FORM(String CREATED_FORM) {
        this.CREATED_FORM = CREATED_FORM;
    }

    public String getWORK_KIND() {
        return WORK_KIND;
    }

    public void setWORK_KIND(String WORK_KIND) {
        this.WORK_KIND = WORK_KIND;
    }

    public String getWORK_POINT() {
        return WORK_POINT;
    }

    public void setWORK_POINT(String WORK_POINT) {
        this.WORK_POINT = WORK_POINT;
    }

    public String getNEED_POINT_MODE() {
        return NEED_POINT_MODE;
    }

    public void setNEED_POINT_MODE(String NEED_POINT_MODE) {
        this.NEED_POINT_MODE = NEED_POINT_MODE;
    }

    public String getPARENT_ID() {
        return PARENT_ID;
    }

    public void setPARENT_ID(String PARENT_ID) {
        this.PARENT_ID = PARENT_ID;
    }

    public String getFINSH_TIME() {
        return FINSH_TIME;
    }

    public void setFINSH_TIME(String FINSH_TIME) {
        this.FINSH_TIME = FINSH_TIME;
    }

    /**
     * Zero: the parcel holds only Strings, so no file descriptor flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order; flags is ignored because nothing nested is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SHOW_ANALYSIS);
        dest.writeString(this.NEED_POINT);
        dest.writeString(this.WORK_ID);
        dest.writeString(this.ACT_DESC);
        dest.writeString(this.NEED_TYPE_CODE);
        dest.writeString(this.ACT_IMAGE);
        dest.writeString(this.ACT_REQUIRE_MESSAGE);
        dest.writeString(this.ACT_MOLD);
        dest.writeString(this.WORK_FLG);
        dest.writeString(this.CREATED_BY);
        dest.writeString(this.WORK_SHOW);
        dest.writeString(this.SETWORK_STIME);
        dest.writeString(this.WORK_TITLE);
        // R sits fourteenth in the sequence, between WORK_TITLE and SETWORK_ETIME, and must be
        // read at that same position.
        dest.writeString(this.R);
        dest.writeString(this.SETWORK_ETIME);
        dest.writeString(this.WORK_TYPE);
        dest.writeString(this.ACT_TYPE_NAME);
        dest.writeString(this.WORK_STATUS);
        dest.writeString(this.ACT_REQUIRE);
        dest.writeString(this.WORKBACT_ENDTIME);
        dest.writeString(this.WORK_EXAMINE_TIMES);
        dest.writeString(this.WORK_DES);
        dest.writeString(this.QUALIFIED);
        dest.writeString(this.CREATED_FORM);
        dest.writeString(this.WORK_KIND);
        dest.writeString(this.WORK_POINT);
        dest.writeString(this.NEED_POINT_MODE);
        dest.writeString(this.PARENT_ID);
        dest.writeString(this.FINSH_TIME);
    }

    /**
     * Creates an instance with every field null, for filling through the setters.
     */
    public StudyExamWorkListBean() {
    }

    /**
     * Reads twenty-nine Strings in the exact order writeToParcel wrote them. Parcel entries carry
     * no names, so a slip is silent: reading WORK_ID before NEED_POINT would put WORK_ID's value
     * into NEED_POINT and NEED_POINT's value into WORK_ID, and inserting one read in the middle
     * would shift every later field by one.
     */
    protected StudyExamWorkListBean(Parcel in) {
        this.SHOW_ANALYSIS = in.readString();
        this.NEED_POINT = in.readString();
        this.WORK_ID = in.readString();
        this.ACT_DESC = in.readString();
        this.NEED_TYPE_CODE = in.readString();
        this.ACT_IMAGE = in.readString();
        this.ACT_REQUIRE_MESSAGE = in.readString();
        this.ACT_MOLD = in.readString();
        this.WORK_FLG = in.readString();
        this.CREATED_BY = in.readString();
        this.WORK_SHOW = in.readString();
        this.SETWORK_STIME = in.readString();
        this.WORK_TITLE = in.readString();
        this.R = in.readString();
        this.SETWORK_ETIME = in.readString();
        this.WORK_TYPE = in.readString();
        this.ACT_TYPE_NAME = in.readString();
        this.WORK_STATUS = in.readString();
        this.ACT_REQUIRE = in.readString();
        this.WORKBACT_ENDTIME = in.readString();
        this.WORK_EXAMINE_TIMES = in.readString();
        this.WORK_DES = in.readString();
        this.QUALIFIED = in.readString();
        this.CREATED_FORM = in.readString();
        this.WORK_KIND = in.readString();
        this.WORK_POINT = in.readString();
        this.NEED_POINT_MODE = in.readString();
        this.PARENT_ID = in.readString();
        // The final read must match the final write; without it FINSH_TIME would stay null and its
        // bytes would be left for the next value read from the same parcel.
        this.FINSH_TIME = in.readString();
    }

    /**
     * Parcel.readParcelable and Intent or Bundle reads use this public static CREATOR to rebuild
     * the type; StudyExamWorkListMapBean relies on it when it reads its map field.
     */
    public static final Creator<StudyExamWorkListBean> CREATOR = new Creator<StudyExamWorkListBean>() {
        @Override
        public StudyExamWorkListBean createFromParcel(Parcel source) {
            return new StudyExamWorkListBean(source);
        }

        @Override
        public StudyExamWorkListBean[] newArray(int size) {
            // Returns a null-filled array of the requested size for Parcel to populate.
            return new StudyExamWorkListBean[size];
        }
    };
}
