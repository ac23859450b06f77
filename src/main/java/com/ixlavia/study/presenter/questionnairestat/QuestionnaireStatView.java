/*
 * Screen contract for questionnaire results: the topic–option pairs plus the getDynaStuCount
 * string, exactly as the server sent it.
 */
package com.ixlavia.study.presenter.questionnairestat;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyQuestionNairesTopicOptBean;

import java.util.List;

/**
 * 问卷调查统计view
 */

public interface QuestionnaireStatView extends BaseView {
    void showStatistics(List<StudyQuestionNairesTopicOptBean> topicOptBeans, String num);
}
