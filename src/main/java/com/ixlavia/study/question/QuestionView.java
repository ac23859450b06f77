/*
 * Receives a question's detail bean and the server paths returned for an uploaded image batch.
 */
package com.ixlavia.study.question;

import com.ixlavia.study.bean.StudyQuestionMapBean;

import java.util.ArrayList;

import com.ixlavia.androidbase.mvp.BaseView;

public interface QuestionView extends BaseView {
    void showQuestionMap(StudyQuestionMapBean mapBean);
    void showUploadedPaths(ArrayList<String> paths);
}
