package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;

import java.util.List;

/**
 * 动弹,用户动态列表 回调
 *
 */

public interface IWeiboView extends BaseView, IUserFollowView, IChangeDiggView, ICollectView, IReportView {
    //请求列表回调结果
    void onLoadSuccess(ModelDynamicWrapper modelDynamicWrapper, List<ModelWeibo> topicList);
}
