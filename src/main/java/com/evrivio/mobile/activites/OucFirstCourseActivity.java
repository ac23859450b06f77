/*
 * Plays first-course videos in a player sized to a third of the screen height, with a two-tab
 * pager below it. The catalog list comes from the "catalog" intent extra and is passed to the
 * catalog fragment as arguments; its first entry starts playing at once. Later selections arrive
 * as OucFirstCourseEvent on the EventBus and restart the player with the chosen video. Playback
 * pauses and resumes with the activity lifecycle. onDestroy releases the player, the orientation
 * listener and the EventBus registration. CheckPresenter is asked to check the current student,
 * and its view callbacks do nothing.
 */
package com.evrivio.mobile.activites;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.study.ui.StudyTabStyler;
import com.ixlavia.study.widget.StudyVideoListener;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.evrivio.mobile.R;
import com.evrivio.mobile.UserSession;
import com.evrivio.mobile.adapter.FragmentArrayPagerAdapter;
import com.evrivio.mobile.bean.OucFirstCourseVideoBean;
import com.evrivio.mobile.event.OucFirstCourseEvent;
import com.evrivio.mobile.fragments.OucFirstCourseCatalogFragment;
import com.evrivio.mobile.fragments.OucFirstCourseIntroduceFragment;
import com.evrivio.mobile.presenter.check.CheckPresenter;
import com.evrivio.mobile.presenter.check.CheckView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OucFirstCourseActivity extends MvpActivity implements CheckView{
    @BindView(R.id.studyVideoPlayer)
    StudyVideoPlayerStandard mStudyVideoPlayer;
    @BindView(R.id.indicator)
    TabPageIndicator tabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Disabled in initPlayer and enabled in onPrepared, so rotation handling starts only once a
     * video is ready.
     */
    private OrientationUtils orientationUtils;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The order must match the fragments list built in setupContent, because the pager adapter
     * pairs them by index.
     */
    private String[] titles = { "简介", "目录" };
    /**
     * 课程目录
     */
    private ArrayList<OucFirstCourseVideoBean> catalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_course);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, catalog selections are delivered
        // to onEvent on the main thread.
        EventBus.getDefault().register(this);
        // initPlayer runs before setupContent because setupContent starts playback on the player
        // configured here.
        initPlayer();
        setupContent();

        ((CheckPresenter) mvpPresenter).check(UserSession.getInstance().getUserBean().getStudentId());
    }

    private void setupContent() {
        // The extra must be present and non-empty, because the first entry is read below to start
        // playback.
        catalog = getIntent().getParcelableArrayListExtra("catalog");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("catalog", catalog);
        OucFirstCourseIntroduceFragment introduceFragment = new OucFirstCourseIntroduceFragment();
        OucFirstCourseCatalogFragment catalogFragment = new OucFirstCourseCatalogFragment();
        catalogFragment.setArguments(bundle);
        fragments.add(introduceFragment);
        fragments.add(catalogFragment);
        FragmentArrayPagerAdapter pagerAdapter = new FragmentArrayPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mViewPager.setAdapter(pagerAdapter);
        tabs.setViewPager(mViewPager);
        setupTabs();
        // Only the first catalog entry autoplays. An empty video path skips setup and leaves the
        // player idle.
        String title = catalog.get(0).getTitle();
        String videoPath = catalog.get(0).getVideo();
        if(!TextUtils.isEmpty(videoPath)) {
            // The path gets the "ijkhttphook:" prefix before it reaches the player, and the title
            // goes first in the extra-object array.
            this.mStudyVideoPlayer.setUp( "ijkhttphook:" + videoPath, false, new Object[]{title, null});
            this.mStudyVideoPlayer.startPlayLogic();
            this.mStudyVideoPlayer.setShowPauseCover(false);
        }

    }

    private void setupTabs() {
        StudyTabStyler studyTabStyler = new StudyTabStyler();
        studyTabStyler.styleTabIndicator(getContext(), this.tabs);
    }

    private void initPlayer() {
        // 2 * 60 * 1000 = 120000 ms, a two-minute timeout.
        GSYVideoManager.instance().setTimeOut(2 * 60 * 1000, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.mStudyVideoPlayer.getLayoutParams();
        // The cast needs the player's parent to be a LinearLayout. For example, a 1920 px tall
        // display gives a 640 px player.
        layoutParams.height = getScreenHeight() / 3;
        this.mStudyVideoPlayer.setLayoutParams(layoutParams);
        this.orientationUtils = new OrientationUtils(this, this.mStudyVideoPlayer);
        this.orientationUtils.setEnable(false);
        this.mStudyVideoPlayer.setIsTouchWiget(true);
        this.mStudyVideoPlayer.setRotateViewAuto(false);
        this.mStudyVideoPlayer.setLockLand(false);
        this.mStudyVideoPlayer.setShowFullAnimation(false);
        this.mStudyVideoPlayer.setNeedLockFull(false);

        // Rotates the screen through orientationUtils first, then opens the player as a fullscreen
        // window.
        this.mStudyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                mStudyVideoPlayer.startWindowFullscreen(getContext(), true, true);
            }
        });
        // onPrepared enables rotation, leaving fullscreen restores portrait, and completion pauses
        // the player.
        this.mStudyVideoPlayer.setVideoAllCallBack(new StudyVideoListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (mStudyVideoPlayer != null) {
                    mStudyVideoPlayer.onVideoPause();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If backFromWindowFull reports that a fullscreen window was
        // closed, the activity stays open; otherwise normal back handling finishes it.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Returns the default display's height in pixels, read from its DisplayMetrics.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mStudyVideoPlayer != null) {
            mStudyVideoPlayer.releaseTimer();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * Repeats the initial playback setup for the selected video. An event with an empty video path
     * leaves the current playback running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OucFirstCourseEvent event) {
        OucFirstCourseVideoBean bean = event.getVideoBean();
        String title = bean.getTitle();
        String videoPath = bean.getVideo();
        if(!TextUtils.isEmpty(videoPath)) {
            this.mStudyVideoPlayer.setUp( "ijkhttphook:" + videoPath, false, new Object[]{title, null});
            this.mStudyVideoPlayer.startPlayLogic();
            this.mStudyVideoPlayer.setShowPauseCover(false);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pauses in both onPause and onStop, but resumes only in onRestart, which runs only after
        // the activity was stopped.
        if (mStudyVideoPlayer != null) {
            mStudyVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mStudyVideoPlayer != null) {
            mStudyVideoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onStop() {
        if (mStudyVideoPlayer != null) {
            mStudyVideoPlayer.onVideoPause();
        }
        super.onStop();
    }



    /**
     * The CheckPresenter cast in onCreate depends on createPresenter returning this instance.
     */
    protected CheckPresenter newPresenter() {
        return new CheckPresenter(this);
    }

    /**
     * All three view callbacks are empty, so the check result, its loading state and its failures
     * are not shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
}
