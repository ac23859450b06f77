/*
 * Fetches a paged list of posts from the "post_all" endpoint, selected by keywordId, for an
 * IWeibaPostListView. The response data is already a list of posts and is passed to the view
 * unchanged. Failures pass the error on, and both callbacks act only while isAttach() returns
 * true.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.IWeibaPostListView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;

import java.util.List;
import java.util.Map;

/**
 * 微吧闲逛列表
 */
public class WeibaWalkListPresenter extends BaseWeibaPresenter<IWeibaPostListView> {

    public WeibaWalkListPresenter(IWeibaPostListView mvpView) {
        super(mvpView);
    }

    public void getWalkPostList(final int keywordId, int page, int limit) {
        String url = "post_all";
        Map<String, Object> params = getRequestParams(page, limit);
        // keywordId is sent as its own argument next to the paging parameters.
        addSubscription(apiStores.getWalkList(url, keywordId, params),
                new ApiCallback<ModelBase<List<ModelWeibaPost>>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<List<ModelWeibaPost>> result) {
                        if (isAttach()) {
                            mvpView.onLoadSuccess(result.getData());
                        }
                    }
                });
    }
}
