/*
 * Callbacks for paged loading of the luck post list: the items with their page number, or the
 * network error.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelRecommend;

import java.util.List;

/**
 * Describe  运气贴列表 请求列表数据的回调方法
 */

public interface ILuckView {
    void onLoadSuccess(List<ModelRecommend> topicList, int page);

    void onLoadFailure(NetworkError error);
}
