/*
 * Records touch input into one Path and draws it in onDraw with a black, round-capped stroke. The
 * signed flag gates getSignatureBitmap and turns true on the first MOVE or UP of a stroke. clear
 * resets both the path and the flag.
 */
package com.ixlavia.examservice.widght.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the user signs on with a finger. getSignatureBitmap returns the strokes on a white
 * background, or null while nothing has been drawn.
 */
public class SignatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * False after construction and after clear; even a single tap sets it, because UP draws a line
     * to the same point.
     */
    private boolean signed = false;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 6dp stroke width is converted to pixels, so the line looks equally thick on every
        // screen.
        paint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture in the middle of a stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each DOWN starts a new subpath, so successive strokes add up in the same Path.
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                signed = true;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                signed = true;
                break;
            default:
                // Other actions, such as CANCEL, are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    public Bitmap getSignatureBitmap() {
        if (!signed || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        // The bitmap matches the view's current size and is filled white before the strokes are
        // drawn, so it has no transparent pixels.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
