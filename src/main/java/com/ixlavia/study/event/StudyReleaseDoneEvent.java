/*
 * Event object that wraps one StudyCommentSubBean, which is given at construction and exposed
 * through a getter and setter; the bean reference is stored as passed.
 */
package com.ixlavia.study.event;

import com.ixlavia.study.bean.StudyCommentSubBean;

/**
 * 提交评论结果事件
 */
public class StudyReleaseDoneEvent {

    private StudyCommentSubBean commentSubBean;

    public StudyReleaseDoneEvent(StudyCommentSubBean commentSubBean) {
        this.commentSubBean = commentSubBean;
    }

    public StudyCommentSubBean getCommentSubBean() {
        return commentSubBean;
    }

    public void setCommentSubBean(StudyCommentSubBean commentSubBean) {
        this.commentSubBean = commentSubBean;
    }
}
