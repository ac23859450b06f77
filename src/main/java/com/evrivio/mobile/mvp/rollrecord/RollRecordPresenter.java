/*
 * Loads two kinds of record for the roll record screen, each by handing an apiStore request and an
 * ApiCallback to addSubscription. Both requests call showLoading in onStart, hideLoading in
 * onFinish, and send failure messages to getDataFail. loadRollRecords guards each step with
 * isAttach() and checks a numeric message code. loadLearnInfo instead tests mvpView for null and
 * accepts any result that carries data.
 */
package com.evrivio.mobile.mvp.rollrecord;

import android.widget.Toast;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.learnservice.bean.LearnInfoGsonBean;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.bean.RollRecordBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class RollRecordPresenter extends BasePresenter<RollRecordView> {

    public RollRecordPresenter(RollRecordView view) {
        this.attachView(view);
    }

    public void loadRollRecords(String xh) {
        addSubscription(apiStore.getRollRecord(xh), new ApiCallback<OucBaseMessageBean<RollRecordBean>>() {
            @Override
            public void onStart() {
                if (isAttach()) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(OucBaseMessageBean<RollRecordBean> result) {
                if (isAttach()) {
                    // Here the message code is compared as the int 200, not as a string. A non-200
                    // result shows its server message as a short toast and makes no view call, and
                    // a null result does nothing.
                    if (result != null && 200 == result.getMsgCode()) {
                        mvpView.showRollRecords(result.getData());
                    } else if (result != null) {
                        ToastTool.showToast(result.getMessage(), Toast.LENGTH_SHORT);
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

    public void loadLearnInfo(String id) {
        addSubscription(apiStore.getLearnInfo(id), new ApiCallback<LearnInfoGsonBean>() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(LearnInfoGsonBean result) {
               // A null result or null data makes no view call.
               if (result!=null&&mvpView!=null){
                   if (result!=null&&result.getData()!=null){
                       mvpView.showLearnInfo(result.getData());
                   }
               }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
