/*
 * Holds one eeuid string with a plain getter and setter.
 */
package com.evrivio.mobile.bean;

public class OucPersonalBean {
    private String eeuid;

    public String getEeuid() {
        return eeuid;
    }

    public void setEeuid(String eeuid) {
        this.eeuid = eeuid;
    }

}
