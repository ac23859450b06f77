/*
 * Describes one media item keyed by DYNA_ID and MEDIA_ID, with an integer order number, a path and
 * a type, and parcels all five values. The Parcel constructor and writeToParcel both use DYNA_ID,
 * MEDIA_ID, ORDER_NO, MEDIA_PATH, MEDIA_TYPE; ORDER_NO is the only int, so misplacing it would
 * make the reader consume a String slot as an int and misalign every following field.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LearnTrendsMediaBean implements Parcelable {
    private String DYNA_ID;
    private String MEDIA_ID;
    /**
     * Kept as an int, so it defaults to 0 and can be compared numerically without parsing, unlike
     * the String ids.
     */
    private int ORDER_NO;
    private String MEDIA_PATH;
    private String MEDIA_TYPE;

    public static final Creator<LearnTrendsMediaBean> CREATOR = new Creator<LearnTrendsMediaBean>() {
        @Override
        public LearnTrendsMediaBean createFromParcel(Parcel in) {
            return new LearnTrendsMediaBean(in);
        }

        @Override
        public LearnTrendsMediaBean[] newArray(int size) {
            return new LearnTrendsMediaBean[size];
        }
    };

    protected LearnTrendsMediaBean(Parcel in) {
        DYNA_ID = in.readString();
        MEDIA_ID = in.readString();
        ORDER_NO = in.readInt();
        MEDIA_PATH = in.readString();
        MEDIA_TYPE = in.readString();
    }


    /**
     * The only public constructor sets all five fields at once; there is no no-argument
     * constructor, so each caller must supply every value.
     */
    public LearnTrendsMediaBean(String DYNA_ID, String MEDIA_ID, int ORDER_NO, String MEDIA_PATH, String MEDIA_TYPE) {
        this.DYNA_ID = DYNA_ID;
        this.MEDIA_ID = MEDIA_ID;
        this.ORDER_NO = ORDER_NO;
        this.MEDIA_PATH = MEDIA_PATH;
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    public String getDYNA_ID() {
        return DYNA_ID;
    }

    public String getMEDIA_ID() {
        return MEDIA_ID;
    }

    public String getMEDIA_PATH() {
        return MEDIA_PATH;
    }

    public String getMEDIA_TYPE() {
        return MEDIA_TYPE;
    }

    public int getORDER_NO() {
        return ORDER_NO;
    }

    public void setDYNA_ID(String DYNA_ID) {
        this.DYNA_ID = DYNA_ID;
    }

    public void setMEDIA_ID(String MEDIA_ID) {
        this.MEDIA_ID = MEDIA_ID;
    }

    public void setMEDIA_PATH(String MEDIA_PATH) {
        this.MEDIA_PATH = MEDIA_PATH;
    }

    public void setMEDIA_TYPE(String MEDIA_TYPE) {
        this.MEDIA_TYPE = MEDIA_TYPE;
    }

    public void setORDER_NO(int ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    @Override
    public int describeContents() {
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
