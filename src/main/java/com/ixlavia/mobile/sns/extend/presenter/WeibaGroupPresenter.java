/*
 * Loads a page of weiba groups through the index action for an IWeibaGroupListView.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaGroup;
import com.ixlavia.mobile.sns.extend.view.IWeibaGroupListView;

import java.util.Map;

public class WeibaGroupPresenter extends BaseWeibaPresenter<IWeibaGroupListView> {
    public WeibaGroupPresenter(IWeibaGroupListView mvpView) {
        super(mvpView);
    }

    public void getWeibaGroupList(int page, int count,Object[] param) {
        // The param array is handed unchanged to getRequestParams together with page and count.
        final Map<String, Object> params = getRequestParams(page, count,param);
        addSubscription(apiStores.getWeibaGroupList("index", params), new ResultCallback<ModelBase<ModelWeibaGroup>>() {
            @Override
            public void onSuccess(ModelBase<ModelWeibaGroup> model) {
                if (isAttach()) {
                    // The single ModelWeibaGroup result goes to the view as is.
                    mvpView.onLoadSuccess(model.getData());
                }
            }

            @Override
            public void onFailure(NetworkError error) {
                if (isAttach()) {
                    mvpView.onLoadFailure(error);
                }
            }

        });
    }
}
