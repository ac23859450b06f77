/*
 * Receives the parsed case essence response from CaseEssencePresenter once a request succeeds.
 */
package com.ixlavia.study.caseessence;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCaseEssenceGsonBean;

public interface CaseEssenceView extends BaseView {
    void showCaseEssence(StudyCaseEssenceGsonBean caseEssenceGsonBean);
}
