/*
 * Talks to the question-reply API for one question. loadReplies fetches its answers and brackets
 * the request with the view's loading indicator. loadComments posts a follow-up and reports only
 * whether it was accepted. Every callback checks mvpView for null first, so a response that
 * arrives after the view is gone is dropped. The two calls share no state and may run in any
 * order.
 */
package com.ixlavia.study.presenter.question;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyQuestionCommentBean;
import com.ixlavia.study.bean.StudyQuestionReplyDataBean;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

/**
 * Loads the answers of a question and sends follow-ups to an answer.
 */
public class QuestionReplyPresenter extends StudyPresenter<QuestionReplyView> {

    public QuestionReplyPresenter(QuestionReplyView view) {
        attachView(view);
    }

    /**
     * 查看所有回复；the body is a JSON array whose first element holds RLIST.
     */
    public void loadReplies(String subjectId) {
        addSubscription(apiStore.getQuestionReply(subjectId), new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void onSuccess(Object o) {
                String json = (String) o;
                if (TextUtils.isEmpty(json) || mvpView == null) {
                    return;
                }
                try {
                    // A body that is not a JSON array, or an empty array, throws here and is
                    // reported with the fixed unknown-error text.
                    JSONArray array = new JSONArray(json);
                    StudyQuestionReplyDataBean data = new Gson().fromJson(array.getString(0), StudyQuestionReplyDataBean.class);
                    // If Gson yields null, the view is told nothing: neither answers nor an error.
                    if (data != null) {
                        mvpView.showReplies(data.getRLIST());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mvpView.getDataFail("未知错误");
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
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
     * 回复（追问）
     */
    public void loadComments(String subjectId, String content, String parentId, String userId) {
        // The callback is typed, so the result arrives as a list of comment beans rather than a
        // raw string to parse.
        addSubscription(apiStore.replyQuestion(subjectId, content, parentId, userId), new ApiCallback<List<StudyQuestionCommentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<StudyQuestionCommentBean> result) {
                if (mvpView != null) {
                    // A null or empty list counts as not sent: one returned comment gives true,
                    // and zero gives false.
                    mvpView.showHasData(result != null && result.size() != 0);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                    // A failure reports the message and also false, so the view gets a sent flag
                    // on both paths.
                    mvpView.showHasData(false);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
