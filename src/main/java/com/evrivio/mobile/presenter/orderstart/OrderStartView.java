/*
 * View contract with one result callback per OrderStartPresenter request (areas, save result and
 * exam point data), next to the loading and failure hooks inherited from BaseView.
 */
package com.evrivio.mobile.presenter.orderstart;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.AddressGsonBean;
import com.evrivio.mobile.bean.OucOrderStartDataBean;
import com.evrivio.mobile.bean.OucOrderStartSaveBean;

public interface OrderStartView extends BaseView {
    void showAddress(AddressGsonBean model);
    void showOrderStartSave(OucOrderStartSaveBean model);
    void showOrderStartData(OucOrderStartDataBean model);
}
