/*
 * Shows voice-playback feedback on a TextView in one of two modes chosen by voiceType. Mode 0 sets
 * the sender-specific bubble background and fades the view with a reversing alpha animation. Mode
 * 1 places a looping three-frame drawable in the left compound slot for the other party or the
 * right slot for the user. Call setVoiceFrom and setVoiceType before startVoiceAnim, because both
 * flags are read only when it runs. stopVoiceAnim detaches the fade and, in mode 1, clears the
 * drawables and the background; restoreBackground puts the bubble background back.
 */
package com.ixlavia.imkf.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ixlavia.imkf.R;

/***
 * 声音播放动画显示
 */
public class VoiceAnimImageView extends TextView {
    /**
     * Each frame stays on screen for 300 ms, so one pass through the three frames takes 900 ms.
     */
    private int frameDuration = 300;    //帧切换显示间隔(毫秒)
    private Context context;
    private AlphaAnimation alphaAnimation;  // 渐变动画
    private AnimationDrawable fromAnimation;    // 对方图片动画
    private AnimationDrawable toAnimation;  // 自己的图片动画
    /**
     * 0 selects the background fade and 1 the frame animation; any other value makes
     * startVoiceAnim do nothing.
     */
    private int voiceType = 1;  // 播放语音类型
    private boolean voiceFrom = false;  // 是否为对方发送,默认false

    /**
     * Guards mode 1 only. It is cleared only when stopVoiceAnim runs while voiceType is still 1.
     */
    private boolean playing = false;    //当前是否播放在播放中

    /**
     * Every constructor keeps the context and builds both animations, so start and stop can be
     * called as soon as the view exists.
     */
    public VoiceAnimImageView(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    public VoiceAnimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAnimations();
    }

    /***
     * 初始化动画
     */
    public void initAnimations() {
        // Fades from 10% to full opacity over 1000 ms. With REVERSE mode each fade-in is followed
        // by a fade-out, so one full pulse takes 2 seconds.
        alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        // Repeats without end, so the animation runs until stopVoiceAnim detaches it.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        // The other party's frames, shown in the left compound slot.
        fromAnimation = new AnimationDrawable();
        Drawable f1 = getResources().getDrawable(R.drawable.kf_chatfrom_voice_playing_f1);
        f1.setBounds(0, 0, f1.getIntrinsicWidth(), f1.getIntrinsicHeight());
        fromAnimation.addFrame(f1, frameDuration);
        Drawable f2 = getResources().getDrawable(R.drawable.kf_chatfrom_voice_playing_f2);
        f2.setBounds(0, 0, f2.getIntrinsicWidth(), f2.getIntrinsicHeight());
        fromAnimation.addFrame(f2, frameDuration);
        Drawable f3 = getResources().getDrawable(R.drawable.kf_chatfrom_voice_playing_f3);
        f3.setBounds(0, 0, f3.getIntrinsicWidth(), f3.getIntrinsicHeight());
        fromAnimation.addFrame(f3, frameDuration);
        // Not one-shot, so the frames loop until stop() is called.
        fromAnimation.setOneShot(false);
        fromAnimation.setVisible(true, true);

        // The user's own frames, shown in the right compound slot.
        toAnimation = new AnimationDrawable();
        Drawable to1 = getResources().getDrawable(R.drawable.kf_chatto_voice_playing_f1);
        to1.setBounds(0, 0, to1.getIntrinsicWidth(), to1.getIntrinsicHeight());
        toAnimation.addFrame(to1, frameDuration);
        Drawable to2 = getResources().getDrawable(R.drawable.kf_chatto_voice_playing_f2);
        to2.setBounds(0, 0, to2.getIntrinsicWidth(), to2.getIntrinsicHeight());
        toAnimation.addFrame(to2, frameDuration);
        Drawable to3 = getResources().getDrawable(R.drawable.kf_chatto_voice_playing_f3);
        to3.setBounds(0, 0, to3.getIntrinsicWidth(), to3.getIntrinsicHeight());
        toAnimation.addFrame(to3, frameDuration);
        toAnimation.setOneShot(false);
        toAnimation.setVisible(true, true);
    }

    /***
     * 显示播放动画
     */
    public final void startVoiceAnim() {
        switch (this.voiceType) {
            case 0:
                // 点击播放语音背景闪烁显示动画-播放结束后要关闭
                if (voiceFrom) {
                    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kf_chatfrom_bg_normal));
                } else {
                    setBackgroundDrawable(context.getResources().getDrawable(R.drawable.kf_chatto_bg_normal));
                }
                // setAnimation attaches the fade to this view, and startNow sets its start time to
                // the current moment so it runs on the next draw.
                this.setAnimation(alphaAnimation);
                alphaAnimation.startNow();
                break;
            case 1:
                // 播放图片动画
                if (playing) {
                    // 如果播放中则不改变动画
                    return;
                }
                // Set before the drawable starts, so further calls return early instead of
                // restarting the frames.
                playing = true;
                if (voiceFrom) {
                    setCompoundDrawablesWithIntrinsicBounds(fromAnimation, null, null, null);
                    // AnimationDrawable.start has no effect while the animation is running, so
                    // stopping first makes it begin again from the first frame.
                    fromAnimation.stop();
                    fromAnimation.start();
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(null, null, toAnimation, null);
                    toAnimation.stop();
                    toAnimation.start();
                }
                break;
        }
    }

    /***
     * 恢复背景
     */
    public final void restoreBackground() {
        // Chooses the same background drawables as the mode-0 start, by sender.
        if (voiceFrom) {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.kf_chatfrom_bg_normal));
        } else {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.kf_chatto_bg_normal));
        }
    }

    /***
     * 停止播放动画
     */
    public final void stopVoiceAnim() {
        // isInitialized is true only after the fade has been run, so the view's animation is
        // cleared only when the fade was actually used.
        if (alphaAnimation != null && alphaAnimation.isInitialized())
            setAnimation(null);
        // Mode 0 keeps the background that start set; only mode 1 resets state and removes
        // drawables and background.
        if (voiceType == 1) {
            playing = false;
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            setBackgroundDrawable(null);
            fromAnimation.stop();
            toAnimation.stop();
        }
    }

    /***
     * 设置语音是否为外部发送的数据
     */
    public final void setVoiceFrom(boolean from) {
        this.voiceFrom = from;
    }

    /***
     * 设置播放语音的播放类型
     */
    public final void setVoiceType(int type) {
        this.voiceType = type;
    }
}
