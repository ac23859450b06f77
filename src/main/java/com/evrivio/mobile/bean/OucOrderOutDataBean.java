/*
 * Carries seven strings (a flag and several counters) and two nested lists, OucOrderPOINTLISTBean
 * items and OucOrderLISTBean groups, and makes the whole tree Parcelable. writeToParcel writes the
 * seven strings, then POINTLIST, then LIST. The Parcel constructor reads them in that exact order
 * and hands each list to the nested type's CREATOR. Adding or moving a field means changing both
 * methods together, or every later value is read into the wrong field.
 */
package com.evrivio.mobile.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OucOrderOutDataBean implements Parcelable {
    private String TIME_FLAG;
    private String PENDING_APPOINTMENT;
    /**
     * The *_COUNT values are kept as Strings, so a caller needing a number must parse them and
     * handle null or non-numeric text.
     */
    private String PENDING_COUNT;
    private String ALREADY_COUNT;
    private String DKS_COUNT;
    private String EXAM_COUNT;
    private String YKS_COUNT;
    private List<OucOrderPOINTLISTBean> POINTLIST;
    private List<OucOrderLISTBean> LIST;

    /**
     * This is the only constructor; outside the package and subclasses, instances come from
     * CREATOR.createFromParcel.
     */
    protected OucOrderOutDataBean(Parcel in) {
        TIME_FLAG = in.readString();
        PENDING_APPOINTMENT = in.readString();
        PENDING_COUNT = in.readString();
        ALREADY_COUNT = in.readString();
        DKS_COUNT = in.readString();
        EXAM_COUNT = in.readString();
        YKS_COUNT = in.readString();
        // POINTLIST must be read before LIST because writeToParcel writes it first; swapping them
        // would feed point data to the wrong CREATOR.
        POINTLIST = in.createTypedArrayList(OucOrderPOINTLISTBean.CREATOR);
        LIST = in.createTypedArrayList(OucOrderLISTBean.CREATOR);
    }

    public static final Creator<OucOrderOutDataBean> CREATOR = new Creator<OucOrderOutDataBean>() {
        @Override
        public OucOrderOutDataBean createFromParcel(Parcel in) {
            return new OucOrderOutDataBean(in);
        }

        @Override
        public OucOrderOutDataBean[] newArray(int size) {
            return new OucOrderOutDataBean[size];
        }
    };

    public String getTIME_FLAG() {
        return TIME_FLAG;
    }

    public void setTIME_FLAG(String TIME_FLAG) {
        this.TIME_FLAG = TIME_FLAG;
    }

    public String getPENDING_APPOINTMENT() {
        return PENDING_APPOINTMENT;
    }

    public void setPENDING_APPOINTMENT(String PENDING_APPOINTMENT) {
        this.PENDING_APPOINTMENT = PENDING_APPOINTMENT;
    }

    public String getPENDING_COUNT() {
        return PENDING_COUNT;
    }

    public void setPENDING_COUNT(String PENDING_COUNT) {
        this.PENDING_COUNT = PENDING_COUNT;
    }

    public String getALREADY_COUNT() {
        return ALREADY_COUNT;
    }

    public void setALREADY_COUNT(String ALREADY_COUNT) {
        this.ALREADY_COUNT = ALREADY_COUNT;
    }

    public String getDKS_COUNT() {
        return DKS_COUNT;
    }

    public void setDKS_COUNT(String DKS_COUNT) {
        this.DKS_COUNT = DKS_COUNT;
    }

    public String getEXAM_COUNT() {
        return EXAM_COUNT;
    }

    public void setEXAM_COUNT(String EXAM_COUNT) {
        this.EXAM_COUNT = EXAM_COUNT;
    }

    public String getYKS_COUNT() {
        return YKS_COUNT;
    }

    public void setYKS_COUNT(String YKS_COUNT) {
        this.YKS_COUNT = YKS_COUNT;
    }

    public List<OucOrderPOINTLISTBean> getPOINTLIST() {
        return POINTLIST;
    }

    public void setPOINTLIST(List<OucOrderPOINTLISTBean> POINTLIST) {
        this.POINTLIST = POINTLIST;
    }

    public List<OucOrderLISTBean> getLIST() {
        return LIST;
    }

    public void setLIST(List<OucOrderLISTBean> LIST) {
        this.LIST = LIST;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(TIME_FLAG);
        parcel.writeString(PENDING_APPOINTMENT);
        parcel.writeString(PENDING_COUNT);
        parcel.writeString(ALREADY_COUNT);
        parcel.writeString(DKS_COUNT);
        parcel.writeString(EXAM_COUNT);
        parcel.writeString(YKS_COUNT);
        parcel.writeTypedList(POINTLIST);
        parcel.writeTypedList(LIST);
    }
}
