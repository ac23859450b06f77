package com.evrivio.mobile.widget;

import android.content.Context;

import com.evrivio.mobile.R;

/**
 * Asks whether to choose all persons: 确定 reports 1, 取消 reports 2 to the Callback.
 */
public class SureSelectAllPersonWindow extends SureDeletePopoWindow {

    public SureSelectAllPersonWindow(Context context) {
        super(context, R.string.sure_select_all_message);
    }
}
