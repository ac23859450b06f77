/*
 * Sends one exam answer to the server and routes the outcome back to an attached view.
 * submitAnswers URL-encodes the answer text, then subscribes to the submit call with course, class
 * and user ids taken from the shared static OptionLetters values. The callback shows loading on
 * start, reports the result or a failure, and hides loading when the call finishes. The view must
 * be attached through the constructor before callbacks can reach it, and each callback checks for
 * a detached view.
 */
package com.ixlavia.study.presenter.exam;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ExamSubmitPresenter extends StudyPresenter<ExamSubmitView> {
    public ExamSubmitPresenter(ExamSubmitView view) {
        attachView(view);
    }

    /**
     * The ids from OptionLetters are read at call time, so they must be set before this runs.
     * ansId and topicSum are passed straight through to the API call.
     */
    public void submitAnswers(final String ansId, String topicId, String finishTime, final String topicSum, String answer) {
        // falls back to the raw answer if encoding fails
        String encodeValue = answer;
        try {
            // Encodes for a form-style query value, so spaces become "+" and other characters
            // become UTF-8 percent escapes, for example "a b" becomes "a+b".
            encodeValue = URLEncoder.encode(answer, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            if (mvpView != null) {
                // The view is told of the failure here, yet execution continues and the request
                // below is still sent with the unencoded answer.
                mvpView.getDataFail("系统繁忙,请稍后再试");
            }
        }
        addSubscription(studyApi.submitExamAnswer(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, topicId, finishTime, OptionLetters.PLATFORM, topicSum, encodeValue, ansId), new ApiCallback<StudyExamSubmitAnsResultBean>() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(StudyExamSubmitAnsResultBean bean) {
                if (mvpView != null && bean != null) {
                    // Only the exact string "Y" counts as success; any other flag value, such as
                    // "N" or "y", shows the generic busy message instead of the result. A null
                    // bean produces no view call at all.
                    if (bean.getIS_SUCCEED().equals("Y")) {
                        mvpView.showSubmitResult(bean);
                    } else {
                        mvpView.getDataFail("系统繁忙,请稍后再试");
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    // Submit state is cleared only when the call itself fails, before the error
                    // message is shown; a server reply whose flag is not "Y" does not clear it.
                    mvpView.clearSubmitState();
                    mvpView.getDataFail(message);
                }
            }

            @Override
            public void onFinish() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }
        });
    }
}
