/*
 * Loads the job items for one course through CJobPresenter and shows them in a RecyclerView;
 * tapping an item opens its details page in OucCommonWebActivity. onCreateView inflates and binds
 * the layout once, reads the course id from the arguments and asks the presenter for data. The
 * presenter then calls back through CJobView: showLoading and hideLoading drive a wait dialog,
 * showCJobData fills the adapter and getDataFail shows a toast. Later onCreateView calls reuse the
 * cached root view after detaching it from its old parent.
 */
package com.evrivio.mobile.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.evrivio.mobile.R;
import com.evrivio.mobile.adapter.JobAdapter;
import com.evrivio.mobile.activites.OucCommonWebActivity;
import com.evrivio.mobile.bean.OucCJobDataBean;
import com.evrivio.mobile.d.cjob.CJobPresenter;
import com.evrivio.mobile.d.cjob.CJobView;

import java.util.List;

/**
 * @description :创业就业获取数据
 */
public class OucCreateGainJobItemFragment extends MvpFragment implements CJobView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private JobAdapter adapter;
    /**
     * Course id read from the fragment arguments under the key "id".
     */
    private String courseId;
    private WaitDialog loadingDialog;

    /**
     * Cached root view, kept across view recreation so the layout is inflated, bound and loaded
     * only once per fragment instance.
     */
    private View rootView;

    public OucCreateGainJobItemFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            // A reused view may still be attached to its previous container, and adding a view
            // that already has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_creategain_job, container, false);
            ButterKnife.bind(this, rootView);
            loadCourseData();
            initRecyclerView();
        }
        return rootView;
    }

    private void loadCourseData() {
        Bundle arguments = getArguments();
        // The arguments must be set by whoever creates the fragment; the id becomes the second
        // argument of loadCJobData, after the fixed "4" and before two empty strings.
        courseId = arguments.getString("id");
        ((CJobPresenter) mvpPresenter).loadCJobData("4", courseId,"","");
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JobAdapter();
        View view = View.inflate(getContext(), R.layout.empty_icom_view, null);
        // The adapter shows this empty view whenever its data list is empty, for example when a
        // response contains no items.
        adapter.setEmptyView(view);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is the adapter position of the tapped row; that item's details URL and
                // title are passed to the web activity.
                OucCJobDataBean item = adapter.getItem(position);
                OucCommonWebActivity.start(getActivity(), item.getDetails_url(), item.getTitle());
            }
        });
    }

    /**
     * createPresenter delegates here; the presenter receives this fragment as its CJobView so it
     * can call the callbacks below.
     */
    protected CJobPresenter newPresenter() {
        return new CJobPresenter(this);
    }

    @Override
    public void showCJobData(List<OucCJobDataBean> cJobDataBeans) {
        adapter.setNewData(cJobDataBeans);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused, and touches outside it do not
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
