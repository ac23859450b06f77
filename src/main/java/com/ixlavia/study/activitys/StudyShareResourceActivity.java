/*
 * Lists shared study resources with pull-to-refresh and gives each one a usage state before it
 * reaches the adapter. onCreate sets up the list and adapter, then asks ShareResourcePresenter for
 * the resources. Results come back through showShareResources, which stops the spinner, runs
 * markResourceStates and replaces the adapter data. markResourceStates checks files under
 * OptionLetters.RESOURCE_DIR: resources owned by "other" are always usable, and for the rest an
 * existing file means usable, a file named by the resource id means downloading, and neither means
 * not downloaded. onRefresh clears the list and repeats the same request.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyShareResourceAdapter;
import com.ixlavia.study.api.share.ShareResourcePresenter;
import com.ixlavia.study.api.share.ShareResourceView;
import com.ixlavia.study.bean.StudyShareResoureBean;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

public class StudyShareResourceActivity extends MvpActivity implements SwipeRefreshLayout.OnRefreshListener, ShareResourceView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    private WaitDialog waitDialog;

    /**
     * Created once in initViews; refreshes clear and refill this instance instead of replacing it.
     */
    private StudyShareResourceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_share_resource);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        // initViews must run first so the adapter and listeners exist before any result or error
        // arrives.
        initViews();
        loadResources();
    }


    /**
     * The initial load and every refresh send exactly the same request.
     */
    private void loadResources() {
        ((ShareResourcePresenter) mvpPresenter).loadShareResources("");
    }

    private void initViews() {

        title.setText("共享资料");

        DividerLine divider = new DividerLine(DividerLine.VERTICAL);
        divider.setSize(1);
        divider.setColor(0xFFDDDDDD);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(divider);

        adapter = new StudyShareResourceAdapter(this);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void showShareResources(List<StudyShareResoureBean> shareResourceBeen) {
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // A null or empty result leaves the adapter data untouched, so after a refresh cleared it
        // the list simply stays empty.
        if (shareResourceBeen != null && shareResourceBeen.size() != 0) {
            List<StudyShareResoureBean> resourceBeens = markResourceStates(shareResourceBeen);
            adapter.setNewData(resourceBeens);
        }

        // Called on every result, including empty ones, so a cleared list is redrawn.
        adapter.notifyDataSetChanged();


    }


    /**
     * 给资源设置状态
     * "0": 未下载
     * "1": 压缩下载
     * "2": 下载成功可使用
     *
     * @param shareResourceBeen
     * @return
     */
    private List<StudyShareResoureBean> markResourceStates(List<StudyShareResoureBean> shareResourceBeen) {

        // Updates the beans in place and returns the same list rather than a copy.
        for (int i = 0; i < shareResourceBeen.size(); i++) {
            StudyShareResoureBean bean = shareResourceBeen.get(i);

            // The owner check ignores case, so "Other" and "OTHER" are treated as other users'
            // resources and marked "2" without any file check.
            if (bean.getFILE_OWNER().equalsIgnoreCase("other")) {//非自己共享资料
                shareResourceBeen.get(i).setRES_STATE("2");
            } else {//自己共享资料
                // Only the last path segment of RES_NAME is looked up in RESOURCE_DIR, so RES_NAME
                // "docs/a.pdf" is checked as RESOURCE_DIR/a.pdf.
                if (new File(OptionLetters.RESOURCE_DIR, new File(bean.getRES_NAME()).getName()).exists()) {
                    shareResourceBeen.get(i).setRES_STATE("2");//文件存在
                } else {//文件不存在,检查下载状态
                    // When that file is absent, an entry named by RES_ID directly under
                    // RESOURCE_DIR marks the resource as "1", otherwise it is "0".
                    if (new File(OptionLetters.RESOURCE_DIR + "/" + bean.getRES_ID()).exists()) {//文件正在下载
                        shareResourceBeen.get(i).setRES_STATE("1");
                    } else {
                        shareResourceBeen.get(i).setRES_STATE("0");
                    }

                }
            }

        }
        return shareResourceBeen;
    }


    protected ShareResourcePresenter newPresenter() {
        return new ShareResourcePresenter(this);
    }

    @Override
    public void onRefresh() {
        // Clears before reloading so the old rows disappear while the new request runs.
        adapter.clearData();
        loadResources();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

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
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String e) {
        ToastTool.showToast(e, 0);
        // Stops the spinner on failure too, so a failed refresh does not leave it spinning.
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @OnClick(R.id.back_layout)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page start and session resume to the Umeng analytics SDK, matched by the
        // page end in onPause.
        MobclickAgent.onPageStart("共享资料");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("共享资料");
        MobclickAgent.onPause(this);
    }
}
