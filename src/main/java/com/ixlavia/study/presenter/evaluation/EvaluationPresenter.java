/*
 * Sends a student's course evaluation to the server and reports the outcome to an EvaluationView.
 * submitEvaluation combines the fixed OptionLetters fields with the caller's ids and the
 * URL-encoded free text, then registers the request with addSubscription. Its callback sends a
 * failure to getDataFail and a reply to onEvaluateSuccess or onEvaluateEmpty, checking mvpView for
 * null first each time.
 */
package com.ixlavia.study.presenter.evaluation;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 课程评价presenter
 */

public class EvaluationPresenter extends StudyPresenter<EvaluationView> {

    /**
     * Attaches the view at construction, so the callbacks below can reach it through mvpView.
     */
    public EvaluationPresenter(EvaluationView view) {
        attachView(view);
    }


    /**
     * 提交评价
     */
    public void submitEvaluation(String courseId, final String stuId, String scoreId, String subjectId, String content, String suggestion) {
        // Only content and suggestion go through encodeUtf8, and the ids pass as given; the
        // caller's courseId comes after stuId, separate from OptionLetters.courseId near the
        // front.
        addSubscription(studyApi.submitEvaluation
                (OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, stuId, courseId, scoreId, subjectId, encodeUtf8(content), encodeUtf8(suggestion), OptionLetters.PLATFORM), new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object response) {
                // The raw callback delivers an Object, and this cast expects the reply body to be
                // a String.
                handleEvaluateResult((String) response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if(mvpView != null){
                    mvpView.getDataFail(errorMsg);
                }
            }

            @Override
            public void onFinish() {

            }

            /**
             * 处理评价结果
             * @param result
             */
            public void handleEvaluateResult(String result) {
                if(mvpView != null){
                    // Null and "" both count as empty, so any non-empty reply, whatever its
                    // content, is reported as success.
                    if(!TextUtils.isEmpty(result)){
                        mvpView.onEvaluateSuccess();
                    }else{
                        mvpView.onEvaluateEmpty();
                    }
                }
            }
        });
    }


    /**
     * 对字符进行utf-8编码
     * @param str 被编码的字符串
     * @return 编码后的字符串
     */
    private String encodeUtf8(String str) {
        try {
            // Form-style URL encoding: for example "a b&c" becomes "a+b%26c".
            str = URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If the charset is rejected, the input is returned unchanged; UTF-8 is a charset
            // every Java platform must support.
            e.printStackTrace();
        }
        return str;
    }
}
