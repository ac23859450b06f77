/*
 * Top-level study screen that loads course periods through CoursePeriodPresenter and shows one tab
 * per period in a ViewPager with a TabPageIndicator. initView asks the presenter to load, and the
 * presenter reports back through the CoursePeriodView methods. showCoursePeriods turns each period
 * into a StudyChannelBean, builds the titles and then creates one StudyCourseItemFragment per
 * channel. An empty result shows a dialog that closes the activity, and the back button posts
 * MonitorLogoutEvent before finishing.
 */
package com.ixlavia.study.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpFragment;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoteFragmentAdapter;
import com.ixlavia.study.bean.StudyChannelBean;
import com.ixlavia.study.bean.StudyCoursePeriodBean;
import com.ixlavia.study.courseperiod.CoursePeriodPresenter;
import com.ixlavia.study.courseperiod.CoursePeriodView;
import com.ixlavia.study.event.MonitorLogoutEvent;
import com.ixlavia.study.event2.StudyEventDispatcher;
import com.ixlavia.study.ui.StudyTabStyler;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudyCourseFragment extends MvpFragment implements CoursePeriodView {

    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;
    private WaitDialog waitDialog;
    private List<StudyChannelBean> channelList = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cached rootView is reused and detached from any old parent, so StudyEventDispatcher
        // init, view binding and the period load run only on first creation.
        if (rootView != null) {
            //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            StudyEventDispatcher.getInstance().init();
            rootView = inflater.inflate(R.layout.study_fragment_course, container, false);
            ButterKnife.bind(this, rootView);
            initView();
        }
        return rootView;
    }

    //初始化页面
    private void initView() {
        // One page on each side of the current tab is kept alive, which limits how many
        // StudyCourseItemFragment views exist at once.
        mViewPager.setOffscreenPageLimit(1);
        ((CoursePeriodPresenter) mvpPresenter).loadCoursePeriods();
        title.setText("学习");
    }

    /**
     * 提取标题
     */
    private void collectTitles() {
        // titles is rebuilt with exactly channelList.size() entries in list order, so tab title i
        // lines up with fragment i built in setupPages.
        int size = channelList.size();
        titles = new String[size];
        for (int i = 0; i < size; i++) {
            titles[i] = channelList.get(i).getName();
        }
    }

    /**
     * 展示页面
     */
    private void setupPages() {
        // This must run after collectTitles, because the adapter takes the titles array as it is
        // at this moment. Each page receives its channel's id as PeriodId and its flag as Flg.
        fragments.clear();
        int size = channelList.size();
        for (int i = 0; i < size; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("PeriodId", channelList.get(i).getId());
            bundle.putString("Flg", channelList.get(i).getFlg());
            StudyCourseItemFragment fragment = new StudyCourseItemFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        NoteFragmentAdapter adapter = new NoteFragmentAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        applyIndicatorStyle();
    }

    private void applyIndicatorStyle() {
        new StudyTabStyler().styleTabIndicator(getContext(), indicator);
    }


    /**
     * createPresenter delegates here, and the return type guarantees the CoursePeriodPresenter
     * that initView casts mvpPresenter to.
     */
    protected CoursePeriodPresenter buildPresenter() {
        return new CoursePeriodPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards; tapping outside it does not
        // dismiss it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getActivity(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // This does nothing if showLoading never ran or if the dialog is already hidden.
        if (waitDialog != null) {
            if (waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showCoursePeriods(List<StudyCoursePeriodBean> list) {
        //获取课程章节
        if (list != null && list.size() > 0) {
            // Each period's PERIOD_ID, PERIOD_NAME and PERIOD_FLG become the id, name and flag of
            // a StudyChannelBean appended to channelList.
            for (int i = 0; i < list.size(); i++) {
                StudyChannelBean bean = new StudyChannelBean();
                bean.setId(list.get(i).getPERIOD_ID());
                bean.setName(list.get(i).getPERIOD_NAME());
                bean.setFlg(list.get(i).getPERIOD_FLG());
                channelList.add(bean);
            }
            collectTitles();
            setupPages();
        } else {
            // A null or empty period list shows a one-button dialog whose button closes the
            // hosting activity.
            final NormalDialog dialog = new NormalDialog(getActivity());
            dialog.content("暂无学习内容，请联系班主任").btnNum(1).btnText("返回").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });
        }
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
        // MonitorLogoutEvent is posted on the default EventBus before the activity is finished.
        MonitorLogoutEvent event = new MonitorLogoutEvent();
        EventBus.getDefault().post(event);
        getActivity().finish();
    }

}
