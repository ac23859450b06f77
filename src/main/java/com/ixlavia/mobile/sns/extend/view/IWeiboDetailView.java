/*
 * Gathers follow, collect, digg, report, comment and progress callbacks for a weibo detail screen,
 * and adds delivery of the loaded weibo and of a new comment.
 */
package com.ixlavia.mobile.sns.extend.view;

import com.ixlavia.androidbase.base.BaseView;
import com.ixlavia.mobile.sns.extend.model.ModelComment;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;

/**
 * 动弹详情页面 回调
 *
 */

public interface IWeiboDetailView extends BaseView, IUserFollowView, ICollectView,
        IChangeDiggView, IReportView, ICommentView, IProgressView {

    void getWeiboDetailSuccess(ModelWeibo weibo);

    void addComment(ModelComment comment);
}
