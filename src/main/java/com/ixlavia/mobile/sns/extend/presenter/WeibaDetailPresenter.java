/*
 * Drives a weiba's detail screen: it loads the detail with one page of content and toggles the
 * user's follow state for that weiba, reporting both to an IWeibaDetailView. The follow request
 * shows a progress dialog when it begins, and the detail request hides the dialog when it ends.
 */
package com.ixlavia.mobile.sns.extend.presenter;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.network.callback.ResultCallback;
import com.ixlavia.mobile.sns.extend.model.ModelBase;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaDetail;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaDetailView;

import java.util.Map;

/**
 * 贴吧详细信息
 *
 */

public class WeibaDetailPresenter extends BaseWeibaPresenter<IWeibaDetailView> {

    public WeibaDetailPresenter(IWeibaDetailView mvpView) {
        super(mvpView);
    }

    public void changeFollow(final int weibaId, String followStatus) {
        // Toggles: a followed status, as judged by SnsHelper.isFollowWeiba, sends unFollowWeiba,
        // otherwise doFollowWeiba.
        final String action = SnsHelper.isFollowWeiba(followStatus) ? "unFollowWeiba" : "doFollowWeiba";
        final Map<String, Object> map = getRequestParams();
        addSubscription(apiStores.changeFollowWeiba(action, map, weibaId),
                new ResultCallback<ModelBase>() {
                    @Override
                    public void onBegin() {
                        if (isAttach()) {
                            mvpView.showProgressDialog();
                        }
                    }

                    // Replaces the inherited onEnd with an empty body, so nothing runs here when
                    // the follow request ends.
                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onSuccess(ModelBase model) {
                        if (isAttach()) {
                            // weibaId is passed back in both outcomes so the view knows which
                            // weiba changed.
                            mvpView.changeFollowSuccess(weibaId);
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.changeFollowFailure(weibaId, error);
                        }
                    }

                });
    }

    public void getWeibaDetail(int weibaId, int page, int count) {
        // The detail action takes weibaId as its own argument and the page and count from
        // getRequestParams.
        final Map<String, Object> param = getRequestParams(page, count);
        addSubscription(apiStores.getWeibaDetail("detail", weibaId, param),
                new ResultCallback<ModelBase<ModelWeibaDetail>>() {

                    @Override
                    public void onSuccess(ModelBase<ModelWeibaDetail> model) {
                        if (isAttach()) {
                            mvpView.onGetWeibaDetailSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onFailure(NetworkError error) {
                        if (isAttach()) {
                            mvpView.onGetWeibaDetailFailure(error);
                        }
                    }

                    @Override
                    public void onEnd() {
                        if (isAttach()) {
                            mvpView.hideProgressDialog();
                        }
                    }

                });
    }

}
