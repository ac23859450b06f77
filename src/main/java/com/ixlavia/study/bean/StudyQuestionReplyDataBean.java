/*
 * Holds one list of reply beans in RLIST; the list is stored and returned as given and stays null
 * until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyQuestionReplyDataBean {

    private List<StudyQuestionReplyBean> RLIST;

    public List<StudyQuestionReplyBean> getRLIST() {
        return RLIST;
    }

    public void setRLIST(List<StudyQuestionReplyBean> RLIST) {
        this.RLIST = RLIST;
    }
}
