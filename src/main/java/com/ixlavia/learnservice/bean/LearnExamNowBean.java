/*
 * Collects the result of an appointment query: several counters, a list of term groups of
 * appointments, a second list of point entries, a time flag and a pending appointment value. The
 * counters are Strings, so totals or comparisons need parsing. Both lists are null until set.
 */
package com.ixlavia.learnservice.bean;

import java.util.List;

/**
 * 考试预约 报考结果  bean
 */
public class LearnExamNowBean {
    /**
     * Counts stay as text. For example, "3" + "2" concatenates to "32" unless each is parsed to a
     * number first.
     */
    private String ALREADY_COUNT;
    private String DKS_COUNT;
    private String EXAM_COUNT;
    private List<LearnExamNowListBean> LIST;
    private String PENDING_APPOINTMENT;
    private String PENDING_COUNT;
    private List<LearnExamPOINTLISTBean> POINTLIST;
    /**
     * Kept as raw text; no codes for it are defined here.
     */
    private String TIME_FLAG;
    private String YKS_COUNT;


    public String getALREADY_COUNT() {
        return ALREADY_COUNT;
    }

    public String getDKS_COUNT() {
        return DKS_COUNT;
    }

    public String getEXAM_COUNT() {
        return EXAM_COUNT;
    }

    public List<LearnExamNowListBean> getLIST() {
        return LIST;
    }

    public String getPENDING_APPOINTMENT() {
        return PENDING_APPOINTMENT;
    }

    public String getPENDING_COUNT() {
        return PENDING_COUNT;
    }

    public List<LearnExamPOINTLISTBean> getPOINTLIST() {
        return POINTLIST;
    }

    public String getTIME_FLAG() {
        return TIME_FLAG;
    }

    public String getYKS_COUNT() {
        return YKS_COUNT;
    }

    public void setALREADY_COUNT(String ALREADY_COUNT) {
        this.ALREADY_COUNT = ALREADY_COUNT;
    }

    public void setDKS_COUNT(String DKS_COUNT) {
        this.DKS_COUNT = DKS_COUNT;
    }

    public void setEXAM_COUNT(String EXAM_COUNT) {
        this.EXAM_COUNT = EXAM_COUNT;
    }

    public void setLIST(List<LearnExamNowListBean> LIST) {
        this.LIST = LIST;
    }

    public void setPENDING_APPOINTMENT(String PENDING_APPOINTMENT) {
        this.PENDING_APPOINTMENT = PENDING_APPOINTMENT;
    }

    public void setPENDING_COUNT(String PENDING_COUNT) {
        this.PENDING_COUNT = PENDING_COUNT;
    }

    public void setPOINTLIST(List<LearnExamPOINTLISTBean> POINTLIST) {
        this.POINTLIST = POINTLIST;
    }

    public void setTIME_FLAG(String TIME_FLAG) {
        this.TIME_FLAG = TIME_FLAG;
    }

    public void setYKS_COUNT(String YKS_COUNT) {
        this.YKS_COUNT = YKS_COUNT;
    }
}
