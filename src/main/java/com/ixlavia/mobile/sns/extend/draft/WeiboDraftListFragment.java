/*
 * Lists the signed-in user's saved drafts, with pull-to-refresh and paging turned off; tapping a
 * row opens PublishWeiboActivity with that draft. Each load asks DraftListPresenter for the list
 * by the user's uid. The fragment listens on the EventBus from onCreate to onDestroy and reloads
 * whenever a ModelDraftUpdateEvent is posted.
 */
package com.ixlavia.mobile.sns.extend.draft;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListFragment;
import com.ixlavia.androidbase.ListAdapter;
import com.ixlavia.androidbase.base.ListContract;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.SnsOauthManager;
import com.ixlavia.mobile.sns.extend.adapter.DraftAdapter;
import com.ixlavia.mobile.sns.extend.event.ModelDraftUpdateEvent;
import com.ixlavia.mobile.sns.extend.presenter.DraftListPresenter;
import com.ixlavia.mobile.sns.extend.weibo.PublishWeiboActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiboDraftListFragment extends BaseListFragment<DraftListPresenter> implements ListContract {

    private DraftAdapter mAdapter;

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public ListAdapter getAdapter() {
        // The adapter and its click listener are created only on the first call; later calls
        // return the same adapter.
        if (mAdapter == null) {
            mAdapter = new DraftAdapter();
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked position indexes the adapter's own data, so the draft passed on
                    // is the one displayed in that row.
                    PublishWeiboActivity.startActivity(getActivity(),mAdapter.getItem(position));
                }
            });
        }
        return mAdapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    public void loadNext(int page) {
        // The page number is ignored, so every load fetches the whole list. getUserInfo must
        // return a user here, or the uid lookup fails.
        mvpPresenter.getDraftList(SnsOauthManager.getInstance().getUserInfo().getUid());
    }

    @Override
    protected DraftListPresenter createPresenter() {
        return new DraftListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with the unregister in onDestroy. Without that unregister, the
        // bus would keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because load updates the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ModelDraftUpdateEvent event) {
        load();
    }
}
