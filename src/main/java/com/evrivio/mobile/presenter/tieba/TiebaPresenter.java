/*
 * Drives a teacher's forum board: loading a page of posts, pinning a post and toggling its digg
 * state. Unlike the other presenters, it reads the OAuth token and secret from shared preferences
 * under "oauth_token" and "oauth_token_secret", using the passed Context. Each request shows the
 * progress dialog at start and hides it at finish, and successes go to the TiebaView.
 */
package com.evrivio.mobile.presenter.tieba;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.tieba.OucTiebaListBean;
import com.evrivio.mobile.bean.tieba.TIebaResultBaseBean;
import com.evrivio.mobile.bean.tieba.TiebaBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class TiebaPresenter extends BasePresenter<TiebaView> {


    public TiebaPresenter(TiebaView mvpView) {
        attachView(mvpView);
    }

    /**
     * order, showAll and searchKey are passed through unchanged. On success, the view gets the
     * post list, teacher info and notices from the same data object in one call.
     */
    public void loadTiebaList(Context context, int teacherId, int pageNo, int pageSize, int order, int showAll,
                               String searchKey) {
        String SNSOauthToken = SharedPreferenceData.getStringSp(context, "oauth_token");
        String SNSOauthTokenSecret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");

        addSubscription(apiStore.getTeacherWeibaMessages("Weiba", "teacher_weiba_message", teacherId, pageNo, pageSize, order, showAll, searchKey, SNSOauthToken, SNSOauthTokenSecret),
                new ApiCallback<OucTiebaListBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressDialog();
                    }

                    @Override
                    public void onSuccess(OucTiebaListBean data) {
                        mvpView.showTiebaList(data.getData().getList(), data.getData().getTeacherInfo(), data.getData().getNotices());
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideProgressDialog();
                    }
                });

    }

    /**
     * Nothing is sent when data is null. The request carries both post_id and the post id stored
     * in data. On success, the view receives the same TiebaBean that was passed in, not a value
     * from the reply.
     */
    public void setTiebaTop(Context context, int teacherId, int post_id,final TiebaBean data) {
        if (data != null) {
            String SNSOauthToken = SharedPreferenceData.getStringSp(context, "oauth_token");
            String SNSOauthTokenSecret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");

            addSubscription(apiStore.setTeacherPostTop("Weiba", "teacher_setTop", teacherId, post_id, data.getPost_id(), SNSOauthToken, SNSOauthTokenSecret)
                    , new ApiCallback<TIebaResultBaseBean>() {
                        @Override
                        public void onStart() {
                            mvpView.showProgressDialog();
                        }

                        @Override
                        public void onSuccess(TIebaResultBaseBean response) {
                            mvpView.showTiebaUpdated(data);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // A pinning failure is reported through showError without the message.
                            mvpView.showError();
                        }

                        @Override
                        public void onFinish() {
                            mvpView.hideProgressDialog();
                        }
                    });
        }
    }

    /**
     * type is sent as the request's action name under module "Weiba", so the caller chooses which
     * digg operation is sent. Null data skips the request, and on success only the post id is
     * passed back to changeDiggStatusSuccess.
     */
    public void changeDigg(final Context context,final TiebaBean data, String type) {
        if (data != null) {
            String SNSOauthToken = SharedPreferenceData.getStringSp(context, "oauth_token");
            String SNSOauthTokenSecret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");

            addSubscription(apiStore.changeWeibaDigg("Weiba", type, data.getPost_id(), SNSOauthToken, SNSOauthTokenSecret)
                    , new ApiCallback<TIebaResultBaseBean>() {
                        @Override
                        public void onStart() {
                            mvpView.showProgressDialog();
                        }

                        @Override
                        public void onSuccess(TIebaResultBaseBean response) {
                            mvpView.changeDiggStatusSuccess(data.getPost_id());
                        }

                        @Override
                        public void onFailure(String msg) {
                        }

                        @Override
                        public void onFinish() {
                            mvpView.hideProgressDialog();
                        }
                    });
        }
    }
}
