/*
 * Presenter for a user list with follow toggling, bound to an IWeibaUserListView. getUserList
 * fetches a page from the "weiba_user" endpoint, and changeFollow flips the follow state of one
 * user. Each request goes through apiStores and addSubscription, and each callback reports to the
 * view only while isAttach() returns true. getModel returns "Weiba" for the base presenter.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaUserList;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaUserListView;

import java.util.Map;

/**
 * 微吧用户列表相关
 */
public class WeibaUserListPresenter extends BaseSnsPresenter<IWeibaUserListView> {

    public WeibaUserListPresenter(IWeibaUserListView mvpView) {
        super(mvpView);
    }

    public void changeFollow(String fromModel, final int uid) {
        // If SnsHelper.isFollow(fromModel, uid) is true, the request type is "unfollow", otherwise
        // "follow". changeFollowStatus then sends that type as the API action.
        String type = SnsHelper.isFollow(fromModel, uid) ? "unfollow" : "follow";
        changeFollowStatus(type, uid);
    }

    protected void changeFollowStatus(String type, final int uid) {
        // Parameters are built for the "User" module, not this presenter's "Weiba" module. On
        // success the view receives only the uid, not any response payload.
        addSubscription(apiStores.changeFollow(type, getRequestParams("User"), uid),
                new ApiCallback<ModelBase>() {
                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.changeFollowStatusFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase result) {
                        if (isAttach()) {
                            mvpView.changeFollowStatusSuccess(uid);
                        }
                    }
                });
    }

    /**
     * 模块名
     */
    @Override
    protected String getModel() {
        return "Weiba";
    }

    public void getUserList(int page, int limit) {
        String url = "weiba_user";
        Map<String, Object> params = getRequestParams();
        // Unlike the other list requests, page and limit are passed as separate arguments along
        // with a fixed 20. The parameter map itself is built without paging.
        addSubscription(apiStores.getWeibaUserList(params, url, page, limit, 20),
                new ApiCallback<ModelBase<ModelWeibaUserList>>() {
                    @Override
                    protected boolean isSuccess(ModelBase<ModelWeibaUserList> result) {
                        if (result.getCode() == 200) {
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onLoadFailure(error);
                        }
                    }

                    @Override
                    public void onSuccess(ModelBase<ModelWeibaUserList> result) {
                        if (isAttach()) {
                            mvpView.onLoadSuccess(result.getData().getUserList());
                        }
                    }
                });
    }
}
