/*
 * Groups TERM_ID, TERM_CODE and TERM_NAME with a list of OucGradeBean rows in TERM, plus an isShow
 * flag that can be toggled.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class OucGradeDataBean {

    private String TERM_ID;
    private String TERM_CODE;
    private String TERM_NAME;
    private List<OucGradeBean> TERM;
    /**
     * transient keeps isShow out of Java serialization and out of any serializer that honours the
     * modifier, so it starts false and is changed only through the methods below.
     */
    private transient boolean isShow;

    public String getTERM_ID() {
        return TERM_ID;
    }

    public String getTERM_CODE() {
        return TERM_CODE;
    }

    public String getTERM_NAME() {
        return TERM_NAME;
    }

    public List<OucGradeBean> getTERM() {
        return TERM;
    }

    public void setTERM_ID(String TERM_ID) {
        this.TERM_ID = TERM_ID;
    }

    public void setTERM_CODE(String TERM_CODE) {
        this.TERM_CODE = TERM_CODE;
    }

    public void setTERM_NAME(String TERM_NAME) {
        this.TERM_NAME = TERM_NAME;
    }

    public void setTERM(List<OucGradeBean> TERM) {
        this.TERM = TERM;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Flips isShow: false becomes true, and a second call returns it to false.
     */
    public void reverse() {
        this.isShow = !isShow;
    }

}
