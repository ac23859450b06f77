/*
 * Plays a recorded training session through the Gensee VodSite SDK, with three tabbed panes for
 * documents, chat and Q&A below the player. onCreate reads the launch extras into room number,
 * token and user fields, builds the VodSite, then builds the three fragments, two of which share
 * it. initPlayer then sizes and configures the player and asks VodSite for the vod object. VodSite
 * listener callbacks are posted to LiveVodHandler, so the player and fragments are updated on the
 * main thread, and a returned vod id goes to the player and to the chat and Q&A fragments.
 * Fullscreen detaches the document view and leaving it reattaches it.
 */
package com.ixlavia.geesen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.mvp.MvpActivity;
import com.ixlavia.androidbase.utils.PXtoDPTools;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.androidbase.widget.TabPageIndicator;
import com.ixlavia.geesen.AppConfig;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.adapter.FragmentTabAdapter;
import com.ixlavia.geesen.api.log.LogPresenter;
import com.ixlavia.geesen.api.log.LogView;
import com.ixlavia.geesen.bean.BeanLiveInfo;
import com.ixlavia.geesen.bean.LiveVodChatBean;
import com.ixlavia.geesen.bean.LiveVodQaBean;
import com.ixlavia.geesen.d.LogDispatcher;
import com.ixlavia.geesen.e.OrientationHelper;
import com.ixlavia.geesen.fragment.VodAnswerFragment;
import com.ixlavia.geesen.fragment.VodChatFragment;
import com.ixlavia.geesen.fragment.VodDocFragment;
import com.ixlavia.geesen.widget.EEVideoPlayManager;
import com.ixlavia.geesen.widget.EEVideoPlayer;
import com.ixlavia.geesen.widget.player.SimpleVideoCallback;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;
import com.jaeger.library.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LogView so the MVP base class can drive a LogPresenter, and VodSite.OnVodListener to
 * receive the SDK's vod id, error and history callbacks.
 */
public class LiveVodActivity extends MvpActivity<LogPresenter> implements LogView, VodSite.OnVodListener {

    @BindView(R.id.video_view)
    EEVideoPlayer mVideoView;
    @BindView(R.id.tabs)
    TabPageIndicator mTabs;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_video_view)
    LinearLayout mVideoPager;

    /**
     * Titles are matched to fragments by index in FragmentTabAdapter, so this order must follow
     * the order fragments are added in initViewPager.
     */
    private String[] pageTitles = new String[]{"文档", "聊天", "问答"};
    /**
     * Created in onCreate on the main thread, before getVodObject is called, so every listener
     * callback has a handler to post to and its work runs on the main looper.
     */
    private LiveVodHandler handler;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String roomNumber;
    private String roomToken;
    private String userId, userName, title;
    private String mobile;

    private VodChatFragment chatFragment;
    private VodAnswerFragment answerFragment;
    private VodDocFragment docFragment;

    private OrientationHelper orientationHelper;
    private VodSite vodSite;


    /**
     * Moves VOD callbacks onto the main thread: 1 = vod id ready, 2 = error code,
     * 3 = chat history, 4 = Q&amp;A history.
     */
    static class LiveVodHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep a finished activity in memory; once it is
         * collected, handleMessage drops the message.
         */
        WeakReference<LiveVodActivity> activityRef;

        public LiveVodHandler(LiveVodActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveVodActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        String vodId = (String) msg.obj;
                        activity.playVideo(vodId);
                        break;
                    case 2:
                        // Unboxes the Integer that onVodErr stored in msg.obj.
                        int code = (int) msg.obj;
                        activity.handleVodError(code);
                        break;

                    case 3:
                        // History messages are ignored when the matching fragment has not been
                        // created.
                        if (activity.chatFragment != null)
                            activity.chatFragment.showChatHistory((LiveVodChatBean) msg.obj);
                        break;

                    case 4:
                        if (activity.answerFragment != null)
                            activity.answerFragment.showQaHistory((LiveVodQaBean) msg.obj);
                        break;
                }
            }
        }
    }

    @Override
    public void onVodObject(String vodId) {

        // Message.obtain takes a message from the shared pool instead of allocating a new one on
        // each callback.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = vodId;
        handler.sendMessage(message);


    }

    @Override
    public void onVodDetail(VodObject vodObject) {


    }

    @Override
    public void onVodErr(int i) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = i;
        handler.sendMessage(message);
    }

    @Override
    public void onQaHistory(String vodId, List<QAMsg> qaMsg, int totalPage, boolean hasMore) {
        Message message = Message.obtain();
        // Bundles the page count, the messages and the more-pages flag into one object, because a
        // Message carries a single obj.
        message.obj = new LiveVodQaBean(totalPage, qaMsg, hasMore);
        message.what = 4;
        handler.sendMessage(message);
    }

    @Override
    public void onChatHistory(String vodId, List<ChatMsg> chatMsg, int totalPage, boolean hasMore) {
        Message message = Message.obtain();
        message.obj = new LiveVodChatBean(totalPage, chatMsg, hasMore);
        message.what = 3;
        handler.sendMessage(message);
    }


    /**
     * Maps a VodSite error code to a short toast; for example -105 shows the expired-video text,
     * and any code not listed falls to the unknown-error toast.
     */
    private void handleVodError(int errorCode) {
        switch (errorCode) {
            case -108:
                showToast("认证失败");
                break;
            case -105:
                showToast("视频已过期");
                break;
            case -103:
                showToast("站点不可用");
                break;
            case 14:
                showToast("播放器初始化失败");
                break;
            case 15:
                showToast("视频不存在");
                break;
            case 17:
                showToast("播放失败");
                break;
            case 18:
                showToast("该视频不支持移动设备播放");
                break;
            default:
                showToast("未知错误");
                break;
        }
    }

    /**
     * The BeanLiveInfo goes under the "data" key, which readIntentData reads back with
     * getParcelable.
     */
    public static void start(Context context, BeanLiveInfo data) {
        Intent intent = new Intent(context, LiveVodActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * The vod id is used as the player's url and is also handed to the chat and Q&A fragments so
     * they can ask VodSite for history; the document view is attached only once an id exists.
     */
    private void playVideo(String url) {
        mVideoView.setUp(url, false);
        if (chatFragment != null)
            chatFragment.setVodId(url);
        if (answerFragment != null)
            answerFragment.setVodId(url);
        if (docFragment != null)
            docFragment.attachDocView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_vod);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        handler = new LiveVodHandler(this);

        readIntentData();

        // Must come before initViewPager, because the chat and answer fragments receive vodSite in
        // their constructors.
        vodSite = new VodSite(this);
        initViewPager();

        VodSite.init(this, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean b, int i, String s) {
            }
        });
        // Runs last because it needs roomNumber, roomToken and userName from readIntentData and
        // the vodSite built above.
        initPlayer();
    }

    private void readIntentData() {
        // With no extras at all, every room and user field stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            BeanLiveInfo data = (BeanLiveInfo) bundle.getParcelable("data");
            // AppConfig supplies the user when a BeanLiveInfo is present; the else branch replaces
            // these from plain extras.
            userId = AppConfig.userId;
            userName = AppConfig.userName;
            if (data != null) {
                // the room number is the part of the join url after the site's vod path
                String[] split = data.getVIDEOJOINURL().split("/training/site/v/");
                // For a join url of the form prefix + "/training/site/v/" + "12345", split gives
                // two parts and roomNumber becomes "12345"; without that marker there is one part
                // and roomNumber stays null.
                if (split.length > 1) {
                    roomNumber = split[1];
                }
                roomToken = data.getVIDEOTOKEN();
            } else {
                roomNumber = bundle.getString("room_number", "");
                roomToken = bundle.getString("room_token", "");
                userId = bundle.getString("user_id", "");
                userName = bundle.getString("user_name", "");
            }

            // Read in both branches; an empty title later skips the log upload in initPlayer.
            mobile = bundle.getString("mobile", "");
            title = bundle.getString("title", "");
            LogDispatcher.getInstance().logInfo(roomNumber, title);

        }
    }

    private void showToast(String content) {
        ToastTool.showToast(content, Toast.LENGTH_SHORT);
    }

    /**
     * Returns the display height in pixels, status bar area included.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    private void initPlayer() {


        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
        // The player takes a third of the screen height, for example 640 px on a 1920 px display,
        // leaving the rest to the tabs.
        lp.height = getScreenHeight() / 3;
        mVideoView.setLayoutParams(lp);

        orientationHelper = new OrientationHelper(this, mVideoView);
        // Sensor-driven rotation is off, so orientation changes only through the fullscreen
        // button.
        orientationHelper.setListenerEnabled(false);
        mVideoView.setIsTouchWiget(true);
        //设置旋转
        mVideoView.setRotateViewAuto(false);
        mVideoView.setLockLand(false);
        mVideoView.setShowFullAnimation(false);
        //是否需要锁定屏幕
        mVideoView.setNeedLockFull(false);
        //全屏按钮
        mVideoView.getFullScreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation is switched before the player enters window fullscreen.
                orientationHelper.toggleOrientation();
                mVideoView.startWindowFullscreen(LiveVodActivity.this, true, true);
            }
        });

        mVideoView.setVideoCallback(new SimpleVideoCallback() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // The document view is detached while the video is fullscreen and reattached in
                // onQuitFullscreen.
                if (docFragment != null)
                    docFragment.detachDocView();
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationHelper != null) {
                    orientationHelper.exitFullscreen();
                }
                if (docFragment != null)
                    docFragment.attachDocView();
            }
        });


        // Built from the intent data, with the room token used as the join password.
        InitParam initParam = new InitParam();
        initParam.setDomain(AppConfig.domain);
        initParam.setNumber(roomNumber);
        initParam.setNickName(userName);
        initParam.setJoinPwd(roomToken);
        initParam.setServiceType(ServiceType.TRAINING);

        EEVideoPlayManager.instance();
        // Logs are uploaded only when a title was passed in the extras.
        if (!TextUtils.isEmpty(title)) {
            Map<String, Object> map = new HashMap<>();
            map.put("USER_ID", userId);
            map.put("USER_NAME", userName);
            map.put("ACTIVITY_MARK", roomNumber);
            map.put("MOBILE", mobile);
            map.put("DATA_SOURCE", "android");
            mvpPresenter.uploadLogs(map);
        }


        // The listener is set before getVodObject so the vod id callback reaches this activity.
        vodSite.setVodListener(this);
        vodSite.getVodObject(initParam);

    }

    private void initViewPager() {
        // With three pages, a limit of 2 keeps every fragment alive, so the chat and Q&A fragments
        // keep their state when swiped off screen.
        mViewPager.setOffscreenPageLimit(2);
        docFragment = new VodDocFragment();
        chatFragment = new VodChatFragment(vodSite);
        answerFragment = new VodAnswerFragment(vodSite);

        fragments.add(docFragment);
        fragments.add(chatFragment);
        fragments.add(answerFragment);

        FragmentTabAdapter mTabChangeAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, pageTitles);
        mViewPager.setAdapter(mTabChangeAdapter);
        mTabs.setViewPager(mViewPager);
        initTabs();
    }

    private void initTabs() {
        mTabs.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        mTabs.setDividerColor(android.R.color.transparent);
        mTabs.setIndicatorColor(Color.parseColor("#ffffff"));//指示器颜色
        // A colour of 0 is fully transparent, hiding the underline.
        mTabs.setUnderlineColor(0);//下划线颜色
        mTabs.setTextColorSelected(Color.parseColor("#ffffff"));//标题选中颜色
        mTabs.setTextColor(Color.parseColor("#707171"));//标题未选中颜色
        // Converts 14 sp to pixels, so the tab text scales with the user's font setting.
        mTabs.setTextSize(PXtoDPTools.sp2px(this, 14));
    }


    /**
     * Detaches the document view before the player is released.
     */
    private void releasePlayer() {
        if (docFragment != null)
            docFragment.detachDocView();
        //释放
        mVideoView.onRelease();
    }


    @Override
    public void onBackPressed() {
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener and queued messages stops any VodSite callback or pending message
        // from reaching the activity after it is destroyed.
        if (mVideoView != null)
            mVideoView.onRelease();
        if (vodSite != null)
            vodSite.setVodListener(null);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataFail(String messages) {

    }

    @Override
    protected LogPresenter createPresenter() {
        return new LogPresenter(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the activity lifecycle so the player pauses and resumes with the screen.
        mVideoView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.onResume();
    }
}
