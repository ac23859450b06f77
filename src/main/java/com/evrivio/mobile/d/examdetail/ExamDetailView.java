/*
 * View contract receiving the loaded exam detail object, alongside BaseView's loading and error
 * callbacks.
 */
package com.evrivio.mobile.d.examdetail;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucMyExamDetailIntoBean;

public interface ExamDetailView extends BaseView {

    void showExamDetail(OucMyExamDetailIntoBean data);
}
