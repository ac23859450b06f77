/*
 * Lists the users who gave a digg to one weibo, for an IUserListView. It overrides getUserList
 * from UserFollowPresenter to request the "weibo_diggs" endpoint for a feedId. The returned user
 * list is passed to the view unchanged, and failures pass the error on while isAttach() returns
 * true.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelDiggUser;
import com.ixlavia.mobile.sns.extend.view.IUserListView;

import java.util.List;
import java.util.Map;

/**
 * 微博点赞用户列表
 */
public class WeiboDiggListPresenter extends UserFollowPresenter<IUserListView> {

    public WeiboDiggListPresenter(IUserListView mvpView) {
        super(mvpView);
    }

    @Override
    protected String getModel() {
        return "Weibo";
    }

    @Override
    public void getUserList(int page, int limit, int feedId) {
        String url = "weibo_diggs";
        // The module name "Weibo" is passed explicitly to getRequestParams here, and getModel also
        // returns it.
        Map<String, Object> params = getRequestParams(page, limit, "Weibo");
        addSubscription(apiStores.getDiggUserList(url, params, feedId),
                new ApiCallback<ModelBase<List<ModelDiggUser>>>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<List<ModelDiggUser>> result) {
                        if (isAttach()) {
                            mvpView.onLoadSuccess(result.getData());
                        }
                    }
                });
    }
}
