// Stand-in for the Gensee live/recorded-class SDK: plain views and session objects that report through the
// app's listeners; no streaming server, no audio/video decoding or rendering here.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The document area: shows the default image it is given while no document page arrives. */
public class GSDocViewGx extends FrameLayout {
    private final ImageView defaultView;
    private boolean destroyed;
    private boolean paused;

    public GSDocViewGx(Context context) {
        this(context, null);
    }

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultView = new ImageView(context);
        defaultView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(defaultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** fit: scale the image to the view (else keep its size, centred). */
    public void setDefImg(Bitmap bitmap, boolean fit) {
        defaultView.setScaleType(fit ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER);
        defaultView.setImageBitmap(bitmap);
    }

    public void closeDoc() {
        defaultView.setImageBitmap(null);
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
