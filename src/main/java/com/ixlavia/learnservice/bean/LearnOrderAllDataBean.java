/*
 * Holds one delivery record with its shipping details, a feedback flag and a list of textbook line
 * items, and can be passed between Android components as a Parcelable. writeToParcel flattens the
 * ten String fields, then the flag, then the item list. The protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order. The item list is written and rebuilt
 * through LearnOrderAllDataSonBean's own CREATOR.
 */
package com.ixlavia.learnservice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LearnOrderAllDataBean implements Parcelable {
    private String distributeId;
    private String orderCode;
    private String waybillCode;
    private String logisticsComp;
    private String logisticsCode;
    private String freight;
    private String status;
    private String distributionDt;
    private String signDt;
    private String statusDesc;
    /**
     * Defaults to false until set. This flag is separate from the allowFeedback flag on
     * LearnOrderAllDataGsonBean.
     */
    private boolean allowFeedback;

    /**
     * Each element is flattened with its own writeToParcel. A null list stays null after a parcel
     * round trip.
     */
    private List<LearnOrderAllDataSonBean> textbookDistributionDetas;

    /**
     * The reads must match the order of the writes in writeToParcel exactly, because a Parcel has
     * no field names. Adding, removing or reordering a field on one side only would shift every
     * later value into the wrong field.
     */
    protected LearnOrderAllDataBean(Parcel in) {
        distributeId = in.readString();
        orderCode = in.readString();
        waybillCode = in.readString();
        logisticsComp = in.readString();
        logisticsCode = in.readString();
        freight = in.readString();
        status = in.readString();
        distributionDt = in.readString();
        signDt = in.readString();
        statusDesc = in.readString();
        // The flag travels as one byte, so any non-zero byte reads as true. writeToParcel writes 1
        // for true and 0 for false.
        allowFeedback = in.readByte() != 0;
        // A count of -1, written for a null list, gives null here. Otherwise each element is
        // rebuilt with the child CREATOR.
        textbookDistributionDetas = in.createTypedArrayList(LearnOrderAllDataSonBean.CREATOR);
    }

    /**
     * Android uses this to rebuild instances, or arrays of them, from a Parcel.
     */
    public static final Creator<LearnOrderAllDataBean> CREATOR = new Creator<LearnOrderAllDataBean>() {
        @Override
        public LearnOrderAllDataBean createFromParcel(Parcel in) {
            return new LearnOrderAllDataBean(in);
        }

        @Override
        public LearnOrderAllDataBean[] newArray(int size) {
            return new LearnOrderAllDataBean[size];
        }
    };

    public boolean isAllowFeedback() {
        return allowFeedback;
    }

    public void setAllowFeedback(boolean allowFeedback) {
        this.allowFeedback = allowFeedback;
    }

    public String getDistributeId() {
        return distributeId;
    }

    public String getDistributionDt() {
        return distributionDt;
    }

    public String getFreight() {
        return freight;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsComp() {
        return logisticsComp;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getSignDt() {
        return signDt;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public List<LearnOrderAllDataSonBean> getTextbookDistributionDetas() {
        return textbookDistributionDetas;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setDistributionDt(String distributionDt) {
        this.distributionDt = distributionDt;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsComp(String logisticsComp) {
        this.logisticsComp = logisticsComp;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setSignDt(String signDt) {
        this.signDt = signDt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTextbookDistributionDetas(List<LearnOrderAllDataSonBean> textbookDistributionDetas) {
        this.textbookDistributionDetas = textbookDistributionDetas;
    }

    public void setWaybillCode(String waybillCode) {
        this.waybillCode = waybillCode;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are held in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distributeId);
        dest.writeString(orderCode);
        dest.writeString(waybillCode);
        dest.writeString(logisticsComp);
        dest.writeString(logisticsCode);
        dest.writeString(freight);
        dest.writeString(status);
        dest.writeString(distributionDt);
        dest.writeString(signDt);
        dest.writeString(statusDesc);
        // Parcel has no boolean writer here, so true is written as 1 and false as 0.
        dest.writeByte((byte) (allowFeedback ? 1 : 0));
        // Paired with createTypedArrayList in the constructor; writes a count, or -1 for null,
        // followed by each element's fields.
        dest.writeTypedList(textbookDistributionDetas);
    }
}
