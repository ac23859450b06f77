/*
 * Screen contract for a reading page: its details, and whether the student has completed it.
 */
package com.ixlavia.study.presenter.read;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyReadBean;

/**
 * 阅读页面view
 */

public interface ReadView extends BaseView {
    void showReadInfo(StudyReadBean studyReadBean);
    void showReadStatus(boolean isComplete);
}
