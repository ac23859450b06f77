// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a player view over the shared GSYVideoManager — a
// TextureView surface, start button, seek bar, times, drag-to-seek, pause/resume and a fullscreen copy.
// Views come from getLayoutId() when a subclass gives one (ids: surface_container, start, fullscreen, progress,
// current, total, title), else from a plain built-in layout.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYMediaPlayerListener,
        View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** View id of the fullscreen copy inside the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected Context mContext;
    protected ViewGroup mTextureViewContainer;
    protected TextureView mTextureView;
    protected View mStartButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected TextView mProgressDialogView;

    protected String mPlayUrl;
    protected String mPlayTitle;
    /**
     * Only stored and copied in this stub and never handed to GSYVideoManager.prepare, while the
     * library plays through a caching proxy when this flag is true.
     */
    protected boolean mPlayCache;
    protected VideoAllCallBack mVideoAllCallBack;
    protected long mSeekOnStart = -1;

    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    /**
     * This flag and the two below are only stored and copied to the fullscreen copy in this stub;
     * the library uses them for the fullscreen animation, the fullscreen lock button and the
     * paused-frame cover.
     */
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mShowPauseCover = true;

    /** Set while a horizontal drag on the surface moves the play position. */
    protected boolean mChangePosition;
    protected boolean mIfCurrentIsFullscreen;
    private GSYBaseVideoPlayer mOriginPlayer;

    private float mDownX;
    private float mDownY;
    private int mDownPosition;
    private int mSeekTimePosition;
    private boolean mTouchingProgressBar;
    private int mTouchSlop;
    private long mLastRxBytes = -1;
    private long mLastRxTime;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                    || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                mHandler.postDelayed(this, 300);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout of the player's controls; 0 uses the built-in one. */
    public int getLayoutId() {
        // Returns 0 in this stub, so a plain built-in layout is built; in the library this method
        // is abstract and each player class supplies its own layout.
        return 0;
    }

    public void init(Context context) {
        mContext = context;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
            mTextureViewContainer = find("surface_container");
            mStartButton = find("start");
            mFullscreenButton = find("fullscreen");
            mProgressBar = find("progress");
            mCurrentTimeTextView = find("current");
            mTotalTimeTextView = find("total");
            mTitleTextView = find("title");
        } else {
            buildDefaultLayout(context);
        }
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTextureViewContainer.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        mProgressDialogView = new TextView(context);
        mProgressDialogView.setTextColor(Color.WHITE);
        mProgressDialogView.setBackgroundColor(0x99000000);
        mProgressDialogView.setPadding(24, 12, 24, 12);
        mProgressDialogView.setVisibility(View.GONE);
        addView(mProgressDialogView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    private void buildDefaultLayout(Context context) {
        setBackgroundColor(Color.BLACK);
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(16, 8, 16, 8);
        addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setBackgroundColor(0x99000000);
        ImageView start = new ImageView(context);
        mStartButton = start;
        bottom.addView(start, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCurrentTimeTextView = new TextView(context);
        mCurrentTimeTextView.setTextColor(Color.WHITE);
        mCurrentTimeTextView.setText(stringForTime(0));
        bottom.addView(mCurrentTimeTextView);
        mProgressBar = new SeekBar(context);
        mProgressBar.setMax(100);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mTotalTimeTextView.setText(stringForTime(0));
        bottom.addView(mTotalTimeTextView);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    // ---- setup ----

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        mPlayUrl = url;
        mPlayCache = cacheWithPlay;
        mPlayTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        mCurrentState = CURRENT_STATE_NORMAL;
        updateStartImage();
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
    }

    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.mLockLand = lockLand;
    }

    public boolean isLockLand() {
        return mLockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.mNeedLockFull = needLockFull;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        this.mShowPauseCover = showPauseCover;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    // ---- playback ----

    /** Prepares the URL given to setUp and plays it when ready. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mPlayUrl)) {
            callback(CallbackEvent.START_ERROR);
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        GSYMediaPlayerListener previous = manager.listener();
        manager.setListener(this);
        if (previous != null && previous != this) {
            previous.onCompletion();
        }
        addTextureView();
        mCurrentState = CURRENT_STATE_PREPAREING;
        updateStartImage();
        callback(CallbackEvent.START_PREPARED);
        manager.prepare(getContext(), mPlayUrl);
    }

    private boolean ownsPlayer() {
        return GSYVideoManager.instance().listener() == this;
    }

    protected void addTextureView() {
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (ownsPlayer()) {
                    GSYVideoManager.instance().setDisplay(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (ownsPlayer()) {
                    GSYVideoManager.instance().setDisplay(null);
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        mTextureViewContainer.addView(mTextureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && ownsPlayer()) {
            GSYVideoManager.instance().pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            updateStartImage();
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && ownsPlayer()) {
            GSYVideoManager.instance().start();
            mCurrentState = CURRENT_STATE_PLAYING;
            updateStartImage();
            startProgressTimer();
        }
    }

    public int getDuration() {
        return ownsPlayer() ? GSYVideoManager.instance().getDuration() : 0;
    }

    public int getCurrentPositionWhenPlaying() {
        if (!ownsPlayer()) {
            return 0;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            return GSYVideoManager.instance().getCurrentPosition();
        }
        return 0;
    }

    /** Download speed of this app since the last call, e.g. "125 KB/s". */
    public String getNetSpeedText() {
        long rx = TrafficStats.getUidRxBytes(android.os.Process.myUid());
        long now = System.currentTimeMillis();
        long speed = 0;
        if (rx != TrafficStats.UNSUPPORTED && mLastRxBytes >= 0 && now > mLastRxTime) {
            speed = (rx - mLastRxBytes) * 1000 / (now - mLastRxTime) / 1024;
        }
        mLastRxBytes = rx;
        mLastRxTime = now;
        return Math.max(0, speed) + " KB/s";
    }

    // ---- media player events ----

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.start();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        updateStartImage();
        startProgressTimer();
        callback(CallbackEvent.PREPARED);
    }

    @Override
    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        updateProgress();
        stopProgressTimer();
        updateStartImage();
        callback(CallbackEvent.AUTO_COMPLETE);
    }

    @Override
    public void onCompletion() {
        mCurrentState = CURRENT_STATE_NORMAL;
        stopProgressTimer();
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
            mTextureView = null;
        }
        updateStartImage();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mProgressBar != null && percent > 0) {
            mProgressBar.setSecondaryProgress(percent * mProgressBar.getMax() / 100);
        }
    }

    @Override
    public void onSeekComplete() {
        updateProgress();
    }

    @Override
    public void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
        stopProgressTimer();
        GSYVideoManager.instance().releaseMediaPlayer();
        updateStartImage();
        callback(CallbackEvent.PLAY_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PLAYING_BUFFERING_START;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    // ---- controls ----

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                onBackFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mTextureViewContainer) {
            // A tap on the surface only fires the blank-click callback in this stub; the library
            // also shows or hides the player's controls on that tap.
            callback(mIfCurrentIsFullscreen ? CallbackEvent.CLICK_BLANK_FULLSCREEN : CallbackEvent.CLICK_BLANK);
        }
    }

    private void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_AUTO_COMPLETE:
                callback(CallbackEvent.CLICK_START_ICON);
                startPlayLogic();
                break;
            case CURRENT_STATE_ERROR:
                callback(CallbackEvent.START_ERROR);
                startPlayLogic();
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                GSYVideoManager.instance().pause();
                mCurrentState = CURRENT_STATE_PAUSE;
                updateStartImage();
                callback(mIfCurrentIsFullscreen ? CallbackEvent.CLICK_STOP_FULLSCREEN : CallbackEvent.CLICK_STOP);
                break;
            case CURRENT_STATE_PAUSE:
                GSYVideoManager.instance().start();
                mCurrentState = CURRENT_STATE_PLAYING;
                updateStartImage();
                startProgressTimer();
                callback(mIfCurrentIsFullscreen ? CallbackEvent.CLICK_RESUME_FULLSCREEN : CallbackEvent.CLICK_RESUME);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a horizontal drag to seek is handled in this stub, so vertical drags do nothing and
        // onTouchScreenSeekVolume and onTouchScreenSeekLight are never called, unlike the library,
        // which changes volume and brightness on vertical drags.
        if (v != mTextureViewContainer || !mIsTouchWiget) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mChangePosition = false;
                mDownPosition = getCurrentPositionWhenPlaying();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                int duration = getDuration();
                if (!mChangePosition && duration > 0 && Math.abs(deltaX) > mTouchSlop * 3
                        && Math.abs(deltaX) > Math.abs(y - mDownY)) {
                    mChangePosition = true;
                }
                if (mChangePosition) {
                    int width = Math.max(1, getWidth());
                    mSeekTimePosition = (int) Math.max(0, Math.min(duration, mDownPosition + deltaX * duration / width));
                    showProgressDialog(deltaX, stringForTime(mSeekTimePosition), mSeekTimePosition, stringForTime(duration), duration);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dismissProgressDialog();
                if (mChangePosition) {
                    GSYVideoManager.instance().seekTo(mSeekTimePosition);
                    updateProgress();
                    callback(CallbackEvent.TOUCH_SEEK_POSITION);
                    mChangePosition = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** Shows the position a surface drag would seek to. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        mProgressDialogView.setText(seekTime + " / " + totalTime);
        mProgressDialogView.setVisibility(View.VISIBLE);
    }

    protected void dismissProgressDialog() {
        mProgressDialogView.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        callback(mIfCurrentIsFullscreen ? CallbackEvent.CLICK_SEEKBAR_FULLSCREEN : CallbackEvent.CLICK_SEEKBAR);
        int duration = getDuration();
        if (duration > 0 && seekBar.getMax() > 0 && ownsPlayer()) {
            GSYVideoManager.instance().seekTo((long) seekBar.getProgress() * duration / seekBar.getMax());
        }
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    private void startProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.post(mProgressTask);
    }

    private void stopProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    private void updateProgress() {
        if (!ownsPlayer() || mTouchingProgressBar) {
            return;
        }
        int position = GSYVideoManager.instance().getCurrentPosition();
        int duration = GSYVideoManager.instance().getDuration();
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            position = duration;
        }
        if (mProgressBar != null && duration > 0) {
            mProgressBar.setProgress((int) ((long) position * mProgressBar.getMax() / duration));
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
    }

    protected static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ---- fullscreen ----

    /**
     * Shows a copy of this player over the whole activity and moves playback to it; returns the copy (null when
     * the activity or a (Context) constructor is missing).
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            return null;
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        copyStateTo(full);
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        GSYVideoManager manager = GSYVideoManager.instance();
        if (ownsPlayer()) {
            manager.setLastListener(this);
            manager.setListener(full);
            stopProgressTimer();
            full.addTextureView();
            full.startProgressTimer();
        }
        full.updateStartImage();
        callback(CallbackEvent.ENTER_FULLSCREEN);
        return full;
    }

    private void copyStateTo(GSYBaseVideoPlayer to) {
        to.mPlayUrl = mPlayUrl;
        to.mPlayTitle = mPlayTitle;
        to.mPlayCache = mPlayCache;
        to.mCurrentState = mCurrentState;
        to.mVideoAllCallBack = mVideoAllCallBack;
        to.mSeekOnStart = mSeekOnStart;
        to.mIsTouchWiget = mIsTouchWiget;
        to.mRotateViewAuto = mRotateViewAuto;
        to.mLockLand = mLockLand;
        to.mShowFullAnimation = mShowFullAnimation;
        to.mNeedLockFull = mNeedLockFull;
        to.mShowPauseCover = mShowPauseCover;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(mPlayTitle);
        }
    }

    /** Closes this fullscreen copy and gives playback back to the player it was made from. */
    public void onBackFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(getContext());
            return;
        }
        GSYBaseVideoPlayer origin = mOriginPlayer;
        GSYVideoManager manager = GSYVideoManager.instance();
        boolean owned = ownsPlayer();
        stopProgressTimer();
        if (owned) {
            manager.setDisplay(null);
        }
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (origin != null) {
            origin.mCurrentState = mCurrentState;
            if (owned) {
                manager.setListener(origin);
                manager.setLastListener(null);
                origin.addTextureView();
                origin.startProgressTimer();
            }
            origin.updateStartImage();
            origin.callback(CallbackEvent.QUIT_FULLSCREEN);
        }
    }

    // ---- callbacks ----

    private enum CallbackEvent {
        START_PREPARED, PREPARED, CLICK_START_ICON, START_ERROR, CLICK_STOP, CLICK_STOP_FULLSCREEN, CLICK_RESUME,
        CLICK_RESUME_FULLSCREEN, CLICK_SEEKBAR, CLICK_SEEKBAR_FULLSCREEN, AUTO_COMPLETE, ENTER_FULLSCREEN,
        QUIT_FULLSCREEN, TOUCH_SEEK_POSITION, PLAY_ERROR, CLICK_BLANK, CLICK_BLANK_FULLSCREEN
    }

    private void callback(CallbackEvent event) {
        VideoAllCallBack cb = mVideoAllCallBack;
        if (cb == null) {
            return;
        }
        String url = mPlayUrl;
        Object[] objects = {mPlayTitle, this};
        switch (event) {
            case START_PREPARED: cb.onStartPrepared(url, objects); break;
            case PREPARED: cb.onPrepared(url, objects); break;
            case CLICK_START_ICON: cb.onClickStartIcon(url, objects); break;
            case START_ERROR: cb.onClickStartError(url, objects); break;
            case CLICK_STOP: cb.onClickStop(url, objects); break;
            case CLICK_STOP_FULLSCREEN: cb.onClickStopFullscreen(url, objects); break;
            case CLICK_RESUME: cb.onClickResume(url, objects); break;
            case CLICK_RESUME_FULLSCREEN: cb.onClickResumeFullscreen(url, objects); break;
            case CLICK_SEEKBAR: cb.onClickSeekbar(url, objects); break;
            case CLICK_SEEKBAR_FULLSCREEN: cb.onClickSeekbarFullscreen(url, objects); break;
            case AUTO_COMPLETE: cb.onAutoComplete(url, objects); break;
            case ENTER_FULLSCREEN: cb.onEnterFullscreen(url, objects); break;
            case QUIT_FULLSCREEN: cb.onQuitFullscreen(url, objects); break;
            case TOUCH_SEEK_POSITION: cb.onTouchScreenSeekPosition(url, objects); break;
            case PLAY_ERROR: cb.onPlayError(url, objects); break;
            case CLICK_BLANK: cb.onClickBlank(url, objects); break;
            case CLICK_BLANK_FULLSCREEN: cb.onClickBlankFullscreen(url, objects); break;
            default: break;
        }
    }
}
