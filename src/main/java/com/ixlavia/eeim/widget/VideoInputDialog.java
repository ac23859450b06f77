/*
 * A dialog that records a short video from the device camera while a button is held down.
 * onCreateView opens the camera, adds the preview and wires the buttons. Pressing the record
 * button prepares and starts a MediaRecorder and a 10 ms Timer; the timer increments mTimeCount
 * and posts progress updates to the main thread. Releasing the button, or reaching MAX_TIME ticks,
 * runs recordStop, which keeps clips longer than 3 s and deletes shorter ones. mTimeCount is
 * shared between the timer thread and the main thread under a lock on the dialog, and onPause
 * releases the recorder before the camera.
 */
package com.ixlavia.eeim.widget;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badoo.mobile.util.WeakHandler;
import com.ixlavia.androidbase.utils.ToastTool;
import com.ixlavia.eeim.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class VideoInputDialog extends DialogFragment {
    private Camera mCamera;
    private CameraPreview mPreview;
    private MediaRecorder mMediaRecorder;
    /**
     * Counts timer ticks, not milliseconds: with a 10 ms period, 1500 ticks is about 15 s. It is
     * also the maximum of both progress bars.
     */
    private final int MAX_TIME = 1500;
    private ProgressBar mProgressRight;
    private ProgressBar mProgressLeft;
    private Timer mTimer;
    /**
     * Incremented by the timer thread and reset to 0 by recordStop; both happen inside
     * synchronized blocks on this dialog.
     */
    private int mTimeCount;
    /**
     * While true, the back button does nothing, ACTION_DOWN does not start a second recording and
     * timer ticks are counted; recordStop does nothing when it is false.
     */
    private boolean isRecording = false;
    /**
     * Wall-clock start time in ms, read by isLongEnough.
     */
    private long time;
    private ImageView back;
    private RelativeLayout recordingLayout;
    private LinearLayout recordedLayout;
    private TextView txtSend;
    private TextView txtCancel;
    /**
     * Set by getOutputMediaFile, so recordStop can delete the same file from the external cache
     * dir.
     */
    private String fileName;

    private WeakHandler mainHandler = new WeakHandler();

    /**
     * Runs on the main thread through mainHandler, because the timer thread may not touch views;
     * both bars get the same count.
     */
    private Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            mProgressRight.setProgress(mTimeCount);
            mProgressLeft.setProgress(mTimeCount);
        }
    };

    /**
     * Posted on the final tick so recordStop runs on the main thread, the same as on the touch-up
     * path.
     */
    private Runnable sendVideo = new Runnable() {
        @Override
        public void run() {
            recordStop();
        }
    };

    public static void show(FragmentManager manager) {
        newInstance().show(manager, "VideoInputDialog");
    }

    public static VideoInputDialog newInstance() {
        VideoInputDialog dialog = new VideoInputDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.maskDialog);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eeim_dialog_video_input, container, false);
        // Null if the camera could not be opened; prepareVideoRecorder then returns false, so no
        // recording starts.
        mCamera = getCameraInstance();
        mPreview = new CameraPreview(getActivity(), mCamera);
        FrameLayout cameraPreviewLayout = (FrameLayout) view.findViewById(R.id.camera_preview);
        mProgressRight = (ProgressBar) view.findViewById(R.id.progress_right);
        mProgressLeft = (ProgressBar) view.findViewById(R.id.progress_left);
        mProgressRight.setMax(MAX_TIME);
        mProgressLeft.setMax(MAX_TIME);
        // Rotating the left bar 180° makes it fill as a mirror image of the right bar.
        mProgressLeft.setRotation(180);
        back = (ImageView) view.findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored during recording, so the recorder and camera are not released while they
                // are in use.
                if (!isRecording) {
                    releaseMediaRecorder();
                    releaseCamera();
                    dismiss();
                }
            }
        });
        recordingLayout = (RelativeLayout) view.findViewById(R.id.layout_recording);
        recordedLayout = (LinearLayout) view.findViewById(R.id.layout_recorded);
        txtSend = (TextView) view.findViewById(R.id.txt_send);
        txtCancel = (TextView) view.findViewById(R.id.txt_cancel);
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastTool.showToast("触发发送按钮", 2);
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新录制
                recordingLayout.setVisibility(View.VISIBLE);
                recordedLayout.setVisibility(View.GONE);
            }
        });
        ImageButton buttonCapture = (ImageButton) view.findViewById(R.id.btn_record);
        // Hold to record, release to stop.
        buttonCapture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (!isRecording) {
                            //开始录制
                            if (prepareVideoRecorder()) {
                                // The start time is taken before start(), and isLongEnough
                                // measures from it.
                                time = Calendar.getInstance().getTimeInMillis();
                                mMediaRecorder.start();
                                isRecording = true;
                                mTimer = new Timer();
                                mTimer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        //更新进度条
                                        final int count;
                                        // This lock pairs with the one in recordStop, so an
                                        // increment and the reset to 0 never interleave. A tick
                                        // that arrives after recording has ended returns without
                                        // counting.
                                        synchronized (VideoInputDialog.this) {
                                            if (!isRecording) {
                                                return;
                                            }
                                            count = ++mTimeCount;
                                        }
                                        mainHandler.post(updateProgress);
                                        // Equality fires once per recording, on the 1500th tick
                                        // (about 15 s). Later ticks are dropped once recordStop
                                        // has cleared isRecording.
                                        if(count == MAX_TIME){
                                            mainHandler.post(sendVideo);
                                        }
                                    }
                                }, 0, 10);
                            } else {
                                //释放录制资源
                                releaseMediaRecorder();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        //停止录制
                        recordStop();
                        break;
                    default:
                        break;
                }
                // Consuming ACTION_DOWN is what makes this view receive the matching ACTION_UP.
                return true;
            }
        });
        cameraPreviewLayout.addView(mPreview);
        return view;
    }

    private void recordStop() {
        if (isRecording) {
            isRecording = false;
            // Clips of 3 s or less skip MediaRecorder.stop(), which can throw a RuntimeException
            // when almost no data was recorded; their file is deleted below.
            boolean longEnough = isLongEnough();
            if(longEnough){
                mMediaRecorder.stop();
            }
            releaseMediaRecorder();
            // Gives the camera back to this process for the preview after the recorder has let go
            // of it.
            mCamera.lock();
            synchronized (this) {
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mTimeCount = 0;
            }
            // Posted after the reset so both bars return to 0.
            mainHandler.post(updateProgress);
            if (longEnough) {
                recordingLayout.setVisibility(View.GONE);
                recordedLayout.setVisibility(View.VISIBLE);
            } else {
                new File(getContext().getExternalCacheDir(), fileName).delete();
            }
        }
    }

    @Override
    public void onPause() {
        // Order matters: the recording is stopped first, then the recorder is released, and the
        // camera is released last because the recorder uses it.
        recordStop();
        releaseMediaRecorder();
        releaseCamera();
        super.onPause();
    }

    /**
     * Returns true only when a camera exists and prepare() succeeds. The setters follow
     * MediaRecorder's required order: camera and sources, then profile, output file and preview,
     * then prepare.
     */
    private boolean prepareVideoRecorder() {
        boolean flag = false;
        if (mCamera != null) {
            mMediaRecorder = new MediaRecorder();
            // Unlocking lets the recorder use the camera; releaseMediaRecorder locks it again.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile
                    .get(CamcorderProfile.QUALITY_480P));
            // As a side effect, this also stores fileName for recordStop.
            mMediaRecorder.setOutputFile(getOutputMediaFile().toString());
            mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());
            try {
                // Tags the file so that players rotate it by 90°.
                mMediaRecorder.setOrientationHint(90);
                mMediaRecorder.prepare();
                flag = true;
            } catch (IllegalStateException | IOException e) {
                releaseMediaRecorder();
            }
        }
        return flag;
    }

    /**
     * Calling this again is a no-op once mMediaRecorder is null, so onPause can call it after
     * recordStop. The lock undoes the unlock done in prepareVideoRecorder.
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            mCamera.lock();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    private File getOutputMediaFile() {
        // The name has one-second resolution, so two recordings started in the same second get the
        // same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        Date date = new Date();
        fileName = sdf.format(date) + ".mp4";
        File file = new File(getContext().getExternalCacheDir().getAbsolutePath() + "/" + fileName);
        return file;
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private static Camera getCameraInstance() {
        Camera c = null;
        try {
            // Opens the default camera; any exception leaves c null.
            c = Camera.open();
        } catch (Exception e) {
        }
        return c;
    }

    private boolean isLongEnough(){
        long now = Calendar.getInstance().getTimeInMillis();
        // The time must be strictly greater than 3000 ms: releasing at exactly 3000 ms counts as
        // too short.
        return now - time > 3000;
    }
}
