/*
 * Groups the exam plans of one term under its code, id and name. It also keeps a boolean flag
 * beside the term data.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

public class LearnExamNewListBean {
    private List<LearnExamPlanBean> EXAMLIST;
    private String TERM_CODE;
    private String TERM_ID;
    private String TERM_NAME;

    /**
     * Defaults to false and changes only through setShow. The accessor pair isShow and setShow
     * names the property show, not isShow.
     */
    private boolean isShow;

    public List<LearnExamPlanBean> getEXAMLIST() {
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

    public void setEXAMLIST(List<LearnExamPlanBean> EXAMLIST) {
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
