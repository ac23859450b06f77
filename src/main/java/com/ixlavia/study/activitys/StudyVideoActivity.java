/*
 * Plays one study activity's video with question markers on its progress bar, and uploads the
 * watch position when the user leaves or the video ends. onCreate reads ids and flags from the
 * intent extras, initPlayer sets up the player and the two-tab pager, and loadVideoData asks the
 * presenter for video info, which comes back through showVideoParentInfo. The first response binds
 * the source, seek rule and resume point; after a StudyVideoActFinishEvent sets refreshQa, later
 * responses only recolor the markers. submitProgress sends the position through the presenter, and
 * showSubmitResult either finishes or offers a retry. EventBus events set pointIndex and
 * topicSkipped, which seek the player, pause it on the next onPause, or highlight a marker after a
 * delay.
 */
package com.ixlavia.study.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.androidbase.widget.loading.WaitDialog;
import com.ixlavia.study.R;
import com.ixlavia.study.OptionLetters;
import com.ixlavia.study.api.video.VideoInfoPresenter;
import com.ixlavia.study.api.video.VideoInfoView;
import com.ixlavia.study.bean.StudyVideoInfoBean;
import com.ixlavia.study.bean.StudyVideoMapInfoBean;
import com.ixlavia.study.bean.StudyVideoParentInfoBean;
import com.ixlavia.study.bean.StudyVideoTopicInfoBean;
import com.ixlavia.study.event.StudyRefreshEvent;
import com.ixlavia.study.event.StudyVideoActFinishEvent;
import com.ixlavia.study.event.StudyVideoActTopicEvent;
import com.ixlavia.study.event.StudyVideoChangeSkipStateEvent;
import com.ixlavia.study.fragment.StudyIntroductionFragment;
import com.ixlavia.study.fragment.studyvideo.StudyVideoTopicFragment;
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

public class StudyVideoActivity extends MvpActivity<VideoInfoPresenter> implements VideoInfoView {
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Pages in tab order: the topic fragment at index 0 and the introduction at index 1, matching
     * tabTitles by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = new String[]{"题目", "简介"};

    private StudyVideoPlayerStandard player;
    private String actId, taskId, actType;
    private int openType;
    private String title;
    /**
     * When true, playback starts from the beginning instead of the saved VIDEO_TIME.
     */
    private boolean doAgain = false;
    /**
     * Set by bindVideoInfo from the first response and used later for marker positions and
     * uploads; while it is null, submitProgress sends nothing.
     */
    private StudyVideoInfoBean videoInfo;
    private WaitDialog waitDialog;
    /**
     * Taken from the "Progress" extra. When it equals "Y", the back key and the end of the video
     * leave without uploading, and any other value leads to an upload first.
     */
    private String progress;
    /**
     * Question index from the latest topic event; stays -1 until one arrives. It is used both for
     * seeking and for the delayed marker highlight.
     */
    private int pointIndex = -1;
    /**
     * Set by either topic event and cleared by the next onPause, which then pauses the player
     * once.
     */
    private boolean topicSkipped;
    /**
     * Set only in onAutoComplete. It decides whether a successful upload opens the result screen
     * and whether a retry sends the full duration.
     */
    private boolean playedToEnd = false;
    /**
     * Once the finish event sets it, nothing resets it, so every later response only redraws the
     * markers.
     */
    private boolean refreshQa;
    /**
     * Filled in onPrepared from the player; it stays 0 if the video never prepared, and a
     * completed upload then reports position 0.
     */
    private int duration = 0;
    /**
     * Set in initPlayer and read in bindVideoInfo, so initPlayer must run before the first
     * response arrives.
     */
    private String courseDir;
    /**
     * Created on the first finish event, reused for later ones, and cancelled in onDestroy.
     */
    private Timer timer;

    private OrientationUtils orientationUtils;


    /**
     * Nudges a marker position that collides with one already in the list and adds it, rounded to
     * two decimals. Positions up to 0.5 move 0.03 later and later ones move 0.03 earlier. For
     * example, a duplicate 0.25 becomes 0.28 and a duplicate 0.75 becomes 0.72. If the nudged
     * value also collides, it is nudged again the same way, so a duplicate 0.50 next to 0.53
     * becomes 0.56. The list passed in is changed in place and returned.
     */
    private List<Float> addUniquePercentage(float percentage, List<Float> percentages) {
        Float percentage_f = 0f;
        if (percentage >= 0f && percentage <= 0.5f) {
            percentage_f = percentage + 0.03f;//微调
        } else if (percentage > 0.5f || percentage == 1.0f) {
            percentage_f = percentage - 0.03f;//微调
        }
        float f = (float) (Math.round(percentage_f * 100)) / 100;

        // contains uses Float.equals, so only exactly equal values match; every position here is
        // rounded to hundredths by dividing a rounded integer by 100, so equal hundredths compare
        // equal.
        while (percentages.contains(f)) {
            f = (float) (Math.round((f + (percentage <= 0.5f ? 0.03f : -0.03f)) * 100)) / 100;
        }
        percentages.add(f);

        return percentages;
    }

    /**
     * Makes one marker per question in the same order. The position comes from the entry at the
     * same index of computePercentages, which keeps one entry per question.
     */
    private List<StudyVideoPointBean> buildPointBeans(List<StudyVideoTopicInfoBean> beanList) {
        List<StudyVideoPointBean> union = new ArrayList<>();
        List<Float> percentages = computePercentages(beanList);

        // Each is_right value "Y", "N" or empty gets its own fixed color; any other value leaves
        // the bean's color unset.
        for (StudyVideoTopicInfoBean oneBean : beanList) {
            StudyVideoPointBean p = new StudyVideoPointBean();

            if (oneBean.getIs_right().equals("Y")) {
                p.setColor(Color.parseColor("#4caf50"));
            } else if (oneBean.getIs_right().equals("N")) {
                p.setColor(Color.parseColor("#f4511e"));
            } else if (oneBean.getIs_right().equals("")) {
                p.setColor(Color.parseColor("#ffffff"));
            }

            //最大值应为0.99
            p.setPercentage(percentages.get(beanList.indexOf(oneBean)));
            union.add(p);

        }

        return union;
    }

    //计算位置
    private List<Float> computePercentages(List<StudyVideoTopicInfoBean> beanList) {
        List<Float> percentages = new ArrayList<>();
        for (StudyVideoTopicInfoBean oneBean : beanList) {
            int size = percentages.size();
            try {
                // A question is placed only when both its qa_time and the video's ALL_TIME are
                // non-empty; a value that fails to parse drops into the catch.
                if (!TextUtils.isEmpty(oneBean.getQa_time()) && !TextUtils.isEmpty(videoInfo.getALL_TIME())) {
                    //视频题目位置
                    float percentage = Float.parseFloat("" + Math.round(Float.parseFloat(oneBean.getQa_time()) / Float.parseFloat(videoInfo.getALL_TIME()) * 100)) / 100;

                    // The position is qa_time / ALL_TIME rounded to hundredths: 45 of 300 gives
                    // 0.15. A question at the very end gives 1.0, which is lowered to 0.99 so the
                    // marker stays on the bar.
                    if (percentage == 1.0f) {
                        percentage -= 0.01f;
                    }

                    if (percentages.size() > 0) {
                        // A position taken by an earlier question is nudged: two questions both at
                        // 0.15 end up at 0.15 and 0.18.
                        if (percentages.contains(percentage)) {
                            percentages = addUniquePercentage(percentage, percentages);
                        } else {
                            percentages.add(percentage);
                        }
                    } else {
                        percentages.add(percentage);
                    }

                }
            } catch (Exception e) {
                // The failure is only logged, and the question then gets the -1 placeholder below.
                e.printStackTrace();
            }
            // A question whose time is empty or unparsable keeps its place at -1, off the bar, so
            // the list holds one entry per question in the order of beanList.
            if (percentages.size() == size) {
                percentages.add(-1f);
            }
        }

        return percentages;
    }


    private void initPlayer() {
        // Frame dropping is added to the shared GSYVideoManager options only when the "FrameDrop"
        // preference is set.
        if (PreferencesUtils.getBoolean(getContext(), "FrameDrop", false)) {
            VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 50);
            List<VideoOptionModel> list = new ArrayList<>();
            list.add(videoOptionModel);
            GSYVideoManager.instance().setOptionModelList(list);
        }

        // The timeout is 2 * 60 * 1000 = 120000, two minutes counted in milliseconds.
        GSYVideoManager.instance().setTimeOut(2 * 60 * 1000, false);
        // bindVideoInfo looks for a downloaded copy of the video under this directory before
        // falling back to the network URL.
        courseDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/course";

        player = (StudyVideoPlayerStandard) findViewById(R.id.studyVideoPlayer);

        // The cast requires the player's parent to be a LinearLayout. The player is sized to a
        // third of the screen height, so a 1920 px screen gives 640 px.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) player.getLayoutParams(); //取播放器当前的布局参数

        linearParams.height = getScreenHeight() / 3;

        player.setLayoutParams(linearParams); //使设置好的布局参数应用到播放器


        // Rotation handling starts off and is switched on in onPrepared, so turning the device
        // does nothing until the video is ready.
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);

        player.setIsTouchWiget(true);
        player.setRotateViewAuto(false);
        player.setLockLand(false);
        player.setShowFullAnimation(false);
        player.setNeedLockFull(false);
        // The button turns the screen through orientationUtils and then opens window fullscreen;
        // onQuitFullscreen and the back handlers bring it back to portrait.
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                player.startWindowFullscreen(getContext(), true, true);
            }
        });
        player.setVideoAllCallBack(new StudyVideoListener() {
            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);

                // Unless progress is "Y", the end of the video pauses the player and uploads the
                // full duration. The result screen opens later, from showSubmitResult. With "Y",
                // the result screen opens at once and nothing is uploaded.
                if (!progress.equals("Y")) {
                    if (player != null) {
                        player.onVideoPause();
                    }
                    playedToEnd = true;
                    submitProgress(true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("ActId", actId);
                    // The act type passed on is the fixed "BACT004", not the actType received in
                    // the extras.
                    bundle.putString("ActType", "BACT004");
                    bundle.putString("TaskId", taskId);
                    bundle.putInt("OpenType", openType);
                    bundle.putString("Title", title);
                    bundle.putString("Progress", progress);

                    startActivity(StudyVideoResultActivity.class, bundle);
                    finish();
                }


            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // The only way out of this dialog is its single button, since outside taps are
                // ignored; it uploads the position reached before the error.
                final NormalDialog dialog = new NormalDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog
                        .content("视频播放出错了,请点击'确定'上传学习进度")//
                        .btnNum(1)
                        .btnText("确定")
                        .show();

                dialog.setOnBtnClickL(

                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog.dismiss();
                                submitProgressOnExit();
                            }
                        });
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // This duration is what a completed upload reports as its position.
                duration = player.getDuration();
                orientationUtils.setEnable(true);

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // Each fragment gets its own bundle with the same three ids.
        Bundle bundle = new Bundle();
        bundle.putString("ActId", actId);
        bundle.putString("TaskId", taskId);
        bundle.putString("ActType", actType);

        StudyVideoTopicFragment topicFragment = new StudyVideoTopicFragment();
        topicFragment.setArguments(bundle);

        Bundle bundle1 = new Bundle();
        bundle1.putString("ActId", actId);
        bundle1.putString("TaskId", taskId);
        bundle1.putString("ActType", actType);

        StudyIntroductionFragment introductionFragment = new StudyIntroductionFragment();
        introductionFragment.setArguments(bundle1);

        fragments.add(topicFragment);
        fragments.add(introductionFragment);
        // The adapter must be set before the indicator is attached, because the indicator reads
        // its pages from it.
        mViewPager.setAdapter(new StudyVideoPagerAdapter(getSupportFragmentManager(), fragments));

        indicator.setViewPager(mViewPager);
        initTabs();
    }

    //获取视频信息
    private void bindVideoInfo(StudyVideoParentInfoBean studyVideoParentInfoBean) {
        // 播放器参数: 视频名称和题目标记点
        Object[] setUpArgs = new Object[2];
        // Only the first entry of the video list is used; an empty or null list leaves the player
        // unset.
        if (studyVideoParentInfoBean.getVideoList() != null && studyVideoParentInfoBean.getVideoList().size() != 0) {
            StudyVideoMapInfoBean test_bean = studyVideoParentInfoBean.getVideoList().get(0);
            if (test_bean != null) {
                StudyVideoInfoBean info = test_bean.getMap();
                videoInfo = info;
                if (info != null) {
                    setUpArgs[0] = info.getVIDEO_NAME();
                    // With no questions, the marker argument stays null and the pager switches to
                    // the introduction tab at index 1.
                    if (studyVideoParentInfoBean.getVideoQaHtml() != null && studyVideoParentInfoBean.getVideoQaHtml().size() != 0) {
                        setUpArgs[1] = buildPointBeans(studyVideoParentInfoBean.getVideoQaHtml());
                    } else {
                        mViewPager.setCurrentItem(1);
                    }

                    // "Y" allows seeking, any other non-empty value forbids it, and an empty value
                    // leaves the player's own setting.
                    if (!TextUtils.isEmpty(info.getIS_VIDEO_SUCCESS())) {
                        if (info.getIS_VIDEO_SUCCESS().equals("Y")) {
                            player.setSeekAble(true);
                        } else {
                            player.setSeekAble(false);
                        }
                    }

                    //从上次看过的位置开始播放视频
                    if (!doAgain) {
                        // The saved time is parsed as a double and truncated, so "125.7" starts
                        // playback at 125.
                        if (!TextUtils.isEmpty(info.getVIDEO_TIME())) {
                            try {
                                player.setSeekOnStart((int) Double.parseDouble(info.getVIDEO_TIME()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    String vPath = courseDir + "/" + OptionLetters.courseId + "/" + taskId + "/" + actId + "/" + actId;
                    File videoResource = new File(vPath);
                    if (videoResource.exists()) {
                        player.setUp("file://" + vPath, false, setUpArgs);
                        ToastTool.showToast("正在使用离线视频", 2);
                    } else {
                        String url = info.getVIDEO_URL();
                        if (url.contains(" ")) {
                            url = url.replaceAll(" ", "%20");
                        }
                        player.setUp("ijkhttphook:" + url, false, setUpArgs);

                    }

                    player.startPlayLogic();
                    player.setShowPauseCover(false);
                }

            }
        }
    }

    //上传学习进度
    private void submitProgress(boolean completed) {
        // This local variable hides the progress field; it carries NEED_POINT, or "" when that is
        // empty.
        java.lang.String progress = "";
        int now = 0;

        // A completed upload reports duration. Otherwise it reports the current position, and when
        // that is 0 it falls back to the player's error time, for example after a playback
        // failure.
        if (completed) {
            now = duration;
        } else {
            now = player.getCurrentPositionWhenPlaying();
            // 加一次判断
            if (now == 0) {
                now = player.getErrorTime();
            }
        }
        if (videoInfo != null) {
            if (!TextUtils.isEmpty(videoInfo.getNEED_POINT())) {
                progress = videoInfo.getNEED_POINT();
            }

            String point = "";
            if (!TextUtils.isEmpty(videoInfo.getFINISH_TIME())) {
                point = videoInfo.getFINISH_TIME();
            }

            // The arguments are, in order: ids, NEED_POINT, the position reached, the saved
            // VIDEO_TIME, FINISH_TIME, the video user id and duration, with the integers sent as
            // decimal strings.
            mvpPresenter.submitVideoAnswers(actId, taskId, progress, Integer.toString(now), videoInfo.getVIDEO_TIME(), point, videoInfo.getVIDEO_USER_ID(), Integer.toString(duration));
        }
    }

    //切换Tabs
    private void initTabs() {
        StudyTabStyler tabStyler = new StudyTabStyler();
        tabStyler.styleTabIndicator(getContext(), indicator);
    }

    protected VideoInfoPresenter buildPresenter() {
        return new VideoInfoPresenter(this);
    }

    //刷新视频信息
    private void loadVideoData() {
        // The response comes back through showVideoParentInfo, which either binds the video or
        // only refreshes the markers, depending on refreshQa.
        mvpPresenter.loadVideoParentInfo(actId, taskId, actType);
    }

    @Override
    public void showVideoParentInfo(StudyVideoParentInfoBean studyVideoParentInfoBean) {
        if (studyVideoParentInfoBean != null) {
            // In refresh mode, a response without questions changes nothing.
            if (refreshQa) {
                if (studyVideoParentInfoBean.getVideoQaHtml() != null && studyVideoParentInfoBean.getVideoQaHtml().size() != 0) {
                    List<StudyVideoPointBean> pointBeans = buildPointBeans(studyVideoParentInfoBean.getVideoQaHtml());
                    player.refreshBar(pointBeans);
                }

            } else {
                bindVideoInfo(studyVideoParentInfoBean);
            }
        }
    }

    @Override
    public void showSubmitResult(boolean result) {
        // On success, the result screen opens only when the video played to the end. The event
        // posted next depends on openType, 1 or 2; other values post nothing. This activity is
        // itself registered for StudyVideoActFinishEvent until onDestroy, so that post also
        // reaches its own onEvent.
        if (result) {
            if (playedToEnd) {
                Bundle bundle = new Bundle();
                bundle.putString("ActId", actId);
                bundle.putString("ActType", "BACT004");
                bundle.putString("TaskId", taskId);
                bundle.putInt("OpenType", openType);
                bundle.putString("Title", title);
                bundle.putString("Progress", progress);
                startActivity(StudyVideoResultActivity.class, bundle);
            }

            if (openType == 1) {
                EventBus.getDefault().post(new StudyRefreshEvent());
            } else if (openType == 2) {
                EventBus.getDefault().post(new StudyVideoActFinishEvent());
            }
            finish();
        } else {
            // On failure, the user can cancel and stay, or retry with the same completed flag as
            // the first attempt.
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog
                    .content("上传学习进度失败,请点击'确定'重新上传学习进度")//
                    .btnNum(2)
                    .btnText("取消", "确定")
                    .show();

            dialog.setOnBtnClickL(
                    new OnBtnClickL() { //取消
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();

                            if (playedToEnd) {
                                submitProgress(true);
                            } else {
                                submitProgress(false);
                            }

                        }
                    });
        }
    }

    @Override
    protected VideoInfoPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void getDataFail(String error) {
        ToastTool.showToast(error, 0);
    }

    @Override
    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Returns to portrait first. Default back handling then runs only if the player was
            // not in window fullscreen.
            orientationUtils.backToProtVideo();
        }
        if (!GSYVideoManager.backFromWindowFull(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_activity_video);
        ButterKnife.bind(this); //绑定当前Activity
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0); //设置状态栏颜色
        StatusBarUtil.setLightMode(this);// 设置亮色状态栏
        EventBus.getDefault().register(this); //首先注册好要订阅的事件总线

        // getExtras is dereferenced directly, so the activity must be started with a bundle of
        // extras.
        actId = getIntent().getExtras().getString("ActId");
        taskId = getIntent().getExtras().getString("TaskId");
        actType = getIntent().getExtras().getString("ActType");
        openType = getIntent().getExtras().getInt("OpenType");
        title = getIntent().getExtras().getString("Title");
        doAgain = getIntent().getExtras().getBoolean("DoAgain");
        progress = getIntent().getExtras().getString("Progress");

        // initPlayer sets player, courseDir and the pager, and must run before loadVideoData,
        // whose response uses them.
        initPlayer();
        loadVideoData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here instead of reaching onBackPressed: it leaves window
        // fullscreen if the player is in it, and otherwise shows the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!GSYVideoManager.backFromWindowFull(this)) {
                showExitDialog();
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("视频学习");
        MobclickAgent.onPause(this);
        // Pauses only once after a topic event, because the flag is cleared here.
        if (topicSkipped) {
            if (player != null) {
                topicSkipped = false;
                player.onVideoPause();
            }
        }

    }

    @Override
    protected void onStop() {
        // Playback is paused whenever the activity is hidden, and onRestart resumes it.
        if (player != null) {
            player.onVideoPause();
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (player != null) {
            player.onVideoResume();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getContext(), "WatchingVideoEventID");
        MobclickAgent.onPageStart("视频学习");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering and cancelling the timer stop a pending marker highlight or event from
        // reaching the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (player != null) {
            player.releaseTimer();
        }
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActFinishEvent event) {
        if (event != null) {

            // The reload that follows only redraws the markers, because refreshQa is set first.
            refreshQa = true;
            loadVideoData();
            //前端回显延时
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            player.changePointBean(pointIndex);
                        }
                    });
                }
            };
            if (timer == null) {
                timer = new Timer();
            }
            // Highlights marker pointIndex after 10 * 1000 = 10000 ms, on the main thread.
            // onDestroy cancels the timer.
            timer.schedule(timerTask, 10 * 1000);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoActTopicEvent event) {
        // Only records the question index; the player pauses on the next onPause.
        if (event != null) {
            topicSkipped = true;
            pointIndex = event.getPosition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyVideoChangeSkipStateEvent event) {
        // Records the index and passes it straight to the player's seekToPosition.
        if (event != null) {
            topicSkipped = true;
            pointIndex = event.getPosition();

            if (player != null) {
                player.seekToPosition(pointIndex);
            }
        }
    }

    /**
     * Pages come from the shared fragments list, and titles come from tabTitles at the same index,
     * so the two must stay the same length.
     */
    class StudyVideoPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public StudyVideoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private void showExitDialog() {
        // Unless progress is "Y", the player pauses and the user is asked to confirm. "继续学习" only
        // closes the dialog and leaves the player paused. "离开" uploads the position, and the
        // activity finishes only after a successful result in showSubmitResult.
        if (!progress.equals("Y")) {
            if (player != null) {
                player.onVideoPause();
            }
            final NormalDialog dialog = new NormalDialog(getContext());
            dialog.setCanceledOnTouchOutside(false);
            dialog
                    .content("是否离开学习?")//
                    .btnNum(2)
                    .btnText("继续学习", "离开")
                    .show();

            dialog.setOnBtnClickL(
                    new OnBtnClickL() { //取消
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            dialog.dismiss();
                            submitProgressOnExit();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Uploads the current position as not completed; both the exit dialog and the play-error
     * dialog use it.
     */
    private void submitProgressOnExit() {
        submitProgress(false);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused on later calls; hideLoading dismisses it.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, R.style.WaitDialog);
            waitDialog.setCanceledOnTouchOutside(false);
        }
        waitDialog.show();
    }

    //获取屏幕的高度
    private int getScreenHeight() {
        // Returns the default display's height in pixels, which initPlayer divides by three for
        // the player.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); //获取屏幕的分辨率
        return dm.heightPixels;
    }
}
