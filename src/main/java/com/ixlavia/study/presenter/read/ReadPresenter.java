/*
 * Fetches the details of a reading activity and whether it is finished, and reports both to a
 * ReadView. loadReadInfo shows the first StudyReadBean of the reply. checkRead reports true for
 * any non-null reply, and false for a null reply or a failed request. Neither request touches the
 * loading indicator, since all of their onStart and onFinish hooks are empty.
 */
package com.ixlavia.study.presenter.read;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyReadBean;

import java.util.List;

public class ReadPresenter extends StudyPresenter<ReadView> {

    public ReadPresenter(ReadView view) {
        attachView(view);
    }


    /**
     * 加载某个阅读页面的详细信息
     * @param stuId 学号
     * @param courseCode 课程码
     * @param apId 课程活动id
     */
    public void loadReadInfo(final String stuId, final String courseCode, String apId) {
        addSubscription(studyApi.getReadInfo
                (OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId, OptionLetters.courseId, stuId, courseCode, apId ,"IOSPHONE"), new ApiCallback<List<StudyReadBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<StudyReadBean> data) {
                // An empty reply leaves the view unchanged, and only the first entry is ever
                // shown.
                if(data == null || data.size() == 0){
                    return;
                }
                if(mvpView != null){
                    mvpView.showReadInfo(data.get(0));
                }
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
        });
    }


    /**
     * 判断阅读页面是否已经阅读完毕
     * @param stuId 学号
     * @param courseCode 课程码
     * @param apId 课程活动id
     */
    public void checkRead(final String stuId, final String courseCode, String apId) {
        addSubscription(studyApi.checkReadStatus
                (OptionLetters.termCourseId, OptionLetters.classId,
                        OptionLetters.userId, OptionLetters.courseId, stuId, courseCode, apId ,"IOSPHONE"), new ApiCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object response) {
                // The raw callback delivers an Object, and this cast expects the reply to be a
                // String or null.
                handleCheckResult((String) response);
            }

            @Override
            public void onFailure(String errorMsg) {
                if(mvpView != null){
                    mvpView.getDataFail(errorMsg);
                    // After the error is reported, the page is also marked as not read, so this
                    // path still gives the view a status.
                    mvpView.showReadStatus(false);
                }
            }

            @Override
            public void onFinish() {

            }

            /**
             * 处理课程完成情况
             * @param result
             */
            public void handleCheckResult(String result) {
                if(mvpView != null){
                    // Only null counts as unread. An empty string still reports complete, unlike
                    // the evaluation reply, where "" counts as empty.
                    if(result != null){
                        mvpView.showReadStatus(true);
                    }else{
                        mvpView.showReadStatus(false);
                    }
                }
            }
        });
    }
}
