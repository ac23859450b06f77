/*
 * Displays exam notes delivered after a response with message code 200.
 */
package com.evrivio.mobile.presenter.exam2;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucExamKnowDataBean;

public interface ExamKnowledgeView extends BaseView {
  void showKnowledge(OucExamKnowDataBean bean);
}
