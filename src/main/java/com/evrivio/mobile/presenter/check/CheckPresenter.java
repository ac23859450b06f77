/*
 * Sends an author id to the check endpoint through the base class's addSubscription. The view is
 * attached in the constructor so that later callbacks can test isAttach().
 */
package com.evrivio.mobile.presenter.check;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseMessageBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class CheckPresenter extends BasePresenter<CheckView> {

    public CheckPresenter(CheckView checkView) {
        attachView(checkView);
    }

    public void check(String authorId) {

        addSubscription(apiStore.check(authorId), new ApiCallback<OucBaseMessageBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess(OucBaseMessageBean data) {
                // isAttach() is tested before anything touches the view, because the view may
                // already be detached when the response arrives.
                if (isAttach()) {

                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
