/*
 * Fetches a student's electronic-board result for a topic and shows it on an EboardResultView.
 * loadEboardResult pairs the caller's student and topic ids with the course context from
 * OptionLetters, shows a loading indicator while the request runs, and passes a non-null bean to
 * showEboardResult.
 */
package com.ixlavia.study.eboard2;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyEboardResultBean;

public class EboardResultPresenter extends StudyPresenter<EboardResultView> {
    public EboardResultPresenter(EboardResultView view) {
        this.attachView(view);
    }

    /**
     * 查询电子板结果
     *
     * @param topicId 父级，作业或考试的topicId
     * @param stuId   学生ID
     */
    public void loadEboardResult(String stuId, String topicId) {
        ApiCallback<StudyEboardResultBean> apiCallback =
                new ApiCallback<StudyEboardResultBean>() {
                    @Override
                    public void onStart() {
                        if (mvpView != null) {
                            mvpView.showLoading();
                        }
                    }

                    // onFailure forwards the message to getDataFail when a view is attached.
                    @Override
                    public void onFailure(String msg) {
                        if (mvpView != null) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(StudyEboardResultBean bean) {
                        // A null bean is dropped; the view then sees only hideLoading from
                        // onFinish.
                        if (bean != null &&
                                mvpView != null) {
                            mvpView.showEboardResult(bean);
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (mvpView != null) {
                            mvpView.hideLoading();
                        }
                    }
                };
        // The request carries both OptionLetters.userId and the stuId argument, followed by
        // topicId and clientType.
        addSubscription(apiStore.getEboardResult(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                stuId,
                topicId,
                OptionLetters.clientType), apiCallback);
    }

}
