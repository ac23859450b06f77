/*
 * Shows one image through a Matrix. fit() scales the image to fit the view and centres it; zoom()
 * and dragging then post further scale and translate steps onto that matrix. mScale tracks the
 * zoom relative to the fitted size and is reset to 1 by every fit(). onTouchEvent feeds each event
 * to both detectors, then handles dragging itself.
 */
package com.ixlavia.mobile.sns.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the view and can be zoomed (pinch, or double tap between 1x and 2x) and
 * dragged while zoomed. Taps go to the double-tap listener set by the pager.
 */
public class TouchImageView extends ImageView {

    private final Matrix mMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private GestureDetector.OnDoubleTapListener mDoubleTapListener;
    /**
     * 1 means fitted; pinching keeps it between 1 and 4.
     */
    private float mScale = 1f;
    private float mLastX;
    private float mLastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return mDoubleTapListener != null && mDoubleTapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A listener that handles the double tap itself stops the zoom toggle.
                if (mDoubleTapListener != null && mDoubleTapListener.onDoubleTap(e)) {
                    return true;
                }
                // When zoomed in, the factor undoes the whole zoom, e.g. 3 gives 1/3 and snaps
                // back to fit; at 1 it doubles.
                zoom(mScale > 1f ? 1f / mScale : 2f, e.getX(), e.getY());
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamped to 1..4: at 3.5, a factor of 1.5 would give 5.25, so the step becomes
                // 4/3.5.
                float target = Math.max(1f, Math.min(4f, mScale * factor));
                zoom(target / mScale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        mDoubleTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // fit() needs both the drawable and the view size, so it runs again when either changes.
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        mScale = 1f;
        mMatrix.reset();
        // Without a drawable, a laid-out size or an intrinsic size, the identity matrix is used.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            setImageMatrix(mMatrix);
            return;
        }
        // The smaller ratio fits the whole image: a 540x540 image in 1080x1920 gets 2, then an
        // offset of 0,420 centres it.
        float s = Math.min(getWidth() / (float) d.getIntrinsicWidth(), getHeight() / (float) d.getIntrinsicHeight());
        mMatrix.postScale(s, s);
        mMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2f, (getHeight() - d.getIntrinsicHeight() * s) / 2f);
        setImageMatrix(mMatrix);
    }

    private void zoom(float factor, float x, float y) {
        mScale *= factor;
        // The small margin catches rounding after zooming back; snapping calls fit(), which also
        // drops any pan.
        if (mScale <= 1.001f) {
            fit();
            return;
        }
        // Scaling about the focus keeps that point under the finger.
        mMatrix.postScale(factor, factor, x, y);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScale > 1f && !mScaleDetector.isInProgress()) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    setImageMatrix(mMatrix);
                    // Stops the parent from taking the drag as its own scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Updated on every move, including during a pinch, so a drag after it starts
                // without a jump.
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
