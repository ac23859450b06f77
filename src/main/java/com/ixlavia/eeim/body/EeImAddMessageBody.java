/*
 * Holds the six string fields of an add-message request (APP_ID, SEND_ID, RECEIVE_ID, CONTENT,
 * SSMS_TYEP and SEQ), with a plain getter and setter for each.
 */
package com.ixlavia.eeim.body;

public class EeImAddMessageBody {

    private String APP_ID;
    private String SEND_ID;
    private String RECEIVE_ID;
    private String CONTENT;
    private String SSMS_TYEP;
    /**
     * SEQ is kept as text, and nothing here checks it or creates it.
     */
    private String SEQ;

    public String getAPP_ID() {
        return APP_ID;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getRECEIVE_ID() {
        return RECEIVE_ID;
    }

    public String getSEND_ID() {
        return SEND_ID;
    }

    public String getSEQ() {
        return SEQ;
    }

    public String getSSMS_TYEP() {
        return SSMS_TYEP;
    }

    /**
     * Setters store values as given, with no checks; any field that is never set stays null.
     */
    public void setAPP_ID(String APP_ID) {
        this.APP_ID = APP_ID;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public void setRECEIVE_ID(String RECEIVE_ID) {
        this.RECEIVE_ID = RECEIVE_ID;
    }

    public void setSEND_ID(String SEND_ID) {
        this.SEND_ID = SEND_ID;
    }

    public void setSEQ(String SEQ) {
        this.SEQ = SEQ;
    }

    public void setSSMS_TYEP(String SSMS_TYEP) {
        this.SSMS_TYEP = SSMS_TYEP;
    }
}
