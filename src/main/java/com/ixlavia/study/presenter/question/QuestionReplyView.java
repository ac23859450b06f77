package com.ixlavia.study.presenter.question;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyQuestionReplyBean;

import java.util.List;

/**
 * Question detail: the answers of a question, and whether a follow-up was sent.
 */
public interface QuestionReplyView extends BaseView {
    void showReplies(List<StudyQuestionReplyBean> replyBeans);

    void showHasData(boolean isSuccess);
}
