/*
 * Callbacks ActivityPresenter uses to hand activity detail, an application's result message and
 * learning-center info to the screen.
 */
package com.evrivio.mobile.activity;

import com.ixlavia.learnservice.bean.LearnInfoBean;
import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucActivitiesDetailDataBean;

public interface ActivityView extends BaseView {

    void showActivityDetail(OucActivitiesDetailDataBean data) ;
    void showMessage(String msg);
    void showLearnInfo(LearnInfoBean info);
}
