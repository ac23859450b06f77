/*
 * Asks the server for a new batch of recommendations, showing a progress dialog while that request
 * runs. Also follows or unfollows a Weiba. Each outcome is reported to IFirstRecommendFollowView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IFirstRecommendFollowView;

import rx.Observable;

public class FirstRecommendFollowPresenter extends UserFollowPresenter<IFirstRecommendFollowView> {
    public FirstRecommendFollowPresenter(IFirstRecommendFollowView boxView) {
        super(boxView);
    }

    @Override
    public void getUserList(int pager, int maxId, int userId) {

    }

    public void changeRecommend() {
        Observable obs = apiStores.changeRecommend("change_recommend", getRequestParams());
        addSubscription(obs, new ApiCallback<ModelBase>() {
            @Override
            public void onBegin() {
                // super runs first so the base callback's own begin handling is kept; the dialog
                // is shown only while a view is attached.
                super.onBegin();
                if (isAttach()) {
                    mvpView.showProgressDialog();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Hides the dialog shown in onBegin, but only if a view is still attached.
                if (isAttach()) {
                    mvpView.hideProgressDialog();
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.changeRecommendFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase model) {
                if (isAttach()) {
                    mvpView.changeRecommendSuccess();
                }
            }
        });
    }

    public void changeFollow(final int weibaId, String followed) {
        // followed describes the current state: if SnsHelper reports it as followed, the request
        // unfollows, otherwise it follows, so each call toggles the state.
        String action = SnsHelper.isFollowWeiba(followed) ? "unFollowWeiba" : "doFollowWeiba";
        Observable obs = apiStores.changeFollowWeiba(action, getRequestParams(), weibaId);
        addSubscription(obs, new ApiCallback<ModelBase>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    // weibaId is passed back with both outcomes so the view knows which Weiba the
                    // result belongs to.
                    mvpView.changeFollowFailure(weibaId, error);
                }
            }

            @Override
            public void onSuccess(ModelBase model) {
                if (isAttach()) {
                    mvpView.changeFollowSuccess(weibaId);
                }
            }
        });
    }
}
