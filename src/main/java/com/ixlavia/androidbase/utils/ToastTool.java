package com.ixlavia.androidbase.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixlavia.androidbase.BaseApplication;

/**
 * Shows short messages to the user. One toast is reused, so a new message replaces the one on screen.
 */
public class ToastTool {

    private static Toast sToast;

    private ToastTool() {
    }

    /**
     * @param msg  the text
     * @param type the kind of message as the callers pass it (0 failure, 1 success, ...); {@link Toast#LENGTH_LONG}
     *             keeps it on screen longer
     */
    public static void showToast(final String msg, final int type) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg, type);
                }
            });
            return;
        }
        int duration = type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BaseApplication.getContext(), msg, duration);
        sToast.show();
    }
}
