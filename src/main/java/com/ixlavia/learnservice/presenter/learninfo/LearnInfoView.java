/*
 * View contract adding display of learning information to BaseView's loading and failure
 * callbacks.
 */
package com.ixlavia.learnservice.presenter.learninfo;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;

public interface LearnInfoView extends BaseView {
    void showLearnInfo(LearnInfoDataBean data);

}
