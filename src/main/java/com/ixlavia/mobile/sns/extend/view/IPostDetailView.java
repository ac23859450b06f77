/*
 * Joins BaseView with report, progress, digg, comment and weiba follow callbacks, and adds the
 * success or failure of fetching the post detail.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.model.ModelPostDetail;

/**
 * Describe 查询帖子详情信息的回调
 */

public interface IPostDetailView extends BaseView, IReportView, IProgressView, IChangeDiggView, ICommentView, IWeibaFollowView {
    void onGetPostDetailSuccess(ModelPostDetail modelPostDetail);

    void onGetPostDetailFailure(NetworkError error);
}
