/*
 * Receives the subsidy list bean as returned; loading and error callbacks come from BaseView.
 */
package com.ixlavia.learnservice.presenter.subsidy;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.OucCSubsidyListGsonBean;

public interface SubsidyListView extends BaseView {
    void showSubsidyList(OucCSubsidyListGsonBean bean);
}
