/*
 * Loads the timeline for a named topic from the "topic_timeline" endpoint. It extends
 * WeiboPresenter, so its IWeiboTopicView is passed up as the view, and the inherited follow, digg,
 * collect and report actions stay available. A successful load hands the topic detail and its
 * parsed weibo list to the view together.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelTopicWrapper;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboTopicView;

import java.util.Map;

/**
 * 动态（微博）话题相关
 */
public class WeiboTopicPresenter extends WeiboPresenter {

    public WeiboTopicPresenter(IWeiboTopicView mvpView) {
        super(mvpView);
    }

    public void getTopicListByName(String topic, int page, int limit) {
        String url = "topic_timeline";
        Map<String, Object> params = getRequestParams(page, limit);
        // The topic name is sent as its own argument next to the paging parameters.
        addSubscription(apiStores.getTopicListByName(url, params, topic),
                new ApiCallback<ModelBase<ModelTopicWrapper>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelTopicWrapper> result) {
                        // mvpView is typed as IWeiboView in the parent, so reaching
                        // onGetTopicListByNameSuccess needs the cast; the constructor only accepts
                        // an IWeiboTopicView. A null data section sends nothing to the view.
                        if (isAttach() && result.getData() != null) {
                            ((IWeiboTopicView) mvpView).onGetTopicListByNameSuccess(result.getData().getTopicDetail(),
                                    SnsHelper.parseWeibo(result.getData().getWeiboList()));
                        }
                    }
                });
    }

}
