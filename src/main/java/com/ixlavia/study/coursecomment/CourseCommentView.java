/*
 * Receives flattened comment pages with the server's page count, and a bare notice after a comment
 * is posted.
 */
package com.ixlavia.study.coursecomment;

import com.ixlavia.androidbase.mvp.BaseView;
import com.ixlavia.study.bean.StudyCourseCommentSubBean;

import java.util.List;

public interface CourseCommentView extends BaseView {
    void showComments(String pages,List<StudyCourseCommentSubBean> listData);
    void showSubmitSuccess();
}
