/*
 * Groups the appointments of one term under its code, id and name, with a separate boolean flag.
 * It mirrors LearnExamNewListBean but holds LearnExamNowAPPOINTMENTLISTBean entries.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnExamNowListBean {
    /**
     * Null until set, so callers iterating it must guard against null as well as an empty list.
     */
    private List<LearnExamNowAPPOINTMENTLISTBean> APPOINTMENTLIST;
    private String TERM_CODE;
    private String TERM_ID;
    private String TERM_NAME;

    /**
     * Defaults to false and changes only through setShow; it is not one of the term's data fields.
     */
    private boolean isShow;

    public List<LearnExamNowAPPOINTMENTLISTBean> getAPPOINTMENTLIST() {
        return APPOINTMENTLIST;
    }

    public String getTERM_CODE() {
        return TERM_CODE;
    }

    public String getTERM_ID() {
        return TERM_ID;
    }

    public String getTERM_NAME() {
        return TERM_NAME;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAPPOINTMENTLIST(List<LearnExamNowAPPOINTMENTLISTBean> APPOINTMENTLIST) {
        this.APPOINTMENTLIST = APPOINTMENTLIST;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTERM_CODE(String TERM_CODE) {
        this.TERM_CODE = TERM_CODE;
    }

    public void setTERM_ID(String TERM_ID) {
        this.TERM_ID = TERM_ID;
    }

    public void setTERM_NAME(String TERM_NAME) {
        this.TERM_NAME = TERM_NAME;
    }
}
