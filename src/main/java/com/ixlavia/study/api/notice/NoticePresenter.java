/*
 * Loads course notices and checks whether a notice is finished, reporting each result to a
 * NoticeView. Both requests use untyped callbacks whose String payload is parsed here. loadNotices
 * maps the text through Gson into a notice list. checkNoticeFinished reads a NUM field and, when
 * it equals 1, tells the view which list position to update.
 */
package com.ixlavia.study.api.notice;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyNoticeBean;
import com.ixlavia.study.bean.StudyNoticeGsonBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter extends StudyPresenter<NoticeView> {

    public NoticePresenter(NoticeView noticeView) {
        attachView(noticeView);
    }

    public void loadNotices(String courseId, String userId) {
        // The fixed literal "IOSPHONE" and the userId argument are sent next to the shared
        // OptionLetters.userId value.
        addSubscription(this.apiStore.getNotices(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, "IOSPHONE", userId, courseId), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
                parseNotices((String) o);
            }

            @Override
            public void onFailure(String s) {
                if (mvpView != null) mvpView.getDataFail(s);
            }

            @Override
            public void onFinish() {
            }

            public void parseNotices(String jsonString) {
                if (!TextUtils.isEmpty(jsonString)) {
                    Gson gson = new Gson();
                    StudyNoticeGsonBean gsonBean = gson.fromJson(jsonString, StudyNoticeGsonBean.class);
                    // Starts from an empty list, so showNotices gets an empty list rather than
                    // null when courseInfos is missing or empty. The parsed list replaces it only
                    // when it is non-null with at least one entry.
                    List<StudyNoticeBean> noticeBeans = new ArrayList<>();
                    if (gsonBean.getCourseInfos() != null)
                        if (gsonBean.getCourseInfos().size() > 0)
                            noticeBeans = gsonBean.getCourseInfos();
                    if (mvpView != null) {
                        mvpView.showNotices(noticeBeans);
                    }
                }
            }
        });
    }

    /**
     * position is final so the anonymous callback can capture it and hand it back to
     * showNoticeStatus. The request itself sends only userId with the shared values, never the
     * position.
     */
    public void checkNoticeFinished(final int position, String userId) {
        addSubscription(this.apiStore.checkNoticeFinished(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, userId), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object o) {
                parseResult((String) o);
            }

            @Override
            public void onFailure(String s) {
                if (mvpView != null) mvpView.getDataFail(s);
            }

            @Override
            public void onFinish() {
            }

            public void parseResult(String result) {
                if (!TextUtils.isEmpty(result))
                    try {
                        JSONObject resultObject = new JSONObject(result);
                        // getInt throws JSONException when NUM is absent or not numeric. Any other
                        // value, for example 0, leaves the view untouched.
                        int num = resultObject.getInt("NUM");
                        if (num == 1)
                            if (mvpView != null) mvpView.showNoticeStatus(position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
        });
    }
}
