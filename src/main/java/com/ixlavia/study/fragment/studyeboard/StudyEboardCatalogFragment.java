/*
 * Shows a task's list of activities and opens one either when the user taps a row or when a
 * StudyVideoActTopicEvent arrives over EventBus. The list is first filled from the "ActList"
 * argument and is later replaced by StudyEboarStateEvent posts. The clickEnabled flag is cleared
 * after each launch and set again in onResume, so repeated events cannot open a second activity
 * until this fragment is back in the foreground. Bus registration spans onCreate to onDestroy, so
 * events also arrive while the fragment is stopped.
 */
package com.ixlavia.study.fragment.studyeboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.androidbase.widget.DividerLine;
import com.ixlavia.study.R;
import com.ixlavia.study.eboard.EboardCatalogAdapter;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.event.StudyEboarStateEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.ui.StudyActivityLauncher;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyEboardCatalogFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private EboardCatalogAdapter adapter;
    private ArrayList<StudyEboardActBean> actList;
    /**
     * Read from the "TaskId" argument and passed unchanged to every launch.
     */
    private String taskId;
    //是否允许收到事件时自动打开活动，打开后置为false，onResume时恢复
    private boolean clickEnabled=true;

    private void initRecyclerView() {
        // Adds a one-pixel divider line between rows.
        DividerLine line = new DividerLine(DividerLine.VERTICAL);
        line.setSize(1);
        line.setColor(0xffdddddd);
        recyclerView.addItemDecoration(line);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new EboardCatalogAdapter();
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current data, which a StudyEboarStateEvent
                // may have replaced since the arguments were loaded.
                StudyEboardActBean bean = adapter.getData().get(position);
                new StudyActivityLauncher().launchActivity(getContext(), bean.getACT_NAME(), bean.getACT_ID(), taskId, bean.getACT_TYPE_ID(), bean.getACT_TYPE_NAME(), bean.getPRO_OVER(), 2);
                // Posts the opened position to other subscribers, then blocks event-driven
                // launches until the next onResume.
                EventBus.getDefault().post(new StudyVideoChangeSkipStateEvent(position));
                clickEnabled = false;
            }
        });
    }

    private void loadArguments() {
        // Needs an arguments bundle, and must run after initRecyclerView because it fills the
        // adapter created there; a missing or empty list leaves the adapter empty.
        actList = getArguments().getParcelableArrayList("ActList");
        taskId = getArguments().getString("TaskId");
        if (actList != null && actList.size()!=0)
            adapter.setNewData(actList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so this fragment receives events for its whole
        // life, including before its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_eboardcatalog, container, false);
            ButterKnife.bind(this, rootView);
            initRecyclerView();
            loadArguments();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyEboarStateEvent event){
        // A null or empty list is ignored, so the shown list is kept rather than cleared; the
        // adapter is still null before the first onCreateView.
        if (event==null|| event.getActList()==null|| event.getActList().size()<=0)return;
        if (adapter==null)return;
        adapter.setNewData(event.getActList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event) {
        if (event == null)
            return;
        // Launches only if nothing was opened since the last onResume, and skips activities whose
        // PRO_OVER is exactly "Y". A row tap has no such check, so it still opens a finished
        // activity.
        if (clickEnabled){
            int position = event.getPosition();
            // The event's position is used directly as an index into the adapter's current data.
            StudyEboardActBean bean = adapter.getData().get(position);
            if (bean.getPRO_OVER()==null||!bean.getPRO_OVER().equals("Y")) {
                new StudyActivityLauncher().launchActivity(getContext(), bean.getACT_NAME(), bean.getACT_ID(), taskId, bean.getACT_TYPE_ID(), bean.getACT_TYPE_NAME(), bean.getPRO_OVER(), 2);
                clickEnabled = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the foreground allows the next event to open an activity again.
        clickEnabled=true;
    }
}
