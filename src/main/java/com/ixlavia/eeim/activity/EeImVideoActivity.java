/*
 * Plays the video at the "path" intent extra full screen and in a loop, and closes on any touch.
 * The MediaPlayer gets its data source in onCreate, is prepared asynchronously once the
 * SurfaceView's surface exists, and starts in onPrepared. onStop resets the player and onRestart
 * gives it the source again, so the next surfaceCreated can prepare it anew; onDestroy releases
 * it.
 */
package com.ixlavia.eeim.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.ixlavia.androidbase.BaseActivity;
import com.ixlavia.eeim.R;
import com.jaeger.library.StatusBarUtil;

import java.io.IOException;

/**
 * 播放视频Activity
 */

public class EeImVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,SurfaceHolder.Callback {

    /** A {@link SurfaceView} for playing post_video using a {@link MediaPlayer}. */
    private SurfaceView surfaceView;

    /** A {@link MediaPlayer} for playing post_video. */
    MediaPlayer mediaPlayer;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置为全屏模式
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.eeim_activity_video);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);

        surfaceView = (SurfaceView) findViewById(R.id.video);
        surfaceView.getHolder().addCallback(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        // true表示Player播放时循环播放
        mediaPlayer.setLooping(true);
        // 得到上一个Activity传来的数据
        Intent intent=getIntent();
        String videoPath=intent.getStringExtra("path");
        // If the source cannot be opened, the activity finishes.
        try {
            mediaPlayer.setDataSource(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 对播放的异步处理
        mediaPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mediaPlayer!=null){
            // reset returns the player to its idle state without a data source, so onRestart must
            // set one again before the next prepare.
            mediaPlayer.reset();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mediaPlayer.setLooping(true);
        try {
            mediaPlayer.setDataSource(getIntent().getStringExtra("path"));
        } catch (IOException e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null){
            // After release the player cannot be used again; a fresh one is only made in a new
            // onCreate.
            mediaPlayer.release();
        }
    }

    /**
     * setDisplay must come before preparation so frames render on this surface; prepareAsync
     * returns at once and onPrepared starts playback.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // 设置显示Video的SurfaceView
        mediaPlayer.setDisplay(holder);
        // 作用：开始缓冲一段时间的数据,异步缓冲
        mediaPlayer.prepareAsync();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch event, including the first down, closes the player.
        finish();
        return false;
    }
}
