/*
 * Receives the loaded question-and-answer data along with the version code the request used.
 */
package com.ixlavia.learnservice.questionanswer;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnQuestionAnswerDataBean;

public interface QuestionAnswerView extends BaseView {
    void showQuestionAnswer(LearnQuestionAnswerDataBean dataBean, String currentVersion);
}
