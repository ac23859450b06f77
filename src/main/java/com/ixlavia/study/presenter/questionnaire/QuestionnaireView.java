/*
 * Screen contract for the questionnaire: it receives the topic–option pairs to display and a
 * signal that the answers were accepted.
 */
package com.ixlavia.study.presenter.questionnaire;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;

import java.util.List;

/**
 * 问卷调查view
 */

public interface QuestionnaireView extends BaseView {
    void showQuestionnaires(List<StudyQuestionNairesTopicOptBean> topicBeans);
    void onSubmitSuccess();
}
