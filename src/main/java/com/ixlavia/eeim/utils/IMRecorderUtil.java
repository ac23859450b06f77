/*
 * Records microphone audio into an AAC file in the cache directory and measures the time between
 * start and stop. startRecording and stopRecording share the recorder and startTime; getFilePath
 * and getTimeInterval describe the latest recording once stopRecording has run.
 */
package com.ixlavia.eeim.utils;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * 语音录制：录成 AAC 文件放在应用缓存目录，记录录音时长。
 */
public class IMRecorderUtil {

    private String fileName;
    private MediaRecorder recorder;
    private long startTime;
    private long timeInterval;

    public void startRecording() {
        // Ends any recording still running, so a second start never leaves the old recorder open;
        // the old recording's interval is computed here and then overwritten.
        stopRecording();
        fileName = IMFileUtil.getCacheFilePath("voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        // MediaRecorder needs this order: audio source, output format, output file and encoder,
        // all before prepare.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setOutputFile(fileName);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        startTime = System.currentTimeMillis();
        // Reset so getTimeInterval reads 0 until this recording is stopped.
        timeInterval = 0;
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // On failure the recorder is released and nulled, so a later stopRecording returns at
            // once; fileName still holds the new path and timeInterval stays 0.
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        timeInterval = System.currentTimeMillis() - startTime;
    }

    public String getFilePath() {
        return fileName;
    }

    /**
     * 最近一次录音的时长（秒）。
     */
    public long getTimeInterval() {
        // Integer division truncates, so 2999 ms gives 2.
        return timeInterval / 1000;
    }
}
