/*
 * Requests the task list of a course section and routes the outcome to a CourseTaskView.
 * loadCourseTasks combines the caller's KNPT_CODE and STAGE_ID with the term-course, class and
 * user ids read from OptionLetters. The reply carries its own result code, so a successful
 * transport can still end in getDataFail.
 */
package com.ixlavia.study.coursetask;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCourseTaskGsonBean;

public class CourseTaskPresenter extends StudyPresenter<CourseTaskView> {
    public CourseTaskPresenter(CourseTaskView view) {
        this.attachView(view);
    }

    /**
     * 请求课程下面的任务列表
     */
    public void loadCourseTasks(String KNPT_CODE, String STAGE_ID) {
        ApiCallback<StudyCourseTaskGsonBean> apiCallback =
                new ApiCallback<StudyCourseTaskGsonBean>() {
                    // This request shows no loading indicator; onStart and onFinish do nothing.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String msg) {
                        if (mvpView != null) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(StudyCourseTaskGsonBean bean) {
                        if (mvpView != null &&
                                bean != null) {
                            // Only a result of exactly "1" counts as success; any other code, e.g.
                            // "0", sends the bean's own message to getDataFail instead of showing
                            // tasks.
                            if (bean.getResult().equals("1")) {
                                mvpView.showCourseTasks(bean.getAREALIST());
                            } else {
                                mvpView.getDataFail(bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
        addSubscription(apiStore.getCourseTasks(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                KNPT_CODE,
                STAGE_ID), apiCallback);
    }
}
