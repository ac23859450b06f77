/*
 * Shows a paged list of what others did to the current user: the comments on their posts when
 * mWeiboType is 1, and otherwise the diggs. newInstance stores the comment type and inner type in
 * arguments. initArguments reads them into mWeiboType and mType, and that must happen before
 * getAdapter, because the adapter is built with mWeiboType. The same mWeiboType picks the
 * presenter call in loadNextByMaxId and the empty-view text.
 */
package com.ixlavia.mobile.sns.extend.weibo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.mobile.sns.R;
import com.ixlavia.mobile.sns.extend.adapter.DiggMeWeiboAdapter;
import com.ixlavia.mobile.sns.extend.adapter.SnsListAdapter;
import com.ixlavia.mobile.sns.extend.presenter.CommentMeListPresenter;
import com.ixlavia.mobile.sns.extend.user.UserDetailActivity;
import com.ixlavia.mobile.sns.extend.user.UserWeiboListShellActivity;

public class CommentMeListFragment extends NoOperationWeiboListFragment<CommentMeListPresenter> {

    private DiggMeWeiboAdapter mAdapter;

    /**
     * 1 selects comments, and any other value selects diggs.
     */
    private int mWeiboType = 1;

    /**
     * Stays empty unless the comment type is TYPE_COMMENT_WEIBA, in which case it becomes
     * "weiba_post". It is passed as-is to getCommentMeList.
     */
    private String mType = "";

    public static CommentMeListFragment newInstance(int type) {
        // The one-argument form always uses inner type 1, the comment list.
        return newInstance(type, 1);
    }

    public static CommentMeListFragment newInstance(int type, int innerType) {
        CommentMeListFragment fragment = new CommentMeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("comment_type", type);
        bundle.putInt("type", innerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SnsListAdapter getAdapter() {
        if (mAdapter == null) {
            // The adapter takes mWeiboType once when it is built, so later changes to the field
            // don't reach it.
            mAdapter = new DiggMeWeiboAdapter(mWeiboType);
            mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on the head opens the commenter's user page. A tap on the source area
                    // opens the weibo detail, but only when both the item and its weibo exist.
                    if (view.getId() == R.id.iv_weibo_user_head) {
                        UserDetailActivity.startActivity(getActivity(), mAdapter.getItem(position).getUserInfo().getUid());
                    } else if (view.getId() == R.id.fl_source_content) {
                        if (mAdapter.getItem(position) != null && mAdapter.getItem(position).getModelWeibo() != null) {
                            WeiboDetailActivity.startActivity(getActivity(), mAdapter.getItem(position).getModelWeibo());
                        }
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    protected CommentMeListPresenter createPresenter() {
        return new CommentMeListPresenter(this);
    }

    @Override
    protected void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            int commentType = bundle.getInt("comment_type");
            // Bundle.getInt returns 0 for a missing key, so arguments without "type" give 0 and
            // the digg list.
            mWeiboType = bundle.getInt("type");
            // Only TYPE_COMMENT_WEIBA changes mType. Every other comment type leaves it empty.
            switch (commentType) {
                case UserWeiboListShellActivity.TYPE_COMMENT_WEIBA:
                    mType = "weiba_post";
                    break;
            }
        }
    }


    @Override
    public void loadNextByMaxId(int page) {
        if (mWeiboType == 1) {
            // The requested page and the page size go straight to the presenter.
            mvpPresenter.getCommentMeList(mType, page, getPageSize());
        } else {
            mvpPresenter.getDiggMeList(page, getPageSize());
        }
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // The empty view is inflated without attaching it to parent, and its message matches the
        // list mode.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_sns_empty, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty);
        if (mWeiboType == 1) {
            textView.setText("还没有人评论过你");
        } else {
            textView.setText("还没有人赞过你");
        }
        return view;
    }

}
