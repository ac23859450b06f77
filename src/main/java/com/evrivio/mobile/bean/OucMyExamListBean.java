/*
 * Holds one term's name, code and id with its list of course exam records. An isShow flag, which
 * callers flip with reverse or set with setShow, travels alongside them.
 */
package com.evrivio.mobile.bean;

import java.util.List;

public class OucMyExamListBean {
    private String TERM_NAME;
    private String TERM_CODE;
    private String TERM_ID;
    private List<OucMyExamCourseBean> EXAMLIST;

    /**
     * transient keeps isShow out of Java serialization and, by default, out of Gson mapping, so it
     * starts false on each new instance and holds only local state.
     */
    private transient boolean isShow;

    public List<OucMyExamCourseBean> getEXAMLIST() {
        return EXAMLIST;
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

    /**
     * Flips isShow, false to true or true to false, so two calls in a row restore the starting
     * value.
     */
    public void reverse() {
        isShow = !isShow;
    }

    public void setEXAMLIST(List<OucMyExamCourseBean> EXAMLIST) {
        this.EXAMLIST = EXAMLIST;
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
