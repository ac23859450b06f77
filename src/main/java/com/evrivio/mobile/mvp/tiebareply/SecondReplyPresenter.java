/*
 * Requests comment detail for one comment id and shows it on the reply screen. loadSecondReply
 * sends the fixed "Weiba" and "comment_detail" arguments with the id and the OAuth token pair from
 * the SnsOauthManager singleton. It then shows loading and passes getData() of any non-null
 * response to showSecondReply. Failures go to getDataFail, and loading is hidden in onFinish.
 */
package com.evrivio.mobile.mvp.tiebareply;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.tieba.OucSecondReplyBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class SecondReplyPresenter extends BasePresenter<SecondReplyView>{
    public SecondReplyPresenter(SecondReplyView view) {
        this.attachView(view);
    }


    public void loadSecondReply(int commentId){
        // The token pair is read on every call rather than stored, so each request uses the
        // singleton's current values.
        addSubscription(apiStore.getCommentDetail("Weiba", "comment_detail", commentId,
                SnsOauthManager.getInstance().getOauthToken(),
                SnsOauthManager.getInstance().getOauthTokenSecret()), new ApiCallback<OucSecondReplyBean>() {
            @Override
            public void onStart() {
                mvpView.showLoading();
            }

            @Override
            public void onSuccess(OucSecondReplyBean oucReplyBean) {
                if (oucReplyBean != null) {
                    mvpView.showSecondReply(oucReplyBean.getData());

                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }
}
