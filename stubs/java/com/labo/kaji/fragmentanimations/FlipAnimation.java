// Stand-in for FragmentAnimations (com.labo.kaji.fragmentanimations): a 3D flip of a fragment's view, in or out,
// towards one of four directions.
package com.labo.kaji.fragmentanimations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    private final int mDirection;
    private final boolean mEnter;
    private final Camera mCamera = new Camera();
    private int mWidth;
    private int mHeight;

    public static FlipAnimation create(int direction, boolean enter, long duration) {
        FlipAnimation animation = new FlipAnimation(direction, enter);
        animation.setDuration(duration);
        return animation;
    }

    public FlipAnimation(int direction, boolean enter) {
        mDirection = direction;
        mEnter = enter;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The leaving view turns from 0 to 90 degrees, the entering one from -90 to 0, around its centre.
        float degrees = mEnter ? -90f + 90f * interpolatedTime : 90f * interpolatedTime;
        if (mDirection == DOWN || mDirection == RIGHT) {
            degrees = -degrees;
        }
        float centerX = mWidth / 2f;
        float centerY = mHeight / 2f;
        Matrix matrix = t.getMatrix();
        mCamera.save();
        if (mDirection == UP || mDirection == DOWN) {
            mCamera.rotateX(degrees);
        } else {
            mCamera.rotateY(-degrees);
        }
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        t.setAlpha(Math.abs(degrees) >= 89.5f ? 0f : 1f);
    }
}
