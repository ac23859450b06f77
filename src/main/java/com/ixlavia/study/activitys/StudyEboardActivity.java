/*
 * Runs a study screen that plays a course video with act markers on its progress bar, and shows a
 * catalog tab and an introduction tab below it. onCreate reads the ids from the intent and asks
 * the presenter for the board. The first showEboard builds the player and tabs; after an
 * act-finish event, later calls only redraw the markers and post the act list to the catalog.
 * Leaving or finishing playback starts a two-step save: uploadPlayTime sends the position through
 * checkEboard, setEboardChecked then calls submitStudyProgress, and setEboardSubmitted posts a
 * refresh event and finishes. The flags resumed, videoStarted, playCompleted, hasPendingPause and
 * showPlayError decide what each player callback and lifecycle step does.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.BasePresenter;
import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.R;
import com.ixlavia.study.bean.StudyEboardActBean;
import com.ixlavia.study.bean.StudyEboardBean;
import com.ixlavia.study.eboard2.EboardPresenter;
import com.ixlavia.study.eboard2.EboardView;
import com.ixlavia.study.event.StudyEboarStateEvent;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.fragment.StudyIntroductionFragment;
import com.ixlavia.study.fragment.studyeboard.StudyEboardCatalogFragment;
import com.ixlavia.study.ui.StudyTabStyler;
import com.ixlavia.study.widget.StudyVideoListener;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.ixlavia.study.widget.StudyVideoPointBean;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class StudyEboardActivity extends MvpActivity implements EboardView {
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Looked up in setupContent, so it is null until the first showEboard.
     */
    private StudyVideoPlayerStandard videoPlayer;
    private OrientationUtils orientationUtils;
    /**
     * Set true only in showEboard, right after startPlayLogic; most player calls and position
     * reads are guarded by it.
     */
    private boolean videoStarted;
    private WaitDialog waitDialog;
    private String actId;
    private String taskId;
    private String actType;
    /**
     * Read from the intent; after a successful submit, 1 posts StudyRefreshEvent and 2 posts
     * StudyVideoActFinishEvent.
     */
    private int openType;
    private String title;
    /**
     * When true, playback starts from the beginning instead of seeking to the saved BOARD_TIME.
     */
    private boolean doAgain = false;
    /**
     * When it equals "Y", leaving finishes without any upload and a completed video opens the
     * result screen directly.
     */
    private String progress;
    /**
     * Root of the offline copies checked in showEboard.
     */
    private String courseDir;
    /**
     * Catalog at index 0 and introduction at index 1, in the same order as tabTitles, which the
     * adapter uses for page titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = new String[]{ "目录", "简介"};
    /**
     * Last position from a topic or skip event, used by the delayed marker update in the
     * act-finish handler.
     */
    private int position = 0;
    /**
     * Armed by topic and skip events and cleared by the next onPause, which pauses the video once.
     */
    private boolean hasPendingPause;
    /**
     * Once true, showEboard refreshes markers and catalog in place instead of building the screen
     * again.
     */
    private boolean actFinished;
    /**
     * Latest board from the presenter; submitStudyProgress reads its act list and times.
     */
    private StudyEboardBean eboardBean;
    /**
     * Set only in onAutoComplete; makes uploads report the full duration and makes a successful
     * submit open the result screen.
     */
    private boolean playCompleted = false;
    /**
     * Cleared by a topic event and set again in onResume, so the play-error dialog is skipped in
     * between.
     */
    private boolean showPlayError = true;
    /**
     * True between onResume and onPause; onAutoComplete ignores completion while it is false.
     */
    private boolean resumed = false;
    /**
     * Player duration captured in onPrepared and reported by forced uploads.
     */
    private int duration = 0;
    /**
     * Created on the first act-finish event while the video runs, and cancelled in onDestroy.
     */
    private Timer bannerTimer;
    //百分比重复时偏移0.03，避免进度条上的点重叠
    private List<Float> addAdjustedPercentage(float percentage, List<Float> percentages) {
        // Appends a shifted copy of a duplicate value to the given list and returns that same
        // list. Values from 0 to 0.5 move up by 0.03, values above 0.5 move down, and negatives
        // become 0.
        Float adjustedPercentage;
        // Example: a duplicate 0.7 becomes 0.67, and a duplicate 0.4 becomes 0.43.
        if (percentage >= 0 && percentage <= 0.5f) {
            adjustedPercentage = percentage + 0.03f;
        } else if (percentage > 0.5f || percentage == 1) {
            adjustedPercentage = percentage - 0.03f;
        }else{
            adjustedPercentage = 0f;
        }
        // Rounds to two decimals so contains() matches stored values: 0.2 plus 0.03 is stored as
        // 0.23.
        adjustedPercentage = Math.round(adjustedPercentage * 100) / 100f;
        // If the moved value is also taken, it moves again the same way: 0.2, then 0.23, then 0.26,
        // and 0.5 next to 0.5 and 0.53 goes to 0.56.
        while (percentages.contains(adjustedPercentage)) {
            adjustedPercentage = Math.round((adjustedPercentage + (percentage <= 0.5f ? 0.03f : -0.03f)) * 100) / 100f;
        }
        // The caller's list is changed in place; the return value is the same object.
        percentages.add(adjustedPercentage);
        return percentages;
    }
    /**
     * Makes one marker per act. Green means PRO_OVER "Y", orange-red means "N", white means an
     * empty string; the position comes from computePercentages at the act's index.
     */
    private List<StudyVideoPointBean> buildPointBeans(List<StudyEboardActBean> actList) {
        List<StudyVideoPointBean> videoPointBeans = new ArrayList<>();
        // Computed before the loop, so the indexes line up with actList order.
        List<Float> percentages = computePercentages(actList);
        for (StudyEboardActBean actBean : actList) {
            StudyVideoPointBean videoPointBean = new StudyVideoPointBean();
            if (actBean.getPRO_OVER().equals("Y")) {
                videoPointBean.setColor(Color.parseColor("#4caf50"));
            } else if (actBean.getPRO_OVER().equals("N")) {
                videoPointBean.setColor(Color.parseColor("#f4511e"));
            } else if (actBean.getPRO_OVER().equals("")) {
                videoPointBean.setColor(Color.WHITE);
            }
            // The position and the colour both come from the act itself.
            videoPointBean.setPercentage(percentages.get(actList.indexOf(actBean)));
            videoPointBeans.add(videoPointBean);
        }
        return videoPointBeans;
    }
    /**
     * Turns each act's POP_TIME into a fraction of the board's ALL_TIME and spreads duplicates
     * apart with addAdjustedPercentage.
     */
    private List<Float> computePercentages(List<StudyEboardActBean> actList) {
        List<Float> percentages = new ArrayList<>();
        for (StudyEboardActBean actBean : actList) {
            // The size before this act is saved to detect whether the act added an entry.
            int size = percentages.size();
            try {
                if (!TextUtils.isEmpty(actBean.getPOP_TIME())&&!TextUtils.isEmpty(eboardBean.getALL_TIME())) {
                    // Rounds to two decimals: POP_TIME 90 over ALL_TIME 600 gives 0.15.
                    float percentage = (float) Math.round((Float.parseFloat(actBean.getPOP_TIME()) / Float.parseFloat(eboardBean.getALL_TIME())) * 100) / 100;
                    // A POP_TIME equal to ALL_TIME gives 1, which is stored as 0.99.
                    if (percentage == 1) {
                        percentage = percentage - 0.01f;
                    }
                    // A repeat goes through addAdjustedPercentage, which appends a shifted value
                    // instead of the repeat.
                    if (percentages.size() > 0 && percentages.contains(percentage)) {
                        percentages = addAdjustedPercentage(percentage, percentages);
                    } else {
                        percentages.add(percentage);
                    }
                }
            } catch (Exception e) {
                // A parse failure adds nothing here; the size check below then fills in -1.
                e.printStackTrace();
            }
            // An act whose POP_TIME or ALL_TIME is empty or unparseable keeps its place at -1, off
            // the bar, so the list holds one entry per act in act order.
            if (percentages.size() == size) {
                percentages.add(-1f);
            }
        }
        return percentages;
    }
    /**
     * Runs after indicator.setViewPager in setupContent, so the tabs already exist when they are
     * styled.
     */
    private void setupTabIndicator() {
        new StudyTabStyler().styleTabIndicator(getContext(), indicator);
    }
    /**
     * Called once, from the first showEboard. It configures the player only when VIDEO_URL is set,
     * hides it otherwise, and always builds the two tabs.
     */
    private void setupContent(StudyEboardBean eboardBean) {
        //根据设置开启跳帧
        if(PreferencesUtils.getBoolean(getContext(),"FrameDrop",false)){
            VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 50);
            List<VideoOptionModel> list = new ArrayList<>();
            list.add(videoOptionModel);
            GSYVideoManager.instance().setOptionModelList(list);
        }
        //设置超时2分钟
        GSYVideoManager.instance().setTimeOut(2 * 60 * 1000,false);
        // Looked up even without a URL, so it can be hidden below.
        videoPlayer = (StudyVideoPlayerStandard) findViewById(R.id.studyVideoPlayer);
        if (!TextUtils.isEmpty(eboardBean.getVIDEO_URL())) {
            //设置视频高度为屏幕高度1/3
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayer.getLayoutParams();
            // Example: a 1920-pixel-high screen gives a 640-pixel player.
            layoutParams.height = getScreenHeight() / 3;
            videoPlayer.setLayoutParams(layoutParams);
            //增加旋转
            orientationUtils = new OrientationUtils(this, videoPlayer);
            // Rotation stays off until onPrepared enables it, so the screen does not turn before
            // the video loads.
            orientationUtils.setEnable(false);
            videoPlayer.setIsTouchWiget(true);
            videoPlayer.setRotateViewAuto(false);
            videoPlayer.setLockLand(false);
            videoPlayer.setShowFullAnimation(false);
            videoPlayer.setNeedLockFull(false);
            //设置全屏按键功能
            videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Orientation is changed before the player is moved into window fullscreen.
                    orientationUtils.resolveByClick();
                    videoPlayer.startWindowFullscreen(getContext(), true, true);
                }
            });
            videoPlayer.setVideoAllCallBack(new StudyVideoListener() {
                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    // Completion is handled only while the activity is in the foreground.
                    if(resumed) {
                        // For unfinished progress, playback is paused and marked complete, and the
                        // upload is forced so the full duration is reported.
                        if (!progress.equals("Y")) {
                            if (videoStarted) {
                                if (videoPlayer != null) {
                                    videoPlayer.onVideoPause();
                                }
                                playCompleted = true;
                                uploadPlayTime(true);
                            }
                        } else {
                            // With progress "Y" nothing is uploaded; the result screen opens with
                            // act type BACT014 and this screen closes.
                            Bundle bundle = new Bundle();
                            bundle.putString("ActId", actId);
                            bundle.putString("ActType", "BACT014");
                            bundle.putString("TaskId", taskId);
                            bundle.putInt("OpenType", openType);
                            bundle.putString("Title", title);
                            bundle.putString("Progress", progress);
                            startActivity(StudyEboardResultActivity.class, bundle);
                            finish();
                        }
                    }
                }
                @Override
                public void onClickStartError(String url, Object... objects) {
                    super.onClickStartError(url, objects);
                }
                @Override
                public void onPlayError(String url, Object... objects) {
                    super.onPlayError(url, objects);
                    // Tapping OK uploads with force false, so the current position is used, or the
                    // error time when it reads 0.
                    if(showPlayError) {
                        final NormalDialog dialog = new NormalDialog(getContext());
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.content("视频播放出错了,请点击'确定'上传学习进度")
                                .btnNum(1)
                                .btnText("确定").show();
                        dialog.setOnBtnClickL(
                                new OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                        uploadPlayTime(false);
                                    }
                                });
                    }
                }
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // Stored for forced uploads in uploadPlayTime.
                    duration = videoPlayer.getDuration();
                    orientationUtils.setEnable(true);
                }
                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    // Returns the player to portrait after fullscreen ends.
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }
            });
        } else {
            videoPlayer.setVisibility(View.GONE);
        }
        // The catalog gets the whole act list; the introduction gets the ids of this act.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ActList", eboardBean.getACT_LIST());
        bundle.putString("TaskId", taskId);
        StudyEboardCatalogFragment catalogFragment = new StudyEboardCatalogFragment();
        catalogFragment.setArguments(bundle);
        Bundle arguments = new Bundle();
        arguments.putString("ActId", actId);
        arguments.putString("TaskId", taskId);
        arguments.putString("ActType", actType);
        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(arguments);
        fragments.add(catalogFragment);
        fragments.add(introductionFragment);
        // The adapter and this activity share the same fragments list.
        EboardPagerAdapter boardPagerAdapter = new EboardPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(boardPagerAdapter);
        indicator.setViewPager(mViewPager);
        setupTabIndicator();
        //活动列表为空时，直接显示简介页
        if (eboardBean.getACT_LIST() == null || eboardBean.getACT_LIST().size() == 0) {
            mViewPager.setCurrentItem(1);
        }
    }
    /**
     * Asks the presenter for the board; the result arrives through showEboard, and its first
     * arrival builds the screen.
     */
    private void requestEboard() {
        ((EboardPresenter) this.mvpPresenter).loadEboard(actId, taskId, actType);
    }
    /**
     * First step of the save chain: checkEboard replies through setEboardChecked, which calls
     * submitStudyProgress. Forced calls send the stored duration. Otherwise a started video sends
     * its current position, and a screen without a started video sends the duration.
     */
    private void uploadPlayTime(boolean force) {
        int currentPosition = 0;
        if (force) {
            currentPosition = duration;
        } else {
            if (videoStarted) {
                currentPosition = videoPlayer.getCurrentPositionWhenPlaying();
                // A position of 0 after playback started falls back to the time recorded at the
                // error.
                if (currentPosition == 0) {
                    currentPosition = videoPlayer.getErrorTime();
                }
            } else {
                currentPosition = duration;
            }
        }
        ((EboardPresenter) this.mvpPresenter).checkEboard(actId, taskId, Integer.toString(currentPosition));
    }
    /**
     * Full display height in pixels, used to size the player.
     */
    private int getScreenHeight() {
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
        return displaysMetrics.heightPixels;
    }
    /**
     * Second step of the save chain. It totals the acts' POINT values into a score and computes
     * overall progress, giving each act and the video 100 points each, then averaging. Example:
     * with two acts "Y" and "60" and the video at 300 of an ALL_TIME of 600, the total is 100 + 60
     * + 50 = 210, and 210 / 3 gives 70.
     */
    private void submitStudyProgress() {
        double percentage = 0;
        double videoPercentage = 0;
        float score = 0;
        //PERCENTAGE读取ACT列表各个的活动百分比，每个活动的百分比（100/活动个数），每个活动的百分比（（100/活动个数）*（PRO_OVER/100））
        if (eboardBean != null) {
            ArrayList<StudyEboardActBean> actList = eboardBean.getACT_LIST();
            int actCount = 0;
            if (actList != null && actList.size() != 0) {
                actCount = actList.size();
                // A POINT that fails to parse is skipped and adds nothing to the score.
                for (StudyEboardActBean bean : actList) {
                    try {
                        score += Float.parseFloat(bean.getPOINT());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The video counts as one unit alongside the acts. Each unit adds up to 100 and the sum
            // is divided by the unit count at the end, so 6 acts and the video, all done, give 100.
            actCount += 1;
            double unitPercentage = 100;
            int currentPosition = 0;
            // A completed video counts as watched to the end of ALL_TIME.
            if (playCompleted) {
                try {
                    if(!TextUtils.isEmpty(eboardBean.getALL_TIME())) {
                        currentPosition = Integer.parseInt(eboardBean.getALL_TIME());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (videoStarted) {
                currentPosition = videoPlayer.getCurrentPositionWhenPlaying();
            } else {
                try {
                    if(!TextUtils.isEmpty(eboardBean.getALL_TIME())) {
                        currentPosition = Integer.parseInt(eboardBean.getALL_TIME());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A position of 0, or an empty or unparseable ALL_TIME, leaves the video share at 0.
            if (currentPosition != 0) {
                try {
                    // This local hides the field and holds ALL_TIME, not the player's duration.
                    int duration = 0;
                    if(!TextUtils.isEmpty(eboardBean.getALL_TIME())){
                        duration = Integer.parseInt(eboardBean.getALL_TIME());
                    }
                    if (duration != 0) {
                        // Video share of one unit: position 300 with ALL_TIME 600 gives 50.
                        videoPercentage = ((double) currentPosition / duration) * unitPercentage;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (actList != null && actList.size() != 0) {
                for (StudyEboardActBean bean : actList) {
                    try {
                        // "N" and an empty string add nothing.
                        if (bean.getPRO_OVER().equals("Y")) {
                            percentage += unitPercentage;
                        } else if (bean.getPRO_OVER().equals("N") || bean.getPRO_OVER().equals("")) {
                            percentage += 0;
                        } else {
                            // A numeric PRO_OVER is a percent of one unit: "60" adds 60. Values
                            // that fail to parse add nothing.
                            percentage += (Integer.parseInt(bean.getPRO_OVER()) / 100.0) * unitPercentage;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            percentage += videoPercentage;
            // actCount is at least 1 here because the video unit is always counted.
            percentage = percentage / actCount;
            //最后提交状态
            ((EboardPresenter) this.mvpPresenter).submitEboard(actId, taskId, Double.toString(percentage), eboardBean.getPRO_OVER(), Float.toString(score), eboardBean.getPOINT(), eboardBean.getNEED_POINT());
        }
    }
    /**
     * Bound to the back key through onKeyDown. With progress "Y" the screen simply closes.
     * Otherwise the video is paused and a dialog asks: the first button only closes the dialog,
     * and the second starts the upload.
     */
    private void confirmExit() {
        if (!progress.equals("Y")) {
            if (videoStarted && videoPlayer != null) {
                videoPlayer.onVideoPause();
            }
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("是否离开学习?").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            // The screen stays open until the save chain succeeds in
                            // setEboardSubmitted.
                            onLeaveConfirmed();
                        }
                    });
        } else {
            finish();
        }
    }
    /**
     * Leaving uploads the real position, not a forced full duration.
     */
    private void onLeaveConfirmed() {
        uploadPlayTime(false);
    }
    /**
     * Serves the fragments list as pages; titles come from tabTitles by position, so the list and
     * the array must have the same order and length.
     */
    class EboardPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        public EboardPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
    /**
     * createPresenter delegates here; the casts to EboardPresenter elsewhere depend on this type.
     */
    protected EboardPresenter buildPresenter() {
        return new EboardPresenter(this);
    }
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }
    /**
     * Leaves window fullscreen first; the default back handling runs only when the player was not
     * fullscreen.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_eboard);
        StatusBarUtil.setColor(StudyEboardActivity.this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(StudyEboardActivity.this);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        //是否再做一次
        doAgain = getIntent().getExtras().getBoolean("DoAgain");
        progress = getIntent().getExtras().getString("Progress");
        // Offline videos are looked up under the app's private files directory.
        courseDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/course";
        requestEboard();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (videoPlayer != null) {
            videoPlayer.releaseTimer();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
    }
    //更新已完成的学习活动
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActFinishEvent event) {
        if (event != null) {
            this.actFinished = true;
            requestEboard();
            if (videoStarted) {
                // Runs 10,000 ms later on the main thread, using the position from the last topic
                // or skip event. onDestroy cancels the timer.
                TimerTask updatePointBean = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.changePointBean(position);
                            }
                        });
                    }
                };
                // A single timer is reused across events; each event schedules one more task.
                if (bannerTimer == null) {
                    bannerTimer = new Timer();
                }
                bannerTimer.schedule(updatePointBean, 10 * 1000);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event) {
        if (event != null) {
            this.hasPendingPause = true;
            this.position = event.getPosition();
            showPlayError = false;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoChangeSkipStateEvent event) {
        if (event != null) {
            this.hasPendingPause = true;
            this.position = event.getPosition();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = true;
        // Back is consumed here, not handled by the default back behaviour: it leaves window
        // fullscreen if the player is in it, and otherwise is routed to confirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!GSYVideoManager.backFromWindowFull(this)) {
                confirmExit();
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Board学习");
        MobclickAgent.onPause(this);
        if (this.hasPendingPause) {
            this.hasPendingPause = false;
            if (videoStarted && videoPlayer != null) {
                videoPlayer.onVideoPause();
            }
        }
        // From here on, onAutoComplete ignores completion until onResume.
        resumed = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (videoStarted && videoPlayer != null) {
            videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "WatchingVideoEventID");
        MobclickAgent.onPageStart("Board学习");
        MobclickAgent.onResume(this);
        showPlayError = true;
        resumed = true;
    }

    @Override
    protected void onStop() {
        if (videoStarted && videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
        super.onStop();
    }

    // from EboardView
    @Override
    public void showEboard(StudyEboardBean eboardBean) {
        this.eboardBean = eboardBean;
        if (this.actFinished) {
            if (eboardBean.getACT_LIST() != null && eboardBean.getACT_LIST().size() != 0) {
                if (videoStarted) {
                    //更新进度条
                    videoPlayer.refreshBar(buildPointBeans(eboardBean.getACT_LIST()));
                }
                //更新目录学习状态
                EventBus.getDefault().post(new StudyEboarStateEvent(eboardBean.getACT_LIST()));
            }
        } else {
            setupContent(eboardBean);
            String title = null;
            List<StudyVideoPointBean> pointBeans = null;
            if (!TextUtils.isEmpty(eboardBean.getVIDEO_URL())) {
                title = eboardBean.getACT_NAME();
                if (eboardBean.getACT_LIST() != null && eboardBean.getACT_LIST().size() != 0) {
                    pointBeans = buildPointBeans(eboardBean.getACT_LIST());
                }
                // BOARD_TIME is parsed as a double and truncated: "125.7" seeks to 125.
                if (!this.doAgain && !TextUtils.isEmpty(eboardBean.getBOARD_TIME())) {
                    try {
                        videoPlayer.setSeekOnStart((int) Double.parseDouble(eboardBean.getBOARD_TIME()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                videoPlayer.setSeekAble(true);
                // Offline copy path: courseDir/courseId/taskId/actId/actId. It is played
                // from file when present.
                String localPath =
                        courseDir
                                + "/"
                                + OptionLetters.courseId
                                +"/"
                                + taskId
                                + "/"
                                + actId
                                + "/"
                                + actId;
                if (new File(localPath).exists()) {
                    this.videoPlayer.setUp("file://" + localPath, false, title, pointBeans);
                    ToastTool.showToast("正在使用离线视频", 2);
                } else {
                    String hlsSource = eboardBean.getVIDEO_URL();
                    // Spaces are percent-encoded so the URL stays valid.
                    if(hlsSource.contains(" ")){
                        //包含空格时进行转义
                        hlsSource = hlsSource.replaceAll(" ","%20");
                    }
                    // The ijkhttphook: prefix routes the stream through IjkMediaPlayer's hook
                    // protocol.
                    hlsSource = "ijkhttphook:" + hlsSource;
                    this.videoPlayer.setUp(hlsSource, false, title, pointBeans);
                }
                videoPlayer.startPlayLogic();
                videoPlayer.setShowPauseCover(false);
                // Set only after startPlayLogic, so a board without a video never marks the video
                // as started.
                videoStarted = true;
            }
        }
    }

    @Override
    public void setEboardSubmitted(boolean success) {
        if (success) {
            if (playCompleted) {
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT014");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                startActivity(StudyEboardResultActivity.class, bundle);
            }
            //刷新
            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent());
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent());
            }
            finish();
        } else {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            submitStudyProgress();
                        }
                    });
        }
    }

    @Override
    public void setEboardChecked(boolean success) {
        if (success) {
            submitStudyProgress();
        } else {
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog.content("上传学习进度失败,请点击'确定'重新上传学习进度").show();
            dialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            if (playCompleted) {
                                uploadPlayTime(true);
                            } else {
                                uploadPlayTime(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void getDataFail(String message) {
        ToastTool.showToast(message, 0);
    }

    @Override
    public void showLoading() {
        if (this.waitDialog == null) {
            this.waitDialog = new WaitDialog(this, R.style.WaitDialog);
            this.waitDialog.setCanceledOnTouchOutside(false);
        }
        this.waitDialog.show();
    }

    @Override
    public void hideLoading() {
        if (this.waitDialog != null && this.waitDialog.isShowing()) {
            this.waitDialog.dismiss();
        }
    }
}
