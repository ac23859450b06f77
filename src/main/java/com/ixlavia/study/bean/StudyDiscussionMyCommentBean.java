/*
 * Holds only a list of StudyCommentBean, which is stored and returned by reference and is null
 * until set.
 */
package com.ixlavia.study.bean;

import java.util.List;

public class StudyDiscussionMyCommentBean {

    private List<StudyCommentBean> dataList;

    public List<StudyCommentBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudyCommentBean> dataList) {
        this.dataList = dataList;
    }
}
