/*
 * Holds one textbook order: totals, freight, order code, distribution id, a numeric status and the
 * ordered textbooks, which reuse the listing's textbook bean. It has no Parcel support of its own,
 * though its textbooks list elements do.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnTextbookOrderBean {
    private String totalPrice;
    /**
     * status is an int here while the term bean keeps its status as a String; code moving values
     * between them has to convert.
     */
    private int status;
    private String totalNumber;
    private String distributeId;
    private String freight;
    private String orderCode;
    private List<LearnTextbookNewBean> textbooks;

    public String getDistributeId() {
        return distributeId;
    }

    public String getFreight() {
        return freight;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public List<LearnTextbookNewBean> getTextbooks() {
        return textbooks;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setTextbooks(List<LearnTextbookNewBean> textbooks) {
        this.textbooks = textbooks;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
