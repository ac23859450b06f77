/*
 * Pages through the members of one group. Load-more is enabled and pull-to-refresh is not. The
 * group id comes from the "weiba_id" extra and is sent with the max id on every page request.
 * Tapping a member's add button asks the presenter to change the follow state, which requires a
 * login. On success the cached follow flag of that member is flipped locally and the list is
 * redrawn, without reloading. Tapping the row itself opens the member's profile, and the back
 * layout closes the screen.
 */
package com.ixlavia.mobile.sns.extend.weiba;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.network.NetworkError;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.adapter.WeibaUserListAdapter;
import com.ixlavia.mobile.sns.extend.base.SnsListActivity;
import com.ixlavia.mobile.sns.extend.model.ModelWeibaUser;
import com.ixlavia.mobile.sns.extend.presenter.WeibaUserListPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.view.IWeibaUserListView;

public class WeibaUserListActivity extends SnsListActivity<WeibaUserListPresenter> implements IWeibaUserListView {

    private WeibaUserListAdapter mAdapter;
    private int mWeibaId;

    /**
     * Not injected by ButterKnife; initContentView assigns these with findViewById.
     */
    LinearLayout mLayoutBack;
    TextView mTvTitle;

    @Override
    protected WeibaUserListPresenter createPresenter() {
        return new WeibaUserListPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_weiba_user;
    }

    @Override
    protected int getPullToRefreshLayout() {
        return R.id.user_list;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public void loadNextByMaxId(int maxId) {
        // Only the group id and max id are sent; no page size is passed.
        mvpPresenter.getUserList(mWeibaId, maxId);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        // Defaults to 0 when the launcher supplied no id.
        mWeibaId = getIntent().getIntExtra("weiba_id", 0);
    }

    public static void startActivity(Context context, int weibaId) {
        Intent intent = new Intent(context, WeibaUserListActivity.class);
        intent.putExtra("weiba_id", weibaId);
        context.startActivity(intent);
    }

    @Override
    public SnsListAdapter getAdapter() {
        // Built once so the child click listener is attached a single time.
        if (mAdapter == null) {
            mAdapter = new WeibaUserListAdapter(getContext());
            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.image_add) {
                        if (SnsHelper.isLogin(getContext())) {
                            // The member's current follow value is sent as text, together with the
                            // uid.
                            mvpPresenter.changeFollow(String.valueOf(mAdapter.getItem(position).getFollow()), mAdapter.getItem(position).getUid());
                        }
                    } else if (view.getId() == R.id.root_layout) {
                        UserDetailActivity.startActivity(getContext(), mAdapter.getItem(position).getUid());
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void changeFollowStatusSuccess(int uid) {
        // Looks the member up by uid; when no loaded member matches, nothing changes.
        ModelWeibaUser user = mAdapter.findUserById(uid);
        if (user != null) {
            // The flag is compared as text, so 1 becomes 0 and any other value, such as 0 or 2,
            // becomes 1.
            if ("1".equals(String.valueOf(user.getFollow()))) {
                user.setFollow(Integer.parseInt("0"));
            } else {
                user.setFollow(Integer.parseInt("1"));
            }
            // Redraws the whole list, since the changed row's position is not known here.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changeFollowStatusFailure(NetworkError error) {
        SnsHelper.handleError(error);
    }

    @Override
    protected void initContentView() {
        super.initContentView();
        // Binding runs before the manual lookups, and both need the content view that the super
        // call has set.
        ButterKnife.bind(this);
        mLayoutBack = (LinearLayout) findViewById(R.id.layout_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
