/*
 * Shows the offline-download list for one task of a course and sends the user to the cache manager
 * screen. On creation the views are bound, the list is set up, and the task id from the launching
 * intent goes to the offline presenter. The presenter reports back through showOffline,
 * getDataFail and the loading callbacks. showOffline merges the first task's activities with
 * copies saved under the "CourseOffline" cache key, then hands them to the adapter and restarts
 * its downloads. When the activity is destroyed, the adapter saves its finished items.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ACache;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.OfflineActAdapter;
import com.ixlavia.study.api.offline.OfflinePresenter;
import com.ixlavia.study.api.offline.OfflineView;
import com.ixlavia.study.bean.StudyOfflineActBean;
import com.ixlavia.study.bean.StudyOfflineBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the offline presenter, which calls the OfflineView methods below.
 */
public class StudyOfflineCacheActivity extends MvpActivity implements OfflineView {

    /**
     * Created in initRecyclerView and used again in showOffline and onDestroy, so it must exist
     * before the presenter replies.
     */
    private OfflineActAdapter adapter;
    /**
     * Created on the first showLoading and reused after that, so repeated loads share one dialog.
     */
    private WaitDialog loadingDialog;

    @BindView(R.id.loadHint)
    TextView loadHint;
    @BindView(R.id.txt_module)
    TextView txtModule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.rightBtn)
    Button rightBtn;

    /**
     * One handler serves both bound views, and the view id picks the action.
     */
    @OnClick({R.id.back_layout, R.id.rightBtn})
    public void onClick(View view){
        if (view.getId() == R.id.back_layout) {
            finish();
        }else if (view.getId() == R.id.rightBtn){
            startActivity(StudyOfflineCacheManagerActivity.class);
        }
    }

    /**
     * The views must be bound before initRecyclerView and loadOfflineTask run, because both use
     * the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_offlinecache);

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        initRecyclerView();
        loadOfflineTask();
    }

    private void initRecyclerView() {
        loadHint.setText("(目前只支持视频下载)");
        DividerLine itemDecoration = new DividerLine(DividerLine.VERTICAL);
        itemDecoration.setSize(1);
        itemDecoration.setColor(0xffdddddd);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OfflineActAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Passing the RecyclerView's parent with attach set to false lets the empty view take its
        // layout params without being added to that parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.study_recycle_nothing,(ViewGroup) recyclerView.getParent(),false);
        adapter.setEmptyView(false,emptyView);
    }

    private  void loadOfflineTask(){
        // If the intent has no "taskId" extra, an empty string is sent to the presenter.
        String taskID = getIntent().getExtras().getString("taskId","");
        ((OfflinePresenter) mvpPresenter).loadOffline(taskID);
    }

    /**
     * Split out from createPresenter so that the cast in loadOfflineTask matches the type created
     * here.
     */
    protected OfflinePresenter buildPresenter() {
        return new OfflinePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showOffline(StudyOfflineBean cacheBean) {
        // Data is shown only when there is at least one task and that task has at least one
        // activity; only the first task is ever used.
        if(cacheBean != null && cacheBean.getTASK_DATA().size()>0 && cacheBean.getTASK_DATA().get(0).getACT_DATA().size()>0){
            txtModule.setText(cacheBean.getTASK_DATA().get(0).getTASK_NAME());
            adapter.setCourseInfo(cacheBean.getCOURSE_ID(),cacheBean.getCOURSE_NAME(),cacheBean.getTASK_DATA().get(0).getTASK_ID(),cacheBean.getTASK_DATA().get(0).getTASK_NAME());
            // Cached copies replace fresh entries before the adapter sees the list, so saved
            // download state takes priority.
            adapter.setNewData(mergeCachedActivities(cacheBean.getTASK_DATA().get(0).getACT_DATA()));
            // The completed positions are read before pauseAllDownloads and then passed to
            // resumeDownloads, so the earlier state decides what restarts.
            List<Integer> completedPositions = adapter.getCompletedPositions();
            adapter.pauseAllDownloads();
            adapter.resumeDownloads(completedPositions);
        }else {
            // With no usable data only the module label is hidden, and the adapter's empty view
            // covers the list.
            txtModule.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new WaitDialog(this, R.style.WaitDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频下载");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("视频下载");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the adapter's items are saved while the activity still
        // exists.
        adapter.saveFinishedItems();
        super.onDestroy();
    }

    // Replaces activities that are already cached offline with their cached copies
    private List<StudyOfflineActBean> mergeCachedActivities(List<StudyOfflineActBean> actBeans){
        // Reads the same cache key that the manager screen lists; an empty or missing value counts
        // as no cached activities.
        String acts_json = ACache.get(getContext()).getAsString("CourseOffline");
        List<StudyOfflineActBean> cachedActs;
        if(TextUtils.isEmpty(acts_json)){
            cachedActs = new ArrayList<>();
        }else{
             cachedActs = new Gson().fromJson(acts_json,new TypeToken<List<StudyOfflineActBean>>(){}.getType());
        }

        // Matching is by activity id. For example, fresh ids [a, b, c] with cached [b] give [a,
        // cached b, c]. If several cached entries share an id, the last one wins, because the
        // inner loop keeps scanning.
        if(cachedActs.size()>0){
            for(int i=0;i<actBeans.size();i++){
                for(int j=0;j<cachedActs.size();j++){
                    if(actBeans.get(i).getACT_ID().equals(cachedActs.get(j).getACT_ID())){
                        actBeans.set(i,cachedActs.get(j));
                    }
                }
            }
        }

        // The list passed in is changed in place and returned.
        return actBeans;
    }

}
