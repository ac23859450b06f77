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
     * Replaces the shared player with the newly created one. A completion listener set earlier
     * stays on the old player.
     */
    public long getDuration(String path) {
        player = MediaPlayer.create(BaseApplication.getContext(), Uri.parse(path));
        return player.getDuration();
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void play(FileInputStream fis) {
        try {
            // Tells the current listener playback stopped before the source is switched.
            if (eventListener != null) eventListener.onStop();
            // reset() returns the player to idle from any state, which setDataSource requires.
            player.reset();
            player.setDataSource(fis.getFD());
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setEventListener(final EventListener eventListener) {
        if (player != null) {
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
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public interface EventListener {
        void onStop();
    }
}
