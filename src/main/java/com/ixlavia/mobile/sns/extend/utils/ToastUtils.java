package com.ixlavia.mobile.sns.extend.utils;

import com.ixlavia.androidbase.utils.ToastTool;

public class ToastUtils {
    private ToastUtils() {
    }

    /**
     * show user fault toast
     *
     * @param msg content
     */
    public static void showFailureToast(String msg) {
        // The failure and success toasts differ only in the int passed to ToastTool.showToast.
        ToastTool.showToast(msg, 0);
    }

    /**
     * show user success toast
     *
     * @param msg content
     */
    public static void showSuccessToast(String msg) {
        ToastTool.showToast(msg, 1);
    }
}
