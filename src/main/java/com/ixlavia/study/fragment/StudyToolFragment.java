/*
 * Shows a grid of seven study tools under a title and opens the matching activity when an entry is
 * tapped. The first onCreateView inflates and binds the layout, then setupToolGrid fills the grid
 * from buildToolList and installs the tap handler; later calls return the same cached view. Taps
 * are matched to entries only by index, so the switch in setupToolGrid and the list order in
 * buildToolList must stay in step. The back row posts a MonitorLogoutEvent on the default EventBus
 * and then closes the host activity.
 */
package com.ixlavia.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.geesen.activity.LiveMainActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.StudyToolAdapter;
import com.ixlavia.study.activitys.StudyCourseDataActivity;
import com.ixlavia.study.activitys.StudyMarkerActivity;
import com.ixlavia.study.activitys.StudyNoteListActivity;
import com.ixlavia.study.activitys.StudyNoticeIndexActivity;
import com.ixlavia.study.activitys.StudyShareResourceActivity;
import com.ixlavia.study.activitys.StudySolveQuestionActivity;
import com.ixlavia.study.bean.StudyToolBean;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.event2.StudyEventDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyToolFragment extends Fragment {
    /**
     * The inflated view is kept for the fragment's lifetime. Layout inflation, binding, grid setup
     * and the StudyEventDispatcher creation call therefore happen only on the first onCreateView.
     */
    private View rootView;

    @BindView(R.id.toolGridView)
    GridView toolGridView;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A view can have only one parent. Returning the cached view while it is still attached to
        // its old container would make the new container's addView throw, so it is detached first.
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Reported only when the view is first created; returning a reused view does not call
            // this again.
            StudyEventDispatcher.getInstance().onToolPageCreated();
            rootView = inflater.inflate(R.layout.study_fragment_tool, container, false);
            // Binding must come before setupToolGrid, which reads title and toolGridView.
            ButterKnife.bind(this, rootView);
            setupToolGrid();
        }

        return rootView;
    }

    private void setupToolGrid() {
        title.setText("工具");
        StudyToolAdapter toolAdapter = new StudyToolAdapter(getActivity(), buildToolList());
        toolGridView.setAdapter(toolAdapter);
        toolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position is the index into buildToolList. For example, tapping the seventh cell
                // gives 6 and opens LiveMainActivity, and a position with no case does nothing.
                // Most cases notify StudyEventDispatcher before starting their activity; the
                // bookmark entry at 1 starts its activity without such a call.
                switch (position) {
                    case 0://课程资料
                        StudyEventDispatcher.getInstance().onCourseDataClick();
                        Intent intent4 = new Intent(getActivity(), StudyCourseDataActivity.class);
                        getActivity().startActivity(intent4);
                        break;
                    case 1://学习书签
                        Intent intent0 = new Intent(getActivity(), StudyMarkerActivity.class);
                        getActivity().startActivity(intent0);
                        break;
                    case 2://学习笔记
                        StudyEventDispatcher.getInstance().onNoteListClick();
                        Intent intent1 = new Intent(getActivity(), StudyNoteListActivity.class);
                        getActivity().startActivity(intent1);
                        break;
                    case 3://共享资料
                        StudyEventDispatcher.getInstance().onShareResourceClick();
                        Intent intent5 = new Intent(getActivity(), StudyShareResourceActivity.class);
                        getActivity().startActivity(intent5);
                        break;
                    case 4://教师答疑
                        StudyEventDispatcher.getInstance().onSolveQuestionClick();
                        Intent intent = new Intent(getActivity(), StudySolveQuestionActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 5://通知公告
                        StudyEventDispatcher.getInstance().onNoticeClick();
                        Intent intent2 = new Intent(getActivity(), StudyNoticeIndexActivity.class);
                        getActivity().startActivity(intent2);
                        break;
                    case 6://直播课堂
                        StudyEventDispatcher.getInstance().onLiveClick();
                        Intent intent3 = new Intent(getActivity(), LiveMainActivity.class);
                        getActivity().startActivity(intent3);
                        break;
                }
            }
        });
    }

    /**
     * Builds label and icon pairs in display order. Inserting or moving an entry here shifts the
     * positions seen by the switch in setupToolGrid.
     */
    private List<StudyToolBean> buildToolList() {
        List<StudyToolBean> list = new ArrayList<>();
        list.add(new StudyToolBean("课程资料", R.mipmap.btn_kecheng));
        list.add(new StudyToolBean("学习书签", R.mipmap.btn_xuexishuqian));
        list.add(new StudyToolBean("学习笔记", R.mipmap.btn_xuexibiji));
        list.add(new StudyToolBean("共享资料", R.mipmap.btn_gongxiangziliao));
        list.add(new StudyToolBean("教师答疑", R.mipmap.btn_jiaoshidayi));
        list.add(new StudyToolBean("通知公告", R.mipmap.btn_tongzhigonggao));
        list.add(new StudyToolBean("直播课堂", R.mipmap.btn_zhiboketang));
        return list;
    }

    /**
     * Bound to the back row. MonitorLogoutEvent is posted to its subscribers before the host
     * activity is finished.
     */
    @OnClick(R.id.back_layout)
    public void onClick() {
        EventBus.getDefault().post(new MonitorLogoutEvent());
        getActivity().finish();
    }
}
