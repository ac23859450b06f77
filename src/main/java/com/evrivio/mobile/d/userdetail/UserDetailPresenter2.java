/*
 * Loads the signed-in user's detail through the UserPresenter base and reports the data or the
 * network error to the view, only while it is attached. onSuccess casts the raw result to
 * ModelBase and hands it to onUserDetailLoaded, which unwraps getData() for the view.
 */
package com.evrivio.mobile.d.userdetail;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.NetworkCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.presenter.UserPresenter;

public class UserDetailPresenter2
        extends UserPresenter<UserDetailView> {

    public UserDetailPresenter2(UserDetailView mUserDetailView) {
        super(mUserDetailView);

    }

    public void loadUserDetail() {
        // Requests with "show" and the request parameters supplied by the base class.
        addSubscription(apiStores.getUserDetailBySelf("show", getRequestParams()), new NetworkCallback() {
            public void onUserDetailLoaded(ModelBase<ModelUserDetail> modelUserDetail) {
                if (isAttach()) {
                    mvpView.showUserDetail(modelUserDetail.getData());
                }
            }

            @Override
            public void onFailure(NetworkError networkError) {
                if (isAttach()) {
                    mvpView.showUserDetailError(networkError);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onUserDetailLoaded((ModelBase) o);
            }
        });
    }

}
