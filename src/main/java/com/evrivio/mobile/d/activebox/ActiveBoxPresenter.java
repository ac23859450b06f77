/*
 * Fetches, reports and claims activity boxes for a course section, and reports the outcome to an
 * ActiveBoxView. Each call carries a boxId that the callbacks pass back to the view, so a screen
 * with several boxes can tell which request answered. Callbacks that touch mvpView check isAttach
 * first, and the answer-report call discards its result entirely.
 */
package com.evrivio.mobile.d.activebox;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.ActiveBoxBaseBean;
import com.evrivio.mobile.bean.BoxWrapperBean;
import com.evrivio.mobile.presenter.BasePresenter;

/**
 * 加载活动宝箱相关数据
 */

public class ActiveBoxPresenter extends BasePresenter<ActiveBoxView> {

    public ActiveBoxPresenter(ActiveBoxView view) {
        attachView(view);
    }

    /**
     * boxId is final because the anonymous callback reads it after this method has returned.
     */
    public void loadActiveBoxes(String uuid, final String courseId, final String boxId, String code) {
        addSubscription(apiStore.getActiveBoxList(uuid, courseId, boxId, code), new ApiCallback<ActiveBoxBaseBean<BoxWrapperBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.showActiveBoxError(boxId);
                }
            }

            @Override
            public void onSuccess(ActiveBoxBaseBean<BoxWrapperBean> data) {
                // The view hears only about a successful response that holds a non-empty box list,
                // and an empty or unsuccessful reply produces no callback at all. A transport
                // failure, by contrast, calls showActiveBoxError.
                if (isAttach() && data != null && data.isSuccess() && data.getData() != null) {
                    if (data.getData() != null && data.getData().getActiveBoxList() != null && data.getData().getActiveBoxList().size() > 0) {
                        mvpView.showActiveBoxes(boxId,data.getData().getActiveBoxList());
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //上报答题信息
    public void reportActiveBox(String uuid, String courseId, String boxId, String iscorrect, String usedtime) {
        // The endpoint takes its arguments in a different order from this method: boxId moves to
        // the end, after iscorrect and usedtime.
        addSubscription(apiStore.reportActiveBox(uuid, courseId, iscorrect, usedtime, boxId), new ApiCallback<ActiveBoxBaseBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(ActiveBoxBaseBean data) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    //领取宝箱
    public void claimActiveBox(String boxId, String uuid, String courseId, String termId) {
        addSubscription(apiStore.claimActiveBox(boxId, uuid, courseId, termId), new ApiCallback<ActiveBoxBaseBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {
                if (isAttach()) {
                    mvpView.onClaimFailure(boxId);
                }
            }

            @Override
            public void onSuccess(ActiveBoxBaseBean data) {
                if (isAttach()) {
                    // A null body, or one whose isSuccess is false, is treated like a network
                    // failure, so the view gets onClaimFailure in both cases.
                    if (data != null && data.isSuccess()) {
                        mvpView.onClaimSuccess(boxId);
                    } else {
                        mvpView.onClaimFailure(boxId);
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
