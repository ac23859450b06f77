/*
 * Requests the user's teachers for the current course and class and passes them to a TeacherView.
 * The raw JSON string response is mapped by Gson onto StudyTeacherGsonBean. Only its getMyTeacher
 * list reaches the view.
 */
package com.ixlavia.study.api.teacher;

import android.text.TextUtils;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyTeacherGsonBean;
import com.google.gson.Gson;

public class TeacherPresenter extends StudyPresenter<TeacherView> {

    public TeacherPresenter(TeacherView view) {
        attachView(view);
    }

    public void loadTeacher()
    {
        // The three string literals are fixed request values; only the OptionLetters identifiers
        // vary from call to call.
        addSubscription(apiStore.getTeachers(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                "myteacher",
                "teacher,headteacher",
                "mobile"
        ), new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object obj) {
                // The untyped callback delivers the body as an Object, cast to String before it is
                // parsed.
                String json = (String) obj;
                parseTeacher(json);
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null)
                    mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
            }

            public void parseTeacher(String json) {
                // TextUtils.isEmpty is true for both null and "", so neither value reaches Gson
                // and the view gets no callback for them.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    StudyTeacherGsonBean gsonBean = gson.fromJson(json, StudyTeacherGsonBean.class);
                    // The wrapper is checked, but getMyTeacher is passed on as it is, without a
                    // null or empty check.
                    if (gsonBean != null) {
                        if (mvpView != null)
                            mvpView.showTeachers(gsonBean.getMyTeacher());
                    }
                }
            }
        });
    }

}
