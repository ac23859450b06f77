package com.ixlavia.learnservice.address;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.learnservice.bean.LearnAddressNewBean;
import com.ixlavia.learnservice.bean.LearnEditAddressGsonBean;

/**
 * 与地址相关的请求回调
 */

public interface AddressView extends BaseView {

    /**
     * 地址信息保存成功
     */
    void onAddressSaved(LearnAddressNewBean model);

    /**
     * 展示地址信息
     */
    void showAddress(LearnEditAddressGsonBean model);
}
