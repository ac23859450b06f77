/*
 * Wraps one OucNewUserBean payload with an integer status and a message string, each exposed
 * through a plain getter and setter; no method here checks or derives anything.
 */
package com.evrivio.mobile.bean;

public class OucNewUserHostBean {
    private int status;
    private String message;
    private OucNewUserBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public OucNewUserBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(OucNewUserBean data) {
        this.data = data;
    }

}
