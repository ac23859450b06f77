/*
 * Drives a forum post detail screen: loading the post, pinning it, and toggling its like state.
 * Each action is one request registered through addSubscription. Every method reads oauth_token
 * and oauth_token_secret from SharedPreferenceData with the given Context and sends them along.
 * Results return to the attached PostDetailView. setTop and changeDigg wrap their requests in
 * showProgressDialog and hideProgressDialog, and loadDetail shows no progress.
 */
package com.evrivio.mobile.mvp.tiebadetail;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.tieba.OucTiebaDetailBean;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.TiebaDetailBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class PostDetailPresenter2 extends BasePresenter<PostDetailView> {

    public PostDetailPresenter2(PostDetailView mvpView) {
        attachView(mvpView);
    }

    /**
     * 加载详情
     */
    public void loadDetail(Context context, int postId, int postcId) {
        String token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
        // The first two strings select the server action, and postId and postcId are passed
        // through as given.
        addSubscription(apiStore.getPostDetail("Weiba", "teacher_post_detail", postId, postcId, token, secret),
                new ApiCallback<OucTiebaDetailBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(OucTiebaDetailBean result) {
                        // The view is updated only when both the body and its data exist.
                        // Otherwise nothing is shown, since onStart and onFinish are empty.
                        if (result != null && result.getData() != null) {
                            // Comment info is delivered before showDetail gets the whole detail,
                            // so the comment part of the view is filled first.
                            PostDetailPresenter2.this.mvpView.onLoadSuccess(result.getData().getComment_info());
                            //显示数据
                            PostDetailPresenter2.this.mvpView.showDetail(result.getData());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // The error message string is dropped, and the view receives null in place
                        // of a NetworkError.
                        PostDetailPresenter2.this.mvpView.showError(null);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    /**
     * 置顶
     */
    public void setTop(Context context, int action, int postType, TiebaDetailBean tiebaDetail) {
        // With a null tiebaDetail no request is sent and no dialog appears.
        if (null != tiebaDetail) {
            String token = SharedPreferenceData.getStringSp(context, "oauth_token");
            String secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");

            addSubscription(apiStore.requestWeiba("Weiba", "teacher_setTop", action, postType, tiebaDetail.getPost_id(), token, secret),
                    new ApiCallback<TIebaResultBaseBean>() {
                        @Override
                        public void onStart() {
                            PostDetailPresenter2.this.mvpView.showProgressDialog();
                        }

                        @Override
                        public void onSuccess(TIebaResultBaseBean result) {
                            // The reply body is not inspected, so reaching onSuccess alone reports
                            // the pin as done.
                            PostDetailPresenter2.this.mvpView.onSetTopSuccess();
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            PostDetailPresenter2.this.mvpView.onSetTopFail();
                        }

                        @Override
                        public void onFinish() {
                            PostDetailPresenter2.this.mvpView.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * 点赞取消点赞切换
     */
    public void changeDigg(Context context, TiebaDetailBean tiebaDetail, String diffType) {
        if (null != tiebaDetail) {
            String token = SharedPreferenceData.getStringSp(context, "oauth_token");
            String secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
            // diffType is sent as the action name, so the caller chooses between like and unlike
            // through that string.
            addSubscription(apiStore.changeDigg("Weiba", diffType, tiebaDetail.getPost_id(), token, secret), new ApiCallback<TIebaResultBaseBean>() {
                @Override
                public void onStart() {
                    PostDetailPresenter2.this.mvpView.showProgressDialog();
                }

                @Override
                public void onSuccess(TIebaResultBaseBean result) {
                    PostDetailPresenter2.this.mvpView.changeDiggStatusSuccess(tiebaDetail.getPost_id());
                }

                // A failed toggle gives the view no call except hideProgressDialog from onFinish.
                @Override
                public void onFail(String errorMsg) {

                }

                @Override
                public void onFinish() {
                    PostDetailPresenter2.this.mvpView.hideProgressDialog();
                }
            });
        }
    }

}
