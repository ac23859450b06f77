/*
 * Callbacks that AskQuestionPresenter uses to hand category and question-list results to the
 * screen.
 */
package com.ixlavia.learnservice.askquestion;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnAskQuestionGsonBean;
import com.ixlavia.learnservice.bean.LearnAskQuestionListBean;
import com.ixlavia.learnservice.bean.LearnBasePageBean;

/**
 * Loading and error display come from BaseView, and only the two result callbacks are added here.
 */
public interface AskQuestionView extends BaseView {

    /**
     * 展示分类
     *
     * @param model
     */
    void showCategories(LearnAskQuestionGsonBean model);

    /**
     * 展示问题
     *
     * @param model
     */
    void showQuestions(LearnBasePageBean<LearnAskQuestionListBean> model);
}
