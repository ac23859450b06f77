/*
 * View contract that adds term-keyed certificate results and a detail-free error hook to the load
 * callbacks of BaseLoadView.
 */
package com.evrivio.mobile.presenter.teachplan;

import com.ixlavia.androidbase.base.BaseLoadView;
import com.evrivio.mobile.bean.OucStudyCertificateBean;

import java.util.List;

public interface TeachPlanCertificateView extends BaseLoadView {
    void showCertificates(String termId, List<OucStudyCertificateBean> data);

    void showLoadError();
}
