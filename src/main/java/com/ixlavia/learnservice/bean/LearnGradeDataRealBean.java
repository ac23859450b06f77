/*
 * One term's grade data: term id, name, code and current flag as strings, plus the list of
 * LearnGradeRealBean rows for that term. It also keeps an isShow toggle for display, which is
 * never part of the deserialized data.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnGradeDataRealBean {
    private String TERM_ID;
    private String TERM_NAME;
    private String IS_CURRENT;
    private String TERM_CODE;
    private java.util.List<LearnGradeRealBean> TERM;
    /**
     * Declared transient, so Gson skips it by default and every deserialized instance starts with
     * false.
     */
    private transient boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Flips the flag. Starting from false, the first call gives true and a second call gives false
     * again.
     */
    public void reverse() {
        isShow = !isShow;
    }

    public void setTERM_ID(String TERM_ID) {
        this.TERM_ID = TERM_ID;
    }

    public void setTERM_NAME(String TERM_NAME) {
        this.TERM_NAME = TERM_NAME;
    }

    public void setIS_CURRENT(String IS_CURRENT) {
        this.IS_CURRENT = IS_CURRENT;
    }

    public void setTERM_CODE(String TERM_CODE) {
        this.TERM_CODE = TERM_CODE;
    }

    public void setTERM(List<LearnGradeRealBean> TERM) {
        this.TERM = TERM;
    }

    public String getTERM_ID() {
        return TERM_ID;
    }

    public String getTERM_NAME() {
        return TERM_NAME;
    }

    public String getIS_CURRENT() {
        return IS_CURRENT;
    }

    public String getTERM_CODE() {
        return TERM_CODE;
    }

    public java.util.List<LearnGradeRealBean> getTERM() {
        return TERM;
    }

}
