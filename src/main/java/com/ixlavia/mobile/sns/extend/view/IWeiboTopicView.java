/*
 * Extends the weibo list callbacks with one that delivers a topic's detail together with the
 * weibos listed under that topic.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.mobile.sns.extend.model.ModelTopicDetail;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;

import java.util.List;

/**
 * Describe 获取话题下面的推荐动弹列表的回调
 */

public interface IWeiboTopicView extends IWeiboView {
    void onGetTopicListByNameSuccess(ModelTopicDetail modelTopicDetail, List<ModelWeibo> modelWeiboList);
}
