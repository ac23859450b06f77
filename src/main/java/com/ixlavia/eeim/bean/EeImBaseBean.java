package com.ixlavia.eeim.bean;

/**
 * Common reply of the IM server: STATUS "1" means success, MESSAGE tells why otherwise.
 */
public class EeImBaseBean {

    private String STATUS;
    private String MESSAGE;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }
}
