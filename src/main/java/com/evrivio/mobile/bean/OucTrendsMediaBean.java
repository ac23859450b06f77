/*
 * Carries one media entry (two ids, a path, a type and an order number) and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the five fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. ORDER_NO is third in both, so the two
 * methods must always change together.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OucTrendsMediaBean implements Parcelable {
    private String DYNA_ID;
    private String MEDIA_ID;
    private String MEDIA_PATH;
    private String MEDIA_TYPE;
    private int ORDER_NO;

    /**
     * The parameter order puts ORDER_NO between MEDIA_ID and MEDIA_PATH, unlike the field
     * declarations.
     */
    public OucTrendsMediaBean(String DYNA_ID, String MEDIA_ID, int ORDER_NO, String MEDIA_PATH, String MEDIA_TYPE) {
        this.DYNA_ID = DYNA_ID;
        this.MEDIA_ID = MEDIA_ID;
        this.ORDER_NO = ORDER_NO;
        this.MEDIA_PATH = MEDIA_PATH;
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    /**
     * Called only through CREATOR. Each read must match the write in writeToParcel in type and
     * position, or every later field shifts and comes back wrong.
     */
    protected OucTrendsMediaBean(Parcel in) {
        DYNA_ID = in.readString();
        MEDIA_ID = in.readString();
        ORDER_NO = in.readInt();
        MEDIA_PATH = in.readString();
        MEDIA_TYPE = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<OucTrendsMediaBean> CREATOR = new Creator<OucTrendsMediaBean>() {
        @Override
        public OucTrendsMediaBean createFromParcel(Parcel in) {
            return new OucTrendsMediaBean(in);
        }

        @Override
        public OucTrendsMediaBean[] newArray(int size) {
            return new OucTrendsMediaBean[size];
        }
    };

    public String getDYNA_ID() {
        return this.DYNA_ID;
    }

    public void setDYNA_ID(String DYNA_ID) {
        this.DYNA_ID = DYNA_ID;
    }

    public String getMEDIA_ID() {
        return this.MEDIA_ID;
    }

    public void setMEDIA_ID(String MEDIA_ID) {
        this.MEDIA_ID = MEDIA_ID;
    }

    public int getORDER_NO() {
        return this.ORDER_NO;
    }

    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getMEDIA_PATH() {
        return this.MEDIA_PATH;
    }

    public void setMEDIA_PATH(String MEDIA_PATH) {
        this.MEDIA_PATH = MEDIA_PATH;
    }

    public String getMEDIA_TYPE() {
        return this.MEDIA_TYPE;
    }

    public void setMEDIA_TYPE(String MEDIA_TYPE) {
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DYNA_ID);
        dest.writeString(MEDIA_ID);
        dest.writeInt(ORDER_NO);
        dest.writeString(MEDIA_PATH);
        dest.writeString(MEDIA_TYPE);
    }
}
