/*
 * Pairs a count kept as a string with a list of StudyActCompletionBean records; both stay null
 * until their setters run, so callers must check before parsing or iterating.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyProgressBean {

    private String passStudCount;
    private List<StudyActCompletionBean> resultList;

    public String getPassStudCount() {
        return passStudCount;
    }

    public void setPassStudCount(String passStudCount) {
        this.passStudCount = passStudCount;
    }

    public List<StudyActCompletionBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyActCompletionBean> resultList) {
        this.resultList = resultList;
    }

}
