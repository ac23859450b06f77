/*
 * Loads the parent information for an in-video quiz and submits the quiz answers, reporting both
 * to a VideoInfoView. Before loading, loadVideoParentInfo refills the static OptionLetters
 * identifiers from stored preferences when any of them is empty. Those fields are also read by the
 * other presenters here, so the refill affects them as well. Both requests show loading while they
 * run and report failures through getDataFail, and submitVideoAnswers also reports a true or false
 * result.
 */
package com.ixlavia.study.api.video;

import android.text.TextUtils;

import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;

public class VideoInfoPresenter extends StudyPresenter<VideoInfoView> {

    public VideoInfoPresenter(VideoInfoView view) {
        attachView(view);
    }

    public void loadVideoParentInfo(String qAparentId, String qAparentFileId, String testId) {

        // Restore the shared study parameters from preferences when any of them is missing
        if (TextUtils.isEmpty(OptionLetters.termCourseId) ||
                TextUtils.isEmpty(OptionLetters.classId) ||
                TextUtils.isEmpty(OptionLetters.userId) ||
                TextUtils.isEmpty(OptionLetters.courseId) ||
                TextUtils.isEmpty(OptionLetters.clientType)) {

            // Every identifier is overwritten, not only the empty ones, so a value that was
            // already set is replaced by the stored one.
            OptionLetters.classId = PreferencesUtils.getString(BaseApplication.getContext(), "CLASS_ID");
            OptionLetters.termCourseId = PreferencesUtils.getString(BaseApplication.getContext(), "TERMCOURSE_ID");
            OptionLetters.courseId = PreferencesUtils.getString(BaseApplication.getContext(), "COURSE_ID");
            OptionLetters.userId = PreferencesUtils.getString(BaseApplication.getContext(), "USER_ID");
            // clientType is not read from preferences; it is reset to the literal IOSPHONE.
            OptionLetters.clientType = "IOSPHONE";
        }

        // This call must follow the restore block so the request carries the refreshed
        // identifiers.
        addSubscription(apiStore.getVideoParentInfo(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                qAparentId,
                qAparentFileId,
                testId,
                OptionLetters.clientType
        ), new ApiCallback<StudyVideoParentInfoBean>() {
            @Override
            public void onStart() {
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(StudyVideoParentInfoBean bean) {
                if (bean != null) {
                    if (mvpView != null)
                        mvpView.showVideoParentInfo(bean);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                if (mvpView != null)
                    mvpView.hideLoading();
            }
        });
    }

    /**
     * The eight arguments are forwarded as strings, in this order, between the shared identifiers
     * and clientType. Unlike loadVideoParentInfo, this method does not restore empty identifiers
     * first.
     */
    public void submitVideoAnswers(String testingId, String answers, String rules, String operate,
                                   String right, String time, String comm, String grade) {
        addSubscription(apiStore.submitVideoAnswers(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                testingId,
                answers,
                rules,
                operate,
                right,
                time,
                comm,
                grade,
                OptionLetters.clientType
        ), new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                // The untyped callback delivers the body as an Object, cast to String here.
                handleSubmitResult((String) obj);
            }

            @Override
            public void onFailure(String msg) {
                // A failed request both reports the message and calls showSubmitResult(false), so
                // the view gets a result for failure as well as for success.
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                    mvpView.showSubmitResult(false);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null)
                    mvpView.hideLoading();
            }

            public void handleSubmitResult(String json) {
                if (mvpView != null) {
                    // Any non-null response counts as success; its content is not inspected.
                    if (json != null) {
                        mvpView.showSubmitResult(true);
                    } else {
                        mvpView.showSubmitResult(false);
                    }
                }
            }
        });
    }

}
