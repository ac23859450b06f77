/*
 * Holds the list of StudyMyCaseAnalysisBean records reached through StudyMyCaseAnalysisGsonBean.
 * The list is null until setMyReplylist is called.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyMyCaseAnalysisListBean {
    private List<StudyMyCaseAnalysisBean> myReplylist;

    public List<StudyMyCaseAnalysisBean> getMyReplylist() {
        return myReplylist;
    }

    public void setMyReplylist(List<StudyMyCaseAnalysisBean> myReplylist) {
        this.myReplylist = myReplylist;
    }
}
