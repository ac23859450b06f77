/*
 * Describes one textbook, its name, type, price, distribution id, status code and status text,
 * with every value held as a String, and parcels all six so course beans can carry lists of them.
 * The Parcel constructor and writeToParcel both go textbookName, textbookType, price,
 * distributeId, status, statusDesc; both must change together or fields shift into each other on
 * read.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：教材信息
 */
public class LearnTeacherBookTextBookBean implements Parcelable {
    /**
     * textbookName : 护理管理学
     * textbookType : study
     * price : 20
     * distributeId : 8260a65969
     * status : 0
     * statusDesc : 未购买
     */

    private String textbookName;
    private String textbookType;
    private String price;
    private String distributeId;
    /**
     * status and statusDesc are set independently; nothing here keeps the text in step with the
     * code, so a caller changing one should set the other.
     */
    private String status;
    private String statusDesc;

    /**
     * Reads each field as a String, so a null written by writeToParcel reads back as null.
     */
    protected LearnTeacherBookTextBookBean(Parcel in) {
        textbookName = in.readString();
        textbookType = in.readString();
        price = in.readString();
        distributeId = in.readString();
        status = in.readString();
        statusDesc = in.readString();
    }

    /**
     * Used by createTypedArrayList in the course bean to rebuild each list element from the
     * parcel.
     */
    public static final Creator<LearnTeacherBookTextBookBean> CREATOR = new Creator<LearnTeacherBookTextBookBean>() {
        @Override
        public LearnTeacherBookTextBookBean createFromParcel(Parcel in) {
            return new LearnTeacherBookTextBookBean(in);
        }

        @Override
        public LearnTeacherBookTextBookBean[] newArray(int size) {
            return new LearnTeacherBookTextBookBean[size];
        }
    };

    public String getDistributeId() {
        return distributeId;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public String getTextbookType() {
        return textbookType;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public void setTextbookType(String textbookType) {
        this.textbookType = textbookType;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textbookName);
        dest.writeString(textbookType);
        dest.writeString(price);
        dest.writeString(distributeId);
        dest.writeString(status);
        dest.writeString(statusDesc);
    }
}
