/*
 * Shows the student's terms as a list beside a ViewPager of fragments, with a "my order" header
 * row above the list. Page 0 of the pager holds LearnTextBookMyOrderFragment and page i+1 holds
 * the fragment for term i, so the header selects page 0 and a tap on a term selects its index plus
 * one. TextbookNewTermPresenter loads the terms through loadNext and answers in showTermList,
 * which builds the header and the pager and widens the pager. EventBus events switch to the order
 * page or reload the terms.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.BaseListActivity;
import com.ixlavia.androidbase.BaseListAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.LearnCallbackManager;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.adapter.MutableFragmentPagerAdapter;
import com.ixlavia.learnservice.adapter.SemesterAdapter;
import com.ixlavia.learnservice.bean.LearnTextbookNewTermBean;
import com.ixlavia.learnservice.event.LearnRefreshTextBookEvent;
import com.ixlavia.learnservice.event.LearnTextBookOrderEvent;
import com.ixlavia.learnservice.fragment.LearnTextBookMyOrderFragment;
import com.ixlavia.learnservice.fragment.LearnTextBookNewFragment;
import com.ixlavia.learnservice.presenter.textbook.TextbookNewTermPresenter;
import com.ixlavia.learnservice.presenter.textbook.TextbookNewTermView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教材Activity
 */
public class LearnTextBookNewActivity extends BaseListActivity implements TextbookNewTermView {


    @BindView(R.id.back_layout)
    LinearLayout mBackLayout;
    @BindView(R.id.viewpager)
    CustomViewPager mViewpager;
    @BindView(R.id.customer_service)
    LinearLayout mCustomerService;

    /**
     * Term list adapter, created lazily in getAdapter; it is given selection -2 rather than a term
     * index whenever the order page is shown.
     */
    private SemesterAdapter termAdapter;
    /**
     * Inflated once by createHeaderView; updateMyOrderTab does nothing until it exists.
     */
    private View headerView;
    private LinearLayout myOrderLayout;
    private WaitDialog waitDialog;

    @Override
    protected void initContentView() {
        super.initContentView();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Before any term arrives, the list takes weight 4 and the pager weight 0 with zero width,
        // so only the list is visible; showTermList later changes the weights to 1 and 3.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 4);
        mPullToRefreshLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        mViewpager.setLayoutParams(params1);
    }

    /**
     * Back closes the activity; the customer service row hands this activity to
     * LearnCallbackManager.dispatchActivity.
     */
    @OnClick({R.id.back_layout, R.id.customer_service})
    public void onClick(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        } else if(view.getId() == R.id.customer_service) {
            LearnCallbackManager.dispatchActivity(this);
        }

    }

    /**
     * Builds the header only on the first call: type 1 shows the dot image and any other value
     * hides it. Later calls return the cached view without reading type.
     */
    private View createHeaderView(int type) {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.learn_item_textbook_my_order, null);
            myOrderLayout = (LinearLayout) headerView.findViewById(R.id.layout_my_order);
            if (type == 1){
                headerView.findViewById(R.id.img_dot).setVisibility(View.VISIBLE);
            }else {
                headerView.findViewById(R.id.img_dot).setVisibility(View.GONE);
            }

            // Tapping the header selects the order page, highlights the header and clears the term
            // selection.
            myOrderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateMyOrderTab(true);
                    mViewpager.setCurrentItem(0);
                    termAdapter.setSelectedPosition(-2);
                    termAdapter.notifyDataSetChanged();
                }
            });
        }
        return headerView;
    }

    /**
     * One fragment per term follows the order fragment, and each receives its term under the
     * "TermTextBook" key.
     */
    private void setupPager(List<LearnTextbookNewTermBean> termList) {
        MutableFragmentPagerAdapter adapter = new MutableFragmentPagerAdapter(getSupportFragmentManager());

        adapter.addFragment(new LearnTextBookMyOrderFragment());
        for (int i = 0; i < termList.size(); i++) {
            LearnTextBookNewFragment fragment = new LearnTextBookNewFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("TermTextBook", termList.get(i));
            fragment.setArguments(bundle);
            adapter.addFragment(fragment);
        }
        // The offscreen limit equals the page count, so every page stays alive: with three terms
        // there are four pages and a limit of four.
        mViewpager.setOffscreenPageLimit(adapter.getCount());
        mViewpager.setAdapter(adapter);
        // The pager always opens on the order page with the header highlighted.
        updateMyOrderTab(true);
        mViewpager.setCurrentItem(0);
    }

    /**
     * When selected, the header gets the light background, the blue icon and blue text, and its
     * dot is hidden; otherwise it gets white, the gray icon and dark text. Deselecting does not
     * show the dot again.
     */
    private void updateMyOrderTab(boolean selected) {
        if (headerView != null) {
            if (selected){
                myOrderLayout.setBackgroundColor(Color.parseColor("#f5f5f5"));
                headerView.findViewById(R.id.img_dot).setVisibility(View.GONE);
                headerView.findViewById(R.id.img_my_order).setBackgroundResource(R.mipmap.my_order_blue);
                ((TextView)headerView.findViewById(R.id.txt_my_order)).setTextColor(Color.parseColor("#198cff"));
            }else{
                myOrderLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                headerView.findViewById(R.id.img_my_order).setBackgroundResource(R.mipmap.my_order_gray);
                ((TextView)headerView.findViewById(R.id.txt_my_order)).setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    private void showWait() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.dialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    /**
     * Dismisses only a dialog that is showing, so hideWait after a load started without showWait
     * does nothing.
     */
    private void hideWait() {
        if (waitDialog != null && waitDialog.isShowing() && getContext() != null) {
            waitDialog.dismiss();
        }
    }

    protected TextbookNewTermPresenter newPresenter() {
        return new TextbookNewTermPresenter(this);
    }


    /**
     * Order matters: the selection is cleared, the base class receives the list, the header is
     * attached and the pager is built; then the widths switch to 1:3 so the pager becomes visible,
     * and the wait dialog closes.
     */
    @Override
    public void showTermList(List<LearnTextbookNewTermBean> response, int type) {
        termAdapter.setSelectedPosition(-2);
        onLoadSuccess(getCurrentPage(), response);
        termAdapter.addHeaderView(createHeaderView(type));
        setupPager(response);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mPullToRefreshLayout.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
        mViewpager.setLayoutParams(params1);

        hideWait();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The page number is not used; each call loads the full term list for
     * LearnConstants.studentId.
     */
    @Override
    public void loadNext(int page) {
        ((TextbookNewTermPresenter) mvpPresenter).loadTermList(LearnConstants.studentId);
    }

    /**
     * Pull-to-refresh is turned off; the code calls onRefresh itself from onNewIntent and from the
     * refresh event.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.learn_activity_textbook_new;
    }

    @Override
    public View getEndView(ViewGroup viewGroup) {
        return null;
    }

    /**
     * A tap on the term at position p marks that item, removes the header highlight and shows page
     * p + 1, skipping the order page at 0, so position 0 shows the first term's fragment.
     */
    @Override
    public BaseListAdapter getAdapter() {
        if (termAdapter == null) {
            termAdapter = new SemesterAdapter();
            termAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    termAdapter.setSelectedPosition(position);
                    termAdapter.notifyDataSetChanged();
                    updateMyOrderTab(false);
                    mViewpager.setCurrentItem(position + 1);
                }
            });
        }
        return termAdapter;
    }

    /**********************************************************
     *
     * 下面是订单状态刷新
     **********************************************************/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initContentView, so neither event is delivered after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A new Intent for this activity reloads the terms and shows the wait dialog, which
     * showTermList closes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onRefresh();
        showWait();
    }

    /**
     * Switches back to the order page with the header selected and no term marked, the same steps
     * as a header tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnTextBookOrderEvent event) {
        updateMyOrderTab(true);
        mViewpager.setCurrentItem(0);
        termAdapter.setSelectedPosition(-2);
        termAdapter.notifyDataSetChanged();
    }

    /**
     * Posted by LearnTextBookFirmOrderActivity after an address is confirmed; the terms are
     * reloaded while the wait dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearnRefreshTextBookEvent event){
        onRefresh();
        showWait();
    }

}
