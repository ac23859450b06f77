/*
 * Callbacks the address presenter makes: start and end of loading, errors, the fetched list, and
 * one success hook each for deleting an address and for setting the default.
 */
package com.ixlavia.learnservice.mvp.address;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnAddressGsonBean;

/**
 * The delivery-address list screen.
 */
public interface AddressView extends BaseView {

    void showLoading();

    void hideLoading();

    void getDataFail(String msg);

    /**
     * 展示地址列表
     */
    void showAddress(LearnAddressGsonBean address);

    /**
     * 地址已删除
     */
    void onSubmitSuccess();

    /**
     * 默认地址已设置
     */
    void onConfirmSuccess();
}
