/*
 * Shows the home tab of a profile: summary, location, fan and follow counts, and five-column
 * previews of both user lists. onCreateView builds the view once and wires the two grids.
 * attachUserDetail, posted by the hosting activity, fills them from the loaded detail and keeps it
 * in mUserDetail. Tapping a preview opens that user's profile, and tapping a count layout opens
 * the full list for this user.
 */
package com.ixlavia.mobile.sns.extend.user;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseFragment;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.UserGridAdapter;
import com.ixlavia.mobile.sns.extend.model.ModelFollowUser;
import com.ixlavia.mobile.sns.extend.model.ModelUserDetail;
import com.ixlavia.mobile.sns.extend.utils.SnsHelper;
import com.ixlavia.mobile.sns.extend.widget.GroupTextView;

import java.util.List;

public class UserDetailFragment extends BaseFragment implements View.OnClickListener {

    private GroupTextView mSummary;
    private GroupTextView mFrom;
    private RecyclerView mFollowList;
    private RecyclerView mFansList;

    private UserGridAdapter mFansAdapter;
    private UserGridAdapter mFollowAdapter;

    private GroupTextView mFansLayout;
    private GroupTextView mFollowLayout;

    private ModelUserDetail mUserDetail;

    /**
     * Kept across view recreation so the fields below, and the data already shown, stay valid.
     */
    private View mView;

    /**
     * Inflated with no parent because the adapter places the empty view itself; msg is the only
     * text set.
     */
    private View getEmptyView(String msg) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.include_sns_empty_view, null);
        TextView tv = (TextView) root.findViewById(R.id.empty_msg);
        tv.setText(msg);

        return root;
    }

    private void initFansList() {
        this.mFansAdapter = new UserGridAdapter();
        this.mFansAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the tapped fan's profile through the same login-checked entry point.
                UserDetailActivity.startActivity(getActivity(),
                        mFansAdapter.getItem(position).getUid());

            }
        });

        this.mFansAdapter.setEmptyView(getEmptyView("还没有人关注TA"));

        // Nested scrolling is off, so the grid takes no part in nested scrolling with the
        // enclosing page.
        this.mFansList.setNestedScrollingEnabled(false);
        // Five columns match the five-user cap in setItems, so each preview fills at most one row.
        mFansList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        this.mFansList.setAdapter(this.mFansAdapter);
    }


    private void initFollowList() {
        this.mFollowAdapter = new UserGridAdapter();
        this.mFollowAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                UserDetailActivity.startActivity(getActivity(),
                        mFollowAdapter.getItem(position).getUid());
            }
        });

        this.mFollowAdapter.setEmptyView(getEmptyView("还没有关注的人"));

        this.mFollowList.setNestedScrollingEnabled(false);
        this.mFollowList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        this.mFollowList.setAdapter(this.mFollowAdapter);
    }

    // Shows at most the first five users
    private void setItems(List<ModelFollowUser> item, UserGridAdapter adapter) {
        List<ModelFollowUser> users = item;

        if (users != null && users.size() > 5) {
            // Example: eight users give a view of the first five, while null or shorter lists pass
            // through unchanged.
            users = users.subList(0, 5);
        }

        adapter.setItems(users);
    }

    /**
     * Needs the views from onCreateView, which is why the activity posts this call; a null detail
     * leaves everything as it was.
     */
    public void attachUserDetail(ModelUserDetail result) {

        if (result == null) {
            return;
        }

        this.mUserDetail = result;
        mSummary.setText(result.getSummary());
        mFrom.setText(result.getLocation());
        setItems(result.getFollowUserList(), mFollowAdapter);
        setItems(result.getFansUserList(), mFansAdapter);

        // The count text is replaced only when SnsHelper.isEmptyValue rejects the value; otherwise
        // the previous text stays.
        if (!SnsHelper.isEmptyValue(result.getFansCount())) {
            mFansLayout.setText(result.getFansCount());
        }

        if (!SnsHelper.isEmptyValue(result.getFollowingCount())) {
            mFollowLayout.setText(result.getFollowingCount());
        }


        // These final writes replace the earlier ones and fall back to fixed placeholder text when
        // the summary or location is empty.
        mSummary.setText(TextUtils.isEmpty(result.getSummary()) ? "这家伙很懒，什么都没留下" : result.getSummary());
        mFrom.setText(TextUtils.isEmpty(result.getLocation()) ? "来自星星的你" : result.getLocation());
    }

    @Override
    public void onClick(View v) {
        // Clicks before any data arrives, and clicks on the base info block, do nothing.
        if (mUserDetail == null || v.getId() == R.id.base_info) {
            return;
        }
        if (v.getId() == R.id.fans_layout) {
            // The full list opens only when the preview already shows at least one user.
            if (mUserDetail.getFansUserList() == null || mUserDetail.getFansUserList().isEmpty())
                return;
            UserListActivity.startActivity(getActivity(),
                    mUserDetail.getUid(), UserListActivity.TYPE_FOLLOWER);
        } else if (v.getId() == R.id.follow_layout) {
            if (mUserDetail.getFollowUserList() == null || mUserDetail.getFollowUserList().isEmpty())
                return;
            UserListActivity.startActivity(getActivity(),
                    mUserDetail.getUid(), UserListActivity.TYPE_FOLLOW);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation the cached view is first detached from its old parent, since an Android
        // view can have only one parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        }

        mView = inflater.inflate(R.layout.fragment_user_detail, container, false);
        this.mSummary = (GroupTextView) this.mView.findViewById(R.id.summary_info);
        this.mFrom = (GroupTextView) this.mView.findViewById(R.id.from_info);

        mFollowLayout = (GroupTextView) this.mView.findViewById(R.id.follow_layout);
        mFollowLayout.setOnClickListener(this);
        mFansLayout = (GroupTextView) this.mView.findViewById(R.id.fans_layout);
        mFansLayout.setOnClickListener(this);
        // Its clicks reach onClick, which ignores them.
        this.mView.findViewById(R.id.base_info).setOnClickListener(this);
        mFollowList = (RecyclerView) this.mView.findViewById(R.id.follow_list);
        mFansList = (RecyclerView) this.mView.findViewById(R.id.fans_list);

        // Both grids need mFansList and mFollowList from the lookups above.
        initFansList();
        initFollowList();

        return mView;
    }
}
