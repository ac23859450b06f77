/*
 * Holds nine strings and makes them Parcelable so they can travel inside OucOrderOutDataBean's
 * POINTLIST. The Parcel constructor and writeToParcel handle the fields in one fixed order, from
 * EXAM_POINT_ID to TERM_NAME, and CREATOR rebuilds instances from that stream.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

//预约考点详细信息
public class OucOrderPOINTLISTBean implements Parcelable {
    private String EXAM_POINT_ID;
    private String POINT_NAME;
    private String AREA_NAME;
    private String ADDRESS;
    private String EXAM_POINT;
    /**
     * SDATE and EDATE are plain strings; nothing here parses them or checks that the start comes
     * before the end.
     */
    private String SDATE;
    private String EDATE;
    /**
     * TERM_ID and TERM_NAME share their names with fields of OucOrderLISTBean, but this class
     * holds its own fields and no code here matches the two.
     */
    private String TERM_ID;
    private String TERM_NAME;

    /**
     * Each read takes the next string from the Parcel, so this sequence must stay identical to the
     * writes in writeToParcel; a null written there comes back as null.
     */
    protected OucOrderPOINTLISTBean(Parcel in) {
        EXAM_POINT_ID = in.readString();
        POINT_NAME = in.readString();
        AREA_NAME = in.readString();
        ADDRESS = in.readString();
        EXAM_POINT = in.readString();
        SDATE = in.readString();
        EDATE = in.readString();
        TERM_ID = in.readString();
        TERM_NAME = in.readString();
    }

    public static final Creator<OucOrderPOINTLISTBean> CREATOR = new Creator<OucOrderPOINTLISTBean>() {
        @Override
        public OucOrderPOINTLISTBean createFromParcel(Parcel in) {
            return new OucOrderPOINTLISTBean(in);
        }

        @Override
        public OucOrderPOINTLISTBean[] newArray(int size) {
            return new OucOrderPOINTLISTBean[size];
        }
    };

    public String getEXAM_POINT_ID() {
        return EXAM_POINT_ID;
    }

    public void setEXAM_POINT_ID(String EXAM_POINT_ID) {
        this.EXAM_POINT_ID = EXAM_POINT_ID;
    }

    public String getPOINT_NAME() {
        return POINT_NAME;
    }

    public void setPOINT_NAME(String POINT_NAME) {
        this.POINT_NAME = POINT_NAME;
    }

    public String getAREA_NAME() {
        return AREA_NAME;
    }

    public void setAREA_NAME(String AREA_NAME) {
        this.AREA_NAME = AREA_NAME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getEXAM_POINT() {
        return EXAM_POINT;
    }

    public void setEXAM_POINT(String EXAM_POINT) {
        this.EXAM_POINT = EXAM_POINT;
    }

    public String getSDATE() {
        return SDATE;
    }

    public void setSDATE(String SDATE) {
        this.SDATE = SDATE;
    }

    public String getEDATE() {
        return EDATE;
    }

    public void setEDATE(String EDATE) {
        this.EDATE = EDATE;
    }

    public String getTERM_ID() {
        return TERM_ID;
    }

    public void setTERM_ID(String TERM_ID) {
        this.TERM_ID = TERM_ID;
    }

    public String getTERM_NAME() {
        return TERM_NAME;
    }

    public void setTERM_NAME(String TERM_NAME) {
        this.TERM_NAME = TERM_NAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(EXAM_POINT_ID);
        parcel.writeString(POINT_NAME);
        parcel.writeString(AREA_NAME);
        parcel.writeString(ADDRESS);
        parcel.writeString(EXAM_POINT);
        parcel.writeString(SDATE);
        parcel.writeString(EDATE);
        parcel.writeString(TERM_ID);
        parcel.writeString(TERM_NAME);
    }
}
