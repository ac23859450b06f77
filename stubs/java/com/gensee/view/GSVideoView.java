// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.meida.VideoData;

/** The live video area: keeps the render mode and the last frame size it was given; draws black. */
public class GSVideoView extends View {
    public enum RenderMode {
        RM_FILL_XY, RM_ADPT_XY, RM_FILL_CENTER
    }

    private RenderMode renderMode = RenderMode.RM_ADPT_XY;
    private int frameWidth;
    private int frameHeight;

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
        invalidate();
    }

    public RenderMode getRenderMode() {
        return renderMode;
    }

    public void onReceiveFrame(VideoData data) {
        if (data != null) {
            frameWidth = data.getWidth();
            frameHeight = data.getHeight();
        }
        postInvalidate();
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
    }
}
