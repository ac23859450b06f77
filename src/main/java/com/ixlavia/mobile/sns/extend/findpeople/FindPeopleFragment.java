/*
 * Recommended-people list inside FindPeopleActivity, with load-more off and an ILoadingView
 * overlay that tracks each request. loadNextByMaxId puts the overlay into its loading state, then
 * calls FindPeoplePresenter.getUserList. The success and failure callbacks let the base class
 * update the list first, then complete or fail the overlay. After a failure, the overlay's reload
 * listener calls load to retry.
 */
package com.ixlavia.mobile.sns.extend.findpeople;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.androidbase.widget.ptr.loading.ILoadingView;
import com.ixlavia.androidbase.widget.ptr.loading.IReloadListener;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.presenter.FindPeoplePresenter;
import com.ixlavia.mobile.sns.extend.user.UserListFragment;
import com.ixlavia.mobile.sns.extend.view.IFindPeopleView;

import java.util.List;

public class FindPeopleFragment extends UserListFragment<FindPeoplePresenter> implements IFindPeopleView {

    private ILoadingView mLoadingView;

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_find_people;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    protected void initContentView(View contentView) {
        super.initContentView(contentView);
        // The view with id replace must implement ILoadingView; the generic findViewById lets the
        // assignment compile either way, so any mismatch only shows up at runtime.
        mLoadingView = contentView.findViewById(R.id.replace);
        mLoadingView.setReloadListener(new IReloadListener() {
            @Override
            public void reload() {
                load();
            }
        });
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflated against the parent for correct layout params, but not attached, so the caller
        // decides where the view goes.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty,parent,false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂时没有可推荐的人");
        return emptyView;
    }

    @Override
    protected FindPeoplePresenter createPresenter() {
        return new FindPeoplePresenter(this);
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mLoadingView.onLoadingStart();
        // The overlay switches to loading before the request goes out, so a fast response cannot
        // be overwritten by a late loading state.
        mvpPresenter.getUserList(maxId,getPageSize(),getTokenId());
    }

    @Override
    protected int getTokenId() {
        return 0;
    }

    @Override
    public void onLoadSuccess(List data) {
        // The base class updates the list first; the overlay is cleared only afterwards.
        super.onLoadSuccess(data);
        mLoadingView.onLoadingComplete();
    }

    @Override
    public void onLoadFailure(NetworkError error) {
        super.onLoadFailure(error);
        mLoadingView.onLoadingFailure(error);
    }
}
