/*
 * Shows one activity's personal-data entries as a paged list with pull-to-refresh and load-more,
 * fetched through ClassPersonalDataPresenter. requestData advances pageIndex and sends it with the
 * student id, the activity id and the page size. showPersonalData appends each page and turns
 * load-more off at the last one, getDataFail toasts the message, and pull-to-refresh or
 * OucClassingApplyEvent starts again from page 1. The view is inflated once and cached, but its
 * bindings follow the view's lifecycle: onDestroyView unbinds them and nulls recyclerView and
 * swipeLayout, and the next onCreateView binds the cached view again.
 */
package com.evrivio.mobile.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.PersonnelAdapter;
import com.evrivio.mobile.bean.OucClassPersonalContentBean;
import com.evrivio.mobile.bean.OucClassPersonalDataBean;
import com.evrivio.mobile.bean.OucUserBean;
import com.evrivio.mobile.event.OucClassingApplyEvent;
import com.evrivio.mobile.personaldata.ClassPersonalDataPresenter;
import com.evrivio.mobile.personaldata.ClassPersonalDataView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc  :   班级成员
 */
public class OucClassPersonnelFragment extends MvpFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ClassPersonalDataView {

    private PersonnelAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private View emptyView;

    private int pageIndex = 0;
    private int pageSize = 10;
    private String activityId;

    private WaitDialog loadingDialog;
    /**
     * Starts true; onRefresh sets it false and nothing here sets it back, so from the first
     * refresh on the wait dialog is never shown.
     */
    private boolean showDialog = true;

    private OucUserBean user;

    private View rootView;

    /**
     * Holds the binding made by the latest onCreateView. A ButterKnife Unbinder throws if it is
     * unbound twice, so each onDestroyView must come after a fresh bind.
     */
    Unbinder unbinder;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // the cached view was unbound in onDestroyView, bind it again
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = inflater.inflate(R.layout.fragment_notification, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // Registered only on the first inflate, matching the single unregister in onDestroy.
            EventBus.getDefault().register(this);
            // initView must run before requestData, which reads the user and activityId that
            // initView sets.
            initView();
            requestData();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * From here until the next onCreateView, recyclerView and swipeLayout are null, while the
     * adapter, pageIndex and rootView are kept. A reply that arrives in between still updates the
     * adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        user = UserSession.getInstance().getUserBean();
        // The fragment needs an arguments Bundle; without the key, a null activityId is passed on
        // to the presenter.
        activityId = getArguments().getString("activityId");
        adapter = new PersonnelAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = View.inflate(getContext(), R.layout.empty_icom_view, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

        swipeLayout.setColorSchemeColors(Color.parseColor("#0177d9"));
        swipeLayout.setOnRefreshListener(this);
    }

    private void requestData() {
        // Pages are sent counted from 1: the first call sends "1", and a load-more after page 2
        // sends "3".
        pageIndex++;
        ((ClassPersonalDataPresenter) mvpPresenter).loadPersonalData(user.getStudentId(), activityId, pageIndex + "", pageSize + "");
    }

    protected ClassPersonalDataPresenter newPresenter() {
        return new ClassPersonalDataPresenter(this);
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getActivity(), R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (showDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        showDialog = false;
        if (null != adapter) {
            adapter.clearData();
        }
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }

    @Override
    public void showPersonalData(OucClassPersonalDataBean data) {
        // swipeLayout is null while the view is unbound, so the spinner is touched only while it
        // is bound.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (null != data.getPageInfo()) {
            int total = 0;
            // If totalPages is empty, missing or not a number, total stays 0, and the first loaded
            // page then turns load-more off.
            if (!TextUtils.isEmpty(data.getPageInfo().getTotalPages())) {
                try {
                    total = Integer.parseInt(data.getPageInfo().getTotalPages());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A total of 0, whether reported or left by a failed parse, installs the placeholder
            // view from initView again.
            if (total == 0) {
                adapter.setEmptyView(emptyView);
            }
            if (null != data.getPageInfo().getContent()) {
                List<OucClassPersonalContentBean> result = data.getPageInfo().getContent();
                // If the page just loaded reaches the total page count, load-more is switched off.
                // With page 2 loaded and a total of 3 pages, loading continues.
                if (pageIndex >= total) {
                    adapter.notifyDataChangedAfterLoadMore(result, false);
                } else {
                    adapter.notifyDataChangedAfterLoadMore(result, true);
                }
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // On failure the rows already shown and pageIndex stay as they are; only the spinner stops
        // and the message is toasted.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Runs on the posting thread under EventBus's default mode, so the event must be posted from
     * the main thread, since onRefresh touches the adapter.
     */
    @Subscribe
    public void onEvent(OucClassingApplyEvent event) {
        onRefresh();
    }
}
