/*
 * Fetches a page of weiba groups and passes the returned wrapper to an IWeibaListView, choosing
 * the sign parameter from a stored boolean preference. Because it extends MyWeibaListPresenter,
 * the same view also gets that class's follow toggle and my-list request.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.ixlavia.mobile.sns.extend.view.IWeibaListView;

public class GroupListPresenter extends MyWeibaListPresenter {
    private final static String IS_TEACHER = "IS_TEACHER";

    public GroupListPresenter(IWeibaListView mvpView) {
        super(mvpView);
    }

    public void getWeibaList(int page, int count) {
        // Parameters are flat name/value pairs; with page 2, count 10 and the IS_TEACHER
        // preference set, the array is page, "2", count, "10", sign, "gkls", and only the sign
        // value changes when the flag is unset.
        String[] params;
        if (PreferencesUtils.getBoolean(BaseApplication.getContext(), IS_TEACHER)) {
            params = new String[]{"page", "" + page, "count", "" + count, "sign", "gkls"};
        } else
            params = new String[]{"page", "" + page, "count", "" + count, "sign", "gkzx"};

        addSubscription(apiStores.getGroupList("weiba_detail_source", getRequestParams(params)), new SubscriberCallback<ModelBase<ModelWeibaWrapper>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<ModelWeibaWrapper> data) {
                if (!isAttach())
                    return;
                mvpView.onLoadSuccess(data.getData());
            }
        });
    }
}
