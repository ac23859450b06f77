package com.ixlavia.learnservice.mvp.editaddress;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;

/**
 * The screen that adds or edits a delivery address.
 */
public interface EditAddressView extends BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);

    /**
     * 展示省市区数据
     */
    void showAddress(LearnEditAddressGsonBean address);

    /**
     * 地址保存成功
     */
    void onAddressSaved(LearnAddressNewBean data);
}
