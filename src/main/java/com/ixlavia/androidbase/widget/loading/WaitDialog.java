package com.ixlavia.androidbase.widget.loading;

import android.app.Dialog;
import android.content.Context;

import com.ixlavia.androidbase.R;

/**
 * The small "loading" dialog shown while a request runs.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.base_dialog_wait);
        setCanceledOnTouchOutside(false);
    }
}
