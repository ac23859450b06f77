/*
 * Fetches a user's profile, looked up either by numeric id or by an id-card string, and reports it
 * to an IUserDetailView. Both lookups share the show action and the same view callbacks, and
 * follow toggling is inherited from UserFollowPresenter.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.view.IUserDetailView;

import java.util.Map;

/**
 * 用户信息
 *
 */

public class UserDetailPresenter extends UserFollowPresenter<IUserDetailView> {

    public UserDetailPresenter(IUserDetailView mvpView) {
        super(mvpView);
    }

    /**
     * Empty body that satisfies the abstract getUserList; calling it sends no request and reaches
     * no view method.
     */
    @Override
    public void getUserList(int page, int count, int feedId) {
    }

    public void getUserDetailById(int userId) {
        final Map<String, Object> param = getRequestParams();
        // Success and failure use the same view methods as getUserDetailByIdCard, so the view
        // cannot tell which lookup produced a result.
        addSubscription(apiStores.getUserDetailById("show", param, userId),
                new ResultCallback<ModelBase<ModelUserDetail>>() {

                    @Override
                    public void onSuccess(ModelBase<ModelUserDetail> model) {
                        if (isAttach()) {
                            mvpView.onGetUserDetailSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onGetUserDetailFailure(error);
                        }
                    }
                });
    }

    public void getUserDetailByIdCard(String idCard) {
        final Map<String, Object> param = getRequestParams();
        // Same request as getUserDetailById except that the user is named by the idCard string.
        addSubscription(apiStores.getUserDetailByIdCard("show", param, idCard),
                new ResultCallback<ModelBase<ModelUserDetail>>() {

                    @Override
                    public void onSuccess(ModelBase<ModelUserDetail> model) {
                        if (isAttach()) {
                            mvpView.onGetUserDetailSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onGetUserDetailFailure(error);
                        }
                    }
                });
    }
}
