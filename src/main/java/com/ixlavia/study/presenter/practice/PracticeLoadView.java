/*
 * Declares the single screen callback that receives a loaded practice together with its integrated
 * topics, each paired with its list of sub topics.
 */
package com.ixlavia.study.presenter.practice;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;

import java.util.ArrayList;

public interface PracticeLoadView extends BaseView {
    void showPractice(StudyPracticeBean practiceBean, ArrayList<StudyIntegratedBean> integratedList);
}
