/*
 * Loads a user's collected weibo entries page by page for an IWeiboView. Because it extends
 * WeiboPresenter, the follow, digg, collect and report actions of that class stay available for
 * the same view. getWeiboCollectList requests the "user_collections" endpoint and runs the result
 * list through SnsHelper.parseWeibo before it reaches the view.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;
import java.util.Map;

/**
 * 收藏列表
 */
public class WeiboCollectListPresenter extends WeiboPresenter {

    public WeiboCollectListPresenter(IWeiboView mvpView) {
        super(mvpView);
    }

    public void getWeiboCollectList(final int uid,int page, int limit) {
        String url = "user_collections";
        Map<String, Object> params = getRequestParams(page, limit);
        // uid selects whose collections are loaded and is passed separately from the paging
        // parameters.
        addSubscription(apiStores.getWeiboCollectList(url, params, uid),
                new ApiCallback<ModelBase<List<ModelWeibo>>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<List<ModelWeibo>> result) {
                        if (isAttach()) {
                            mvpView.onLoadSuccess(SnsHelper.parseWeibo(result.getData()));
                        }
                    }
                });
    }
}
