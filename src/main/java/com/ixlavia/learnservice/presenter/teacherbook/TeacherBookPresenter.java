/*
 * Fetches the textbook distributions for one student and hands the list to the view. The single
 * request is bracketed with loading callbacks, and every view call is dropped once the view has
 * detached.
 */
package com.ixlavia.learnservice.presenter.teacherbook;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.learnservice.bean.LearnTeacherBookGsonBean;
import com.ixlavia.learnservice.presenter.LearnPresenter;

/**
 * Loads the textbook distributions of the student. msgCode 200 shows them; any other code shows
 * the server's message.
 */
public class TeacherBookPresenter extends LearnPresenter<TeacherBookView> {

    public TeacherBookPresenter(TeacherBookView mvpView) {
        attachView(mvpView);
    }

    public void loadTeacherBooks(String studentId) {
        addSubscription(apiStore.listTextbookDistributions(studentId), new ApiCallback<LearnTeacherBookGsonBean>() {
            @Override
            public void onStart() {
                if (isAttach()) mvpView.showLoading();
            }

            @Override
            public void onSuccess(LearnTeacherBookGsonBean model) {
                if (!isAttach() || model == null) return;
                if (model.getMsgCode() == 200) {
                    // model.getData() is passed as is, so showTeacherBooks may receive null when a
                    // 200 answer carries no list.
                    mvpView.showTeacherBooks(model.getData());
                } else {
                    mvpView.getDataFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failures and server rejections both end in getDataFail, only with
                // different text.
                if (isAttach()) mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (isAttach()) mvpView.hideLoading();
            }
        });
    }
}
