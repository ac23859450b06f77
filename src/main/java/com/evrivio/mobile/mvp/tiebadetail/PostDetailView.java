/*
 * View contract for the post detail screen that combines the imported like-toggle, comment and
 * progress views with callbacks for errors, detail data and pin results.
 */
package com.evrivio.mobile.mvp.tiebadetail;

import com.ixlavia.androidbase.base.BaseMvpView;
import com.ixlavia.mobile.sns.extend.view.IChangeDiggView;
import com.ixlavia.mobile.sns.extend.view.ICommentView;
import com.ixlavia.mobile.sns.extend.view.IProgressView;
import com.ixlavia.androidbase.network.NetworkError;
import com.evrivio.mobile.bean.tieba.TiebaDetailBean;

public interface PostDetailView extends BaseMvpView,IChangeDiggView,ICommentView,IProgressView{
    void showError(NetworkError error);

    void showDetail(TiebaDetailBean detail);

    /**
     * 置顶成功
     */
    void onSetTopSuccess();

    /**
     * 置顶失败
     */
    void onSetTopFail();
}
