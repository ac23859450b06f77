/*
 * Sends a student's exam answers and self-ratings to the study API and reports the outcome to the
 * view. submitExam URL-encodes the free-text analysis, sends it with one answer's identifiers and
 * static OptionLetters values, and passes the first result bean on when it reports success.
 * submitRating turns a list of per-topic ratings into a map of form fields and reports a plain
 * pass or fail. Each request's callback shows loading when it starts and hides it when it
 * finishes.
 */
package com.ixlavia.study.exam.submit;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyAutoResultBean;
import com.ixlavia.study.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.bean.StudyRatingBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamSubmitPresenter extends StudyPresenter<ExamSubmitView> {
    public ExamSubmitPresenter(ExamSubmitView view) {
        attachView(view);
    }

    /**
     * All answer identifiers are passed through unchanged in the request's argument order; only
     * the analysis text is transformed first.
     */
    public void submitExam(String examStyle, String examId, String paperPubId, String paperStuPublishId,
                           String paperStuId, String classifiedId, String qaStoreId, String qaType, String qaStorePId,
                           String qaStoreStudentId, String stuAnswer, String analysis) {
        String encodedAnalysis = "";
        try {
            // URLEncoder turns spaces into plus signs and characters other than letters, digits
            // and a few marks into percent-escaped UTF-8 bytes, so "a b" is sent as "a+b".
            encodedAnalysis = URLEncoder.encode(analysis, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails the view is told, yet the raw analysis text is still submitted.
            e.printStackTrace();
            if (mvpView != null) {
                mvpView.getDataFail("系统繁忙,请稍后再试");
            }
            encodedAnalysis = analysis;
        }
        addSubscription(apiService.submitExam(OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                examId,
                paperPubId,
                OptionLetters.PLATFORM,
                paperStuPublishId,
                paperStuId,
                classifiedId,
                qaStoreId
                , qaType
                , qaStorePId,
                qaStoreStudentId,
                stuAnswer
                , encodedAnalysis
                , examStyle), new ApiCallback<List<StudyExamSubmitAnsResultBean>>() {

                    @Override
                    public void onStart() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (mvpView != null) {
                            mvpView.getDataFail(msg);
                        }
                    }

                    @Override
                    public void onSuccess(List<StudyExamSubmitAnsResultBean> list) {
                        // Only the first result bean is examined, and only an IS_SUCCEED of "Y"
                        // counts as success; a null or empty list triggers no view callback.
                        if (mvpView != null && list != null && list.size() > 0) {
                            if (list.get(0).getIS_SUCCEED().equals("Y")) {
                                mvpView.onSubmitResult(list.get(0));
                            } else {
                                mvpView.getDataFail("系统繁忙,请稍后再试");
                            }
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

    /**
     * Blank ratings are sent as "0" and topics with an empty ID are left out, so a list with one
     * entry for topic 7 and no score becomes the single field formMap.RESULT_7 = 0.
     */
    public void submitRating(String examStyle, String ident, String examPublishId, String studentId, String style,
                             List<StudyRatingBean> list, String termId) {
        if (list != null && list.size() != 0) {
            // Duplicate topic IDs collapse to one field, with the later rating winning; the map
            // may end up empty and is still sent.
            Map<String, String> header = new HashMap<>();
            for (StudyRatingBean bean : list) {
                if (!TextUtils.isEmpty(bean.getTopicId())) {
                    if (!TextUtils.isEmpty(bean.getRating())) {
                        header.put("formMap.RESULT_" + bean.getTopicId(), bean.getRating());
                    } else {
                        header.put("formMap.RESULT_" + bean.getTopicId(), "0");
                    }
                }
            }

            addSubscription(apiService.saveRating(OptionLetters.termCourseId,
                    OptionLetters.classId,
                    OptionLetters.userId,
                    OptionLetters.courseId,
                    examStyle,
                    ident,
                    examPublishId,
                    studentId,
                    "TO_ZIPING"
                    , style
                    , header
                    , OptionLetters.PLATFORM
                    , termId), new ApiCallback<List<StudyAutoResultBean>>() {

                        @Override
                        public void onStart() {
                            if (mvpView != null) {
                                mvpView.showLoading();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            if (mvpView != null) {
                                mvpView.getDataFail(msg);
                            }
                        }

                        @Override
                        public void onSuccess(List<StudyAutoResultBean> list) {
                            // Whenever the view is attached it receives a boolean: false for an
                            // empty reply or for any IS_SUCCEED other than "Y".
                            if (mvpView != null) {
                                if (list != null && list.size() != 0) {
                                    if (list.get(0).getIS_SUCCEED().equals("Y")) {
                                        mvpView.onRatingSaved(true);
                                    } else {
                                        mvpView.onRatingSaved(false);
                                    }
                                } else {
                                    mvpView.onRatingSaved(false);
                                }

                            }

                        }

                        @Override
                        public void onFinish() {
                            if (mvpView != null) {
                                mvpView.hideLoading();
                            }
                        }
                    });
        } else {
            // A null or empty rating list sends no request and only shows a toast.
            ToastTool.showToast("请先对需要自评的题目评分", 2);
        }
    }
}
