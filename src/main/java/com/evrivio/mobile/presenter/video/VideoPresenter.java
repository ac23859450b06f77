/*
 * Fetches an enterprise video's detail, a page of its comments and a single comment record, and
 * reports a course log entry, all through apiStore requests registered with addSubscription. The
 * three loads share one callback pattern: showLoading on start, then the matching show method when
 * the code is 200. Any other code sends the server message to getDataFail, and a null body sends a
 * fixed message instead. Transport failures also go to getDataFail, and hideLoading runs on
 * finish. The log submission tells the view nothing and only writes the raw response to the
 * Android log.
 */
package com.evrivio.mobile.presenter.video;

import android.util.Log;

import com.ixlavia.androidbase.callback.ApiCallback;
import com.evrivio.mobile.bean.OucBaseBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentListBean;
import com.evrivio.mobile.presenter.BasePresenter;

public class VideoPresenter extends BasePresenter<VideoView> {
    public VideoPresenter(VideoView view) {
        super();
        attachView(view);
    }

    /**
     * page and type pass straight into the comment-list request; the presenter keeps no paging
     * state, so the caller picks which page to ask for.
     */
    public void loadComments(String courseId, int page, String type) {
        addSubscription(apiStore.getEnterpriseVideoCommentList(courseId, page, type),
                new ApiCallback<OucBaseBean<OucEnterpriseVideoCommentListBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseBean<OucEnterpriseVideoCommentListBean> commentBean) {
                        if (commentBean != null) {
                            if (commentBean.getCode() == 200) {
                                mvpView.showCommentList(commentBean.getData());
                            } else {
                                mvpView.getDataFail(commentBean.getMessage());
                            }
                        } else {
                            // A null body still reaches the view as an error with a fixed message,
                            // so the view always leaves its waiting state through getDataFail plus
                            // hideLoading.
                            mvpView.getDataFail("系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.getDataFail(error);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Loads a single video's detail; resid, schoolId, courseId and uid go to the request
     * unchanged, and the result goes to showVideo.
     */
    public void loadVideo(String resid, String schoolId, String courseId, String uid) {
        addSubscription(apiStore.getEnterpriseVideo(resid, schoolId, courseId, uid),
                new ApiCallback<OucBaseBean<OucEnterpriseVideoBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseBean<OucEnterpriseVideoBean> bean) {
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                mvpView.showVideo(bean.getData());
                            } else {
                                mvpView.getDataFail(bean.getMessage());
                            }
                        } else {
                            mvpView.getDataFail("系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.getDataFail(error);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Takes retid, the same leading argument as submitLog, and hands the returned comment record
     * to showComment.
     */
    public void loadComment(String retid, String schoolId, String courseId, String uid) {
        addSubscription(apiStore.getEnterpriseVideoComment(retid, schoolId, courseId, uid),
                new ApiCallback<OucBaseBean<OucEnterpriseVideoCommentBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(OucBaseBean<OucEnterpriseVideoCommentBean> videoBean) {
                        if (videoBean != null) {
                            if (videoBean.getCode() == 200) {
                                mvpView.showComment(videoBean.getData());
                            } else {
                                mvpView.getDataFail(videoBean.getMessage());
                            }
                        } else {
                            mvpView.getDataFail("系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        mvpView.getDataFail(error);
                    }

                    @Override
                    public void onFinish() {
                        mvpView.hideLoading();
                    }
                });
    }

    /**
     * Uses a raw ApiCallback: onSuccess receives an Object and casts it to String before logging
     * it under the tag courselog, so the cast relies on this request producing a String body.
     */
    public void submitLog(String retid, String schoolId, String courseId, String uid) {
        addSubscription(apiStore.addCourseLog(retid, schoolId, courseId, uid), new ApiCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String result) {

            }

            @Override
            public void onSuccess(Object o) {
                handleResult((String) o);
            }

            @Override
            public void onFinish() {

            }

            public void handleResult(String result) {
                Log.i("courselog", result);
            }
        });
    }
}
