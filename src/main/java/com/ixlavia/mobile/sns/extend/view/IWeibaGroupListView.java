/*
 * BaseView callback that receives the loaded weiba group model in a single call.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaGroup;

/**
 * Describe 所有的话吧类型列表
 */
public interface IWeibaGroupListView extends BaseView {
    void onLoadSuccess(ModelWeibaGroup weibaWrapper);

}
