/*
 * Logs in with an account and password and reports the outcome to IChangeAccountView. It also
 * sends an addGold request whose map carries mod=Gold in place of the class's own Oauth.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelOucUserInfo;
import com.ixlavia.mobile.sns.extend.view.IChangeAccountView;

import rx.Observable;

public class ChangeAccountPresenter extends BaseSnsPresenter<IChangeAccountView> {
    public ChangeAccountPresenter(IChangeAccountView boxView) {
        super(boxView);
    }

    public void login(final String account, final String password) {
        // The module, action, account and password are passed directly rather than in a
        // getRequestParams map, so no token or sign entries are added to this call.
        Observable observable = apiStores.login("Oauth", "authorize", account, password);
        addSubscription(observable, new ApiCallback<ModelBase<ModelOucUserInfo>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.loginFaliure(account, password, error);
                }
            }

            @Override
            public void onSuccess(ModelBase<ModelOucUserInfo> model) {
                // A null model skips the view entirely, while a non-null model can still hand a
                // null getData() to loginSuccess.
                if (isAttach() && model != null) {
                    mvpView.loginSuccess(model.getData());
                }
            }
        });
    }

    public void addGoldByUpload() {
        // The Gold argument overrides the Oauth mod that getModel would otherwise put in the map.
        Observable observable = apiStores.addGold("addGold", getRequestParams("Gold"), "gold_upload_image");
        addSubscription(observable, new ApiCallback<ModelBase>() {
            @Override
            public void onFailure(NetworkError error) {
            }

            @Override
            public void onSuccess(ModelBase model) {

            }
        });
    }

    @Override
    protected String getModel() {
        return "Oauth";
    }
}
