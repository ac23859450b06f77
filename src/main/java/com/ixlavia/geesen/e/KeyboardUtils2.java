/*
 * Keeps a remembered soft keyboard height and shows or hides the input method for a view. The
 * height lives in a static field backed by the default shared preferences under
 * DEF_KEYBOARDHEIGHT, starting from 300dp until a measured height is saved.
 */
package com.ixlavia.geesen.e;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */

public class KeyboardUtils2 {

    /**
     * Negative means not yet initialised; the first getKeyboardHeight call fills it in.
     */
    private static int mKeyboardHeight = -1;

    public static int getKeyboardHeight(Context context) {
        if (mKeyboardHeight < 0) {
            //默认键盘高度
            mKeyboardHeight = dpToPx(context, 300);
        }

        // A positive saved value overrides the cache on every call, so a height saved in an
        // earlier run wins over the 300dp default.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int savedKeyboardHeight = sp.getInt("DEF_KEYBOARDHEIGHT", 0);
        if (savedKeyboardHeight > 0 && mKeyboardHeight != savedKeyboardHeight) {
            mKeyboardHeight = savedKeyboardHeight;
        }

        return mKeyboardHeight;
    }

    public static void saveKeyboardHeight(Context context, int keyboardHeight) {
        // Writes only when the value differs from the cached one; commit writes synchronously on
        // the calling thread.
        if (mKeyboardHeight != keyboardHeight) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().putInt("DEF_KEYBOARDHEIGHT", keyboardHeight).commit();
            mKeyboardHeight = keyboardHeight;
        }
    }

    /**
     * dp转像素
     */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before truncating rounds to nearest: 300dp at density 2.0 gives 600.5, which
        // becomes 600.
        float px = dp * metrics.density + 0.5f;
        return (int) px;
    }

    /**
     * 使软键盘不显示-隐藏  Hide Input
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        // Without a window token the view is not attached to a window, so there is nothing to
        // hide.
        if (view != null && view.getWindowToken() != null) {
            try {
                InputMethodManager inputManager =
                        (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 使软件盘显示出来
     *
     * @param editText
     */
    public static void showKeyboard(final EditText editText) {
        if (editText != null) {
            // The field must be focusable and hold focus before showSoftInput, or the input method
            // has no target to open for.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager inputManager =
                    (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

}
