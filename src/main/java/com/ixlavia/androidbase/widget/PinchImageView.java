/*
 * Draws its picture through a matrix made of two parts: base fits the drawable centred in the
 * view, and user holds the pinch, drag and double-tap zoom and pan. Gestures change only user and
 * then call apply, which combines base and user and shifts the result so the picture is centred or
 * covers the view edge to edge. It then sets the result as the image matrix. A new drawable clears
 * the user zoom and refits, and a size change refits while keeping the zoom.
 */
package com.ixlavia.androidbase.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An ImageView for viewing a picture: it starts fitted to the view, and can be zoomed with two fingers
 * (1x to 4x), moved with one, and zoomed in or back with a double tap.
 */
public class PinchImageView extends AppCompatImageView {

    /**
     * Upper bound on the user zoom relative to the fitted size; the lower bound is 1, the fitted
     * size itself.
     */
    private static final float MAX_SCALE = 4f;

    /**
     * Maps drawable pixels to the fitted, centred picture; recomputed by fit.
     */
    private final Matrix base = new Matrix();
    /**
     * The user's zoom and pan, applied after base; identity means the plain fitted view.
     */
    private final Matrix user = new Matrix();
    /**
     * Scratch result of base followed by user plus the edge correction, handed to setImageMatrix.
     */
    private final Matrix draw = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX makes the view draw with the image matrix set in apply, not with its own scaling.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float current = currentScale();
                // The new scale is clamped to 1..4 and only its ratio to the current scale is
                // posted: at 3.5x a factor of 1.5 asks for 5.25x, is clamped to 4 and applied as
                // 4/3.5 ≈ 1.14 around the fingers' focus.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                user.postScale(target / current, target / current, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance since the previous scroll event, so negating them
                // moves the picture with the finger; apply then pulls it back within the bounds.
                user.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns to the fitted view, and at 1x a double tap doubles the
                // zoom around the tapped point.
                if (currentScale() > 1f) {
                    user.reset();
                } else {
                    user.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps, once confirmed not to start a double tap, reach click listeners as
                // normal clicks.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (user == null) {
            return; // called from the super constructor, before the matrices exist
        }
        // A new picture starts unzoomed and fitted.
        user.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on resize but keeps the user zoom; apply re-centres or re-clamps it for the new
        // size.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event, and drag and tap handling is skipped during a
        // pinch, so a two-finger move does not also pan the picture.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Consuming every event keeps the rest of each gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Reads only the x scale of user, the zoom relative to the fitted size; this works because
     * only uniform scales and translations are ever posted to user.
     */
    private float currentScale() {
        float[] v = new float[9];
        user.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Fits the picture into the view, centred. */
    private void fit() {
        Drawable d = getDrawable();
        base.reset();
        // Without a drawable, a laid-out size or positive intrinsic dimensions (a colour drawable
        // reports -1), base stays identity.
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** Keeps the zoomed picture covering the view where it can, then shows it. */
    private void apply() {
        Drawable d = getDrawable();
        // base comes first, then user, so user works in view coordinates and zoom focus points are
        // screen points.
        draw.set(base);
        draw.postConcat(user);
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            draw.mapRect(r);
            float dx = 0;
            float dy = 0;
            // Per axis, a picture no wider than the view is centred, and a wider one is pushed
            // back so no gap shows at its left or right; in a view 1000 wide, a picture mapped to
            // 50..1550 moves by -50.
            if (r.width() <= getWidth()) {
                dx = (getWidth() - r.width()) / 2f - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < getWidth()) {
                dx = getWidth() - r.right;
            }
            // The same rule applies vertically.
            if (r.height() <= getHeight()) {
                dy = (getHeight() - r.height()) / 2f - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < getHeight()) {
                dy = getHeight() - r.bottom;
            }
            // The correction is also stored in user, so the next gesture starts from the clamped
            // position and does not build on an out-of-bounds offset.
            user.postTranslate(dx, dy);
            draw.postTranslate(dx, dy);
        }
        setImageMatrix(draw);
    }
}
