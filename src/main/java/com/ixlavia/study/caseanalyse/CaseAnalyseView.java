/*
 * Callback through which the case analysis presenter delivers a loaded page.
 */
package com.ixlavia.study.caseanalyse;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCaseAnalyseBean;

public interface CaseAnalyseView extends BaseView {
    void showCaseAnalyse(StudyCaseAnalyseBean analyseBean);
}
