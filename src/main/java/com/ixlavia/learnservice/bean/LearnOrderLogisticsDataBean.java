/*
 * Carries one shipment's logistics company, waybill code and a list of
 * LearnOrderLogisticsDeatilBean entries as a plain getter/setter holder.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnOrderLogisticsDataBean {
    private String logisticsComp;
    /**
     * The element type is used as given. The list is null until set, and the setter stores it
     * without copying.
     */
    private List<LearnOrderLogisticsDeatilBean> logisticsDetails;
    private String waybillCode;

    public String getLogisticsComp() {
        return logisticsComp;
    }

    public List<LearnOrderLogisticsDeatilBean> getLogisticsDetails() {
        return logisticsDetails;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public void setLogisticsComp(String logisticsComp) {
        this.logisticsComp = logisticsComp;
    }

    public void setLogisticsDetails(List<LearnOrderLogisticsDeatilBean> logisticsDetails) {
        this.logisticsDetails = logisticsDetails;
    }

    public void setWaybillCode(String waybillCode) {
        this.waybillCode = waybillCode;
    }
}
