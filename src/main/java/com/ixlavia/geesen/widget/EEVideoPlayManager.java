/*
 * Process-wide holder for one EEVODPlayer plus a remembered playback state. instance() lazily
 * builds the manager, whose constructor creates the player; play() forwards to that player, and
 * release() drops both the player and the singleton so the next instance() call starts fresh.
 */
package com.ixlavia.geesen.widget;

import com.gensee.media.VODPlayer;

public class EEVideoPlayManager {
    public static final int CURRENT_STATE_NORMAL = 0;              //正常:播放加载失败
    public static final int CURRENT_STATE_PREPAREING = 1;          //准备播放
    public static final int CURRENT_STATE_PLAYING = 2;             //正在播放
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3; //开始缓冲
    public static final int CURRENT_STATE_PAUSE = 5;                 //暂停
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;         //自动播放结束
    public static final int CURRENT_STATE_ERROR = 7;                //错误状态


    public static EEVideoPlayManager sInstance;

    private EEVODPlayer mMediaPlayer;

    /**
     * Changed only through setLastState, because nothing here updates it from playback events.
     */
    private int mLastState = CURRENT_STATE_NORMAL;


    private EEVideoPlayManager() {
        initPlayer();
    }

    public void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new EEVODPlayer();
        }
    }


    public static synchronized EEVideoPlayManager instance() {
        if (sInstance == null) {
            sInstance = new EEVideoPlayManager();
        }

        return sInstance;
    }

    /**
     * Passes false as the fourth library play argument, and throws NullPointerException if called
     * through a manager reference kept after release().
     */
    public void play(String downUrl, VODPlayer.OnVodPlayListener onVodPlayListener
            , String startUrl) {
        mMediaPlayer.play(downUrl, onVodPlayListener, startUrl, false);

    }

    public void release() {

        mMediaPlayer = null;
        sInstance = null;
    }

    public EEVODPlayer getMediaPlayer() {
        return mMediaPlayer;
    }


    public int getLastState() {
        return mLastState;
    }

    public void setLastState(int lastState) {
        this.mLastState = lastState;
    }
}
