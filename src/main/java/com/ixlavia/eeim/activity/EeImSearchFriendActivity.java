/*
 * Searches users by the text typed into the search box and shows the results as a list that pages
 * in with load-more. Pressing Enter clears the list, resets load-more and asks
 * FriendSearchPresenter for results, and scrolling to the end repeats the query for the next page.
 * The presenter calls back through showSearchResult, showLoading, hideLoading and getDataFail.
 * Tapping a row opens EeImUserInfoActivity with that user's ids and name.
 */
package com.ixlavia.eeim.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.adapter.SearchFriendAdapter;
import com.ixlavia.eeim.bean.EeImSearchUserBean;
import com.ixlavia.eeim.friendsearch.FriendSearchPresenter;
import com.ixlavia.eeim.friendsearch.FriendSearchView;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class EeImSearchFriendActivity extends MvpActivity implements View.OnKeyListener, BaseQuickAdapter.RequestLoadMoreListener, FriendSearchView {

    @BindView(R.id.inputSearch)
    EditText inputSearch;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    private SearchFriendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eeim_activity_searchfriend);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        initViews();
    }

    protected FriendSearchPresenter newPresenter() {
        return new FriendSearchPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    private void initViews() {
        DividerLine odecoration=new DividerLine(1);
        odecoration.setSize(1);
        odecoration.setColor(0xFFDDDDDD);
        recylerView.addItemDecoration(odecoration);

        recylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        adapter = new SearchFriendAdapter();
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        // Load-more is armed with a page size of 20; the Enter handler re-arms it the same way for
        // each new search.
        adapter.openLoadMore(20, true);

        // The empty view is shown while the adapter has no rows, including right after a search
        // clears the list.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_not_data, (ViewGroup) recylerView.getParent(), false);
        adapter.setEmptyView(false, emptyView);

        recylerView.setAdapter(adapter);
        ((SimpleItemAnimator) recylerView.getItemAnimator()).setSupportsChangeAnimations(false);

        inputSearch.setOnKeyListener(this);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The three keys "UserId", "EeImUserId" and "EeImUserName" carry the tapped row's
                // ids and name to the user info screen.
                Bundle bundle = new Bundle();
                bundle.putString("UserId", adapter.getItem(position).getUSER_ID());
                bundle.putString("EeImUserId", adapter.getItem(position).getIM_USERID());
                bundle.putString("EeImUserName", adapter.getItem(position).getUSER_NAME());
                startActivity(EeImUserInfoActivity.class, bundle);
            }
        });

    }

    @OnClick(R.id.cancel)
    public void onClick() {
        finish();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-up is handled, so a single Enter press runs one search instead of two.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                // Old rows and the end-of-list footer are removed before the new search so the
                // results do not mix with the previous query's.
                adapter.clearData();
                adapter.removeAllFooterView();
                adapter.openLoadMore(20, true);
                String inputStr = inputSearch.getText().toString();
                // With empty input the list is still cleared, but no request is sent.
                if (!inputStr.equals("")) {
                    searchUsers(inputStr);
                    hideSoftInput();
                }
                break;

            default:
                // Keys other than Enter go to the activity's onKeyUp, and its result says whether
                // they were consumed.
                return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more re-reads the current box text, so if the text was edited without pressing
        // Enter, the next page is fetched for the new text.
        String inputStr = inputSearch.getText().toString();
        if (!inputStr.equals("")) {
            searchUsers(inputStr);
        }
    }

    private void searchUsers(String userNum) {
        ((FriendSearchPresenter) mvpPresenter).searchFriends(userNum, true);
    }

    @Override
    public void showSearchResult(List<EeImSearchUserBean> searchFriends, boolean isEnd) {
        // Non-empty pages are appended; an empty page adds nothing but can still end the list.
        if (searchFriends != null && searchFriends.size() != 0) {
            adapter.notifyDataChangedAfterLoadMore(searchFriends, true);
        }
        // On the last page load-more is switched off and a footer is added; the next Enter search
        // removes that footer.
        if (isEnd) {
            adapter.notifyDataChangedAfterLoadMore(false);
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.not_loading, (ViewGroup) recylerView.getParent(), false);
            adapter.addFooterView(footerView);
        }
    }

    /**
     * Created lazily on first showLoading and reused afterwards, so repeated loads share one
     * dialog.
     */
    private WaitDialog waitDialog;

    @Override
    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checking isShowing avoids dismissing a dialog that was never shown or is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

}
