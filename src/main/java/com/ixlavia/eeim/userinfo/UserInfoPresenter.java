/*
 * Fetches one user's profile from the app server by IM user id and shows it in UserInfoView.
 * loadUserInfo serializes the id into a JSON body with Gson and subscribes to
 * apiStores.queryUserInfo, with showLoading before and hideLoading after. Errors reach the view as
 * messages through getDataFail.
 */
package com.ixlavia.eeim.userinfo;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.eeim.api.EeImApiPresenter;
import com.ixlavia.eeim.bean.EeImUserBean;
import com.ixlavia.eeim.body.EeImQueryUserInfoBody;
import com.google.gson.Gson;

public class UserInfoPresenter extends EeImApiPresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        attachView(view);
    }

    public void loadUserInfo(String imUserId){
        EeImQueryUserInfoBody body = new EeImQueryUserInfoBody();
        body.setIM_USERID(imUserId);
        body.setAPP_ID("YOUR_APP_ID");
        String bodys = new Gson().toJson(body);

        addSubscription(apiStores.queryUserInfo(bodys), new ApiCallback<EeImUserBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(EeImUserBean data) {
                // The response goes to the view without a STATUS test, so the view receives
                // whatever the server returned.
                mvpView.showUserInfo(data);
            }

            @Override
            public void onError(String errMsg) {
                mvpView.getDataFail(errMsg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
