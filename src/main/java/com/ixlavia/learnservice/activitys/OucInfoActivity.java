/*
 * Walks the user through six confirmation pages in a ViewPager, built from learning-info data that
 * the presenter fetches. onCreate binds the views, registers with EventBus and asks the presenter
 * for the data. The presenter's showLearnInfo callback then builds the pages. An OucNextStepEvent
 * moves the pager forward. The title-bar navigation and the back key each step back one page, and
 * either closes the activity from the first page. The page listener keeps the title and the
 * re-sign menu in step with the page being shown.
 */
package com.ixlavia.learnservice.activitys;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.CustomViewPager;
import com.ixlavia.androidbase.widget.SimpleOnTitleBarClickListener;
import com.ixlavia.androidbase.widget.TitleBar;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.LearnConstants;
import com.ixlavia.learnservice.adapter.FragmentListPagerAdapter;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoSimplePresenter;
import com.ixlavia.learnservice.presenter.learninfo.LearnInfoView;
import com.ixlavia.learnservice.bean.LearnInfoDataBean;
import com.ixlavia.learnservice.event.OucNextStepEvent;
import com.ixlavia.learnservice.event.OucSignAgainEvent;
import com.ixlavia.learnservice.fragment.info.LearnOucApplyInfoFragment;
import com.ixlavia.learnservice.fragment.info.LearnOucBaseInfoFragment;
import com.ixlavia.learnservice.fragment.info.LearnOucCommunicationInfoFragment;
import com.ixlavia.learnservice.fragment.info.LearnOucNewSchoolRollFragment;
import com.ixlavia.learnservice.fragment.info.LearnOucOriginCollegeInfoFragment;
import com.ixlavia.learnservice.fragment.info.LearnOucSignFragment;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OucInfoActivity extends MvpActivity implements LearnInfoView {

    /**
     * Created on the first showLoading call and reused after that. It stays null until then, which
     * hideLoading checks for.
     */
    private WaitDialog waitDialog;
    /**
     * Pages in display order. It is null until setupPages runs, and its size decides which page
     * the page listener treats as the last one.
     */
    private ArrayList<Fragment> fragments;

    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.viewPager)
    CustomViewPager mViewpager;


    /**
     * Without a learnId no request is made, so no pages are ever built and the pager stays empty.
     * The cast works because createPresenter returns the LearnInfoSimplePresenter that
     * buildPresenter creates.
     */
    private void loadLearnInfo() {
        if (!TextUtils.isEmpty(LearnConstants.learnId)) {
            ((LearnInfoSimplePresenter) mvpPresenter).loadLearnInfo(LearnConstants.learnId);
        }
    }

    private void setupPages(LearnInfoDataBean infoDataBean) {
        // The page listener is only attached further down, so the first page's title has to be set
        // directly here.
        mTitleBar.setTitle("确认个人信息");
        // One Bundle is shared by the first four pages. The last two pages get no arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("infodata", infoDataBean);
        LearnOucBaseInfoFragment learnOucBaseInfoFragment = new LearnOucBaseInfoFragment();
        learnOucBaseInfoFragment.setArguments(bundle);
        LearnOucCommunicationInfoFragment learnOucCommunicationInfoFragment = new LearnOucCommunicationInfoFragment();
        learnOucCommunicationInfoFragment.setArguments(bundle);
        LearnOucApplyInfoFragment learnOucApplyInfoFragment = new LearnOucApplyInfoFragment();
        learnOucApplyInfoFragment.setArguments(bundle);
        LearnOucOriginCollegeInfoFragment learnOucOriginCollegeInfoFragment = new LearnOucOriginCollegeInfoFragment();
        learnOucOriginCollegeInfoFragment.setArguments(bundle);
        LearnOucNewSchoolRollFragment learnOucNewSchoolRollFragment = new LearnOucNewSchoolRollFragment();
        LearnOucSignFragment learnOucSignFragment = new LearnOucSignFragment();
        fragments = new ArrayList<>();
        fragments.add(learnOucBaseInfoFragment);
        fragments.add(learnOucCommunicationInfoFragment);
        fragments.add(learnOucApplyInfoFragment);
        fragments.add(learnOucOriginCollegeInfoFragment);
        fragments.add(learnOucNewSchoolRollFragment);
        fragments.add(learnOucSignFragment);
        mViewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // Attached before the jump below, so a non-zero starting step also updates the title and
        // the menu.
        mViewpager.addOnPageChangeListener(new PageChangeListener());

        // A "Step" extra opens the pager on that page index, and getInt yields 0 when the key is
        // absent. For example, Step 5 opens the last page and shows the re-sign menu.
        if (getIntent().getExtras() != null) {
            int step = getIntent().getExtras().getInt("Step");
            mViewpager.setCurrentItem(step);
        }
    }

    private void setupTitleBar() {
        mTitleBar.setOnTitleBarClickListener(new SimpleOnTitleBarClickListener() {
            @Override
            public void onNavigationFinishListener(Context context, View v) {
                // Navigation mirrors the back key: it goes one page back, or closes the activity
                // when on page 0.
                if (mViewpager.getCurrentItem() == 0)
                    finish();
                else
                    mViewpager.setCurrentItem(mViewpager.getCurrentItem() - 1);
            }

            @Override
            public void onNavigationMenuClickListener(View v) {
                // Broadcasts a re-sign request to any subscriber. The menu text that makes this
                // clickable is only set on the last page.
                EventBus.getDefault().post(new OucSignAgainEvent());
            }
        });
    }

    /**
     * Subclasses can override this to supply a different LearnInfoSimplePresenter. The return type
     * matters because loadLearnInfo casts mvpPresenter to that class.
     */
    protected LearnInfoSimplePresenter buildPresenter() {
        return new LearnInfoSimplePresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }


    @Override
    public void getDataFail(String msg) {
        ToastTool.showToast(msg, 0);
    }

    @Override
    public void showLearnInfo(LearnInfoDataBean bean) {
        setupPages(bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_evrivio_info);
        ButterKnife.bind(this);
        // White status bar with light mode, so the status icons are drawn dark and stay visible on
        // it.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        // Registered before loading so that OucNextStepEvent posts reach onEvent. onDestroy undoes
        // this.
        EventBus.getDefault().register(this);
        loadLearnInfo();
        setupTitleBar();

    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from keeping a reference to this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(OucNextStepEvent event) {
        // Moves one page forward. On the last page ViewPager clamps the index, so the page does
        // not change.
        mViewpager.setCurrentItem(mViewpager.getCurrentItem() + 1);
    }

    @Override
    public void showLoading() {
        // Built once, and it ignores touches outside the dialog.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing if loading was never shown or the dialog is already dismissed.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches return true, so the default back handling does not also close the activity
        // on inner pages.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewpager.getCurrentItem() != 0)
                mViewpager.setCurrentItem(mViewpager.getCurrentItem() - 1);
            else
                finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Titles are matched by fixed index, so reordering the fragments in setupPages needs
            // matching changes here.
            if (position == 0)
                mTitleBar.setTitle("确认个人信息");
            else if (position == 1)
                mTitleBar.setTitle("确认通讯信息");
            else if (position == 2)
                mTitleBar.setTitle("确认报读信息");
            else if (position == 3)
                mTitleBar.setTitle("确认原最高学历");
            else if (position == 4)
                mTitleBar.setTitle("确认证件信息");
            else if (position == 5)
                mTitleBar.setTitle("确认签名");

            // only the last (signature) page offers re-signing from the menu
            if (position == fragments.size() - 1)
                mTitleBar.setMenuTitle("重签");
            else
                mTitleBar.setMenuTitle("");
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
