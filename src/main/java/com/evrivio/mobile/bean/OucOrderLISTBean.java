/*
 * Holds an id, a name and a list of OucOrderAPPOINTMENTLISTBean items, plus a show flag, and lets
 * the group cross Android component boundaries as a Parcelable. writeToParcel writes the two
 * strings and then the list. The Parcel constructor reads them back in that same order, and
 * CREATOR is the entry point the platform uses to rebuild an instance.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OucOrderLISTBean implements Parcelable {
    private String TERM_ID;
    private String TERM_NAME;
    private List<OucOrderAPPOINTMENTLISTBean> APPOINTMENTLIST;
    /**
     * Transient and never written to the Parcel, so a copy rebuilt through CREATOR always starts
     * with false.
     */
    private transient boolean isShow;

    /**
     * Reads must mirror writeToParcel field for field; a null list written by writeTypedList comes
     * back as null here.
     */
    protected OucOrderLISTBean(Parcel in) {
        TERM_ID = in.readString();
        TERM_NAME = in.readString();
        APPOINTMENTLIST = in.createTypedArrayList(OucOrderAPPOINTMENTLISTBean.CREATOR);
    }

    public static final Creator<OucOrderLISTBean> CREATOR = new Creator<OucOrderLISTBean>() {
        @Override
        public OucOrderLISTBean createFromParcel(Parcel in) {
            return new OucOrderLISTBean(in);
        }

        @Override
        public OucOrderLISTBean[] newArray(int size) {
            return new OucOrderLISTBean[size];
        }
    };

    public void reverse() {
        isShow = !isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public List<OucOrderAPPOINTMENTLISTBean> getAPPOINTMENTLIST() {
        return APPOINTMENTLIST;
    }

    public void setAPPOINTMENTLIST(List<OucOrderAPPOINTMENTLISTBean> APPOINTMENTLIST) {
        this.APPOINTMENTLIST = APPOINTMENTLIST;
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
        parcel.writeString(TERM_ID);
        parcel.writeString(TERM_NAME);
        parcel.writeTypedList(APPOINTMENTLIST);
    }
}
