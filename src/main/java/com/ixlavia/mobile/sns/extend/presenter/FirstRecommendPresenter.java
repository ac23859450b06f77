/*
 * Loads the first-run recommendation data for IFirstRecommendView; the map carries mod=Weibo.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelFirstRecommend;
import com.ixlavia.mobile.sns.extend.view.IFirstRecommendView;

import java.util.Map;

public class FirstRecommendPresenter extends BaseSnsPresenter<IFirstRecommendView> {
    public FirstRecommendPresenter(IFirstRecommendView boxView) {
        super(boxView);
    }

    public void getFirstRecommend() {
        // The array is read as key/value pairs by the Object[] overload before the base entries
        // are added.
        Map<String, Object> params = getRequestParams(new Object[]{"sign", "demo"});
        addSubscription(apiStores.getFirstRecommend("first_recommend_source", params), new ApiCallback<ModelBase<ModelFirstRecommend>>() {
            @Override
            protected boolean isSuccess(ModelBase<ModelFirstRecommend> model) {
                // Only a response body whose code is 200 counts as success here.
                return model.getCode() == 200;
            }

            @Override
            public void onFailure(NetworkError error) {
            }

            @Override
            public void onSuccess(ModelBase<ModelFirstRecommend> model) {
                if (isAttach()) {
                    mvpView.getFirstRecommendSuccess(model.getData());
                }
            }
        });
    }

    @Override
    protected String getModel() {
        return "Weibo";
    }
}
