/*
 * Loads one discussion area and passes the parsed bean to a DiscussionView. loadDiscussion sends
 * the caller's discussion, topic and reply ids together with the course context kept in
 * OptionLetters: term course, class, user, course and client type. Errors go to getDataFail, and a
 * null bean is dropped without notifying the view.
 */
package com.ixlavia.study.discussion2;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyDiscussionBean;

public class DiscussionPresenter extends StudyPresenter<DiscussionView> {
    public DiscussionPresenter(DiscussionView view) {
        this.attachView(view);
    }

    /**
     * 请求讨论区
     *
     * @param topicId      父级，作业或考试的topicId
     * @param replyId      回复ID(如果是第一次发言，填-1)
     * @param discussionId 讨论区编号
     */
    public void loadDiscussion(String discussionId, String topicId, String replyId) {
        // No loading state is toggled here; only onError and onSuccess reach the view.
        ApiCallback<StudyDiscussionBean> apiCallback =
                new ApiCallback<StudyDiscussionBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String msg) {
                        if (mvpView != null) mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onSuccess(StudyDiscussionBean bean) {
                        if (bean != null &&
                                mvpView != null) {
                            mvpView.showDiscussion(bean);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                };
        // The argument order must match apiStore.getDiscussion: context ids first, then
        // discussionId, topicId and replyId, with clientType last.
        addSubscription(apiStore.getDiscussion(
                OptionLetters.termCourseId,
                OptionLetters.classId,
                OptionLetters.userId,
                OptionLetters.courseId,
                discussionId,
                topicId,
                replyId,
                OptionLetters.clientType), apiCallback);
    }
}
