/*
 * Shows a searchable, paged list of cloud files under two tabs, opens downloaded files, and
 * reloads when an upload event arrives. Every load goes through loadPage, which passes the tab
 * type, the file_id of the last row shown (0 for a fresh list) and the search text to the
 * presenter. The CloudView callbacks then fill the adapter, stop the swipe spinner or show errors.
 * selectedTab and searchKeyword hold the shared query state, so tab clicks, typing,
 * pull-to-refresh, load-more and the upload event all build their request from them.
 */
package com.evrivio.mobile.activites;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.mobile.sns.communicate.OucInteractionActivity;
import com.evrivio.mobile.R;
import com.evrivio.mobile.activites.cloud.FileManagerActivity;
import com.evrivio.mobile.activites.cloud.OucCloudDownLoadActivity;
import com.evrivio.mobile.adapter.cloud.CloudDetailAdapter;
import com.evrivio.mobile.bean.cloud.CloudDetailBean;
import com.evrivio.mobile.event.OucUpFIleEvent;
import com.evrivio.mobile.d.cloud.CloudPresenter;
import com.evrivio.mobile.d.cloud.CloudView;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucShareCloudActivity extends MvpActivity<CloudPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, CloudView {
    private CloudDetailAdapter adapter;
    private WaitDialog loadingDialog;

    @BindView(R.id.back_layout)
    LinearLayout llay_back;
    @BindView(R.id.tv_tab_zactive)
    TextView tv_zactive;
    @BindView(R.id.v_under_line_active)
    android.view.View view_active;
    @BindView(R.id.tv_tab_article)
    TextView tv_article;
    @BindView(R.id.v_under_line_article)
    android.view.View view_article;
    @BindView(R.id.recView)
    RecyclerView recView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.et_search)
    EditText et_search;
    //提供给下载使用的
    private String downloadDir;
    /**
     * 1 selects the first tab and 2 the second; the value is sent unchanged as the type of every
     * request.
     */
    private int selectedTab = 1;
    /**
     * Kept in step with the search box so that tab switches, refreshes and load-more requests keep
     * the current filter.
     */
    private String searchKeyword = "";
    /**
     * Only the first automatic load shows the wait dialog: refresh and load-more set this to
     * false, and nothing shown sets it back, so later loads in this instance run without it.
     */
    private boolean showLoadingDialog = true;

    protected CloudPresenter createPresenterImpl() {
        // The presenter is given this activity, which is how it reaches the CloudView callbacks
        // below.
        return new CloudPresenter(this);
    }

    @Override
    protected CloudPresenter createPresenter() {
        return createPresenterImpl();
    }

    /**
     * Callers that pass lastId 0 clear the adapter first, so the first page replaces old rows
     * instead of being appended to them.
     */
    private void loadPage(int type, int lastId, String keyword) {
        mvpPresenter.loadCloudFiles(type, lastId, keyword);
    }

    private void initView() {
        //提供给下载使用的
        downloadDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "ouccloud";

        // This tab-1 styling is repeated in the llay_active click and in the upload event; keep
        // the three copies alike.
        selectedTab = 1;
        tv_zactive.setSelected(true);
        view_active.setSelected(true);
        tv_article.setSelected(false);
        view_article.setSelected(false);
        tv_article.setTextSize(14);
        tv_zactive.setTextSize(17);

        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);

        recView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CloudDetailAdapter(this);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        // Load-more is set up here, and the listener above routes its requests to
        // onLoadMoreRequested.
        adapter.openLoadMore(20, false);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.include_not_available,
                (ViewGroup) recView.getParent(), false);
        // The empty view is given to the adapter, which decides when to show it.
        adapter.setEmptyView(false, emptyView);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.iv_open) {
                    Intent intent = new Intent(OucShareCloudActivity.this, OucCloudDownLoadActivity.class);
                    // The row bean is sent as a Serializable extra under the key
                    // "CloudDetailBean", so the bean type must be Serializable or this cast
                    // throws.
                    intent.putExtra("CloudDetailBean", (Serializable) adapter.getData().get(i));
                    startActivity(intent);
                }
                if (view.getId() == R.id.btn_open) {
                    // Rows without file_info or a name do nothing, because no local path can be
                    // built for them.
                    if (((CloudDetailBean) adapter.getData().get(i)).getFile_info() != null &&
                            ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName() != null) {
                        File file = new File(downloadDir + File.separator +
                                ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName());

                        if (((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().indexOf(".") != -1) {
                            // Any name containing ".jpg" or ".png" opens in an external image
                            // viewer through the FileProvider URI, with a read grant because the
                            // file belongs to this app.
                            if ((((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().lastIndexOf(".jpg") != -1) ||
                                    (((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().lastIndexOf(".png") != -1)) {
                                Intent intent = new Intent();
                                intent.setAction(android.content.Intent.ACTION_VIEW);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri uri = FileProvider.getUriForFile(OucShareCloudActivity.this, getPackageName() + ".fileprovider", file);
                                intent.setDataAndType(uri, "image/*");
                                startActivity(intent);
                            } else {
                                // The suffix runs from the last dot to the end, so "a.b.pdf" gives
                                // lastIndexOf 3 and substring(3, 7), which is ".pdf".
                                String suffix = ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().
                                        substring(
                                                ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().lastIndexOf("."),
                                                ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName().length()
                                        );
                                OucFilePreviewActivity.start(OucShareCloudActivity.this, file.getAbsolutePath(), suffix,
                                        ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName());

                            }
                        } else {
                            // A name with no dot has no suffix, so the preview screen gets an
                            // empty one.
                            OucFilePreviewActivity.start(OucShareCloudActivity.this, file.getAbsolutePath(),
                                    "", ((CloudDetailBean) adapter.getData().get(i)).getFile_info().getName());
                        }
                    }
                }
            }
        });
        recView.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke drops the current rows and starts again from the first page with
                // the new text.
                searchKeyword = s.toString();
                adapter.clearData();
                loadPage(selectedTab, 0, searchKeyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_cloud);
        // Binding must come before initView, which reads the bound views right away.
        ButterKnife.bind(this);
        // Registered before the first load, so an upload event can trigger a reload at any point
        // until onDestroy.
        EventBus.getDefault().register(this);
        initView();
        loadPage(selectedTab, 0, searchKeyword);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from holding on to this activity and delivering events
        // to it after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.back_layout, R.id.llay_active, R.id.llay_article, R.id.tv_more, R.id.team_laba})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.llay_active:
                selectedTab = 1;
                tv_zactive.setSelected(true);
                view_active.setSelected(true);
                tv_article.setSelected(false);
                view_article.setSelected(false);
                tv_article.setTextSize(14);
                tv_zactive.setTextSize(17);
                adapter.clearData();
                // A tab change always restarts from the first page, while the search text is kept.
                loadPage(1, 0, searchKeyword);
                break;
            case R.id.llay_article:
                selectedTab = 2;
                tv_zactive.setSelected(false);
                view_active.setSelected(false);
                tv_article.setSelected(true);
                view_article.setSelected(true);
                tv_article.setTextSize(17);
                tv_zactive.setTextSize(14);
                adapter.clearData();
                loadPage(2, 0, searchKeyword);
                break;
            case R.id.tv_more:
                startActivity(new Intent(this, FileManagerActivity.class));
                break;
            case R.id.team_laba:
                startActivity(new Intent(this, OucInteractionActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucUpFIleEvent bean) {
        // After an upload the screen always returns to tab 1 and reloads from the first page;
        // EventBus runs this on the main thread, so views can be touched directly.
        selectedTab = 1;
        tv_zactive.setSelected(true);
        view_active.setSelected(true);
        tv_article.setSelected(false);
        view_article.setSelected(false);
        tv_article.setTextSize(14);
        tv_zactive.setTextSize(17);
        adapter.clearData();
        loadPage(1, 0, searchKeyword);
    }

    @Override
    public void onLoadMoreRequested() {
        showLoadingDialog = false;
        int lastId = 0;
        if (adapter.getData() != null && !adapter.getData().isEmpty()) {
            // Paging is keyed by the last row's file_id: if the last row has id 57, the next
            // request asks for rows after 57. With no rows it falls back to 0, the first page.
            lastId = ((CloudDetailBean) adapter.getData().get(adapter.getData().size() - 1)).getFile_id();
        }
        loadPage(selectedTab, lastId, searchKeyword);
    }

    @Override
    public void onRefresh() {
        showLoadingDialog = false;
        // The rows are cleared before the request so the reply is not appended to the old list.
        adapter.clearData();
        loadPage(selectedTab, 0, searchKeyword);
    }


    @Override
    public void showCloudFiles(final List<CloudDetailBean> cloudDetailBeans) {
        // One callback serves refresh, load-more and reloads, so the spinner is stopped here no
        // matter which one ran.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        if (cloudDetailBeans != null) {
            // mark entries whose file is already present in the download directory
            for (final CloudDetailBean bean : cloudDetailBeans) {
                // The filter is used only for its side effect of setting search on matching beans;
                // the returned array is not used. A match is any file whose name ends with the
                // bean's name, so "copy_report.pdf" also marks "report.pdf".
                new File(downloadDir).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        if (pathname.isFile() && bean.getFile_info() != null) {
                            if (pathname.getName().endsWith(bean.getFile_info().getName())) {
                                bean.setSearch(true);
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        }
        if (cloudDetailBeans == null || cloudDetailBeans.size() == 0) {
            // An empty or null page ends load-more, and the "no more" footer is added only once,
            // since the null check stops repeats on later empty replies.
            adapter.notifyDataChangedAfterLoadMore(false);
            if (adapter.getFooterLayout() == null) {
                View footView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_no,
                        (ViewGroup) recView.getParent(), false);
                adapter.addFooterView(footView);
            }
        } else {
            // A non-empty page removes the "no more" footer left by an earlier empty reply, then
            // appends the rows and keeps load-more enabled.
            if (adapter.getFooterLayout() != null) {
                adapter.removeAllFooterView();
            }
            adapter.notifyDataChangedAfterLoadMore(cloudDetailBeans, true);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // The dialog is created on first use even when it is not shown, so hideLoading can dismiss
        // it later.
        if (showLoadingDialog) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && this != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String str) {
        // The spinner is stopped on failure as well, or a failed pull-to-refresh would keep
        // spinning.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        ToastTool.showToast(str, Toast.LENGTH_SHORT);
    }
}
