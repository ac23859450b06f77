/*
 * View contract that adds one callback, fed the answer data when a submission returns msgCode 200.
 */
package com.evrivio.mobile.contract.classquestion;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucQuestionAnswerDataBean;

public interface QuestionAnswerView extends BaseView {
    void showAnswer(OucQuestionAnswerDataBean data);
}
