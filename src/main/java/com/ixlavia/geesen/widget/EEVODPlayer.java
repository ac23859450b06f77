/*
 * Library VOD player that also meets the IMediaPlayer interface by reporting duration and position
 * from two stored fields. Callers must push those values in through the setters, since the getters
 * never query playback.
 */
package com.ixlavia.geesen.widget;

import com.ixlavia.geesen.widget.player.IMediaPlayer;
import com.gensee.media.VODPlayer;

public class EEVODPlayer extends VODPlayer implements IMediaPlayer {

    private static final String TAG = "EEVideoPlayer";

    protected int mDuration;

    protected int mCurrentPosition;

    public EEVODPlayer() {
        super();
    }


    @Override
    public int getDuration() {
        return mDuration;
    }

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

}
