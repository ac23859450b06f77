/*
 * Fetches the detail of one Weiba by its id and shows it in IFindOrganView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelOrgan;
import com.ixlavia.mobile.sns.extend.view.IFindOrganView;

public class FindOrganPresenter extends BaseSnsPresenter<IFindOrganView> {
    public FindOrganPresenter(IFindOrganView boxView) {
        super(boxView);
    }

    @Override
    protected String getModel() {
        return "Weiba";
    }

    public void getOrgan(String weibId) {
        // The module and action are sent as fixed strings along with the id, and no
        // getRequestParams map is passed.
        addSubscription(apiStores.getOrgan("Weiba", "getWeibaDetail", weibId), new ApiCallback<ModelBase<ModelOrgan>>() {
            @Override
            protected boolean isSuccess(ModelBase<ModelOrgan> model) {
                // Only a response body whose code is 200 counts as success for this call.
                return model.getCode() == 200;
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

            @Override
            public void onSuccess(ModelBase<ModelOrgan> model) {
                if (isAttach()) {
                    // getData() is forwarded unchanged and may be null.
                    mvpView.onLoadSuccess(model.getData());
                }
            }
        });
    }
}
