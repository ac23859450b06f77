/*
 * Holds a status as a string rather than a number, with one getter and setter.
 */
package com.evrivio.mobile.bean;

public class StatusBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
