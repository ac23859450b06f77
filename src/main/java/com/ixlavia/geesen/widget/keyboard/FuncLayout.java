/*
 * Panel under the chat editor that holds function views by int key and shows at most one, at the
 * soft keyboard's height. addFuncView registers hidden views, toggleFuncView decides between a
 * view and the keyboard, and showFuncView and hideAllFuncView set which view is visible. The
 * boolean setVisibility shows or hides the whole panel, sizes it to mHeight and tells the
 * registered OnFuncKeyBoardListeners, while OnFuncChangeListener hears the chosen key.
 */
package com.ixlavia.geesen.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixlavia.geesen.e.KeyboardUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel under the editor that shows one function view (e.g. the emoji grid) at a time, in place
 * of the soft keyboard and at its height.
 */
public class FuncLayout extends LinearLayout {

    /**
     * Key meaning no function view; also the fallback for keys never added.
     */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViewMap = new SparseArray<>();
    private int mCurrentFuncKey = DEF_KEY;
    private OnFuncChangeListener onFuncChangeListener;
    private final List<OnFuncKeyBoardListener> mListenerList = new ArrayList<>();
    /**
     * Starts from the saved keyboard height and is used to size the panel each time it is shown.
     */
    protected int mHeight = 0;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mHeight = KeyboardUtils2.getKeyboardHeight(context);
    }

    /**
     * A key already present is ignored and the first view stays; new views are added hidden.
     */
    public void addFuncView(int key, View view) {
        if (mFuncViewMap.get(key) != null) {
            return;
        }
        mFuncViewMap.put(key, view);
        addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setVisibility(GONE);
    }

    /**
     * Shows the view of key; when it already shows, goes back to the soft keyboard instead.
     */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        // Same key with the keyboard up: hide the keyboard and keep the view. Same key with the
        // keyboard down: open the keyboard and show no view. Another key: hide the keyboard if up
        // and show that key.
        if (getCurrentFuncKey() == key) {
            if (isSoftKeyboardPop) {
                KeyboardUtils2.hideKeyboard(editText);
            } else {
                KeyboardUtils2.showKeyboard(editText);
            }
            showFuncView(isSoftKeyboardPop ? key : DEF_KEY);
        } else {
            if (isSoftKeyboardPop) {
                KeyboardUtils2.hideKeyboard(editText);
            }
            showFuncView(key);
        }
    }

    private void showFuncView(int key) {
        // An unknown key falls back to DEF_KEY, hiding every view while the panel itself still
        // shows.
        if (mFuncViewMap.get(key) == null) {
            key = DEF_KEY;
        }
        for (int i = 0; i < mFuncViewMap.size(); i++) {
            int k = mFuncViewMap.keyAt(i);
            mFuncViewMap.get(k).setVisibility(k == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        // The panel is shown and listeners told even for DEF_KEY, so the panel keeps the
        // keyboard's room.
        setVisibility(true);
        if (onFuncChangeListener != null) {
            onFuncChangeListener.onFuncChange(mCurrentFuncKey);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewMap.size(); i++) {
            mFuncViewMap.valueAt(i).setVisibility(GONE);
        }
        mCurrentFuncKey = DEF_KEY;
        setVisibility(false);
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    /**
     * True while no function view shows, i.e. the panel only keeps the soft keyboard's room.
     */
    public boolean isOnlyShowSoftKeyboard() {
        return mCurrentFuncKey == DEF_KEY;
    }

    /**
     * The height is always stored, but applied only when positive and when the panel already has
     * layout params.
     */
    public void updateHeight(int height) {
        this.mHeight = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    /**
     * Overload of View.setVisibility(int): true shows the panel at mHeight and calls OnFuncPop on
     * each listener, false hides it and calls OnFuncClose.
     */
    public void setVisibility(boolean b) {
        if (b) {
            setVisibility(VISIBLE);
            if (mHeight > 0) {
                updateHeight(mHeight);
            }
            for (OnFuncKeyBoardListener l : mListenerList) {
                l.OnFuncPop(mHeight);
            }
        } else {
            setVisibility(GONE);
            for (OnFuncKeyBoardListener l : mListenerList) {
                l.OnFuncClose();
            }
        }
    }

    public void setOnFuncChangeListener(OnFuncChangeListener listener) {
        this.onFuncChangeListener = listener;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener l) {
        mListenerList.add(l);
    }

    public interface OnFuncChangeListener {
        void onFuncChange(int key);
    }

    public interface OnFuncKeyBoardListener {
        void OnFuncPop(int height);

        void OnFuncClose();
    }
}
