/*
 * Contract for a view that receives one parsed case analysis from CaseAnalysisPresenter.
 */
package com.ixlavia.study.api.caseanalysis;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyMyCaseAnalysisGsonBean;

public interface CaseAnalysisView extends BaseView {
    void showCaseAnalysis(StudyMyCaseAnalysisGsonBean caseAnalysis);
}
