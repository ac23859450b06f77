/*
 * Lists and posts comments for the course item identified by zscdid. loadComments unwraps each
 * returned item into its map bean and gives the view a flat list together with the page count.
 * submitComment posts the text and only signals success; it does not reload the list. Both calls
 * send the fixed client tag "IOSPHONE" along with the OptionLetters identifiers.
 */
package com.ixlavia.study.coursecomment;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyCourseCommentBean;
import com.ixlavia.study.bean.StudyCourseCommentItemBean;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;

import java.util.ArrayList;
import java.util.List;

public class CourseCommentPresenter extends StudyPresenter<CourseCommentView> {

    public CourseCommentPresenter(CourseCommentView view) {
        attachView(view);
    }

    public void loadComments(String zscdid, String pagenum){
        addSubscription(apiStores.getCourseCommentList(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                zscdid,"IOSPHONE",pagenum), new ApiCallback<StudyCourseCommentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StudyCourseCommentBean model) {
                if(model != null){
                    // The list is built even when the response has no items, so the view always
                    // receives a non-null list, possibly empty. For example, three items yield
                    // three sub beans in the same order.
                    List<StudyCourseCommentSubBean> listData = new ArrayList<>();
                   List<StudyCourseCommentItemBean> commentItemList = model.getAllDynaList();
                   if(commentItemList != null && commentItemList.size() != 0) {
                       for (StudyCourseCommentItemBean item : commentItemList) {
                           listData.add(item.getMap());
                       }
                   }

                   // Pages are passed as the server's raw string. A null model skips the view
                   // entirely, so no failure is shown either.
                   if(mvpView != null){
                       mvpView.showComments(model.getPages(),listData);
                   }
                }
            }

            @Override
            public void onError(String msg) {
                if(mvpView != null){
                    mvpView.getDataFail(msg);
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }

    public void submitComment(String zscdid, String dync) {
        addSubscription(apiStores.addCourseComment(OptionLetters.termCourseId, OptionLetters.classId, OptionLetters.userId,
                zscdid,"IOSPHONE",dync), new ApiCallback<StudyCourseCommentSubBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(StudyCourseCommentSubBean model) {
                // Success is signalled for any non-null body; its contents are not inspected.
                if (model != null && mvpView != null) {
                    mvpView.showSubmitSuccess();
                }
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
        });

    }
}
