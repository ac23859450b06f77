/*
 * Plays the default ringtone in a loop on the ring stream, and vibrates in a repeating pattern,
 * through one shared instance. Ringing and vibrating start and stop independently: each holds its
 * own MediaPlayer or Vibrator until its stop method cancels or releases it.
 */
package com.ixlavia.eeim.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.ixlavia.androidbase.BaseApplication;

/**
 * 来电铃声与振动：响系统默认铃声、按固定节奏振动，直到接听、拒绝或挂断时停止。
 */
public class RingAndVibratorTool {

    /**
     * Durations in milliseconds that alternate off and on, beginning with a wait: 800 off, 1000
     * on, 800 off, 1000 on.
     */
    private static final long[] VIBRATE_PATTERN = {800, 1000, 800, 1000};

    private static RingAndVibratorTool instance = new RingAndVibratorTool();

    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    private RingAndVibratorTool() {
    }

    public static RingAndVibratorTool getInstance() {
        return instance;
    }

    public void startRing() {
        // Releases any earlier player, so repeated calls never overlap two ringtones.
        stopRing();
        Context context = BaseApplication.getContext();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        // There may be no default ringtone; then nothing plays and mediaPlayer stays null.
        if (uri == null) {
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, uri);
            // The stream type must be set before prepare to take effect.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Releases the partly built player, so mediaPlayer is null again after a failure.
            stopRing();
        }
    }

    public void stopRing() {
        if (mediaPlayer != null) {
            try {
                // isPlaying can itself throw IllegalStateException when the player is in an error
                // state; catching it here means release below always runs.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void startVibrator() {
        vibrator = (Vibrator) BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // Repeat index 0 restarts the pattern from its first element, so vibration continues
            // until cancel.
            vibrator.vibrate(VIBRATE_PATTERN, 0);
        }
    }

    public void stopVibrator() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
