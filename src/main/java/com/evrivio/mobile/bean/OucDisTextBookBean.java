package com.evrivio.mobile.bean;

/**
 * Holds one textbook entry with name, type, status, a separate statusDesc, and a price, all as
 * text.
 */
public class OucDisTextBookBean {
    private String textbookName;
    private String textbookType;
    private String status;

    /**
     * These accessors sit above the statusDesc field they use, which Java allows. statusDesc is
     * independent of status, and setting one never updates the other.
     */
    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    private String statusDesc;
    /**
     * A String, so arithmetic on it needs parsing and must handle null or non-numeric text.
     */
    private String price;

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getTextbookType() {
        return textbookType;
    }

    public void setTextbookType(String textbookType) {
        this.textbookType = textbookType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
