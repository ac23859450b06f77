/*
 * Abstract base for lists that implement IWeiboView but ignore its follow, digg, collect, load and
 * report callbacks, each with an empty body. isCanLoad returns true unconditionally. Subclasses
 * such as CommentMeListFragment add the presenter, adapter and paging. A subclass that needs any
 * of these callbacks must override it.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.model.ModelDynamicWrapper;
import com.ixlavia.mobile.sns.extend.model.ModelWeibo;
import com.ixlavia.mobile.sns.extend.presenter.BaseSnsPresenter;
import com.ixlavia.mobile.sns.extend.view.IWeiboView;

import java.util.List;

public abstract class NoOperationWeiboListFragment<P extends BaseSnsPresenter> extends SnsListFragment<P> implements IWeiboView {

    @Override
    public void changeFollowStatusSuccess(int userId) {

    }

    @Override
    public void changeFollowStatusFailure(NetworkError networkError) {

    }

    @Override
    public void changeDiggStatusSuccess(int weiboId) {

    }

    @Override
    public void changeDiggStatusFailure(int weiboId, NetworkError networkError) {

    }

    @Override
    public void changeCollectSuccess(int weiboId) {

    }

    @Override
    public void changeCollectFailure(int weiboId) {

    }

    @Override
    public void onLoadSuccess(ModelDynamicWrapper modelDynamicWrapper, List<ModelWeibo> list) {

    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    public void onReportSuccess() {

    }

    @Override
    public void onReportFailure() {

    }
}
