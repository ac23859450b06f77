/*
 * Fetches the result of a video quiz by testing ID and file ID and shows it on a VideoResultView.
 * The request uses the shared OptionLetters identifiers as they stand, without restoring empty
 * ones. The call is wrapped in showLoading and hideLoading.
 */
package com.ixlavia.study.api.video;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyVideoResultBean;

public class VideoResultPresenter extends StudyPresenter<VideoResultView> {
    public VideoResultPresenter(VideoResultView view) {
        attachView(view);
    }

    public void loadVideoResult(String testingId, String testingFileId) {
        addSubscription(apiStore.getVideoResult(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                testingId,
                testingFileId,
                OptionLetters.clientType
        ), new ApiCallback<StudyVideoResultBean>() {
            @Override
            public void onStart() {
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(StudyVideoResultBean bean) {
                // A null result bean is ignored: nothing is shown and getDataFail is not called.
                if (bean != null) {
                    if (mvpView != null)
                        mvpView.showVideoResult(bean);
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

}
