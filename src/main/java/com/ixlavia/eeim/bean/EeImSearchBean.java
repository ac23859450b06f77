/*
 * Holds one search response: a status string, a message string and separate lists of matched
 * groups and users. Each list stays null until its setter assigns one, and nothing here checks
 * STATUS.
 */
package com.ixlavia.eeim.bean;

import java.util.List;

public class EeImSearchBean {
    private List<EeImSearchGroupBean> GROUPLIST;
    private String MESSAGE;
    private String STATUS;
    private List<EeImSearchUserBean> USERLIST;

    public List<EeImSearchGroupBean> getGROUPLIST() {
        return GROUPLIST;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public List<EeImSearchUserBean> getUSERLIST() {
        return USERLIST;
    }

    public void setGROUPLIST(List<EeImSearchGroupBean> GROUPLIST) {
        this.GROUPLIST = GROUPLIST;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public void setUSERLIST(List<EeImSearchUserBean> USERLIST) {
        this.USERLIST = USERLIST;
    }




}
