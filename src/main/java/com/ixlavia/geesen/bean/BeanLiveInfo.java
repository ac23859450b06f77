/*
 * Holds one live tutoring session record as twenty-two nullable string fields and moves it between
 * Android components as a Parcelable. An instance is either built empty and filled through the
 * setters, or rebuilt from a Parcel by CREATOR, which calls the protected Parcel constructor.
 * writeToParcel and that constructor form the whole wire format. They write and read every field
 * as a string in one fixed order, with no tag or count, so their two sequences must stay
 * identical. Every value stays a String, including counts, dates and tokens, and nothing here
 * parses or checks it.
 */
package com.ixlavia.geesen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable lets an instance travel inside an Intent or Bundle and be recreated on
 * the other side through CREATOR.
 */
public class BeanLiveInfo implements Parcelable{
    /**
     * The declaration order of these fields has no effect on parceling; only the order in
     * writeToParcel and the Parcel constructor matters.
     */
    private String VIDEOTOKEN;
    private String TUTORSTARTDATE;
    private String ONLINETUTOR_ID;
    private String PARTICIPATE_NUM;
    private String ONLINETUTOR_START;
    private String NOWDATE;
    private String REALNAME;
    private String ONLINETUTOR_START_D;
    private String VIDEOJOINURL;
    private String ONLINETUTOR_TYPE;
    private String ONLINETUTOR_START_M;
    private String STUDENTTOKEN;
    private String STUDENTJOINURL;
    private String ONLINETUTOR_FINISH;
    private String ONLINETUTOR_DESC;
    /**
     * R is a String in this class, while the member entries in BeanTutorNumber hold an int R;
     * nothing here converts between them.
     */
    private String R;
    private String ONLINETUTOR_NAME;
    private String STUDENTCLIENTTOKEN;
    private String TODAYDATE;
    private String CLASSROOM_ID;
    private String CREATED_DT;
    /**
     * TO_URL has no getter or setter here, but it still takes part in parceling as the last value
     * written and read.
     */
    private String TO_URL;

    /**
     * Leaves every field null until a setter assigns it.
     */
    public BeanLiveInfo() { }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel strings are
     * positional, so if one read is added, dropped or swapped, every later field receives its
     * neighbour's value. A null written by writeString reads back as null.
     */
    protected BeanLiveInfo(Parcel in) {
        VIDEOTOKEN = in.readString();
        TUTORSTARTDATE = in.readString();
        ONLINETUTOR_ID = in.readString();
        PARTICIPATE_NUM = in.readString();
        ONLINETUTOR_START = in.readString();
        NOWDATE = in.readString();
        REALNAME = in.readString();
        ONLINETUTOR_START_D = in.readString();
        VIDEOJOINURL = in.readString();
        ONLINETUTOR_TYPE = in.readString();
        ONLINETUTOR_START_M = in.readString();
        STUDENTTOKEN = in.readString();
        STUDENTJOINURL = in.readString();
        ONLINETUTOR_FINISH = in.readString();
        ONLINETUTOR_DESC = in.readString();
        R = in.readString();
        ONLINETUTOR_NAME = in.readString();
        STUDENTCLIENTTOKEN = in.readString();
        TODAYDATE = in.readString();
        CLASSROOM_ID = in.readString();
        CREATED_DT = in.readString();
        TO_URL = in.readString();
    }

    /**
     * The framework finds this static field by the name CREATOR when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size for typed array reads.
     */
    public static final Creator<BeanLiveInfo> CREATOR = new Creator<BeanLiveInfo>() {
        @Override
        public BeanLiveInfo createFromParcel(Parcel in) {
            return new BeanLiveInfo(in);
        }

        @Override
        public BeanLiveInfo[] newArray(int size) {
            return new BeanLiveInfo[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, the only special content this value
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters and setters below are plain field access with no copying, trimming or null
     * checks, so an unset field returns null.
     */
    public String getCLASSROOM_ID() {
        return CLASSROOM_ID;
    }

    public String getCREATED_DT() {
        return CREATED_DT;
    }

    public String getNOWDATE() {
        return NOWDATE;
    }

    public String getONLINETUTOR_DESC() {
        return ONLINETUTOR_DESC;
    }

    public String getONLINETUTOR_FINISH() {
        return ONLINETUTOR_FINISH;
    }

    public String getONLINETUTOR_ID() {
        return ONLINETUTOR_ID;
    }

    public String getONLINETUTOR_NAME() {
        return ONLINETUTOR_NAME;
    }

    public String getONLINETUTOR_START() {
        return ONLINETUTOR_START;
    }

    public String getONLINETUTOR_START_D() {
        return ONLINETUTOR_START_D;
    }

    public String getONLINETUTOR_START_M() {
        return ONLINETUTOR_START_M;
    }

    public String getONLINETUTOR_TYPE() {
        return ONLINETUTOR_TYPE;
    }

    public String getPARTICIPATE_NUM() {
        return PARTICIPATE_NUM;
    }

    public String getR() {
        return R;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public String getSTUDENTCLIENTTOKEN() {
        return STUDENTCLIENTTOKEN;
    }

    public String getSTUDENTJOINURL() {
        return STUDENTJOINURL;
    }

    public String getSTUDENTTOKEN() {
        return STUDENTTOKEN;
    }

    public String getTODAYDATE() {
        return TODAYDATE;
    }

    public String getTUTORSTARTDATE() {
        return TUTORSTARTDATE;
    }

    public String getVIDEOJOINURL() {
        return VIDEOJOINURL;
    }

    public String getVIDEOTOKEN() {
        return VIDEOTOKEN;
    }

    public void setCLASSROOM_ID(String CLASSROOM_ID) {
        this.CLASSROOM_ID = CLASSROOM_ID;
    }

    public void setCREATED_DT(String CREATED_DT) {
        this.CREATED_DT = CREATED_DT;
    }

    public void setNOWDATE(String NOWDATE) {
        this.NOWDATE = NOWDATE;
    }

    public void setONLINETUTOR_DESC(String ONLINETUTOR_DESC) {
        this.ONLINETUTOR_DESC = ONLINETUTOR_DESC;
    }

    public void setONLINETUTOR_FINISH(String ONLINETUTOR_FINISH) {
        this.ONLINETUTOR_FINISH = ONLINETUTOR_FINISH;
    }

    public void setONLINETUTOR_ID(String ONLINETUTOR_ID) {
        this.ONLINETUTOR_ID = ONLINETUTOR_ID;
    }

    public void setONLINETUTOR_NAME(String ONLINETUTOR_NAME) {
        this.ONLINETUTOR_NAME = ONLINETUTOR_NAME;
    }

    public void setONLINETUTOR_START(String ONLINETUTOR_START) {
        this.ONLINETUTOR_START = ONLINETUTOR_START;
    }

    public void setONLINETUTOR_START_D(String ONLINETUTOR_START_D) {
        this.ONLINETUTOR_START_D = ONLINETUTOR_START_D;
    }

    public void setONLINETUTOR_START_M(String ONLINETUTOR_START_M) {
        this.ONLINETUTOR_START_M = ONLINETUTOR_START_M;
    }

    public void setONLINETUTOR_TYPE(String ONLINETUTOR_TYPE) {
        this.ONLINETUTOR_TYPE = ONLINETUTOR_TYPE;
    }

    public void setPARTICIPATE_NUM(String PARTICIPATE_NUM) {
        this.PARTICIPATE_NUM = PARTICIPATE_NUM;
    }

    /**
     * The parameter is named r, so the assignment reaches the field R directly without needing
     * this.
     */
    public void setR(String r) {
        R = r;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public void setSTUDENTCLIENTTOKEN(String STUDENTCLIENTTOKEN) {
        this.STUDENTCLIENTTOKEN = STUDENTCLIENTTOKEN;
    }

    public void setSTUDENTJOINURL(String STUDENTJOINURL) {
        this.STUDENTJOINURL = STUDENTJOINURL;
    }

    public void setSTUDENTTOKEN(String STUDENTTOKEN) {
        this.STUDENTTOKEN = STUDENTTOKEN;
    }

    public void setTODAYDATE(String TODAYDATE) {
        this.TODAYDATE = TODAYDATE;
    }

    public void setTUTORSTARTDATE(String TUTORSTARTDATE) {
        this.TUTORSTARTDATE = TUTORSTARTDATE;
    }

    public void setVIDEOJOINURL(String VIDEOJOINURL) {
        this.VIDEOJOINURL = VIDEOJOINURL;
    }

    public void setVIDEOTOKEN(String VIDEOTOKEN) {
        this.VIDEOTOKEN = VIDEOTOKEN;
    }

    /**
     * Writes all twenty-two fields, with TO_URL last and no version or length header; flags is
     * ignored because every value is a plain string. A field added to the class must be written
     * here and read at the same position in the Parcel constructor, or it is lost or misaligned
     * after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VIDEOTOKEN);
        dest.writeString(TUTORSTARTDATE);
        dest.writeString(ONLINETUTOR_ID);
        dest.writeString(PARTICIPATE_NUM);
        dest.writeString(ONLINETUTOR_START);
        dest.writeString(NOWDATE);
        dest.writeString(REALNAME);
        dest.writeString(ONLINETUTOR_START_D);
        dest.writeString(VIDEOJOINURL);
        dest.writeString(ONLINETUTOR_TYPE);
        dest.writeString(ONLINETUTOR_START_M);
        dest.writeString(STUDENTTOKEN);
        dest.writeString(STUDENTJOINURL);
        dest.writeString(ONLINETUTOR_FINISH);
        dest.writeString(ONLINETUTOR_DESC);
        dest.writeString(R);
        dest.writeString(ONLINETUTOR_NAME);
        dest.writeString(STUDENTCLIENTTOKEN);
        dest.writeString(TODAYDATE);
        dest.writeString(CLASSROOM_ID);
        dest.writeString(CREATED_DT);
        dest.writeString(TO_URL);
    }
}
