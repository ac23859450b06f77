/*
 * Callback for a screen that shows the subsidy home data once a request succeeds.
 */
package com.ixlavia.learnservice.subsidy;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnSubsibyGsonBean;

public interface SubsidyView extends BaseView {
    void showSubsidyHome(LearnSubsibyGsonBean learnSubsibyGsonBean);
}
