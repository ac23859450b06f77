/*
 * Video view for a recorded class that drives the shared player held by EEVideoPlayManager instead
 * of owning one. setUp records the id and starts playback with mPlayListener. The SDK callbacks
 * store duration and position on the manager's player and post view updates to the main thread.
 * mPlaying says whether this view believes playback runs, while the manager's last state records
 * how it stopped, and onResume reads that state to restart only after a lifecycle pause. onRelease
 * stops the shared player and releases it through the manager.
 */
package com.ixlavia.geesen.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gensee.media.VODPlayer;
import com.ixlavia.geesen.R;
import com.ixlavia.geesen.widget.player.SimpleVideoCallback;

import java.util.Locale;

/**
 * Player of a recorded class: plays the vod id it is set up with through EEVideoPlayManager and
 * shows play/pause, the time and a fullscreen button.
 */
public class EEVideoPlayer extends FrameLayout implements View.OnClickListener {

    private ImageView mStartButton;
    private ImageView mFullscreenButton;
    private TextView mTime;
    /**
     * Bound to the main looper, so every listener callback changes mPlaying and the views on the
     * main thread, whatever thread the SDK calls from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Vod id given to setUp; while it is null, onClick and onResume return without touching the
     * player.
     */
    private String mUrl;
    private SimpleVideoCallback mVideoCallback;
    private boolean mIfCurrentIsFullscreen;
    /**
     * This view's own idea of whether playback runs; it picks the play or pause icon and the
     * action of the start button.
     */
    private boolean mPlaying;
    private boolean mIsTouchWiget;
    private boolean mRotateViewAuto;
    private boolean mLockLand;
    private boolean mShowFullAnimation;
    private boolean mNeedLockFull;
    /**
     * Layout height saved on entering fullscreen and put back on leaving; it is only meaningful
     * while mIfCurrentIsFullscreen is true.
     */
    private int mNormalHeight;

    public EEVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public EEVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_video_player, this);
        mStartButton = (ImageView) findViewById(R.id.player_start);
        mFullscreenButton = (ImageView) findViewById(R.id.player_fullscreen);
        mTime = (TextView) findViewById(R.id.player_time);
        mStartButton.setOnClickListener(this);
        // Only the start button gets a click listener here; fullscreen is driven by callers
        // through getFullScreenButton and startWindowFullscreen.
        mFullscreenButton.setImageResource(getEnlargeImageRes());
    }

    private final VODPlayer.OnVodPlayListener mPlayListener = new VODPlayer.OnVodPlayListener() {
        @Override
        public void onInit(int result, boolean haveVideo, final int duration) {
            // The duration is stored on the manager's player so that updateViews can read it back
            // through getDuration; with no player the value is dropped.
            EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
            if (player != null) {
                player.setDuration(duration);
            }
            // Playback counts as running once init reports, so the button shows pause from here
            // on.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mPlaying = true;
                    updateViews();
                }
            });
        }

        @Override
        public void onPosition(int position) {
            EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
            if (player != null) {
                player.setCurrentPosition(position);
            }
            // Each position report redraws the time text, e.g. 65000 ms shows as 01:05.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateViews();
                }
            });
        }

        @Override
        public void onPlayStop() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mPlaying = false;
                    // AUTO_COMPLETE keeps onResume from restarting a class that played to its end.
                    EEVideoPlayManager.instance().setLastState(EEVideoPlayManager.CURRENT_STATE_AUTO_COMPLETE);
                    updateViews();
                }
            });
        }

        @Override
        public void onError(int errCode) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mPlaying = false;
                    // ERROR likewise keeps onResume from resuming after a failure.
                    EEVideoPlayManager.instance().setLastState(EEVideoPlayManager.CURRENT_STATE_ERROR);
                    updateViews();
                }
            });
        }
    };

    /**
     * Starts playing the given vod id.
     */
    public void setUp(String url, boolean cacheWithPlay) {
        mUrl = url;
        // The state reads PREPAREING until the SDK reports, and mPlaying stays false until onInit
        // sets it.
        EEVideoPlayManager.instance().setLastState(EEVideoPlayManager.CURRENT_STATE_PREPAREING);
        EEVideoPlayManager.instance().play(url, mPlayListener, "");
        updateViews();
    }

    @Override
    public void onClick(View v) {
        EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
        if (player == null || mUrl == null) {
            return;
        }
        // Toggles on this view's flag, not on the player's own state.
        if (mPlaying) {
            player.pause();
            mPlaying = false;
            // Recording PAUSE marks this as the user's pause, so onResume leaves it paused.
            EEVideoPlayManager.instance().setLastState(EEVideoPlayManager.CURRENT_STATE_PAUSE);
        } else {
            player.resume();
            mPlaying = true;
            EEVideoPlayManager.instance().setLastState(EEVideoPlayManager.CURRENT_STATE_PLAYING);
        }
        updateViews();
    }

    private void updateViews() {
        mStartButton.setImageResource(mPlaying ? R.mipmap.live_video_pause : R.mipmap.live_video_play);
        EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
        if (player != null) {
            // Time is drawn only while the manager has a player; before that the text keeps its
            // layout default.
            mTime.setText(formatTime(player.getCurrentPosition()) + "/" + formatTime(player.getDuration()));
        }
    }

    /**
     * Whole seconds, minutes not capped at 59: 125000 ms gives s=125, "02:05"; 3725000 ms gives
     * "62:05".
     */
    private static String formatTime(int ms) {
        int s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Enters fullscreen (the player fills its parent, the status bar hides) or leaves it.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (!mIfCurrentIsFullscreen) {
            // Needs layout params, so the view must already sit in a parent; the height saved here
            // is restored in the else branch.
            mNormalHeight = lp.height;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The status bar is hidden only when statusBar is true and the context is an Activity,
            // but leaving clears the flag for any Activity.
            if (statusBar && context instanceof Activity) {
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            mIfCurrentIsFullscreen = true;
            setLayoutParams(lp);
            mFullscreenButton.setImageResource(getShrinkImageRes());
            if (mVideoCallback != null) {
                mVideoCallback.onEnterFullscreen(mUrl);
            }
        } else {
            lp.height = mNormalHeight;
            if (context instanceof Activity) {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            mIfCurrentIsFullscreen = false;
            setLayoutParams(lp);
            mFullscreenButton.setImageResource(getEnlargeImageRes());
            if (mVideoCallback != null) {
                mVideoCallback.onQuitFullscreen(mUrl);
            }
        }
    }

    public void onPause() {
        EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
        // The last state is left as it was, so onResume can tell this lifecycle pause from a user
        // pause.
        if (player != null && mPlaying) {
            player.pause();
            mPlaying = false;
            updateViews();
        }
    }

    public void onResume() {
        EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
        // Resumes only if nothing recorded a user pause, the end of the class or an error, e.g.
        // PLAYING then onPause then onResume plays again.
        if (player != null && mUrl != null && !mPlaying
                && EEVideoPlayManager.instance().getLastState() != EEVideoPlayManager.CURRENT_STATE_PAUSE
                && EEVideoPlayManager.instance().getLastState() != EEVideoPlayManager.CURRENT_STATE_AUTO_COMPLETE
                && EEVideoPlayManager.instance().getLastState() != EEVideoPlayManager.CURRENT_STATE_ERROR) {
            player.resume();
            mPlaying = true;
            updateViews();
        }
    }

    /**
     * Stops playback and drops the shared player; the next setUp starts a new one.
     */
    public void onRelease() {
        EEVODPlayer player = EEVideoPlayManager.instance().getMediaPlayer();
        if (player != null) {
            player.stop();
        }
        mPlaying = false;
        // mPlaying is cleared but the views are not redrawn here.
        EEVideoPlayManager.instance().release();
    }

    public ImageView getFullScreenButton() {
        return mFullscreenButton;
    }

    public int getEnlargeImageRes() {
        return R.mipmap.live_video_enlarge;
    }

    public int getShrinkImageRes() {
        return R.mipmap.live_video_shrink;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setVideoCallback(SimpleVideoCallback videoCallback) {
        this.mVideoCallback = videoCallback;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
    }
}
