/*
 * Loads one page of a weiba's digest_all post list for a plain BaseView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;

import java.util.List;
import java.util.Map;

/**
 * 精华列表
 *
 */

public class WeibaDigestListPresenter extends BaseWeibaPresenter<BaseView> {

    public WeibaDigestListPresenter(BaseView mvpView) {
        super(mvpView);
    }

    //获取精华帖子列表
    public void getDigestList(int weibaId, int page, int count) {
        // Paging comes from getRequestParams(page, count); weibaId travels as its own argument.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getDigestList("digest_all", weibaId, param),
                new ResultCallback<ModelBase<List<ModelWeibaPost>>>() {
                    @Override
                    public void onSuccess(ModelBase<List<ModelWeibaPost>> model) {
                        if (isAttach()) {
                            // The post list goes to onLoadSuccess without any parsing.
                            mvpView.onLoadSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            // The NetworkError is passed through unchanged.
                            mvpView.onLoadFailure(error);
                        }
                    }

                });
    }

}
