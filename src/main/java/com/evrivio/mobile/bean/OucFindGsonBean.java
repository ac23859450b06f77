package com.evrivio.mobile.bean;

import java.util.List;

/**
 * Holds a search response: status text, a message, USER_ID and resultList of OucFindResultBean
 * entries. STATUS is a String, so any success check is a text comparison done by the caller.
 */
public class OucFindGsonBean {

    private String MESSAGE;
    private String STATUS;
    private String USER_ID;
    /**
     * Stays null if never set. Iterating it without a null check throws NullPointerException.
     */
    private List<OucFindResultBean> resultList;

    public String getMESSAGE() {
        return MESSAGE;
    }

    public List<OucFindResultBean> getResultList() {
        return resultList;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setResultList(List<OucFindResultBean> resultList) {
        this.resultList = resultList;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

}
