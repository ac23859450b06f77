/*
 * View contract used by LearnInfoPresenter: BaseView callbacks plus display of learning
 * information and of a check-state result.
 */
package com.ixlavia.learnservice.presenter.learninfo;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.bean.OucCheckStateSonBean;

public interface CheckStateView extends BaseView {
    void showLearnInfo(LearnInfoDataBean data);
    void showCheckState(OucCheckStateSonBean data);
}
