/*
 * Shows one video in a player strip one third of the screen tall, using the stream URL and titles
 * that start puts into the launch intent. onCreate binds views, colours the status bar and runs
 * initPlayer. initPlayer sets options on the shared GSYVideoManager, sizes and configures the
 * player, wires the fullscreen button and playback callbacks, then starts playback. Rotation
 * through orientationUtils stays disabled until the player reports it is prepared. The lifecycle
 * overrides pause and resume the player and, on destroy, release its timer, every video held by
 * the manager and the orientation listener.
 */
package com.evrivio.mobile.activites;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.androidbase.utils.PreferencesUtils;
import com.ixlavia.study.widget.StudyVideoListener;
import com.ixlavia.study.widget.StudyVideoPlayerStandard;
import com.evrivio.mobile.R;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 视频播放Activity
 */
public class OucVideoActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; initPlayer looks the same view up again into
     * playerView, and the rest of the class uses that field.
     */
    @BindView(R.id.studyVideoPlayer)
    StudyVideoPlayerStandard mStudyVideoPlayer;

    /**
     * 启动视频播放页
     */
    public static void start(Context context, String url, String title, String videoTitle) {
        Intent intent = new Intent(context, OucVideoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("video_title", videoTitle);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, as the web bridge does
        // with the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private String url;
    private String title;
    private String videoTitle;
    private StudyVideoPlayerStandard playerView;
    /**
     * Created in initPlayer and driven by the fullscreen button, the prepared and quit-fullscreen
     * callbacks and onBackPressed.
     */
    private OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#3392ff"), 0);
        initPlayer();
    }

    private void initPlayer() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        videoTitle = getIntent().getStringExtra("video_title");
        // Frame dropping is opt-in through a stored preference that defaults to false. When it is
        // off nothing is set here, so options set earlier on the singleton manager are left as
        // they were.
        if (PreferencesUtils.getBoolean(getContext(), "FrameDrop", false)) {
            VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 50);
            List<VideoOptionModel> list = new ArrayList<>();
            list.add(videoOptionModel);
            GSYVideoManager.instance().setOptionModelList(list);
        }
        // 2 * 60 * 1000 = 120000 ms, a two-minute timeout.
        GSYVideoManager.instance().setTimeOut(2 * 60 * 1000, false);


        playerView = (StudyVideoPlayerStandard) findViewById(R.id.studyVideoPlayer);//实例化播放器View
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        // Height is a third of the screen height in pixels, e.g. 1920 / 3 = 640. The cast requires
        // the player's parent to be a LinearLayout.
        layoutParams.height = getScreenHeight() / 3;//播放器宽高设置
        playerView.setLayoutParams(layoutParams);

        orientationUtils = new OrientationUtils(this, playerView);//设置横竖屏方向
        orientationUtils.setEnable(false);//默认不可用横竖屏之间转换

        playerView.setIsTouchWiget(true);//需要滑动修改进度
        playerView.setRotateViewAuto(false);
        playerView.setLockLand(false);
        playerView.setShowFullAnimation(false);
        playerView.setNeedLockFull(false);//全屏是否需要锁

        playerView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rotation is resolved from the click first, then the player's fullscreen window
                // is opened.
                orientationUtils.resolveByClick();//根据屏幕方向判断是否全屏
                playerView.startWindowFullscreen(getContext(), true, true);
            }
        });

        playerView.setVideoAllCallBack(new StudyVideoListener(){
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (playerView != null) {
                    // On completion the player is only paused, not released.
                    playerView.onVideoPause();//暂停播放
                }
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
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setEnable(true);//播放时才能横竖屏切换
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Lets orientationUtils restore the portrait state when the fullscreen window
                    // closes.
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // The intent URL gets the ijkhttphook: prefix before setup, and videoTitle is the title
        // given to the player.
        playerView.setUp("ijkhttphook:" + url, false, videoTitle, null);

        playerView.startPlayLogic();//开始播放
        playerView.setShowPauseCover(false);
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        // Metrics are read on every call, so the height follows the display's current orientation.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            // Orientation is restored first. If backFromWindowFull reports it handled a fullscreen
            // window, back stops there and the activity stays open.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.releaseTimer();
        }
        // Releases every video the manager holds, not only this player's.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            // Resume happens only in onRestart, so a pause that is not followed by a stop leaves
            // the video paused when the screen returns.
            playerView.onVideoPause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (playerView != null) {
            playerView.onVideoResume();
        }
    }

    @Override
    protected void onStop() {
        if (playerView != null) {
            // The player is paused before super.onStop runs.
            playerView.onVideoPause();
        }
        super.onStop();
    }
}
