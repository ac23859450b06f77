/*
 * Loads a class member's personal data using a token, key, username and password, and passes it to
 * ClassPersonalDataView. Loading is shown at request start and hidden at finish, and failed
 * requests go to getDataFail with their message. These callbacks call mvpView directly, with no
 * attachment check.
 */
package com.evrivio.mobile.personaldata;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.OucClassPersonalDataBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class ClassPersonalDataPresenter extends BasePresenter<ClassPersonalDataView> {
    public ClassPersonalDataPresenter(ClassPersonalDataView mvpView) {
        attachView(mvpView) ;
    }

    public void loadPersonalData(String token, String key, String username, String password) {
        addSubscription(apiStore.getClassPersonalData(token,key,username,password), new ApiCallback<OucBaseMessageBean<OucClassPersonalDataBean>>() {
            @Override
            public void onRequestStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucBaseMessageBean<OucClassPersonalDataBean> oucBaseBean) {
                // Data reaches the view only when the body is non-null and msgCode is 200; any
                // other code is neither shown nor reported as a failure, so the screen simply
                // stops loading.
                if (oucBaseBean != null) {
                    if(oucBaseBean.getMsgCode() == 200 ) {
                        OucClassPersonalDataBean data = oucBaseBean.getData() ;
                        mvpView.showPersonalData(data);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onRequestFinish() {
                mvpView.hideLoading();
            }

        });
    }

}
