/*
 * Posts one action to a URL chosen by the caller, together with an id, and reports the outcome to
 * OperationView. A string "200" message code calls showSuccess, any other non-null result shows
 * its message as a short toast, and failures go to getDataFail. Loading is shown in onStart and
 * hidden in onFinish, each only while isAttach() holds.
 */
package com.evrivio.mobile.mvp.tiebaoperation;

import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.evrivio.mobile.bean.OucResultBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class OperationPresenter extends BasePresenter<OperationView> {
    public OperationPresenter(OperationView view) {
        this.attachView(view);
    }

    /**
     * url is passed to postOperation as given, so the caller picks the endpoint; id is sent
     * unchanged.
     */
    public void submitOperation(String url, String id) {
        addSubscription(apiStore.postOperation(url, id), new ApiCallback<OucResultBean>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }

            }

            @Override
            public void onSuccess(OucResultBean oucResultBean) {
                if (isAttach()) {
                    if (oucResultBean != null&&"200".equals(oucResultBean.getMsgCode())) {
                        mvpView.showSuccess();
                    }else if (oucResultBean != null) {
                        ToastTool.showToast(oucResultBean.getMessage(), Toast.LENGTH_SHORT);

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
                if(isAttach()){
                    mvpView.hideLoading();

                }

            }
        });

    }
}
