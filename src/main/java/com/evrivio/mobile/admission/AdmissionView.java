/*
 * Receives the two results AdmissionPresenter loads: the order-start data and the admission data,
 * each once per accepted response.
 */
package com.evrivio.mobile.admission;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucAdmissionDataBean;
import com.evrivio.mobile.bean.OucOrderStartTextNumberDataBean;

public interface AdmissionView extends BaseView {
    void showOrderStartTextNumber(OucOrderStartTextNumberDataBean dataBean);

    void showAdmissionData(OucAdmissionDataBean data);
}
