/*
 * Abstract base for group post lists. It lazily builds one WeibaDetailAdapter: tapping a row opens
 * that post's detail, and tapping an avatar opens the author's profile. It reloads whenever a
 * WeibaUploadEvent is posted on EventBus, subscribing in onCreate and unsubscribing in onDestroy
 * so a destroyed fragment gets no events. It also reads the group id from its arguments for
 * subclasses.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.WeibaDetailAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.event.WeibaUploadEvent;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaPost;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WeibaListFragment<P extends BasePresenter> extends SnsListFragment<P> {

    /**
     * Group id taken from the "weiba_id" argument; it stays 0 when the fragment has no arguments
     * bundle.
     */
    protected int mWeibaId;
    protected WeibaDetailAdapter mAdapter;

    @Override
    public WeibaDetailAdapter getAdapter() {
        // Created only once, so the click listeners are attached a single time; subclasses reach
        // the same instance through mAdapter.
        if (mAdapter == null) {
            mAdapter = new WeibaDetailAdapter(getActivity());
            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ModelWeibaPost item = mAdapter.getItem(position);
                    // Positions without an item are ignored.
                    if (item == null) return;
                    if (view.getId() == R.id.img_post_user_header) {
                        // Falls back to uid 0 when the post carries no user info.
                        UserDetailActivity.startActivity(getActivity(), item.getUserInfo() != null ? item.getUserInfo().getUid() : 0);
                    }
                }
            });
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    PostDetailActivity.startActivity(getActivity(), mAdapter.getItem(i).getPostId());
                }
            });
        }
        return mAdapter;
    }

    /**
     * Delivered on the main thread, so load() can update the list views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WeibaUploadEvent event) {
        load();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWeibaId = bundle.getInt("weiba_id");
        }
    }
}
