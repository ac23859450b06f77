package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ixlavia.geesen.e.KeyboardUtils2;

/**
 * Vertical layout that watches the soft keyboard: it reports when the keyboard pops up or closes
 * and when its height changes, so a panel below the editor can take the keyboard's height.
 */
public abstract class AutoHeightLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    protected boolean mIsSoftKeyboardPop = false;
    protected int mSoftKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSoftKeyboardHeight = KeyboardUtils2.getKeyboardHeight(context);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        int screenHeight = getRootView().getHeight();
        int heightDiff = screenHeight - r.bottom;
        // More than a quarter of the screen covered means a keyboard, not just a navigation bar.
        boolean pop = screenHeight > 0 && heightDiff > screenHeight / 4;
        if (pop) {
            if (heightDiff != mSoftKeyboardHeight) {
                mSoftKeyboardHeight = heightDiff;
                KeyboardUtils2.saveKeyboardHeight(getContext(), heightDiff);
                onSoftKeyboardHeightChanged(heightDiff);
            }
            if (!mIsSoftKeyboardPop) {
                OnSoftPop(heightDiff);
            }
        } else if (mIsSoftKeyboardPop) {
            OnSoftClose();
        }
    }

    public boolean isSoftKeyboardPop() {
        return mIsSoftKeyboardPop;
    }

    public void OnSoftPop(int height) {
        mIsSoftKeyboardPop = true;
    }

    public void OnSoftClose() {
        mIsSoftKeyboardPop = false;
    }

    public abstract void onSoftKeyboardHeightChanged(int height);
}
