/*
 * Wraps the reply list under a single map field, so the records are reached with
 * getMap().getMyReplylist().
 */
package com.ixlavia.study.bean;

public class StudyMyCaseAnalysisGsonBean {
    private StudyMyCaseAnalysisListBean map;

    public StudyMyCaseAnalysisListBean getMap() {
        return map;
    }

    public void setMap(StudyMyCaseAnalysisListBean map) {
        this.map = map;
    }
}
