/*
 * Wraps a QuestionPresenter so that a screen which only uploads images can use its
 * compress-and-upload work through UploadView. The inner presenter is given an adapter view. While
 * this presenter is attached, the adapter forwards loading, failure and uploaded-path callbacks to
 * this presenter's view. detachView detaches both presenters together.
 */
package com.ixlavia.study.presenter.upload;

import com.ixlavia.study.api.StudyPresenter;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.question.QuestionPresenter;
import com.ixlavia.study.question.QuestionView;

import java.util.ArrayList;

/**
 * Compresses the picked images one by one and uploads them together, handing the stored paths to
 * UploadView.onUploadSuccess. The work is QuestionPresenter's image upload.
 */
public class UploadPresenter2 extends StudyPresenter<UploadView> {
    private QuestionPresenter uploader;

    public UploadPresenter2(UploadView view) {
        attachView(view);
        uploader = new QuestionPresenter(new QuestionView() {
            // Question maps are dropped; only the upload callbacks reach UploadView.
            @Override
            public void showQuestionMap(StudyQuestionMapBean mapBean) {
            }

            @Override
            public void showUploadedPaths(ArrayList<String> paths) {
                if (mvpView != null) {
                    mvpView.onUploadSuccess(paths);
                }
            }

            @Override
            public void showLoading() {
                if (mvpView != null) {
                    mvpView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mvpView != null) {
                    mvpView.hideLoading();
                }
            }

            @Override
            public void getDataFail(String msg) {
                if (mvpView != null) {
                    mvpView.getDataFail(msg);
                }
            }
        });
    }

    public void compressImages(ArrayList<String> images) {
        uploader.compressImages(images);
    }

    @Override
    public void detachView() {
        // The inner presenter was attached in the constructor, so it is detached here as well,
        // ending together with this one.
        super.detachView();
        uploader.detachView();
    }
}
