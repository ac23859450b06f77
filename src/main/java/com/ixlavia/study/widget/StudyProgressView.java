/*
 * Draws a pie-style progress circle: a foreground wedge covering the given percent of 360 degrees
 * from startAngle, a background wedge covering the rest, and a light-gray outline ring on top.
 * Colors, percent and start angle come from XML attributes in the constructor and can be changed
 * later through setters. The drawing rectangle is computed in onSizeChanged from the view size
 * minus padding, and onDraw depends on it having been set. Each setter recomputes the angles where
 * needed and requests both a redraw and a relayout.
 */
package com.ixlavia.study.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlavia.study.R;

public class StudyProgressView extends View {

    private Paint bgPaint;  //后圆paint
    private Paint fgPaint; //前扇形paint
    private Paint paint;
    private int bgColor; //后圆颜色
    private int fgColor; //前扇形颜色
    private RectF oval; //画扇形的矩形
    private float percent; //当前百分比
    private float startAngle; //起始角度
    private float lengthAngleFg; //画前面的扇形的角度
    private float lengthAngleBg; //画后圆的角度
    private float startAngleBg; //后圆起始角度
    private float startAngleFg; //前扇型的起始角度
    private float contentWidth;

    /**
     * Only this constructor exists, so an AttributeSet is always expected. The TypedArray is
     * recycled in finally even if reading an attribute throws.
     */
    public StudyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.StudyProgressView, 0, 0);
        try {
            bgColor = a.getColor(R.styleable.StudyProgressView_bgColor, 0xffe5e5e5);
            fgColor = a.getColor(R.styleable.StudyProgressView_fgColor, 0xffff765c);
            percent = a.getFloat(R.styleable.StudyProgressView_percent, 0);
            startAngle = a.getFloat(R.styleable.StudyProgressView_startAngle, 0);
            computeArcArgs(startAngle, percent);
        } finally {
            a.recycle();
        }
        init();
    }

    /**
     * 计算扇形参数
     *
     * @param startAngle
     * @param percentage
     */
    private void computeArcArgs(float startAngle, float percentage) {
        // 36 * percentage / 10 is 3.6 degrees per percent, so percent is read on a 0 to 100 scale.
        // For example, 25 gives a 90-degree foreground and a 270-degree background. Values are not
        // clamped.
        lengthAngleFg = 36 * percentage / 10;
        lengthAngleBg = 360 - lengthAngleFg;
        startAngleFg = startAngle;
        // The background wedge starts where the foreground ends, so together the two wedges fill
        // the full circle.
        startAngleBg = startAngleFg + lengthAngleFg;
    }

    /**
     * 初始化各项参数
     */
    private void init() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        fgPaint = new Paint();
        fgPaint.setColor(fgColor);
        bgPaint.setAntiAlias(true);
        fgPaint.setAntiAlias(true);

        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        // Stroke style makes the ring drawn in onDraw an outline rather than a filled disc.
        paint.setStyle(Paint.Style.STROKE);//空心
    }

    /**
     * 刷新View
     */
    private void refreshTheLayout() {
        invalidate();
        requestLayout();
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFgColor() {
        return fgColor;
    }

    public float getPercent() {
        return percent;
    }

    public float getStartAngle() {
        return startAngle;
    }

    /**
     * 画圆形
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn before the foreground. useCenter set to true closes each arc to
        // the centre, producing wedges rather than bare arcs.
        canvas.drawArc(oval, startAngleBg, lengthAngleBg, true, bgPaint);
        canvas.drawArc(oval, startAngleFg, lengthAngleFg, true, fgPaint);
        paint.setARGB(255, 227, 227, 227);//设置空心圆的颜色//
        paint.setStrokeWidth(5);
        // The ring radius is half the padded width minus 2, centred on the oval, with a 5 px
        // stroke. It uses width only, so on a non-square view the ring is a circle while the
        // wedges follow an ellipse.
        canvas.drawCircle(oval.centerX(), oval.centerY(), contentWidth / 2 - 2, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float xPad = (float) (getPaddingLeft() + getPaddingRight());
        float yPad = (float) (getPaddingBottom() + getPaddingTop());
        // Width left after horizontal padding; it sizes both the oval and the ring.
        contentWidth = w - xPad;
        float left = (float) getPaddingLeft();
        float top = (float) getPaddingTop();
        float right = contentWidth + (float) getPaddingLeft();
        float bottom = h - yPad + (float) getPaddingTop();
        // The oval spans the padded content area, from the left/top padding to size minus the
        // opposite padding.
        oval = new RectF(left, top, right, bottom);
    }

    /**
     * 设置后圆的颜色
     *
     * @param bgColor 颜色
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        refreshTheLayout();
    }

    /**
     * 设置前扇形的颜色
     *
     * @param fgColor 颜色
     */
    public void setFgColor(int fgColor) {
        this.fgColor = fgColor;
        fgPaint.setColor(fgColor);
        refreshTheLayout();
    }

    /**
     * 设置圆圈百分比
     *
     * @param percent 百分比
     */
    public void setPercent(float percent) {
        this.percent = percent;
        // The wedge angles are recomputed with the current start angle, so percent and start angle
        // can be set in either order.
        computeArcArgs(startAngle, percent);
        invalidate();
        requestLayout();
    }

    /**
     * 设置起始角度
     *
     * @param startAngle 角度
     */
    public void setStartAngle(float startAngle) {

        this.startAngle = startAngle;
        // The new start angle moves both wedges while keeping their lengths unchanged.
        computeArcArgs(startAngle, percent);
        invalidate();
        requestLayout();
    }

}
