/*
 * Contract the video presenter calls: one method each for a video's detail, a single comment and a
 * page of comments, on top of BaseView's loading and error calls.
 */
package com.evrivio.mobile.presenter.video;

import com.ixlavia.androidbase.mvp.BaseView;
import com.evrivio.mobile.bean.OucEnterpriseVideoBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentBean;
import com.evrivio.mobile.bean.OucEnterpriseVideoCommentListBean;

public interface VideoView extends BaseView {
    void showVideo(OucEnterpriseVideoBean bean);

    void showComment(OucEnterpriseVideoCommentBean commentBean);

    void showCommentList(OucEnterpriseVideoCommentListBean commentListBean);
}
