/*
 * Wraps msg and result strings together with PERIODLIST, a list of StudyCoursePeriodBean. The
 * accessors pass the list reference straight through, so a caller that changes the returned list
 * changes the one held here.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyCoursePeriodGsonBean {

    private String msg;
    private String result;
    /**
     * Null until set, so callers should treat both null and an empty list as meaning no periods.
     */
    private List<StudyCoursePeriodBean> PERIODLIST;

    public String getMsg() {
        return msg;
    }

    public List<StudyCoursePeriodBean> getPERIODLIST() {
        return PERIODLIST;
    }

    public String getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPERIODLIST(List<StudyCoursePeriodBean> PERIODLIST) {
        this.PERIODLIST = PERIODLIST;
    }

    public void setResult(String result) {
        this.result = result;
    }


}
