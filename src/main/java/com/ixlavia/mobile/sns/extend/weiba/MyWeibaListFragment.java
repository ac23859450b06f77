/*
 * Shows recommended groups as the main list, under a header that holds the user's followed groups
 * in a nested list and a count of recommendations. onLoadSuccess fills the main list, then
 * attaches the header, which creates the followed adapter, and then fills that adapter. Follow
 * taps go through the presenter. On success the group moves from the recommended adapter to the
 * followed adapter and the count is refreshed. WeibaEvent messages make the same moves while the
 * EventBus registration, held from onCreate to onDestroy, is active. Loading more is disabled, and
 * each load fetches the whole list again.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.WeibaInfoAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.event.WeibaEvent;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaWrapper;
import com.ixlavia.mobile.sns.extend.presenter.MyWeibaListPresenter;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.IWeibaListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWeibaListFragment extends SnsListFragment<MyWeibaListPresenter> implements IWeibaListView {

    private RecyclerView mMyFollowList;
    /**
     * Shows the recommendation count. Like the followed list, it is only found inside getHeader.
     */
    private TextView mRecommendCount;
    /**
     * Created in getHeader, so it stays null until the first successful load.
     * changeFollowStatusSuccess uses it without a check and depends on that load.
     */
    private WeibaInfoAdapter mMyFollowAdapter;
    private View mHeader;
    /**
     * The main list adapter, built lazily by getAdapter with its click listeners.
     */
    private WeibaInfoAdapter mRecommendAdapter;

    @Override
    protected MyWeibaListPresenter createPresenter() {
        return new MyWeibaListPresenter(this);
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public SnsListAdapter getAdapter() {
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new WeibaInfoAdapter();
            mRecommendAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WeibaDetailActivity.startActivity(getActivity(), mRecommendAdapter.getItem(position).getWeibaName(),
                            mRecommendAdapter.getItem(position).getWeibaId());
                }
            });

            mRecommendAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.btn_attention) {
                        // The follow request is sent without any login check.
                        mvpPresenter.changeWeibaFollow(mRecommendAdapter.getItem(position));
                    }
                }
            });
        }
        return mRecommendAdapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.sns_fragment_list;
    }

    @Override
    public View getEndView(ViewGroup parent) {
        return null;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.sns_list;
    }

    @Override
    public void loadNextByMaxId(int nextId) {
        // nextId is ignored, and every load asks the presenter for the full list.
        mvpPresenter.getMyWeibaList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Because the runtime object is registered,
        // subscriber methods declared in subclasses receive events too.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeibaEvent event) {
        // TYPE_FOLLOW moves a group into the followed list. TYPE_UNFOLLOW removes it from the followed
        // list but does not put it back into the recommendations. Both adapters can still be null
        // before the first load, hence the checks.
        if (event.getType() == WeibaEvent.TYPE_FOLLOW) {
            if (mMyFollowAdapter != null) {
                mMyFollowAdapter.addItem(event.getWeibaInfo());
            }
            if (mRecommendAdapter != null) {
                mRecommendAdapter.removeItem(event.getWeibaInfo());
                if (mRecommendCount != null) {
                    mRecommendCount.setText("推荐的（" + mRecommendAdapter.getData().size() + "）");
                }
            }
        } else if (event.getType() == WeibaEvent.TYPE_UNFOLLOW) {
            if (mMyFollowAdapter != null) {
                mMyFollowAdapter.removeItem(event.getWeibaInfo());
            }
        }
    }

    @Override
    public void onLoadSuccess(ModelWeibaWrapper weibaWrapper) {
        if (weibaWrapper != null) {
            // Recommendations go to the base list first. getHeader must then run before setItems,
            // because it is what creates mMyFollowAdapter and mRecommendCount.
            onLoadSuccess(weibaWrapper.getRecommendWeibaList());
            mRecommendAdapter.addHeaderView(getHeader());
            mMyFollowAdapter.setItems(weibaWrapper.getFollowWeibaList());
            // A null recommendation list counts as zero. Example: 12 recommendations give
            // "推荐的（12）" and a null list gives "推荐的（0）".
            mRecommendCount.setText("推荐的（" + (weibaWrapper.getRecommendWeibaList() != null ? weibaWrapper.getRecommendWeibaList().size() : 0) + "）");
        }
    }

    @Override
    public void changeFollowStatusSuccess(int weibaId) {
        int position = mRecommendAdapter.findWeibaPosition(weibaId);
        // Any negative position means the group is not among the recommendations, so nothing
        // changes.
        if (position >= 0) {
            ModelWeibaInfo follow = mRecommendAdapter.getItem(position);
            // Removed before the count is rebuilt, so 5 recommendations become 4 after one follow.
            mRecommendAdapter.remove(position);
            mMyFollowAdapter.addItem(follow);
            mRecommendCount.setText("推荐的（" + mRecommendAdapter.getData().size() + "）");
        }
    }

    @Override
    public void changeFollowStatusFailure(int weibaId) {
        ToastUtils.showFailureToast("操作失败");
    }

    private View getHeader() {
        if (mHeader == null) {
            // Built once. Later loads reuse this header, its nested list and its adapter.
            mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.include_weiba_list_header, null);
            mMyFollowList = (RecyclerView) mHeader.findViewById(R.id.my_weiba_list);
            mMyFollowList.setLayoutManager(new LinearLayoutManager(getActivity()));

            mMyFollowAdapter = new WeibaInfoAdapter();
            mMyFollowAdapter.attachFollow(false);
            mMyFollowAdapter.setEndView(getMyWeibaEndView(mMyFollowList));
            mMyFollowAdapter.setEmptyView(getMyWeibaEmptyView(mMyFollowList));
            mMyFollowAdapter.setPageSize(Integer.MAX_VALUE);
            mMyFollowList.setAdapter(mMyFollowAdapter);

            mMyFollowAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WeibaDetailActivity.startActivity(getActivity(), mMyFollowAdapter.getItem(position).getWeibaName(), mMyFollowAdapter.getItem(position).getWeibaId());
                }
            });

            mRecommendCount = (TextView) mHeader.findViewById(R.id.tv_part_name);
        }
        return mHeader;
    }

    private View getMyWeibaEmptyView(ViewGroup recyclerView) {
        // Inflated against the nested list to get layout parameters, but not attached to it.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.sns_include_my_weiba_empty_view, recyclerView, false);
        emptyView.findViewById(R.id.btn_add_weiba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeibaShellActivity.startAllWeibaActivity(getActivity());
            }
        });
        return emptyView;
    }

    private View getMyWeibaEndView(ViewGroup recyclerView) {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.sns_include_my_weiba_end_view, recyclerView, false);
        // Both the empty view and the end view open the screen that lists all groups.
        footerView.findViewById(R.id.tv_all_weiba).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeibaShellActivity.startAllWeibaActivity(getActivity());
            }
        });
        return footerView;
    }
}
