/*
 * Loads one page of a given user's weibo timeline for an IWeiboView, on top of WeiboPresenter.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;
import java.util.Map;

/**
 * 用户微博列表
 *
 */
public class UserWeiboListPresenter extends WeiboPresenter {

    public UserWeiboListPresenter(IWeiboView mvpView) {
        super(mvpView);
    }

    //获取用户微博
    public void getUserWeiboList(int userId, int page, int count) {
        // Paging comes from getRequestParams(page, count); user_timeline and userId go to
        // getUserWeiboList separately.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getUserWeiboList("user_timeline", param, userId),
                new ResultCallback<ModelBase<List<ModelWeibo>>>() {
                    @Override
                    public void onSuccess(ModelBase<List<ModelWeibo>> model) {
                        if (isAttach()) {
                            // The raw list goes through SnsHelper.parseWeibo first, so the view
                            // receives the parsed list rather than the server's.
                            mvpView.onLoadSuccess(SnsHelper.parseWeibo(model.getData()));
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            // The NetworkError is passed on unchanged, and only while the view is
                            // attached.
                            mvpView.onLoadFailure(error);
                        }
                    }
                });
    }

}
