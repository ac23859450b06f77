/*
 * Shows course material as tabs over a pager, with one page for each entry the presenter returns;
 * each page renders that entry's HTML. onCreate sets up and binds the views, then setupViews asks
 * the CourseListPresenter to load the list. The presenter answers through showLoading,
 * hideLoading, getDataFail and showCourseList. showCourseList fills the shared titles array before
 * showFragments builds the pages and the adapter that reads that array. The back view closes the
 * screen, and onResume and onPause report the page to Umeng analytics as matching start and end
 * pairs.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.adapter.NoteFragmentAdapter;
import com.ixlavia.study.bean.StudyCourseDataBean;
import com.ixlavia.study.courselist.CourseListPresenter;
import com.ixlavia.study.courselist.CourseListView;
import com.ixlavia.study.fragment.StudyCourseDataItemFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程资料
 */
public class StudyCourseDataActivity extends MvpActivity implements CourseListView {

    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Created on the first showLoading call and reused on every later call.
     */
    private WaitDialog waitDialog;

    /**
     * Holds one title per page, filled by extractTitles and handed to the pager adapter. Index i
     * names the fragment built from the same list entry.
     */
    private String[] titles;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.study_activity_course_data);

        // A white status bar with light mode switched on, so the bar's icons are drawn dark enough
        // to read against white.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);

        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        setupViews();
    }



    /**
     * Starts the load. The cast assumes mvpPresenter holds the object made by createPresenter,
     * which newPresenter types as a CourseListPresenter, so an override of newPresenter must keep
     * returning that type.
     */
    private void setupViews() {
        // Besides the visible page, one page on each side is kept alive.
        mViewPager.setOffscreenPageLimit(1);

        ((CourseListPresenter) mvpPresenter).loadCourseList();

        title.setText("课程资料");
    }


    private void showFragments(List<StudyCourseDataBean> list){
        // Clearing first means a second result replaces the pages instead of adding to them.
        fragments.clear();

        int count = list.size();
        for (int i = 0; i < count; i++) {
            Bundle bundle = new Bundle();
            // Each page receives only its own entry's HTML, under the key "strHtml". For a list of
            // three entries, three fragments are built in list order, matching titles[0..2].
            bundle.putString("strHtml", list.get(i).getRECORD_HTML());
            StudyCourseDataItemFragment fragment = new StudyCourseDataItemFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        NoteFragmentAdapter ftadapter = new NoteFragmentAdapter(
                getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(ftadapter);

        indicator.setViewPager(mViewPager);

        setupIndicator();
    }


    private void setupIndicator() {
        StudyTabStyler styler = new StudyTabStyler();
        styler.styleTabIndicator(getContext(), indicator);
    }


    @Override
    public void showLoading() {

        // Lazy creation: touching outside the dialog does not close it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }

        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or when it is already closed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showCourseList(List<StudyCourseDataBean> data) {

        // A null or empty list leaves the screen unchanged, with no pager adapter set.
        if(data != null && data.size() > 0){
            // titles must be filled before showFragments runs, because showFragments passes the
            // array to the adapter.
            extractTitles(data);
            showFragments(data);
        }
    }

    private void extractTitles(List<StudyCourseDataBean> data){
        int count = data.size();
        titles = new String[count];

        for (int i = 0; i < count; i++) {
            titles[i] = data.get(i).getRECORD_NAME();
        }
    }

    @OnClick({R.id.back_layout})
    public void onClick() {
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * A separate factory that a subclass can override to supply a different CourseListPresenter;
     * setupViews casts mvpPresenter to this type.
     */
    protected CourseListPresenter newPresenter() {
        return new CourseListPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause so the analytics library
        // can pair the two calls.
        MobclickAgent.onPageStart("课程资料");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("课程资料");
        MobclickAgent.onPause(this);
    }
}
