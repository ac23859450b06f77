/*
 * Shows one paged list of questions, chosen by the fType argument, with pull-to-refresh and
 * load-more. loadData asks QuestionListPresenter for the page held in the page field. Results
 * arrive in showQuestions, which appends rows and, once page reaches the reported total, turns
 * load-more off and adds an end footer. onRefresh, and a StudyQuestionEvent when fType is 2 or 3,
 * reset to page 1 and reload, while a failed load rolls page back. Tapping a row opens
 * StudyQuestionDetailActivity with that row's bean and fType.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyQuestionAdapter;
import com.ixlavia.study.activitys.StudyQuestionDetailActivity;
import com.ixlavia.study.presenter.question.QuestionListPresenter;
import com.ixlavia.study.presenter.question.QuestionListView;
import com.ixlavia.study.bean.StudyQuestionMapBean;
import com.ixlavia.study.event.StudyQuestionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudySolveQuestionItemFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, QuestionListView {
    private View rootView;
    private WaitDialog loadingDialog;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private StudyQuestionAdapter adapter;
    /**
     * Stays 1 when the fragment has no arguments; it is sent to the presenter and to the detail
     * screen.
     */
    private int fType = 1;
    /**
     * Page most recently requested, starting at 1. onLoadMoreRequested raises it before the
     * request, and getDataFail lowers it again on failure.
     */
    private int page = 1;
    /**
     * End-of-list footer, added by showQuestions at the last page and removed on every reset.
     */
    private View footerView;

    private void loadData() {
        ((QuestionListPresenter) mvpPresenter).loadQuestions(fType, String.valueOf(page));
    }

    /**
     * Must run after binding, since it configures the bound refresh layout and recycler view;
     * fType is read here, before the first loadData, so the first request already uses the
     * argument.
     */
    private void initView() {
        if (getArguments() != null) {
            fType = getArguments().getInt("fType");
        }
        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xffdddddd);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);
        adapter = new StudyQuestionAdapter();
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        // Enables load-more with page size 10; onRefresh and onEvent repeat this call when they
        // reset the list.
        adapter.openLoadMore(10, true);
        View nothingView = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing, (ViewGroup) recyclerView.getParent(), false);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.study_no_loading, (ViewGroup) recyclerView.getParent(), false);
        adapter.setEmptyView(false, nothingView);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Sends the clicked row's bean as a Parcelable under "userQuestionBean", plus this list's
        // fType.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                StudyQuestionMapBean bean = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), StudyQuestionDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("userQuestionBean", bean);
                bundle.putInt("fType", fType);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected QuestionListPresenter buildPresenter() {
        return new QuestionListPresenter(this);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);

        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (page > 1) {
            // Page 1 is never rolled back, so a failed first load or refresh keeps page at 1; a
            // failed request for page 3 leaves page at 2.
            page--;
        }

        // Stops the spinner, so a failed pull-to-refresh does not leave it running.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the already inflated view, detaching it from its old parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_qusetionitem, container, false);
            ButterKnife.bind(this, rootView);
            initView();
            loadData();
        }

        return rootView;
    }

    /**
     * Restores the first-page state before reloading: clears the rows, turns load-more back on
     * after showQuestions may have switched it off, and removes the end footer so it can be added
     * again at the last page.
     */
    @Override
    public void onRefresh() {
        page = 1;
        adapter.clearData();
        adapter.openLoadMore(10, true);
        adapter.removeFooterView(footerView);
        loadData();
    }

    /**
     * Raises page first so loadData asks for the next page; getDataFail undoes this if the request
     * fails.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        loadData();
    }

    /**
     * A null or empty list appends nothing, but the last-page check below still runs.
     */
    @Override
    public void showQuestions(String totalPage, List<StudyQuestionMapBean> list) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (list != null && list.size() != 0) {
            adapter.notifyDataChangedAfterLoadMore(list, true);
        }
        // A blank totalPage skips the check, so load-more stays on. A non-numeric totalPage makes
        // parseInt throw, which is caught and printed with the same result.
        if (!TextUtils.isEmpty(totalPage)) {
            try {
                // last page reached: stop loading more and show the end footer
                if (page >= Integer.parseInt(totalPage)) {
                    // With totalPage "3", page 3 reaches here and page 2 does not.
                    adapter.notifyDataChangedAfterLoadMore(false);
                    // Checked so that repeated last-page responses do not add the footer twice.
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(footerView);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registration lasts from onCreate to onDestroy, not only while the view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because it touches the adapter. Only fType 2 and 3 reload,
     * repeating onRefresh's reset steps without the refresh spinner; other lists ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyQuestionEvent event) {
        if (fType == 2 || fType == 3) {
            page = 1;
            adapter.clearData();
            adapter.openLoadMore(10, true);
            adapter.removeFooterView(footerView);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
