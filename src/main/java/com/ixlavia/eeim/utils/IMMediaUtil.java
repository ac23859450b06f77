/*
 * A singleton around one shared MediaPlayer for audio playback, created eagerly with the class.
 * play resets and reuses that player for each new stream, first telling the current EventListener
 * to stop. setEventListener also hooks that listener to the player's completion, so onStop fires
 * both when playback is replaced and when it ends.
 */
package com.ixlavia.eeim.utils;

import android.media.MediaPlayer;
import android.net.Uri;

import com.ixlavia.androidbase.BaseApplication;

import java.io.FileInputStream;
import java.io.IOException;

public class IMMediaUtil {
    private static IMMediaUtil instance = new IMMediaUtil();

    private MediaPlayer player;
    private EventListener eventListener;

    private IMMediaUtil() {
        player = new MediaPlayer();
    }

    public static IMMediaUtil getInstance() {
        return instance;
    }

    /**
     * Reads the length with a player of its own, released at once, so the shared player and its
     * completion listener stay as they are. A file that cannot be opened gives 0.
     */
    public long getDuration(String path) {
        MediaPlayer reader = MediaPlayer.create(BaseApplication.getContext(), Uri.parse(path));
        if (reader == null) return 0;
        long duration = reader.getDuration();
        reader.release();
        return duration;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void play(FileInputStream fis) {
        try {
            // The listener is called before the reset, even when nothing is playing yet.
            if (eventListener != null) eventListener.onStop();
            // reset puts the player back in the idle state so setDataSource can be called again on
            // a player that already played.
            player.reset();
            player.setDataSource(fis.getFD());
            // prepare is synchronous and blocks the calling thread until the data source is ready.
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setEventListener(final EventListener eventListener) {
        if (player != null) {
            // This replaces any earlier completion listener on the shared player.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    eventListener.onStop();
                }
            });
        }
        this.eventListener = eventListener;
    }

    public void stop() {
        // The isPlaying guard means stop is called only while playing; a paused or finished player
        // is left as it is.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public interface EventListener {
        void onStop();
    }
}
