/*
 * Loads one page of weibo items through the "get_friend_message_source" request and hands them to
 * an IWeiboView, using the request setup and subscription handling inherited from WeiboPresenter.
 * The callback converts the response's weibo list with SnsHelper.parseWeibo. It then passes both
 * the raw wrapper and the parsed list to the view in one onLoadSuccess call.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;

public class FollowWeiboListPresenter extends WeiboPresenter {
    public FollowWeiboListPresenter(IWeiboView mvpView) {
        super(mvpView);
    }

    @Override
    public void getWeiboList(int page,int count) {
        addSubscription(apiStores.getAllWeiboList("get_friend_message_source", getRequestParams(page, count,"sign", "gkzx")), new SubscriberCallback<ModelBase<ModelDynamicWrapper>>() {
            @Override
            protected boolean isSuccess(ModelBase<ModelDynamicWrapper> data) {
                // Only a response code of exactly 200 counts as success for this request.
                return data.getCode()==200;
            }

            @Override
            public void onFailure(NetworkError error) {
                if(!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<ModelDynamicWrapper> data) {
                // When isAttach() is false or the response carries no data, the view gets neither
                // a success nor a failure call.
                if(!isAttach() || data.getData()==null)
                    return;
                List<ModelWeibo> list= SnsHelper.parseWeibo(data.getData().getWeiboList());
                mvpView.onLoadSuccess(data.getData(),list);
            }
        });
    }

}
