/*
 * Extends the GSY standard player with knowledge-point markers and a no-seek mode. setUp takes a
 * title and an optional point list from its varargs and calls initSeekBar, which hands the list
 * and seekAble to the StudyVideoPlayerSeekBar progress bar; the fullscreen copy repeats this with
 * the same state. When seekAble is false, gesture seeks and their dialog are suppressed. A
 * CustomCountDownTimer started on prepare updates the speed label each second and is stopped on
 * completion, on most errors and by releaseTimer.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CustomCountDownTimer;

import com.ixlavia.study.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

public class StudyVideoPlayerStandard extends StandardGSYVideoPlayer implements View.OnTouchListener {
    private Object[] mObjects;
    private String mUrl;
    private boolean mCacheWithPlay;
    private boolean seekAble=true;//是否可以通过快进键和拖动进度条
    private int errorTime=0;
    private CustomCountDownTimer mCustomCountDownTimer;
    private TextView netSpeed;

    public StudyVideoPlayerStandard(Context context) {
        super(context);
    }

    public StudyVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast is unchecked, so the layout's progress bar must be a StudyVideoPlayerSeekBar.
     */
    public void changePointBean(int position){
        ((StudyVideoPlayerSeekBar)mProgressBar).refreshPointBeanList(position);
    }

    public int getErrorTime() {
        return errorTime;
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_videoplayer_layout_standard;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        netSpeed = (TextView) findViewById(R.id.netSpeed);
    }

    public void initSeekBar() {
        //初始化知识点
        if (mObjects.length>1) {
            if (mProgressBar instanceof StudyVideoPlayerSeekBar) {
                List<StudyVideoPointBean> pointBeanList = (List<StudyVideoPointBean>) mObjects[1];
                if (pointBeanList!=null&& pointBeanList.size()!=0) {
                    ((StudyVideoPlayerSeekBar) mProgressBar).setPointBeanList(pointBeanList);
                }
            }
        }
        // seekAble reaches the bar only here, so setSeekAble after setUp does not change the bar's
        // touch blocking until initSeekBar runs again.
        if (mProgressBar instanceof StudyVideoPlayerSeekBar) {
            ((StudyVideoPlayerSeekBar) mProgressBar).setSeekAble(seekAble);
        }
    }

    @Override
    public void onAutoCompletion() {
        if (mCustomCountDownTimer!=null)
            mCustomCountDownTimer.stop();
        super.onAutoCompletion();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCompletion() {
        if (mCustomCountDownTimer!=null)
            mCustomCountDownTimer.stop();
        super.onCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        // Saved before the -192 check, so getErrorTime reflects every error; for -192 the timer
        // keeps running and base error handling is skipped.
        errorTime = getCurrentPositionWhenPlaying();
        //错误码-192时不做处理
        if (what==-192){
            return;
        }
        if (mCustomCountDownTimer!=null)
            mCustomCountDownTimer.stop();
        super.onError(what, extra);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Ticks every 1000 ms for the video's duration.
        mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                netSpeed.setText("正在缓冲："+getNetSpeedText());
            }

            @Override
            public void onFinish() {

            }
        };
        mCustomCountDownTimer.start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction()==MotionEvent.ACTION_UP) {
            // Clearing mChangePosition on finger lift keeps the base class from applying a gesture
            // seek.
            mChangePosition = seekAble ? mChangePosition : false;
        }
        return super.onTouch(v, event);
    }

    public void refreshBar(List<StudyVideoPointBean> pointBeanList){
        if (pointBeanList!=null&&pointBeanList.size()!=0) {
            ((StudyVideoPlayerSeekBar) mProgressBar).changeBar(pointBeanList);
        }
    }

    public void releaseTimer(){
        if (mCustomCountDownTimer!=null)
            mCustomCountDownTimer.stop();
    }

    /**
     * The bar's progress is set first because onStopTrackingTouch reads it to move playback; it
     * also posts the point's event if not yet fired.
     */
    public void seekToPosition(int position){
        ((StudyVideoPlayerSeekBar) mProgressBar).setProgressByPosition(position);
        //更新seekbar的同时，还需要更新视频的实际位置
        onStopTrackingTouch(mProgressBar);
    }

    public void setSeekAble(boolean seekAble) {
        this.seekAble = seekAble;
    }

    public boolean setUp(String url, boolean cacheWithPlay, Object... objects) {
        // The first argument is cast to String and passed to super as the title, so it must be a
        // String.
        if (objects.length==0)
            return false;
        mObjects = objects;
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        initSeekBar();
        return super.setUp(url, cacheWithPlay, (mObjects != null && mObjects.length > 0) ? (String) mObjects[0] : "");
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (seekAble)
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            // The fullscreen player is a new instance, so state is copied, initSeekBar rerun and a
            // separate timer started for its own label.
            StudyVideoPlayerStandard gsyVideoPlayer = (StudyVideoPlayerStandard) gsyBaseVideoPlayer;
            gsyVideoPlayer.mUrl = mUrl;
            gsyVideoPlayer.mCacheWithPlay = mCacheWithPlay;
            gsyVideoPlayer.mObjects = mObjects;
            gsyVideoPlayer.seekAble = seekAble;
            gsyVideoPlayer.initSeekBar();

            gsyVideoPlayer.mCustomCountDownTimer = new CustomCountDownTimer(getDuration(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    gsyVideoPlayer.netSpeed.setText("当前网络速度："+getNetSpeedText());
                }

                @Override
                public void onFinish() {

                }
            };
            gsyVideoPlayer.mCustomCountDownTimer.start();
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Only the playing state shows the pause icon; error and all other states show play.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(R.drawable.video_click_pause_selector);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        } else {
            imageView.setImageResource(R.drawable.video_click_play_selector);
        }
    }
}
