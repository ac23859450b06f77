/*
 * Backs a forum member screen with three independent requests: a paged teacher ranking, a
 * letter-filtered member list, and leaving a forum. loadRank takes credentials from the
 * SnsOauthManager singleton. loadMembers and unfocus read theirs from SharedPreferenceData with
 * the passed Context. Each request is registered through addSubscription. The member list and
 * unfocus calls bracket their work with showLoading and hideLoading, which loadRank does not.
 */
package com.evrivio.mobile.mvp.tiebamember2;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.notice.OucdeleteMemberBean;
import com.evrivio.mobile.bean.tieba.OucTiebaMemberBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class TiebaMemberPresenter extends BasePresenter<TiebaMemberView> {

    public TiebaMemberPresenter(TiebaMemberView mvpView) {
        attachView(mvpView);
    }

    /**
     * 加载排名
     */
    public void loadRank(int startPage, int pageSize) {
        // startPage and pageSize are passed on unchanged, so the caller tracks paging.
        addSubscription(apiStore.getRank("get_rank", "User", SnsOauthManager.getInstance().getOauthToken()
                , SnsOauthManager.getInstance().getOauthTokenSecret(), startPage, pageSize),
                new ApiCallback<TeacherRankBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(TeacherRankBean result) {
                        // Failures and null replies are silent here, because onFail and the null
                        // branch make no view call.
                        if (result != null)
                            //显示排名
                            TiebaMemberPresenter.this.mvpView.showRank(result.getData());
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 按字母加载成员列表
     */
    public void loadMembers(Context context, int startPage, int pageSize, String letter) {
        String token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
        // The letter picks which members come back, and the paging values precede it in the
        // argument list.
        addSubscription(apiStore.requestWeiba("Weiba", "teacher_weiba_user_letter", startPage, pageSize, letter, token, secret),
                new ApiCallback<OucTiebaMemberBean>() {
                    @Override
                    public void onStart() {
                        TiebaMemberPresenter.this.mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucTiebaMemberBean result) {
                        // A null body skips showMembers without calling getDataFail, so the view
                        // only sees loading hidden.
                        if (result != null) {
                            //显示成员列表
                            TiebaMemberPresenter.this.mvpView.showMembers(result.getData());
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        TiebaMemberPresenter.this.mvpView.getDataFail(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        TiebaMemberPresenter.this.mvpView.hideLoading();
                    }
                });
    }

    /**
     * 取消关注
     */
    public void unfocus(Context context, String teaId, int weibaId) {
        String token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
        // weibaId is sent as text built by concatenation, so 42 becomes "42".
        addSubscription(apiStore.unfocusWeiba("unfocus_weiba", "Teacher", token, secret, teaId, weibaId + ""),
                new ApiCallback<OucdeleteMemberBean>() {
                    @Override
                    public void onStart() {
                        TiebaMemberPresenter.this.mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucdeleteMemberBean zltestBean) {
                        if (null != zltestBean) {
                            // Only code 200 counts as success. A null body reports neither success
                            // nor failure.
                            if (zltestBean.getCode() == 200) {
                                TiebaMemberPresenter.this.mvpView.onUnfocusSuccess();
                            } else {
                                TiebaMemberPresenter.this.mvpView.onUnfocusFail();
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Network failures and non-200 codes both end in onUnfocusFail, which
                        // carries no message.
                        TiebaMemberPresenter.this.mvpView.onUnfocusFail();
                    }

                    @Override
                    public void onFinish() {
                        TiebaMemberPresenter.this.mvpView.hideLoading();
                    }


                });
    }
}
