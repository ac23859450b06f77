/*
 * Contract for a view that displays the single introduction bean chosen by IntroductionPresenter.
 */
package com.ixlavia.study.api.introduction;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyIntroductionBean;

public interface IntroductionView extends BaseView {
    void showIntroduction(StudyIntroductionBean studyIntroductionBean);
}
