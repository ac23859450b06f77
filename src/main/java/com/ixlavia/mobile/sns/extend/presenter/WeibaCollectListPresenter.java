/*
 * Loads one page of the user_collections post list, with no user id argument, and passes it to an
 * IWeibaCollectListView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaCollectWrapper;
import com.ixlavia.mobile.sns.extend.view.IWeibaCollectListView;

import java.util.Map;

/**
 * 用户收藏帖子列表
 *
 */
public class WeibaCollectListPresenter extends BaseWeibaPresenter<IWeibaCollectListView> {

    public WeibaCollectListPresenter(IWeibaCollectListView mvpView) {
        super(mvpView);
    }

    //获取用户收藏帖子列表
    public void getWeibaCollectList(int page, int count) {
        // Paging comes from getRequestParams(page, count), and the action is the only other
        // argument to getWeibaCollectList.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getWeibaCollectList("user_collections", param),
                new ResultCallback<ModelBase<ModelWeibaCollectWrapper>>() {
                    @Override
                    public void onSuccess(ModelBase<ModelWeibaCollectWrapper> model) {
                        // A null response is ignored; otherwise the wrapper is unpacked so the
                        // view receives its max id and its post list as two arguments.
                        if (isAttach() && model != null) {
                            mvpView.onLoadSuccess(model.getData().getMaxId(), model.getData().getPostList());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            // The NetworkError is passed through as is.
                            mvpView.onLoadFailure(error);
                        }
                    }

                });
    }
}
