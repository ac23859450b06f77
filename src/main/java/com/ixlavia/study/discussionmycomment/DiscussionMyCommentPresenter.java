/*
 * Looks up the current user's own comment in a discussion and shows it on a
 * DiscussionMyCommentView. The request uses a raw ApiCallback, so the reply reaches onSuccess as a
 * plain object that is treated as a String. parseMyComment reads it as a JSON array, takes the
 * first element and maps it with Gson to a StudyDiscussionMyCommentBean. Parse failures and empty
 * replies end silently; only transport errors reach getDataFail.
 */
package com.ixlavia.study.discussionmycomment;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyDiscussionMyCommentBean;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionMyCommentPresenter extends StudyPresenter<DiscussionMyCommentView> {
    public DiscussionMyCommentPresenter(DiscussionMyCommentView view) {
        this.attachView(view);
    }

    /**
     * 查询自己的评论
     *
     * @param replyId      (如果是第一次发言，填-1)
     */
    public void loadMyComment(String discussionId, String topicId, String replyId) {
        ApiCallback apiCallback = new ApiCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object result) {
                // The cast assumes the raw response is delivered as a String.
                String results = (String) result;
                parseMyComment(results);
            }

            @Override
            public void onError(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {

            }

            public void parseMyComment(String jsonString) {
                // A null or empty reply leaves the view untouched.
                if (!TextUtils.isEmpty(jsonString)) {
                    try {
                        JSONArray jsonArray = new JSONArray(jsonString);
                        // Only the first array element is used; an empty array makes get(0) throw
                        // JSONException, which is caught below, so the view is not notified.
                        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                        Gson gson = new Gson();
                        // The element is turned back into JSON text so Gson can bind it to the
                        // bean class.
                        StudyDiscussionMyCommentBean comment = gson.fromJson(
                                jsonObject.toString(),
                                StudyDiscussionMyCommentBean.class);
                        if (mvpView != null) {
                            mvpView.showMyComment(comment);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        addSubscription(apiStore.getMyComment(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId, OptionLetters.courseId,
                topicId,
                discussionId,
                replyId,
                OptionLetters.clientType), apiCallback);
    }
}
