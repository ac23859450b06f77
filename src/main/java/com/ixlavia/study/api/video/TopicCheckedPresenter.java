/*
 * Submits the user's answer to one in-video question and tells a TopicCheckedView whether the
 * server accepted it. checkTopic reads the topic ID, correctness flag and answer from the
 * StudyVideoTopicCheckedBean and sends them with the shared identifiers. A loading indicator is
 * shown while the request runs. The JSON string reply is read as an array whose first object
 * carries a RESULT field.
 */
package com.ixlavia.study.api.video;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyVideoTopicCheckedBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicCheckedPresenter extends StudyPresenter<TopicCheckedView> {

    public TopicCheckedPresenter(TopicCheckedView view) {
        attachView(view);
    }

    /**
     * topic must be non-null, because its getters are called while the request arguments are
     * built.
     */
    public void checkTopic(String qAparentId, String qAparentFileId, StudyVideoTopicCheckedBean topic) {
        addSubscription(apiStore.submitTopicAnswer(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                qAparentId,
                qAparentFileId,
                topic.getTopicId(),
                topic.getIsRight(),
                topic.getAnswer(),
                OptionLetters.clientType
        ), new ApiCallback() {
            @Override
            public void onStart() {
                if (mvpView != null)
                    mvpView.showLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                String json = (String) obj;
                parseCheckResult(json);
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

            public void parseCheckResult(String json) {
                if (mvpView == null) {
                    return;
                }
                // A null or empty reply produces no callback at all, unlike a parse error, which
                // reports false.
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        // getJSONObject(0) throws JSONException on an empty array or a first
                        // element that is not an object; the catch treats both as a false result.
                        JSONObject jb = jsonArray.getJSONObject(0);
                        if (jb != null) {
                            // optString returns an empty string when RESULT is absent, so a
                            // missing field yields false rather than an exception; only the exact,
                            // case-sensitive value SUCCESS gives true.
                            String result = jb.optString("RESULT");
                            if (result.equals("SUCCESS")){
                                mvpView.showCheckResult(true);
                            }else {
                                mvpView.showCheckResult(false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showCheckResult(false);
                    }
                }
            }
        });
    }

}
