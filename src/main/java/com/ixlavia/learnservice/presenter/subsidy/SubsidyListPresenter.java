/*
 * Requests a student's subsidy list. It builds a fixed set of routing and app parameters plus the
 * caller's identity fields, turns them into a request map with SignSubsidyUtils.getRequestMap, and
 * sends that map. Callbacks check isAttach, and any non-null body goes to the view without a
 * status check.
 */
package com.ixlavia.learnservice.presenter.subsidy;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.OucCSubsidyListGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;
import com.ixlavia.learnservice.utils.SignSubsidyUtils;

import java.util.HashMap;
import java.util.Map;

public class SubsidyListPresenter extends LearnPresenter<SubsidyListView> {

    public SubsidyListPresenter(SubsidyListView mvpView) {
        attachView(mvpView);
    }

    public void loadSubsidyList(final String atid, final String name, final String idcard) {
        // These keys and values are what getRequestMap receives, so renaming or dropping any of
        // them changes the map that is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("s", "subsidy");
        params.put("c", "api");
        params.put("m", "subsidy_list");
        params.put("appid", "YOUR_APP_ID");
        params.put("atid", atid);
        params.put("name", name);
        params.put("idcard", idcard);

        // The map returned here, not params itself, is what getSubsidyList receives.
        final Map<String, Object> reqTimeMap = SignSubsidyUtils.getRequestMap(params);
        addSubscription(apiStore.getSubsidyList(reqTimeMap), new ApiCallback<OucCSubsidyListGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucCSubsidyListGsonBean model) {
                if (isAttach()) {
                    // No msgCode check is made, unlike in the order presenters, so any status
                    // inside the bean is left for the view to read.
                    if (model != null) {
                        mvpView.showSubsidyList(model);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (isAttach()) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
