package com.ixlavia.study.presenter.question;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyQuestionMapBean;

import java.util.List;

/**
 * One page of the question list, with the total page count.
 */
public interface QuestionListView extends BaseView {
    void showQuestions(String totalPage, List<StudyQuestionMapBean> list);
}
