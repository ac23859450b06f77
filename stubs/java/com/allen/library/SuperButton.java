// Stand-in for SuperTextView's SuperButton (com.allen.library): a button whose background shape (corners, stroke,
// solid colour or gradient) is set in code and applied by setUseShape().
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SuperButton extends AppCompatButton {
    private float cornersRadius;
    private int strokeWidth;
    private int strokeColor;
    private int solidColor;
    private int gradientOrientation = -1;
    private Integer gradientStartColor;
    private Integer gradientEndColor;

    public SuperButton(Context context) {
        super(context);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radius in dp. */
    public SuperButton setShapeCornersRadius(float radius) {
        this.cornersRadius = radius;
        return this;
    }

    /** Stroke width in dp. */
    public SuperButton setShapeStrokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public SuperButton setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /** 0 top-bottom, 1 top right-bottom left, 2 right-left, 3 bottom right-top left, 4 bottom-top, 5 bottom left-top right, 6 left-right, 7 top left-bottom right. */
    public SuperButton setShapeGradientOrientation(int orientation) {
        this.gradientOrientation = orientation;
        return this;
    }

    public SuperButton setShapeGradientStartColor(int color) {
        this.gradientStartColor = color;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        this.gradientEndColor = color;
        return this;
    }

    /** Builds the background from the shape settings. */
    public void setUseShape() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornersRadius * density);
        if (gradientStartColor != null && gradientEndColor != null) {
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            int index = gradientOrientation >= 0 && gradientOrientation < orientations.length ? gradientOrientation : 0;
            drawable.setOrientation(orientations[index]);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke((int) (strokeWidth * density), strokeColor);
        }
        setBackground(drawable);
    }
}
