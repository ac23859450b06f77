/*
 * Loads a page of organisation entries under a parent id and passes the list to an
 * OrganizeListView, showing loading around the request.
 */
package com.evrivio.mobile.presenter.organize;

import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.notice.OucOrganizeBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.ixlavia.androidbase.callback.ApiCallback;

public class OrganizeListPresenter extends BasePresenter<OrganizeListView> {

    public OrganizeListPresenter(OrganizeListView mvpView) {
        attachView(mvpView);
    }

    public void loadOrganizeList(int parentId, int page, int pageSize) {
        // The method name and role are fixed strings. The OAuth token and secret are read from the
        // SnsOauthManager singleton at call time, together with parentId and the paging values.
        addSubscription(apiStores.getOrganizeList("getOrganizeList", "Teacher", SnsOauthManager.getInstance().getOauthToken(), SnsOauthManager.getInstance().getOauthTokenSecret(), parentId, page, pageSize), new ApiCallback<OucOrganizeBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucOrganizeBean bean) {
                // A null bean is ignored and no error is shown.
                if (bean != null) {
                    mvpView.showOrganizeList(bean.getData());
                }
            }

            @Override
            public void onFailure(String error) {
                mvpView.getDataFail(error);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
