/*
 * Linear layout whose touch interception can be handed to an outside checker: once a checker is
 * set, the result of its check() alone decides whether touches are taken from the child views.
 */
package com.ixlavia.geesen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.ixlavia.geesen.c.StateChecker;

public class CustomLinearLayout extends LinearLayout {
    private StateChecker mOnKeyboardDismissListener;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With a checker installed, returning true routes the gesture to this layout instead of its
     * children, while a null checker falls back to the default LinearLayout behavior.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mOnKeyboardDismissListener != null ?
                mOnKeyboardDismissListener.check()
                : super.onInterceptTouchEvent(ev);
    }

    public void setOnKeyboardDismissListener(StateChecker listener) {
        mOnKeyboardDismissListener = listener;
    }


}
