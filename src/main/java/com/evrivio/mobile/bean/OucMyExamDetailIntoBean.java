/*
 * Holds an action string, a choice id and a success flag; successful starts false until
 * setSuccessful sets it.
 */
package com.evrivio.mobile.bean;

public class OucMyExamDetailIntoBean {
    private String action;
    private String CHOOSE_ID;
    private boolean successful;

    public String getAction() {
        return action;
    }

    public String getCHOOSE_ID() {
        return CHOOSE_ID;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCHOOSE_ID(String CHOOSE_ID) {
        this.CHOOSE_ID = CHOOSE_ID;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
