/*
 * Requests one page of cloud files and passes the list to a CloudView, showing and hiding a
 * loading indicator around the call.
 */
package com.evrivio.mobile.d.cloud;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.cloud.OucCloudDetailBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class CloudPresenter extends BasePresenter<CloudView> {
    public CloudPresenter(CloudView view) {
        attachView(view);
    }

    public void loadCloudFiles(int pageNo, int pageSize, String searchType) {
        // The list type and role are fixed as file_list and Teacher. The OAuth token and secret
        // are read from the SnsOauthManager singleton at call time, and pageNo, pageSize and
        // searchType pass through unchanged.
        addSubscription(apiStore.getCloudFileList("file_list","Teacher", SnsOauthManager.getInstance().getOauthToken(), SnsOauthManager.getInstance().getOauthTokenSecret(), pageNo, pageSize, searchType), new ApiCallback<OucCloudDetailBean>() {
            @Override
            public void onStart() {
                if (isAttach())
                    mvpView.showLoading();
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onSuccess(OucCloudDetailBean data) {
                // Only the body is null-checked, so showCloudFiles may receive a null list.
                if (isAttach() && data != null) {
                    mvpView.showCloudFiles(data.getData());
                }
            }

            @Override
            public void onFinish() {
                if (isAttach())
                    mvpView.hideLoading();
            }
        });
    }
}
