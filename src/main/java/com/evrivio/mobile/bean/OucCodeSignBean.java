/*
 * Carries an int status and a message string; status starts at 0, and this class does not
 * interpret it.
 */
package com.evrivio.mobile.bean;

public class OucCodeSignBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
