/*
 * Contract for a view that receives the parsed practice bean together with the list pairing each
 * integrated topic with its sub-topics.
 */
package com.ixlavia.study.api.practice;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyIntegratedBean;
import com.ixlavia.study.bean.StudyPracticeBean;

import java.util.ArrayList;

public interface PracticeView extends BaseView {
    void showPractice(StudyPracticeBean practiceBean, ArrayList<StudyIntegratedBean> integratedBeans);
}
