/*
 * Records finger strokes as one Path and draws it with a round black 8-pixel stroke. Each
 * touch-down starts a new subpath at the finger and each move extends it with a straight segment,
 * so separate strokes build up in the same path until clear resets it. getTouched lets a caller
 * check that a move was made before calling save. save paints the path on white into a bitmap of
 * the view's size, can crop it around the strokes, and writes it out as PNG.
 */
package com.ixlavia.learnservice.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A pad to sign on with a finger; the signature can be saved as a PNG.
 */
public class LinePathView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Set only by a move, so a bare tap does not count as a signature; clear resets it.
     */
    private boolean touched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
    }

    /**
     * Returning true for every action, the down included, keeps the following move events coming
     * to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                touched = true;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /**
     * True once something has been drawn since the last clear.
     */
    public boolean getTouched() {
        return touched;
    }

    public void clear() {
        path.reset();
        touched = false;
        invalidate();
    }

    /**
     * Writes the signature to path as a PNG on a white background. With clearBlank the empty
     * border is cut off, keeping blank pixels of margin around the strokes.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // A bitmap cannot be created with a zero size, so a view that has not been laid out still
        // yields a 1x1 image.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(this.path, paint);
        if (clearBlank) {
            android.graphics.RectF bounds = new android.graphics.RectF();
            this.path.computeBounds(bounds, true);
            // The crop box is the exact path bounds widened by blank and clamped to the bitmap;
            // e.g. bounds from 50.7 to 300.2 across, with blank 10 in a 320-wide view, give left
            // 40 and right min(320, 310) = 310.
            int left = Math.max(0, (int) bounds.left - blank);
            int top = Math.max(0, (int) bounds.top - blank);
            int right = Math.min(width, (int) bounds.right + blank);
            int bottom = Math.min(height, (int) bounds.bottom + blank);
            // An empty crop box, as for an empty path with blank 0, keeps the full image.
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        // Missing parent folders are created first so the stream can open the file.
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        // The stream is closed in finally even when compress throws.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
