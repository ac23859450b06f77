/*
 * Loads a teacher ranking and a list of teacher notices for a TeacherNoticeView. The ranking
 * request takes its OAuth credentials from SnsOauthManager. The notice request reads them from
 * shared preferences under "oauth_token" and "oauth_token_secret". Both callbacks ignore start,
 * failure and finish, so only a non-null successful response reaches the view.
 */
package com.evrivio.mobile.d.teacherrank;

import android.content.Context;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.notice.OucNoticeDetailBean;
import com.evrivio.mobile.bean.tieba.TeacherRankBean;
import com.evrivio.mobile.presenter.BasePresenter;
import com.evrivio.mobile.utils.SharedPreferenceData;

public class TeacherRankPresenter extends BasePresenter<TeacherNoticeView> {

    public TeacherRankPresenter(TeacherNoticeView mvpView) {
        attachView(mvpView);
    }

    public void loadTeacherRank(int releated, int per_page) {
        // Sends the "get_rank" and "User" names with the token pair, the releated value and the
        // page size.
        addSubscription(apiService.getTeacherRank("get_rank", "User", SnsOauthManager
                        .getInstance()
                        .getOauthToken(),
                SnsOauthManager
                        .getInstance()
                        .getOauthTokenSecret(),
                releated,
                per_page), new ApiCallback<TeacherRankBean>() {
            @Override
            public void onSuccess(TeacherRankBean teacherRankBean) {
                if (teacherRankBean != null) {
                    mvpView.showTeacherRank(teacherRankBean.getData());
                }

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void loadTeacherNotices(Context context, int releated, int per_page, int weibaId) {
        // These credentials come from shared preferences, so this request uses whatever values
        // were last saved under these keys.
        String oauth_token = SharedPreferenceData.getStringSp(context, "oauth_token");
        String oauth_token_secret = SharedPreferenceData.getStringSp(context, "oauth_token_secret");
        // The argument order differs from loadTeacherRank: per_page is passed before releated,
        // followed by weibaId.
        addSubscription(apiService.getTeacherNotices("weiba_teacher_notices_list", "Weiba", oauth_token
                , oauth_token_secret
                , per_page
                , releated
                , weibaId), new ApiCallback<OucNoticeDetailBean>() {
                    @Override
                    public void onSuccess(OucNoticeDetailBean oucNoticeDetailBean) {
                        if (oucNoticeDetailBean != null) {
                            // The same list goes first to showTeacherNotices and then to
                            // onLoadSuccess.
                            mvpView.showTeacherNotices(oucNoticeDetailBean.getData());
                            mvpView.onLoadSuccess(oucNoticeDetailBean.getData());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }

                }

        );
    }
}
