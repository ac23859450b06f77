/*
 * Loads the notice course list using the OAuth token and secret held by SnsOauthManager and hands
 * the data to the view's onLoadSuccess. The start, failure and finish callbacks are empty, so no
 * loading state or error reaches the view.
 */
package com.evrivio.mobile.d.noticecourse;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.evrivio.mobile.bean.notice.OucNoticeCourseBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class NoticeCoursePresenter extends BasePresenter<NoticeCourseView> {

    public NoticeCoursePresenter(NoticeCourseView mNoticeCourseView) {
        attachView(mNoticeCourseView);
    }

    public void loadNoticeCourses(int releated, String par) {
        // Sends the fixed names "all_group" and "Teacher" with the caller's releated and par
        // values. The token and secret are read at call time.
        addSubscription(apiService.getNoticeCourses("all_group", "Teacher", SnsOauthManager
                        .getInstance()
                        .getOauthToken(),
                SnsOauthManager
                        .getInstance()
                        .getOauthTokenSecret(),
                releated,
                par), new ApiCallback<OucNoticeCourseBean>() {
            @Override
            public void onSuccess(OucNoticeCourseBean o) {
                if (o != null){
                    mvpView.onLoadSuccess(o.getData());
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
}
