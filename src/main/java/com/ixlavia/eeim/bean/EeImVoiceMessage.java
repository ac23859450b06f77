/*
 * Wraps a voice message's single sound element and renders it in a chat row as a speaker animation
 * plus a duration label. The first constructor builds a new message from a recorded file path and
 * duration, and the second wraps an existing one. In both cases showMessage and playAudio read the
 * sound element at index 0. Tapping the bubble either stops the shared IMMediaUtil player, or
 * fetches the audio into a temp file and plays it, with the animation running until the player
 * reports a stop.
 */
package com.ixlavia.eeim.bean;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlavia.androidbase.BaseApplication;
import com.ixlavia.eeim.R;
import com.ixlavia.eeim.utils.IMFileUtil;
import com.ixlavia.eeim.utils.IMMediaUtil;
import com.tencent.TIMCallBack;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class EeImVoiceMessage extends EeImMessage {

    /**
     * showMessage divides duration by 1000 to show whole seconds.
     */
    public EeImVoiceMessage(long duration,String path){
        message=new TIMMessage();
        TIMSoundElem elem=new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    public EeImVoiceMessage(TIMMessage message){
         this.message=message;
    }

    @Override
    public String getSummary() {
        return BaseApplication.getContext().getString(R.string.summary_voice);
    }

    @Override
    public void save() {

    }

    @Override
    public void showMessage(final BaseViewHolder holder, Context context) {
        LinearLayout ly=new LinearLayout(BaseApplication.getContext());
        ly.setOrientation(LinearLayout.HORIZONTAL);
        ly.setGravity(Gravity.CENTER);
        final ImageView img=new ImageView(BaseApplication.getContext());
        // right_voice and left_voice must be animation drawables, since the background is cast to
        // AnimationDrawable on the next line.
        img.setBackgroundResource(message.isSelf()? R.drawable.right_voice : R.drawable.left_voice);
        final AnimationDrawable drawable=(AnimationDrawable) img.getBackground();
        TextView txt=new TextView(BaseApplication.getContext());
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        txt.setTextColor(BaseApplication.getContext().getResources().getColor(isSelf()?R.color.white:R.color.black));
        // Whole seconds by integer division, with anything under one second shown as 1: 2500 gives
        // 2, 800 gives 1.
        int len= (int) ((TIMSoundElem)message.getElement(0)).getDuration()/1000;
        txt.setText(String.valueOf(len==0?1:len)+"’");
        // The icon is fixed at 14×18 dp, converted to pixels for this screen; the margins of 10
        // below are raw pixels.
        int imgHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                context.getResources().getDisplayMetrics());
        int imgWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        // Own messages put the label before the icon and others put the icon first, with the same
        // 10-pixel gap between them.
        if (message.isSelf()) {
            ly.addView(txt);
            imgParams.setMargins(10, 0, 0, 0);
            img.setLayoutParams(imgParams);
            ly.addView(img);
        }else {
            img.setLayoutParams(imgParams);
            ly.addView(img);

            txtParams.setMargins(10, 0, 0, 0);
            txt.setLayoutParams(txtParams);
            ly.addView(txt);
        }
        clearView(holder);
        if(message.isSelf()){
            holder.setVisible(R.id.rightMessage,false).setVisible(R.id.rightImage,false);
            holder.setVisible(R.id.txt_face_left,false);
        }else {
            holder.setVisible(R.id.leftMessage,false).setVisible(R.id.leftImage,false);
            holder.setVisible(R.id.txt_face_right,false);
        }
        getBubbleView(holder).addView(ly);
        getBubbleView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the shared player, not this message, so a tap while any clip is playing
                // only stops it, and a later tap starts this one.
                if (IMMediaUtil.getInstance().getPlayer()!=null&&IMMediaUtil.getInstance().getPlayer().isPlaying()){
                    stopAudio(drawable);
                }else {
                    playAudio(drawable);
                }
            }
        });
        showStatus(holder);
    }

    /**
     * Fetches the sound asynchronously into a new temp audio file. On success it plays the file
     * through the shared player, starts the animation and registers a listener that rewinds the
     * animation to its first frame when playback stops.
     */
    private void playAudio(final AnimationDrawable drawable){
        TIMSoundElem elem= (TIMSoundElem) message.getElement(0);
        final File file= IMFileUtil.getTempFile(IMFileUtil.FileType.AUDIO);
        elem.getSoundToFile(file.getAbsolutePath(), new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {
                try {
                    FileInputStream inputStream=new FileInputStream(file);
                    IMMediaUtil.getInstance().play(inputStream);
                    drawable.start();
                    IMMediaUtil.getInstance().setEventListener(new IMMediaUtil.EventListener() {
                        @Override
                        public void onStop() {
                            drawable.stop();
                            drawable.selectDrawable(0);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops the shared player and shows the icon's first frame again; the click handler calls it
     * only after seeing a non-null player that is playing.
     */
    private void stopAudio(AnimationDrawable drawable){
        IMMediaUtil.getInstance().getPlayer().stop();
        drawable.stop();
        drawable.selectDrawable(0);
    }
}
