/*
 * Lists the weibas of the current user and toggles the follow status of a single weiba, reporting
 * each outcome to an IWeibaListView. Each request is registered with the inherited
 * addSubscription. Every callback checks isAttach() first and returns without touching mvpView
 * when it is false.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaListView;

public class MyWeibaListPresenter extends BaseWeibaPresenter<IWeibaListView> {

    public MyWeibaListPresenter(IWeibaListView mvpView) {
        super(mvpView);
    }

    /**
     * Does nothing for a null weiba; otherwise it sends the opposite of the current follow status,
     * so a weiba that SnsHelper.isFollowWeiba accepts gets unFollowWeiba and any other status gets
     * doFollowWeiba.
     */
    public void changeWeibaFollow(final ModelWeibaInfo weiba) {
        if (weiba != null) {
            String action;
            if (SnsHelper.isFollowWeiba(weiba.getFollowStatus()))
                action = "unFollowWeiba";
            else
                action = "doFollowWeiba";
            addSubscription(apiStores.changeFollowWeiba(action, getRequestParams(), weiba.getWeibaId()), new SubscriberCallback<ModelBase>() {
                @Override
                public void onFailure(NetworkError error) {
                    if (!isAttach()) {
                        return;
                    }
                    // The view receives only the weiba id; the NetworkError is dropped here.
                    mvpView.changeFollowStatusFailure(weiba.getWeibaId());
                }

                @Override
                public void onSuccess(ModelBase data) {
                    if (!isAttach()) {
                        return;
                    }
                    // A successful callback whose data is null is still reported to the view as a
                    // failure for that weiba.
                    if (data != null)
                        mvpView.changeFollowStatusSuccess(weiba.getWeibaId());

                    else mvpView.changeFollowStatusFailure(weiba.getWeibaId());
                }
            });
        }
    }


    /**
     * Sends no page or count, only the default request parameters.
     */
    public void getMyWeibaList() {
        addSubscription(apiStores.getMyWeibaList("weiba_detail", getRequestParams()), new SubscriberCallback<ModelBase<ModelWeibaWrapper>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelBase<ModelWeibaWrapper> data) {
                if (!isAttach()) {
                    return;
                }
                mvpView.onLoadSuccess(data.getData());
            }
        });
    }
}
