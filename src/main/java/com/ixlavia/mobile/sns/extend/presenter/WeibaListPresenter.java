/*
 * Loads pages of all weibas for an IWeibaView and toggles the follow state of one weiba based on
 * its own status.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaView;

import java.util.List;
import java.util.Map;

/**
 * 贴吧列表
 *
 */

public class WeibaListPresenter extends BaseWeibaPresenter<IWeibaView> {

    public WeibaListPresenter(IWeibaView mvpView) {
        super(mvpView);
    }

    public void changeWeibaFollow(final ModelWeibaInfo weiba) {
        // A null weiba is ignored, with no request and no callback.
        if (weiba != null) {
            // Toggles: a followed weiba, as judged by SnsHelper.isFollowWeiba, sends
            // unFollowWeiba, otherwise doFollowWeiba.
            final String action = SnsHelper.isFollowWeiba(weiba.getFollowStatus()) ? "unFollowWeiba" : "doFollowWeiba";
            final Map<String, Object> map = getRequestParams();
            addSubscription(apiStores.changeFollowWeiba(action, map, weiba.getWeibaId()), new ResultCallback<ModelBase>() {
                @Override
                public void onSuccess(ModelBase model) {
                    if (isAttach()) {
                        // Both outcomes report weiba.getWeibaId(), read again when the callback
                        // runs; failure passes only the id, not the NetworkError.
                        mvpView.changeFollowStatusSuccess(weiba.getWeibaId());
                    }
                }

                @Override
                public void onFailure(NetworkError error) {
                    if (isAttach()) {
                        mvpView.changeFollowStatusFailure(weiba.getWeibaId());
                    }
                }

            });
        }
    }

    //获取所有贴吧
    public void getAllWeibaList(int page, int count) {
        // Paging comes from getRequestParams(page, count), and the all_wieba action string is sent
        // exactly as written.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getAllWeibaList("all_wieba", param), new ResultCallback<ModelBase<List<ModelWeibaInfo>>>() {
            @Override
            public void onSuccess(ModelBase<List<ModelWeibaInfo>> model) {
                if (isAttach()) {
                    // The ModelWeibaInfo list goes to the view unchanged.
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
