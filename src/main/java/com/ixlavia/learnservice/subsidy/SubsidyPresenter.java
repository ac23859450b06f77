/*
 * Builds a fixed set of request parameters for the subsidy home call and signs them with
 * SignSubsidyUtils. It then requests the home data and shows it only when status is 1. Every
 * callback checks isAttach first, so a view that detaches during the request receives nothing.
 */
package com.ixlavia.learnservice.subsidy;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnSubsibyGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;
import com.ixlavia.learnservice.utils.SignSubsidyUtils;

import java.util.HashMap;
import java.util.Map;

public class SubsidyPresenter extends LearnPresenter<SubsidyView> {

    public SubsidyPresenter(SubsidyView subsidyView) {
        attachView(subsidyView);
    }

    public void loadSubsidyHome() {
        // The s, c, m and appid entries must all be in place before signing below, because the
        // signed map is built from them.
        Map<String, Object> params = new HashMap<>();
        params.put("s", "subsidy");
        params.put("c", "api");
        params.put("m", "subsidy_home");
        params.put("appid", "YOUR_SUBSIDY_APP_ID");

        // Only the map returned by getRequestMap is sent; the unsigned params map is not used
        // again.
        Map<String, Object> signMap = SignSubsidyUtils.getRequestMap(params);
        addSubscription(apiStore.getSubsidyHome(signMap), new ApiCallback<LearnSubsibyGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnSubsibyGsonBean model) {
                // This reply type reports success as status 1, not as msgCode 200. Any other
                // status is dropped without telling the view.
                if (isAttach() && model != null && model.getStatus() == 1) {
                    mvpView.showSubsidyHome(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach())
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }
}
