/*
 * Shows a paged list of live sessions, and a tap on an item opens OucLiveDetailActivity with that
 * item. BaseListActivity drives the list, asking for the adapter and calling loadNext with a page
 * index; loadNext sends the student id, page index and page size to LiveListPresenter. The back
 * area finishes the activity. When a login is required, no page is requested and the list stays
 * empty.
 */
package com.evrivio.mobile.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.BaseListAdapter;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.LiveAdapter;
import com.evrivio.mobile.bean.OucCLiveBean;
import com.evrivio.mobile.presenter.livelist.LiveListPresenter;
import com.evrivio.mobile.presenter.livelist.LiveListView;
import com.ixlavia.androidbase.mvp.BasePresenter;

public class OucLiveListActivity extends BaseListActivity implements LiveListView {
    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;

    private LiveAdapter adapter;

    protected LiveListPresenter newPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public BaseListAdapter getAdapter() {
        // The adapter and its click listener are made once and reused on later calls.
        if (adapter == null) {
            adapter = new LiveAdapter();
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // The item at the tapped position is cast to OucCLiveBean and passed whole, so
                    // the detail screen can show its header before its own request finishes.
                    OucLiveDetailActivity.start(OucLiveListActivity.this, (OucCLiveBean) adapter.getItem(i));
                }
            });
        }
        return adapter;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void initContentView() {
        super.initContentView();

        // Binding must come before the title is set, since mTitle is null until then.
        ButterKnife.bind(this);

        mTitle.setText("直播");
    }

    @Override
    public void loadNext(int pageIndex) {
        // The session user bean is read only after this check.
        if (!UserSession.getInstance().isLoginRequired()) {
            //加载直播
            ((LiveListPresenter) mvpPresenter).loadLivePage(UserSession.getInstance().getUserBean().getStudentId(), pageIndex, getPageSize());
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }
}
