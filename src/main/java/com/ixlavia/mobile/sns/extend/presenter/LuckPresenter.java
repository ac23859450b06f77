/*
 * Requests friend recommendations and reports them to an ILuckView together with the times value
 * from the same response, and separately posts a refresh notice. Both requests go through the
 * inherited addSubscription with parameters built by getRequestParams.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.SubscriberCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelRecommend;
import com.ixlavia.mobile.sns.extend.model.ModelRecommendAll;
import com.ixlavia.mobile.sns.extend.view.ILuckView;

import java.util.List;

public class LuckPresenter extends BaseSnsPresenter<ILuckView> {
    public LuckPresenter(ILuckView mvpView) {
        super(mvpView);
    }

    public void getRecommendList(int page, int count) {
        addSubscription(apiStores.getRecommend("friend_recommend", getRequestParams(page, count)), new SubscriberCallback<ModelRecommendAll<List<ModelRecommend>>>() {
            @Override
            public void onFailure(NetworkError error) {
                if (!isAttach())
                    return;
                mvpView.onLoadFailure(error);
            }

            @Override
            public void onSuccess(ModelRecommendAll<List<ModelRecommend>> data) {
                if (!isAttach())
                    return;
                // The recommendation list and the times field are passed to the view as received,
                // with no parsing in between.
                mvpView.onLoadSuccess(data.getData(),data.getTimes());
            }
        });
    }

    /**
     * Overrides the base presenter's model name with "Weibo".
     */
    @Override
    protected String getModel() {
        return "Weibo";
    }

    /**
     * Sends the remaining time under the "remains" key; both callbacks are empty, so the outcome
     * is ignored and the view never hears of it.
     */
    public void notice(int time) {
        addSubscription(apiStores.notice("refresh", getRequestParams(new Object[]{"remains", time})), new SubscriberCallback<ModelBase<String>>() {
            @Override
            public void onFailure(NetworkError error) {
            }

            @Override
            public void onSuccess(ModelBase<String> data) {
            }
        });
    }
}
