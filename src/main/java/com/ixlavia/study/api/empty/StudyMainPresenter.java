/*
 * Reports the user's study session to the server through two calls on apiStore. loadMainData sends
 * the user and course values held in OptionLetters together with device details. clearSession
 * sends appId and userId to remove the online user. Both requests go through addSubscription. Only
 * a failed session creation reaches the view, through getDataFail; every other callback is empty.
 */
package com.ixlavia.study.api.empty;

import android.content.Context;
import android.os.Build;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PhoneInfomation;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.mvp.studymain.StudyMainView;

/**
 * Opens the user's study session for the course on entry (with the device description) and
 * takes the user off line again on leaving.
 */
public class StudyMainPresenter extends StudyPresenter<StudyMainView> {

    public StudyMainPresenter(StudyMainView view) {
        // The view is attached at construction, so mvpView is set before any request callback
        // checks it.
        attachView(view);
    }

    /**
     * 创建学习会话
     */
    public void loadMainData(Context context) {
        // The user and course values are read from the static OptionLetters fields at call time,
        // so those fields must be filled before this runs. Device details come from
        // android.os.Build and PhoneInfomation, and the platform is fixed as "android".
        addSubscription(apiStore.createUserSession(OptionLetters.chooseId, OptionLetters.userName, OptionLetters.courseName,
                OptionLetters.userId, OptionLetters.courseId, OptionLetters.typeId, OptionLetters.appId,
                Build.MODEL, Build.MANUFACTURER, PhoneInfomation.getResolution(context), Build.HARDWARE,
                PhoneInfomation.getProductName(), "android", Build.VERSION.RELEASE, PhoneInfomation.getAppVersion()),
                new ApiCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The null check skips the report when the view is gone by the time the
                        // call fails.
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * 下线当前用户
     */
    public void clearSession() {
        // Every callback is empty, so neither success nor failure of this call is shown to the
        // user.
        addSubscription(apiStore.removeOnlineUser(OptionLetters.appId, OptionLetters.userId), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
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
