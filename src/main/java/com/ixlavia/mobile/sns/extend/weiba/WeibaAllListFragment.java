/*
 * Lists weibas loaded page by page through getAllWeibaList, keyed by maxId. Each item can have its
 * follow state toggled or open its detail page. The adapter is built on the first getAdapter call
 * and its click listeners are attached then. Follow taps go to the presenter, and the result
 * returns through changeFollowStatusSuccess or changeFollowStatusFailure. On success the item's
 * status flips locally and a WeibaEvent is posted on the default EventBus.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.WeibaInfoAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListFragment;
import com.ixlavia.mobile.sns.extend.event.WeibaEvent;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaInfo;
import com.ixlavia.mobile.sns.extend.presenter.WeibaListPresenter;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.utils.ToastUtils;
import com.ixlavia.mobile.sns.extend.view.IWeibaView;

import org.greenrobot.eventbus.EventBus;

public class WeibaAllListFragment extends SnsListFragment<WeibaListPresenter> implements IWeibaView {

    private WeibaInfoAdapter mAdapter;

    @Override
    protected WeibaListPresenter createPresenter() {
        return new WeibaListPresenter(this);
    }


    @Override
    public SnsListAdapter getAdapter() {
        // Created once and reused; the listeners are attached only at creation.
        if (mAdapter == null) {
            mAdapter = new WeibaInfoAdapter();
            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Only the btn_attention child toggles follow; other child clicks do nothing.
                    if (view.getId() == R.id.btn_attention) {
                        mvpPresenter.changeWeibaFollow(mAdapter.getItem(position));
                    }
                }
            });
            mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    WeibaDetailActivity.startActivity(getActivity(),mAdapter.getItem(position).getWeibaName(), mAdapter.getItem(position).getWeibaId());
                }
            });
        }
        return mAdapter;
    }

    @Override
    public boolean isCanLoad() {
        return true;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        mvpPresenter.getAllWeibaList(maxId, getPageSize());
    }

    @Override
    public void changeFollowStatusSuccess(int weibaId) {
        // The item is looked up by id, and a null lookup leaves the list untouched.
        ModelWeibaInfo weibaInfo = mAdapter.findWeibaById(weibaId);
        if (weibaInfo != null) {
            String followStatus = "1";
            // TYPE_UNFOLLOW is posted when the item was followed, TYPE_FOLLOW otherwise; the
            // posted object is the same instance whose status is changed just after.
            if (SnsHelper.isFollowWeiba(weibaInfo.getFollowStatus())) {
                followStatus = "0";
                //发消息
                EventBus.getDefault().post(new WeibaEvent(WeibaEvent.TYPE_UNFOLLOW, weibaInfo));
            } else {
                //发消息
                EventBus.getDefault().post(new WeibaEvent(WeibaEvent.TYPE_FOLLOW, weibaInfo));
            }
            weibaInfo.setFollowStatus(followStatus);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changeFollowStatusFailure(int weibaId) {
        ToastUtils.showFailureToast("操作失败");
    }
}
